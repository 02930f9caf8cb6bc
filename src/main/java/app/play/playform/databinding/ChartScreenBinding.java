/*
 * Binds a metric details screen to a MetricDetailsViewModel: it shows the metric name and drill
 * name, drives the container and progress bar from the no-data LiveData, and wires the icon as a
 * back button. setItem and the three LiveData callbacks each set one dirty bit. executeBindings
 * takes the bits under the lock, then re-reads and re-registers only the LiveData whose own bit,
 * the item bit or the full-rebind bit is set, and updates just the matching views. The icon's
 * click goes through a ClickListener with source id 1 into _internalCallbackOnClick, which posts
 * an OnBack event on the item's events stream.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.play.playform.R;
import app.analytics.EventLogger;
import app.metric.navigation.MetricDetailsViewModel;
import app.play.playform.ui.listeners.ClickListener;
import app.play.playform.views.custom_views.PlayformProgressBar;

import com.github.mikephil.charting.charts.LineChart;

public class ChartScreenBinding extends ChartCardBinding  implements ClickListener.ClickHandler {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id alone, placed in slots 6, 7 and 8 and passed to the parent with the
        // tagged slots.
        sViewsWithIds.put(R.id.chart, 7);
        sViewsWithIds.put(R.id.mesurments, 6);
        sViewsWithIds.put(R.id.mesures, 8);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final app.play.playform.views.custom_views.PlayformProgressBar progressBar;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public ChartScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ChartScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observer ids, matching the three LiveData cases in
        // onFieldChange.
        super(bindingComponent, root, 3, (ImageView) bindings[1], (LineChart) bindings[7],
                (ConstraintLayout) bindings[0], (RecyclerView) bindings[8], (TextView) bindings[3],
                (TextView) bindings[2], (FrameLayout) bindings[6]);
        this.icon.setTag(null);
        this.container.setTag(null);
        this.frameContainer = (FrameLayout) bindings[4];
        this.frameContainer.setTag(null);
        this.progressBar = (PlayformProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.label.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Created once and reused; source id 1 is what _internalCallbackOnClick receives for the
        // icon.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-rebind bit; it is the only bit that re-attaches the click listener.
            mDirtyFlags = 0x10L;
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
            setItem((app.metric.navigation.MetricDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable app.metric.navigation.MetricDetailsViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // 0x8 is the item bit; it is part of all three masks in executeBindings, so a new item
            // re-reads every LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the metric name, 1
        // for the drill name, 2 for the no-data flag.
        switch (localFieldId) {
            case 0 :
                return onChangeItemMetricName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemDrillName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemIsNoDataError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemMetricName(androidx.lifecycle.LiveData<java.lang.String> ItemMetricName, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; only then is bit 0x1 set and true
        // returned, telling the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDrillName(androidx.lifecycle.LiveData<java.lang.String> ItemDrillName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsNoDataError(androidx.lifecycle.LiveData<java.lang.Boolean> ItemIsNoDataError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMetricNameGetValue = null;
        java.lang.Boolean itemIsNoDataErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> itemDrillName = null;
        MetricDetailsViewModel item = this.item;
        java.lang.String itemDrillNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemIsNoDataError = null;
        androidx.lifecycle.LiveData<java.lang.String> itemMetricName = null;

        // 0x1f is the union of all five bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1: a full rebind, a new item or a metric name change reloads
            // the label.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.metricName
                        itemMetricName = item.getMetricName();
                    }
                    // Moves observer slot 0 onto the current LiveData, or drops it when the item
                    // or LiveData is null, so later changes come back through onFieldChange with
                    // id 0.
                    updateLiveDataRegistration(0, itemMetricName);


                    // A null LiveData leaves the text null, so the label is still set, to null,
                    // rather than skipped.
                    if (itemMetricName != null) {
                        // read item.metricName.getValue()
                        itemMetricNameGetValue = itemMetricName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (item != null) {
                        // read item.drillName
                        itemDrillName = item.getDrillName();
                    }
                    updateLiveDataRegistration(1, itemDrillName);


                    if (itemDrillName != null) {
                        // read item.drillName.getValue()
                        itemDrillNameGetValue = itemDrillName.getValue();
                    }
            }
            // 0x1c is 0x10 | 0x8 | 0x4, the no-data flag's mask.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (item != null) {
                        // read item.isNoDataError
                        itemIsNoDataError = item.isNoDataError();
                    }
                    updateLiveDataRegistration(2, itemIsNoDataError);


                    if (itemIsNoDataError != null) {
                        // read item.isNoDataError.getValue()
                        itemIsNoDataErrorGetValue = itemIsNoDataError.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.icon.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The same Boolean, which may be null, goes to both the frame container and the
            // progress bar.
            EventLogger.AppUtils.setGoneUnless(this.frameContainer, itemIsNoDataErrorGetValue);
            EventLogger.AppUtils.setGoneUnless(this.progressBar, itemIsNoDataErrorGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemMetricNameGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemDrillNameGetValue);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the item at click time, so a later setItem takes effect without re-attaching the
        // listener; with a null item the click does nothing.
        MetricDetailsViewModel item = this.item;
        // item != null
        boolean itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            // postValue hands the OnBack event to the main thread, so this call does not depend on
            // the calling thread.
            item.getEvents().postValue(new MetricDetailsViewModel.DetailsEvent.OnBack());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.metricName
        flag 1 (0x2L): item.drillName
        flag 2 (0x4L): item.isNoDataError
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
