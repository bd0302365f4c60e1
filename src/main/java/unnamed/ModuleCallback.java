/*
 * The id chosen at construction decides which face-matcher operation invoke runs for the module.
 * Id 0 forwards a face print as an onFacePrint event. Ids 1 and any id other than 0 to 3 decode an
 * image string and resolve the promise with an embedding. Id 2 starts the module's FaceWatcher on
 * the current camera activity, creating it on first use with an id-0 callback. Id 3 clears that
 * watcher's capture flag and posts work to its main handler. The module's watcher field is the
 * state shared between cases 2 and 3, and every case returns Unit.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;

import expo.modules.facematcher.WatcherOptions;
import expo.modules.kotlin.Promise;
import expo.modules.kotlin.exception.CodedException;

import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModuleCallback implements Function2 {
    public final int id;
    public final FaceMatcherModule module;

    public ModuleCallback(FaceMatcherModule faceMatcherModule, int i) {
        this.id = i;
        this.module = faceMatcherModule;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.id) {
            // Case 0 forwards a face print and its size to JS as an onFacePrint event; it is the
            // callback given to FaceWatcher in case 2.
            case 0:
                double[] print = (double[]) arg0;
                double size = ((Number) arg1).doubleValue();
                // getClass is used as a null check, so a null print fails with
                // NullPointerException before the event is built.
                print.getClass();
                this.module.sendEvent("onFacePrint", MapBuilder.ofPairs(new Pair("print", print), new Pair("size", Double.valueOf(size))));
                break;
            case 1:
                Object[] args = (Object[]) arg0;
                Promise promise = (Promise) arg1;
                args.getClass();
                promise.getClass();
                // The image string is the first argument. A string that does not decode ends the
                // call with a CodedException instead of resolving the promise.
                String image = (String) args[0];
                FaceMatcher faceMatcher = FaceMatcher.INSTANCE;
                Bitmap decoded = FaceMatcher.decodeBitmap(image, false);
                if (decoded != null) {
                    promise.resolve(faceMatcher.embedWithFlip(FaceMatcherModule.getReactContext(this.module), decoded));
                    break;
                } else {
                    // sneakyThrow never returns; writing throw in front of it lets the compiler
                    // see that this branch ends.
                    throw sneakyThrow(new CodedException("Not a decodable image", null));
                }
            case 2:
                Object[] args2 = (Object[]) arg0;
                Promise promise2 = (Promise) arg1;
                args2.getClass();
                promise2.getClass();
                WatcherOptions options = (WatcherOptions) args2[0];
                ReactContextRef contextRef = this.module.getAppContext().getContextHolder();
                // A missing context holder and an activity that is not a CameraActivity both lead
                // to the warning branch below.
                Activity activity = contextRef != null ? contextRef.reactContext.getCurrentActivity() : null;
                CameraActivity cameraActivity = activity instanceof CameraActivity ? (CameraActivity) activity : null;
                if (cameraActivity != null) {
                    FaceMatcherModule faceMatcherModule = this.module;
                    FaceWatcher watcher = faceMatcherModule.watcher;
                    // The watcher is created once and kept on the module, so later calls reuse it;
                    // its print callback is id 0.
                    if (watcher == null) {
                        FaceMatcherModule faceMatcherModule2 = this.module;
                        watcher = new FaceWatcher(Objects.requireNonNull(FaceMatcherModule.getReactContext(faceMatcherModule2).getApplicationContext()), new ModuleCallback(faceMatcherModule2, 0));
                        faceMatcherModule.watcher = watcher;
                    }
                    watcher.start(cameraActivity, options.getMinFaceFraction());
                    promise2.resolve(null);
                    break;
                } else {
                    Log.w("FaceMatcher", "start: no current activity to bind the camera to");
                    // The promise still resolves with null, so the caller gets no error when there
                    // is no camera activity; only the log records it.
                    promise2.resolve(null);
                    break;
                }
            case 3:
                Object[] args3 = (Object[]) arg0;
                Promise promise3 = (Promise) arg1;
                args3.getClass();
                promise3.getClass();
                FaceWatcher watcher = this.module.watcher;
                // No watcher was ever created, so there is nothing to stop and the promise
                // resolves at once.
                if (watcher == null) {
                    promise3.resolve(null);
                    break;
                } else {
                    PromiseAction action = new PromiseAction(13, promise3);
                    // The capture flag is cleared at once on the calling thread, and the rest runs
                    // later on the watcher's main handler, which receives the promise through the
                    // PromiseAction. This call does not resolve the promise itself.
                    watcher.captureInProgress = false;
                    watcher.mainHandler.post(new RunnableTask(watcher, 22, action));
                    break;
                }
            default:
                // Same flow as case 1, but the promise gets the aligned embedding from
                // embedAlignedWithFlip.
                Object[] args4 = (Object[]) arg0;
                Promise promise4 = (Promise) arg1;
                args4.getClass();
                promise4.getClass();
                String image2 = (String) args4[0];
                FaceMatcher faceMatcher2 = FaceMatcher.INSTANCE;
                Bitmap decoded2 = FaceMatcher.decodeBitmap(image2, false);
                if (decoded2 != null) {
                    promise4.resolve(faceMatcher2.embedAlignedWithFlip(FaceMatcherModule.getReactContext(this.module), decoded2));
                    break;
                } else {
                    throw sneakyThrow(new CodedException("Not a decodable image", null));
                }
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown unchanged even
        // though only T is declared.
        throw (T) thrown;
    }
}
