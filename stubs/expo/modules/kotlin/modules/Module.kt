// Stand-in for Expo's Module: a native module's base, with its AppContext and events to the listeners the host adds.
package expo.modules.kotlin.modules

import expo.modules.kotlin.AppContext
import java.util.concurrent.CopyOnWriteArrayList
import java.util.function.BiConsumer

abstract class Module {
  lateinit var appContext: AppContext

  @JvmField
  val listeners = CopyOnWriteArrayList<BiConsumer<String, Map<String, Any?>?>>()

  abstract fun definition(): ModuleDefinitionData

  fun sendEvent(name: String, body: Map<String, Any?>?) = listeners.forEach { it.accept(name, body) }
}
