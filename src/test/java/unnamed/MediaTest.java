/*
 * Covers three media helpers: a frame rate estimator that smooths frame periods, a started camera
 * output that must be completed only once, and a wrapper over a codec's video capabilities. The
 * estimator test works out each expected smoothed value by hand, the output test reads the error
 * log through ShadowLog, and the capabilities test registers a fake encoder with
 * ShadowMediaCodecList so the wrapper reads real platform objects.
 */
package unnamed;

import static org.junit.Assert.*;

import android.media.MediaCodecInfo;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.util.Range;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.MediaCodecInfoBuilder.CodecCapabilitiesBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaCodecList;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    @Test
    public void frameRateEstimatorSmoothsTowardClampedPeriod() {
        FrameRateEstimator e = new FrameRateEstimator();
        e.setTargetFrameRate(30);
        // The cap is one frame period at the target rate, 1/30 s; the first sample and reset both
        // set the smoothed period to exactly this.
        double cap = 1 / 30.0;
        e.addSample(0, 0); // first sample: cap
        assertEquals(cap, e.smoothedPeriod, 1e-6);
        e.addSample(1000, 10);
        // Each later sample blends 80% of the old value with 20% of the new period; the step from
        // (0, 0) to (1000, 10) gives a period of 0.01, so the result is 0.8 × (1/30) + 0.2 × 0.01
        // ≈ 0.02867.
        double s = 0.8 * cap + 0.2 * 0.01;
        assertEquals(s, e.smoothedPeriod, 1e-6);
        // A repeated first argument gives no usable period, so the cap is blended in instead.
        e.addSample(1000, 20); // same input time: cap
        assertEquals(s = 0.8 * s + 0.2 * cap, e.smoothedPeriod, 1e-6);
        e.addSample(2000, 5000); // 4.98 clamps to cap
        assertEquals(0.8 * s + 0.2 * cap, e.smoothedPeriod, 1e-6);
        e.reset();
        assertEquals(cap, e.smoothedPeriod, 1e-6);
        // A zero target rate and times near Long.MIN_VALUE are rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> e.setTargetFrameRate(0));
        assertThrows(IllegalArgumentException.class, () -> e.addSample(Long.MIN_VALUE + 1, 0));
        assertThrows(IllegalArgumentException.class, () -> e.addSample(0, Long.MIN_VALUE + 1));
    }

    @Test
    public void startedOutputDeliversOnceThenReports() {
        List<Object> got = new ArrayList<>();
        OutputListener listener = got::add;
        StartedOutput o = new StartedOutput(false, 7, 100, 3, 4, listener);
        // Only the first delivery reaches the listener; the second is dropped and logged once
        // under ErrorReporter, naming sequence 3, frame 7 and the second call's 5.
        o.deliverOutput(4, "a");
        o.deliverOutput(5, "b");
        assertEquals(List.of("a"), got);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ErrorReporter");
        assertEquals("Output 3 at FrameNumber(value=7) for 5 was completed multiple times!", logs.get(0).msg);
        assertEquals(1, logs.size());

        StartedOutput fresh = new StartedOutput(false, 7, 100, 3, 4, listener);
        // Equality and hash code cover every field, the listener included; a second got::add
        // reference counts as a different listener.
        assertEquals(o, fresh);
        assertEquals(o.hashCode(), fresh.hashCode());
        assertNotEquals(o, new StartedOutput(true, 7, 100, 3, 4, listener));
        assertNotEquals(o, new StartedOutput(false, 7, 100, 3, 4, got::add));
        // toString wraps the frame number and timestamp in their own value types.
        assertEquals("StartedOutput(isOutOfOrder=false, cameraFrameNumber=FrameNumber(value=7), "
                + "cameraTimestamp=CameraTimestamp(value=100), cameraOutputSequence=3, cameraOutputNumber=4, "
                + "outputListener=" + listener + ")", o.toString());
    }

    @Test
    public void videoCodecCapabilitiesOfRegisteredCodec() throws Exception {
        CodecProfileLevel level = new CodecProfileLevel();
        level.profile = CodecProfileLevel.AVCProfileHigh;
        level.level = CodecProfileLevel.AVCLevel4;
        // A single 1920×1080 AVC encoder is registered, so getCodecInfos()[0] is that codec.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.avc").setIsEncoder(true)
                .setCapabilities(CodecCapabilitiesBuilder.newBuilder().setIsEncoder(true)
                        .setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080))
                        .setProfileLevels(new CodecProfileLevel[] {level})
                        .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible})
                        .build()).build());
        MediaCodecInfo info = new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()[0];
        VideoCodecCapabilities c = new VideoCodecCapabilities(info, MediaFormat.MIMETYPE_VIDEO_AVC);
        // Sizes range from 1 up to the format's width and height with alignment 1, so 1921 wide
        // falls outside.
        assertEquals(Range.create(1, 1920), c.getWidthRange());
        assertEquals(Range.create(1, 1080), c.getHeightRange());
        assertEquals(1, c.getWidthAlignment());
        assertEquals(1, c.getHeightAlignment());
        assertEquals(Range.create(1, 1080), c.getHeightRangeForWidth(1920));
        assertEquals(Range.create(1, 1920), c.getWidthRangeForHeight(1080));
        assertTrue(c.isSizeSupported(1920, 1080));
        assertFalse(c.isSizeSupported(1921, 1080));
        assertTrue(c.getBitrateRange().getUpper() > 0);
        assertTrue(c.isAvailable());

        // Out-of-range sizes fail with IllegalArgumentException and no cause.
        ThrowingRunnable[] calls = {() -> c.getHeightRangeForWidth(1921), () -> c.getWidthRangeForHeight(1081)};
        for (ThrowingRunnable call : calls) {
            assertNull(assertThrows(IllegalArgumentException.class, call).getCause()); // the platform's own
        }
        // Setting the wrapped capabilities to null makes both calls hit a NullPointerException
        // inside the wrapper.
        Field broken = VideoCodecCapabilities.class.getField("capabilities");
        broken.setAccessible(true);
        broken.set(c, null); // any other Throwable comes out wrapped
        for (ThrowingRunnable call : calls) {
            assertTrue(assertThrows(IllegalArgumentException.class, call).getCause() instanceof NullPointerException);
        }
    }
}
