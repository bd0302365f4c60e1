// Stand-in for Material's ThemeEnforcement: reads a widget's styled attributes. Material also checks
// the theme and the text appearances at textAppearanceIds; the stand-in only reads.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public final class Themes {
   public static StyledAttributes obtainStyledAttributes(Context context, AttributeSet set, int[] attrs,
         int defStyleAttr, int defStyleRes, int[] textAppearanceIds) {
      return new StyledAttributes(context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
   }
}
