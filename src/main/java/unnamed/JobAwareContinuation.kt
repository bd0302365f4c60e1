package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

// A cancellable continuation over an intercepted one (mode 1, the only mode used). It may be resumed before
// its coroutine suspends; getResult() then returns the result instead of the suspended marker, or the
// cancellation exception if the context's Job (found by initCancellability()) was cancelled meanwhile.
class JobAwareContinuation<T>(mode: Int, private val delegate: Continuation<T>) : Continuation<T> {
    // null until either getResult() suspends (COROUTINE_SUSPENDED) or resumeWith comes first (its result)
    private val state = AtomicReference<Any?>()
    private var job: Job? = null

    override val context: CoroutineContext
        get() = delegate.context

    fun initCancellability() {
        job = context[Job]
    }

    @OptIn(InternalCoroutinesApi::class)
    fun getResult(): Any? {
        if (state.compareAndSet(null, COROUTINE_SUSPENDED)) return COROUTINE_SUSPENDED
        job?.let { if (!it.isActive) throw it.getCancellationException() }
        @Suppress("UNCHECKED_CAST")
        return (state.get() as Result<T>).getOrThrow()
    }

    override fun resumeWith(result: Result<T>) {
        if (!state.compareAndSet(null, result)) delegate.resumeWith(result)
    }
}
