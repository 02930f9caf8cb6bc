/*
 * Binds a card of texts, a progress bar, two tappable frames and three buttons to a
 * CompleteUserInfoViewModel held as the item. Setting the item or calling invalidateAll sets bits
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, reads
 * the item's seven LiveData values, observes each one, and pushes text and visibility onto the
 * views. When an observed LiveData changes, onFieldChange maps its slot to one bit, so the next
 * pass refreshes only the views fed by that value. Clicks come back through
 * _internalCallbackOnClick, which reads the current item at click time and either posts an event
 * or saves the chosen values.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.drills.userinfo.CompleteUserInfoViewModel;
import app.drills.userinfo.SaveUserInfoHandler;
import app.play.playform.generated.callback.ClickListener;
import app.play.playform.views.custom_views.PlayformProgressBar;

/**
 * Acts as its own click handler: each ClickListener built in the constructor holds this binding
 * and a source id, and _internalCallbackOnClick switches on that id.
 */
public class CardActionsBindingImpl extends SingleItemBinding implements ClickListener.ClickHandler {

    // views
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final ImageButton buttonClose;
    @NonNull
    public final PlayformProgressBar progressBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button buttonConfirm;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final FrameLayout frameCancel;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final FrameLayout frameRetry;
    @NonNull
    public final TextView retryText;
    @NonNull
    public final Button buttonSkip;
    /**
     * The five listeners are created once in the constructor. executeBindings attaches them only
     * on a full refresh (bit 0x100). They look up the item when clicked, so a new item needs no
     * new listeners.
     */
    @Nullable
    public final View.OnClickListener callback5;
    @Nullable
    public final View.OnClickListener callback3;
    @Nullable
    public final View.OnClickListener callback4;
    @Nullable
    public final View.OnClickListener callback2;
    @Nullable
    public final View.OnClickListener callback1;
    // runtime
    public long mDirtyFlags = -1L;

    /**
     * Looks up the 11 tagged views of the layout, indices 0 to 10, and hands the array to the
     * private constructor.
     */
    public CardActionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }

    private CardActionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 7 is the number of observable slots; it matches the registration slots 0 to 6 used
        // in executeBindings and in onFieldChange.
        super(bindingComponent, root, 7);
        this.root = (FrameLayout)bindings[0];
        this.root.setTag(null);
        this.buttonClose = (ImageButton)bindings[1];
        this.buttonClose.setTag(null);
        // Casts follow the layout's index order, so the progress bar comes from the last index,
        // 10, not from the slot after the close button.
        this.progressBar = (PlayformProgressBar)bindings[10];
        this.progressBar.setTag(null);
        this.titleText = (TextView)bindings[2];
        this.titleText.setTag(null);
        this.buttonConfirm = (Button)bindings[3];
        this.buttonConfirm.setTag(null);
        this.subtitleText = (TextView)bindings[4];
        this.subtitleText.setTag(null);
        this.frameCancel = (FrameLayout)bindings[5];
        this.frameCancel.setTag(null);
        this.labelText = (TextView)bindings[6];
        this.labelText.setTag(null);
        this.frameRetry = (FrameLayout)bindings[7];
        this.frameRetry.setTag(null);
        this.retryText = (TextView)bindings[8];
        this.retryText.setTag(null);
        this.buttonSkip = (Button)bindings[9];
        this.buttonSkip.setTag(null);
        // Uses the constructor's View parameter, which shadows the root field of the same name.
        this.setRootTag(root);
        // listeners
        callback5 = new ClickListener(this, 5);
        callback3 = new ClickListener(this, 3);
        callback4 = new ClickListener(this, 4);
        callback2 = new ClickListener(this, 2);
        callback1 = new ClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit alone and
        // schedules the first pass. That pass attaches the listeners and fills every view, with
        // empty values while no item is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass clears the flags, and true again whenever a
            // setter or observer sets a bit.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing into them. 0x100 alone is enough because
            // every mask tested in executeBindings includes it, so all views and listeners get
            // refreshed.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is accepted and routed to setItem; any other id returns false and
        // leaves the binding unchanged.
        if (25 == variableId) {
            setItem((CompleteUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable CompleteUserInfoViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x80 is in every per-value mask, so a new item makes the next pass re-read all
            // seven values and move the observers to the new LiveData objects. It is not 0x100, so
            // the listeners are not attached again.
            this.mDirtyFlags |= 0x80L;
        }
        // Notifies under the same id 25 that setVariable accepts.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Slots 0 to 6 are
        // birthdate text, height text, title, loading, subtitle, birthdate-missing and
        // height-missing; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemBirthdateText((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeItemHeightText((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeItemTitle((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeItemIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeItemSubtitle((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeItemIsBirthdateMissing((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeItemIsHeightMissing((LiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItemBirthdateText(LiveData<String> ItemBirthdateText, int fieldId) {
        // Only fieldId 0, a change of the value itself, sets this slot's bit 0x1 and reports true.
        // Other ids are ignored. The six handlers below follow the same pattern with bits 0x2,
        // 0x4, 0x8, 0x10, 0x20 and 0x40.
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemHeightText(LiveData<String> ItemHeightText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTitle(LiveData<String> ItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemIsLoading(MutableLiveData<Boolean> ItemIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemSubtitle(LiveData<String> ItemSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemIsBirthdateMissing(LiveData<Boolean> ItemIsBirthdateMissing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemIsHeightMissing(LiveData<Boolean> ItemIsHeightMissing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String itemBirthdateTextValue = null;
        String itemHeightTextValue = null;
        String itemTitleValue = null;
        String itemSubtitleValue = null;
        int itemIsLoadingVisibility = 0;
        int itemIsBirthdateMissingVisibility = 0;
        int itemIsHeightMissingVisibility = 0;
        // Copies and zeroes the flags under the lock. A change that arrives during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompleteUserInfoViewModel item = mItem;

        // 0x1ff covers bits 0x1 through 0x100. Each block below tests its own bit together with
        // 0x80 (new item) and 0x100 (full refresh). For example, if only isLoading changed the
        // flags are 0x8: the mask 0x188 matches, while 0x181, 0x184 and the others do not, so the
        // texts stay untouched.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<String> itemBirthdateText;
                if (item != null) {
                    itemBirthdateText = item.getBirthdateText();
                }
                else {
                    itemBirthdateText = null;
                }
                // Points slot 0 at the current LiveData so that its later changes reach
                // onFieldChange as localFieldId 0. With a null item the LiveData is null and the
                // text value stays null.
                updateLiveDataRegistration(0, itemBirthdateText);
                if (itemBirthdateText != null) {
                    itemBirthdateTextValue = itemBirthdateText.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<String> itemHeightText;
                if (item != null) {
                    itemHeightText = item.getHeightText();
                }
                else {
                    itemHeightText = null;
                }
                updateLiveDataRegistration(1, itemHeightText);
                if (itemHeightText != null) {
                    itemHeightTextValue = itemHeightText.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<String> itemTitle;
                if (item != null) {
                    itemTitle = item.getTitle();
                }
                else {
                    itemTitle = null;
                }
                updateLiveDataRegistration(2, itemTitle);
                if (itemTitle != null) {
                    itemTitleValue = itemTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<Boolean> itemIsLoading;
                if (item != null) {
                    itemIsLoading = item.isLoading();
                }
                else {
                    itemIsLoading = null;
                }
                updateLiveDataRegistration(3, itemIsLoading);
                // safeUnbox turns a null Boolean, from a missing item or an unset value, into
                // false. The progress bar therefore stays GONE until loading is true.
                boolean itemIsLoadingUnboxed = ViewDataBinding.safeUnbox(itemIsLoading != null ? itemIsLoading.getValue() : null);
                if ((dirtyFlags & 0x188L) != 0) {
                    if (itemIsLoadingUnboxed) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // Visibility is only ever VISIBLE or GONE here, never INVISIBLE, so a hidden bar
                // takes no space.
                itemIsLoadingVisibility = itemIsLoadingUnboxed ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<String> itemSubtitle;
                if (item != null) {
                    itemSubtitle = item.getSubtitle();
                }
                else {
                    itemSubtitle = null;
                }
                updateLiveDataRegistration(4, itemSubtitle);
                if (itemSubtitle != null) {
                    itemSubtitleValue = itemSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<Boolean> itemBirthdateMissing;
                if (item != null) {
                    itemBirthdateMissing = item.isBirthdateMissing();
                }
                else {
                    itemBirthdateMissing = null;
                }
                updateLiveDataRegistration(5, itemBirthdateMissing);
                boolean itemIsBirthdateMissing = ViewDataBinding.safeUnbox(itemBirthdateMissing != null ? itemBirthdateMissing.getValue() : null);
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (itemIsBirthdateMissing) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // The same VISIBLE-or-GONE rule applies to the birthdate-missing flag; it drives
                // frameCancel further down.
                itemIsBirthdateMissingVisibility = itemIsBirthdateMissing ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData<Boolean> itemHeightMissing;
                if (item != null) {
                    itemHeightMissing = item.isHeightMissing();
                }
                else {
                    itemHeightMissing = null;
                }
                updateLiveDataRegistration(6, itemHeightMissing);
                boolean itemIsHeightMissing = ViewDataBinding.safeUnbox(itemHeightMissing != null ? itemHeightMissing.getValue() : null);
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (itemIsHeightMissing) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // The height-missing flag likewise controls frameRetry.
                itemIsHeightMissingVisibility = itemIsHeightMissing ? View.VISIBLE : View.GONE;
            }
        }
        // Listeners are attached only on a full refresh. Because the handlers read mItem when
        // clicked, they stay correct across later setItem calls.
        if ((dirtyFlags & 0x100L) != 0) {
            buttonClose.setOnClickListener(callback1);
            buttonConfirm.setOnClickListener(callback2);
            frameCancel.setOnClickListener(callback3);
            frameRetry.setOnClickListener(callback4);
            buttonSkip.setOnClickListener(callback5);
        }
        // Each view is written only under the same mask as the block that computed its value, so
        // views whose inputs did not change are left as they are.
        if ((dirtyFlags & 0x188L) != 0) {
            this.progressBar.setVisibility(itemIsLoadingVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // A null title, from a missing item or an unset LiveData, is passed to the view as is.
            TextViewBindingAdapter.setText(titleText, itemTitleValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(subtitleText, itemSubtitleValue);
        }
        // frameCancel is shown only while isBirthdateMissing holds true.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.frameCancel.setVisibility(itemIsBirthdateMissingVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // labelText carries the birthdate text, not the title or subtitle.
            TextViewBindingAdapter.setText(labelText, itemBirthdateTextValue);
        }
        // frameRetry is shown only while isHeightMissing holds true.
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.frameRetry.setVisibility(itemIsHeightMissingVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // retryText carries the height text.
            TextViewBindingAdapter.setText(retryText, itemHeightTextValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        CompleteUserInfoViewModel item;
        // sourceId is the id each listener was built with: 1 from buttonClose, 2 from
        // buttonConfirm, 3 from frameCancel, 4 from frameRetry and 5 from buttonSkip. Every case
        // does nothing while no item is set.
        switch(sourceId) {
            case 1: {
                item = mItem;
                if (item != null) {
                    item.getEvents().postValue(new CompleteUserInfoViewModel.Event.OnBack());
                }
                break;
            }
            case 2: {
                item = mItem;
                if (item != null) {
                    item.getEvents().postValue(new CompleteUserInfoViewModel.Event.CloseDrill());
                }
                break;
            }
            case 3: {
                item = mItem;
                if (item != null) {
                    item.getEvents().postValue(new CompleteUserInfoViewModel.Event.OpenDatePicker());
                }
                break;
            }
            case 4: {
                item = mItem;
                if (item != null) {
                    item.getEvents().postValue(new CompleteUserInfoViewModel.Event.OpenHeightPicker());
                }
                break;
            }
            case 5: {
                item = mItem;
                if (item != null) {
                    // The birthdate and selected height are read from the item's LiveData at the
                    // moment buttonSkip is clicked, so the latest values are used rather than
                    // values cached at bind time.
                    java.util.Date birthdate = item.getBirthdate().getValue();
                    Integer height = item.getSelectedHeight().getValue();
                    SaveUserInfoHandler block = new SaveUserInfoHandler(item);
                    // Saves only when both values have been picked
                    if (birthdate != null && height != null) {
                        block.invoke(birthdate, height);
                    }
                }
                break;
            }
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item.birthdateText
        flag 1 (0x2L): item.heightText
        flag 2 (0x4L): item.title
        flag 3 (0x8L): item.isLoading
        flag 4 (0x10L): item.subtitle
        flag 5 (0x20L): item.isBirthdateMissing
        flag 6 (0x40L): item.isHeightMissing
        flag 7 (0x80L): item
        flag 8 (0x100L): null
        flag 9 (0x200L): safeUnbox(item.isLoading) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): safeUnbox(item.isLoading) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): safeUnbox(item.isHeightMissing) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): safeUnbox(item.isHeightMissing) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): safeUnbox(item.isBirthdateMissing) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): safeUnbox(item.isBirthdateMissing) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
