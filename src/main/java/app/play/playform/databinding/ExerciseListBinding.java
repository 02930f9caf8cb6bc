package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for bindings over an existing fragment_user_skills view, holding a bindable
 * UserSkillsViewModel and UserSkillsFragment plus the skills screen's views. The constructor
 * stores some arguments under field names that differ from their parameter names. Four views are
 * stored twice, once under their own name and once under a second name. Only bind overloads are
 * offered; they delegate to ViewDataBinding.bind with that layout id, using the default component
 * when none is passed.
 */
public abstract class ExerciseListBinding extends ViewDataBinding {

    public static final int NONE = 0;
   // variables
    @Bindable
    public app.play.playform.features.profile.scores.UserSkillsViewModel mExerciseModel;
    @Bindable
    public app.play.playform.features.profile.scores.UserSkillsFragment mExerciseListModel;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.view.View dividerVertical;
    @NonNull
    public final android.widget.TextView positionLabel;
    @NonNull
    public final android.widget.TextView myBestTab;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.widget.TextView performanceTab;
    @NonNull
    public final android.widget.TextView playerScore;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView scoreDescriptions;
    @NonNull
    public final android.widget.ImageView tendencyIcon;
    @NonNull
    public final android.view.View scoreLine;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView scores;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout scoresDescriptionContainer;
    @NonNull
    public final android.widget.TextView shareButton;
    @NonNull
    public final android.widget.TextView rankCount;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout userInfoContainer;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView iconImage;
    /** The names that the skills card's flip handlers use for the profile image and score views. */
    public final android.widget.ImageView userSkillsProfileImage;
    public final android.widget.TextView score;
    public final android.widget.ImageView scoreIcon;
    public final android.widget.TextView partialScore;

    /**
     * A subclass must supply views in this exact order. Many share a type, so swapping two of the
     * same type compiles but binds the wrong view. Parameters such as actionView, logo or
     * retryButton are accepted but not stored.
     */
    public ExerciseListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout actionView, android.widget.ImageView buttonRound, android.widget.TextView common, android.widget.TextView countText
        , android.widget.FrameLayout drillList, androidx.constraintlayout.widget.ConstraintLayout emptyInfoView, android.view.View exercisesList
        , android.view.View fullList, android.widget.TextView positionLabel, android.widget.TextView myBestTab, android.widget.TextView labelText
        , android.widget.ImageView logo, android.widget.TextView performanceTab, android.widget.TextView playerScore, androidx.recyclerview.widget.RecyclerView logoImage
        , android.widget.ImageView tendencyIcon, android.view.View multiAction, androidx.recyclerview.widget.RecyclerView navigateButton
        , androidx.constraintlayout.widget.ConstraintLayout noResultsView, android.widget.TextView shareButton, androidx.recyclerview.widget.RecyclerView nutritionalTracking
        , android.widget.FrameLayout pause, android.widget.TextView rankCount, android.widget.ImageView recordButton, android.widget.TextView retryButton
        , android.widget.ImageView showMoreDrills, android.widget.ImageView secondaryImage, androidx.constraintlayout.widget.ConstraintLayout contentView
        , android.widget.TextView titleText, android.widget.ImageView iconImage, android.widget.ImageView arrowImage, android.widget.TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount
            );
        // Several fields take a parameter with a different name: exercisesList becomes divider,
        // fullList becomes dividerVertical, logoImage becomes scoreDescriptions, multiAction
        // becomes scoreLine, navigateButton becomes scores, noResultsView becomes
        // scoresDescriptionContainer and contentView becomes userInfoContainer.
        this.divider = exercisesList;
        this.dividerVertical = fullList;
        this.positionLabel = positionLabel;
        this.myBestTab = myBestTab;
        this.labelText = labelText;
        this.performanceTab = performanceTab;
        this.playerScore = playerScore;
        this.scoreDescriptions = logoImage;
        this.tendencyIcon = tendencyIcon;
        this.scoreLine = multiAction;
        this.scores = navigateButton;
        this.scoresDescriptionContainer = noResultsView;
        this.shareButton = shareButton;
        this.rankCount = rankCount;
        this.userInfoContainer = contentView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        // Each alias refers to the same object as iconImage, playerScore, tendencyIcon or
        // rankCount, so a change made through either name shows on the same view.
        this.userSkillsProfileImage = iconImage;
        this.score = playerScore;
        this.scoreIcon = tendencyIcon;
        this.partialScore = rankCount;
    }
    public abstract void setExerciseModel(@Nullable app.play.playform.features.profile.scores.UserSkillsViewModel ExerciseModel);
    /**
     * Both setters are abstract; the getters below return only what an implementation stored, or
     * null before that.
     */
    public abstract void setExerciseListModel(@Nullable app.play.playform.features.profile.scores.UserSkillsFragment ExerciseListModel);

    public static ExerciseListBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExerciseListBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the fragment_user_skills layout id to ViewDataBinding.bind and casts the result
        // to this type.
        return (ExerciseListBinding) bind(component, view, app.play.playform.R.layout.fragment_user_skills);
    }

    @Nullable
    public app.play.playform.features.profile.scores.UserSkillsViewModel getExerciseModel() {
        return mExerciseModel;
    }

    @Nullable
    public app.play.playform.features.profile.scores.UserSkillsFragment getExerciseListModel() {
        return mExerciseListModel;
    }
}
