/*
 * Binds the enter-birthday screen to its EnterBirthdayViewModel in both directions. A dirty-flag
 * bitmask records what changed: bit 1 is the birthday LiveData, bit 2 a new view model, and bit 4
 * the one-time setup of listeners and DateView styling. executeBindings reads and clears the mask
 * under a lock and applies only the affected parts. Dates picked in the DateView travel back
 * through birthdateListener into the view model's birthday LiveData, while LiveData changes arrive
 * through onFieldChange. Clicks on the back button, the title text and the next button reach
 * handleClick as ids 1, 2 and 3, which post events to the view model.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.play.playform.models.OnBordingPlayer;
import app.onboarding.birthday.EnterBirthdayViewModel;
import app.play.playform.ui.click.ClickListener;
import app.ui.common.DateUtils2;
import app.play.playform.views.custom_views.DateView;

import java.util.Date;
import java.util.Objects;

public class FillBirthdayBindingImpl extends FillBirthdayBinding implements ClickListener.ClickHandler {
    /**
     * Inverse binding for the date view: reads the view's current date and writes it into the view
     * model's birthday LiveData, doing nothing if the model or the LiveData is null. setValue
     * applies at once and must run on the main thread. executeBindings installs this listener on
     * the DateView during the setup pass.
     */
    public InverseBindingListener birthdateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            DateView dateView = FillBirthdayBindingImpl.this.birthdateView;
            int i = DateView.DEFAULT_FLAGS;
            Date date = dateView.getDate();
            EnterBirthdayViewModel viewModel = FillBirthdayBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Date> mutableLiveData = viewModel.getBirthday();
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(date);
                }
            }
        }
    };
    /**
     * Bitmask of pending updates, accessed while synchronized on this. The constructor first sets
     * it to -1, invalidateAll then replaces it with 4, and executeBindings clears it to 0 at the
     * start of each pass.
     */
    public long dirtyFlags;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final Button backButton;
    @NonNull
    public final DateView birthdateView;
    @NonNull
    public final AppCompatButton nextButton;
    @Nullable
    public final View.OnClickListener skipListener;
    @Nullable
    public final View.OnClickListener backListener;
    @Nullable
    public final View.OnClickListener nextListener;

    public FillBirthdayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the five views of the layout into an array indexed by binding slot; no included
        // layouts or id-mapped views are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private FillBirthdayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the title TextView. One local field is declared because exactly one LiveData,
        // the birthday, is observed in slot 0.
        super(bindingComponent, root, 1, (TextView) bindings[2]);
        this.dirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag((Object) null);
        Button button = (Button) bindings[1];
        this.backButton = button;
        button.setTag((Object) null);
        DateView dateView = (DateView) bindings[3];
        this.birthdateView = dateView;
        dateView.setTag((Object) null);
        AppCompatButton appCompatButton = (AppCompatButton) bindings[4];
        this.nextButton = appCompatButton;
        appCompatButton.setTag((Object) null);
        this.titleText.setTag((Object) null);
        // Links this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);
        // The numbers are the source ids handleClick switches on: 1 back, 2 skip via the title
        // text, 3 next.
        this.skipListener = new ClickListener(this, 2);
        this.backListener = new ClickListener(this, 1);
        this.nextListener = new ClickListener(this, 3);
        // Sets the setup bit and schedules a rebind, so listeners and styling are applied on the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBirthday((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 (a value change) marks bit 1 and returns true so that a rebind is requested;
     * other field ids return false.
     */
    private boolean onChangeViewModelBirthday(MutableLiveData<Date> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (25 == variableId) {
            setViewModel((EnterBirthdayViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EnterBirthdayViewModel viewModel2) {
        this.viewModel = viewModel2;
        synchronized (this) {
            this.dirtyFlags |= 2;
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
        LiveData<Date> liveData;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EnterBirthdayViewModel viewModel2 = this.viewModel;
        Date date = null;
        // Mask 7 covers bits 1, 2 and 4: the birthday is read when the LiveData fired, the model
        // was replaced, or on the setup pass. Example: after setViewModel the flags are 2; 2 & 7 =
        // 2, so the new LiveData is registered and read, while 2 & 4 = 0, so the listeners are not
        // set again.
        long j2 = j & 7;
        if (j2 != 0) {
            if (viewModel2 != null) {
                liveData = viewModel2.getBirthday();
            } else {
                liveData = null;
            }
            // Slot 0 is pointed at the current model's LiveData, which is null when there is no
            // model, so later changes come back through onFieldChange.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                date = liveData.getValue();
            }
        }
        // Bit 4 is set only by invalidateAll, so the listeners, the title color and the box height
        // are applied once per full invalidation rather than on every date change.
        if ((j & 4) != 0) {
            this.backButton.setOnClickListener(this.backListener);
            DateView dateView = this.birthdateView;
            int i = DateView.DEFAULT_FLAGS;
            dateView.setListener(this.birthdateListener);
            DateView dateView2 = this.birthdateView;
            dateView2.setTitleColor(getColorFromResource(dateView2, 2131100010));
            DateView dateView3 = this.birthdateView;
            dateView3.setBoxHeigth(dateView3.getResources().getDimension(2131165296));
            this.nextButton.setOnClickListener(this.nextListener);
            // The title text acts as the skip control; its click carries source id 2.
            this.titleText.setOnClickListener(this.skipListener);
        }
        // Reuses the mask-7 result. A null date never clears the view, and the equality check
        // keeps a date the user just picked, which already went back through birthdateListener,
        // from being pushed into the view again.
        if (j2 != 0) {
            DateView dateView4 = this.birthdateView;
            int i2 = DateView.DEFAULT_FLAGS;
            // Only push a date into the view when it differs from the shown one.
            if (date != null && !Objects.equals(date, dateView4.getDate())) {
                dateView4.setDate(date);
            }
        }
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        switch (sourceId) {
            case 1:
                EnterBirthdayViewModel enterBirthdayViewModel = this.viewModel;
                if (enterBirthdayViewModel != null) {
                    // postValue hands the event to the main thread, so observers see it only after
                    // this click handler returns.
                    enterBirthdayViewModel.getEvents().postValue(new EnterBirthdayViewModel.Event.OnBackClicked());
                }
                return;
            case 2:
                EnterBirthdayViewModel enterBirthdayViewModel2 = this.viewModel;
                if (enterBirthdayViewModel2 != null) {
                    // Skip ends the step without storing a birthdate, then logs the skip event.
                    enterBirthdayViewModel2.getEvents().postValue(new EnterBirthdayViewModel.Event.OnComplete());
                    enterBirthdayViewModel2.getAnalyticsManager().logEvent("SignUp_FillBirthday_Skip_clicked");
                }
                return;
            case 3:
                EnterBirthdayViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    // Next copies the birthday LiveData value, as it stands at click time, into
                    // the onboarding player after DateFormatter formats it, then posts completion
                    // and logs the click.
                    OnBordingPlayer player = viewModel2.getPlayerRepository().getOnBordingPlayer();
                    DateUtils2.DateFormatter dateUtils = DateUtils2.DateFormatter.INSTANCE;
                    player.setBirthdate(dateUtils.formatDate(viewModel2.getBirthday().getValue()));
                    viewModel2.getEvents().postValue(new EnterBirthdayViewModel.Event.OnComplete());
                    viewModel2.getAnalyticsManager().logEvent("SignUp_FillBirthday_Next_clicked");
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
