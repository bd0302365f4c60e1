package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.startCoroutine
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// A flow with a buffer fused in: the upstream flow is collected in its own coroutine, with `context` added,
// into a buffer of `capacity` values that handles a full buffer by `overflow`; the collector takes from it.
class BufferedFlow(private val flow: Flow<Any?>, private val context: CoroutineContext, capacity: Int, private val overflow: BufferOverflow) : Flow<Any?> {
    companion object {
        @JvmStatic
        fun create(flow: Flow<Any?>, context: CoroutineContext, capacity: Int, overflow: BufferOverflow): Flow<Any?> =
            BufferedFlow(flow, context, capacity, overflow)
    }

    // A negative capacity asks for the default buffer; a dropping buffer keeps at least the newest value.
    private val size = (if (capacity < 0) 64 else capacity).coerceAtLeast(if (overflow == BufferOverflow.SUSPEND) 0 else 1)

    @OptIn(InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val buffer = ArrayDeque<Any?>()
        var end: Result<Unit>? = null
        var taker: Continuation<Unit>? = null
        var sender: Continuation<Unit>? = null
        // The upstream stops once the collector has stopped or its Job is cancelled.
        val job = Job(coroutineContext[Job])
        suspend {
            flow.collect(object : FlowCollector<Any?> {
                override suspend fun emit(value: Any?) {
                    synchronized(buffer) {
                        if (buffer.size < size || overflow == BufferOverflow.SUSPEND) {
                            buffer.addLast(value)
                        } else if (overflow == BufferOverflow.DROP_OLDEST) {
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
                collector.emit(value)
            }
        } finally {
            synchronized(buffer) {
                job.cancel(CancellationException("collector stopped"))
                sender.also { sender = null }
            }?.resumeWithException(job.getCancellationException())
        }
    }
}
