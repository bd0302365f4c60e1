package unnamed;

import java.io.Serializable;

// The scan contract's input.
public final class LaunchOptions implements Serializable {
}
