package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

// The camera selector: b picks the front camera, c the back one.
public final class ye0 {
    public static final ye0 b = new ye0(0);
    public static final ye0 c = new ye0(1);

    public final Integer lensFacing;

    public ye0(Integer lensFacing) {
        this.lensFacing = lensFacing;
    }

    public Integer b() {
        return lensFacing;
    }

    // The cameras with this lens facing (all of them when it is null); none is an IllegalArgumentException.
    public LinkedHashSet<ld0> c(Set<ld0> cameras) {
        LinkedHashSet<ld0> kept = new LinkedHashSet<>();
        for (ld0 camera : cameras) {
            if (lensFacing == null || camera.t().lensFacing == lensFacing) {
                kept.add(camera);
            }
        }
        if (kept.isEmpty()) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        return kept;
    }
}
