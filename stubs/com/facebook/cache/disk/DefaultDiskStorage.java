// Stand-in for Fresco's DefaultDiskStorage: mRootDirectory is its root, mVersionDirectory the directory of its current
// version.
package com.facebook.cache.disk;

import java.io.File;

public class DefaultDiskStorage {
    public final File mRootDirectory;
    public final File mVersionDirectory;

    public DefaultDiskStorage(File rootDirectory, File versionDirectory) {
        this.mRootDirectory = rootDirectory;
        this.mVersionDirectory = versionDirectory;
    }

    // A cache file's type by its name: ".cnt" for content, ".tmp" for a temp file, else null.
    public FileInfo getShardFileInfo(File file) {
        String name = file.getName();
        if (name.endsWith(".cnt")) {
            return new FileInfo(".cnt");
        }
        return name.endsWith(".tmp") ? new FileInfo(".tmp") : null;
    }

    // A cache file's info: its type, the ".cnt" or ".tmp" constant.
    public static class FileInfo {
        public final String type;

        public FileInfo(String type) {
            this.type = type;
        }
    }
}
