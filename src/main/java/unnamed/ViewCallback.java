package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

// The callbacks LaunchLogoView posts: 0 is the 8 s timeout, 1 the fade's end, 2 the first draw.
public final class ViewCallback implements Runnable {
    // The last burst line ends 710 ms into the morph, which starts at 750 ms.
    public static final float ANIMATION_END = 1460.0f;

    public final LaunchLogoView view;
    public final int kind;

    public ViewCallback(LaunchLogoView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Leaves even if the animation or the content never finished.
                view.isReady = true;
                view.isLoaded = true;
                view.startFadeOut();
                break;
            case 1:
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }
                break;
            default:
                // Several draws may post this before the first one runs; only that one starts.
                if (view.hasDrawn) {
                    return;
                }
                view.hasDrawn = true;
                ValueAnimator animator = ValueAnimator.ofFloat(0.0f, ANIMATION_END);
                animator.setDuration((long) ANIMATION_END);
                animator.setInterpolator(new LinearInterpolator());
                animator.addUpdateListener(animation -> {
                    view.animationTime = (Float) animation.getAnimatedValue();
                    view.invalidate();
                });
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.isReady = true;
                        view.startFadeOut();
                    }
                });
                view.animator = animator;
                animator.start();
                break;
        }
    }
}
