/*
 * Logs a debug line under the EnterCodeFragment tag when a Play services task fails, and the
 * exception itself is not recorded.
 */
package app.login.enter_code

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

/** Trivial [OnFailureListener] companion to [SuccessListener]. */
object FailureListener : OnFailureListener {

    override fun onFailure(exception: Exception) {
        Log.d("EnterCodeFragment", "LISTENING_FAILURE")
    }
}
