/*
 * Binds the dashboard layout's image to a DashboardViewModel. Nothing is observed, so the dirty
 * bitmask has bit 1 for a new view model and bit 2 for the one-time setup that attaches the click
 * listener to the image. A click on the image posts a back navigation event to the model.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.play.playform.R;

import app.dashboard.nav.DashboardViewModel;
import app.play.playform.ui.click.ClickListener;

public class WebContentBindingImpl extends WebContentBinding implements ClickListener.ClickHandler {

    /**
     * Maps three view ids to slots 2, 3 and 4 of the bindings array; the title id goes to slot 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362847, 2);
        sparseIntArray.put(R.id.title, 3);
        sparseIntArray.put(2131362106, 4);
    }

    public WebContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private WebContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots feed the base constructor as 1 image, 4 web view, 3 text and 2 frame; the casts
        // mean the views mapped to those slots must have these types or a ClassCastException
        // follows.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (WebView) bindings[4], (TextView) bindings[3], (FrameLayout) bindings[2]);
        this.dirtyFlags = -1;
        this.imageView.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        setRootTag(root);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 25 is the view model; any other id returns false.
        if (25 == variableId) {
            setViewModel((DashboardViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DashboardViewModel viewModel2) {
        this.viewModel = viewModel2;
        synchronized (this) {
            this.dirtyFlags |= 1;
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
        if ((j & 2) != 0) {
            this.imageView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        DashboardViewModel dashboardViewModel = this.viewModel;
        if (dashboardViewModel != null) {
            dashboardViewModel.getNavigationEvents().postValue(new DashboardViewModel.NavigationEvent.OnBackClicked());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
