package unnamed

// Base of the shared flows: one slot per collector, taken and freed under the flow's lock. A free place in
// slots is null; slots starts as createSlotArray() and doubles when full.
abstract class AbstractSharedFlow {
    @JvmField
    var slots: Array<AbstractSharedFlowSlot?>? = null

    abstract fun createSlot(): AbstractSharedFlowSlot

    abstract fun createSlotArray(): Array<AbstractSharedFlowSlot?>

    fun allocateSlot(): AbstractSharedFlowSlot = synchronized(this) {
        var slots = this.slots ?: createSlotArray()
        var i = slots.indexOf(null)
        if (i < 0) {
            i = slots.size
            slots = slots.copyOf(2 * i)
        }
        this.slots = slots
        createSlot().also { slots[i] = it }
    }

    fun freeSlot(slot: AbstractSharedFlowSlot) = synchronized(this) {
        val slots = this.slots!!
        slots[slots.indexOf(slot)] = null
    }
}
