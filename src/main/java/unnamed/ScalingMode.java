package unnamed;

// How content is scaled.
public enum ScalingMode {
    AUTOMATIC
}
