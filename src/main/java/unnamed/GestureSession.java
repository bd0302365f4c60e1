package unnamed;

import java.util.ArrayList;

// The responders that take part in one view's gestures; needsUpdate asks for them to be looked at again.
public final class GestureSession {
    public ArrayList<GestureResponder> responders = new ArrayList<>();
    public boolean needsUpdate;
}
