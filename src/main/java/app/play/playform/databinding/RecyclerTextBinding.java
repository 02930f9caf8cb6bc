/*
 * Abstract binding base that forwards the component, root view and local field count to
 * ViewDataBinding and declares no fields, variables or factory methods.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class RecyclerTextBinding extends ViewDataBinding {
        public RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView list
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
