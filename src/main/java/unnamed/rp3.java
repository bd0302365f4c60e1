package unnamed;

// The load a MediaLoadListener load event concerns; the listener only declares it.
public final class rp3 {
}
