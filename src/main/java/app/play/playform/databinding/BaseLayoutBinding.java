/*
 * Gives layout bindings a shared abstract base that passes its three constructor arguments to
 * ViewDataBinding and adds nothing else.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {
    public BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
