// Stand-in for Material's ViewUtils: its listener that applies window insets to a view, given the view's first
// relative padding.
package com.google.android.material.internal;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public class ViewUtils {
    public interface OnApplyWindowInsetsListener {
        WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, RelativePadding initialPadding);
    }

    // A view's padding as it was first: start, end and bottom.
    public static class RelativePadding {
        public final int start;
        public final int end;
        public final int bottom;

        public RelativePadding(int start, int end, int bottom) {
            this.start = start;
            this.end = end;
            this.bottom = bottom;
        }
    }
}
