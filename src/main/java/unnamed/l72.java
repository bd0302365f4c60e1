package unnamed;

import java.io.File;

// A file-tree visitor: b on entering a directory, a for each file, c on leaving a directory.
public interface l72 {
    void a(File file);

    void b(File file);

    void c(File file);
}
