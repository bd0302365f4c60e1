// Stand-in for Expo's ModuleDefinition DSL: it collects a module's name, events, constants, async functions and OnDestroy,
// so that a host looks them up and calls them by name as JavaScript does.
package expo.modules.kotlin.modules

import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.CodedException
import kotlin.reflect.KClass
import kotlin.reflect.typeOf

class ModuleDefinitionData(
  @JvmField val name: String,
  @JvmField val events: List<String>,
  @JvmField val constants: Map<String, () -> Any?>,
  @JvmField val functions: Map<String, AsyncFunctionComponent>,
  @JvmField val onDestroy: (() -> Unit)?
)

// JavaScript's arguments are converted to the lambda's parameter types; the promise settles with the lambda's result or
// error, unless the lambda takes the promise itself.
class AsyncFunctionComponent(val types: List<Class<*>>, val takesPromise: Boolean, val body: (Array<Any?>, Promise) -> Any?) {
  fun call(args: Array<Any?>, promise: Promise) {
    try {
      val result = body(Array(types.size) { convert(args[it], types[it]) }, promise)
      if (!takesPromise) promise.resolve(if (result == Unit) null else result)
    } catch (e: CodedException) {
      promise.reject(e)
    } catch (e: Throwable) {
      promise.reject(CodedException(e.message, e))
    }
  }

  // A JavaScript object becomes the record class declared, each key set on the public field of that name.
  private fun convert(value: Any?, type: Class<*>): Any? {
    if (value !is Map<*, *> || type.isInstance(value)) return value
    val record = type.getDeclaredConstructor().newInstance()
    value.forEach { (key, v) -> type.getField(key as String).set(record, v) }
    return record
  }
}

class ModuleDefinitionBuilder {
  var name = ""
  val events = mutableListOf<String>()
  val constants = linkedMapOf<String, () -> Any?>()
  val functions = linkedMapOf<String, AsyncFunctionComponent>()
  var onDestroy: (() -> Unit)? = null

  fun Name(name: String) {
    this.name = name
  }

  fun Events(vararg names: String) {
    events += names
  }

  fun Constant(name: String, body: () -> Any?) {
    constants[name] = body
  }

  fun OnDestroy(body: () -> Unit) {
    onDestroy = body
  }

  inline fun <R, reified P0> AsyncFunction(name: String, crossinline body: (P0) -> R) {
    val takesPromise = typeOf<P0>().classifier == Promise::class
    functions[name] = AsyncFunctionComponent(if (takesPromise) listOf() else listOf(javaType<P0>()), takesPromise) { args, promise ->
      body((if (takesPromise) promise else args[0]) as P0)
    }
  }

  inline fun <R, reified P0, reified P1> AsyncFunction(name: String, crossinline body: (P0, P1) -> R) {
    functions[name] = AsyncFunctionComponent(listOf(javaType<P0>(), javaType<P1>()), false) { args, _ ->
      body(args[0] as P0, args[1] as P1)
    }
  }
}

inline fun <reified T> javaType(): Class<*> = (typeOf<T>().classifier as KClass<*>).javaObjectType

fun ModuleDefinition(block: ModuleDefinitionBuilder.() -> Unit) =
  ModuleDefinitionBuilder().apply(block).run { ModuleDefinitionData(name, events, constants, functions, onDestroy) }
