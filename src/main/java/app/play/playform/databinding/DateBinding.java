/*
 * Abstract base holding two bindable variables, a DateView and a DateViewModel, with abstract
 * setters for a concrete binding and getters that return the stored fields.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DateBinding extends ViewDataBinding {

   // variables
    @Bindable
    public app.play.playform.views.custom_views.DateView mDate;
    @Bindable
    public app.play.playform.heightpicker.DateViewModel mDateModel;

    /**
     * No view is passed to or kept by this base class.
     */
    public DateBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    public abstract void setDate(@Nullable app.play.playform.views.custom_views.DateView Date);
    public abstract void setDateModel(@Nullable app.play.playform.heightpicker.DateViewModel DateModel);

    @Nullable
    public app.play.playform.views.custom_views.DateView getDate() {
        return mDate;
    }

    @Nullable
    public app.play.playform.heightpicker.DateViewModel getDateModel() {
        return mDateModel;
    }
}
