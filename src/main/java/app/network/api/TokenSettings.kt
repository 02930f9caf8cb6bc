package app.network.api

import android.content.SharedPreferences

/**
 * The backend's auth token, kept in the "Player" preferences (cleared on logout with them).
 */
class TokenSettings(private val preferences: SharedPreferences) {

    var token: String?
        get() = preferences.getString(TOKEN_KEY, null)
        set(value) {
            preferences.edit().putString(TOKEN_KEY, value).apply()
        }

    companion object {
        private const val TOKEN_KEY = "auth_token"
    }
}
