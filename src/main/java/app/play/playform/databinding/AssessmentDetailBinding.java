/*
 * Binds an Assessment and an AssessmentIcons helper onto thirteen tagged views plus a RecyclerView
 * handed to the superclass. Each setter stores its variable, raises its bit in mDirtyFlags under
 * the object's lock and requests a rebind. executeBindings later takes a snapshot of the flags and
 * clears them. It then reads the assessment's title, description, benefits, player count and
 * progress and pushes them into the views. The icon depends on both variables, so a change to
 * either refreshes it; the text, visibility and progress views refresh only when the assessment
 * changes or everything is invalidated.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class AssessmentDetailBinding extends AssessmentItemBinding {

    /**
     * Maps a view id to slot 13 of the bindings array. Slot 13 is the RecyclerView passed to the
     * superclass constructor, so this entry is how that view is found by its id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362406, 13);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.ProgressBar mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.ImageView mboundView9;

    /**
     * mapBindings walks the root's view tree into a 14-slot array, slots 0 to 12 by binding tag
     * and slot 13 through the id table above, and the private constructor unpacks it.
     * localFieldCount is 0 because no observable fields are watched.
     */
    public AssessmentDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, 0
                , ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private AssessmentDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , Object[] bindings) {
        // The superclass receives slot 13 cast to RecyclerView; if that slot holds another view
        // type, the cast throws ClassCastException here.
        super(bindingComponent, root, localFieldCount
            , (RecyclerView) bindings[13]);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Each view's tag is cleared once it is stored. All assignments must finish before
        // invalidateAll schedules the first bind, which writes to every one of these fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // invalidateAll runs last so that the first executeBindings finds every view field
        // assigned. It also replaces the all-ones initial value of mDirtyFlags, which the field
        // initializer set just after the super call returned.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, the whole-layout flag. Because executeBindings tests masks 0x6 and 0x7,
     * this single bit refreshes every view even when neither variable has been set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use. Any non-zero value, including a bit
        // left only by invalidateAll, means a bind is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 3 goes to setAssessmentItemModel and 2 to
     * setAssessment. Any other id returns false and changes nothing; a value of the wrong type for
     * a known id throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (3 == variableId) {
                setAssessmentItemModel((app.ui.helpers.AssessmentIcons) variable);
        }
        else if (2 == variableId) {
                setAssessment((app.play.playform.models.Assessment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssessmentItemModel(@Nullable app.ui.helpers.AssessmentIcons AssessmentItemModel) {
        // Bit 0x1 tells executeBindings to recompute the icon, the only output that uses this
        // model.
        this.mAssessmentItemModel = AssessmentItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAssessment(@Nullable app.play.playform.models.Assessment Assessment) {
        // Bit 0x2 drives every assessment-derived view and also the icon, because the icon is
        // computed from the assessment as well.
        this.mAssessment = Assessment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Swapping the flags out and clearing them under the lock means a setter called during
        // this bind leaves a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the assessment is null: null text,
        // progress 0 and false benefit flags.
        java.lang.String assessmentBenefitBMboundView8 = null;
        java.lang.String assessmentBenefitCMboundView8 = null;
        java.lang.String assessmentTitle = null;
        java.lang.String assessmentBenefitAMboundView4 = null;
        int mboundView512Android = 0;
        java.lang.String assessmentPlayers = null;
        java.lang.String assessmentDescription = null;
        app.play.playform.models.PlayerProgress assessmentPlayerProgress = null;
        int mboundView712Android = 0;
        int mboundView312Android = 0;
        boolean assessmentHasBenefitB = false;
        boolean assessmentHasBenefitA = false;
        boolean assessmentHasBenefitC = false;
        java.lang.String assessmentPlayerProgressProgressAsString = null;
        java.lang.String assessmentPlayerProgressProgressAsStringMboundView101AndroidStringJavaLangString = null;
        android.graphics.drawable.Drawable assessmentItemModelGetIcon2Assessment = null;

        app.ui.helpers.AssessmentIcons assessmentItemModel = mAssessmentItemModel;
        app.play.playform.models.Assessment assessment = mAssessment;
        java.lang.String javaLangStringMboundView121AndroidStringAssessmentPlayers = null;
        int assessmentPlayerProgressProgressAsInt = 0;

        // Mask 0x7 covers the item model, the assessment and full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {

            // Mask 0x6 means the assessment changed or everything was invalidated. A change to the
            // item model alone (0x1) skips this block.
            if ((dirtyFlags & 0x6L) != 0) {

                // With a null assessment every read is skipped, so the benefit flags stay false
                // and player progress stays null.
                if (assessment != null) {
                    // read assessment.hasBenefitB
                    assessmentHasBenefitB = assessment.hasBenefitB();
                    // read assessment.benefitB
                    assessmentBenefitBMboundView8 = assessment.getBenefitB();
                    // read assessment.benefitC
                    assessmentBenefitCMboundView8 = assessment.getBenefitC();
                    // read assessment.title
                    assessmentTitle = assessment.getTitle();
                    // read assessment.benefitA
                    assessmentBenefitAMboundView4 = assessment.getBenefitA();
                    // read assessment.playersCompletedCountConverted()
                    assessmentPlayers = assessment.playersCompletedCountConverted();
                    // read assessment.description
                    assessmentDescription = assessment.getDescription();
                    // read assessment.hasBenefitA
                    assessmentHasBenefitA = assessment.hasBenefitA();
                    // read assessment.playerProgress
                    assessmentPlayerProgress = assessment.getPlayerProgress();
                    // read assessment.hasBenefitC
                    assessmentHasBenefitC = assessment.hasBenefitC();
                }
            // Bits 0x8 to 0x100 record which branch each benefit flag took. They live only in the
            // local copy, which is discarded when this method returns, so they never carry into
            // the next bind.
            if((dirtyFlags & 0x6L) != 0) {
                if(assessmentHasBenefitB) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(assessmentHasBenefitA) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Each hasBenefit flag below picks VISIBLE or GONE for its row container. With
            // hasBenefitA true and hasBenefitB and hasBenefitC false, mboundView3 is shown while
            // mboundView5 and mboundView7 are removed from layout. With a null assessment all
            // three rows are GONE.
            if((dirtyFlags & 0x6L) != 0) {
                if(assessmentHasBenefitC) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read assessment.hasBenefitB ? View.VISIBLE : View.GONE
                mboundView512Android = ((assessmentHasBenefitB) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // format the players count string
                javaLangStringMboundView121AndroidStringAssessmentPlayers = mboundView12.getResources().getString(2131951692, assessmentPlayers);
                // read assessment.hasBenefitA ? View.VISIBLE : View.GONE
                mboundView312Android = ((assessmentHasBenefitA) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read assessment.hasBenefitC ? View.VISIBLE : View.GONE
                mboundView712Android = ((assessmentHasBenefitC) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // Progress is read only when a PlayerProgress exists. Without one, the bar keeps
                // the default 0 and the progress string is formatted from a null argument.
                if (assessmentPlayerProgress != null) {
                    // read assessment.playerProgress.progressAsString()
                    assessmentPlayerProgressProgressAsString = assessmentPlayerProgress.progressAsString();
                    // read assessment.playerProgress.progressAsInt()
                    assessmentPlayerProgressProgressAsInt = assessmentPlayerProgress.progressAsInt();
                }
                // format the progress string
                assessmentPlayerProgressProgressAsStringMboundView101AndroidStringJavaLangString = mboundView10.getResources().getString(2131951690, assessmentPlayerProgressProgressAsString);
            }

            // The icon is looked up whenever any bit in 0x7 is set, and it is passed the current
            // assessment, which may be null. A null model leaves the drawable null.
            if (assessmentItemModel != null) {
                // read assessmentItemModel.getIcon2(assessment)
                assessmentItemModelGetIcon2Assessment = assessmentItemModel.getIcon2(assessment);
            }
        }
        // Text, visibility and progress are pushed only under 0x6, the same mask under which they
        // were computed. An icon-only change therefore never overwrites them with the null
        // defaults.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, assessmentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, assessmentPlayerProgressProgressAsStringMboundView101AndroidStringJavaLangString);
            // The bar takes progressAsInt directly, or 0 when the assessment or its progress is
            // missing.
            this.mboundView11.setProgress(assessmentPlayerProgressProgressAsInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, javaLangStringMboundView121AndroidStringAssessmentPlayers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, assessmentDescription);
            this.mboundView3.setVisibility(mboundView312Android);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, assessmentBenefitAMboundView4);
            this.mboundView5.setVisibility(mboundView512Android);
            // Benefit B text goes to mboundView6 and benefit C text to mboundView8. They sit
            // beside the containers mboundView5 and mboundView7, whose visibility they share.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, assessmentBenefitBMboundView8);
            this.mboundView7.setVisibility(mboundView712Android);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, assessmentBenefitCMboundView8);
        }
        // Mask 0x7 matches the icon computation above, so a change to either variable or a full
        // invalidation refreshes the image, and a null result clears it.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, assessmentItemModelGetIcon2Assessment);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assessmentItemModel
        flag 1 (0x2L): assessment
        flag 2 (0x4L): null
        flag 3 (0x8L): assessment.hasBenefitB false
        flag 4 (0x10L): assessment.hasBenefitB true
        flag 5 (0x20L): assessment.hasBenefitA false
        flag 6 (0x40L): assessment.hasBenefitA true
        flag 7 (0x80L): assessment.hasBenefitC false
        flag 8 (0x100L): assessment.hasBenefitC true
    flag mapping end*/
}
