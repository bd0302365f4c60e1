// Stand-in for CameraX's Camera2CameraControl: its capture request options a, and the executor d that updates the session.
package unnamed;

import java.util.concurrent.Executor;

public final class i90 {
    public final j90 a = new j90();
    public final Executor d = Runnable::run;
}
