// Stand-in for androidx.core's WindowInsetsCompat: mImpl gives the values per type. Its Impl works over the platform's
// insets, so the type bits are the platform's own.
package androidx.core.view;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public class WindowInsetsCompat {
    public final Impl mImpl;

    public WindowInsetsCompat(Impl impl) {
        this.mImpl = impl;
    }

    // The system window's bottom inset.
    public int getSystemWindowInsetBottom() {
        return mImpl.mPlatformInsets.getSystemWindowInsetBottom();
    }

    public static class Impl {
        public final WindowInsets mPlatformInsets;

        public Impl(WindowInsets platformInsets) {
            this.mPlatformInsets = platformInsets;
        }

        public Insets getInsets(int type) {
            android.graphics.Insets insets = mPlatformInsets.getInsets(type);
            return new Insets(insets.left, insets.top, insets.right, insets.bottom);
        }
    }
}
