/*
 * Binds a player card screen to a UserSkillsViewModel (mExerciseModel) and a UserSkillsFragment
 * (mExerciseListModel). The constructor collects 37 views, passes most of them to the superclass,
 * builds ten ClickListener objects that each carry a source id, and marks everything dirty. A tap
 * comes back through onClick(int, View), which picks a handler by source id; a handler does
 * nothing while its model is null. Six LiveData values of the view model are observed under local
 * field ids 0 to 5. Each change sets one dirty bit, and executeBindings snapshots the mask,
 * rereads only the affected values and writes them to their views.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.play.playform.R;
import app.play.playform.features.profile.scores.UserSkillsFragment;
import app.play.playform.features.profile.scores.UserSkillsViewModel;
import app.play.playform.generated.callback.ClickListener;

public class PlayerCardBinding extends ExerciseListBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 15 to 36 come from this map. Slots 1 to 14 do not appear in it, and the views that
        // hold expressions or listeners are in that range.
        sViewsWithIds.put(R.id.content, 15);
        sViewsWithIds.put(2131362670, 16);
        sViewsWithIds.put(2131362662, 17);
        sViewsWithIds.put(2131362954, 18);
        sViewsWithIds.put(2131362898, 19);
        sViewsWithIds.put(2131362666, 20);
        sViewsWithIds.put(2131362894, 21);
        sViewsWithIds.put(2131362577, 22);
        sViewsWithIds.put(R.id.container, 23);
        sViewsWithIds.put(2131362911, 24);
        sViewsWithIds.put(2131362893, 25);
        sViewsWithIds.put(2131362669, 26);
        sViewsWithIds.put(2131362710, 27);
        sViewsWithIds.put(2131362139, 28);
        sViewsWithIds.put(2131361963, 29);
        sViewsWithIds.put(2131361964, 30);
        sViewsWithIds.put(2131362080, 31);
        sViewsWithIds.put(2131361965, 32);
        sViewsWithIds.put(2131362142, 33);
        sViewsWithIds.put(2131362879, 34);
        sViewsWithIds.put(2131362881, 35);
        sViewsWithIds.put(2131362882, 36);
    }

    /**
     * Bit layout: 0x1 rank count, 0x2 tendency icon, 0x4 player score text, 0x8 title, 0x10
     * position label, 0x20 score text, 0x40 fragment, 0x80 view model, 0x100 full invalidation.
     * The constructor's invalidateAll replaces the starting -1 with 0x100.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ScrollView mboundView0;
    @NonNull
    public final ConstraintLayout badgesLayout;
    @NonNull
    public final ConstraintLayout trophiesLayout;
    @NonNull
    public final TextView scoreLabel;
    @NonNull
    public final TextView scoreValue;
    // click listeners
    @Nullable
    public final View.OnClickListener performanceTabClickListener;
    @Nullable
    public final View.OnClickListener tendencyIconClickListener;
    @Nullable
    public final View.OnClickListener myBestTabClickListener;
    @Nullable
    public final View.OnClickListener playerScoreClickListener;
    @Nullable
    public final View.OnClickListener badgesClickListener;
    @Nullable
    public final View.OnClickListener scorePopupClickListener;
    @Nullable
    public final View.OnClickListener trophiesClickListener;
    @Nullable
    public final View.OnClickListener statsClickListener;
    @Nullable
    public final View.OnClickListener scoreHelpClickListener;
    @Nullable
    public final View.OnClickListener shareClickListener;

    public PlayerCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots: the root at 0, slots 1 to 14 for views with expressions or listeners, and
        // slots 15 to 36 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }

    private PlayerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 6, is the number of observed fields. It must match local ids 0 to 5
        // in onFieldChange and in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 6,
                (android.widget.FrameLayout) bindings[29],
                (android.widget.ImageView) bindings[30],
                (android.widget.TextView) bindings[32],
                (android.widget.TextView) bindings[31],
                (android.widget.FrameLayout) bindings[23], (androidx.constraintlayout.widget.ConstraintLayout) bindings[15],
                (android.view.View) bindings[28],
                (android.view.View) bindings[33],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[4],
                (android.widget.ImageView) bindings[22],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[17],
                (android.widget.ImageView) bindings[2],
                (android.view.View) bindings[20],
                (androidx.recyclerview.widget.RecyclerView) bindings[26],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[16],
                (android.widget.TextView) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[27],
                (android.widget.FrameLayout) bindings[34],
                (android.widget.TextView) bindings[14],
                (android.widget.ImageView) bindings[35],
                (android.widget.TextView) bindings[36],
                (android.widget.ImageView) bindings[25],
                (android.widget.ImageView) bindings[21],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[19],
                (android.widget.TextView) bindings[9],
                (android.widget.ImageView) bindings[6],
                (android.widget.ImageView) bindings[24],
                (android.widget.TextView) bindings[18]);
        // Each setTag(null) removes the marker that mapBindings used to find a view with
        // expressions, so the view's tag is free for other use.
        this.positionLabel.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.badgesLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.badgesLayout.setTag(null);
        this.trophiesLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.trophiesLayout.setTag(null);
        this.scoreLabel = (android.widget.TextView) bindings[7];
        this.scoreLabel.setTag(null);
        this.scoreValue = (android.widget.TextView) bindings[8];
        this.scoreValue.setTag(null);
        this.myBestTab.setTag(null);
        this.labelText.setTag(null);
        this.performanceTab.setTag(null);
        this.playerScore.setTag(null);
        this.tendencyIcon.setTag(null);
        this.shareButton.setTag(null);
        this.rankCount.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.setRootTag(root);
        // listeners
        this.performanceTabClickListener = new ClickListener(this, 7);
        this.tendencyIconClickListener = new ClickListener(this, 2);
        this.myBestTabClickListener = new ClickListener(this, 8);
        this.playerScoreClickListener = new ClickListener(this, 3);
        this.badgesClickListener = new ClickListener(this, 9);
        this.scorePopupClickListener = new ClickListener(this, 4);
        this.trophiesClickListener = new ClickListener(this, 10);
        this.statsClickListener = new ClickListener(this, 5);
        this.scoreHelpClickListener = new ClickListener(this, 6);
        this.shareClickListener = new ClickListener(this, 1);
        // Sets only bit 0x100. That bit is inside every mask in executeBindings, so the first pass
        // computes all values and attaches all listeners.
        this.invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // For example, shareClickListener was built with id 1, so a tap on shareButton runs
        // onClick1. Any id outside 1 to 10 is ignored.
        switch (sourceId) {
            case 1:
                onClick1(view);
                break;
            case 2:
                onClick2(view);
                break;
            case 3:
                onClick3(view);
                break;
            case 4:
                onClick4(view);
                break;
            case 5:
                onClick5(view);
                break;
            case 6:
                onClick6(view);
                break;
            case 7:
                onClick7(view);
                break;
            case 8:
                onClick8(view);
                break;
            case 9:
                onClick9(view);
                break;
            case 10:
                onClick10(view);
                break;
            default:
                break;
        }
    }

    /**
     * Reached from badgesLayout. It only logs an analytics event and posts no navigation event.
     */
    private void onClick9(View view) {
        UserSkillsViewModel exerciseModel = this.mExerciseModel;
        if (exerciseModel != null) {
            exerciseModel.getAnalyticsManager().logEvent("Badges_Clicked");
        }
    }

    /**
     * Reached from playerScore. onClick4 (labelText) and onClick2 (tendencyIcon) do exactly the
     * same thing, so three views open the same popup.
     */
    private void onClick3(View view) {
        UserSkillsViewModel exerciseModel = this.mExerciseModel;
        if (exerciseModel != null) {
            exerciseModel.showPlayerScorePopup();
        }
    }

    private void onClick4(View view) {
        UserSkillsViewModel exerciseModel = this.mExerciseModel;
        if (exerciseModel != null) {
            exerciseModel.showPlayerScorePopup();
        }
    }

    /**
     * Reached from iconImage via statsClickListener. postValue on the events LiveData hands the
     * event to observers on the main thread.
     */
    private void onClick5(View view) {
        UserSkillsViewModel exerciseModel = this.mExerciseModel;
        if (exerciseModel != null) {
            exerciseModel.getEvents().postValue(new UserSkillsViewModel.Event.OnOpenEditProfile());
        }
    }

    /**
     * Reached from scoreLabel. The analytics event is logged before the popup event is posted.
     */
    private void onClick6(View view) {
        UserSkillsViewModel exerciseModel = this.mExerciseModel;
        if (exerciseModel != null) {
            exerciseModel.getAnalyticsManager().logEvent("Playercard_Get_Score_Help_clicked");

            exerciseModel.getEvents().postValue(new UserSkillsViewModel.Event.ShowGetScorePopup());
        }
    }

    private void onClick2(View view) {
        UserSkillsViewModel exerciseModel = this.mExerciseModel;
        if (exerciseModel != null) {
            exerciseModel.showPlayerScorePopup();
        }
    }

    /**
     * Reached from myBestTab. It uses the fragment rather than the view model, and the views
     * returned by viewById are used without null checks, so each id must resolve to a view of the
     * cast type.
     */
    private void onClick8(View view) {
        UserSkillsFragment exerciseListModel = this.mExerciseListModel;
        if (exerciseListModel != null) {
            // switch the skill list to the "my best" tab
            TextView preformance = (TextView) exerciseListModel.viewById(R.id.preformance);
            preformance.setSelected(false);
            int myBestId = R.id.myBest;
            TextView myBest = (TextView) exerciseListModel.viewById(myBestId);
            myBest.setSelected(true);
            // Looks up the same id again, so one myBest view ends up both selected and activated
            // while preformance is deselected.
            TextView myBest2 = (TextView) exerciseListModel.viewById(myBestId);
            myBest2.setActivated(true);
            RecyclerView skillList = (RecyclerView) exerciseListModel.viewById(R.id.skillList);
            // Replacing the adapter swaps the skill list's contents to the fragment's best-skills
            // adapter.
            skillList.setAdapter(exerciseListModel.getBestAdapter());
            exerciseListModel.getAnalytics().logEvent("Playercard_Skills_My_Best");
        }
    }

    /**
     * Reached from performanceTab. Switching back is left to the fragment's showPerformanceTab.
     */
    private void onClick7(View view) {
        UserSkillsFragment exerciseListModel = this.mExerciseListModel;
        if (exerciseListModel != null) {
            exerciseListModel.showPerformanceTab();
        }
    }

    /**
     * Reached from trophiesLayout. It logs an event and then posts the trophies navigation event.
     */
    private void onClick10(View view) {
        UserSkillsViewModel exerciseModel = this.mExerciseModel;
        if (exerciseModel != null) {
            exerciseModel.getAnalyticsManager().logEvent("Trophies_Clicked");
            exerciseModel.getEvents().postValue(new UserSkillsViewModel.Event.OnOpenTrophies());
        }
    }

    /**
     * Reached from shareButton. It logs an event and then posts the ShareShild event for an
     * observer to handle.
     */
    private void onClick1(View view) {
        UserSkillsViewModel exerciseModel = this.mExerciseModel;
        if (exerciseModel != null) {
            exerciseModel.getAnalyticsManager().logEvent("PlayerCard_Share_Clicked");
            exerciseModel.getEvents().postValue(new UserSkillsViewModel.Event.ShareShild());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x100 is set rather than every bit. That is enough because every mask in
            // executeBindings includes 0x100; for example, 0x100 & 0x1a0 is not 0, so the score
            // group is recomputed.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13 and 25 are binding variable ids. A value of the wrong type throws ClassCastException
        // at the cast, and any other id returns false.
        if (13 == variableId) {
            setExerciseListModel((app.play.playform.features.profile.scores.UserSkillsFragment) variable);
        } else if (25 == variableId) {
            setExerciseModel((app.play.playform.features.profile.scores.UserSkillsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExerciseListModel(@Nullable app.play.playform.features.profile.scores.UserSkillsFragment ExerciseListModel) {
        this.mExerciseListModel = ExerciseListModel;
        synchronized (this) {
            // Bit 0x40 appears in no executeBindings mask, so a new fragment updates no view. The
            // click handlers read the field again on each tap instead.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setExerciseModel(@Nullable app.play.playform.features.profile.scores.UserSkillsViewModel ExerciseModel) {
        this.mExerciseModel = ExerciseModel;
        synchronized (this) {
            // Bit 0x80 is in all six group masks. A new view model therefore rereads all six
            // LiveData values and moves each observer registration to the new model's LiveData.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateLiveDataRegistration slots: 0 rank count, 1 tendency icon,
        // 2 player score text, 3 title, 4 position label, 5 score text. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeExerciseModelPlayerRankCount((LiveData<String>) object, fieldId);
            case 1:
                return onChangeExerciseModelSegmentTendencyIcon((LiveData<Integer>) object, fieldId);
            case 2:
                return onChangeExerciseModelPlayerScoreText((LiveData<String>) object, fieldId);
            case 3:
                return onChangeExerciseModelPlayerTitle((LiveData<String>) object, fieldId);
            case 4:
                return onChangeExerciseModelPositionLabel((LiveData<String>) object, fieldId);
            case 5:
                return onChangeExerciseModelScore((LiveData<String>) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means that the whole observed value changed
    private boolean onChangeExerciseModelScore(LiveData<String> exerciseModelScore, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // When this method returns true, the data binding library schedules a rebind, and
                // the set bit tells executeBindings to redo only the score group.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExerciseModelPositionLabel(LiveData<String> exerciseModelPositionLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExerciseModelPlayerTitle(LiveData<String> exerciseModelPlayerTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExerciseModelPlayerScoreText(LiveData<String> exerciseModelPlayerScoreText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExerciseModelSegmentTendencyIcon(LiveData<Integer> exerciseModelSegmentTendencyIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExerciseModelPlayerRankCount(LiveData<String> exerciseModelPlayerRankCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 selects just the rank count group (mask 0x181) on the next pass.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        Integer segmentTendencyIconValue = null;
        // The mask is copied and zeroed under the same lock the setters use. A change that arrives
        // during the pass sets bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> exerciseModelSegmentTendencyIcon = null;
        java.lang.String exerciseModelPlayerRankCountValue = null;
        java.lang.String exerciseModelScoreValue = null;
        androidx.lifecycle.LiveData<java.lang.String> exerciseModelScore = null;
        java.lang.String exerciseModelPositionLabelValue = null;
        androidx.lifecycle.LiveData<java.lang.String> exerciseModelPositionLabel = null;
        androidx.lifecycle.LiveData<java.lang.String> exerciseModelPlayerRankCount = null;
        int exerciseModelScoreValueViewGONEViewVISIBLE = 0;
        int exerciseModelScoreValueViewVISIBLEViewGONE = 0;
        java.lang.String exerciseModelPlayerScoreTextValue = null;
        androidx.lifecycle.LiveData<java.lang.String> exerciseModelPlayerScoreText = null;
        java.lang.String exerciseModelPlayerTitleValue = null;
        androidx.lifecycle.LiveData<java.lang.String> exerciseModelPlayerTitle = null;
        // The view model is read once into a local, so the whole pass uses one model even if
        // setExerciseModel runs meanwhile.
        app.play.playform.features.profile.scores.UserSkillsViewModel exerciseModel = this.mExerciseModel;

        // 0x1bf covers the six LiveData bits, 0x80 and 0x100. It leaves out 0x40, because the
        // fragment feeds no value read here.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Each group mask is its own bit plus 0x80 and 0x100. For example, 0x181 is rank
            // count, view model and invalidation, so a change to only the title (0x8) skips this
            // group.
            if ((dirtyFlags & 0x181L) != 0) {

                if (exerciseModel != null) {
                    // read ExerciseModel.playerRankCount
                    exerciseModelPlayerRankCount = exerciseModel.getPlayerRankCount();
                }
                // Runs even when the LiveData is null, so slot 0 always follows the current
                // model's LiveData and stops following one from a replaced model.
                updateLiveDataRegistration(0, exerciseModelPlayerRankCount);


                if (exerciseModelPlayerRankCount != null) {
                    // read ExerciseModel.playerRankCount.getValue()
                    exerciseModelPlayerRankCountValue = exerciseModelPlayerRankCount.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (exerciseModel != null) {
                    // read ExerciseModel.segmentTendencyIcon
                    exerciseModelSegmentTendencyIcon = exerciseModel.getSegmentTendencyIcon();
                }
                updateLiveDataRegistration(1, exerciseModelSegmentTendencyIcon);


                if (exerciseModelSegmentTendencyIcon != null) {
                    // read ExerciseModel.segmentTendencyIcon.getValue()
                    segmentTendencyIconValue = exerciseModelSegmentTendencyIcon.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (exerciseModel != null) {
                    // read ExerciseModel.playerScoreText
                    exerciseModelPlayerScoreText = exerciseModel.getPlayerScoreText();
                }
                updateLiveDataRegistration(2, exerciseModelPlayerScoreText);


                if (exerciseModelPlayerScoreText != null) {
                    // read ExerciseModel.playerScoreText.getValue()
                    exerciseModelPlayerScoreTextValue = exerciseModelPlayerScoreText.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (exerciseModel != null) {
                    // read ExerciseModel.titleText
                    exerciseModelPlayerTitle = exerciseModel.getPlayerTitle();
                }
                updateLiveDataRegistration(3, exerciseModelPlayerTitle);


                if (exerciseModelPlayerTitle != null) {
                    // read ExerciseModel.titleText.getValue()
                    exerciseModelPlayerTitleValue = exerciseModelPlayerTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (exerciseModel != null) {
                    // read ExerciseModel.positionLabel
                    exerciseModelPositionLabel = exerciseModel.getPositionLabel();
                }
                updateLiveDataRegistration(4, exerciseModelPositionLabel);


                if (exerciseModelPositionLabel != null) {
                    // read ExerciseModel.positionLabel.getValue()
                    exerciseModelPositionLabelValue = exerciseModelPositionLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (exerciseModel != null) {
                    // read ExerciseModel.scoreText
                    exerciseModelScore = exerciseModel.getScoreText();
                }
                updateLiveDataRegistration(5, exerciseModelScore);


                if (exerciseModelScore != null) {
                    // read ExerciseModel.scoreText.getValue()
                    exerciseModelScoreValue = exerciseModelScore.getValue();
                }


                // read ExerciseModel.scoreText.getValue() == null
                boolean exerciseModelScoreValueViewGONE = (exerciseModelScoreValue) == (null);
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (exerciseModelScoreValueViewGONE) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                }


                // read ExerciseModel.scoreText.getValue() == null ? View.GONE : View.VISIBLE
                exerciseModelScoreValueViewGONEViewVISIBLE = ((exerciseModelScoreValueViewGONE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ExerciseModel.scoreText.getValue() == null ? View.VISIBLE : View.GONE
                exerciseModelScoreValueViewVISIBLEViewGONE = ((exerciseModelScoreValueViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each write below is guarded by the same mask as the read that produced its value. A view
        // is therefore written only when its value was computed in this pass and never with a
        // stale null.
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.positionLabel, exerciseModelPositionLabelValue);
        }

        // Listeners are attached only when 0x100 is set, which happens on the first pass and after
        // invalidateAll, not on each data change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.badgesLayout.setOnClickListener(badgesClickListener);
            this.trophiesLayout.setOnClickListener(trophiesClickListener);
            // The scoreLabel tap goes to source id 6 (onClick6), the score help path.
            this.scoreLabel.setOnClickListener(scoreHelpClickListener);
            this.myBestTab.setOnClickListener(myBestTabClickListener);
            this.labelText.setOnClickListener(scorePopupClickListener);
            this.performanceTab.setOnClickListener(performanceTabClickListener);
            this.playerScore.setOnClickListener(playerScoreClickListener);
            this.tendencyIcon.setOnClickListener(tendencyIconClickListener);
            this.shareButton.setOnClickListener(shareClickListener);
            this.iconImage.setOnClickListener(statsClickListener);
        }
        // Both visibilities come from one null check, so exactly one of scoreLabel and scoreValue
        // is visible.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.scoreLabel.setVisibility(exerciseModelScoreValueViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.scoreValue, exerciseModelScoreValue);
            this.scoreValue.setVisibility(exerciseModelScoreValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.playerScore, exerciseModelPlayerScoreTextValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The tendency icon's new image is only written when the icon group (0x2, 0x80 or
            // 0x100) was dirty.
            ImageView tendencyIconView = this.tendencyIcon;
            // the image is only replaced when a resource id is given
            if (segmentTendencyIconValue != null) {
                tendencyIconView.setImageResource(segmentTendencyIconValue);
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.rankCount, exerciseModelPlayerRankCountValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, exerciseModelPlayerTitleValue);
        }
    }
}
