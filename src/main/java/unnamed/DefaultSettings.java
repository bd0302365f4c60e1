/*
 * Holds the default cache policy and scaling mode as shared constants.
 */
package unnamed;

public abstract class DefaultSettings {
    public static final CachePolicy defaultPolicy = CachePolicy.NEVER;
    public static final ScalingMode defaultMode = ScalingMode.AUTOMATIC;
}
