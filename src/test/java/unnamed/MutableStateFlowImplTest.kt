/*
 * Tests a mutable state flow by starting collectors as bare coroutines with no dispatcher, so each
 * value set is handed to waiting collectors at once and can be checked on the next line. The Run
 * helper records collected values and the completion result, and can park a collector mid-emit to
 * show conflation or throw on a chosen value to show failure. Several tests read the flow's slots
 * array to see how collectors are tracked.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.startCoroutine
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MutableStateFlowImplTest {
    private val flow = MutableStateFlowImpl(0)

    // Collects in a new coroutine; `hold` parks each value until released, `failOn` throws.
    class Run(from: Flow<Any?>, context: CoroutineContext = EmptyCoroutineContext, hold: Boolean = false, failOn: Any? = Unit) {
        val got = mutableListOf<Any?>()
        // Set when collection finishes, carrying its failure if any; null while collection is
        // still running.
        var end: Result<Unit>? = null
        var held: Continuation<Unit>? = null

        init {
            // startCoroutine runs the block on the calling thread up to its first suspension, so
            // the constructor returns with the current value already collected.
            suspend {
                from.collect(object : FlowCollector<Any?> {
                    override suspend fun emit(value: Any?) {
                        if (value == failOn) throw IllegalStateException()
                        got += value
                        // held keeps the parked continuation; resuming it lets collection carry
                        // on.
                        if (hold) suspendCoroutine { held = it }
                    }
                })
            }.startCoroutine(Continuation(context) { end = it })
        }
    }

    @Test
    fun value() {
        // emit with null sets the value just as an assignment does.
        suspend { flow.emit(null) }.startCoroutine(Continuation(EmptyCoroutineContext) {})
        assertNull(flow.value)
        flow.value = 1
        val run = Run(flow)
        // The collector's slot holds its waiting state; setting the same value 1 again leaves that
        // state untouched and emits nothing new.
        val slot = (flow.slots!![0] as StateFlowSlot).state
        val waiting = slot.get()
        flow.value = 1
        assertSame(waiting, slot.get())
        assertEquals(listOf(1), run.got)
    }

    @Test
    fun compareAndSet() {
        // A mismatched expected value fails and leaves the value unchanged.
        assertFalse(flow.compareAndSetValue(5, 1))
        assertEquals(0, flow.value)
        assertTrue(flow.compareAndSetValue(0, 1))
        assertTrue(flow.compareAndSetValue(null, 2))
        assertEquals(2, flow.value)
    }

    @Test
    fun collect() {
        val a = Run(flow)
        // Setting null twice yields one null, since equal consecutive values are not re-emitted; b
        // then starts from the current null.
        flow.value = null
        flow.value = null
        val b = Run(flow)
        flow.value = 1
        assertEquals(listOf(0, null, 1), a.got)
        assertEquals(listOf(null, 1), b.got)
        // end stays null because collecting a state flow does not complete on its own.
        assertNull(a.end)
    }

    @Test
    fun conflates() {
        val run = Run(flow, hold = true)
        // While the collector is parked on 0, three sets leave only the latest, 3, to be delivered
        // when it resumes.
        flow.value = 1
        flow.value = 2
        flow.value = 3
        run.held!!.resume(Unit)
        assertEquals(listOf(0, 3), run.got)
    }

    @Test
    fun endsAndFreesSlot() {
        val job = Job()
        val cancelled = Run(flow, job)
        val failing = Run(flow, failOn = 1)
        val staying = Run(flow)
        // By the time 1 is delivered, the cancelled collector has ended with
        // CancellationException, the one failing on 1 with IllegalStateException, and only the
        // third collector still holds a slot.
        job.cancel()
        flow.value = 1
        assertEquals(listOf(0), cancelled.got)
        assertTrue(cancelled.end!!.exceptionOrNull() is CancellationException)
        assertTrue(failing.end!!.exceptionOrNull() is IllegalStateException)
        assertEquals(listOf(0, 1), staying.got)
        assertEquals(1, flow.slots!!.count { it != null })
    }

    @Test
    fun fuse() {
        // Capacities 0, 1 and BUFFERED with DROP_OLDEST fuse to the flow itself, as they match the
        // flow's own conflation.
        for (capacity in intArrayOf(0, 1, Channel.BUFFERED)) assertSame(flow, flow.fuse(EmptyCoroutineContext, capacity, BufferOverflow.DROP_OLDEST))
        // Each other pair gives a new flow that still delivers the current value and then the next
        // one.
        for ((capacity, overflow) in listOf(0 to BufferOverflow.SUSPEND, 5 to BufferOverflow.DROP_OLDEST, Channel.BUFFERED to BufferOverflow.DROP_LATEST)) {
            val fused = flow.fuse(EmptyCoroutineContext, capacity, overflow)
            assertNotSame(flow, fused)
            flow.value = capacity
            val run = Run(fused)
            flow.value = overflow
            assertEquals(listOf(capacity, overflow), run.got)
        }
    }
}
