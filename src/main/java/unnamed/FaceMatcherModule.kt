package unnamed

import com.facebook.react.bridge.ReactApplicationContext

import expo.modules.facematcher.WatcherOptions
import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class FaceMatcherModule : Module() {
  var moduleHolder: FaceWatcher? = null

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
      return@AsyncFunction arr.map { row -> row.toList() }
    }

    AsyncFunction("alignCrop") { image: String ->
      alignCrop(2, image)
    }

    AsyncFunction("embedCrop") { image: String ->
      computeFacePrint(image, false).toList()
    }

    AsyncFunction("start") { options: WatcherOptions? ->
      if (moduleHolder == null) {
        // Only one watcher may exist at a time; a second start fails until stop clears it.
        moduleHolder = FaceWatcher(appContext.reactContext, options, ::getReactContext)
      } else
        error("Watcher was already started, you should stop it first")
    }

    AsyncFunction("stop") { promise: Promise ->
      moduleHolder?.stop()
      // Cleared so a later start can create a fresh watcher; stop also resolves when nothing was
      // started.
      moduleHolder = null
      promise.resolve(null)
    }

    // Stops the watcher when the module is torn down.
    OnDestroy {
      moduleHolder?.stop()
      moduleHolder = null
    }
  }
  companion object {
    fun getReactContext(module: FaceMatcherModule): ReactApplicationContext? {
      val context = module.appContext.reactContext
      // Never returns null in practice: a missing context throws.
      if (context != null) return context
      error("React context is not available")
    }
  }

}
