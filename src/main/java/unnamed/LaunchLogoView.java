/*
 * Draws a launch animation in which a key image is pressed and then morphs into a rounded green
 * badge with a drawn check mark and eight radiating lines. onDraw reads animationTime, which this
 * class never writes, and picks the phase from it: before 750 it draws the key-press layers, and
 * from 750 on it draws the morph. startFadeOut fades the view only after both isReady and isLoaded
 * are true. A callback posted in the constructor runs 8000 ms later. While system animators are
 * disabled the key phase draws the key unpressed, and every touch is consumed.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.PathInterpolator;

import kotlin.Pair;

import now.tapdone.app.MainActivity;

public final class LaunchLogoView extends View {
    // Rotation angle and start delay of each burst line drawn around the badge.
    public static final Pair[] dotParams = {
            new Pair<>(Float.valueOf(0.0f), Float.valueOf(0.0f)),
            new Pair<>(Float.valueOf(45.0f), Float.valueOf(50.0f)),
            new Pair<>(Float.valueOf(90.0f), Float.valueOf(20.0f)),
            new Pair<>(Float.valueOf(135.0f), Float.valueOf(60.0f)),
            new Pair<>(Float.valueOf(180.0f), Float.valueOf(10.0f)),
            new Pair<>(Float.valueOf(225.0f), Float.valueOf(40.0f)),
            new Pair<>(Float.valueOf(270.0f), Float.valueOf(30.0f)),
            new Pair<>(Float.valueOf(315.0f), Float.valueOf(60.0f)),
    };

    /**
     * Cleared on detach only when it still refers to this view, so detaching one view never clears
     * a different instance stored here.
     */
    public static volatile LaunchLogoView attachedInstance;

    /**
     * Turns the dp layout sizes, such as the 188 x 104 key box and the 4 dp press depth, into
     * pixels.
     */
    public final float density;
    public final int brightGreen;
    public final int midGreen;
    public final int darkGreen;
    public final int green;
    public final int deepGreen;
    public final int shadowColor;
    public final int checkColor;

    /**
     * Bitmaps are looked up by name; drawLayer skips any that are null.
     */
    public final Bitmap skirtBitmap;
    public final Bitmap skirtPressedBitmap;
    public final Bitmap faceBitmap;
    public final Bitmap facePressedBitmap;
    public final Bitmap labelBitmap;
    public final Paint bitmapPaint;

    /**
     * Shared by the shadow, the badge and the burst lines; onDraw resets the shader after the
     * badge and restores alpha 255 at the end of the morph.
     */
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final AccelerateDecelerateInterpolator accelerateDecelerate;
    public final PathInterpolator popInterpolator;
    public final PathInterpolator checkInterpolator;
    public final PathInterpolator dotInterpolator;

    /**
     * The elapsed-time value that drives every phase in onDraw.
     */
    public float animationTime;
    public boolean isReady;
    public boolean isLoaded;
    public boolean fadeStarted;
    public boolean hasDrawn;
    public ValueAnimator animator;
    /**
     * Read once in the constructor; when true the key-press phase uses progress 0 throughout.
     */
    public final boolean animationsDisabled;

    public LaunchLogoView(MainActivity activity) {
        super(activity);
        Resources resources = getResources();
        density = resources.getDisplayMetrics().density;
        int backgroundColor = Color.parseColor("#FBF7EF");
        brightGreen = Color.parseColor("#3D9168");
        midGreen = Color.parseColor("#35855D");
        darkGreen = Color.parseColor("#2E7A53");
        green = Color.parseColor("#2F7B55");
        deepGreen = Color.parseColor("#2A704C");
        shadowColor = Color.parseColor("#1F5C3E");
        checkColor = Color.parseColor("#3E9B6C");

        skirtBitmap = loadBitmap("skirt");
        skirtPressedBitmap = loadBitmap("skirt_pressed");
        faceBitmap = loadBitmap("face");
        facePressedBitmap = loadBitmap("face_pressed");
        labelBitmap = loadBitmap("label");
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);

        accelerateDecelerate = new AccelerateDecelerateInterpolator();
        popInterpolator = new PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f);
        checkInterpolator = new PathInterpolator(0.55f, 0.1f, 0.3f, 1.0f);
        dotInterpolator = new PathInterpolator(0.15f, 0.65f, 0.3f, 1.0f);
        animationsDisabled = !ValueAnimator.areAnimatorsEnabled();

        setBackgroundColor(backgroundColor);
        setClickable(true);
        setContentDescription("TapDone");
        // ViewCallback is used with codes 0, 1 and 2: here 8000 ms after construction, as the end
        // action of the fade, and after draws while hasDrawn is false.
        postDelayed(new ViewCallback(this, 0), 8000L);
    }

    /**
     * Resolves the drawable named "launch_key_" plus the given name in the app's package, so
     * "face" looks up launch_key_face.
     */
    public final Bitmap loadBitmap(String name) {
        Resources resources = getResources();
        int id = resources.getIdentifier("launch_key_" + name, "drawable", getContext().getPackageName());
        return BitmapFactory.decodeResource(resources, id);
    }

    /**
     * fadeStarted lets only one 260 ms fade to alpha 0 start, however often this is called; calls
     * made before isReady and isLoaded are both true do nothing and must be repeated later.
     */
    public final void startFadeOut() {
        if (isReady && isLoaded && !fadeStarted) {
            fadeStarted = true;
            animate().alpha(0.0f).setDuration(260L).withEndAction(new ViewCallback(this, 1)).start();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ValueAnimator animator = this.animator;
        if (animator != null) {
            animator.cancel();
        }
        if (attachedInstance == this) {
            attachedInstance = null;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Posts the code-2 callback on every draw until hasDrawn is true.
        if (!hasDrawn) {
            post(new ViewCallback(this, 2));
        }

        // Centers a 188 x 104 dp box in the view; at density 2 on a 1080 px wide view the width is
        // 376 px and offsetX is (1080 - 376) / 2 = 352.
        float width = 188.0f * density;
        float height = 104.0f * density;
        float offsetX = (getWidth() - width) / 2.0f;
        float offsetY = (getHeight() - height) / 2.0f;
        RectF bounds = new RectF(offsetX, offsetY, width + offsetX, height + offsetY);
        float moveDistance = 4.0f * density;

        // Key press: the pressed layers fade in while the key face sinks.
        float keyElapsed = animationTime - 450.0f;
        // Before time 450, keyElapsed is negative and clamp01 gives 0, so the key is unpressed.
        // From 450 to 750, progress runs from 0 to 1 (at 600 it is 0.5 before easing), and the
        // face sinks up to 4 dp.
        if (keyElapsed < 300.0f) {
            float progress;
            if (animationsDisabled) {
                progress = 0.0f;
            } else {
                progress = clamp01(keyElapsed / 300.0f);
                progress = accelerateDecelerate.getInterpolation(progress);
            }

            // Layer order matters: the skirts crossfade underneath at 1 - p and p, and the face,
            // pressed face and label are drawn on top, all moved down by keyOffset.
            drawLayer(this, canvas, bounds, skirtBitmap, 1.0f - progress, 0.0f);
            drawLayer(this, canvas, bounds, skirtPressedBitmap, progress, 0.0f);
            float keyOffset = moveDistance * progress;
            drawLayer(this, canvas, bounds, faceBitmap, 1.0f, keyOffset);
            drawLayer(this, canvas, bounds, facePressedBitmap, progress, keyOffset);
            drawLayer(this, canvas, bounds, labelBitmap, 1.0f, keyOffset);
            // Returning here keeps the morph from drawing before time 750.
            return;
        }

        // Morph: the key shrinks into a round badge with a check mark and a burst of lines.
        float morphElapsed = keyElapsed - 300.0f;
        // morphProgress reaches 1 at time 1050, which is 300 after the morph starts.
        float morphProgress = clamp01(morphElapsed / 300.0f);
        float morphValue = popInterpolator.getInterpolation(morphProgress);

        float logoLeft = bounds.left + 24.0f * density;
        float logoTop = bounds.top + 24.0f * density;
        float restingWidth = 140.0f * density;
        float restingHeight = 56.0f * density;
        float centerX = logoLeft + restingWidth / 2.0f;
        float centerY = logoTop + restingHeight / 2.0f;
        // Width shrinks from 140 dp to 56 dp while the corner radius grows from 14 dp to 28 dp,
        // half the height, so the final shape is a circle.
        float currentWidth = lerp(restingWidth, restingHeight, morphValue);
        float radius = lerp(14.0f * density, restingHeight / 2.0f, morphValue);
        // Starts at the full 4 dp press depth and returns to 0, so the badge's top edge rises back
        // over its shadow.
        float sinkDistance = moveDistance * (1.0f - morphValue);

        // The shadow rect always spans the full height, so it shows beneath the badge's lowered
        // top edge.
        fillPaint.setShader(null);
        fillPaint.setColor(shadowColor);
        canvas.drawRoundRect(new RectF(
                centerX - currentWidth / 2.0f,
                logoTop,
                centerX + currentWidth / 2.0f,
                logoTop + restingHeight
        ), radius, radius, fillPaint);
        RectF logoRect = new RectF(
                centerX - currentWidth / 2.0f,
                logoTop + sinkDistance,
                centerX + currentWidth / 2.0f,
                logoTop + restingHeight
        );
        // The gradient colors finish shifting within the first 100 of the morph, sooner than the
        // shape does.
        float gradientProgress = clamp01(morphElapsed / 100.0f);
        int topColor = blendColor(gradientProgress, green, brightGreen);
        int middleColor = blendColor(gradientProgress, green, midGreen);
        int bottomColor = blendColor(gradientProgress, deepGreen, darkGreen);
        fillPaint.setShader(new LinearGradient(
                0.0f,
                logoTop,
                0.0f,
                logoTop + restingHeight,
                new int[]{topColor, middleColor, bottomColor},
                new float[]{0.0f, 0.26f, 1.0f},
                Shader.TileMode.CLAMP
        ));
        canvas.drawRoundRect(logoRect, radius, radius, fillPaint);
        fillPaint.setShader(null);

        // The label fades over the first 150 of the morph, so at morphElapsed 75 its alpha is 0.5;
        // drawLayer skips it once alpha reaches 0.
        float labelAlpha = 1.0f - clamp01(morphElapsed / 150.0f);
        drawLayer(this, canvas, bounds, labelBitmap, labelAlpha, sinkDistance);

        // The check starts 60 after the morph begins and is traced over the next 450; checkValue
        // is the fraction of the path length drawn.
        float checkProgress = clamp01((morphElapsed - 60.0f) / 450.0f);
        float checkValue = checkInterpolator.getInterpolation(checkProgress);
        if (checkValue > 0.0f) {
            // The check path is defined on a 24-unit grid scaled to 57% of the badge height and
            // centered on the badge.
            float checkSize = restingHeight * 0.57f;
            float checkScale = checkSize / 24.0f;
            float checkLeft = centerX - checkSize / 2.0f;
            float checkTop = centerY - checkSize / 2.0f;
            Path checkPath = new Path();
            checkPath.moveTo(checkLeft + 4.0f * checkScale, checkTop + 12.5f * checkScale);
            checkPath.lineTo(checkLeft + 9.0f * checkScale, checkTop + 17.5f * checkScale);
            checkPath.lineTo(checkLeft + 20.0f * checkScale, checkTop + 6.5f * checkScale);

            PathMeasure measure = new PathMeasure(checkPath, false);
            Path trimmedCheck = new Path();
            // startWithMoveTo set to true makes the trimmed path begin with a moveTo at the
            // stroke's start point.
            measure.getSegment(0.0f, measure.getLength() * checkValue, trimmedCheck, true);
            strokePaint.setStrokeWidth(3.2f * checkScale);
            canvas.drawPath(trimmedCheck, strokePaint);
        }

        fillPaint.setColor(checkColor);
        // Each line has its own 650-long timeline offset by its delay; the 45-degree line with
        // delay 50 shows only while morphElapsed is strictly between 50 and 700.
        for (Pair<Float, Float> params : dotParams) {
            float angle = params.getFirst().floatValue();
            float delay = params.getSecond().floatValue();
            float dotProgress = (morphElapsed - delay) / 650.0f;
            if (!(dotProgress <= 0.0f) && !(dotProgress >= 1.0f)) {
                float dotValue = dotInterpolator.getInterpolation(dotProgress);
                // Alpha ramps up over the first 12% of the eased value, holds at 1, then falls to
                // 0 over the last 30%.
                float dotAlpha = dotValue < 0.12f
                        ? dotValue / 0.12f
                        : dotValue < 0.7f ? 1.0f : 1.0f - (dotValue - 0.7f) / 0.3f;
                // The line moves out from 0.54 to 0.8 of the badge height during the first 70% and
                // then to 0.89, while its length shrinks from 0.4 of the height to 24% of that.
                float dotDistance = dotValue < 0.7f
                        ? lerp(restingHeight * 0.54f, restingHeight * 0.8f, dotValue / 0.7f)
                        : lerp(restingHeight * 0.8f, restingHeight * 0.89f, (dotValue - 0.7f) / 0.3f);
                float dotWidth = restingHeight * 0.4f * (dotValue < 0.7f ? 1.0f : lerp(1.0f, 0.24f, (dotValue - 0.7f) / 0.3f));
                fillPaint.setAlpha((int) (255.0f * clamp01(dotAlpha)));
                // Rotating the canvas about the badge center lets one horizontal rect serve all
                // eight angles; restore undoes the rotation before the next line.
                canvas.save();
                canvas.rotate(angle, centerX, centerY);
                RectF dotRect = new RectF(
                        centerX + dotDistance,
                        centerY - restingHeight * 0.05f,
                        centerX + dotDistance + dotWidth,
                        centerY + restingHeight * 0.05f
                );
                canvas.drawRoundRect(dotRect, restingHeight * 0.05f, restingHeight * 0.05f, fillPaint);
                canvas.restore();
            }
        }
        // Restores full alpha so the next frame's shadow is not drawn with the last line's alpha.
        fillPaint.setAlpha(255);
    }

    public static final void drawLayer(LaunchLogoView view, Canvas canvas, RectF bounds, Bitmap bitmap, float alpha, float offsetY) {
        Paint paint = view.bitmapPaint;
        // Null bitmaps and fully transparent layers draw nothing.
        if (bitmap == null || alpha <= 0.0f) {
            return;
        }
        paint.setAlpha((int) (255.0f * clamp01(alpha)));
        // The bitmap is scaled to fill bounds shifted down by offsetY.
        RectF target = new RectF(bounds.left, bounds.top + offsetY, bounds.right, bounds.bottom + offsetY);
        canvas.drawBitmap(bitmap, null, target, paint);
    }

    public static float clamp01(float value) {
        return Math.min(1.0f, Math.max(0.0f, value));
    }

    /**
     * Callers use this as interpolation from start to end by progress; the arithmetic is delegated
     * to MathUtils.interpolate.
     */
    public static float lerp(float start, float end, float progress) {
        return MathUtils.interpolate(end, start, progress, start);
    }

    /**
     * Blends each RGB channel separately, truncating the fractional part; Color.rgb gives full
     * alpha, so the result is always opaque.
     */
    public static int blendColor(float progress, int firstColor, int secondColor) {
        int red = (int) lerp(Color.red(firstColor), Color.red(secondColor), progress);
        int green = (int) lerp(Color.green(firstColor), Color.green(secondColor), progress);
        int blue = (int) lerp(Color.blue(firstColor), Color.blue(secondColor), progress);
        return Color.rgb(red, green, blue);
    }

    // Consumes every touch so nothing below the launch view receives it.
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
