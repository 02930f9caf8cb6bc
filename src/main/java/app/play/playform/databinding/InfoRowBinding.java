/*
 * Fills a row with a trainee's full name, team name, last drill text and execute count from a
 * TraineeViewModel, and picks which of them are visible. setItem and invalidateAll set a dirty bit
 * and request a rebind. executeBindings takes and clears the bits, reads the item's getters in one
 * pass and turns two booleans into View visibility constants. Nothing is observed, so changes
 * inside the item appear only after another setItem or invalidateAll.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.play.playform.R;
import app.drills.execute.TraineeViewModel;

public class InfoRowBinding extends DetailBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only one view is found by id alone; it fills slot 5 and goes to the parent.
        sViewsWithIds.put(R.id.four_value, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rowLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView valueView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView captionView;

    public InfoRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private InfoRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no LiveData or observable is registered.
        super(bindingComponent, root, 0, (ImageView) bindings[5]);
        this.rowLayout = (LinearLayout) bindings[0];
        this.rowLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.valueView = (TextView) bindings[2];
        this.valueView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.captionView = (TextView) bindings[4];
        this.captionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit; 0x1 is the item bit that setItem sets.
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
        // Only variable id 22 is accepted here; other ids return false.
        if (22 == variableId) {
            setItem((TraineeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TraineeViewModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 22 that setVariable matches.
        notifyPropertyChanged(22);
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
        int itemHasExecuteCountViewVISIBLEViewGONE = 0;
        boolean itemHasTeam = false;
        java.lang.String itemFullName = null;
        int itemHasExecuteCountViewGONEViewVISIBLE = 0;
        java.lang.String itemLastDrillText = null;
        boolean itemHasExecuteCount = false;
        int itemHasTeamViewVISIBLEViewGONE = 0;
        java.lang.String itemExecuteCountText = null;
        TraineeViewModel item = this.item;
        java.lang.String itemTeamName = null;

        // Mask 0x3: either a new item or a full rebind recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item both booleans stay false and all texts stay null, so the team
                // value is GONE, the execute-count caption GONE and the last-drill subtitle
                // VISIBLE.
                if (item != null) {
                    // read item.hasExecuteCount
                    itemHasExecuteCount = item.getHasExecuteCount();
                    // read item.lastDrillText
                    itemLastDrillText = item.getLastDrillText();
                    // read item.fullName
                    itemFullName = item.getFullName();
                    // read item.executeCountText
                    itemExecuteCountText = item.getExecuteCountText();
                    // read item.hasTeam
                    itemHasTeam = item.getHasTeam();
                    // read item.teamName
                    itemTeamName = item.getTeamName();
                }
            // These bits go only into the local copy of the flags and record which branch each
            // visibility conditional takes, as listed in the flag mapping; mDirtyFlags is not
            // changed.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemHasExecuteCount) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemHasTeam) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }


                // read itemHasExecuteCount ? View.VISIBLE : View.GONE
                itemHasExecuteCountViewVISIBLEViewGONE = (itemHasExecuteCount) ? (View.VISIBLE) : (View.GONE);
                // read itemHasExecuteCount ? View.GONE : View.VISIBLE
                itemHasExecuteCountViewGONEViewVISIBLE = (itemHasExecuteCount) ? (View.GONE) : (View.VISIBLE);
                // read itemHasTeam ? View.VISIBLE : View.GONE
                itemHasTeamViewVISIBLEViewGONE = (itemHasTeam) ? (View.VISIBLE) : (View.GONE);
        }
        // The two execute-count visibilities are opposite: with hasExecuteCount true the caption
        // with the count is VISIBLE and the subtitle with the last drill text is GONE, and with
        // false it is the reverse, so exactly one of them shows.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemFullName);
            // Each view gets its text even when it is set to GONE, so the text is current if the
            // view is shown later.
            this.valueView.setVisibility(itemHasTeamViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, itemTeamName);
            this.subtitleView.setVisibility(itemHasExecuteCountViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemLastDrillText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, itemExecuteCountText);
            this.captionView.setVisibility(itemHasExecuteCountViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.hasExecuteCount ? View.GONE : View.VISIBLE
        flag 3 (0x8L): item.hasExecuteCount ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.hasTeam ? View.GONE : View.VISIBLE
        flag 5 (0x20L): item.hasTeam ? View.VISIBLE : View.GONE
        flag 6 (0x40L): item.hasExecuteCount ? View.GONE : View.VISIBLE
        flag 7 (0x80L): item.hasExecuteCount ? View.VISIBLE : View.GONE
    flag mapping end*/
}
