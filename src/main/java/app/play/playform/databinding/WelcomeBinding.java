/*
 * Wires two click targets of a welcome screen to a WelcomeFragmentViewModel: the welcome button
 * logs an event and posts a GetStarted action, and the container launches a terms-of-usage
 * coroutine. Each target gets its own ClickListener with a source id, and _internalCallbackOnClick
 * switches on that id and reads the current item at click time. Listeners are attached only on a
 * full rebind.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelKt;

import app.play.playform.R;
import app.onboarding.welcome.TermsOfUsageClickedCoroutine;
import app.onboarding.welcome.WelcomeFragmentViewModel;
import app.play.playform.ui.listeners.ClickListener;



import java.util.Objects;

/**
 * Binds a WelcomeFragmentViewModel to two click handlers. No LiveData is observed, so onFieldChange always
 * returns false.
 */
public class WelcomeBinding extends SearchHeaderBinding  implements ClickListener.ClickHandler {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id alone, placed in slots 3 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_filled, 3);
        sViewsWithIds.put(R.id.search_header_shadow, 4);
        sViewsWithIds.put(R.id.search_emty, 5);
        sViewsWithIds.put(R.id.search_text, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    @NonNull
    public final android.widget.Button welcomeButton;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener getStarted;
    @Nullable
    public final android.view.View.OnClickListener terms;

    public WelcomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private WelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (TextView) bindings[6],
                (ImageView) bindings[3], (ImageView) bindings[5], (TextView) bindings[4]);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.welcomeButton = (Button) bindings[1];
        this.welcomeButton.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 select the branch in _internalCallbackOnClick; changing one side
        // means changing the other.
        getStarted = new ClickListener(this, 1);
        terms = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit and the only bit that attaches the listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setItem((WelcomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable WelcomeFragmentViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // Sets only 0x1, which executeBindings does not act on; the callbacks read this.item
            // when clicked, so the new item takes effect without a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached once per full rebind, for example after the constructor's
        // invalidateAll, and not on item changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.welcomeButton.setOnClickListener(getStarted);
            this.container.setOnClickListener(terms);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                WelcomeFragmentViewModel item = this.item;
                // item != null
                boolean itemJavaLangObjectNull = (item) != (null);
                // A click while the item is null does nothing.
                if (itemJavaLangObjectNull) {




                    // The event is logged before the action is posted; postValue delivers the
                    // action on the main thread.
                    item.getAnalyticsManager().logEvent("Welcome_GetStarted_Clicked");
                    item.getActions().postValue(new WelcomeFragmentViewModel.WelcomeAction.GetStarted());
                }
                break;
            }
            case 2: {
                WelcomeFragmentViewModel item = this.item;
                // item != null
                boolean itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    // The coroutine runs on the IO dispatcher inside the view model's scope, so it
                    // is cancelled when the view model is cleared.
                    Objects.requireNonNull(item);
                    // launch the terms-of-usage coroutine in the view model's scope
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(item), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (scope, continuation) -> new TermsOfUsageClickedCoroutine(scope, item).run(continuation));
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
