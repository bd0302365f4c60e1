package unnamed

// A flow collector: a(value) takes the next value.
interface ib2 {
    suspend fun a(value: Any?)
}
