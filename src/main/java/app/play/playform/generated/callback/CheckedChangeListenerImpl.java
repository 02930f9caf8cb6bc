package app.play.playform.generated.callback;

/**
 * Checked-change callback of the data-bound layouts: passes each change on to its handler with
 * the source id the binding gave it.
 */
public final class CheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener {
    final CheckedChangeListener mListener;
    final int mSourceId;

    public CheckedChangeListenerImpl(CheckedChangeListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        mListener._internalCallbackOnCheckedChanged(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface CheckedChangeListener {
        default void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        }
    }
}
