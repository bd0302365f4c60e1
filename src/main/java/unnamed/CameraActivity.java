package unnamed;

import android.app.Activity;

// The activity that the face watcher binds the camera to.
public class CameraActivity extends Activity {
}
