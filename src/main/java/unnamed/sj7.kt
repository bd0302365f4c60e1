package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.startCoroutine
import kotlin.coroutines.suspendCoroutine

// A flow with a buffer fused in: the upstream flow is collected in its own coroutine, with `context` added,
// into a buffer of `capacity` values that handles a full buffer by `overflow`; the collector takes from it.
class sj7(private val flow: gb2, private val context: CoroutineContext, capacity: Int, private val overflow: b40) : gb2 {
    companion object {
        @JvmStatic
        fun d(flow: gb2, context: CoroutineContext, capacity: Int, overflow: b40): gb2 =
            sj7(flow, context, capacity, overflow)
    }

    // A negative capacity asks for the default buffer; a dropping buffer keeps at least the newest value.
    private val size = (if (capacity < 0) 64 else capacity).coerceAtLeast(if (overflow == b40.SUSPEND) 0 else 1)

    override suspend fun v(collector: ib2) {
        val buffer = ArrayDeque<Any?>()
        var end: Result<Unit>? = null
        var done = false
        var taker: Continuation<Unit>? = null
        var sender: Continuation<Unit>? = null
        val outer = coroutineContext[re4.j0]
        // The upstream stops once the collector has stopped or its Job is cancelled.
        val job = object : n93 {
            override fun d() = synchronized(buffer) { !done } && outer?.d() != false
            override fun y() = outer?.takeIf { !it.d() }?.y() ?: CancellationException("collector stopped")
        }
        suspend {
            flow.v(object : ib2 {
                override suspend fun a(value: Any?) {
                    synchronized(buffer) {
                        if (buffer.size < size || overflow == b40.SUSPEND) {
                            buffer.addLast(value)
                        } else if (overflow == b40.DROP_OLDEST) {
                            buffer.removeFirst()
                            buffer.addLast(value)
                        }
                        taker.also { taker = null }
                    }?.resume(Unit)
                    // an overfull SUSPEND buffer holds the upstream until the collector takes
                    suspendCoroutine { cont ->
                        synchronized(buffer) { if (buffer.size > size) sender = cont else cont.resume(Unit) }
                    }
                }
            })
        }.startCoroutine(Continuation(coroutineContext + context + job) { result ->
            synchronized(buffer) {
                end = result
                taker.also { taker = null }
            }?.resume(Unit)
        })
        try {
            while (true) {
                suspendCoroutine { cont ->
                    synchronized(buffer) { if (buffer.isEmpty() && end == null) taker = cont else cont.resume(Unit) }
                }
                val value: Any?
                synchronized(buffer) {
                    if (buffer.isEmpty()) return end!!.getOrThrow()
                    value = buffer.removeFirst()
                    sender.also { sender = null }
                }?.resume(Unit)
                collector.a(value)
            }
        } finally {
            synchronized(buffer) {
                done = true
                sender.also { sender = null }
            }?.resumeWithException(job.y())
        }
    }
}
