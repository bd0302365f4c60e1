package unnamed;

// Where a timed store reads the current time, in milliseconds.
public interface TimeSource {
    TimeSource DEFAULT = System::currentTimeMillis;

    long now();
}
