// Stand-in for Material's BottomSheetBehavior: the fields its window-insets listener sets.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    // Pad the bottom, left and right with the insets; set the left, right and top margins.
    public boolean paddingBottomSystemWindowInsets, paddingLeftSystemWindowInsets, paddingRightSystemWindowInsets,
            marginLeftSystemWindowInsets, marginRightSystemWindowInsets, marginTopSystemWindowInsets;
    public int gestureInsetBottom, insetBottom, insetTop;
    public int peekHeightUpdates;

    // The stand-in counts the calls.
    public void updatePeekHeight(boolean animate) {
        peekHeightUpdates++;
    }
}
