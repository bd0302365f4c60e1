package unnamed

// What a full flow buffer does with a new value: wait for room, drop the oldest value, or drop the new one.
enum class b40 { SUSPEND, DROP_OLDEST, DROP_LATEST }
