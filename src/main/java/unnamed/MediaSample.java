/*
 * Immutable value that pairs an object with an index, group, timestamp and flags, where -1 marks
 * an unset number. The shorter constructors fill every omitted field with -1. Equality and hashing
 * cover all five fields.
 */
package unnamed;

public final class MediaSample {
    public final int flags;
    public final int group;
    public final int index;
    public final long timestamp;
    public final Object value;

    public MediaSample(Object value) {
        this(-1L, value);
    }

    public MediaSample(long timestamp, Object value) {
        this(value, -1, -1, timestamp, -1);
    }

    public MediaSample(Object value, long timestamp, int flags) {
        this(value, -1, -1, timestamp, flags);
    }

    public MediaSample(Object value, int index, int group, long timestamp, int flags) {
        this.value = value;
        this.index = index;
        this.group = group;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    public final MediaSample withValue(Object newValue) {
        // An equal value returns the same instance rather than a copy. The current value must be
        // non-null, because equals is called on it.
        return this.value.equals(newValue) ? this : new MediaSample(newValue, this.index, this.group, this.timestamp, this.flags);
    }

    public final boolean hasIndex() {
        return this.index != -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaSample)) {
            return false;
        }
        MediaSample other = (MediaSample) o;
        if (this.value.equals(other.value) && this.index == other.index && this.group == other.group && this.timestamp == other.timestamp && this.flags == other.flags) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from 17 * 31 = 527 and folds in each field times 31. The timestamp is cast to
        // int, keeping only its low 32 bits, so timestamps that differ only above those bits add
        // the same amount.
        return ((((((((this.value.hashCode() + 527) * 31) + this.index) * 31) + this.group) * 31) + ((int) this.timestamp)) * 31) + this.flags;
    }
}
