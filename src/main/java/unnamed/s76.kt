package unnamed

// A state flow.
interface s76
