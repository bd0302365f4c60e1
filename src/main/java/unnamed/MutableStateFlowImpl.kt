/*
 * Holds one current value that collectors observe, storing null as the NullSurrogate.VALUE marker
 * in a single volatile field. Writers go through compareAndSetValue, which swaps the value under
 * the object lock and then wakes the collector slots outside it. The parity of sequence lets one
 * thread do the notifying for overlapping updates. Each collect call takes a slot from
 * AbstractSharedFlow, emits when the value differs from the last one it sent, and parks a
 * continuation in the slot until a writer marks it PENDING or resumes it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MutableStateFlowImpl(value: Any?) : AbstractSharedFlow(), StateFlow<Any?>, FusibleFlow, FlowCollector<Any?> {
    companion object {
        /**
         * The updater and the Unsafe offset address the same volatile field: collect and
         * compareAndSetValue use the updater, the value getter uses the offset.
         */
        @JvmField
        val STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            MutableStateFlowImpl::class.java, Any::class.java, "_state\$volatile"
        )
        @JvmField
        val STATE_OFFSET: Long = UnsafeHolder.UNSAFE.objectFieldOffset(
            MutableStateFlowImpl::class.java.getDeclaredField("_state\$volatile"))
    }

    // even while no update is in progress, odd while slots are being notified
    @JvmField
    var sequence: Int = 0

    @Volatile
    private var `_state$volatile`: Any?

    init {
        this.`_state$volatile` = value
    }

    override var value: Any?
        get() = UnsafeHolder.UNSAFE.getObjectVolatile(this, STATE_OFFSET).let {
            // Null is stored as the NullSurrogate.VALUE marker, so a stored null never reads as the "no
            // expectation" null of compareAndSetValue.
            if (it === NullSurrogate.VALUE) null else it
        }
        set(value) {
            // With expect null the comparison is skipped, so the value is always replaced unless
            // it is equal to the current one, in which case nothing is written.
            compareAndSetValue(null, value ?: NullSurrogate.VALUE)
        }

    override val replayCache: List<Any?>
        get() = listOf(value)

    override suspend fun emit(value: Any?) {
        // Never suspends; takes the same path as assigning value.
        this.value = value
    }

    /**
     * Returns this flow itself only when onBufferOverflow is DROP_OLDEST and capacity is 0, 1 or
     * Channel.BUFFERED; for example, capacity 1 keeps this flow, while capacity 5 or
     * BufferOverflow.SUSPEND wraps it in BufferedFlow.
     */
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<Any?> =
        if ((capacity < 0 || capacity >= 2) && capacity != Channel.BUFFERED || onBufferOverflow != BufferOverflow.DROP_OLDEST) BufferedFlow.create(this, context, capacity, onBufferOverflow) else this

    @OptIn(InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        val slot = allocateSlot() as StateFlowSlot
        try {
            val job = coroutineContext[Job]
            // Starts as null so the first pass always emits the current value.
            var oldState: Any? = null
            while (true) {
                val newState = STATE_UPDATER.get(this)
                // Cancellation is checked on each pass, because the loop only ever leaves by an
                // exception.
                if (job != null && !job.isActive) throw job.getCancellationException()
                // Values equal to the last emitted one are skipped, so rapid updates can be
                // conflated to the latest.
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === NullSurrogate.VALUE) null else newState)
                    oldState = newState
                }
                // take the pending flag; without it, wait for the next update
                val oldSlotState = slot.state.getAndSet(SlotMarkers.IDLE)!!
                // A SlotMarkers.PENDING flag means an update arrived, so loop again without suspending.
                if (oldSlotState !== SlotMarkers.PENDING) {
                    suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
                        val cont = JobAwareContinuation(1, uCont.intercepted())
                        cont.initCancellability()
                        val slotRef = slot.state
                        // If an update replaced SlotMarkers.IDLE before the continuation was installed,
                        // resume at once.
                        while (!slotRef.compareAndSet(SlotMarkers.IDLE, cont)) {
                            if (slotRef.get() !== SlotMarkers.IDLE) {
                                cont.resumeWith(Result.success(Unit))
                                break
                            }
                        }
                        cont.getResult()
                    }
                }
            }
        } finally {
            // Runs on cancellation too, returning the slot to AbstractSharedFlow.
            freeSlot(slot)
        }
    }

    fun compareAndSetValue(expect: Any?, update: Any?): Boolean {
        var curSlots: Array<AbstractSharedFlowSlot?>?
        var curSeq: Int
        synchronized (this) {
            val cur = STATE_UPDATER.get(this)
            // A non-null expect that differs from the current value fails; an update equal to the
            // current value succeeds without touching sequence or waking anyone.
            if (expect != null && cur != expect) return false
            if (cur == update) return true

            STATE_UPDATER.set(this, update)

            curSeq = this.sequence
            // Odd means another thread is notifying. Adding 2 keeps sequence odd but changes it,
            // so that thread notices and scans the slots once more. Example: sequence 1 becomes 3
            // and this call returns.
            if ((curSeq and 1) != 0) {
                this.sequence = curSeq + 2
                return true
            }
            // Moving from even to odd makes this thread the notifier; the slots array is read
            // while the lock is held.
            curSeq += 1
            this.sequence = curSeq
            curSlots = this.slots
        }
        // Notification runs outside the lock, so the lock is not held while collectors are
        // resumed.
        while (true) {
            // wake up or mark as pending every collector slot
            curSlots?.forEach {
                if (it != null) {
                    val ref = (it as StateFlowSlot).state
                    while (true) {
                        // A null state is a free slot and is skipped.
                        val slotState = ref.get() ?: break
                        if (slotState === SlotMarkers.PENDING)
                            break
                        else if (slotState === SlotMarkers.IDLE) {
                            // An idle collector is not suspended yet, so it is flagged PENDING and
                            // loops again on its own.
                            if (ref.compareAndSet(slotState, SlotMarkers.PENDING))
                                break
                        } else {
                            // A parked continuation is reset to IDLE before it is resumed, so its
                            // collector re-reads the value and can park again.
                            if (ref.compareAndSet(slotState, SlotMarkers.IDLE)) {
                                (slotState as JobAwareContinuation<Unit>).resumeWith(Result.success(Unit))
                                break
                            }
                        }
                    }
                }
            }
            synchronized(this) {
                val seq = this.sequence
                // If no update arrived while notifying, making sequence even ends the round, for
                // example 1 becomes 2. If it moved to 3, the fresh slots are scanned again with
                // curSeq 3, and the round ends at 4.
                if (seq == curSeq) {
                    this.sequence = curSeq + 1
                    return true
                }
                curSlots = this.slots
                curSeq = seq
            }
        }
    }

    override fun createSlot(): AbstractSharedFlowSlot =
        StateFlowSlot()

    /**
     * The first slot array has room for two slots.
     */
    override fun createSlotArray(): Array<AbstractSharedFlowSlot?> =
        arrayOfNulls<StateFlowSlot>(2) as Array<AbstractSharedFlowSlot?>
}
