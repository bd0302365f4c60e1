package unnamed

import java.util.concurrent.atomic.AtomicReference

// The state flow's slot: state holds SlotMarkers.IDLE, SlotMarkers.PENDING (an update is pending) or the
// collector's suspended JobAwareContinuation.
class StateFlowSlot : AbstractSharedFlowSlot() {
    @JvmField
    val state = AtomicReference<Any?>(SlotMarkers.IDLE)
}
