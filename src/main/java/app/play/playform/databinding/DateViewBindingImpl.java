/*
 * Binds a date row layout to a DateView and a DateViewModel. The view supplies the text color and
 * the box height. The model's LiveData supply the day, month and year texts, plus a US-locale flag
 * that decides the order of the day and month fields and their labels. Setters and LiveData
 * callbacks set bits in mDirtyFlags and request a rebind; executeBindings takes and clears those
 * bits under the lock, then recomputes and pushes only the values whose bits are set. A click on
 * the root layout opens a DatePickerDialog seeded from the bound DateView, and the chosen date is
 * passed back through a DateViewListener.
 */
package app.play.playform.databinding;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.play.playform.binding.click.ClickListener;
import app.ui.common.DateSetListener;
import app.play.playform.heightpicker.DateViewListener;
import app.play.playform.heightpicker.DateViewModel;
import app.analytics.EventLogger.AppUtils;
import app.play.playform.views.custom_views.DateView;

import java.util.Calendar;
import java.util.Date;

public class DateViewBindingImpl extends DateBinding implements ClickListener.ClickHandler {

    @NonNull
    public final TextView hintText;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView firstLabelText;
    @NonNull
    public final TextView firstValueText;
    @NonNull
    public final TextView startText;
    @NonNull
    public final TextView endText;
    // variables
    @Nullable
    public final View.OnClickListener clickCallback;
    /**
     * Bits: 0x1 month text changed, 0x2 year text changed, 0x4 locale flag changed, 0x8 day text
     * changed, 0x10 DateView set, 0x20 model set, 0x40 full invalidation. Higher bits are added
     * only to the local copy inside executeBindings.
     */
    public long mDirtyFlags;
    @NonNull
    public final TextView footerText;

    public DateViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven binding slots with no id map; the private constructor reads slots 0 to 6 in order,
        // so that order decides which view each field holds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private DateViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each LiveData registration slot (0 to 3) used in
        // executeBindings and handled in onFieldChange.
        super(bindingComponent, root, 4
                // views
        );
        // Overwritten with 0x40 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstLabelText = (TextView) bindings[1];
        this.firstLabelText.setTag(null);
        this.firstValueText = (TextView) bindings[2];
        this.firstValueText.setTag(null);
        this.startText = (TextView) bindings[3];
        this.startText.setTag(null);
        this.endText = (TextView) bindings[4];
        this.endText.setTag(null);
        this.hintText = (TextView) bindings[5];
        this.hintText.setTag(null);
        this.footerText = (TextView) bindings[6];
        this.footerText.setTag(null);
        this.setRootTag(root);
        // listeners
        this.clickCallback = new ClickListener(this, 1);
        // Schedules the first pass; 0x40 reaches every block in executeBindings.
        invalidateAll();
    }

    /**
     * Opens a date picker limited to the last hundred years, starting at the date of the bound view.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        DateView dateView = this.mDate;

        boolean dateViewNotNull = (dateView != null);
        // Nothing happens when no DateView is bound or, below, when its context is null.
        if (dateViewNotNull) {
            Context context = dateView.getContext();
            DateViewListener listener = new DateViewListener(dateView);
            Date date = dateView.getDate();
            Calendar calendar = Calendar.getInstance();
            // The result of getDate goes to Calendar.setTime, which dereferences it, so the bound
            // view must return a non-null date.
            calendar.setTime(date);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int month = calendar.get(Calendar.MONTH);
            int year = calendar.get(Calendar.YEAR);
            if (context != null) {
                // The calendar already holds the view's date and is handed to DateSetListener
                // together with the listener that wraps the view.
                DatePickerDialog dialog = new DatePickerDialog(context,
                        new DateSetListener(calendar, listener), year, month, day);
                Calendar minDate = Calendar.getInstance();
                // The minimum is taken from the current time, so the earliest selectable day is
                // today's month and day a hundred years back; the maximum set below is the current
                // moment.
                minDate.add(Calendar.YEAR, -100);
                DatePicker maxDatePicker = dialog.getDatePicker();
                maxDatePicker.setMaxDate(new Date().getTime());
                DatePicker minDatePicker = dialog.getDatePicker();
                minDatePicker.setMinDate(minDate.getTimeInMillis());
                dialog.show();
            }
        }
    }

    @Override
    public void setDate(@Nullable DateView date) {
        this.mDate = date;
        synchronized (this) {
            // 0x10 triggers only the color and height block (mask 0x50). The text masks 0x6f,
            // 0x4080 and 0x2100 do not include it, so a new DateView does not re-read any model
            // text.
            this.mDirtyFlags = mDirtyFlags | 0x10L;
        }
        // 24 is the id that setVariable routes to setDate.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setDateModel(@Nullable DateViewModel dateModel) {
        this.mDateModel = dateModel;
        synchronized (this) {
            // 0x20 is in masks 0x62, 0x6d and 0x64, so a new model re-reads the year text, the
            // locale flag, the labels and both value texts.
            this.mDirtyFlags = mDirtyFlags | 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a bit set concurrently after this
            // point stays for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        float boxHeight = 0.0F;
        DateView dateView = this.mDate;
        DateViewModel dateModel = this.mDateModel;
        int titleColor;

        // 0x50 matches a new DateView (0x10) or full invalidation (0x40). A null view yields null
        // boxed values, which safeUnbox turns into 0.0 and 0.
        if ((dirtyFlags & 0x50L) != 0L) {
            Float boxHeightValue;
            Integer titleColorValue;
            if (dateView != null) {
                boxHeightValue = dateView.getBoxHeigth();
                titleColorValue = dateView.getTitleColor();
            } else {
                boxHeightValue = null;
                titleColorValue = null;
            }
            boxHeight = ViewDataBinding.safeUnbox(boxHeightValue);
            titleColor = ViewDataBinding.safeUnbox(titleColorValue);
        } else {
            // titleColor must be definitely assigned; it is used only under the same 0x50 mask, so
            // this 0 is never applied.
            titleColor = 0;
        }

        String dateModelDateValueText = null;
        boolean dateModelIsUsLocale = false;
        String firstLabel = null;
        String secondLabel = null;

        // 0x6f gathers every bit that affects the labels, value texts or year text: 0x1, 0x2, 0x4,
        // 0x8, 0x20 and 0x40.
        if ((dirtyFlags & 0x6fL) != 0L) {

            if ((dirtyFlags & 0x62L) != 0L) {
                LiveData<String> dateValueTextData = null;
                if (dateModel != null) {
                    dateValueTextData = dateModel.getYearText();
                }
                // Registering slot 1 on every pass, even with null, replaces the LiveData observed
                // there before, so a new model stops updates from the old model's year text.
                updateLiveDataRegistration(1, dateValueTextData);

                if (dateValueTextData != null) {
                    dateModelDateValueText = dateValueTextData.getValue();
                }
            }

            // 0x6d is the set of bits that change the value fields: month text 0x1, locale 0x4,
            // day text 0x8, model 0x20 and invalidation 0x40.
            if ((dirtyFlags & 0x6dL) != 0L) {
                LiveData<Boolean> isUsLocaleData = null;
                if (dateModel != null) {
                    isUsLocaleData = dateModel.isUsLocale();
                }
                updateLiveDataRegistration(2, isUsLocaleData);

                // A null model, a null LiveData or an unset value all count as false.
                dateModelIsUsLocale = ViewDataBinding.safeUnbox(
                        isUsLocaleData != null ? isUsLocaleData.getValue() : null);

                // These extra bits make the month block (mask 0x4080) and the day block (mask
                // 0x2100) below run. US adds 0x100 and 0x4000, otherwise 0x80 and 0x2000, and each
                // pair matches both masks. For example, after invalidateAll the flags 0x40 with a
                // false locale gain 0x80 and 0x2000, so both texts are read.
                if (dateModelIsUsLocale) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                }

                if ((dirtyFlags & 0x64L) != 0L) {
                    if (dateModelIsUsLocale) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                }

                // 0x64 means the locale, the model or full invalidation changed. The two resource
                // strings trade places, so with the US flag the first label gets the string the
                // second label gets otherwise.
                if ((dirtyFlags & 0x64L) != 0L) {
                    Resources resources = startText.getResources();
                    secondLabel = dateModelIsUsLocale ? resources.getString(2131952436) : resources.getString(2131952439);
                    firstLabel = dateModelIsUsLocale ? this.firstLabelText.getResources().getString(2131952439)
                            : this.firstLabelText.getResources().getString(2131952436);
                }
            }
        }

        String dateModelDateWeightText = null;
        // The locale branch always adds 0x80 or 0x4000, so this block runs whenever mask 0x6d
        // matched; a month-text change (0x1) alone gets here that way.
        if ((dirtyFlags & 0x4080L) != 0L) {
            LiveData<String> dateWeightTextData = null;
            if (dateModel != null) {
                dateWeightTextData = dateModel.getMonthText();
            }
            // Slot 0 holds the month text; onFieldChange turns its changes into bit 0x1.
            updateLiveDataRegistration(0, dateWeightTextData);

            if (dateWeightTextData != null) {
                dateModelDateWeightText = dateWeightTextData.getValue();
            }
        }

        String dateModelDateStartText = null;
        if ((dirtyFlags & 0x2100L) != 0L) {
            LiveData<String> dateStartTextData = null;
            if (dateModel != null) {
                dateStartTextData = dateModel.getDayText();
            }
            // Slot 3 holds the day text; onFieldChange turns its changes into bit 0x8.
            updateLiveDataRegistration(3, dateStartTextData);

            if (dateStartTextData != null) {
                dateModelDateStartText = dateStartTextData.getValue();
            }
        }

        // The locale flag swaps which text goes into the first and the second value field.
        String firstValue = null;
        String secondValue = null;
        // With the US flag set, firstValueText shows the month text and endText the day text;
        // otherwise firstValueText shows the day text and endText the month text.
        if ((dirtyFlags & 0x6dL) != 0L) {
            secondValue = dateModelIsUsLocale ? dateModelDateStartText : dateModelDateWeightText;
            firstValue = dateModelIsUsLocale ? dateModelDateWeightText : dateModelDateStartText;
        }

        // Only full invalidation attaches the click callback; clickCallback is final, so attaching
        // it once is enough.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickCallback);
        }

        // Title color goes to firstLabelText, startText and hintText, and box height is passed to
        // AppUtils.setLayoutHeight for firstValueText, endText and footerText.
        if ((dirtyFlags & 0x50L) != 0L) {
            this.firstLabelText.setTextColor(titleColor);
            AppUtils.setLayoutHeight(this.firstValueText, boxHeight);
            this.startText.setTextColor(titleColor);
            AppUtils.setLayoutHeight(this.endText, boxHeight);
            this.hintText.setTextColor(titleColor);
            AppUtils.setLayoutHeight(this.footerText, boxHeight);
        }

        // This guard must match the one that assigned the labels; outside it, firstLabel and
        // secondLabel stay null.
        if ((dirtyFlags & 0x64L) != 0L) {
            TextViewBindingAdapter.setText(this.firstLabelText, firstLabel);
            TextViewBindingAdapter.setText(this.startText, secondLabel);
        }

        if ((dirtyFlags & 0x6dL) != 0L) {
            TextViewBindingAdapter.setText(this.firstValueText, firstValue);
            TextViewBindingAdapter.setText(this.endText, secondValue);
        }

        // The year text reaches footerText only on mask 0x62, meaning the year text, the model or
        // full invalidation changed.
        if ((dirtyFlags & 0x62L) != 0L) {
            TextViewBindingAdapter.setText(this.footerText, dateModelDateValueText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which drops other pending bits; this loses nothing because
            // 0x40 leads into every block of executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot used in executeBindings. Only fieldId 0 marks a
        // bit, and each slot marks its own: 0 month 0x1, 1 year 0x2, 2 locale 0x4, 3 day 0x8.
        // Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0: {
                LiveData dateModel_DateWeightText;
                dateModel_DateWeightText = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                LiveData dateModel_DateValueText;
                dateModel_DateValueText = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                MutableLiveData dateModel_IsUsLocale;
                dateModel_IsUsLocale = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                LiveData dateModel_DateStartText;
                dateModel_DateStartText = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 24 and 25 are the ids the setters pass to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (24 == variableId) {
            setDate((DateView) variable);
        } else if (25 == variableId) {
            setDateModel((DateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
