/*
 * Tests LimitedInputStream, which caps the bytes that can be read, skipped or reported as
 * available, and the value classes MediaSample and ThumbnailMetadata. In the first case the cap is
 * set in the constructor. In the second there is no cap until mark sets one from its readlimit,
 * and reset removes it.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.junit.Test;

public class StreamsTest {
    private final byte[] bytes = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
    private final byte[] buf = new byte[10];

    @Test
    public void fixedBudgetCapsEveryRead() throws IOException {
        // A budget of 6 over 10 bytes: read 1, skip 2, then a 10-byte read gets only the 3 left
        // (values 4, 5, 6). After that, reads return -1 and skip returns 0.
        LimitedInputStream in = new LimitedInputStream(new ByteArrayInputStream(bytes), 6);
        assertEquals(6, in.available());
        assertEquals(1, in.read());
        assertEquals(2, in.skip(2));
        assertEquals(3, in.read(buf, 0, 10));
        assertEquals(4, buf[0]);
        assertEquals(0, in.available());
        assertEquals(-1, in.read());
        assertEquals(-1, in.read(buf, 0, 10));
        assertEquals(0, in.skip(5));
    }

    @Test
    public void markSetsBudgetAndResetLiftsIt() throws IOException {
        LimitedInputStream in = new LimitedInputStream(new WrappedStream(new ByteArrayInputStream(bytes)));
        assertEquals(10, in.available());
        assertEquals(1, in.read());
        // mark(2), after one byte has been read, caps the stream at 2 more bytes: one read and one
        // of the five requested skips use them up.
        in.mark(2);
        assertEquals(2, in.available());
        assertEquals(2, in.read());
        assertEquals(1, in.skip(5));
        assertEquals(-1, in.read());
        assertEquals(-1, in.read(buf, 0, 10));
        assertEquals(0, in.skip(5));
        // reset rewinds to the mark and lifts the cap, so all 9 remaining bytes, from value 2
        // onward, come back.
        in.reset();
        assertEquals(9, in.read(buf, 0, 10));
        assertEquals(2, buf[0]);
    }

    @Test
    public void mediaSampleValues() {
        long t = 0x1_0000_0005L;
        MediaSample s = new MediaSample("a", 2, 3, t, 4);
        // withValue returns the same instance when the value does not change.
        assertSame(s, s.withValue("a"));
        assertEquals(new MediaSample("b", 2, 3, t, 4), s.withValue("b"));
        assertTrue(s.hasIndex());
        assertFalse(new MediaSample("a").hasIndex());
        // Times 0x1_0000_0005 and 5 differ only above bit 31. Their hashes match, but equality
        // still tells them apart (the fourth entry of others).
        assertEquals(s.hashCode(), new MediaSample("a", 2, 3, 5L, 4).hashCode());
        MediaSample[] others = {new MediaSample("b", 2, 3, t, 4), new MediaSample("a", 9, 3, t, 4),
            new MediaSample("a", 2, 9, t, 4), new MediaSample("a", 2, 3, 5L, 4), new MediaSample("a", 2, 3, t, 9)};
        for (MediaSample o : others) {
            assertNotEquals(s, o);
        }
    }

    @Test
    public void thumbnailMetadataByTime() {
        // 0x1_2A05_F200 is 5000000000 microseconds, as toString shows.
        ThumbnailMetadata m = new ThumbnailMetadata(0x1_2A05_F200L);
        assertEquals(m, new ThumbnailMetadata(0x1_2A05_F200L));
        assertNotEquals(m, new ThumbnailMetadata(5L));
        assertNotEquals(m, new Metadata() {});
        // The expected value is the long's two 32-bit halves XORed, 1 ^ 0x2A05F200 = 0x2A05F201,
        // plus 527.
        assertEquals(0x2A05_F201 + 527, m.hashCode());
        assertEquals("ThumbnailMetadata: presentationTimeUs=5000000000", m.toString());
    }
}
