package unnamed

// The state flow slot's markers: a, idle (nothing new since the collector last looked); b, an update is pending.
object ck7 {
    @JvmField
    val a = Any()
    @JvmField
    val b = Any()
}
