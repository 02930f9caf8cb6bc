/*
 * Declares the binding for the fragment_dashboard layout, keeping an ImageView and the dashboard
 * WebView and carrying a DashboardViewModel variable. It is obtained through bind on an already
 * inflated view rather than by inflating, and the setter is left abstract for a subclass.
 */
package app.play.playform.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dashboard.nav.DashboardViewModel;

public abstract class WebContentBinding extends ViewDataBinding {
    public static final int INDEX = 0;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final WebView dashboardWebView;
    @Bindable
    protected DashboardViewModel viewModel;

    /**
     * The TextView and FrameLayout arguments are not stored; only the image and the web view
     * become fields.
     */
    public WebContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView2, WebView webView2, TextView textView, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView2;
        this.dashboardWebView = webView2;
    }

    public abstract void setViewModel(@Nullable DashboardViewModel viewModel2);

    public static WebContentBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebContentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view using the fragment_dashboard layout id and casts the
        // result to this class.
        return (WebContentBinding) bind(component, view, app.play.playform.R.layout.fragment_dashboard);
    }

    @Nullable
    public DashboardViewModel getViewModel() {
        return viewModel;
    }
}
