// Stand-in for Expo's Promise: settles one JavaScript call; the host hands it in.
package expo.modules.kotlin;

import expo.modules.kotlin.exception.CodedException;

public interface Promise {
    void resolve(Object value);

    void reject(CodedException exception);
}
