package app.play.playform.listeners.callback;

/**
 * Click callback of the data-bound layouts: passes each click on to its handler with the source
 * id the binding gave it.
 */
public final class ClickListener implements android.view.View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public ClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener.handleClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        default void handleClick(int sourceId, android.view.View callbackArg_0) {
        }
    }
}
