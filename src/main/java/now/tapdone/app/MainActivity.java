package now.tapdone.app;

import android.os.Bundle;
import android.widget.FrameLayout;

import unnamed.CameraActivity;
import unnamed.LaunchLogoView;

// The app's one activity: its root content with the launch screen on top.
public class MainActivity extends CameraActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        LaunchLogoView launchView = new LaunchLogoView(this);
        root.addView(launchView);
        setContentView(root);
        LaunchLogoView.attachedInstance = launchView;
        // The content is ready once it has been laid out; the launch view may then fade.
        root.post(() -> {
            launchView.isLoaded = true;
            launchView.startFadeOut();
        });
    }
}
