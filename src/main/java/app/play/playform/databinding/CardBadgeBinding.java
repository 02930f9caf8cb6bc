/*
 * Fills a card's background color, cover image, title, subtitle with its type icon, duration text
 * and status badge from a MainFeedPracticeViewModel. setItem and invalidateAll set dirty bits
 * under the lock and request a rebind. executeBindings later takes and clears those bits, reads
 * the item's getters in one pass, then pushes the values to the views. The views come from the
 * array that mapBindings builds, and two of them are handed to the parent class as its background
 * and text views.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.analytics.EventLogger;
import app.main.practice.feed.MainFeedPracticeViewModel;

/**
 * Binds a MainFeedPracticeViewModel through plain fields read at bind time. Changes inside the item show
 * up only after setItem or invalidateAll.
 */
public class CardBadgeBinding extends ProfileBinding  {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.ImageView badgeView;

    public CardBadgeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tagged views into an array of 7 slots; the slot order
        // decides which index each field takes in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private CardBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 5 go to the parent as its background and text views; the other slots become
        // this class's own fields.
        super(bindingComponent, root, 0, (View) bindings[2], (TextView) bindings[5]);
        // Clears the tag that mapBindings used to locate this view, once the view has been
        // captured.
        this.background.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.badgeView = (ImageView) bindings[6];
        this.badgeView.setTag(null);
        this.text.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full bind, so the views are filled even if setItem is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit; assigning it replaces the all-ones start value, so only
            // the bits named in the flag mapping remain.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value held before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (25 == variableId) {
            setItem((MainFeedPracticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MainFeedPracticeViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // 0x1 is the item bit; the lock keeps this OR from racing with executeBindings, which
            // reads and zeroes the flags under the same lock.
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
            // Copies then zeroes the flags under the lock, so a setItem that arrives during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable itemStatusIcon = null;
        MainFeedPracticeViewModel item = this.item;
        java.lang.String itemCover = null;
        java.lang.String itemVideoUrl = null;
        java.lang.Integer itemSegmentColor = null;
        boolean itemIsLockedItemPracticeIsComplete = false;
        java.lang.String itemDurationLabel = null;
        int itemSegmentColorSafeUnboxItemSegmentColor = 0;
        java.lang.String itemDisplayName = null;
        android.graphics.drawable.Drawable itemTypeIcon = null;
        java.lang.String itemTypeLabel = null;

        // Mask 0x3 covers the item bit and the full-rebind bit, so either one reloads every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default: null strings and drawables,
                // false for the badge flag and a null boxed color.
                if (item != null) {
                    // read item.cover
                    itemCover = item.getCover();
                    // read item.segmentColor
                    itemSegmentColor = item.getSegmentColor();
                    // read item.isLocked() || item.practice.isComplete()
                    itemIsLockedItemPracticeIsComplete = item.isLocked() || item.getPractice().isComplete();
                    // read item.typeIcon
                    itemTypeIcon = item.getTypeIcon();
                    // read item.videoUrl
                    itemVideoUrl = item.getVideoUrl();
                    // read item.durationLabel
                    itemDurationLabel = item.getDurationLabel();
                    // read item.typeLabel
                    itemTypeLabel = item.getTypeLabel();
                    // read item.displayName
                    itemDisplayName = item.getDisplayName();
                    // read item.statusIcon
                    itemStatusIcon = item.getStatusIcon();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.segmentColor)
                itemSegmentColorSafeUnboxItemSegmentColor = androidx.databinding.ViewDataBinding.safeUnbox(itemSegmentColor);
        }
        // safeUnbox turned a null segment color into 0, so the background setter always gets a
        // plain int.
        if ((dirtyFlags & 0x3L) != 0) {

            EventLogger.AppUtils.setBackgroundColorRes(this.background, itemSegmentColorSafeUnboxItemSegmentColor);
            EventLogger.AppUtils.loadCoverSource(this.imageView, itemCover, itemVideoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.subtitleView, itemTypeIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemTypeLabel);
            // The badge flag is true when the item is locked or its practice is complete; for
            // example locked false and complete true still passes true.
            EventLogger.AppUtils.setGoneUnless(this.badgeView, itemIsLockedItemPracticeIsComplete);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.badgeView, itemStatusIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, itemDurationLabel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
