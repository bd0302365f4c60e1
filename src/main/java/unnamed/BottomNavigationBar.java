/*
 * Bottom tab bar tied to a TabContainer: it styles itself from the theme, drops pointer events
 * when not visible, and tells the container when a selection came from the user.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;

import now.tapdone.app.R;

public final class BottomNavigationBar extends BaseNavigationBar implements PointerEventsProvider {
   public SelectionSource lastSelectionSource;
   public final TabContainer container;

   public BottomNavigationBar(ScreenContext context, TabContainer container) {
      super(context);
      Context themedContext = getContext();
      int[] textAppearanceIds = new int[0];
      StyledAttributes attributes = Themes.obtainStyledAttributes(themedContext, null, R.styleable.BottomNavigationView,
            R.attr.bottomNavigationStyle, R.style.Widget_Design_BottomNavigationView, textAppearanceIds);
      TypedArray array = attributes.array;
      // Style index 2 turns horizontal item translation on unless set false; index 0 sets the
      // minimum height only when the theme gives one.
      setItemHorizontalTranslationEnabled(array.getBoolean(2, true));
      if (array.hasValue(0)) {
         setMinimumHeight(array.getDimensionPixelSize(0, 0));
      }
      attributes.recycle();
      ViewInsets.apply(this, new InsetsCallback(9));
      this.container = container;
   }

   public final TabContainer getContainer() {
      return this.container;
   }

   @Override
   public PointerMode getPointerEvents() {
      return this.getVisibility() == View.VISIBLE ? PointerMode.AUTO : PointerMode.NONE;
   }

   @Override
   public void setSelectedItemId(int itemId) {
      // With no source recorded, a selection counts as coming from the user.
      if (this.lastSelectionSource == null) {
         this.lastSelectionSource = SelectionSource.USER;
      }

      SelectionSource source = this.lastSelectionSource;
      if (source != null) {
         super.setSelectedItemId(itemId);
         TabContainer tabContainer = this.container;
         tabContainer.getClass();
         if (source == SelectionSource.USER) {
            tabContainer.notifyUserSelection();
         }
         // Clearing the source makes the next call default to USER again unless a source is set
         // first.
         this.lastSelectionSource = null;
         return;
      }
      Checks.fail("Required value was null.");
   }
}
