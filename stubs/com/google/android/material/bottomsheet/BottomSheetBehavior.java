// Stand-in for Material's BottomSheetBehavior: the fields its window-insets listener sets, under their decompiled names.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    // Pad the bottom, left and right with the insets; set the left, right and top margins.
    public boolean o, p, q, s, t, u;
    // Gesture inset bottom, inset bottom, inset top.
    public int m, v, w;
    public int peekHeightUpdates;

    // updatePeekHeight: the stand-in counts the calls.
    public void X() {
        peekHeightUpdates++;
    }
}
