package unnamed

import kotlin.coroutines.CoroutineContext

// A flow that fuses a following buffer and context into itself (p).
interface ox5 {
    fun p(context: CoroutineContext, capacity: Int, onBufferOverflow: b40): gb2
}
