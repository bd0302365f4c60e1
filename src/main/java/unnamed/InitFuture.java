package unnamed;

import java.util.concurrent.Future;

// The extensions manager's pending set-up, cached while it runs.
public interface InitFuture extends Future<CameraExtensionsManager> {
}
