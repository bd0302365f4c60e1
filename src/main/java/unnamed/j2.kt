package unnamed

// A collector's slot in a shared flow (i2).
abstract class j2
