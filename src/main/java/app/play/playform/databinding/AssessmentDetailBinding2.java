/*
 * Fills a scrolling assessment-detail screen from an Assessment and an AssessmentIcons helper: a
 * title, an icon, a players-completed line and three benefit rows that each show or collapse.
 * dirtyFlags uses bit 0x1 for summaryData, 0x2 for assessment and 0x4 for full invalidation.
 * executeBindings derives every value from the fields first and then writes to the views, gating
 * each group on the bits of the inputs it depends on. The view with id btn_start is located by id
 * and handed to AssessmentBinding as a RecyclerView. This class does not assign that view itself.
 */
package app.play.playform.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.play.playform.R;
import app.ui.helpers.AssessmentIcons;
import app.play.playform.models.Assessment;

public class AssessmentDetailBinding2 extends AssessmentBinding {

    @Nullable
    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        // The view has no binding tag, so it is found by id and placed in slot 10 after the ten
        // tagged views in slots 0 to 9.
        sViewIdMap.put(R.id.btn_start, 10);
    }

    // views
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView playersText;
    @NonNull
    public final LinearLayout benefitAContainer;
    @NonNull
    public final TextView benefitAText;
    @NonNull
    public final LinearLayout benefitBContainer;
    @NonNull
    public final TextView benefitBText;
    @NonNull
    public final LinearLayout benefitCContainer;
    @NonNull
    public final TextView benefitCText;
    // runtime data-binding fields
    public long dirtyFlags;

    /**
     * Eleven slots: ten tagged views plus the one id-mapped view.
     */
    public AssessmentDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // the views are mapped once and handed on to the superclass
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 11, null, sViewIdMap));
    }

    private AssessmentDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings) {
        super(bindingComponent, rootView,
                0, (RecyclerView) bindings[10]);

        dirtyFlags = -1L;
        scrollView = (NestedScrollView) bindings[0];
        scrollView.setTag(null);
        titleText = (TextView) bindings[1];
        titleText.setTag(null);
        iconImage = (ImageView) bindings[2];
        iconImage.setTag(null);
        playersText = (TextView) bindings[3];
        playersText.setTag(null);
        benefitAContainer = (LinearLayout) bindings[4];
        benefitAContainer.setTag(null);
        benefitAText = (TextView) bindings[5];
        benefitAText.setTag(null);
        benefitBContainer = (LinearLayout) bindings[6];
        benefitBContainer.setTag(null);
        benefitBText = (TextView) bindings[7];
        benefitBText.setTag(null);
        benefitCContainer = (LinearLayout) bindings[8];
        benefitCContainer.setTag(null);
        benefitCText = (TextView) bindings[9];
        benefitCText.setTag(null);

        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 falls inside both the 0x6 and 0x7 masks in executeBindings, so a full
            // invalidation reapplies every view.
            dirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 selects summaryData and id 2 selects assessment; these match the ids passed to
        // notifyPropertyChanged by the two setters.
        if (3 == variableId) {
            setSummaryData ((AssessmentIcons) variable);
        }
        else if (2 == variableId) {
            setAssessment ((Assessment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAssessment(@Nullable Assessment Assessment) {
        this.assessment = Assessment;
        synchronized(this) {
            // Bit 0x2 refreshes the texts, the row visibility and the icon, because the icon
            // lookup takes the assessment as its argument.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setSummaryData(@Nullable AssessmentIcons SummaryData) {
        this.summaryData = SummaryData;
        synchronized(this) {
            // Bit 0x1 alone refreshes only the icon, because the texts do not depend on
            // summaryData.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing the field under the lock lets a setter that runs during
            // this pass queue another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AssessmentIcons summaryData = this.summaryData;
        Assessment assessment = this.assessment;
        // variable declarations
        java.lang.String playersTextAndroidStringStringAssessmentJavaLangObject = null;
        java.lang.String benefitAAssessment = null;
        java.lang.String titleTextTitle = null;
        android.graphics.drawable.Drawable iconImageIcon2Assessment = null;
        java.lang.String benefitBAssessment = null;
        java.lang.String benefitCAssessment = null;
        int benefitCVisibility = 0;
        java.lang.String playersTextAndroidStringStringAssessment = null;
        int benefitBVisibility = 0;
        int benefitAVisibility = 0;
        boolean assessmentHasBenefitB = false;
        boolean assessmentHasBenefitA = false;
        boolean assessmentHasBenefitC = false;
        java.lang.String assessmentPlayersCompletedCountConverted = null;

        // Example: after only setSummaryData, dirtyFlags is 0x1. This passes the 0x7 test but
        // fails every 0x6 test, so only the icon is recomputed and set.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // If assessment is null, the strings stay null and the three flags stay false. The
                // texts are then cleared and all benefit rows collapse.
                if (assessment != null) {
                    // read assessment.hasBenefitB
                    assessmentHasBenefitB = assessment.hasBenefitB();
                    // read assessment.hasBenefitA
                    assessmentHasBenefitA = assessment.hasBenefitA();
                    // read assessment.hasBenefitC
                    assessmentHasBenefitC = assessment.hasBenefitC();
                    // read assessment.benefitB
                    benefitBAssessment = assessment.getBenefitB();
                    // read assessment.benefitC
                    benefitCAssessment = assessment.getBenefitC();
                    // read assessment.Title
                    titleTextTitle = assessment.getTitle();
                    // read assessment.benefitA
                    benefitAAssessment = assessment.getBenefitA();
                    // read assessment.playersCompletedCountConverted()
                    assessmentPlayersCompletedCountConverted = assessment.playersCompletedCountConverted();

                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // These ORs mark the local copy only; the field was already cleared above.
                dirtyFlags |= assessmentHasBenefitB ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= assessmentHasBenefitA ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= assessmentHasBenefitC ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // Runs even when assessment is null, and then passes a null count argument to the
                // format string.
                playersTextAndroidStringStringAssessment = playersText.getResources().getString(2131951691, assessmentPlayersCompletedCountConverted);
            }
            // The icon depends on both variables, so any of the three bits recomputes it. With no
            // summaryData the drawable stays null and the image is cleared.
            if ((dirtyFlags & 0x7L) != 0) {
                // summaryData.getIcon2(assessment)
                if (summaryData != null) {
                    // The assessment passed here may be null; getIcon2 receives it as is.
                    iconImageIcon2Assessment = summaryData.getIcon2(assessment);
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                playersTextAndroidStringStringAssessmentJavaLangObject = playersTextAndroidStringStringAssessment;
                // if (assessment.hasBenefitB
                if (assessmentHasBenefitB) {
                    // GONE removes the row from layout rather than leaving an empty gap.
                    benefitBVisibility = View.VISIBLE;
                } else {
                    benefitBVisibility = View.GONE;
                }
                // if (assessment.hasBenefitA
                if (assessmentHasBenefitA) {
                    benefitAVisibility = View.VISIBLE;
                } else {
                    benefitAVisibility = View.GONE;
                }
                // if (assessment.hasBenefitC
                if (assessmentHasBenefitC) {
                    benefitCVisibility = View.VISIBLE;
                } else {
                    benefitCVisibility = View.GONE;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Applied on any bit, so setting either variable refreshes the image.
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, iconImageIcon2Assessment);
        }
        // Texts and row visibility are written together only when the assessment changed or
        // everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.benefitAText, benefitAAssessment);
            TextViewBindingAdapter.setText(this.benefitBText, benefitBAssessment);
            TextViewBindingAdapter.setText(this.benefitCText, benefitCAssessment);
            TextViewBindingAdapter.setText(this.playersText, playersTextAndroidStringStringAssessmentJavaLangObject);
            TextViewBindingAdapter.setText(this.titleText, titleTextTitle);

            this.benefitAContainer.setVisibility(benefitAVisibility);
            this.benefitBContainer.setVisibility(benefitBVisibility);
            this.benefitCContainer.setVisibility(benefitCVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass gets 0), so there is never a field
        // change to react to.
        return false;
    }
}
