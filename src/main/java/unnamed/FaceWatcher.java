/*
 * Runs face capture from a bound camera. start arms capture and waits on the camera provider
 * future, whose CameraBinder listener runs on the main executor; stop disarms capture and posts a
 * task to the main handler. On each frame FrameAnalyzer checks captureInProgress and the
 * synchronized processing flag, queues at most one frame at a time on the single-thread executor,
 * and from that thread passes each print and its face-width fraction to the listener. The analysis
 * thread, the executor and callers share orientation, flags and the minimum fraction, so several
 * fields are volatile.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.util.Range;

import androidx.camera.camera2.adapter.CameraControlAdapter;
import androidx.camera.camera2.adapter.CameraInfoAdapter;
import androidx.camera.camera2.adapter.CoroutineAdaptersKt;
import androidx.camera.camera2.compat.Camera2CameraControlCompatImpl;
import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.impl.Camera2ImplConfigKt;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.camera2.interop.Camera2CameraInfo;
import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.ProcessCameraProvider;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class FaceWatcher {
    /**
     * Rotations are in degrees.
     */
    public static final List SUPPORTED_ROTATIONS = CollectionsKt.listOf(new Integer[]{0, 90, 180, 270});
    public ProcessCameraProvider cameraProvider;
    public FrameAnalyzer analyzer;
    public final Context context;
    /**
     * Set by start before the provider is requested and cleared by stop. FrameAnalyzer reads it on
     * each frame and again before sending a print, so a stop also discards a frame that is already
     * being processed.
     */
    public volatile boolean captureInProgress;
    /**
     * Invoked on the executor thread, not the main thread, with the print and the face's width
     * fraction.
     */
    public final ModuleCallback listener;
    public final Handler mainHandler;

    /**
     * The processing flag keeps at most one frame queued or running on this executor.
     */
    public final ExecutorService executor;

    /**
     * Written by process on the executor before each frame's rotation matrix is built from it.
     */
    public volatile int targetRotation;

    /**
     * The analyzer writes pendingRotation on the analysis thread when a frame's rotation differs
     * from currentOrientation; process then moves it into currentOrientation and clears it.
     */
    public volatile Integer currentOrientation;
    public volatile Integer pendingRotation;
    /**
     * Not volatile: FrameAnalyzer reads and writes it only while synchronized on this watcher;
     * analyze sets it and process clears it in its finally block.
     */
    public boolean processing;
    public ImageAnalysis imageAnalysis;

    /**
     * FrameAnalyzer reads it only for its rotation-change log line.
     */
    public Integer sensorOrientation;

    /**
     * Counts the prints sent to the listener; it is incremented only on the executor thread.
     */
    public int sampleCount;

    /**
     * The frame-rate window, touched only on the executor thread. The first frame sets the start;
     * a frame at least 1 s later logs the count times 1e9 over the elapsed nanoseconds (31 frames
     * over 1.03e9 ns logs about 30 frames/s) and resets the count, so the next frame starts a new
     * window.
     */
    public long frameCountInWindow;
    public long windowStartNanos;
    /**
     * Compared with the face width over the upright image width: with 0.2, a 128 px face in a 480
     * px wide image passes at about 0.27.
     */
    public volatile double minFaceFraction;
    /**
     * Elapsed-realtime milliseconds of the last logged drop; starts at 0.
     */
    public long lastDropLogTime;

    /**
     * Work on executor runs one task at a time, in submission order.
     */
    public FaceWatcher(Context context, ModuleCallback listener) {
        this.context = context;
        this.listener = listener;
        this.executor = Executors.newSingleThreadExecutor();
        // Bound to the main looper whatever thread constructs the watcher.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Picks the supported AE target fps range with the lowest upper bound and applies it. Any
     * failure reading the ranges, or an empty array, leaves the camera untouched, and failures
     * while applying are swallowed.
     */
    public static void applyAeFpsRange(Camera camera) {
        Object result;
        // The try and catch mirror Kotlin's runCatching: result holds either the array or a
        // Result.Failure.
        try {
            CameraInfo cameraInfo = camera.getCameraInfo();
            cameraInfo.getClass();
            // unwrapAs returns null when the info is not backed by Camera2; the exception thrown
            // then lands in the catch.
            Camera2CameraInfo camera2CameraInfo = (Camera2CameraInfo) CameraInfoAdapter.Companion.unwrapAs(cameraInfo, Reflection.getOrCreateKotlinClass(Camera2CameraInfo.class));
            if (camera2CameraInfo == null) {
                throw new IllegalArgumentException(("Could not unwrap " + cameraInfo + " as Camera2CameraInfo!").toString());
            }
            result = (Range[]) camera2CameraInfo.getCameraCharacteristic(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        Range range = null;
        // A failed read and a missing characteristic both end here, and nothing is applied.
        Range[] ranges = (Range[]) (result instanceof Result.Failure ? null : result);
        if (ranges == null) {
            return;
        }
        if (ranges.length != 0) {
            range = ranges[0];
            int lastIndex = ranges.length - 1;
            // A single range is taken without scoring.
            if (lastIndex != 0) {
                // prefer the range with the lowest upper bound, then the lowest lower bound
                int bestScore = ((Number) range.getUpper()).intValue() * 1000 + ((Number) range.getLower()).intValue();
                // Example: [15,30] scores 30015, [30,30] scores 30030 and [7,15] scores 15007, so
                // [7,15] wins. The ordering holds only while lower bounds stay below 1000.
                for (int index = 1; index <= lastIndex; index++) {
                    Range candidate = ranges[index];
                    int score = ((Number) candidate.getUpper()).intValue() * 1000 + ((Number) candidate.getLower()).intValue();
                    // The comparison is strict, so on equal scores the earlier range stays.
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
                CameraControl cameraControl = camera.getCameraControl();
                cameraControl.getClass();
                // A control of another class throws ClassCastException here, and the catch below
                // swallows it.
                CameraControl implementation = ((WrappingCameraControl) cameraControl).implementation;
                implementation.getClass();
                // Throws when the wrapped implementation is not a CameraControlAdapter; that is
                // swallowed too.
                Checks.checkState("CameraControl doesn't contain Camera2 implementation.", implementation instanceof CameraControlAdapter);
                Camera2CameraControl camera2CameraControl = ((CameraControlAdapter) implementation).camera2cameraControl;
                MutableOptionsBundle builder = MutableOptionsBundle.create();
                builder.insertOption(Camera2ImplConfigKt.createCaptureRequestOption(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE), range);
                CaptureRequestOptions requestOptions = new CaptureRequestOptions(OptionsBundle.from(builder));
                camera2CameraControl.getClass();
                Camera2CameraControlCompatImpl compat = camera2CameraControl.compat;
                // Resetting the builder under the lock before adding the option replaces any
                // request options set earlier through this control instead of merging with them.
                synchronized (compat.lock) {
                    compat.configBuilder = new Camera2ImplConfig.Builder();
                }
                compat.addRequestOption(requestOptions);
                // The future is dropped, so the apply runs without being awaited, and the wrapping
                // keeps a cancel from reaching it.
                Futures.nonCancellationPropagating(CoroutineAdaptersKt.asListenableFuture(camera2CameraControl.compat.applyAsync(camera2CameraControl.requestControl, true), "setCaptureRequestOptions"));
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Returns null instead of throwing when the info cannot be unwrapped or read.
     */
    public static Integer getSensorOrientation(Camera camera) {
        Object obj;
        try {
            CameraInfo info = camera.getCameraInfo();
            info.getClass();
            Camera2CameraInfo camera2 = (Camera2CameraInfo) CameraInfoAdapter.Companion.unwrapAs(info, Reflection.getOrCreateKotlinClass(Camera2CameraInfo.class));
            if (camera2 == null) {
                throw new IllegalArgumentException(("Could not unwrap " + info + " as Camera2CameraInfo!").toString());
            }
            obj = (Integer) camera2.getCameraCharacteristic(CameraCharacteristics.SENSOR_ORIENTATION);
        } catch (Throwable th) {
            obj = new Result.Failure(th);
        }
        // An unwrap failure, a read failure and a missing characteristic all yield null.
        if (obj instanceof Result.Failure) {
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
        // Example: drops at 5000, 6500 and 7000 ms log the first and the third; the second falls
        // within 2000 ms of the first.
        if (elapsed - this.lastDropLogTime < 2000) {
            return;
        } else {
            this.lastDropLogTime = elapsed;
            Log.w("FaceMatcher", "frame dropped: ".concat(reason));
        }
    }

    // Stops capture and unbinds the camera on the main thread, with no promise to settle (the module's OnDestroy).
    public final void stop() {
        // Cleared before posting, so the analyzer starts dropping frames at once, before the main
        // thread runs the task.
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
        Context context = this.context;
        // The listener runs on the main executor once the provider is ready, or at once if the
        // future is already done.
        CameraProviderFuture future = ProcessCameraProvider.getInstance(context);

        // The fraction goes to CameraBinder as well as into the field.
        future.addListener(new CameraBinder(this, future, activity, minFaceFraction), context.getMainExecutor());
    }
}
