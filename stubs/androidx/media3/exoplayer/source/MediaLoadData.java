// Stand-in for Media3 ExoPlayer's MediaLoadData: the media data a MediaLoadListener event concerns;
// the listener only declares it.
package androidx.media3.exoplayer.source;

public final class MediaLoadData {
}
