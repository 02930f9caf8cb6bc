package app.play.playform.bindings.adapters;

import androidx.databinding.InverseBindingListener;

import app.play.playform.views.custom_views.time_selector.PrerecordingTimeSelectorView;

/**
 * Two-way binding of the pre-recording time selector: a time the user chose is written back to
 * the bound value.
 */
public final class TimeSelectListenerAdapter implements PrerecordingTimeSelectorView.OnTimeSelectListener {
    final InverseBindingListener mListener;

    public TimeSelectListenerAdapter(InverseBindingListener listener) {
        mListener = listener;
    }

    @Override
    public void onTimeSelected(int time) {
        mListener.onChange();
    }
}
