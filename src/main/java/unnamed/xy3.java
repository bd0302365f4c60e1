package unnamed;

// The media data a MediaLoadListener event concerns; the listener only declares it.
public final class xy3 {
}
