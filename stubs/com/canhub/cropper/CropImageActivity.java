// Stand-in for CanHub cropper's CropImageActivity: setResultCancel() cancels the crop.
package com.canhub.cropper;

import android.app.Activity;

public class CropImageActivity extends Activity {
    // The crop ends with no image.
    public void setResultCancel() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
