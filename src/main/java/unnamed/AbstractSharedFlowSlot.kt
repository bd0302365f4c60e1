package unnamed

// A collector's slot in a shared flow (AbstractSharedFlow).
abstract class AbstractSharedFlowSlot
