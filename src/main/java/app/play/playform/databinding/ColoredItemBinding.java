/*
 * Binds one NotificationItem to a row of four views: a container, an icon, a title and a detail
 * line. setItem stores the item and sets dirty bit 0x1, invalidateAll sets bit 0x2, and each
 * schedules a rebind. executeBindings then takes and clears the bits under the lock, reads the
 * item once and writes every view. The container colour is chosen by the item's read state; a null
 * item is drawn as unread, with null text and no icon drawable.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ColoredItemBinding extends ItemSelectionBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView itemTitle;
    @NonNull
    public final android.widget.TextView itemDetail;

    /**
     * Slot count 4 with no include or id tables, so slots 0 to 3 hold the tagged views in layout
     * order.
     */
    public ColoredItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ColoredItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.itemTitle = (android.widget.TextView) bindings[2];
        this.itemTitle.setTag(null);
        this.itemDetail = (android.widget.TextView) bindings[3];
        this.itemDetail.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings fills every view even if setItem
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits; 0x2 falls inside the 0x3
                // mask, so every view is rewritten.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 17 is handled; any other id leaves the binding untouched and returns
        // false.
        boolean variableSet = true;
        if (17 == variableId) {
            setItem((app.notification.directions.NotificationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable app.notification.directions.NotificationItem Item) {
        this.item = Item;
        synchronized(this) {
            // Marks the item bit. Called right after construction, the flags become 0x2 | 0x1 =
            // 0x3, which still passes the single 0x3 check, so one pass covers both requests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for every field id, so edits inside the item only appear after another
        // setItem or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the bits under the lock, so a setter called during binding sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemBackgroundColor = 0;
        java.lang.String itemText = null;
        java.lang.String itemTimeAgo = null;
        boolean itemIsRead = false;
        android.graphics.drawable.Drawable itemIcon = null;
        app.notification.directions.NotificationItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.isRead
                    itemIsRead = item.isRead();
                    // read item.timeAgo
                    itemTimeAgo = item.getTimeAgo();
                    // read item.text
                    itemText = item.getText();
                    // read item.icon
                    itemIcon = item.getIcon();
                }
            // Bits 0x4 and 0x8 record which read-state branch was taken; they live only in the
            // local copy and nothing below tests them. The colour resource is then picked by
            // isRead, and a null item leaves isRead false, which selects the second id.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsRead) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // the background color depends on item.isRead
                itemBackgroundColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView0, itemIsRead ? 2131100010 : 2131099957);
        }
        // Every view is written whenever either bit is set; there is no per-property change
        // tracking.
        if ((dirtyFlags & 0x3L) != 0) {

            // The colour resolved above from the container's resources goes through
            // AppUtils.setBackgroundColorRes. The icon drawable becomes the icon view's
            // background, not its image.
            app.analytics.EventLogger.AppUtils.setBackgroundColorRes(this.mboundView0, itemBackgroundColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.icon, itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDetail, itemTimeAgo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, itemText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isRead is false
        flag 3 (0x8L): item.isRead is true
    flag mapping end*/
}
