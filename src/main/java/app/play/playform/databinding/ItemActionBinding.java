/*
 * Binds one DrillStoppedViewModel to a row of three clickable views and a label that shows the
 * item's title. Setting the item, or a change in its title LiveData, raises a bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits under the lock, re-reads
 * the title and writes it into labelText. Each of the three views has its own ClickListener that
 * routes into _internalCallbackOnClick. That method posts an event to the item's events LiveData,
 * or does nothing while no item is set.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.play.playform.generated.callback.ClickListener;
import app.drills.stopped.DrillStoppedViewModel;

/**
 * Serves as the handler for its own ClickListener instances, so every click comes back here tagged
 * with the view's source id.
 */
public class ItemActionBinding extends TextItemBinding
    implements ClickListener.ClickHandler {

    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.ImageButton iconButton;
    @NonNull
    public final android.widget.TextView labelText;
    @Nullable
    public final android.view.View.OnClickListener actionButtonClickListener;
    @Nullable
    public final android.view.View.OnClickListener iconButtonClickListener;
    @Nullable
    public final android.view.View.OnClickListener deleteTextClickListener;

    /**
     * Pending work bits: 0x1 means the observed title changed, 0x2 means a new item was set, and
     * 0x4 means a full rebind including listeners. The field starts with every bit set, but the
     * constructor's invalidateAll replaces that with 0x4 before any binding runs.
     */
    public long mDirtyFlags = -1L;

    public ItemActionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's five views into an array indexed 0 to 4, which the
        // private constructor casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed LiveData fields, matching local id 0 for title. bindings[4]
        // is passed to the base as titleView.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[4]
        );
        this.actionButton = (android.widget.Button) bindings[3];
        this.actionButton.setTag(null);
        // titleView is set by the base constructor, which is why it is not assigned here.
        this.titleView.setTag(null);
        this.iconButton = (android.widget.ImageButton) bindings[1];
        this.iconButton.setTag(null);
        this.labelText = (android.widget.TextView) bindings[2];
        this.labelText.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        actionButtonClickListener = new ClickListener(this, 2);
        iconButtonClickListener = new ClickListener(this, 1);
        // The ids match the sourceId cases: 1 for iconButton, 2 for actionButton and 3 for
        // titleView.
        deleteTextClickListener = new ClickListener(this, 3);
        // Marks everything dirty so the first executeBindings also attaches the three click
        // listeners, which only the 0x4 bit does.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Each case reads mItem once and drops the click when it is null, such as before setItem
        // or after setItem(null). postValue hands the event to observers on the main thread later,
        // not within this call.
        switch (sourceId) {
            // actionButton posts OnClose.
            case 2: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                DrillStoppedViewModel item = mItem;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    // item.events
                    item.getEvents().postValue((new DrillStoppedViewModel.Event.OnClose()));
                }
                break;
            }
            // iconButton posts onBack.
            case 1: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                DrillStoppedViewModel item = mItem;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    // item.events
                    item.getEvents().postValue((new DrillStoppedViewModel.Event.onBack()));
                }
                break;
            }
            // titleView posts the same onBack event as iconButton, so both views lead to the same
            // handling.
            case 3: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                DrillStoppedViewModel item = mItem;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    // item.events
                    item.getEvents().postValue((new DrillStoppedViewModel.Event.onBack()));
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; earlier pending bits need no keeping because 0x4 falls
            // inside the 0x7 mask that executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, whether from setItem, a title change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is handled; any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (25 == variableId) {
            setItem((DrillStoppedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable DrillStoppedViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            // ORs in 0x2 so other pending bits are kept; the rebind then re-reads the title from
            // the new item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemTitle(androidx.lifecycle.LiveData<java.lang.String> ItemTitle, int fieldId) {
        // Only field id 0 marks the title dirty; returning true tells the base class a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        androidx.lifecycle.LiveData<java.lang.String> itemTitle = null;
        java.lang.String itemTitleValue = null;

        synchronized (this) {
            // Copies and clears the flags in one locked step, so a change that arrives while
            // bindings run sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrillStoppedViewModel item = mItem;

        // 0x7 matches any of the three bits. For example, after setItem the flags are 0x2, so the
        // title is read again but the listeners are left alone.
        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
            }
            // Moves the observation on local field 0 to the current title LiveData; with no item
            // this is null, nothing is observed and labelText gets null.
            updateLiveDataRegistration(0, itemTitle);

            if (itemTitle != null) {
                // read item.title.getValue()
                itemTitleValue = itemTitle.getValue();
            }
        }
        // Only a full invalidate attaches listeners, and only the constructor's invalidateAll sets
        // that bit here.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(actionButtonClickListener);
            this.titleView.setOnClickListener(deleteTextClickListener);
            this.iconButton.setOnClickListener(iconButtonClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, itemTitleValue);
        }
    }
}
