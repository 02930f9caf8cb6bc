package app.login.enter_code

import android.util.Log
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Trivial [OnSuccessListener] that logs when listening has started.
 */
object SuccessListener : OnSuccessListener<Void?> {

    /**
     * This only logs under the EnterCodeFragment tag and has no effect on the code flow.
     */
    override fun onSuccess(t: Void?) {
        Log.d("EnterCodeFragment", "LISTENING_SUCCESS")
    }
}
