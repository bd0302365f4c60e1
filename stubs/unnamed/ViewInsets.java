// Stand-in for Material's ViewUtils.doOnApplyWindowInsets: each window-insets change reaches the
// callback with a copy of the view's relative padding from before any insets.
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class ViewInsets {
   public static void apply(View view, InsetsCallback callback) {
      Rect initial = new Rect(view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
      view.setOnApplyWindowInsetsListener((v, insets) -> callback.onApplyWindowInsets(v, insets, new Rect(initial)));
      // Insets dispatched before the listener was set are asked for again once the view is attached.
      if (view.isAttachedToWindow()) {
         view.requestApplyInsets();
      } else {
         view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
               v.removeOnAttachStateChangeListener(this);
               v.requestApplyInsets();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
         });
      }
   }
}
