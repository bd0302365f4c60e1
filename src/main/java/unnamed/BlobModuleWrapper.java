/*
 * Holds a React Native BlobModule so it can serve as a BlobSource.
 */
package unnamed;

import com.facebook.react.modules.blob.BlobModule;

public final class BlobModuleWrapper implements BlobSource {
  public final BlobModule blobModule;

  public BlobModuleWrapper(BlobModule blobModule) {
    this.blobModule = blobModule;
  }
}
