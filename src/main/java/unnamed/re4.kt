package unnamed

import kotlin.coroutines.CoroutineContext

// The coroutine context key of the Job (n93).
object re4 {
    @JvmField
    val j0 = object : CoroutineContext.Key<n93> {}
}
