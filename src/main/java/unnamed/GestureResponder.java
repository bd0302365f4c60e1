package unnamed;

import android.view.MotionEvent;

// The base of a touch responder. A gesture takes it from phase 0 (idle) to 2 (began, by reset), 4
// (active) and 5 (finished); the next first touch starts it again at 0.
public abstract class GestureResponder {
    public int phase;
    public GestureSession session;
    public int maxPointers;
    public boolean cancelable;

    public abstract boolean isEnabled();

    public abstract void onPointerDown(MotionEvent event, MotionEvent source);

    public abstract void onPointerUp(MotionEvent event, MotionEvent source);

    public abstract void onActivate();

    // Starts the gesture afresh.
    public final void reset() {
        this.phase = 2;
    }

    public final void finish() {
        this.phase = 5;
    }

    // event is in the responder's coordinates, source as the window saw it. Events with more pointers
    // than maxPointers are not this responder's; a move activates a gesture that has not ended, and a
    // cancel finishes only a cancelable responder.
    public final void dispatch(MotionEvent event, MotionEvent source) {
        if (!isEnabled() || source.getPointerCount() > this.maxPointers) {
            return;
        }
        switch (source.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_HOVER_ENTER:
                this.phase = 0;
                onPointerDown(event, source);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                onPointerDown(event, source);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_HOVER_MOVE:
                if (this.phase == 0 || this.phase == 2) {
                    this.phase = 4;
                    onActivate();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (this.cancelable) {
                    finish();
                }
                break;
            default:
                // ACTION_UP, ACTION_POINTER_UP and ACTION_HOVER_EXIT
                onPointerUp(event, source);
        }
    }
}
