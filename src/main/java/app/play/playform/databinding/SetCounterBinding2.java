/*
 * Declares an abstract binding whose constructor accepts a SetCounterView, two TextViews and a
 * LinearLayout but stores none of them, forwarding only the base arguments to ViewDataBinding.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.play.playform.views.custom_views.SetCounterView;

public abstract class SetCounterBinding2 extends ViewDataBinding {
    public SetCounterBinding2(Object _bindingComponent, View root, int localFieldCount, SetCounterView setCounterView, TextView textView, LinearLayout linearLayout, TextView textView2) {
        super(_bindingComponent, root, localFieldCount);
    }
}
