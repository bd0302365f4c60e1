/*
 * Finds the widest face in a bitmap, warps it into a 112x112 crop that puts two landmarks at fixed
 * positions, and turns crops into embedding vectors with an ONNX model read from the app's assets.
 * Detection goes through the lazily built client in lazyModel, alignment through alignFace, and
 * inference through computeEmbedding, which creates the shared static session on first use and
 * keeps it. decodeBitmap prepares input from Base64 by downsampling it and applying EXIF rotation
 * and an optional mirror. The embed methods return a two-element list with the embeddings of a
 * crop and of its mirror, and an empty list in place of any that fails.
 */
package unnamed;

import ai.onnxruntime.OnnxTensor;
import ai.onnxruntime.OrtEnvironment;
import ai.onnxruntime.OrtSession;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.media.ExifInterface;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;

import com.facebook.react.bridge.ReactApplicationContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.FloatBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jdk7.AutoCloseableKt;

public final class FaceMatcher {
    /**
     * Built on the first getValue call by the initializer set up in the static block;
     * detectLargestFace uses its value as a FaceDetectionClient.
     */
    public static final Lazy lazyModel;
    public static final FaceMatcher INSTANCE = new FaceMatcher();

    /**
     * computeEmbedding stores a session here under its lock only after a successful load, so a
     * failed load is retried on the next call.
     */
    public static OrtSession session;

    static {
        LazyInitializer onInit = new LazyInitializer(14);

        lazyModel = LazyKt.lazy(onInit);
    }

    /**
     * Needs landmarks 4 and 10 with positions, and returns null when either is missing or they are
     * no more than 8 pixels apart. The transform moves their midpoint to the origin, rotates the
     * line between them level, scales that line to 35.2372 pixels and moves the midpoint to
     * (55.9132, 51.5989) in the 112x112 output. A non-null baseTransform is applied to photo
     * coordinates before these steps, so it must map photo pixels into the frame the landmarks
     * were measured in.
     */
    public static final Bitmap alignFace(Bitmap photo, DetectedFace face, Matrix baseTransform) {
        SparseArray<FaceLandmark> landmarks = face.landmarks;
        FaceLandmark firstLandmark = landmarks.get(4);
        if (firstLandmark == null) {
            return null;
        }
        PointF pointA = firstLandmark.position;
        if (pointA == null) {
            return null;
        }
        FaceLandmark secondLandmark = landmarks.get(10);
        if (secondLandmark == null) {
            return null;
        }
        PointF pointB = secondLandmark.position;
        if (pointB == null) {
            return null;
        }
        // leftPoint is the point with the smaller x; on equal x it is pointA, and pointA is then
        // replaced by pointB.
        PointF leftPoint = pointA.x <= pointB.x ? pointA : pointB;
        // pointA becomes the rightmost of the two points
        if (pointA.x <= pointB.x) {
            pointA = pointB;
        }
        float distance = (float) Math.hypot(pointA.x - leftPoint.x, pointA.y - leftPoint.y);
        if (distance <= 8.0f) {
            return null;
        }
        // Example: leftPoint (100, 100) and pointA (200, 120) give about 11.3 degrees, and
        // rotating by its negative brings both points level; their distance of about 102 gives a
        // scale of about 0.346.
        double degrees = Math.toDegrees(Math.atan2(pointA.y - leftPoint.y, pointA.x - leftPoint.x));
        float scale = 35.2372f / distance;
        Matrix matrix = new Matrix();
        matrix.postTranslate(-((leftPoint.x + pointA.x) / 2.0f), -((leftPoint.y + pointA.y) / 2.0f));
        matrix.postRotate(-((float) degrees));
        matrix.postScale(scale, scale);
        matrix.postTranslate(55.9132f, 51.5989f);
        if (baseTransform != null) {
            matrix.preConcat(baseTransform);
        }
        // The canvas starts fully transparent, so output areas the warped photo does not cover
        // stay transparent.
        Bitmap aligned = Bitmap.createBitmap(112, 112, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(aligned);
        // Filtering smooths the scaled and rotated sampling.
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(photo, matrix, paint);
        return aligned;
    }

    /**
     * Returns "" when no face is found or alignment fails. Otherwise it returns the aligned crop
     * as a quality-90 JPEG in unwrapped Base64.
     */
    public static final String alignToBase64(Bitmap source) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        DetectorImage image = new DetectorImage(source);
        DetectorImage.recordCreation(-1, 1, elapsedRealtime, source.getHeight(), source.getWidth(),
                source.getAllocationByteCount(), 0);
        DetectedFace largestFace = detectLargestFace(image);
        if (largestFace == null) {
            return "";
        }
        Bitmap aligned = alignFace(source, largestFace, null);
        if (aligned == null) {
            return "";
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        aligned.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.NO_WRAP);
    }

    /**
     * Returns null when the Base64 is invalid or the bytes do not decode as an image. A
     * bounds-only pass first measures the image so the full decode can be downsampled before any
     * pixels are allocated.
     */
    public static final Bitmap decodeBitmap(String base64, boolean flipHorizontally) {
        Object bytes;
        try {
            bytes = Base64.decode(base64, Base64.DEFAULT);
        } catch (Throwable e) {
            bytes = new Result.Failure(e);
        }
        byte[] data = (byte[]) (bytes instanceof Result.Failure ? null : bytes);
        if (data == null) {
            return null;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int max = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        // Picks the smallest power-of-two sample size that brings the longer side to 1280 or less;
        // e.g. a 4000x3000 image tries 4000, then 2000, then 1000, ending with sampleSize 4.
        while (max / sampleSize > 1280) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options2 = new BitmapFactory.Options();
        options2.inSampleSize = sampleSize;
        Bitmap decoded = BitmapFactory.decodeByteArray(data, 0, data.length, options2);
        if (decoded == null) {
            return null;
        }
        Object rotation;
        try {
            // Only the 90, 180 and 270 degree rotation tags count; any other value, or a failure
            // reading EXIF, leaves the image unrotated.
            int orientation = new ExifInterface(new ByteArrayInputStream(data)).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            rotation = orientation != ExifInterface.ORIENTATION_ROTATE_180 ? orientation != ExifInterface.ORIENTATION_ROTATE_90
                    ? orientation != ExifInterface.ORIENTATION_ROTATE_270 ? 0 : 270 : 90 : 180;
        } catch (Throwable e) {
            rotation = new Result.Failure(e);
        }
        int degrees = ((Number) (rotation instanceof Result.Failure ? 0 : rotation)).intValue();
        // With nothing to rotate or mirror, the decoded bitmap is returned as is.
        if (degrees == 0 && !flipHorizontally) {
            return decoded;
        }
        Matrix matrix = new Matrix();
        // The rotation comes before the mirror, so the flip runs along the x axis of the already
        // rotated image.
        if (degrees != 0) {
            matrix.postRotate(degrees);
        }
        if (flipHorizontally) {
            matrix.postScale(-1.0f, 1.0f);
        }
        Bitmap transformed = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
        // createBitmap can return its source unchanged, so the source is recycled only when a
        // separate bitmap came back.
        if (transformed != decoded) {
            decoded.recycle();
        }
        return transformed;
    }

    /**
     * Keeps the face with the widest bounding box; on equal widths the earlier face stays. No
     * faces, or any exception from detection or from waiting on it, gives null.
     */
    public static DetectedFace detectLargestFace(DetectorImage image) {
        Object result;
        try {
            Object faces = TaskUtil.await(((FaceDetectionClient) lazyModel.getValue()).process(image));
            Iterator iterator = ((Iterable) faces).iterator();
            Object largest;
            if (!iterator.hasNext()) {
                largest = null;
            } else {
                largest = iterator.next();
                if (iterator.hasNext()) {
                    int width = ((DetectedFace) largest).boundingBox.width();
                    do {
                        Object candidate = iterator.next();
                        int candidateWidth = ((DetectedFace) candidate).boundingBox.width();
                        if (width < candidateWidth) {
                            largest = candidate;
                            width = candidateWidth;
                        }
                    } while (iterator.hasNext());
                }
            }
            result = (DetectedFace) largest;
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        return (DetectedFace) (result instanceof Result.Failure ? null : result);
    }

    /**
     * Returns null when the model cannot load or inference throws. The first call reads
     * FaceEmbedding.onnx and creates the session while holding this object's lock, so concurrent
     * first calls load it once; inference runs outside the lock. Exactly the top-left 112x112
     * pixels of aligned are read, and a smaller bitmap makes getPixels throw outside any catch
     * here.
     */
    public final double[] computeEmbedding(Context context, Bitmap aligned) {
        OrtSession current;

        synchronized (this) {
            current = session;
            if (current == null) {
                Object loaded;
                try {
                    InputStream open = context.getAssets().open("FaceEmbedding.onnx");
                    byte[] modelBytes;
                    try {
                        modelBytes = ByteStreamsKt.readBytes(open);
                    } catch (Throwable e) {
                        // closeFinally closes the stream and adds any close error to e as
                        // suppressed before e is rethrown.
                        CloseableKt.closeFinally(open, e);
                        throw e;
                    }
                    open.close();
                    OrtEnvironment environment = OrtEnvironment.getEnvironment();
                    OrtSession.SessionOptions sessionOptions = new OrtSession.SessionOptions();
                    loaded = environment.createSession(modelBytes, sessionOptions);
                } catch (Throwable e) {
                    loaded = new Result.Failure(e);
                }
                Throwable loadError = ResultUtil.exceptionOrNull(loaded);
                if (loadError != null) {
                    Log.w("FaceMatcher", "embedding model failed to load", loadError);
                }
                current = (OrtSession) (loaded instanceof Result.Failure ? null : loaded);
                if (current != null) {
                    session = current;
                } else {
                    current = null;
                }
            }
        }
        if (current == null) {
            return null;
        }
        // 12544 is 112*112 pixels; the input holds three planes of that size, 37632 floats in all.
        int[] pixels = new int[12544];
        aligned.getPixels(pixels, 0, 112, 0, 0, 112, 112);
        FloatBuffer input = FloatBuffer.allocate(37632);
        float[] values = input.array();
        // channel-planar RGB normalized to [-1, 1]
        for (int i = 0; i < 12544; i++) {
            int pixel = pixels[i];
            // Example: a channel value of 255 gives 1.0, 0 gives -1.0 and 128 gives about 0.004.
            values[i] = (((float) ((pixel >> 16) & 255)) - 127.5f) / 127.5f;
            values[12544 + i] = (((float) ((pixel >> 8) & 255)) - 127.5f) / 127.5f;
            values[25088 + i] = (((float) (pixel & 255)) - 127.5f) / 127.5f;
        }
        Object embedding;
        try {
            // Shape [1, 3, 112, 112] is one image with its R, G and B planes in that order,
            // matching the layout filled above.
            OnnxTensor tensor = OnnxTensor.createTensor(OrtEnvironment.getEnvironment(), input, new long[]{1L, 3L, 112L, 112L});
            try {
                // getInputNames throws on a closed session.
                Set<String> inputNames = current.getInputNames();
                // The tensor is fed to whichever input name the session lists first.
                String inputName = CollectionsKt.first(inputNames);

                OrtSession.Result result = current.run(MapsKt.mapOf(new Pair<>(inputName, tensor)));
                try {
                    // get throws on a closed result.
                    Object value = result.get(0).getValue();
                    // The first output is read as a batch of float rows, and only row 0, the
                    // single image, is kept.
                    float[] output = (float[]) ArraysKt.first((Object[]) value);
                    int length = output.length;
                    double[] doubles = new double[length];
                    embedding = doubles;
                    for (int i = 0; i < length; i++) {
                        doubles[i] = output[i];
                    }
                } catch (Throwable e) {
                    AutoCloseableKt.closeFinally(result, e);
                    throw e;
                }
                // Result and tensor are closed on both paths; an exception is rethrown after
                // closing and becomes a null return through the outer catch.
                AutoCloseableKt.closeFinally(result, null);
            } catch (Throwable e) {
                AutoCloseableKt.closeFinally(tensor, e);
                throw e;
            }
            AutoCloseableKt.closeFinally(tensor, null);
        } catch (Throwable e) {
            embedding = new Result.Failure(e);
        }
        return (double[]) (embedding instanceof Result.Failure ? null : embedding);
    }

    /**
     * Detects and aligns the widest face, then embeds the crop and its horizontal mirror. Both
     * slots are empty when no face is found or alignment fails; otherwise a slot is empty only
     * when its own embedding fails.
     */
    public final List embedAlignedWithFlip(ReactApplicationContext reactApplicationContext, Bitmap bitmap) {
        Bitmap aligned;
        List emptyList = CollectionsKt.emptyList();
        List fallback = CollectionsKt.listOf(new List[]{emptyList, emptyList});
        long elapsedRealtime = SystemClock.elapsedRealtime();
        DetectorImage image = new DetectorImage(bitmap);
        DetectorImage.recordCreation(-1, 1, elapsedRealtime, bitmap.getHeight(), bitmap.getWidth(),
                bitmap.getAllocationByteCount(), 0);
        DetectedFace face = detectLargestFace(image);
        // alignFace runs only when a face was found.
        if (face != null && (aligned = alignFace(bitmap, face, null)) != null) {
            int width = aligned.getWidth();
            int height = aligned.getHeight();
            Matrix matrix = new Matrix();
            matrix.postScale(-1.0f, 1.0f);
            Bitmap mirroredBitmap = Bitmap.createBitmap(aligned, 0, 0, width, height, matrix, true);
            double[] original = computeEmbedding(reactApplicationContext, aligned);
            List originalList = original != null ? ArraysKt.toList(original) : emptyList;
            double[] mirrored = computeEmbedding(reactApplicationContext, mirroredBitmap);
            return CollectionsKt.listOf(new List[]{originalList, mirrored != null ? ArraysKt.toList(mirrored) : emptyList});
        }
        return fallback;
    }

    /**
     * Skips detection: a bitmap of any other size is stretched to 112x112 without keeping its
     * aspect ratio, so the input is expected to be an aligned crop already. The original and
     * mirrored embeddings fill the two slots as in embedAlignedWithFlip.
     */
    public final List embedWithFlip(ReactApplicationContext reactApplicationContext, Bitmap bitmap) {
        if (bitmap.getWidth() != 112 || bitmap.getHeight() != 112) {
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 112, 112, true);
            bitmap = scaledBitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(-1.0f, 1.0f);
        Bitmap mirroredBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        double[] original = computeEmbedding(reactApplicationContext, bitmap);
        List emptyList = CollectionsKt.emptyList();
        List originalList = original != null ? ArraysKt.toList(original) : emptyList;
        double[] mirrored = computeEmbedding(reactApplicationContext, mirroredBitmap);
        return CollectionsKt.listOf(new List[]{originalList, mirrored != null ? ArraysKt.toList(mirrored) : emptyList});
    }
}
