package unnamed

// Base of the shared flows: one slot per collector, taken (b) and freed (e) under the flow's lock. A free
// place in x is null; x starts as d() and doubles when full.
abstract class i2 {
    @JvmField
    var x: Array<j2?>? = null

    abstract fun c(): j2

    abstract fun d(): Array<j2?>

    fun b(): j2 = synchronized(this) {
        var slots = x ?: d()
        var i = slots.indexOf(null)
        if (i < 0) {
            i = slots.size
            slots = slots.copyOf(2 * i)
        }
        x = slots
        c().also { slots[i] = it }
    }

    fun e(slot: j2) = synchronized(this) {
        val slots = x!!
        slots[slots.indexOf(slot)] = null
    }
}
