/*
 * Abstract binding base with no variables or views of its own; it only forwards the component,
 * root and local field count to ViewDataBinding.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewOnlyBinding extends ViewDataBinding {


    public ViewOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
