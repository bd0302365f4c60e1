// Stand-in for Material's NavigationBarView, the base of its BottomNavigationView: a frame that keeps
// the selected item and whether items shift sideways when selected.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseNavigationBar extends FrameLayout {
   public int selectedItemId;
   public boolean itemHorizontalTranslationEnabled;

   public BaseNavigationBar(Context context) {
      super(context);
   }

   public void setSelectedItemId(int itemId) {
      this.selectedItemId = itemId;
   }

   public void setItemHorizontalTranslationEnabled(boolean enabled) {
      this.itemHorizontalTranslationEnabled = enabled;
   }
}
