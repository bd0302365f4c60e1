package unnamed

// Stands for a stored null, so that a null expectation can mean "any value".
object NullSurrogate {
    @JvmField
    val VALUE = Any()
}
