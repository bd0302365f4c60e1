/*
 * Drives a gesture responder from touch events against the GestureState it is given. Pointer down
 * and pointer up both go through handleTouchEvent. While phase is 0, that method resets the
 * responder and clears the state's active flag, unless the state is active and a responder in the
 * session is at phase 4. An ACTION_UP or ACTION_HOVER_EXIT then calls finish. onActivate sets the
 * active flag and marks the session as needing an update, but only when the flag changes from
 * inactive.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Iterator;

public final class GestureHandler extends GestureResponder {
    public final boolean enabled = true;
    public final GestureState gestureState;

    public GestureHandler(GestureState gestureState, int maxPointers) {
        this.gestureState = gestureState;
        this.maxPointers = maxPointers;
        this.cancelable = false;
    }

    @Override // unnamed.GestureResponder
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override // unnamed.GestureResponder
    public final void onPointerDown(MotionEvent motionEvent, MotionEvent source) {
        // getClass serves as a null check: a null source throws NullPointerException before the
        // event is handled.
        source.getClass();
        handleTouchEvent(motionEvent);
    }

    @Override // unnamed.GestureResponder
    public final void onPointerUp(MotionEvent motionEvent, MotionEvent source) {
        source.getClass();
        handleTouchEvent(motionEvent);
    }

    @Override // unnamed.GestureResponder
    public final void onActivate() {
        // Only the switch from inactive to active flags the session, so activating again while
        // already active does not flag it again.
        if (!this.gestureState.active) {
            GestureSession session = this.session;
            if (session != null) {
                session.needsUpdate = true;
            }
        }
        this.gestureState.active = true;
    }

    public final void handleTouchEvent(MotionEvent motionEvent) {
        if (this.phase == 0) {
            if (this.gestureState.active) {
                GestureSession session = this.session;
                boolean hasOrBeingNativePointer = false;
                if (session != null) {
                    ArrayList arrayList = session.responders;
                    if (arrayList == null || !arrayList.isEmpty()) {
                        Iterator iterator = arrayList.iterator();
                        while (true) {
                            if (iterator.hasNext() == false) {
                                break;
                            }
                            // One responder in phase 4 is enough to return early, which skips both
                            // the reset and the ACTION_UP check below.
                            if (((GestureResponder) iterator.next()).phase == 4) {
                                hasOrBeingNativePointer = true;
                                break;
                            }
                        }
                    }
                }
                if (hasOrBeingNativePointer) {
                    return;
                }
            }
            reset();
            this.gestureState.active = false;
        }
        // ACTION_UP or ACTION_HOVER_EXIT
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP || motionEvent.getActionMasked() == MotionEvent.ACTION_HOVER_EXIT) {
            finish();
        }
    }
}
