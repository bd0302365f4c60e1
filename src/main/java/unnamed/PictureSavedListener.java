package unnamed;

import android.os.Bundle;

public interface PictureSavedListener {
    void onPictureSaved2(Bundle response);
}
