/*
 * Exposes face-print functions to JavaScript as an Expo module named FaceMatcher, with three
 * constants and an onFacePrint event. Most image work goes through FaceMatcherFunction, which is
 * built with this module and a case number and then invoked with an argument array. alignCrop is
 * the exception and calls FaceMatcher directly. The watcher field is shared state: start refuses
 * to run while it is non-null, and stop and OnDestroy clear it.
 */
package unnamed

import android.util.Base64

import com.facebook.react.bridge.ReactApplicationContext

import expo.modules.facematcher.WatcherOptions
import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class FaceMatcherModule : Module() {
  @JvmField var watcher: FaceWatcher? = null

  override fun definition() = ModuleDefinition {
    Name("FaceMatcher")

    Events("onFacePrint")

    Constant("apiVersion") { API_VERSION }

    Constant("featurePrintRevision") { FEATURE_PRINT_REVISION }

    Constant("embeddingEngine") { EMBEDDING_ENGINE }

    AsyncFunction("computePrint") { image: String, isRotated: Boolean ->
      val bytes = computeFacePrint(image, isRotated)
      return@AsyncFunction bytes.toList()
    }

    AsyncFunction("computePrintVariants") { image: String ->
      val arr = computeFacePrintVariants(image)
      // Each variant row becomes its own list, so JavaScript receives a list of lists.
      return@AsyncFunction arr.map { row -> row.toList() }
    }

    AsyncFunction("alignCrop") { image: String ->
      alignCrop(Base64.NO_WRAP, image)
    }

    // Same path as computePrint, with isRotated fixed to false.
    AsyncFunction("embedCrop") { image: String ->
      computeFacePrint(image, false).toList()
    }

    // A second start while a watcher exists fails with the IllegalStateException thrown by error.
    AsyncFunction("start") { options: WatcherOptions? ->
      if (watcher == null) {
        FaceMatcherFunction(this@FaceMatcherModule, 1).invoke(arrayOf(options))
      } else
        error("Watcher was already started, you should stop it first")
    }

    AsyncFunction("stop") { promise: Promise ->
      FaceMatcherFunction(this@FaceMatcherModule, 2).invoke(arrayOf(promise))
      // Cleared after the case-2 call returns, so a later start is accepted again.
      watcher = null
    }

    // Stops any running watcher when the module is torn down.
    OnDestroy {
      watcher?.stop()
      watcher = null
    }
  }
  // The helpers run FaceMatcherFunction's cases and FaceMatcher, so the logic exists once.
  private fun computeFacePrint(image: String, isRotated: Boolean) =
    FaceMatcherFunction(this, 3).invoke(arrayOf<Any>(image, isRotated)) as List<*>

  @Suppress("UNCHECKED_CAST")
  private fun computeFacePrintVariants(image: String) =
    FaceMatcherFunction(this, 4).invoke(arrayOf(image)) as List<List<*>>

  // The crop comes back as unwrapped Base64, which alignToBase64 writes.
  private fun alignCrop(flags: Int, image: String) =
    FaceMatcher.alignToBase64(FaceMatcher.decodeBitmap(image, false) ?: throw CodedException("Not a decodable image", null))

  companion object {
    const val API_VERSION = 1
    const val FEATURE_PRINT_REVISION = 1
    // The embedding model runs on ONNX Runtime.
    const val EMBEDDING_ENGINE = "onnxruntime"

    @JvmStatic
    fun getReactContext(module: FaceMatcherModule): ReactApplicationContext? {
      // Throws IllegalStateException instead of returning null when the app has no React context.
      val context = module.appContext.reactContext
      if (context != null) return context
      error("React context is not available")
    }
  }

}
