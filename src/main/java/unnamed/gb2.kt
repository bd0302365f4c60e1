package unnamed

// A flow: collecting it (v) hands its values to the collector.
interface gb2 {
    suspend fun v(collector: ib2)
}
