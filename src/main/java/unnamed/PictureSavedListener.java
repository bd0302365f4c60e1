/*
 * Receives the Bundle response after a picture is saved.
 */
package unnamed;

import android.os.Bundle;

public interface PictureSavedListener {
    void onPictureSaved(Bundle response);
}
