package app.ui.common

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

@Suppress("SameParameterValue")
object PermissionUtils {

    // Can be used to check if all permissions are granted
    fun hasAllPermissions(context: Context, permissions: List<String>): Boolean =
        permissions.all { permission ->
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }


    // Requests missing permissions and counts each request per permission.
    fun requestMissingPermissions(fragment: Fragment, requestCode: Int, permissions: List<String>): Boolean {
        val context = fragment.requireContext()

        // Check if permissions are missing.
        if (!hasAllPermissions(context, permissions)) {
            // Every listed permission is counted, including ones already granted, whenever any one
            // is missing.
            getPermissionPrefs(context).let { prefs ->
                val editor = prefs.edit()
                // Increment the request count for each permission.
                permissions.forEach { permission ->
                    val currentCount = prefs.getInt(permission, 0)
                    // This counts requests, not refusals; a later grant does not reset the count.
                    editor.putInt(permission, currentCount + 1) // Increment
                }
                // apply writes to disk asynchronously, but the in-memory values update at once for
                // the next read.
                editor.apply()
            }

            // Request permissions.
            fragment.requestPermissions(permissions.toTypedArray(), requestCode)
            // false means a request was sent; the outcome arrives in the fragment's result
            // callback for requestCode.
            return false // Permissions not granted.
        }
        return true // Permissions granted.
    }

    /**
     *  permission handling where the caller doesn't concern himself
     *      with the way we handle the counting of the requests.
     */
    fun requestPermissionsFor(fragment: Fragment, requestCode: Int, vararg permissionsSorted: String): Boolean {
        // The vararg is passed on in the given order.
        return requestMissingPermissions(fragment, requestCode, permissionsSorted.toList())
    }

    /**
     * Changing this file name loses every stored count.
     */
    private fun getPermissionPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences("PermisionStorage", Context.MODE_PRIVATE)



    // Check if any permission has been requested at least three times.
    fun hasBeenDeniedTooOften(context: Context, permissions: List<String>): Boolean {
        // True when any permission was requested three or more times, e.g. counts 1 and 3 give
        // true; an empty list gives false.
        val maxRefusalCount = 3
        return permissions.any { permission ->
            getPermissionPrefs(context).getInt(permission, 0) >= maxRefusalCount
        }
    }

    /**
     * Returns true if every permission in `permissions` has been requested once or twice.
     */
    fun isNotDeniedOnce(context: Context, permissions: List<String>): Boolean {
        // A count of 0 or 3 and above makes this false; an empty list gives true.
        return permissions.all { permission ->
            getPermissionPrefs(context).getInt(permission, 0) in 1..2
        }
    }
}
