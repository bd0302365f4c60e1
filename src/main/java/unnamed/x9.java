package unnamed;

import java.io.File;

// A disk cache: b is its root, c the directory of its current version, e its clock.
public final class x9 {
    public final File b;
    public final File c;
    public final j94 e = new j94();

    public x9(File b, File c) {
        this.b = b;
        this.c = c;
    }

    // A cache file's type by its name: ".cnt" for content, ".tmp" for a temp file, else null.
    public static fv k(x9 cache, File file) {
        String name = file.getName();
        if (name.endsWith(".cnt")) {
            return new fv(".cnt");
        }
        return name.endsWith(".tmp") ? new fv(".tmp") : null;
    }
}
