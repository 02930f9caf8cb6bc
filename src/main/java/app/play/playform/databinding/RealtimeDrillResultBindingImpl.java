/*
 * Keeps the views of a drill-result screen in step with a DrillDoneRealTimeViewModel and a
 * ScoreFormatter, and turns clicks on five of those views into view-model events and analytics
 * logs. Setters and LiveData change callbacks only set bits in the shared mDirtyFlags mask under
 * the object lock and ask for a rebind. executeBindings later takes and clears that mask, re-reads
 * and re-observes just the LiveData whose bits are set, and writes text, visibility, progress and
 * colors to the views. Bits 0 to 20 stand for the observed LiveData slots, bit 21 for the
 * formatter, bit 22 for the view model and bit 23 for a full invalidation. Every click listener
 * built in the constructor calls back into _internalCallbackOnClick, which reads the current view
 * model at click time.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.analytics.EventLogger;
import app.drills.drillDoneRealTime.DrillDoneRealTimeViewModel;
import app.play.playform.database.models.VideoItemEntity;
import app.play.playform.models.v2.Drill;
import app.play.playform.models.v2.DrillVersion;
import app.play.playform.models.v2.UnitType;
import app.play.playform.models.v2.VersionInsight;
import app.play.playform.views.GradientTextView;
import app.play.playform.views.custom_views.DrillScoreView;
import app.ui.helpers.ScoreFormatter;

/**
 * Binding for one result layout: it owns the view references, the dirty mask and the click
 * listeners, while the two bound variables, mDrillModel and mProgressModel, are stored in fields
 * of DrillScoreBinding4.
 */
public class RealtimeDrillResultBindingImpl extends DrillScoreBinding4 implements app.ui.listeners.ClickListener.ClickHandler {

    /**
     * Pending-change bit mask, read and written only inside synchronized(this); starts with every
     * bit set, and the constructor's invalidateAll call narrows it to bit 23 before the first
     * binding pass.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout container;
    /**
     * Shown while the LiveData observed in slot 18 holds false or null, and hidden once it holds
     * true; bottomLayout always takes the opposite state.
     */
    @NonNull
    public final android.widget.LinearLayout progressLayout;
    /**
     * Progress is the view model's score value, so a null score shows as 0.
     */
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * Shows the resultText value; the same string is also handed to scoreView through
     * DrillScoreView.bindResult.
     */
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Shares the localizedUnit value with summaryText; both are rewritten together whenever bit 1
     * or a model bit is set.
     */
    @NonNull
    public final android.widget.TextView subtitleText;
    /**
     * Shows primaryMetricLabel.
     */
    @NonNull
    public final android.widget.TextView statusText;
    /**
     * Visibility follows hasAnyData together with statusLayout, so the divider and the status row
     * appear or hide as one.
     */
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.LinearLayout statusLayout;
    /**
     * Visibility follows hasResult: VISIBLE only for true, GONE for false or a missing value.
     */
    @NonNull
    public final android.widget.LinearLayout unitLayout;
    /**
     * Shows bestResultText.
     */
    @NonNull
    public final android.widget.TextView noteText;
    @NonNull
    public final android.widget.TextView summaryText;
    /**
     * Visibility follows hasTeamAvg, which gates the team-average rows.
     */
    @NonNull
    public final android.widget.LinearLayout resultLayout;
    /**
     * Clicks go to source id 1, which posts OnBackClicked.
     */
    @NonNull
    public final android.widget.ImageButton playButton;
    /**
     * Shows the team-average value as formatted by the ScoreFormatter; with no formatter bound it
     * shows nothing.
     */
    @NonNull
    public final android.widget.TextView insightText;
    /**
     * Shows the ScoreFormatter's label for the team-average unit, so it is refreshed when the
     * formatter changes as well as when the insight changes.
     */
    @NonNull
    public final android.widget.TextView unitText;
    /**
     * Shows the team-average displayText, which does not depend on the formatter.
     */
    @NonNull
    public final android.widget.TextView valueText;
    /**
     * Visibility follows hasGeneralAvg.
     */
    @NonNull
    public final android.widget.LinearLayout scoreLayout;
    /**
     * Shows the general-average value put through a string resource format, filled in only when
     * bit 13 or a model bit is set.
     */
    @NonNull
    public final android.widget.TextView valueLabel;
    /**
     * Shows the formatter's label for the general-average unit.
     */
    @NonNull
    public final android.widget.TextView unitLabel;
    /**
     * Shows the general-average displayText.
     */
    @NonNull
    public final android.widget.TextView displayLabel;
    /**
     * Clicks go to source id 3, which posts ShareResult and logs the share event.
     */
    @NonNull
    public final android.widget.Button tryAgainButton;
    /**
     * Shows drillName.
     */
    @NonNull
    public final android.widget.TextView drillNameText;
    /**
     * Clicks go to source id 2, which posts OnCloseClicked.
     */
    @NonNull
    public final android.widget.Button shareButton;
    /**
     * Visible only when the slot 18 value is true, the inverse of progressLayout.
     */
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    /**
     * Progress is the view model's rank value, so a null rank shows as 0.
     */
    @NonNull
    public final android.widget.ProgressBar scoreProgress;
    /**
     * Shows rankMessage.
     */
    @NonNull
    public final android.widget.TextView durationText;
    /**
     * Visibility follows isFinished.
     */
    @NonNull
    public final android.widget.LinearLayout bottomInfoLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Built with source id 5 and attached to subtitleView; a click posts OpenVideo and logs the
     * watch event. mCallback3 likewise carries source id 4 and is attached to titleView.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    /**
     * Built with source id 1 and attached to playButton.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    /**
     * Built with source id 2 and attached to shareButton.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Built with source id 3 and attached to tryAgainButton.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * Public entry point: mapBindings walks the inflated layout under root and fills a 31-slot
     * array with the tagged views, which the private constructor then casts by index.
     */
    public RealtimeDrillResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The null arguments mean this layout has no include blocks and no untagged views with ids
        // to collect.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, null));
    }
    private RealtimeDrillResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 21 is the number of observed-field slots, matching slots 0 to 20 used by
        // updateLiveDataRegistration; array entries 28, 9, 29 and 30 go to the superclass as its
        // four view fields.
        super(bindingComponent, root, 21
            , (android.widget.TextView) bindings[28], (app.play.playform.views.GradientTextView) bindings[9], (android.widget.TextView) bindings[29]
            , (app.play.playform.views.custom_views.DrillScoreView) bindings[30]
            );
        // Each view's layout tag is cleared after it is taken from the array, because the binding
        // system uses those tags only to find the views while mapping.
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.divider = (android.view.View) bindings[14];
        this.divider.setTag(null);
        this.drillNameText = (android.widget.TextView) bindings[3];
        this.drillNameText.setTag(null);
        this.durationText = (android.widget.TextView) bindings[7];
        this.durationText.setTag(null);
        this.insightText = (android.widget.TextView) bindings[20];
        this.insightText.setTag(null);
        this.noteText = (android.widget.TextView) bindings[17];
        this.noteText.setTag(null);
        this.playButton = (android.widget.ImageButton) bindings[2];
        this.playButton.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[10];
        this.progressBar.setTag(null);
        this.progressLayout = (android.widget.LinearLayout) bindings[1];
        this.progressLayout.setTag(null);
        this.resultLayout = (android.widget.LinearLayout) bindings[19];
        this.resultLayout.setTag(null);
        this.scoreLayout = (android.widget.LinearLayout) bindings[23];
        this.scoreLayout.setTag(null);
        this.scoreProgress = (android.widget.ProgressBar) bindings[6];
        this.scoreProgress.setTag(null);
        this.shareButton = (android.widget.Button) bindings[4];
        this.shareButton.setTag(null);
        this.statusLayout = (android.widget.LinearLayout) bindings[15];
        this.statusLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[13];
        this.statusText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[12];
        this.subtitleText.setTag(null);
        this.summaryText = (android.widget.TextView) bindings[18];
        this.summaryText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[11];
        this.titleText.setTag(null);
        this.tryAgainButton = (android.widget.Button) bindings[27];
        this.tryAgainButton.setTag(null);
        this.unitLabel = (android.widget.TextView) bindings[25];
        this.unitLabel.setTag(null);
        this.unitLayout = (android.widget.LinearLayout) bindings[16];
        this.unitLayout.setTag(null);
        this.unitText = (android.widget.TextView) bindings[21];
        this.unitText.setTag(null);
        this.valueLabel = (android.widget.TextView) bindings[24];
        this.valueLabel.setTag(null);
        this.valueText = (android.widget.TextView) bindings[22];
        this.valueText.setTag(null);
        bottomInfoLayout = (android.widget.LinearLayout) bindings[8];
        this.bottomInfoLayout.setTag(null);
        bottomLayout = (android.widget.LinearLayout) bindings[5];
        this.bottomLayout.setTag(null);
        displayLabel = (android.widget.TextView) bindings[26];
        this.displayLabel.setTag(null);
        // The four views held by the superclass get their tags cleared too.
        this.gradientView.setTag(null);
        this.scoreView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback3 = new app.ui.listeners.ClickListener(this, 4);
        // The second argument is the source id that _internalCallbackOnClick switches on; the
        // digit in each field name differs from the id it carries.
        mCallback4 = new app.ui.listeners.ClickListener(this, 5);
        mCallback5 = new app.ui.listeners.ClickListener(this, 1);
        mCallback1 = new app.ui.listeners.ClickListener(this, 2);
        mCallback2 = new app.ui.listeners.ClickListener(this, 3);
        // Forces the first binding pass to run every block, which is also the only pass guaranteed
        // to attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setDrillModel((app.ui.helpers.ScoreFormatter) variable);
        }
        else if (25 == variableId) {
            setProgressModel((app.drills.drillDoneRealTime.DrillDoneRealTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgressModel(@Nullable app.drills.drillDoneRealTime.DrillDoneRealTimeViewModel ProgressModel) {
        this.mProgressModel = ProgressModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setDrillModel(@Nullable app.ui.helpers.ScoreFormatter DrillModel) {
        this.mDrillModel = DrillModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressModelHasTeamAvg((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeProgressModelLocalizedUnit((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeProgressModelTeamAvgInsight((LiveData<VersionInsight>) object, fieldId);
            case 3 :
                return onChangeProgressModelScore((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeProgressModelRankMessage((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeProgressModelPlayerName((LiveData<String>) object, fieldId);
            case 6 :
                return onChangeProgressModelBestResultText((LiveData<String>) object, fieldId);
            case 7 :
                return onChangeProgressModelPrimaryMetricLabel((LiveData<String>) object, fieldId);
            case 8 :
                return onChangeProgressModelHasAnyData((LiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeProgressModelResultText((LiveData<String>) object, fieldId);
            case 10 :
                return onChangeProgressModelScoreMessage((LiveData<String>) object, fieldId);
            case 11 :
                return onChangeProgressModelIsFinished((MutableLiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeProgressModelHasResult((LiveData<Boolean>) object, fieldId);
            case 13 :
                return onChangeProgressModelGeneralAvgInsight((LiveData<VersionInsight>) object, fieldId);
            case 14 :
                return onChangeProgressModelHasGeneralAvg((LiveData<Boolean>) object, fieldId);
            case 15 :
                return onChangeProgressModelDrill((LiveData<Drill>) object, fieldId);
            case 16 :
                return onChangeProgressModelGradientEndColor((LiveData<Integer>) object, fieldId);
            case 17 :
                return onChangeProgressModelDrillName((LiveData<String>) object, fieldId);
            case 18 :
                return onChangeProgressModelIsLoaded((MutableLiveData<Boolean>) object, fieldId);
            case 19 :
                return onChangeProgressModelGradientStartColor((LiveData<Integer>) object, fieldId);
            case 20 :
                return onChangeProgressModelRank((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 stands for a change of the whole observable
    private boolean onChangeProgressModelHasTeamAvg(LiveData<Boolean> ProgressModelHasTeamAvg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressModelLocalizedUnit(LiveData<String> ProgressModelLocalizedUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressModelTeamAvgInsight(LiveData<VersionInsight> ProgressModelTeamAvgInsight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressModelScore(MutableLiveData<Integer> ProgressModelScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressModelRankMessage(LiveData<String> ProgressModelRankMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressModelPlayerName(LiveData<String> ProgressModelPlayerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressModelBestResultText(LiveData<String> ProgressModelBestResultText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressModelPrimaryMetricLabel(LiveData<String> ProgressModelPrimaryMetricLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressModelHasAnyData(LiveData<Boolean> ProgressModelHasAnyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressModelResultText(LiveData<String> ProgressModelResultText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressModelScoreMessage(LiveData<String> ProgressModelScoreMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressModelIsFinished(MutableLiveData<Boolean> ProgressModelIsFinished, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressModelHasResult(LiveData<Boolean> ProgressModelHasResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressModelGeneralAvgInsight(LiveData<VersionInsight> ProgressModelGeneralAvgInsight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressModelHasGeneralAvg(LiveData<Boolean> ProgressModelHasGeneralAvg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressModelDrill(LiveData<Drill> ProgressModelDrill, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressModelGradientEndColor(LiveData<Integer> ProgressModelGradientEndColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressModelDrillName(LiveData<String> ProgressModelDrillName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressModelIsLoaded(MutableLiveData<Boolean> ProgressModelIsLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressModelGradientStartColor(LiveData<Integer> ProgressModelGradientStartColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressModelRank(MutableLiveData<Integer> ProgressModelRank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change arriving while this pass runs
        // sets fresh bits and triggers another pass instead of being cleared here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both models are read once into locals, so the whole pass works from one pair of objects
        // even if a setter runs meanwhile.
        ScoreFormatter drillModel = mDrillModel;
        DrillDoneRealTimeViewModel progressModel = mProgressModel;
        LiveData<Boolean> progressModelHasTeamAvg = null;
        Boolean progressModelHasTeamAvgGetValue = null;
        boolean progressModelHasTeamAvgGetValueSafeUnbox = false;
        int progressModelHasTeamAvgGetValueViewVISIBLEViewGONE = 0;
        LiveData<String> progressModelLocalizedUnit = null;
        String progressModelLocalizedUnitGetValue = null;
        LiveData<VersionInsight> progressModelTeamAvgInsight = null;
        int progressModelDrillId = 0;
        VersionInsight progressModelTeamAvgInsightGetValue = null;
        UnitType progressModelTeamAvgInsightGetValueGetUnit = null;
        Double progressModelTeamAvgInsightGetValueGetValue = null;
        double progressModelTeamAvgInsightGetValueGetValueSafeUnbox = 0;
        String progressModelTeamAvgInsightUnitLabel = null;
        String progressModelTeamAvgInsightValueString = null;
        String progressModelTeamAvgInsightDisplayText = null;
        LiveData<Integer> progressModelScore = null;
        Integer progressModelScoreGetValue = null;
        int progressModelScoreSafeUnbox = 0;
        LiveData<String> progressModelRankMessage = null;
        String progressModelRankMessageGetValue = null;
        LiveData<String> progressModelPlayerName = null;
        String progressModelPlayerNameValue = null;
        LiveData<String> progressModelBestResultText = null;
        String progressModelBestResultTextGetValue = null;
        LiveData<String> progressModelPrimaryMetricLabel = null;
        String progressModelPrimaryMetricLabelValue = null;
        LiveData<Boolean> progressModelHasAnyData = null;
        Boolean progressModelHasAnyDataGetValue = null;
        boolean progressModelHasAnyDataGetValueSafeUnbox = false;
        int progressModelHasAnyDataGetValueViewVISIBLEViewGONE = 0;
        LiveData<String> progressModelResultText = null;
        String progressModelResultTextGetValue = null;
        LiveData<String> progressModelScoreMessage = null;
        String progressModelScoreMessageGetValue = null;
        int progressModelBackgroundColor = 0;
        LiveData<Boolean> progressModelIsFinished = null;
        Boolean progressModelIsFinishedGetValue = null;
        boolean progressModelIsFinishedGetValueSafeUnbox = false;
        int progressModelIsFinishedGetValueViewVISIBLEViewGONE = 0;
        LiveData<Boolean> progressModelHasResult = null;
        Boolean progressModelHasResultGetValue = null;
        boolean progressModelHasResultGetValueSafeUnbox = false;
        int progressModelHasResultGetValueViewVISIBLEViewGONE = 0;
        LiveData<VersionInsight> progressModelGeneralAvgInsight = null;
        VersionInsight progressModelGeneralAvgInsightGetValue = null;
        Double progressModelGeneralAvgInsightGetValueGetValue = null;
        String progressModelGeneralAvgInsightDisplayText = null;
        String progressModelGeneralAvgInsightValueString = null;
        UnitType progressModelGeneralAvgInsightGetValueGetUnit = null;
        String progressModelGeneralAvgInsightUnitLabel = null;
        LiveData<Boolean> progressModelHasGeneralAvg = null;
        Boolean progressModelHasGeneralAvgGetValue = null;
        boolean progressModelHasGeneralAvgGetValueSafeUnbox = false;
        int progressModelHasGeneralAvgGetValueViewVISIBLEViewGONE = 0;
        LiveData<Drill> progressModelDrill = null;
        Drill progressModelDrillGetValue = null;
        LiveData<Integer> progressModelGradientEndColor = null;
        Integer progressModelGradientEndColorGetValue = null;
        int progressModelGradientEndColorSafeUnbox = 0;
        LiveData<String> progressModelDrillName = null;
        String progressModelDrillNameValue = null;
        LiveData<Boolean> progressModelIsLoaded = null;
        Boolean progressModelIsLoadedGetValue = null;
        boolean progressModelIsLoadedGetValueSafeUnbox = false;
        int progressModelIsLoadedGetValueViewGONEViewVISIBLE = 0;
        int progressModelIsLoadedGetValueViewVISIBLEViewGONE = 0;
        LiveData<Integer> progressModelGradientStartColor = null;
        Integer progressModelGradientStartColorGetValue = null;
        int progressModelGradientStartColorSafeUnbox = 0;
        LiveData<Integer> progressModelRank = null;
        Integer progressModelRankGetValue = null;
        int progressModelRankSafeUnbox = 0;

        // Only the low 24 bits are real triggers: 0 to 20 for LiveData slots, 21 for the
        // formatter, 22 for the model and 23 for invalidateAll.
        if ((dirtyFlags & 0xffffffL) != 0) {


            // Every read block follows one pattern: it runs when its own slot bit or bit 22 or 23
            // is set, fetches the LiveData from the model, re-registers slot N on it, reads its
            // value, and unboxes with safeUnbox so a null Boolean becomes false and a null Integer
            // or Double becomes 0.
            if ((dirtyFlags & 0xc00001L) != 0) {
                    if (progressModel != null) {
                        // read ProgressModel.hasTeamAvg
                        progressModelHasTeamAvg = progressModel.getHasTeamAvg();
                    }
                // Registering null, as happens when there is no model, drops the slot's observer,
                // so the binding stops listening to a detached model.
                updateLiveDataRegistration(0, progressModelHasTeamAvg);


                if (progressModelHasTeamAvg != null) {
                    // read ProgressModel.hasTeamAvg.getValue()
                    progressModelHasTeamAvgGetValue = progressModelHasTeamAvg.getValue();
                }
                // read safeUnbox(ProgressModel.hasTeamAvg.getValue())
                progressModelHasTeamAvgGetValueSafeUnbox = ViewDataBinding.safeUnbox(progressModelHasTeamAvgGetValue);
                // These extra bits above 23 are set on the local copy only, after mDirtyFlags was
                // already cleared, so they never cause another pass.
                if((dirtyFlags & 0xc00001L) != 0) {
                    if(progressModelHasTeamAvgGetValueSafeUnbox) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // read safeUnbox(ProgressModel.hasTeamAvg.getValue()) ? View.VISIBLE : View.GONE
                progressModelHasTeamAvgGetValueViewVISIBLEViewGONE = ((progressModelHasTeamAvgGetValueSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }

            // Slot 1: localizedUnit text, used for both subtitleText and summaryText.
            if ((dirtyFlags & 0xc00002L) != 0) {

                    if (progressModel != null) {
                        // read ProgressModel.localizedUnit
                        progressModelLocalizedUnit = progressModel.getLocalizedUnit();
                    }
                updateLiveDataRegistration(1, progressModelLocalizedUnit);


                if (progressModelLocalizedUnit != null) {
                    // read ProgressModel.localizedUnit.getValue()
                    progressModelLocalizedUnitGetValue = progressModelLocalizedUnit.getValue();
                }
            }

            // Runs on bit 2, the formatter bit 21, or a model bit. drillId is read only when a
            // model exists and otherwise stays 0.
            if ((dirtyFlags & 0xe00004L) != 0) {


                    if (progressModel != null) {
                        // read ProgressModel.teamAvgInsight
                        progressModelTeamAvgInsight = progressModel.getTeamAvgInsight();
                        // read ProgressModel.drillId
                        progressModelDrillId = progressModel.getDrillId();
                    }
                updateLiveDataRegistration(2, progressModelTeamAvgInsight);


                if (progressModelTeamAvgInsight != null) {
                    // read ProgressModel.teamAvgInsight.getValue()
                    progressModelTeamAvgInsightGetValue = progressModelTeamAvgInsight.getValue();
                }

                // A missing insight leaves both unit and value null, and the unit label is then
                // asked for a null unit.
                if (progressModelTeamAvgInsightGetValue != null) {
                    // read ProgressModel.teamAvgInsight.getValue().unit
                    progressModelTeamAvgInsightGetValueGetUnit = progressModelTeamAvgInsightGetValue.getUnit();
                    // read ProgressModel.teamAvgInsight.getValue().value
                    progressModelTeamAvgInsightGetValueGetValue = progressModelTeamAvgInsightGetValue.getValue();
                }
                // Without a formatter the unit label and value string stay null, and the matching
                // TextViews are cleared.
                if (drillModel != null) {
                    // read drillModel.getUnitLabel(ProgressModel.teamAvgInsight.getValue().unit)
                    progressModelTeamAvgInsightUnitLabel = drillModel.getUnitLabel(progressModelTeamAvgInsightGetValueGetUnit);
                }
                // read safeUnbox(ProgressModel.teamAvgInsight.getValue().value)
                progressModelTeamAvgInsightGetValueGetValueSafeUnbox = ViewDataBinding.safeUnbox(progressModelTeamAvgInsightGetValueGetValue);
                if (drillModel != null) {
                    // read drillModel.formatScoreForType(safeUnbox(ProgressModel.teamAvgInsight.getValue().value), ProgressModel.drillId)
                    progressModelTeamAvgInsightValueString = drillModel.formatScoreForType(progressModelTeamAvgInsightGetValueGetValueSafeUnbox, progressModelDrillId);
                }

                // displayText is skipped on a formatter-only pass (bit 21 alone), because
                // valueText's write below is gated by 0xc00004, which lacks bit 21.
                if ((dirtyFlags & 0xc00004L) != 0 && progressModelTeamAvgInsightGetValue != null) {
                    // read ProgressModel.teamAvgInsight.getValue().displayText
                    progressModelTeamAvgInsightDisplayText = progressModelTeamAvgInsightGetValue.getDisplayText();
                }
            }

            // Slot 3: score, unboxed so a missing value becomes progress 0.
            if ((dirtyFlags & 0xc00008L) != 0) {

                    if (progressModel != null) {
                        // read ProgressModel.score
                        progressModelScore = progressModel.getScore();
                    }
                updateLiveDataRegistration(3, progressModelScore);


                if (progressModelScore != null) {
                    // read ProgressModel.score.getValue()
                    progressModelScoreGetValue = progressModelScore.getValue();
                }
                // read safeUnbox(ProgressModel.score.getValue())
                progressModelScoreSafeUnbox = ViewDataBinding.safeUnbox(progressModelScoreGetValue);
            }

            // Slot 4: rankMessage, written to durationText.
            if ((dirtyFlags & 0xc00010L) != 0) {

                    if (progressModel != null) {
                        // read ProgressModel.rankMessage
                        progressModelRankMessage = progressModel.getRankMessage();
                    }
                updateLiveDataRegistration(4, progressModelRankMessage);


                if (progressModelRankMessage != null) {
                    // read ProgressModel.rankMessage.getValue()
                    progressModelRankMessageGetValue = progressModelRankMessage.getValue();
                }
            }

            // Slot 5: playerName, passed to scoreView.
            if ((dirtyFlags & 0xc00020L) != 0) {

                    if (progressModel != null) {
                        // read ProgressModel.playerName
                        progressModelPlayerName = progressModel.getPlayerName();
                    }
                updateLiveDataRegistration(5, progressModelPlayerName);


                if (progressModelPlayerName != null) {
                    // read ProgressModel.playerName.getValue()
                    progressModelPlayerNameValue = progressModelPlayerName.getValue();
                }
            }

            // Slot 6: bestResultText, written to noteText.
            if ((dirtyFlags & 0xc00040L) != 0) {

                    if (progressModel != null) {
                        // read ProgressModel.bestResultText
                        progressModelBestResultText = progressModel.getBestResultText();
                    }
                updateLiveDataRegistration(6, progressModelBestResultText);


                if (progressModelBestResultText != null) {
                    // read ProgressModel.bestResultText.getValue()
                    progressModelBestResultTextGetValue = progressModelBestResultText.getValue();
                }
            }

            // Slot 7: primaryMetricLabel, written to statusText.
            if ((dirtyFlags & 0xc00080L) != 0) {

                    if (progressModel != null) {
                        // read ProgressModel.primaryMetricLabel
                        progressModelPrimaryMetricLabel = progressModel.getPrimaryMetricLabel();
                    }
                updateLiveDataRegistration(7, progressModelPrimaryMetricLabel);


                if (progressModelPrimaryMetricLabel != null) {
                    // read ProgressModel.primaryMetricLabel.getValue()
                    progressModelPrimaryMetricLabelValue = progressModelPrimaryMetricLabel.getValue();
                }
            }

            // Slot 8: hasAnyData drives both divider and statusLayout visibility.
            if ((dirtyFlags & 0xc00100L) != 0) {

                    if (progressModel != null) {
                        // read ProgressModel.hasAnyData
                        progressModelHasAnyData = progressModel.getHasAnyData();
                    }
                updateLiveDataRegistration(8, progressModelHasAnyData);


                if (progressModelHasAnyData != null) {
                    // read ProgressModel.hasAnyData.getValue()
                    progressModelHasAnyDataGetValue = progressModelHasAnyData.getValue();
                }
                // read safeUnbox(ProgressModel.hasAnyData.getValue())
                progressModelHasAnyDataGetValueSafeUnbox = ViewDataBinding.safeUnbox(progressModelHasAnyDataGetValue);
                if((dirtyFlags & 0xc00100L) != 0) {
                    if(progressModelHasAnyDataGetValueSafeUnbox) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // read safeUnbox(ProgressModel.hasAnyData.getValue()) ? View.VISIBLE : View.GONE
                progressModelHasAnyDataGetValueViewVISIBLEViewGONE = ((progressModelHasAnyDataGetValueSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }

            // Slot 9: resultText feeds both titleText and scoreView.
            if ((dirtyFlags & 0xc00200L) != 0) {

                    if (progressModel != null) {
                        // read ProgressModel.resultText
                        progressModelResultText = progressModel.getResultText();
                    }
                updateLiveDataRegistration(9, progressModelResultText);


                if (progressModelResultText != null) {
                    // read ProgressModel.resultText.getValue()
                    progressModelResultTextGetValue = progressModelResultText.getValue();
                }
            }

            // Slot 10: scoreMessage becomes the text of gradientView.
            if ((dirtyFlags & 0xc00400L) != 0) {

                    if (progressModel != null) {
                        // read ProgressModel.scoreMessage
                        progressModelScoreMessage = progressModel.getScoreMessage();
                    }
                updateLiveDataRegistration(10, progressModelScoreMessage);


                if (progressModelScoreMessage != null) {
                    // read ProgressModel.scoreMessage.getValue()
                    progressModelScoreMessageGetValue = progressModelScoreMessage.getValue();
                }
            }

            // Runs only when the model is replaced or everything is invalidated; the background
            // color is a plain getter, not a LiveData, so later color changes inside the model are
            // not observed.
            if ((dirtyFlags & 0xc00000L) != 0) {

                    if (progressModel != null) {
                        // read ProgressModel.backgroundColor
                        progressModelBackgroundColor = progressModel.getBackgroundColor();
                    }
            }

            // Slot 11: isFinished drives bottomInfoLayout visibility.
            if ((dirtyFlags & 0xc00800L) != 0) {

                    if (progressModel != null) {
                        // read ProgressModel.isFinished
                        progressModelIsFinished = progressModel.isFinished();
                    }
                updateLiveDataRegistration(11, progressModelIsFinished);


                if (progressModelIsFinished != null) {
                    // read ProgressModel.isFinished.getValue()
                    progressModelIsFinishedGetValue = progressModelIsFinished.getValue();
                }
                // read safeUnbox(ProgressModel.isFinished.getValue())
                progressModelIsFinishedGetValueSafeUnbox = ViewDataBinding.safeUnbox(progressModelIsFinishedGetValue);
                if((dirtyFlags & 0xc00800L) != 0) {
                    if(progressModelIsFinishedGetValueSafeUnbox) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // read safeUnbox(ProgressModel.isFinished.getValue()) ? View.VISIBLE : View.GONE
                progressModelIsFinishedGetValueViewVISIBLEViewGONE = ((progressModelIsFinishedGetValueSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }

            // Slot 12: hasResult drives unitLayout visibility.
            if ((dirtyFlags & 0xc01000L) != 0) {

                    if (progressModel != null) {
                        // read ProgressModel.hasResult
                        progressModelHasResult = progressModel.getHasResult();
                    }
                updateLiveDataRegistration(12, progressModelHasResult);


                if (progressModelHasResult != null) {
                    // read ProgressModel.hasResult.getValue()
                    progressModelHasResultGetValue = progressModelHasResult.getValue();
                }
                // read safeUnbox(ProgressModel.hasResult.getValue())
                progressModelHasResultGetValueSafeUnbox = ViewDataBinding.safeUnbox(progressModelHasResultGetValue);
                if((dirtyFlags & 0xc01000L) != 0) {
                    if(progressModelHasResultGetValueSafeUnbox) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // read safeUnbox(ProgressModel.hasResult.getValue()) ? View.VISIBLE : View.GONE
                progressModelHasResultGetValueViewVISIBLEViewGONE = ((progressModelHasResultGetValueSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }

            // Runs on slot 13, the formatter bit or a model bit. Value and displayText are read
            // only in the inner 0xc02000 branch, while the unit and its label are read on every
            // run of this block, formatter-only passes included.
            if ((dirtyFlags & 0xe02000L) != 0) {


                    if (progressModel != null) {
                        // read ProgressModel.generalAvgInsight
                        progressModelGeneralAvgInsight = progressModel.getGeneralAvgInsight();
                    }
                updateLiveDataRegistration(13, progressModelGeneralAvgInsight);


                if (progressModelGeneralAvgInsight != null) {
                    // read ProgressModel.generalAvgInsight.getValue()
                    progressModelGeneralAvgInsightGetValue = progressModelGeneralAvgInsight.getValue();
                }


                if ((dirtyFlags & 0xc02000L) != 0) {

                        if (progressModelGeneralAvgInsightGetValue != null) {
                            // read ProgressModel.generalAvgInsight.getValue().value
                            progressModelGeneralAvgInsightGetValueGetValue = progressModelGeneralAvgInsightGetValue.getValue();
                            // read ProgressModel.generalAvgInsight.getValue().displayText
                            progressModelGeneralAvgInsightDisplayText = progressModelGeneralAvgInsightGetValue.getDisplayText();
                        }
                    // format the general average value with a string resource
                    progressModelGeneralAvgInsightValueString = valueLabel.getResources().getString(2131952006, progressModelGeneralAvgInsightGetValueGetValue);
                }

                // Read on every run of this block so a formatter-only pass can relabel unitLabel
                // without touching valueLabel or displayLabel.
                if (progressModelGeneralAvgInsightGetValue != null) {
                    // read ProgressModel.generalAvgInsight.getValue().unit
                    progressModelGeneralAvgInsightGetValueGetUnit = progressModelGeneralAvgInsightGetValue.getUnit();
                }
                if (drillModel != null) {
                    // read drillModel.getUnitLabel(ProgressModel.generalAvgInsight.getValue().unit)
                    progressModelGeneralAvgInsightUnitLabel = drillModel.getUnitLabel(progressModelGeneralAvgInsightGetValueGetUnit);
                }
            }

            // Slot 14: hasGeneralAvg drives scoreLayout visibility.
            if ((dirtyFlags & 0xc04000L) != 0) {

                    if (progressModel != null) {
                        // read ProgressModel.hasGeneralAvg
                        progressModelHasGeneralAvg = progressModel.getHasGeneralAvg();
                    }
                updateLiveDataRegistration(14, progressModelHasGeneralAvg);


                if (progressModelHasGeneralAvg != null) {
                    // read ProgressModel.hasGeneralAvg.getValue()
                    progressModelHasGeneralAvgGetValue = progressModelHasGeneralAvg.getValue();
                }
                // read safeUnbox(ProgressModel.hasGeneralAvg.getValue())
                progressModelHasGeneralAvgGetValueSafeUnbox = ViewDataBinding.safeUnbox(progressModelHasGeneralAvgGetValue);
                if((dirtyFlags & 0xc04000L) != 0) {
                    if(progressModelHasGeneralAvgGetValueSafeUnbox) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                // read safeUnbox(ProgressModel.hasGeneralAvg.getValue()) ? View.VISIBLE : View.GONE
                progressModelHasGeneralAvgGetValueViewVISIBLEViewGONE = ((progressModelHasGeneralAvgGetValueSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }

            // Slot 15: the Drill object passed to scoreView through bindDrill.
            if ((dirtyFlags & 0xc08000L) != 0) {

                    if (progressModel != null) {
                        // read ProgressModel.drill
                        progressModelDrill = progressModel.getDrill();
                    }
                updateLiveDataRegistration(15, progressModelDrill);


                if (progressModelDrill != null) {
                    // read ProgressModel.drill.getValue()
                    progressModelDrillGetValue = progressModelDrill.getValue();
                }
            }

            // Slot 16 supplies the Integer later used as gradientView's end color; a null value
            // becomes color 0.
            if ((dirtyFlags & 0xc10000L) != 0) {

                    if (progressModel != null) {
                        // read ProgressModel.gradientEndColor
                        progressModelGradientEndColor = progressModel.getDrillDoneTitle();
                    }
                updateLiveDataRegistration(16, progressModelGradientEndColor);


                if (progressModelGradientEndColor != null) {
                    // read ProgressModel.gradientEndColor.getValue()
                    progressModelGradientEndColorGetValue = progressModelGradientEndColor.getValue();
                }
                // read safeUnbox(ProgressModel.gradientEndColor.getValue())
                progressModelGradientEndColorSafeUnbox = ViewDataBinding.safeUnbox(progressModelGradientEndColorGetValue);
            }

            // Slot 17: drillName, written to drillNameText.
            if ((dirtyFlags & 0xc20000L) != 0) {

                    if (progressModel != null) {
                        // read ProgressModel.drillName
                        progressModelDrillName = progressModel.getDrillName();
                    }
                updateLiveDataRegistration(17, progressModelDrillName);


                if (progressModelDrillName != null) {
                    // read ProgressModel.drillName.getValue()
                    progressModelDrillNameValue = progressModelDrillName.getValue();
                }
            }

            // Slot 18 yields two opposite visibilities from one Boolean. Example: true gives
            // progressLayout GONE and bottomLayout VISIBLE, while false or null gives the reverse.
            if ((dirtyFlags & 0xc40000L) != 0) {

                    if (progressModel != null) {
                        // read ProgressModel.isLoaded
                        progressModelIsLoaded = progressModel.isFinished();
                    }
                updateLiveDataRegistration(18, progressModelIsLoaded);


                if (progressModelIsLoaded != null) {
                    // read ProgressModel.isLoaded.getValue()
                    progressModelIsLoadedGetValue = progressModelIsLoaded.getValue();
                }
                // read safeUnbox(ProgressModel.isLoaded.getValue())
                progressModelIsLoadedGetValueSafeUnbox = ViewDataBinding.safeUnbox(progressModelIsLoadedGetValue);
                if((dirtyFlags & 0xc40000L) != 0) {
                    if(progressModelIsLoadedGetValueSafeUnbox) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // read safeUnbox(ProgressModel.isLoaded.getValue()) ? View.GONE : View.VISIBLE
                progressModelIsLoadedGetValueViewGONEViewVISIBLE = ((progressModelIsLoadedGetValueSafeUnbox) ? (View.GONE) : (View.VISIBLE));
                // read safeUnbox(ProgressModel.isLoaded.getValue()) ? View.VISIBLE : View.GONE
                progressModelIsLoadedGetValueViewVISIBLEViewGONE = ((progressModelIsLoadedGetValueSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }

            // Slot 19 supplies the Integer later used as gradientView's start color; a null value
            // becomes color 0.
            if ((dirtyFlags & 0xc80000L) != 0) {

                    if (progressModel != null) {
                        // read ProgressModel.gradientStartColor
                        progressModelGradientStartColor = progressModel.getDrillTitle();
                    }
                updateLiveDataRegistration(19, progressModelGradientStartColor);


                if (progressModelGradientStartColor != null) {
                    // read ProgressModel.gradientStartColor.getValue()
                    progressModelGradientStartColorGetValue = progressModelGradientStartColor.getValue();
                }
                // read safeUnbox(ProgressModel.gradientStartColor.getValue())
                progressModelGradientStartColorSafeUnbox = ViewDataBinding.safeUnbox(progressModelGradientStartColorGetValue);
            }

            // Slot 20: rank. Its mask 0xd00000 is bit 20 plus bits 22 and 23, so a rank change
            // alone sets 0x100000, this block runs and scoreProgress gets the unboxed rank, or 0
            // when it is null.
            if ((dirtyFlags & 0xd00000L) != 0) {

                    if (progressModel != null) {
                        // read ProgressModel.rank
                        progressModelRank = progressModel.getRank();
                    }
                updateLiveDataRegistration(20, progressModelRank);


                if (progressModelRank != null) {
                    // read ProgressModel.rank.getValue()
                    progressModelRankGetValue = progressModelRank.getValue();
                }
                // read safeUnbox(ProgressModel.rank.getValue())
                progressModelRankSafeUnbox = ViewDataBinding.safeUnbox(progressModelRankGetValue);
            }
        }

        // Listeners are final and never change, so they are attached only on a full invalidation
        // and not on every model swap.
        if ((dirtyFlags & 0x800000L) != 0) {

            this.titleView.setOnClickListener(mCallback3);
            this.subtitleView.setOnClickListener(mCallback4);
            this.playButton.setOnClickListener(mCallback5);
            this.tryAgainButton.setOnClickListener(mCallback2);
            this.shareButton.setOnClickListener(mCallback1);
        }
        // The write phase uses the same masks as the read phase, so each view is written only when
        // the values it depends on were just re-read.
        if ((dirtyFlags & 0xc00400L) != 0) {

            TextViewBindingAdapter.setText(this.gradientView, progressModelScoreMessageGetValue);
        }
        // The end and start colors are applied separately, so a change to one gradient stop leaves
        // the other as last set.
        if ((dirtyFlags & 0xc10000L) != 0) {

            GradientTextView.bindEndColor(this.gradientView, progressModelGradientEndColorSafeUnbox);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {

            GradientTextView.bindStartColor(this.gradientView, progressModelGradientStartColorSafeUnbox);
        }
        if ((dirtyFlags & 0xc00000L) != 0) {

            // View.setBackgroundTintList exists from API 21, so on older builds the container
            // keeps its original background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.container.setBackgroundTintList(Converters.convertColorToColorStateList(progressModelBackgroundColor));
            }
        }
        // Both layouts are written together so the loading view and the result view always switch
        // in one pass.
        if ((dirtyFlags & 0xc40000L) != 0) {

            this.progressLayout.setVisibility(progressModelIsLoadedGetValueViewGONEViewVISIBLE);
            this.bottomLayout.setVisibility(progressModelIsLoadedGetValueViewVISIBLEViewGONE);
        }
        // ProgressBar clamps to its own range, so a score above the bar's maximum shows as full.
        if ((dirtyFlags & 0xc00008L) != 0) {

            this.progressBar.setProgress(progressModelScoreSafeUnbox);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, progressModelResultTextGetValue);
            // scoreView gets the same resultText as titleText, so the two always show one value.
            DrillScoreView.bindResult(this.scoreView, progressModelResultTextGetValue);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, progressModelLocalizedUnitGetValue);
            TextViewBindingAdapter.setText(this.summaryText, progressModelLocalizedUnitGetValue);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {

            TextViewBindingAdapter.setText(this.statusText, progressModelPrimaryMetricLabelValue);
        }
        // divider and statusLayout share one computed visibility value.
        if ((dirtyFlags & 0xc00100L) != 0) {

            this.divider.setVisibility(progressModelHasAnyDataGetValueViewVISIBLEViewGONE);
            this.statusLayout.setVisibility(progressModelHasAnyDataGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {

            this.unitLayout.setVisibility(progressModelHasResultGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {

            TextViewBindingAdapter.setText(this.noteText, progressModelBestResultTextGetValue);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {

            this.resultLayout.setVisibility(progressModelHasTeamAvgGetValueViewVISIBLEViewGONE);
        }
        // Fires on formatter changes too, which is what lets a new ScoreFormatter reformat the
        // team-average number and unit.
        if ((dirtyFlags & 0xe00004L) != 0) {

            TextViewBindingAdapter.setText(this.insightText, progressModelTeamAvgInsightValueString);
            TextViewBindingAdapter.setText(this.unitText, progressModelTeamAvgInsightUnitLabel);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, progressModelTeamAvgInsightDisplayText);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {

            this.scoreLayout.setVisibility(progressModelHasGeneralAvgGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {

            TextViewBindingAdapter.setText(this.valueLabel, progressModelGeneralAvgInsightValueString);
            TextViewBindingAdapter.setText(this.displayLabel, progressModelGeneralAvgInsightDisplayText);
        }
        // Fires on formatter changes too, unlike the valueLabel and displayLabel writes above it.
        if ((dirtyFlags & 0xe02000L) != 0) {

            TextViewBindingAdapter.setText(this.unitLabel, progressModelGeneralAvgInsightUnitLabel);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {

            TextViewBindingAdapter.setText(this.drillNameText, progressModelDrillNameValue);
        }
        if ((dirtyFlags & 0xd00000L) != 0) {

            this.scoreProgress.setProgress(progressModelRankSafeUnbox);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {

            TextViewBindingAdapter.setText(this.durationText, progressModelRankMessageGetValue);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {

            this.bottomInfoLayout.setVisibility(progressModelIsFinishedGetValueViewVISIBLEViewGONE);
        }
        // bindDrill and bindPlayerName go through DrillScoreView's own static binders rather than
        // TextView setters.
        if ((dirtyFlags & 0xc08000L) != 0) {

            DrillScoreView.bindDrill(this.scoreView, progressModelDrillGetValue);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {

            DrillScoreView.bindPlayerName(this.scoreView, progressModelPlayerNameValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so a click before any model is set, or after it is
        // cleared, does nothing in every case.
        DrillDoneRealTimeViewModel progressModel = mProgressModel;

        // sourceId is the number given to each ClickListener in the constructor, not the digit in
        // the callback field's name.
        switch (sourceId) {
            // Source id 1 is bound to playButton and posts OnBackClicked. It does no logging.
            case 1: {
                // postValue hands the event to the main thread later, so observers of getEvents
                // see it only after this handler returns.
                if (progressModel != null) {
                    progressModel.getEvents().postValue(new DrillDoneRealTimeViewModel.Event.OnBackClicked());
                }
                break;
            }
            // Source id 2 is bound to shareButton and posts OnCloseClicked. It does no logging.
            case 2: {
                if (progressModel != null) {
                    progressModel.getEvents().postValue(new DrillDoneRealTimeViewModel.Event.OnCloseClicked());
                }
                break;
            }
            // Source id 3 is bound to tryAgainButton. It posts ShareResult, then logs the share
            // event only when drill version data is present; the event is posted even when logging
            // is skipped.
            case 3: {
                if (progressModel != null) {
                    progressModel.getEvents().postValue(new DrillDoneRealTimeViewModel.Event.ShareResult());
                    // The drill version is read again when the log arguments are built; a null
                    // there sends null as the stadium type argument, while the tournament id comes
                    // straight from the drill view model.
                    DrillVersion drillVersion = progressModel.getDrillViewModel().getDrillVersionData().getValue();
                    if (drillVersion != null) {
                        int drillVersionId = drillVersion.getId();
                        EventLogger eventLogger = progressModel.getAnalyticsManager();
                        DrillVersion currentDrillVersion = progressModel.getDrillViewModel().getDrillVersionData().getValue();
                        // The log call takes the drill version id, the optional stadium type id
                        // and the tournament id, in that order.
                        eventLogger.logDrillEvent("Drill_completed_realtime_share", drillVersionId,
                                currentDrillVersion != null ? Integer.valueOf(currentDrillVersion.getStadiumTypeId()) : null,
                                progressModel.getDrillViewModel().getTournamentId());
                    }
                }
                break;
            }
            // Source id 4 is bound to titleView. It posts OnBackClicked and logs the try-again
            // event.
            case 4: {
                if (progressModel != null) {
                    progressModel.getEvents().postValue(new DrillDoneRealTimeViewModel.Event.OnBackClicked());
                    DrillVersion drillVersion = progressModel.getDrillViewModel().getDrillVersionData().getValue();
                    if (drillVersion != null) {
                        int drillVersionId = drillVersion.getId();
                        EventLogger eventLogger = progressModel.getAnalyticsManager();
                        DrillVersion currentDrillVersion = progressModel.getDrillViewModel().getDrillVersionData().getValue();
                        eventLogger.logDrillEvent("Drill_completed_realtime_try_again", drillVersionId,
                                currentDrillVersion != null ? Integer.valueOf(currentDrillVersion.getStadiumTypeId()) : null,
                                progressModel.getDrillViewModel().getTournamentId());
                    }
                }
                break;
            }
            // Source id 5 is bound to subtitleView. It posts OpenVideo with the recorded video's
            // file path and logs the watch event when drill version data is present.
            case 5: {
                if (progressModel != null) {
                    // With no video item the event carries a null path, and opening it is left to
                    // whatever observes getEvents.
                    VideoItemEntity videoItem = progressModel.getDrillViewModel().getVideoItem();
                    progressModel.getEvents().postValue(new DrillDoneRealTimeViewModel.Event.OpenVideo(videoItem != null ? videoItem.getFilePath() : null));
                    // As in the other logging cases, a missing drill version skips the log call
                    // but the OpenVideo event has already been posted.
                    DrillVersion drillVersion = progressModel.getDrillViewModel().getDrillVersionData().getValue();
                    if (drillVersion != null) {
                        int drillVersionId = drillVersion.getId();
                        EventLogger eventLogger = progressModel.getAnalyticsManager();
                        DrillVersion currentDrillVersion = progressModel.getDrillViewModel().getDrillVersionData().getValue();
                        eventLogger.logDrillEvent("Drill_completed_realtime_watch", drillVersionId,
                                currentDrillVersion != null ? Integer.valueOf(currentDrillVersion.getStadiumTypeId()) : null,
                                progressModel.getDrillViewModel().getTournamentId());
                    }
                }
                break;
            }
        }
    }
}
