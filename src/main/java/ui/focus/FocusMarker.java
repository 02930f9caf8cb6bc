package ui.focus;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.otaliastudios.cameraview.markers.AutoFocusTrigger;

/**
 * createFocusView supplies the indicator view and may return null. onFocusStart and onFocusEnd
 * bracket each focus action and receive its trigger and point.
 */
public interface FocusMarker {

    /**
     * Called when a focus action starts.
     *
     * @param trigger the focus trigger.
     * @param point the focus point.
     */
    void onFocusStart(@NonNull AutoFocusTrigger trigger,
                      @NonNull PointF point);

    /**
     * Creates the view that marks the focus action.
     *
     * @param context a context
     * @param parent the target parent
     * @return the view, or null
     */
    @Nullable
    View createFocusView(@NonNull Context context, @NonNull ViewGroup parent);

    /**
     * Called when a focus action ends.
     *
     * @param trigger the focus trigger.
     * @param success whether focusing succeeded or not
     * @param point the focus point.
     */
    void onFocusEnd(@NonNull AutoFocusTrigger trigger,
                    boolean success,
                    @NonNull PointF point);
}
