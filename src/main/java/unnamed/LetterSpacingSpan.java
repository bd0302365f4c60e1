/*
 * A React Native text span that applies one fixed letter spacing to the paint both when text is
 * measured and when it is drawn, so layout and rendering use the same spacing.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import com.facebook.react.views.text.internal.span.ReactSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan implements ReactSpan {
    public final float letterSpacing;

    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Fails with NullPointerException on a null paint.
        textPaint.getClass();
        float spacing = this.letterSpacing;
        // A NaN spacing leaves the paint's current letter spacing as it is.
        if (!Float.isNaN(spacing)) {
            textPaint.setLetterSpacing(spacing);
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        textPaint.getClass();
        float spacing = this.letterSpacing;
        if (!Float.isNaN(spacing)) {
            textPaint.setLetterSpacing(spacing);
        }
    }
}
