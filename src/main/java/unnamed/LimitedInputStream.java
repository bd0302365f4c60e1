/*
 * Caps how many bytes can be read or skipped through a wrapped stream. In mode 0 a fixed budget
 * shrinks with each read and skip, and once it reaches zero reads report end of stream; mark saves
 * the budget and reset restores it. In mode 1 there is no cap until mark(readLimit) sets one to
 * readLimit, and reset removes it again, so reads after a mark cannot pass the point that mark
 * allows.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
    // 0: fixed number of remaining bytes; 1: unbounded until mark() sets a limit
    public final int mode;

    /**
     * Bytes still allowed; Integer.MIN_VALUE means no cap and is set only in mode 1.
     */
    public int limit;

    // Mode 0: the budget at the last mark(), which reset() restores; without a mark, the start's.
    public int markedLimit;

    /**
     * Mode 0 over an in-memory stream, allowing at most limit bytes.
     */
    public LimitedInputStream(ByteArrayInputStream byteArrayInputStream, int limit) {
        super(byteArrayInputStream);
        this.mode = 0;
        this.limit = limit;
        this.markedLimit = limit;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int available() throws IOException {
        switch (this.mode) {
            case 0:
                // Never reports more bytes than the remaining budget.
                return Math.min(super.available(), this.limit);
            default:
                int current = this.limit;
                return current == Integer.MIN_VALUE ? super.available() : Math.min(current, super.available());
        }
    }

    /**
     * Mode 1 helper: -1 means the cap is used up, otherwise count is cut to the cap. E.g. with
     * limit 10 a request for 100 gives 10, and with no cap it stays 100.
     */
    public long clampToLimit(long count) {
        int current = this.limit;
        if (current == 0) {
            return -1L;
        }
        if (current == Integer.MIN_VALUE) {
            return count;
        }
        if (count > current) {
            return current;
        }
        return count;
    }

    /**
     * Lowers the cap by count, but leaves it as is when there is no cap or count is -1, the
     * end-of-stream result.
     */
    public void consumeLimit(long count) {
        int current = this.limit;
        if (current == Integer.MIN_VALUE || count == -1) {
            return;
        }
        this.limit = (int) (current - count);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public void mark(int readLimit) {
        switch (this.mode) {
            case 1:
                // Mode 1 mark and reset both hold this lock, so the underlying mark and the cap
                // change together.
                synchronized (this) {
                    super.mark(readLimit);
                    this.limit = readLimit;
                }
                return;
            default:
                super.mark(readLimit);
                this.markedLimit = this.limit;
                return;
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        switch (this.mode) {
            case 0:
                int remaining = this.limit;
                if (remaining <= 0) {
                    return -1;
                }
                int read = super.read();
                // Only a byte actually read spends budget; end of stream leaves it untouched.
                if (read >= 0) {
                    this.limit--;
                }
                return read;
            default:
                if (clampToLimit(1L) == -1) {
                    return -1;
                }
                int next = super.read();
                consumeLimit(1L);
                return next;
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public void reset() throws IOException {
        switch (this.mode) {
            case 1:
                synchronized (this) {
                    super.reset();
                    this.limit = Integer.MIN_VALUE;
                }
                return;
            default:
                super.reset();
                this.limit = this.markedLimit;
                return;
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long count) throws IOException {
        long clampToLimit;
        switch (this.mode) {
            case 0:
                // Example: with 5 bytes left, skip(8) asks the underlying stream for 5 and, if all
                // 5 are skipped, leaves a budget of 0.
                long skip = super.skip(Math.min(count, this.limit));
                if (skip >= 0) {
                    this.limit = (int) (this.limit - skip);
                }
                return skip;
            default:
                clampToLimit = clampToLimit(count);
                // A used-up cap makes skip report 0 bytes rather than -1.
                if (clampToLimit == -1) {
                    clampToLimit = 0;
                    break;
                } else {
                    clampToLimit = super.skip(clampToLimit);
                    consumeLimit(clampToLimit);
                }
        }
        return clampToLimit;
    }

    /**
     * Mode 1 over any WrappedStream, starting with no cap until mark is called.
     */
    public LimitedInputStream(WrappedStream source) {
        super(source);
        this.mode = 1;
        this.limit = Integer.MIN_VALUE;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        switch (this.mode) {
            case 0:
                int remaining = this.limit;
                if (remaining <= 0) {
                    return -1;
                }
                // Example: with 3 bytes left, read(buffer, 0, 10) asks the underlying stream for
                // only 3.
                int read = super.read(buffer, offset, Math.min(length, remaining));
                if (read >= 0) {
                    this.limit -= read;
                }
                return read;
            default:
                int clampToLimit = (int) clampToLimit(length);
                if (clampToLimit == -1) {
                    return -1;
                }
                int count = super.read(buffer, offset, clampToLimit);
                consumeLimit(count);
                return count;
        }
    }
}
