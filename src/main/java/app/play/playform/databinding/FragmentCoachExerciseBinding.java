/*
 * Shows a coach exercise view model on screen and sends the user's input back to it: seven
 * LiveData values fill four text views, the checkbox's checked and enabled states, and the
 * button's enabled state. Checkbox taps are written back to notCompleteLiveData, and button clicks
 * call markCoachExerciseComplete on the current item. A setter or a LiveData change ORs a bit into
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings then takes and clears
 * those bits, re-reads and re-observes only the fields whose masks match, and pushes the values to
 * the views. Both listeners are attached only on a full rebind and read mItem when they fire, so a
 * new item needs no new listeners.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import app.navigation.coach.CoachExerciseViewModel;
import app.play.playform.R;
import app.play.playform.generated.callback.ClickListener;

/**
 * Binds a CoachExerciseViewModel to the coach exercise screen. Dirty bits 0x1 to 0x40 match the
 * seven observed LiveData fields (local ids 0 to 6), 0x80 means the item variable changed, and
 * 0x100 means a full rebind. The exercise list and the video player are found by id.
 */
public class FragmentCoachExerciseBinding extends VideoPlayerListBinding implements ClickListener.ClickHandler {

    /**
     * Maps ids of views that have no binding expression to their slots in the bindings array:
     * exerciseList to 8 and videoPart to 7, which the constructor hands to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exerciseList, 8);
        sViewsWithIds.put(R.id.videoPart, 7);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView coachNameText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView categoryText;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.Button completeButton;
    /**
     * Created once in the constructor with callback id 1; each click on completeButton ends in
     * _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener completeButtonClickListener;

    // Writes the checkbox state back to item.notCompleteLiveData
    public androidx.databinding.InverseBindingListener checkBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the user toggles the checkbox and reads its new state.
            boolean isChecked = checkBox.isChecked();
            // item
            CoachExerciseViewModel item = mItem;
            // item.notCompleteLiveData
            MutableLiveData<Boolean> itemNotCompleteLiveData = null;

            // With no item, or an item whose notCompleteLiveData is null, the tap is not stored
            // anywhere.
            if ((item) != (null)) {
                itemNotCompleteLiveData = item.getNotCompleteLiveData();

                if ((itemNotCompleteLiveData) != (null)) {
                    // Setting the value makes the observer at local id 4 set bit 0x10, so the next
                    // pass calls setChecked again with the same value.
                    itemNotCompleteLiveData.setValue(((boolean) (isChecked)));
                }
            }
        }
    };

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x100;
     * every read and write holds the object lock.
     */
    public long mDirtyFlags = -1L;

    public FragmentCoachExerciseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 6 are the bound views, and 7 and 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentCoachExerciseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observed LiveData fields: 0 coachName, 1 title, 2 category, 3 description,
        // 4 notCompleteLiveData, 5 isNotComplete, 6 isCompleteButtonEnabled.
        super(bindingComponent, root, 7
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (app.play.playform.views.custom_views.AnimatedVideoPlayerView) bindings[7]
        );
        // Each bound view is read from its slot, and its tag is then cleared once the lookup is
        // done.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coachNameText = (android.widget.TextView) bindings[1];
        this.coachNameText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.categoryText = (android.widget.TextView) bindings[3];
        this.categoryText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[4];
        this.descriptionText.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[5];
        this.checkBox.setTag(null);
        this.completeButton = (android.widget.Button) bindings[6];
        this.completeButton.setTag(null);
        // Links this binding to the root view.
        this.setRootTag(root);
        // listeners
        completeButtonClickListener = new ClickListener(this, 1);
        // Sets the full-rebind bit so that the first pass fills every view and attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        CoachExerciseViewModel item = mItem;

        // Only callback id 1 exists, so sourceId is not checked; a click while item is null does
        // nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            app.navigation.coach.MarkCoachExerciseCompleteActionKt.markCoachExerciseComplete(item);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x100 is part of every mask in executeBindings and
            // so already covers each pending field bit.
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
        // 15 is the id this binding uses for item, the same one passed to notifyPropertyChanged in
        // setItem; any other id returns false so the caller knows the variable is not used here.
        if (15 == variableId) {
            setItem((CoachExerciseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable CoachExerciseViewModel item) {
        this.mItem = item;
        synchronized (this) {
            // 0x80 is part of all seven field masks but not 0x100, so a new item re-reads every
            // field while the listeners already set stay in place.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; an
        // unknown slot returns false and nothing is marked.
        switch (localFieldId) {
            case 0:
                return onChangeItemCoachName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeItemTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeItemCategory((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeItemDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeItemNotCompleteLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeItemIsNotComplete((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeItemIsCompleteButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemCoachName(androidx.lifecycle.LiveData<java.lang.String> ItemCoachName, int fieldId) {
        // A LiveData change arrives with fieldId 0; returning true tells the base class that a
        // rebind is needed. The six handlers below follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTitle(androidx.lifecycle.LiveData<java.lang.String> ItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemCategory(androidx.lifecycle.LiveData<java.lang.String> ItemCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemDescription(androidx.lifecycle.LiveData<java.lang.String> ItemDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 is the one that makes executeBindings call setChecked again.
     */
    private boolean onChangeItemNotCompleteLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ItemNotCompleteLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemIsNotComplete(androidx.lifecycle.LiveData<java.lang.Boolean> ItemIsNotComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemIsCompleteButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ItemIsCompleteButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        androidx.lifecycle.LiveData<java.lang.String> itemCoachName = null;
        java.lang.String itemCoachNameValue = null;
        androidx.lifecycle.LiveData<java.lang.String> itemTitle = null;
        java.lang.String itemTitleValue = null;
        androidx.lifecycle.LiveData<java.lang.String> itemCategory = null;
        java.lang.String itemCategoryValue = null;
        androidx.lifecycle.LiveData<java.lang.String> itemDescription = null;
        java.lang.String itemDescriptionValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemNotCompleteLiveData = null;
        java.lang.Boolean itemNotCompleteLiveDataValue = null;
        boolean itemNotCompleteLiveDataValue1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemIsNotComplete = null;
        java.lang.Boolean itemIsNotCompleteValue = null;
        boolean itemIsNotCompleteValue1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemIsCompleteButtonEnabled = null;
        java.lang.Boolean itemIsCompleteButtonEnabledValue = null;
        boolean itemIsCompleteButtonEnabledValue1 = false;
        // Takes a copy of the flags and clears them under the lock, so a change made during this
        // pass sets new bits and asks for another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoachExerciseViewModel item = mItem;

        // 0x1ff is the union of all nine bits.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 is coachName's bit 0x1 plus the item bit 0x80 and the full-rebind bit 0x100.
            // After setItem, flags are 0x80, and 0x80 & 0x181 is nonzero, so coachName is re-read;
            // 0x80 & 0x100 is 0, so the listener block is skipped.
            if ((dirtyFlags & 0x181L) != 0) {
                if (item != null) {
                    // read item.coachName
                    itemCoachName = item.getCoachName();
                }
                // Called even when the LiveData is null, so the observer on the previous item's
                // LiveData in slot 0 is replaced; with no item the text becomes null.
                updateLiveDataRegistration(0, itemCoachName);

                if (itemCoachName != null) {
                    // read item.coachName.getValue()
                    itemCoachNameValue = itemCoachName.getValue();
                }
            }

            if ((dirtyFlags & 0x182L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
                updateLiveDataRegistration(1, itemTitle);

                if (itemTitle != null) {
                    // read item.title.getValue()
                    itemTitleValue = itemTitle.getValue();
                }
            }

            if ((dirtyFlags & 0x184L) != 0) {
                if (item != null) {
                    // read item.category
                    itemCategory = item.getCategory();
                }
                updateLiveDataRegistration(2, itemCategory);

                if (itemCategory != null) {
                    // read item.category.getValue()
                    itemCategoryValue = itemCategory.getValue();
                }
            }

            if ((dirtyFlags & 0x188L) != 0) {
                if (item != null) {
                    // read item.description
                    itemDescription = item.getDescription();
                }
                updateLiveDataRegistration(3, itemDescription);

                if (itemDescription != null) {
                    // read item.description.getValue()
                    itemDescriptionValue = itemDescription.getValue();
                }
            }

            if ((dirtyFlags & 0x190L) != 0) {
                if (item != null) {
                    // read item.notCompleteLiveData
                    itemNotCompleteLiveData = item.getNotCompleteLiveData();
                }
                updateLiveDataRegistration(4, itemNotCompleteLiveData);

                if (itemNotCompleteLiveData != null) {
                    // read item.notCompleteLiveData.getValue()
                    itemNotCompleteLiveDataValue = itemNotCompleteLiveData.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(item.notCompleteLiveData.getValue())
                itemNotCompleteLiveDataValue1 = androidx.databinding.ViewDataBinding.safeUnbox(itemNotCompleteLiveDataValue);
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                if (item != null) {
                    // read item.isNotComplete
                    itemIsNotComplete = item.isNotComplete();
                }
                updateLiveDataRegistration(5, itemIsNotComplete);

                if (itemIsNotComplete != null) {
                    // read item.isNotComplete.getValue()
                    itemIsNotCompleteValue = itemIsNotComplete.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isNotComplete.getValue())
                itemIsNotCompleteValue1 = androidx.databinding.ViewDataBinding.safeUnbox(itemIsNotCompleteValue);
            }

            if ((dirtyFlags & 0x1c0L) != 0) {
                if (item != null) {
                    // read item.isCompleteButtonEnabled
                    itemIsCompleteButtonEnabled = item.isCompleteButtonEnabled();
                }
                updateLiveDataRegistration(6, itemIsCompleteButtonEnabled);

                if (itemIsCompleteButtonEnabled != null) {
                    // read item.isCompleteButtonEnabled.getValue()
                    itemIsCompleteButtonEnabledValue = itemIsCompleteButtonEnabled.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isCompleteButtonEnabled.getValue())
                itemIsCompleteButtonEnabledValue1 = androidx.databinding.ViewDataBinding.safeUnbox(itemIsCompleteButtonEnabledValue);
            }
        }
        // The listeners read mItem when they fire, so they are set only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            // Passes no OnCheckedChangeListener of its own, only the inverse listener that writes
            // the checked state back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
            this.completeButton.setOnClickListener(completeButtonClickListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coachNameText, itemCoachNameValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitleValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, itemCategoryValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, itemDescriptionValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // setChecked is skipped when the state already matches, which stops a loop with
            // checkBoxandroidCheckedAttrChanged writing the same value back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemNotCompleteLiveDataValue1);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The player can confirm doing the exercise only while it is not complete.
            this.checkBox.setEnabled(itemIsNotCompleteValue1);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Takes its value only from isCompleteButtonEnabled; the click handler itself does not
            // check this flag.
            this.completeButton.setEnabled(itemIsCompleteButtonEnabledValue1);
        }
    }
}
