package expo.modules.facematcher;

// The watcher's options, the record that JavaScript hands to start.
public final class WatcherOptions {
    public double minFaceFraction;

    public double getMinFaceFraction() {
        return minFaceFraction;
    }
}
