package unnamed

// Stands for a stored null, so that a null expectation can mean "any value".
object ci7 {
    @JvmField
    val a = Any()
}
