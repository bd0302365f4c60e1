package unnamed;

// A React host's support, which may be switched on; handed in by the caller.
public interface HostSupport {
    boolean isEnabled();
}
