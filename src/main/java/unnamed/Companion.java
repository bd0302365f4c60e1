package unnamed;

// VideoCodecCapabilities' companion object; nothing calls a member of it.
public final class Companion {
}
