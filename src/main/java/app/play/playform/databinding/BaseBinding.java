/*
 * Abstract base for data-binding classes that passes its binding component, root view and local
 * field count straight to ViewDataBinding.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

    public BaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
