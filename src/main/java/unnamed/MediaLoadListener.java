/*
 * Callback contract for media loading. A listener hears when each load starts, completes, is
 * canceled or fails, and also hears of upstream discards and downstream format changes.
 */
package unnamed;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import java.io.IOException;

/**
 * Every event carries the source index and sample; load events also carry the load they
 * concern.
 */
public interface MediaLoadListener {
    void onDownstreamFormatChanged(int index, MediaSample mediaSample, MediaLoadData data);

    void onLoadCanceled(int index, MediaSample mediaSample, LoadEventInfo load, MediaLoadData data);

    void onLoadCompleted(int index, MediaSample mediaSample, LoadEventInfo load, MediaLoadData data);

    /**
     * error is the IOException the load failed with, and wasCanceled tells whether the load was
     * canceled.
     */
    void onLoadError(int index, MediaSample mediaSample, LoadEventInfo load, MediaLoadData data, IOException error, boolean wasCanceled);

    void onLoadStarted(int index, MediaSample mediaSample, LoadEventInfo load, MediaLoadData data, int retryCount);

    void onUpstreamDiscarded(int index, MediaSample mediaSample, MediaLoadData data);
}
