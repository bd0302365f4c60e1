package unnamed;

// A store that reads its time from a time source.
public final class TimedStore {
    public final TimeSource clock;

    public TimedStore(TimeSource clock) {
        this.clock = clock;
    }
}
