// Stand-in for CanHub cropper's CropImageActivity: K0 is a static its back-press lambda reads, A() cancels the crop.
package com.canhub.cropper;

import android.app.Activity;

public class CropImageActivity extends Activity {
    public static int K0;

    // setResultCancel: the crop ends with no image.
    public void A() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
