package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException

// A Job in the coroutine context: d() is whether it is still active, y() the exception it was cancelled with.
interface n93 : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = re4.j0

    fun d(): Boolean

    fun y(): CancellationException
}
