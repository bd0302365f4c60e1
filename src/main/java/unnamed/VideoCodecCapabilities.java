/*
 * Adapts Android's MediaCodecInfo.VideoCapabilities for one codec and MIME type to the
 * VideoCapabilityProvider interface. Every query is answered straight from the platform object
 * captured at construction. The range getters reject a null platform result with
 * NullPointerException. The per-dimension lookups turn any failure into IllegalArgumentException,
 * so callers only ever see that one type.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.util.Range;

public final class VideoCodecCapabilities extends CodecInfoBase implements VideoCapabilityProvider {
    public static final Companion Companion = new Companion();
    public final android.media.MediaCodecInfo.VideoCapabilities capabilities;

    public VideoCodecCapabilities(MediaCodecInfo mediaCodecInfo, String mimeType) {
        super(mediaCodecInfo, mimeType);
        // Both arguments are null-checked through getClass after the super call. A codec with no
        // video capabilities for this type yields null, which getClass turns into a
        // NullPointerException, so construction fails.
        mediaCodecInfo.getClass();
        mimeType.getClass();
        android.media.MediaCodecInfo.VideoCapabilities videoCapabilities = codecCapabilities.getVideoCapabilities();
        videoCapabilities.getClass();
        this.capabilities = videoCapabilities;
    }

    @Override // unnamed.VideoCapabilityProvider
    public final int getHeightAlignment() {
        return this.capabilities.getHeightAlignment();
    }

    @Override // unnamed.VideoCapabilityProvider
    public final Range<Integer> getHeightRangeForWidth(int width) {
        try {
            // The platform lookup may throw for a width it does not support. An
            // IllegalArgumentException passes through as it is, and any other Throwable, Errors
            // included, becomes the cause of a new IllegalArgumentException.
            Range<Integer> supportedHeightsFor = this.capabilities.getSupportedHeightsFor(width);
            supportedHeightsFor.getClass();
            return supportedHeightsFor;
        } catch (Throwable th) {
            IllegalArgumentException illegalArgumentException;
            if (th instanceof IllegalArgumentException) {
                illegalArgumentException = (IllegalArgumentException) th;
            } else {
                illegalArgumentException = null;
            }
            throw illegalArgumentException == null ? new IllegalArgumentException(th) : illegalArgumentException;
        }
    }

    @Override // unnamed.VideoCapabilityProvider
    public final boolean isAvailable() {
        // Always true, because construction fails when no video capabilities are found, so no
        // instance exists without them.
        return true;
    }

    @Override // unnamed.VideoCapabilityProvider
    public final Range<Integer> getHeightRange() {
        Range<Integer> supportedHeights = this.capabilities.getSupportedHeights();
        supportedHeights.getClass();
        return supportedHeights;
    }

    @Override // unnamed.VideoCapabilityProvider
    public final Range<Integer> getWidthRange() {
        Range<Integer> supportedWidths = this.capabilities.getSupportedWidths();
        supportedWidths.getClass();
        return supportedWidths;
    }

    @Override // unnamed.VideoCapabilityProvider
    public final int getWidthAlignment() {
        return this.capabilities.getWidthAlignment();
    }

    @Override // unnamed.VideoCapabilityProvider
    public final Range<Integer> getWidthRangeForHeight(int height) {
        try {
            // Mirrors getHeightRangeForWidth with the dimensions swapped, including the exception
            // mapping.
            Range<Integer> supportedWidthsFor = this.capabilities.getSupportedWidthsFor(height);
            supportedWidthsFor.getClass();
            return supportedWidthsFor;
        } catch (Throwable th) {
            IllegalArgumentException illegalArgumentException;
            if (th instanceof IllegalArgumentException) {
                illegalArgumentException = (IllegalArgumentException) th;
            } else {
                illegalArgumentException = null;
            }
            throw illegalArgumentException == null ? new IllegalArgumentException(th) : illegalArgumentException;
        }
    }

    @Override // unnamed.VideoCapabilityProvider
    public final boolean isSizeSupported(int width, int height) {
        return this.capabilities.isSizeSupported(width, height);
    }

    @Override // unnamed.VideoCapabilityProvider
    public final Range<Integer> getBitrateRange() {
        // The platform call returns a raw Range, which is handed back as Range<Integer> after the
        // same null check.
        Range bitrateRange = this.capabilities.getBitrateRange();
        bitrateRange.getClass();
        return bitrateRange;
    }
}
