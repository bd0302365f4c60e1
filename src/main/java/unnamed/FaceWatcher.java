package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.util.Range;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class FaceWatcher {
    /**
     * Rotations are in degrees.
     */
    public static final List SUPPORTED_ROTATIONS = CollectionsKt.listOf(new Integer[]{0, 90, 180, 270});
    public kt4 cameraProvider;
    public FrameAnalyzer analyzer;
    public final Context context;
    public volatile boolean captureInProgress;
    public final ModuleCallback listener;
    public final Handler mainHandler;

    public final ExecutorService executor;

    public volatile int targetRotation;

    public volatile Integer currentOrientation;
    public volatile Integer pendingRotation;
    public boolean processing;
    public mx2 imageAnalysis;

    public Integer sensorOrientation;

    public int sampleCount;

    public long frameCountInWindow;
    public long windowStartNanos;
    public volatile double minFaceFraction;
    public long lastDropLogTime;

    /**
     * Work on executor runs one task at a time, in submission order.
     */
    public FaceWatcher(Context context, ModuleCallback listener) {
        this.context = context;
        this.listener = listener;
        this.executor = Executors.newSingleThreadExecutor();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Picks the supported AE target fps range with the lowest upper bound and applies it. Any
     * failure reading the ranges, or an empty array, leaves the camera untouched, and failures
     * while applying are swallowed.
     */
    public static void applyAeFpsRange(om3 camera) {
        Object result;
        try {
            gd0 cameraInfo = camera.d();
            cameraInfo.getClass();
            s90 camera2CameraInfo = (s90) us7.a(cameraInfo, Reflection.getOrCreateKotlinClass(s90.class));
            if (camera2CameraInfo == null) {
                throw new IllegalArgumentException(("Could not unwrap " + cameraInfo + " as Camera2CameraInfo!").toString());
            }
            result = (Range[]) camera2CameraInfo.a(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        } catch (Throwable th) {
            result = new ResultFailure(th);
        }
        Range range = null;
        Range[] ranges = (Range[]) (result instanceof ResultFailure ? null : result);
        if (ranges == null) {
            return;
        }
        if (ranges.length != 0) {
            range = ranges[0];
            int lastIndex = ranges.length - 1;
            if (lastIndex != 0) {
                // prefer the range with the lowest upper bound, then the lowest lower bound
                int bestScore = ((Number) range.getUpper()).intValue() * 1000 + ((Number) range.getLower()).intValue();
                // Example: [15,30] scores 30015, [30,30] scores 30030 and [7,15] scores 15007, so
                // [7,15] wins. The ordering holds only while lower bounds stay below 1000.
                for (int index = 1; index <= lastIndex; index++) {
                    Range candidate = ranges[index];
                    int score = ((Number) candidate.getUpper()).intValue() * 1000 + ((Number) candidate.getLower()).intValue();
                    if (bestScore > score) {
                        range = candidate;
                        bestScore = score;
                    }
                }
            }
        }
        if (range != null) {
            String arrays = Arrays.toString(ranges);
            Log.i("FaceMatcher", "AE fps range -> " + range + " (of " + arrays + ")");
            try {
                cc0 cameraControl = camera.b();
                cameraControl.getClass();
                cc0 implementation = (cc0) ((i6) cameraControl).d;
                implementation.getClass();
                Checks.checkState("CameraControl doesn't contain Camera2 implementation.", implementation instanceof zb0);
                i90 camera2CameraControlImpl = ((zb0) implementation).j;
                fa4 builder = fa4.j();
                CaptureRequest.Key<Range<Integer>> rangeKey = CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE;
                rangeKey.getClass();
                builder.q(qr7.a(rangeKey), range);
                oh5 requestOptions = new oh5(ij4.i(builder));
                camera2CameraControlImpl.getClass();
                j90 sessionAdapter = camera2CameraControlImpl.a;
                synchronized (sessionAdapter.x) {
                    sessionAdapter.X = new qa0(0);
                }
                sessionAdapter.a(requestOptions);
                n86.f(yc8.a(camera2CameraControlImpl.a.b(camera2CameraControlImpl.d, true), "setCaptureRequestOptions"));
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Returns null instead of throwing when the info cannot be unwrapped or read.
     */
    public static Integer getSensorOrientation(om3 camera) {
        Object obj;
        try {
            gd0 info = camera.d();
            info.getClass();
            s90 camera2 = (s90) us7.a(info, Reflection.getOrCreateKotlinClass(s90.class));
            if (camera2 == null) {
                throw new IllegalArgumentException(("Could not unwrap " + info + " as Camera2CameraInfo!").toString());
            }
            obj = (Integer) camera2.a(CameraCharacteristics.SENSOR_ORIENTATION);
        } catch (Throwable th) {
            obj = new ResultFailure(th);
        }
        if (obj instanceof ResultFailure) {
            obj = null;
        }
        return (Integer) obj;
    }

    /**
     * Logs at most once per 2000 ms of elapsed realtime. Drops inside that window are discarded,
     * not queued.
     */
    public final void logDroppedFrame(String reason) {
        long elapsed = SystemClock.elapsedRealtime();
        if (elapsed - this.lastDropLogTime < 2000) {
            return;
        } else {
            this.lastDropLogTime = elapsed;
            Log.w("FaceMatcher", "frame dropped: ".concat(reason));
        }
    }

    // Stops capture and unbinds the camera on the main thread, with no promise to settle (the module's OnDestroy).
    public final void stop() {
        captureInProgress = false;
        mainHandler.post(new RunnableTask(this, 22, null));
    }

    /**
     * Both fields are volatile and are written before the asynchronous work starts, so the
     * listener on another thread sees them.
     */
    public final void start(CameraActivity activity, double minFaceFraction) {
        this.minFaceFraction = minFaceFraction;
        this.captureInProgress = true;
        kt4 dispatcher = kt4.b;
        Context context = this.context;
        uk0 future = ib9.a(context);

        future.a(new CameraBinder(this, future, activity, minFaceFraction), context.getMainExecutor());
    }
}
