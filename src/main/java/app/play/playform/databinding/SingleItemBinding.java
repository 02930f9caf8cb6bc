package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.drills.userinfo.CompleteUserInfoViewModel;

/**
 * Base for a layout bound to one CompleteUserInfoViewModel held in item. Subclasses supply
 * setItem.
 */
public abstract class SingleItemBinding extends ViewDataBinding {

    public static final int NONE = 0;

    @Bindable
    public CompleteUserInfoViewModel item;

    public SingleItemBinding(Object component, View view, int numBindings) {
        super(component, view, numBindings);
    }

    public abstract void setItem(@Nullable CompleteUserInfoViewModel item);

}
