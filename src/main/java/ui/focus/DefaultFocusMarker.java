/*
 * Draws an animated focus indicator made of an outer container view and an inner fill view, but
 * only for focus actions whose trigger is not METHOD. createFocusView inflates the layout and
 * stores both views, so it must run before onFocusStart or onFocusEnd touch them. onFocusStart
 * resets both views and animates them in, and onFocusEnd either fades them out on success or plays
 * a failure sequence.
 */
package ui.focus;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.otaliastudios.cameraview.R;
import com.otaliastudios.cameraview.markers.AutoFocusTrigger;

public class DefaultFocusMarker implements FocusMarker {

    @VisibleForTesting public View container;

    @VisibleForTesting public View fill;

    /**
     * Uses the view's ViewPropertyAnimator, which is reused per view and keeps its listener.
     * Passing null therefore clears a listener left by the failure path, which would otherwise
     * fire again when later animations end.
     */
    public static void animateMarker(@NonNull View view,
                                     float scale,
                                     float alpha,
                                     long duration,
                                     long startDelay,
                                     @Nullable Animator.AnimatorListener listener) {
        view.animate()
            .scaleX(scale)
            .scaleY(scale)
            .alpha(alpha)
            .setDuration(duration)
            .setStartDelay(startDelay)
            .setListener(listener)
            .start();
    }

    @Override
    public void onFocusStart(@NonNull AutoFocusTrigger trigger, @NonNull PointF point) {
        if (trigger == AutoFocusTrigger.METHOD) return;

        container.clearAnimation();
        fill.clearAnimation();
        // The container starts at 1.36 times its size and shrinks to 1, while the fill grows from
        // 0 to 1, both over 300 ms.
        container.setScaleX(1.36F);
        container.setScaleY(1.36F);
        container.setAlpha(1F);
        fill.setScaleX(0F);
        fill.setScaleY(0F);
        fill.setAlpha(1F);
        animateMarker(container, 1F, 1F, 300, 0, null);
        animateMarker(fill, 1F, 1F, 300, 0, null);
    }

    @Nullable
    @Override
    public View createFocusView(@NonNull Context context, @NonNull ViewGroup parent) {
        View focusView = LayoutInflater.from(context).inflate(R.layout.cameraview_layout_focus_marker, parent, false);
        container = focusView.findViewById(R.id.focusMarkerContainer);
        fill = focusView.findViewById(R.id.focusMarkerFill);
        return focusView;
    }

    @Override
    public void onFocusEnd(@NonNull AutoFocusTrigger trigger, boolean success, @NonNull PointF point) {
        if (trigger == AutoFocusTrigger.METHOD) return;

        if (success) {
            animateMarker(container, 1F, 0F, 500, 0, null);
            animateMarker(fill, 1F, 0F, 500, 0, null);
        } else {
            // On failure the fill shrinks away while the container grows back to 1.36. When that
            // ends, the container waits 1000 ms and then fades over 200 ms, so it stays visible
            // for about 1.7 s in total.
            animateMarker(fill, 0F, 0F, 500, 0, null);
            animateMarker(container, 1.36F, 1F, 500, 0, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    animateMarker(container, 1.36F, 0F, 200, 1000, null);
                }
            });
        }
    }
}
