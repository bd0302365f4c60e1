package unnamed;

import java.util.Set;

// The camera repository: c() gives the cameras it holds.
public interface we0 {
    Set<ld0> c();
}
