package unnamed;

// The action menu presenter: overflow is its overflow popup, y0 its action button popup.
public final class w4 {
    public d44 overflow;
    public d44 y0;

    // Hides the overflow menu; true when it was open.
    public boolean b() {
        if (overflow == null || !overflow.b()) {
            return false;
        }
        overflow.i.dismiss();
        return true;
    }
}
