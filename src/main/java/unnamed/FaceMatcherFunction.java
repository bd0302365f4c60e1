/*
 * Runs the face-matcher module's functions, one per caseIndex, each reading its arguments from an
 * Object[] passed as p0. Cases 0, 3 and the default decode an image path into a Bitmap and compute
 * a face embedding from it. Case 1 starts a FaceWatcher bound to the current camera activity, and
 * case 2 posts a task carrying a promise to that watcher. The module's watcher field is the state
 * the two share, so case 2 only does work after case 1 has created it. Any throwable leaves invoke
 * unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.facematcher.WatcherOptions;
import expo.modules.kotlin.Promise;
import expo.modules.kotlin.exception.CodedException;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

// Module function bodies, selected by caseIndex.
public final class FaceMatcherFunction implements Function1 {
    /**
     * Chooses the branch of invoke: 0 to 3 each have their own case and any other value falls to
     * the default branch.
     */
    public final int caseIndex;
    public final FaceMatcherModule module;

    public FaceMatcherFunction(FaceMatcherModule faceMatcherModule, int i) {
        this.caseIndex = i;
        this.module = faceMatcherModule;
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            switch (this.caseIndex) {
                case 0:
                    {
                        // Decodes without mirroring. An undecodable path raises
                        // CodedException before any embedding work starts.
                        Object[] args = (Object[]) p0;
                        // getClass() throws NullPointerException when the argument array itself is
                        // null.
                        args.getClass();
                        String path = (String) args[0];
                        FaceMatcher matcher = FaceMatcher.INSTANCE;
                        Bitmap bitmap = FaceMatcher.decodeBitmap(path, false);
                        if (bitmap == null) {
                            throw new CodedException("Not a decodable image", null);
                        }
                        // The embedding is computed with the module's React context; any flipping
                        // happens inside embedWithFlip.
                        return matcher.embedWithFlip(FaceMatcherModule.getReactContext(this.module), bitmap);
                    }
                case 1:
                    {
                        Object[] args = (Object[]) p0;
                        args.getClass();
                        WatcherOptions opts = (WatcherOptions) args[0];
                        FaceMatcherModule module = this.module;
                        ReactContextRef holder = module.getAppContext().getContextHolder();
                        Activity activity;
                        // With no context holder, no activity is looked up and the call only logs
                        // a warning.
                        if (holder != null) {
                            activity = holder.reactContext.getCurrentActivity();
                        } else {
                            activity = null;
                        }
                        CameraActivity camera = null;
                        // Only a CameraActivity can host the camera; any other activity type is
                        // treated like no activity.
                        if (activity instanceof CameraActivity) {
                            camera = (CameraActivity) activity;
                        }
                        if (camera == null) {
                            Log.w("FaceMatcher", "start: no current activity to bind the camera to");
                        } else {
                            FaceWatcher watcher = module.watcher;
                            // The watcher is created once with the application context and reused
                            // by later calls and by case 2.
                            if (watcher == null) {
                                Context reactContext = FaceMatcherModule.getReactContext(module).getApplicationContext();
                                reactContext.getClass();
                                // Watcher events reach the module through a ModuleCallback built
                                // with tag 0.
                                ModuleCallback callback = new ModuleCallback(module, 0);
                                watcher = new FaceWatcher(reactContext, callback);
                                module.watcher = watcher;
                            }
                            // A null options object starts with a minimum face fraction of 0.0.
                            watcher.start(camera, opts != null ? opts.getMinFaceFraction() : 0.0);
                        }
                        // Both outcomes return Unit, so the caller cannot tell from the result
                        // whether the watcher started.
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        Object[] args = (Object[]) p0;
                        args.getClass();
                        Promise promise = (Promise) args[0];
                        FaceWatcher watcher = this.module.watcher;
                        // If start never created a watcher, the promise resolves with null right
                        // away.
                        if (watcher == null) {
                            promise.resolve(null);
                        } else {
                            PromiseAction action = new PromiseAction(13, promise);
                            // The flag is cleared before the task is queued on the watcher's main
                            // handler, which receives the promise through PromiseAction.
                            watcher.captureInProgress = false;
                            watcher.mainHandler.post(new RunnableTask(watcher, 22, action));
                        }
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        Object[] args = (Object[]) p0;
                        args.getClass();
                        Object pathArg = args[0];
                        // The second argument mirrors the image before detection.
                        boolean flipHorizontally = (Boolean) args[1];
                        String path = (String) pathArg;
                        FaceMatcher matcher = FaceMatcher.INSTANCE;
                        Bitmap bitmap = FaceMatcher.decodeBitmap(path, flipHorizontally);
                        if (bitmap == null) {
                            throw new CodedException("Not a decodable image", null);
                        }
                        ReactApplicationContext reactContext = FaceMatcherModule.getReactContext(this.module);
                        // The current elapsed time and the bitmap's height, width and allocation
                        // size are recorded for the new DetectorImage before detection runs.
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        DetectorImage image = new DetectorImage(bitmap);
                        DetectorImage.recordCreation(-1, 1, elapsedRealtime, bitmap.getHeight(), bitmap.getWidth(),
                                bitmap.getAllocationByteCount(), 0);
                        // Only the largest detected face is aligned and embedded.
                        DetectedFace face = FaceMatcher.detectLargestFace(image);
                        TaggedValue embedding = null;
                        // A missing face, a failed alignment or a null embedding all give
                        // an empty list instead of the print.
                        if (face != null) {
                            Bitmap aligned = FaceMatcher.alignFace(bitmap, face, null);
                            if (aligned != null) {
                                // The embedding is computed from the aligned crop, not from the
                                // full bitmap.
                                double[] values = matcher.computeEmbedding(reactContext, aligned);
                                if (values != null) {
                                    face.boundingBox.width();
                                    bitmap.getWidth();
                                    // The embedding array is wrapped in a TaggedValue and
                                    // unwrapped again at the return.
                                    embedding = new TaggedValue(26, values);
                                }
                            }
                        }
                        // The array becomes a List of Double, e.g. [0.1, 0.2] gives a two-element
                        // list.
                        return embedding != null ? ArraysKt.toList((double[]) embedding.value) : CollectionsKt.emptyList();
                    }
                default:
                    {
                        Object[] args = (Object[]) p0;
                        args.getClass();
                        String path = (String) args[0];
                        FaceMatcher matcher = FaceMatcher.INSTANCE;
                        Bitmap bitmap = FaceMatcher.decodeBitmap(path, false);
                        if (bitmap == null) {
                            throw new CodedException("Not a decodable image", null);
                        }
                        // Same decoding as case 0, but the embedding goes through
                        // embedAlignedWithFlip.
                        return matcher.embedAlignedWithFlip(FaceMatcherModule.getReactContext(this.module), bitmap);
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws itself; the outer throw only lets the compiler treat this
            // path as ending.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
