package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

// The views' window-insets rules, picked by kind. The app builds only kind 9, the bottom tab bar's:
// the bottom inset and the side insets (start and end by layout direction) add to the bar's padding.
public final class InsetsCallback {
   public final int kind;

   public InsetsCallback(int kind) {
      this.kind = kind;
   }

   // padding holds start, top, end and bottom in left, top, right and bottom.
   public WindowInsets onApplyWindowInsets(View view, WindowInsets insets, Rect padding) {
      boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
      padding.bottom += insets.getSystemWindowInsetBottom();
      padding.left += rtl ? insets.getSystemWindowInsetRight() : insets.getSystemWindowInsetLeft();
      padding.right += rtl ? insets.getSystemWindowInsetLeft() : insets.getSystemWindowInsetRight();
      view.setPaddingRelative(padding.left, padding.top, padding.right, padding.bottom);
      return insets;
   }
}
