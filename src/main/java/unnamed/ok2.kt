package unnamed

// A mutable state flow.
interface ok2
