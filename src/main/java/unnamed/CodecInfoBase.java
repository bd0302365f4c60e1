package unnamed;

import android.media.MediaCodecInfo;

// What every codec wrapper keeps: the codec's capabilities for the MIME type it was made for.
public class CodecInfoBase {
    public final MediaCodecInfo.CodecCapabilities codecCapabilities;

    public CodecInfoBase(MediaCodecInfo mediaCodecInfo, String mimeType) {
        this.codecCapabilities = mediaCodecInfo.getCapabilitiesForType(mimeType);
    }
}
