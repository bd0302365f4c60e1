// Stand-in for Media3 ExoPlayer's LoadEventInfo: the load a MediaLoadListener load event concerns;
// the listener only declares it.
package androidx.media3.exoplayer.source;

public final class LoadEventInfo {
}
