package app.play.playform.ui.adapters;

import androidx.databinding.InverseBindingListener;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Two-way binding of a ViewPager2's page: a page the user moves to is written back to the bound
 * value.
 */
public final class PageChangeAdapter extends ViewPager2.OnPageChangeCallback {
    final InverseBindingListener mListener;

    public PageChangeAdapter(InverseBindingListener listener) {
        mListener = listener;
    }

    @Override
    public void onPageSelected(int position) {
        mListener.onChange();
    }
}
