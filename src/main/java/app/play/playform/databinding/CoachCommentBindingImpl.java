/*
 * Binds one DrillResultItemViewModel to a result card: it fills the time, drill name, unit,
 * description and status texts and toggles the published group and the status text. The view model
 * is a plain variable with no LiveData, so views change only after setCoachComment or
 * invalidateAll requests a rebind. executeBindings recomputes every view whenever either dirty bit
 * is set.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.drill.result.DrillResultItemViewModel;
import app.ui.common.DateUtils2;

public class CoachCommentBindingImpl extends WorkoutCardBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362921, 7);
        sViewsWithIds.put(2131362920, 8);
    }

    public CoachCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private CoachCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (Group) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (ImageView) bindings[8]
            , (CardView) bindings[7]
            );
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.statusText.setTag(null);
        this.publishedGroup.setTag(null);
        this.descriptionText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted, the same id setCoachComment reports through
        // notifyPropertyChanged.
        if (15 == variableId) {
            setCoachComment((DrillResultItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoachComment(@Nullable DrillResultItemViewModel CoachComment) {
        this.mCoachComment = CoachComment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass. Together with the variable bit 0x1 it forms 0x3, the
                // only mask executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrillResultItemViewModel coachComment = mCoachComment;
        String coachCommentStatusText = null;
        String coachCommentDescription = null;
        boolean coachCommentPublished = false;
        String coachCommentUnitLabel = null;
        String coachCommentDrillName = null;
        String coachCommentTimeText = null;
        int coachCommentPublishedViewSetVisibilityInt8 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model every text stays null and published stays false.
            if (coachComment != null) {
                // read coachComment.description
                coachCommentDescription = coachComment.getDescription();
                // A video without a creation time shows an empty time text, not a relative or
                // formatted one.
                if (coachComment.getVideo().getCreatedAt() == null) {
                    coachCommentTimeText = "";
                }
                else {
                    // within an hour and within a day get their own texts, older videos show their date
                    Calendar calendar = Calendar.getInstance();
                    Date currentDate = calendar.getTime();
                    // Math.abs treats a time in the future like one in the past, and both limits
                    // are inclusive. For example, 30 minutes gives 1,800,000 ms, which is within
                    // 3,600,000, so it gets the first string. Five hours gives 18,000,000, which
                    // is within 86,400,000, so it gets the second string. Two days falls through
                    // to the formatted date.
                    long elapsed = Math.abs(currentDate.getTime() - coachComment.getVideo().getCreatedAt().getTime());
                    if (elapsed <= TimeUnit.HOURS.toMillis(1L)) {
                        coachCommentTimeText = coachComment.getReportService().getString(2131952402);
                    }
                    else if (elapsed <= TimeUnit.DAYS.toMillis(1L)) {
                        coachCommentTimeText = coachComment.getReportService().getString(2131952407);
                    }
                    else {
                        coachCommentTimeText = DateUtils2.DateFormatter.INSTANCE.formatDate(coachComment.getVideo().getCreatedAt());
                    }
                }
                // read coachComment.published
                coachCommentPublished = coachComment.getPublished();
                // read coachComment.drillName
                coachCommentDrillName = coachComment.getDrillName();
                // read coachComment.unitLabel
                coachCommentUnitLabel = coachComment.getUnitLabel();
                // read coachComment.statusText
                coachCommentStatusText = coachComment.getStatusText();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (coachCommentPublished) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // statusText is GONE when published and VISIBLE otherwise, including when coachComment
            // is null.
            coachCommentPublishedViewSetVisibilityInt8 = (coachCommentPublished) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, coachCommentTimeText);
            TextViewBindingAdapter.setText(this.scoreText, coachCommentDrillName);
            TextViewBindingAdapter.setText(this.valueText, coachCommentUnitLabel);
            // publishedGroup's visibility is derived from published by setGoneUnless, while
            // statusText below uses the int computed above.
            app.analytics.EventLogger.AppUtils.setGoneUnless(this.publishedGroup, coachCommentPublished);
            TextViewBindingAdapter.setText(this.descriptionText, coachCommentDescription);
            this.statusText.setVisibility(coachCommentPublishedViewSetVisibilityInt8);
            TextViewBindingAdapter.setText(this.statusText, coachCommentStatusText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coachComment
        flag 1 (0x2L): null
    flag mapping end*/
}
