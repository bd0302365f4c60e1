package unnamed

// The state flow slot's markers: IDLE, nothing new since the collector last looked; PENDING, an update is pending.
object SlotMarkers {
    @JvmField
    val IDLE = Any()
    @JvmField
    val PENDING = Any()
}
