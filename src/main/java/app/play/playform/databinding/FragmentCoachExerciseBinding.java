package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.play.playform.R;

/**
 * The exercise list and the video player are found by id. The complete button (binding_3) marks the
 * item's exercise complete; no view takes a value from the item.
 */
public class FragmentCoachExerciseBinding extends VideoPlayerListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exerciseList, 1);
        sViewsWithIds.put(R.id.videoPart, 2);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.Button completeButton;

    public FragmentCoachExerciseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentCoachExerciseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (app.play.playform.views.custom_views.AnimatedVideoPlayerView) bindings[2]
        );
        ((View) bindings[0]).setTag(null);
        this.completeButton = (android.widget.Button) bindings[3];
        this.completeButton.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (15 == variableId) {
            setItem((app.navigation.coach.CoachExerciseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable app.navigation.coach.CoachExerciseViewModel item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.completeButton.setOnClickListener(v -> {
                if (mItem != null) {
                    app.navigation.coach.MarkCoachExerciseCompleteActionKt.markCoachExerciseComplete(mItem);
                }
            });
        }
    }
}
