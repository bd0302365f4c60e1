// Stand-in for Fresco's FileTreeVisitor: called on entering a directory, for each file, and on leaving a directory.
package com.facebook.common.file;

import java.io.File;

public interface FileTreeVisitor {
    void visitFile(File file);

    void preVisitDirectory(File file);

    void postVisitDirectory(File file);
}
