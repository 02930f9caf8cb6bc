/*
 * Binds the notifications screen to a NotificationsViewModel: a button, a frame shown when the
 * list is empty, and a progress bar shown while loading. It observes two LiveData fields, loading
 * in slot 0 and notifications in slot 1, and records changes in a dirty bitmask where bit 1 is
 * loading, bit 2 the list, bit 4 a new view model and bit 8 the one-time listener setup.
 * executeBindings recomputes only the visibilities whose inputs changed. A click on the button
 * marks all notifications seen and posts a back event.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.play.playform.R;
import app.play.playform.models.v2.Notification;
import app.notification.directions.NotificationsViewModel;
import app.play.playform.ui.click.ClickListener;
import app.play.playform.views.custom_views.PlayformProgressBar;

import java.util.List;

public class NotificationsBindingImpl extends NotificationsBinding implements ClickListener.ClickHandler {

    /**
     * Maps the notificationsList view id to slot 4 of the array built by mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-update bitmask, accessed while synchronized on this; invalidateAll resets it to 8
     * and executeBindings clears it.
     */
    public long dirtyFlags;
    @NonNull
    public final Button mboundView1;
    @NonNull
    public final FrameLayout mboundView2;
    @NonNull
    public final PlayformProgressBar mboundView3;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener retryListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.notificationsList, 4);
    }

    public NotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private NotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the RecyclerView, goes to the base class; two local fields are declared for the
        // two observed LiveData.
        super(bindingComponent, root, 2, (RecyclerView) bindings[4]);
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag((Object) null);
        Button button = (Button) bindings[1];
        this.mboundView1 = button;
        button.setTag((Object) null);
        FrameLayout frameLayout = (FrameLayout) bindings[2];
        this.mboundView2 = frameLayout;
        frameLayout.setTag((Object) null);
        PlayformProgressBar playformProgressBar = (PlayformProgressBar) bindings[3];
        this.mboundView3 = playformProgressBar;
        playformProgressBar.setTag((Object) null);
        setRootTag(root);
        // The only listener, with source id 1.
        this.retryListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelNotifications((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A value change of the loading LiveData marks bit 1, which only mask 13 includes.
     */
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * A change of the notifications LiveData marks bit 2, which only mask 14 includes.
     */
    private boolean onChangeViewModelNotifications(LiveData<List<Notification>> notifications, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (25 == variableId) {
            setViewModel((NotificationsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable NotificationsViewModel viewModel2) {
        this.viewModel = viewModel2;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NotificationsViewModel viewModel2 = this.viewModel;
        // i2 and i3 hold visibilities, 0 being View.VISIBLE and 8 View.GONE; i2 is for the empty
        // frame and i3 for the progress bar.
        int i2 = 8;
        int i3 = 0;
        // Mask 15 is bits 1, 2, 4 and 8, so any pending change reads the view model.
        if ((j & 15) != 0) {
            List<Notification> list = null;
            // Mask 13 is 1 + 4 + 8: loading is re-read when it changed, the model changed, or on
            // full invalidation. Example: a loading change alone gives flags 1; 1 & 13 = 1 updates
            // the progress bar, and 1 & 14 = 0 leaves the empty frame untouched.
            long j2 = j & 13;
            if (j2 != 0) {
                LiveData<Boolean> liveData;
                if (viewModel2 != null) {
                    liveData = viewModel2.getLoading();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(0, liveData);
                // safeUnbox turns a null Boolean, from a missing model, LiveData or value, into
                // false, which hides the progress bar.
                boolean z2 = safeUnbox(liveData != null ? liveData.getValue() : null);
                if (j2 != 0) {
                    j |= z2 ? 128 : 64;
                }
                // The progress bar is shown only while loading.
                if (!z2) {
                    i3 = 8;
                } else {
                    i3 = 0;
                }
            } else {
                i3 = 0;
            }
            // Mask 14 is 2 + 4 + 8: the list is re-read when it changed, the model changed, or on
            // full invalidation.
            long j3 = j & 14;
            if (j3 != 0) {
                LiveData<List<Notification>> notifications;
                if (viewModel2 != null) {
                    notifications = viewModel2.getNotifications();
                } else {
                    notifications = null;
                }
                boolean z = true;
                updateLiveDataRegistration(1, notifications);
                if (notifications != null) {
                    list = notifications.getValue();
                }
                // A null model, LiveData or list counts as size 0 and shows the frame. Example: a
                // list of three items gives size 3, z becomes false and i2 stays 8, hiding the
                // frame.
                if ((list != null ? list.size() : 0) != 0) {
                    z = false;
                }
                if (j3 != 0) {
                    j |= z ? 32 : 16;
                }
                // The empty view is shown only when there are no notifications.
                if (z) {
                    i2 = 0;
                }
            } else {
                // This value is never applied: the frame's visibility is set only under mask 14,
                // which this branch excludes.
                i2 = 0;
            }
        } else {
            i2 = 0;
        }
        // Bit 8 is set only by invalidateAll, so the click listener is attached once per full
        // invalidation.
        if ((j & 8) != 0) {
            this.mboundView1.setOnClickListener(this.retryListener);
        }
        if ((j & 14) != 0) {
            this.mboundView2.setVisibility(i2);
        }
        if ((j & 13) != 0) {
            this.mboundView3.setVisibility(i3);
        }
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        NotificationsViewModel notificationsViewModel = this.viewModel;
        if (notificationsViewModel != null) {
            notificationsViewModel.markAllAsSeen();
            notificationsViewModel.getEvents().postValue(new NotificationsViewModel.Event.OnBackClicked());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }
}
