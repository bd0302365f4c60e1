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
class MutableStateFlowImpl(value: Any?) : i2(), StateFlow<Any?>, ox5, FlowCollector<Any?> {
    companion object {
        @JvmField
        val STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            MutableStateFlowImpl::class.java, Any::class.java, "_state\$volatile"
        )
        @JvmField
        val STATE_OFFSET: Long = yo5.a.objectFieldOffset(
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
        get() = yo5.a.getObjectVolatile(this, STATE_OFFSET).let {
            // Null is stored as the ci7.a marker, so a stored null never reads as the "no
            // expectation" null of compareAndSetValue.
            if (it === ci7.a) null else it
        }
        set(value) {
            // A null expectation makes this an unconditional set.
            compareAndSetValue(null, value ?: ci7.a)
        }

    override val replayCache: List<Any?>
        get() = listOf(value)

    override suspend fun emit(value: Any?) {
        this.value = value
    }

    override fun p(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<Any?> =
        if ((capacity < 0 || capacity >= 2) && capacity != Channel.BUFFERED || onBufferOverflow != BufferOverflow.DROP_OLDEST) sj7.d(this, context, capacity, onBufferOverflow) else this

    @OptIn(InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        val slot = b() as v76
        try {
            val job = coroutineContext[Job]
            var oldState: Any? = null
            while (true) {
                val newState = STATE_UPDATER.get(this)
                // Cancellation is checked on every pass, before emitting.
                if (job != null && !job.isActive) throw job.getCancellationException()
                // Emits the first state, then only values that differ by equality.
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === ci7.a) null else newState)
                    oldState = newState
                }
                // take the pending flag; without it, wait for the next update
                val sOld = slot.a.getAndSet(ck7.a)!!
                // A ck7.b pending flag means an update arrived, so loop again without suspending.
                if (sOld !== ck7.b) {
                    suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
                        val fh = fh0(1, uCont.intercepted())
                        fh.u()
                        val slotRef = slot.a
                        // If an update replaced ck7.a before the continuation was installed,
                        // resume at once.
                        while (!slotRef.compareAndSet(ck7.a, fh)) {
                            if (slotRef.get() !== ck7.a) {
                                fh.resumeWith(Result.success(Unit))
                                break
                            }
                        }
                        fh.s()
                    }
                }
            }
        } finally {
            // The slot is freed on every exit, including cancellation.
            e(slot)
        }
    }

    fun compareAndSetValue(expect: Any?, update: Any?): Boolean {
        var sArr: Array<j2?>?
        var curSeq: Int
        synchronized (this) {
            val cur = STATE_UPDATER.get(this)
            if (expect != null && cur != expect) return false
            // An equal value changes nothing and notifies nobody.
            if (cur == update) return true

            STATE_UPDATER.set(this, update)

            curSeq = this.sequence
            if ((curSeq and 1) != 0) {
                // Another thread is notifying; adding 2 keeps the count odd (3 to 5) so that
                // thread sees the change and repeats.
                this.sequence = curSeq + 2
                return true
            }
            curSeq += 1
            this.sequence = curSeq
            sArr = this.x
        }
        while (true) {
            // wake up or mark as pending every collector slot
            sArr?.forEach {
                if (it != null) {
                    val ref = (it as v76).a
                    while (true) {
                        val sx = ref.get() ?: break
                        // Already pending: nothing to do.
                        if (sx === ck7.b)
                            break
                        else if (sx === ck7.a) {
                            if (ref.compareAndSet(sx, ck7.b))
                                break
                        } else {
                            // A suspended collector is reset to idle, then resumed.
                            if (ref.compareAndSet(sx, ck7.a)) {
                                (sx as fh0<Unit>).resumeWith(Result.success(Unit))
                                break
                            }
                        }
                    }
                }
            }
            synchronized(this) {
                val curSeqx = this.sequence
                // No update arrived during notification: make the count even and finish; otherwise
                // rerun with fresh slots.
                if (curSeqx == curSeq) {
                    this.sequence = curSeq + 1
                    return true
                }
                sArr = this.x
                curSeq = curSeqx
            }
        }
    }

    override fun c(): j2 =
        v76()

    override fun d(): Array<j2?> =
        arrayOfNulls<v76>(2) as Array<j2?>
}
