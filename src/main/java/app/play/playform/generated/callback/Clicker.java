package app.play.playform.generated.callback;

/**
 * Click callback of the data-bound layouts: passes each click on to its handler with the source
 * id the binding gave it.
 */
public final class Clicker implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public Clicker(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        default void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        }
    }
}
