/*
 * Binds one AssessmentDrill row to its views. The title is a name that ScoreFormatter looks up
 * from the drill id. The score text shows the completed and out-of counts, with a text color
 * chosen by completion, and completion also decides the image's visibility and background tint.
 * Each setter stores its variable, ORs a dirty bit into mDirtyFlags, notifies listeners and
 * requests a rebind. executeBindings then takes and clears those bits under the object lock and
 * refreshes only the views whose inputs changed.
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
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.helpers.ScoreFormatter;
import app.play.playform.models.AssessmentDrill;

public class AssessmentDrillItemBinding extends AssessmentDrillBinding {

    /**
     * Starts at -1, so every bit is set and hasPendingBindings reports true until the first pass.
     * Bit 1 means the drill changed, bit 2 the state changed and bit 4 a full refresh. The higher
     * bits are set only on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView scoreView;

    @NonNull
    public final TextView titleView;

    public AssessmentDrillItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings collects the four tagged views of the layout into an array indexed 0 to 3,
        // and the private constructor hands them out.
        this(component, view, mapBindings(component, view, 4, null, null));
    }

    private AssessmentDrillItemBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] bindings) {
        // Slot 3 is the image, so it goes to the parent class, which exposes it as the image field
        // used below.
        super(component, view, 0, (ImageView) bindings[3]);

        // The tag was only needed to locate the view during mapBindings, so it is cleared once the
        // reference is held.
        super.image.setTag(null);
        container = (LinearLayout) bindings[0];
        container.setTag(null);

        titleView = (TextView) bindings[1];
        titleView.setTag(null);

        scoreView = (TextView) bindings[2];
        scoreView.setTag(null);

        setRootTag(view);
        // Forces the first binding pass to fill every view, whatever the setters do afterwards.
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
            // Plain assignment is enough here: bit 4 alone falls inside both the 0x5 and 0x7
            // masks, so every view is refreshed anyway.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId,
        Object object,
        int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever causes a rebind.
        return false;
    }

    @Override
    public void setState(@Nullable ScoreFormatter state) {
        this.state = state;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // Property id 7 is the same id that setVariable maps to setState.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setAssessmentDrill(@Nullable AssessmentDrill assessmentDrill) {
        this.assessmentDrill = assessmentDrill;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (11 == variableId) {
            setAssessmentDrill((AssessmentDrill) value);
        } else if (7 == variableId) {
            setState((ScoreFormatter) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing inside the lock means that a setter running during this
            // pass sets fresh bits and schedules another pass, rather than having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        @Nullable AssessmentDrill assessmentDrill = this.assessmentDrill;
        @Nullable ScoreFormatter state = this.state;

        int drillId = 0;
        int textColor = 0;
        boolean assessmentDrillIsDrillCompleted = false;
        int imageTintMany = 0;
        @Nullable java.lang.String stringValueOfCompleted = null;
        int imageVisibility = 0;
        @Nullable java.lang.Integer assessmentDrillGetOutOf = null;
        @Nullable java.lang.Integer assessmentDrillGetCompleted = null;
        java.lang.String stateGetDrillNameDrillId = null;

        // 0x7 is any of drill, state or full refresh; the title needs both the drill id and the
        // state, so it is computed under this wider mask.
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x5 is drill or full refresh; the score, the colors and the image depend only on the
            // drill.
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null drill, completion stays false and both counts stay null, so the row
                // takes the not-completed look and the null counts are passed to getString as they
                // are.
                if (assessmentDrill != null) {
                    assessmentDrillIsDrillCompleted = assessmentDrill.isDrillCompleted();
                    assessmentDrillGetOutOf = assessmentDrill.getOutOf();
                    assessmentDrillGetCompleted = assessmentDrill.getCompleted();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (assessmentDrillIsDrillCompleted) {
                        dirtyFlags |= 0x10L | 0x40L;
                    } else {
                        dirtyFlags |= 0x8L | 0x20L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (assessmentDrillIsDrillCompleted) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                textColor = (assessmentDrillIsDrillCompleted) 
                    ? (ViewDataBinding.getColorFromResource(scoreView, 2131099679))
                    : (ViewDataBinding.getColorFromResource(scoreView, 2131099713));
                // For example, a completed drill gets INVISIBLE, which hides the image but keeps
                // its space in the LinearLayout; an unfinished drill gets VISIBLE.
                imageVisibility = (assessmentDrillIsDrillCompleted) ? (View.INVISIBLE) : (View.VISIBLE);
                imageTintMany = (assessmentDrillIsDrillCompleted) 
                    ? (ViewDataBinding.getColorFromResource(super.image, 2131099713))
                    : (ViewDataBinding.getColorFromResource(super.image, 2131100004));
                // The format arguments go in the order completed, then out of, so completed 3 and
                // outOf 5 are passed as (3, 5).
                stringValueOfCompleted = scoreView.getResources().getString(2131951696, assessmentDrillGetCompleted, assessmentDrillGetOutOf);
            }
            if (assessmentDrill != null) {
                // drillId stays 0 when the drill is null, so a non-null state is still asked for
                // the name of id 0.
                drillId = assessmentDrill.getDrillId();
            }
            if (state != null) {
                // With a null state the title is bound to null, whatever the drill is.
                stateGetDrillNameDrillId = state.getDrillNameById(drillId);
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // setBackgroundTintList exists only from API 21; on older builds the tint is skipped,
            // while visibility, text and color are still applied.
            if (getBuildSdkInt() >= 21) {
                super.image.setBackgroundTintList(Converters.convertColorToColorStateList(imageTintMany));
            }
            (super.image).setVisibility(imageVisibility);
            TextViewBindingAdapter.setText(this.scoreView, stringValueOfCompleted);
            this.scoreView.setTextColor(textColor);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the 0x7 mask because the title changes when either the drill or the formatter
            // is replaced.
            TextViewBindingAdapter.setText(this.titleView, stateGetDrillNameDrillId);
        }
    }
}
