package unnamed;

import java.io.IOException;

/**
 * Every event carries the source index and sample; load events also carry the rp3 load they
 * concern.
 */
public interface MediaLoadListener {
    void onDownstreamFormatChanged(int index, MediaSample mediaSample, xy3 data);

    void onLoadCanceled(int index, MediaSample mediaSample, rp3 load, xy3 data);

    void onLoadCompleted(int index, MediaSample mediaSample, rp3 load, xy3 data);

    void onLoadError(int index, MediaSample mediaSample, rp3 load, xy3 data, IOException error, boolean wasCanceled);

    void onLoadStarted(int index, MediaSample mediaSample, rp3 load, xy3 data, int type);

    void onUpstreamDiscarded(int index, MediaSample mediaSample, xy3 data);
}
