package unnamed;

import android.view.View;

// Applies window insets to a view, given the view's first padding.
public interface i44 {
    x97 f(View view, x97 windowInsets, pp3 padding);
}
