// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (push is a stand-in here: no Google
// services run under the app's host). The registration token is made on the device and kept in
// the app's preferences until it is deleted. Only the members the app calls.
package com.google.firebase.messaging;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseMessaging {

    private static final String PREFS = "firebase_messaging_stand_in";
    private static final String TOKEN_KEY = "token";
    private static FirebaseMessaging instance;

    private final SharedPreferences preferences;

    private FirebaseMessaging(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging(currentApplication());
        }
        return instance;
    }

    public Task<String> getToken() {
        String token = preferences.getString(TOKEN_KEY, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            preferences.edit().putString(TOKEN_KEY, token).apply();
        }
        return Tasks.forResult(token);
    }

    public Task<Void> deleteToken() {
        preferences.edit().remove(TOKEN_KEY).apply();
        return Tasks.forResult(null);
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("FirebaseMessaging needs a running application", e);
        }
    }
}
