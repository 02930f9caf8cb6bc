/*
 * Pushes the values of a NotificationDrillResultViewModel, formatted through a ScoreFormatter,
 * into the views of a drill-result notification layout, and turns taps on five of those views into
 * events posted on that model. Every change is first recorded as a bit in mDirtyFlags. setModel
 * and setScore mark their variable, onFieldChange marks one of seventeen observed LiveData slots,
 * and invalidateAll marks everything. requestRebind then leads to executeBindings, which takes and
 * clears the bits under the object's lock, re-reads and re-registers only the LiveData sources
 * whose bit or owning variable changed, and writes only the matching views. Clicks arrive with a
 * callback id and are handled against the current score, which may be null.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.helpers.ScoreFormatter;
import app.play.playform.models.v2.Drill;
import app.play.playform.models.v2.VideoInfo;
import app.notification.drillresult.args.NotificationDrillResultViewModel;
import app.play.playform.ui.listeners.ClickListener;

/**
 * The four views passed to the superclass constructor are used here through inherited fields:
 * titleView, gradientTextView, subtitleView and drillScoreView. mModel and mScore are inherited
 * too. This class declares only the remaining views, the five click callbacks and the dirty-bit
 * state.
 */
public class DrillNotificationBinding extends DrillScoreBinding implements ClickListener.ClickHandler {

    // views
    @NonNull
    public final android.widget.FrameLayout backgroundLayout;
    @NonNull
    public final android.widget.Button closeButton;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.TextView detailText;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final android.widget.TextView footerText;
    @NonNull
    public final android.widget.ImageButton iconButton;
    @NonNull
    public final android.widget.TextView labelText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 through mCallback5 are assigned once in the constructor and attached to their
     * views only when executeBindings sees the full-invalidation bit 0x80000. This one carries id
     * 2 and is attached to closeButton.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    /**
     * Carries id 5 and is attached to titleView. mCallback4, with id 4, is attached to
     * subtitleView, and mCallback3, with id 3, to shareButton.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    /**
     * Its visibility always equals progressBar's, since both take the same VISIBLE or GONE value
     * from the score's getLoading LiveData in one place.
     */
    @NonNull
    public final android.widget.FrameLayout progressContainer;
    /**
     * Receives the integer from the score's getScoreValue LiveData through setProgress. The value
     * is 0 when the score, the LiveData or its value is null.
     */
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final app.play.playform.views.custom_views.PlayformProgressBar progressBar;
    @NonNull
    public final android.widget.TextView scoreText;
    @NonNull
    public final android.widget.Button shareButton;
    @NonNull
    public final android.widget.TextView subtitleText;
    /**
     * Pending-change bits: 0x1 through 0x10000 are LiveData slots 0 through 16 (bit = 1 << slot),
     * 0x20000 is the model, 0x40000 the score, and 0x80000 means rebind everything. Starting at
     * -1L makes every bit pending until the constructor's invalidateAll overwrites it with
     * 0x80000. The methods read and write it inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.TextView secondaryDetailText;
    @NonNull
    public final android.widget.TextView secondaryUnitText;
    @NonNull
    public final android.widget.TextView timestampText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView unitText;
    @NonNull
    public final android.widget.TextView valueText;

    /**
     * Finds the layout's views with mapBindings into an array of 26 slots, indexes 0 to 25, with
     * no include layouts and no id-only views. It then hands the array to the private constructor,
     * because the superclass constructor call must come first and already needs four of those
     * views.
     */
    public DrillNotificationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 26, null, null));
    }

    // the bindings have to be mapped before they are handed to the superclass constructor
    private DrillNotificationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 17 is the number of LiveData slots this binding can observe, matching the cases 0 to 16
        // in onFieldChange and the ids given to updateLiveDataRegistration. Array slots 22, 5, 21
        // and 23 become the inherited views.
        super(bindingComponent, root, 17
            , (android.widget.TextView) bindings[22]
            , (app.play.playform.views.GradientTextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (app.play.playform.views.custom_views.DrillScoreView) bindings[23]
            );
        // Clearing each mapped view's tag removes the binding tag that mapBindings used to locate
        // it. Only the root keeps a tag, set by setRootTag below.
        this.titleView.setTag(null);
        this.gradientTextView.setTag(null);
        this.subtitleView.setTag(null);
        // Each cast relies on the slot index matching that view's position in the layout's binding
        // order. An index pointing at a view of another type fails here with a ClassCastException.
        this.backgroundLayout = (android.widget.FrameLayout) bindings[1];
        this.backgroundLayout.setTag(null);
        this.closeButton = (android.widget.Button) bindings[4];
        this.closeButton.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[12];
        this.contentLayout.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[7];
        this.descriptionText.setTag(null);
        this.detailText = (android.widget.TextView) bindings[15];
        this.detailText.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[16];
        this.footerLayout.setTag(null);
        this.footerText = (android.widget.TextView) bindings[8];
        this.footerText.setTag(null);
        this.iconButton = (android.widget.ImageButton) bindings[2];
        this.iconButton.setTag(null);
        this.labelText = (android.widget.TextView) bindings[3];
        this.labelText.setTag(null);
        this.progress = (android.widget.ProgressBar) bindings[6];
        this.progress.setTag(null);
        this.progressBar = (app.play.playform.views.custom_views.PlayformProgressBar) bindings[25];
        this.progressBar.setTag(null);
        this.progressContainer = (android.widget.FrameLayout) bindings[24];
        this.progressContainer.setTag(null);
        this.scoreText = (android.widget.TextView) bindings[13];
        this.scoreText.setTag(null);
        this.secondaryDetailText = (android.widget.TextView) bindings[19];
        this.secondaryDetailText.setTag(null);
        this.secondaryUnitText = (android.widget.TextView) bindings[18];
        this.secondaryUnitText.setTag(null);
        this.shareButton = (android.widget.Button) bindings[20];
        this.shareButton.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[11];
        this.subtitleText.setTag(null);
        this.timestampText = (android.widget.TextView) bindings[9];
        this.timestampText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[10];
        this.titleText.setTag(null);
        this.unitText = (android.widget.TextView) bindings[14];
        this.unitText.setTag(null);
        this.valueText = (android.widget.TextView) bindings[17];
        this.valueText.setTag(null);
        this.drillScoreView.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        // Callback ids 1..5 select the case in `_internalCallbackOnClick`: 1 is iconButton, 2
        // closeButton, 3 shareButton, 4 watchButton, 5 titleView. The ids here and the buttons
        // given each callback in `executeBindings` must stay paired.
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 5);
        // Each callback pairs this handler with a fixed id. The id comes back as sourceId in
        // _internalCallbackOnClick, so changing a number here changes which case a tap runs.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Called last, after every final callback field is set, so the first scheduled
        // executeBindings sees bit 0x80000, reads every LiveData and attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the bit. 0x80000 is part of every mask in executeBindings, so
        // any other pending bit is covered anyway and the whole layout is rewritten on the next
        // pass.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // Schedules executeBindings. The dirty bit is set first so the scheduled pass finds it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is still set, that is, between a change being recorded and
        // executeBindings clearing the field.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches the data-binding variable id to the matching typed setter; 7 and 25 are the
        // same ids that setModel and setScore pass to notifyPropertyChanged. A value of the wrong
        // type fails on the cast with ClassCastException.
        boolean variableSet = true;
            if (7 == variableId) {
                setModel((ScoreFormatter) variable);
            }
            else if (25 == variableId) {
                setScore((NotificationDrillResultViewModel) variable);
            }
            else {
                // Any other id leaves the binding unchanged and reports false, so a caller setting
                // a variable this layout does not have can detect it.
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ScoreFormatter Model) {
        // Replaces the inherited formatter reference. Null is accepted; it makes the formatted
        // score and both unit labels null on the next pass.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20000 appears only in the masks 0xe1004, 0xe0004 and 0xe0400, so a new
            // formatter recomputes only scoreText, unitText and secondaryUnitText. Example: after
            // setModel alone the flags are 0x20000. 0x20000 & 0xc0001 is 0, so contentLayout keeps
            // its visibility, while 0x20000 & 0xe0004 is non-zero, so unitText is rewritten.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setScore(@Nullable NotificationDrillResultViewModel Score) {
        // Replaces the inherited view-model reference. The old model's LiveData stay registered
        // until executeBindings registers the new model's sources. Clicks read this field
        // directly, so they switch to the new model at once.
        this.mScore = Score;
        synchronized(this) {
            // Bit 0x40000 is in every mask except the listener mask, so a new score re-reads and
            // re-registers all seventeen sources and rewrites every bound view.
            mDirtyFlags |= 0x40000L;
        }
        // Tells observers of this binding that the score variable changed, separately from the
        // view rebind requested next.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in updateLiveDataRegistration, so each case casts
        // back to the type registered in that slot. A slot renumbered in executeBindings must be
        // renumbered here too, or the wrong LiveData reaches the cast.
        switch (localFieldId) {
            case 0 :
                return onChangeScoreContentVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeScoreHeaderText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeScoreVersionInsight((androidx.lifecycle.LiveData<app.play.playform.models.v2.VersionInsight>) object, fieldId);
            case 3 :
                return onChangeScoreProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeScorePlayerName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeScoreTitleText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeScoreTimestampText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeScoreResultText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeScoreGradientText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeScoreTint((androidx.lifecycle.LiveData<android.content.res.ColorStateList>) object, fieldId);
            case 10 :
                return onChangeScoreSecondaryInsight((androidx.lifecycle.LiveData<app.play.playform.models.v2.VersionInsight>) object, fieldId);
            case 11 :
                return onChangeScoreFooterVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeScoreDrill((androidx.lifecycle.LiveData<app.play.playform.models.v2.Drill>) object, fieldId);
            case 13 :
                return onChangeScoreEndColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeScoreCounterText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeScoreProgressVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeScoreStartColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        // A slot outside 0 to 16 records nothing and returns false, so no rebind follows from it.
        return false;
    }
    // a fieldId of 0 means the whole observable changed
    private boolean onChangeScoreContentVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ScoreContentVisible, int fieldId) {
        // Slot 0, read from score.getVisible(), maps to bit 0x1. The same pattern, bit = 1 <<
        // slot, holds for every handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreHeaderText(androidx.lifecycle.LiveData<java.lang.String> ScoreHeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, the getTeamAverage insight, sets 0x4, which feeds scoreText, unitText and
     * detailText.
     */
    private boolean onChangeScoreVersionInsight(androidx.lifecycle.LiveData<app.play.playform.models.v2.VersionInsight> ScoreVersionInsight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, getScoreValue, sets 0x8, which affects only the progress bar's value.
     */
    private boolean onChangeScoreProgress(androidx.lifecycle.LiveData<java.lang.Integer> ScoreProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScorePlayerName(androidx.lifecycle.LiveData<java.lang.String> ScorePlayerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreTitleText(androidx.lifecycle.LiveData<java.lang.String> ScoreTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreTimestampText(androidx.lifecycle.LiveData<java.lang.String> ScoreTimestampText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreResultText(androidx.lifecycle.LiveData<java.lang.String> ScoreResultText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreGradientText(androidx.lifecycle.LiveData<java.lang.String> ScoreGradientText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreTint(androidx.lifecycle.LiveData<android.content.res.ColorStateList> ScoreTint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, the getGeneralAverage insight, sets 0x400, which rewrites valueText,
     * secondaryDetailText and secondaryUnitText.
     */
    private boolean onChangeScoreSecondaryInsight(androidx.lifecycle.LiveData<app.play.playform.models.v2.VersionInsight> ScoreSecondaryInsight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreFooterVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ScoreFooterVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, the drill, sets 0x1000. Besides drillScoreView, this reruns the score formatting,
     * because formatScoreForType takes the drill id.
     */
    private boolean onChangeScoreDrill(androidx.lifecycle.LiveData<app.play.playform.models.v2.Drill> ScoreDrill, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreEndColor(androidx.lifecycle.LiveData<java.lang.Integer> ScoreEndColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreCounterText(androidx.lifecycle.LiveData<java.lang.String> ScoreCounterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 is the one slot cast to MutableLiveData. Its bit 0x8000 drives the visibility of
     * both progressContainer and progressBar.
     */
    private boolean onChangeScoreProgressVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ScoreProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, the highest, sets 0x10000. The bits above it belong to the model, the score and
     * full invalidation.
     */
    private boolean onChangeScoreStartColor(androidx.lifecycle.LiveData<java.lang.Integer> ScoreStartColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the pending bits in one locked step. A LiveData change or setter call
        // that lands while this pass runs sets fresh bits and asks for another pass, rather than
        // being wiped out by a later clear.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works with one model and one
        // score even if a setter runs meanwhile.
        ScoreFormatter model = mModel;
        NotificationDrillResultViewModel score = mScore;
        androidx.lifecycle.LiveData<java.lang.Boolean> scoreContentVisible = null;
        int scoreContentVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> scoreHeaderText = null;
        java.lang.String scoreHeaderTextGet = null;
        androidx.lifecycle.LiveData<app.play.playform.models.v2.VersionInsight> scoreVersionInsight = null;
        app.play.playform.models.v2.VersionInsight scoreVersionInsightGetValue = null;
        app.play.playform.models.v2.UnitType scoreVersionInsightGetUnit = null;
        java.lang.String unitLabel = null;
        java.lang.String scoreDisplayText = null;
        java.lang.Double scoreVersionInsightGetValueDouble = null;
        int scoreVersionGetId = 0;
        java.lang.String scoreVersionInsightGetValueScoreFormatterFormatScoreForTypeScoreVersionInsightGetValueDoubleScoreVersionGetIdDoubleUnbox = null;
        androidx.lifecycle.LiveData<app.play.playform.models.v2.Drill> scoreDrill = null;
        app.play.playform.models.v2.Drill scoreDrillGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> scoreProgress = null;
        int scoreProgressGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> scorePlayerName = null;
        java.lang.String scorePlayerNameGet = null;
        androidx.lifecycle.LiveData<java.lang.String> scoreTitleText = null;
        java.lang.String scoreTitleTextGet = null;
        androidx.lifecycle.LiveData<java.lang.String> scoreTimestampText = null;
        java.lang.String scoreTimestampTextGet = null;
        androidx.lifecycle.LiveData<java.lang.String> scoreResultText = null;
        java.lang.String scoreResultTextGet = null;
        androidx.lifecycle.LiveData<java.lang.String> scoreGradientText = null;
        java.lang.String scoreGradientTextGet = null;
        androidx.lifecycle.LiveData<android.content.res.ColorStateList> scoreTint = null;
        android.content.res.ColorStateList scoreTintB = null;
        androidx.lifecycle.LiveData<app.play.playform.models.v2.VersionInsight> scoreSecondaryInsight = null;
        app.play.playform.models.v2.VersionInsight scoreSecondaryInsightGetValue = null;
        java.lang.Double scoreSecondaryInsightGetValueDouble = null;
        java.lang.String scoreSecondaryInsightGetDisplayText = null;
        java.lang.String stringFormatScoreVmSecondaryInsightValue = null;
        app.play.playform.models.v2.UnitType scoreSecondaryInsightGetUnit = null;
        java.lang.String scoreSecondaryInsightGetUnitScoreFormatterGetUnitLabelScoreSecondaryInsightGetUnit = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> scoreFooterVisible = null;
        int scoreFooterVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> scoreEndColor = null;
        int scoreEndColorGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> scoreCounterText = null;
        java.lang.String scoreCounterTextGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> scoreProgressVisible = null;
        int scoreProgressVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> scoreStartColor = null;
        int scoreStartColorGetValue = 0;

        // 0xfffff covers all twenty bits that can be pending, so this section runs whenever
        // anything changed. Each block below tests its own narrower mask.
        if ((dirtyFlags & 0xfffffL) != 0) {


                // Runs when slot 0 changed (0x1), the score was replaced (0x40000) or everything
                // was invalidated (0x80000). The other blocks follow the same pattern with their
                // own slot bit.
                if ((dirtyFlags & 0xc0001L) != 0) {

                    if (score != null) {
                        // read score.contentVisible
                        scoreContentVisible = score.getVisible();
                    }
                    // Re-registering on each run moves the observer to the current score's
                    // LiveData. When score is null, the slot is given null, so the old source is
                    // dropped and the value below becomes false.
                    updateLiveDataRegistration(0, scoreContentVisible);


                    // read score.contentVisible.value
                    boolean scoreContentVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(scoreContentVisible != null ? scoreContentVisible.getValue() : null);
                    // safeUnbox on the line above turns a missing score, LiveData or value into
                    // false, so contentLayout stays GONE until a true value arrives. This test is
                    // always true, because the enclosing block checked the same mask.
                    if ((dirtyFlags & 0xc0001L) != 0) {
                        // Records which side of the condition was taken in 0x100000 or 0x200000.
                        // Both bits lie above 0xfffff, outside every mask tested later in this
                        // pass.
                        dirtyFlags |= scoreContentVisibleGetValue
                            ? 0x200000L
                            : 0x100000L;
                    }


                    // read (score.contentVisible.value) ? (View.VISIBLE) : (View.GONE)
                    scoreContentVisibleViewVISIBLEViewGONE = scoreContentVisibleGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // The header text comes from score.getUnitName() and is written to both
                // subtitleText and footerText.
                if ((dirtyFlags & 0xc0002L) != 0) {

                    if (score != null) {
                        // read score.headerText
                        scoreHeaderText = score.getUnitName();
                    }
                    updateLiveDataRegistration(1, scoreHeaderText);


                    if (scoreHeaderText != null) {
                        // read score.headerText.value
                        scoreHeaderTextGet = scoreHeaderText.getValue();
                    }
                }
                // Slots 2 and 12 are handled together because scoreText needs both the insight
                // value and the drill id. The mask 0xe1004 adds the model bit 0x20000 and the
                // drill bit 0x1000 to slot 2's own 0x4.
                if ((dirtyFlags & 0xe1004L) != 0) {

                    if (score != null) {
                        // read score.versionInsight
                        scoreVersionInsight = score.getTeamAverage();
                        // read score.drill
                        scoreDrill = score.getDrill();
                    }
                    // Both slots are re-registered whenever this block runs, even if only one
                    // changed, so neither source is dropped when the other fires.
                    updateLiveDataRegistration(2, scoreVersionInsight);
                    updateLiveDataRegistration(12, scoreDrill);


                    if (scoreVersionInsight != null) {
                        // read score.versionInsight.value
                        scoreVersionInsightGetValue = scoreVersionInsight.getValue();
                    }
                    if (scoreDrill != null) {
                        // read score.drill.value
                        scoreDrillGetValue = scoreDrill.getValue();
                    }


                    // Narrower than the enclosing mask, because the unit label depends on the
                    // insight and the formatter but not on the drill. A drill-only change skips
                    // this, and the same mask skips unitText below, so the null local is never
                    // written.
                    if ((dirtyFlags & 0xe0004L) != 0) {

                            if (scoreVersionInsightGetValue != null) {
                                // read score.versionInsight.value.getUnit()
                                scoreVersionInsightGetUnit = scoreVersionInsightGetValue.getUnit();
                            }


                        // Without a formatter, unitLabel stays null. getUnitLabel receives a null
                        // unit when the insight value is null.
                        if (model != null) {
                            // read model.getUnitLabel(score.versionInsight.value.getUnit())
                            unitLabel = model.getUnitLabel(scoreVersionInsightGetUnit);
                        }
                    }


                    // Excludes the model bit, because detailText shows the insight's own display
                    // text. A new formatter alone leaves detailText untouched.
                    if ((dirtyFlags & 0xc0004L) != 0) {

                            if (scoreVersionInsightGetValue != null) {
                                // read score.versionInsight.value.getDisplayText()
                                scoreDisplayText = scoreVersionInsightGetValue.getDisplayText();
                            }
                    }
                    // Same mask as the enclosing block. It gathers the number and the drill id for
                    // formatScoreForType.
                    if ((dirtyFlags & 0xe1004L) != 0) {

                            if (scoreVersionInsightGetValue != null) {
                                // read score.versionInsight.value.getValue()
                                scoreVersionInsightGetValueDouble = scoreVersionInsightGetValue.getValue();
                            }


                        // Without a drill value, the id stays 0 and is still passed to the
                        // formatter.
                        if (scoreDrillGetValue != null) {
                            // read score.drill.value.getId()
                            scoreVersionGetId = scoreDrillGetValue.getId();
                        }
                        // safeUnbox maps a null Double to 0.0, so a missing insight value is
                        // formatted as zero instead of throwing.
                        double scoreVersionInsightGetValueDoubleUnbox = androidx.databinding.ViewDataBinding.safeUnbox(scoreVersionInsightGetValueDouble);


                        // Example: an insight value of 12.5 and drill id 3 call
                        // formatScoreForType(12.5, 3). With no insight and no drill, the call is
                        // formatScoreForType(0.0, 0). Without a model, the text stays null.
                        if (model != null) {
                            // read model.formatScoreForType(score.versionInsight.value.getValue(), score.drill.value.getId())
                            scoreVersionInsightGetValueScoreFormatterFormatScoreForTypeScoreVersionInsightGetValueDoubleScoreVersionGetIdDoubleUnbox = model.formatScoreForType(scoreVersionInsightGetValueDoubleUnbox, scoreVersionGetId);
                        }
                    }
                }
                // Progress comes from score.getScoreValue(). safeUnbox turns a missing value into
                // 0 for setProgress.
                if ((dirtyFlags & 0xc0008L) != 0) {

                    if (score != null) {
                        // read score.progress
                        scoreProgress = score.getScoreValue();
                    }
                    updateLiveDataRegistration(3, scoreProgress);


                    // read score.progress.value
                    scoreProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(scoreProgress != null ? scoreProgress.getValue() : null);
                }
                // The player name is written only to drillScoreView, through its bindPlayerName
                // adapter.
                if ((dirtyFlags & 0xc0010L) != 0) {

                    if (score != null) {
                        // read score.playerName
                        scorePlayerName = score.getPlayerName();
                    }
                    updateLiveDataRegistration(4, scorePlayerName);


                    if (scorePlayerName != null) {
                        // read score.playerName.value
                        scorePlayerNameGet = scorePlayerName.getValue();
                    }
                }
                // score.getPlayName() supplies titleText.
                if ((dirtyFlags & 0xc0020L) != 0) {

                    if (score != null) {
                        // read score.titleText
                        scoreTitleText = score.getPlayName();
                    }
                    updateLiveDataRegistration(5, scoreTitleText);


                    if (scoreTitleText != null) {
                        // read score.titleText.value
                        scoreTitleTextGet = scoreTitleText.getValue();
                    }
                }
                // score.getBestScore() supplies timestampText.
                if ((dirtyFlags & 0xc0040L) != 0) {

                    if (score != null) {
                        // read score.timestampText
                        scoreTimestampText = score.getBestScore();
                    }
                    updateLiveDataRegistration(6, scoreTimestampText);


                    if (scoreTimestampText != null) {
                        // read score.timestampText.value
                        scoreTimestampTextGet = scoreTimestampText.getValue();
                    }
                }
                // score.getSimulatedScore() supplies the text shown both in descriptionText and
                // through DrillScoreView.bindResult.
                if ((dirtyFlags & 0xc0080L) != 0) {

                    if (score != null) {
                        // read score.resultText
                        scoreResultText = score.getSimulatedScore();
                    }
                    updateLiveDataRegistration(7, scoreResultText);


                    if (scoreResultText != null) {
                        // read score.resultText.value
                        scoreResultTextGet = scoreResultText.getValue();
                    }
                }
                // score.getScoreText() supplies the gradient view's text. Its colours come
                // separately from slots 13 and 16.
                if ((dirtyFlags & 0xc0100L) != 0) {

                    if (score != null) {
                        // read score.gradientText
                        scoreGradientText = score.getScoreText();
                    }
                    updateLiveDataRegistration(8, scoreGradientText);


                    if (scoreGradientText != null) {
                        // read score.gradientText.value
                        scoreGradientTextGet = scoreGradientText.getValue();
                    }
                }
                // score.getDrillColor() gives the ColorStateList used as backgroundLayout's tint.
                if ((dirtyFlags & 0xc0200L) != 0) {

                    if (score != null) {
                        // read score.tint
                        scoreTint = score.getDrillColor();
                    }
                    updateLiveDataRegistration(9, scoreTint);


                    if (scoreTint != null) {
                        // read score.tint.value
                        scoreTintB = scoreTint.getValue();
                    }
                }
                // Slot 10's mask adds the model bit because secondaryUnitText is formatted through
                // the model. The value and display text below use the narrower 0xc0400 and ignore
                // a formatter change.
                if ((dirtyFlags & 0xe0400L) != 0) {

                    if (score != null) {
                        // read score.secondaryInsight
                        scoreSecondaryInsight = score.getGeneralAverage();
                    }
                    updateLiveDataRegistration(10, scoreSecondaryInsight);


                    if (scoreSecondaryInsight != null) {
                        // read score.secondaryInsight.value
                        scoreSecondaryInsightGetValue = scoreSecondaryInsight.getValue();
                    }


                    // The Double goes to getString still boxed. With no score, no LiveData or no
                    // insight value, the format argument is null rather than 0.
                    if ((dirtyFlags & 0xc0400L) != 0) {

                            if (scoreSecondaryInsightGetValue != null) {
                                // read score.secondaryInsight.value.getValue()
                                scoreSecondaryInsightGetValueDouble = scoreSecondaryInsightGetValue.getValue();
                                // read score.secondaryInsight.value.getDisplayText()
                                scoreSecondaryInsightGetDisplayText = scoreSecondaryInsightGetValue.getDisplayText();
                            }


                            // read valueText.getResources().getString(2131952006, score.secondaryInsight.value.getValue())
                            stringFormatScoreVmSecondaryInsightValue = valueText.getResources().getString(2131952006, scoreSecondaryInsightGetValueDouble);
                    }
                    // Same bits as the enclosing block, so the secondary unit label is rebuilt
                    // whenever the insight, the score, the formatter or everything changes.
                    if ((dirtyFlags & 0xe0400L) != 0) {

                            if (scoreSecondaryInsightGetValue != null) {
                                // read score.secondaryInsight.value.getUnit()
                                scoreSecondaryInsightGetUnit = scoreSecondaryInsightGetValue.getUnit();
                            }


                        // A null model leaves the label null, and secondaryUnitText is then given
                        // that null.
                        if (model != null) {
                            // read model.getUnitLabel(score.secondaryInsight.value.getUnit())
                            scoreSecondaryInsightGetUnitScoreFormatterGetUnitLabelScoreSecondaryInsightGetUnit = model.getUnitLabel(scoreSecondaryInsightGetUnit);
                        }
                    }
                }
                // score.getHasGeneralAverage() decides footerLayout's visibility. A missing value
                // counts as false and hides it.
                if ((dirtyFlags & 0xc0800L) != 0) {

                    if (score != null) {
                        // read score.footerVisible
                        scoreFooterVisible = score.getHasGeneralAverage();
                    }
                    updateLiveDataRegistration(11, scoreFooterVisible);


                    // read score.footerVisible.value
                    boolean scoreFooterVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(scoreFooterVisible != null ? scoreFooterVisible.getValue() : null);
                    // Always true within this block. The branch bit it sets is outside every mask
                    // checked later.
                    if ((dirtyFlags & 0xc0800L) != 0) {
                        dirtyFlags |= scoreFooterVisibleGetValue
                            ? 0x2000000L
                            : 0x1000000L;
                    }


                    // read (score.footerVisible.value) ? (View.VISIBLE) : (View.GONE)
                    scoreFooterVisibleViewVISIBLEViewGONE = scoreFooterVisibleGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // score.getDoneTitle() is read as an Integer for the gradient's end colour. A
                // missing value becomes 0 after safeUnbox.
                if ((dirtyFlags & 0xc2000L) != 0) {

                    if (score != null) {
                        // read score.endColor
                        scoreEndColor = score.getDoneTitle();
                    }
                    updateLiveDataRegistration(13, scoreEndColor);


                    // read score.endColor.value
                    scoreEndColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(scoreEndColor != null ? scoreEndColor.getValue() : null);
                }
                // score.getDrillName() supplies labelText.
                if ((dirtyFlags & 0xc4000L) != 0) {

                    if (score != null) {
                        // read score.counterText
                        scoreCounterText = score.getDrillName();
                    }
                    updateLiveDataRegistration(14, scoreCounterText);


                    if (scoreCounterText != null) {
                        // read score.counterText.value
                        scoreCounterTextGet = scoreCounterText.getValue();
                    }
                }
                // score.getLoading() controls both progress views. A missing value counts as false
                // and hides them.
                if ((dirtyFlags & 0xc8000L) != 0) {

                    if (score != null) {
                        // read score.progressVisible
                        scoreProgressVisible = score.getLoading();
                    }
                    updateLiveDataRegistration(15, scoreProgressVisible);


                    // read score.progressVisible.value
                    boolean scoreProgressVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(scoreProgressVisible != null ? scoreProgressVisible.getValue() : null);
                    if ((dirtyFlags & 0xc8000L) != 0) {
                        dirtyFlags |= scoreProgressVisibleGetValue
                            ? 0x800000L
                            : 0x400000L;
                    }


                    // read (score.progressVisible.value) ? (View.VISIBLE) : (View.GONE)
                    scoreProgressVisibleViewVISIBLEViewGONE = scoreProgressVisibleGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // score.getDrillTitle() gives the gradient's start colour. Its mask lacks slot
                // 13's bit, so the start and end colours update independently.
                if ((dirtyFlags & 0xd0000L) != 0) {

                    if (score != null) {
                        // read score.startColor
                        scoreStartColor = score.getDrillTitle();
                    }
                    updateLiveDataRegistration(16, scoreStartColor);


                    // read score.startColor.value
                    scoreStartColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(scoreStartColor != null ? scoreStartColor.getValue() : null);
                }
        }
        // Only a full invalidation attaches the listeners, because setScore and setModel never set
        // 0x80000. The callbacks need no re-attachment, since they read mScore when a tap happens.
        if ((dirtyFlags & 0x80000L) != 0) {

            // titleView takes id 5, so a tap on it runs the OpenDrill case.
            this.titleView.setOnClickListener(mCallback5);
            // subtitleView takes id 4, whose case posts OpenVideo and logs the watch click.
            this.subtitleView.setOnClickListener(mCallback4);
            this.iconButton.setOnClickListener(mCallback1);
            this.shareButton.setOnClickListener(mCallback3);
            this.closeButton.setOnClickListener(mCallback2);
        }
        // The gradient text is rewritten when slot 8 changes, the score is replaced or everything
        // is invalidated. The two colour adapters below run on their own slots.
        if ((dirtyFlags & 0xc0100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradientTextView, scoreGradientTextGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            app.play.playform.views.GradientTextView.bindEndColor(this.gradientTextView, scoreEndColorGetValue);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            app.play.playform.views.GradientTextView.bindStartColor(this.gradientTextView, scoreStartColorGetValue);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            // setBackgroundTintList exists only from API level 21, so on older builds the tint is
            // read but not applied.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
                this.backgroundLayout.setBackgroundTintList(scoreTintB);
            }
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            // titleText shows score.getPlayName()'s value, or null when any link of that chain is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, scoreTitleTextGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            // subtitleText and footerText always show the same header string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, scoreHeaderTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, scoreHeaderTextGet);
        }
        // contentLayout is VISIBLE only when score.getVisible() holds true. Otherwise, including
        // with a null score, it is GONE.
        if ((dirtyFlags & 0xc0001L) != 0) {

            this.contentLayout.setVisibility(scoreContentVisibleViewVISIBLEViewGONE);
        }
        // Same mask as the computation block, so the formatted text written here was computed in
        // this same pass.
        if ((dirtyFlags & 0xe1004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, scoreVersionInsightGetValueScoreFormatterFormatScoreForTypeScoreVersionInsightGetValueDoubleScoreVersionGetIdDoubleUnbox);
        }
        // Uses 0xe0004, like the unit-label computation, so a drill-only change cannot write a
        // null label into unitText.
        if ((dirtyFlags & 0xe0004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, unitLabel);
        }
        // detailText shows the team-average insight's display text, or null when any link of the
        // chain is missing.
        if ((dirtyFlags & 0xc0004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, scoreDisplayText);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            this.footerLayout.setVisibility(scoreFooterVisibleViewVISIBLEViewGONE);
        }
        // valueText and secondaryDetailText update together from the general-average insight.
        // Neither depends on the model.
        if ((dirtyFlags & 0xc0400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, stringFormatScoreVmSecondaryInsightValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryDetailText, scoreSecondaryInsightGetDisplayText);
        }
        if ((dirtyFlags & 0xe0400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryUnitText, scoreSecondaryInsightGetUnitScoreFormatterGetUnitLabelScoreSecondaryInsightGetUnit);
        }
        // progressContainer and progressBar always share one visibility value.
        if ((dirtyFlags & 0xc8000L) != 0) {

            this.progressContainer.setVisibility(scoreProgressVisibleViewVISIBLEViewGONE);
            this.progressBar.setVisibility(scoreProgressVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            // labelText shows score.getDrillName()'s value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, scoreCounterTextGet);
        }
        // A missing progress value resets the bar to 0.
        if ((dirtyFlags & 0xc0008L) != 0) {

            this.progress.setProgress(scoreProgressGetValue);
        }
        // The same result string goes to descriptionText and to drillScoreView.
        if ((dirtyFlags & 0xc0080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, scoreResultTextGet);
            app.play.playform.views.custom_views.DrillScoreView.bindResult(this.drillScoreView, scoreResultTextGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timestampText, scoreTimestampTextGet);
        }
        // bindDrill runs only for the drill slot, a score replacement or a full invalidation. A
        // null drill value is passed through as null.
        if ((dirtyFlags & 0xc1000L) != 0) {

            app.play.playform.views.custom_views.DrillScoreView.bindDrill(this.drillScoreView, scoreDrillGetValue);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            app.play.playform.views.custom_views.DrillScoreView.bindPlayerName(this.drillScoreView, scorePlayerNameGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        NotificationDrillResultViewModel score = mScore;
        // sourceId is the id given to the ClickListener in the constructor. Every case does
        // nothing when no score is set, and ids outside 1 to 5 are ignored.
        switch(sourceId) {
            // Id 1, attached to iconButton, posts OnCloseClicked and logs nothing.
            case 1: {
                boolean scoreJavaLangObjectNull = false;

                scoreJavaLangObjectNull = (score) != (null);
                if (scoreJavaLangObjectNull) {

                    score.getEvents().postValue(new NotificationDrillResultViewModel.NotificationEvent.OnCloseClicked());
                }
                break;
            }
            // Id 2, attached to closeButton, posts OnBackClicked and logs nothing.
            case 2: {
                boolean scoreJavaLangObjectNull = false;

                scoreJavaLangObjectNull = (score) != (null);
                if (scoreJavaLangObjectNull) {

                    score.getEvents().postValue(new NotificationDrillResultViewModel.NotificationEvent.OnBackClicked());
                }
                break;
            }
            // Id 3, attached to shareButton, posts ShareResult and then logs the share click.
            case 3: {
                boolean scoreJavaLangObjectNull = false;

                scoreJavaLangObjectNull = (score) != (null);
                if (scoreJavaLangObjectNull) {

                    score.getEvents().postValue(new NotificationDrillResultViewModel.NotificationEvent.ShareResult());
                    score.getAnalyticsManager().logEvent("Notification_share_clicked");
                }
                break;
            }
            // Id 4 is attached to subtitleView.
            case 4: {
                boolean scoreJavaLangObjectNull = false;

                scoreJavaLangObjectNull = (score) != (null);
                // With no VideoInfo value the OpenVideo event is still posted, with a null
                // source.
                if (scoreJavaLangObjectNull) {

                    // read score.videoInfo.value
                    VideoInfo scoreVideoInfoGetValue = score.getVideoInfo().getValue();
                    // The video info is read at tap time, so the source sent is whatever value
                    // that LiveData holds at that moment.
                    score.getEvents().postValue(new NotificationDrillResultViewModel.NotificationEvent.OpenVideo(scoreVideoInfoGetValue != null ? scoreVideoInfoGetValue.getSource() : null));
                    score.getAnalyticsManager().logEvent("Notification_watch_clicked");
                }
                break;
            }
            // Id 5, attached to titleView, needs a drill value. With none, nothing is posted and
            // nothing is logged, unlike id 4, which posts even with a null source.
            case 5: {
                boolean scoreJavaLangObjectNull = false;

                scoreJavaLangObjectNull = (score) != (null);
                if (scoreJavaLangObjectNull) {

                    // read score.drill.value
                    Drill scoreDrillGetValue = score.getDrill().getValue();
                    if (scoreDrillGetValue != null) {
                        // OpenDrill carries the same drill id that executeBindings passes to
                        // formatScoreForType.
                        int scoreDrillGetId = scoreDrillGetValue.getId();
                        score.getEvents().postValue(new NotificationDrillResultViewModel.NotificationEvent.OpenDrill(scoreDrillGetId));
                        score.getAnalyticsManager().logEvent("Notification_retry_clicked");
                    }
                }
                break;
            }
        }
    }
}
