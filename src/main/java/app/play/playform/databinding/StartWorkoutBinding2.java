/*
 * Binds one ExerciseItem row of the workout opening list. The row gets a divider color resource, a
 * title whose color depends on whether the item is current, a subtitle, a formatted sets count,
 * completed and pending icons, and a rest hint that is hidden for the last item. Dirty bit 1 means
 * the state changed and bit 2 means a full refresh. Because every view reads only the state, all
 * of them are refreshed together under the 0x3 mask.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.play.playform.features.workouts.theWorkout.workoutOpening.StartWorkoutFragment;
import app.analytics.EventLogger.AppUtils;

public class StartWorkoutBinding2 extends WorkoutStartBinding {

    /**
     * Starts at -1 so the binding reports pending work before the constructor's invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView countView;

    @NonNull
    public final ImageView completedIcon;

    @NonNull
    public final ImageView pendingIcon;

    public StartWorkoutBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // Eight tagged views fill slots 0 to 7; the hint sits in slot 7 even though its field is
        // declared second.
        Object[] bindings = mapBindings(component, view, 8, null, null);

        container = (LinearLayout) bindings[0];
        container.setTag(null);

        divider = (View) bindings[1];
        divider.setTag(null);

        titleView = (TextView) bindings[2];
        titleView.setTag(null);

        subtitleView = (TextView) bindings[3];
        subtitleView.setTag(null);

        countView = (TextView) bindings[4];
        countView.setTag(null);

        completedIcon = (ImageView) bindings[5];
        completedIcon.setTag(null);

        pendingIcon = (ImageView) bindings[6];
        pendingIcon.setTag(null);

        hintView = (TextView) bindings[7];
        hintView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone satisfies the 0x3 mask, so the next pass rewrites every view.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId,
        Object object,
        int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void setState(@Nullable StartWorkoutFragment.ExerciseItem state) {
        this.state = state;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Property id 12 matches the id that setVariable accepts.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only variable id 12 is handled; any other id returns false and leaves the state
        // untouched.
        if (12 == variableId) {
            setState((StartWorkoutFragment.ExerciseItem) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock lets a setState that arrives mid-pass
            // schedule a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        @Nullable StartWorkoutFragment.ExerciseItem state = this.state;

        int dividerBackgroundColorRes = 0;
        boolean stateHideHint = false;
        int hintViewVisibility = 0;
        int titleViewTextColor = 0;
        int completedIconVisibility = 0;
        boolean stateIsCurrent = false;
        java.lang.String stateSubtitle = null;
        java.lang.String stringValueOfStateCount = null;
        boolean isStateStatusIsCompleted = false;
        java.lang.String stateTitle = null;
        int pendingIconVisibility = 0;
        java.lang.String stateHint = null;
        int stateCount = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null state the defaults apply: not completed, not current, not last, count 0
            // and null strings. The icons are then GONE, the title gets the non-current color, the
            // hint stays visible with null text and the divider gets color resource 0.
            if (state != null) {
                // getItem() is dereferenced directly, so a non-null state must carry a non-null
                // item.
                isStateStatusIsCompleted = state.getItem().isCompleted();
                stateIsCurrent = state.isCurrent();
                dividerBackgroundColorRes = state.getColorRes();
                stateSubtitle = state.getDescription();
                stateCount = state.getSetsCount();
                stateTitle = state.getTitle();
                stateHideHint = state.isLast();
                stateHint = state.getRestText();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isStateStatusIsCompleted) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (stateIsCurrent) {
                    dirtyFlags |= 0x8L | 0x20L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (stateHideHint) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // GONE removes the icon from layout, so the row closes up when the item is not
            // completed.
            completedIconVisibility = (isStateStatusIsCompleted) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            titleViewTextColor = (stateIsCurrent) 
                ? (ViewDataBinding.getColorFromResource(titleView, 2131099679))
                : (ViewDataBinding.getColorFromResource(titleView, 2131099713));
            // The pending icon follows isCurrent, not completion, so an item that is both
            // completed and current shows both icons.
            pendingIconVisibility = (stateIsCurrent) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // The sets count is the single format argument, so a count of 3 is passed as (3).
            stringValueOfStateCount = countView.getResources().getString(2131952644, stateCount);
            // isLast true gives GONE, so the final exercise shows no rest hint beneath it.
            hintViewVisibility = (stateHideHint) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The divider receives a color resource id rather than a resolved color, and AppUtils
            // resolves it.
            AppUtils.setBackgroundColorRes(this.divider, dividerBackgroundColorRes);
            TextViewBindingAdapter.setText(this.titleView, stateTitle);
            this.titleView.setTextColor(titleViewTextColor);
            TextViewBindingAdapter.setText(this.subtitleView, stateSubtitle);
            TextViewBindingAdapter.setText(this.countView, stringValueOfStateCount);
            (this.completedIcon).setVisibility(completedIconVisibility);
            (this.pendingIcon).setVisibility(pendingIconVisibility);
            (hintView).setVisibility(hintViewVisibility);
            // The hint text is set even when the view is GONE, so it is already current if the
            // same row is rebound as a non-last item.
            TextViewBindingAdapter.setText(hintView, stateHint);
        }
    }
}
