// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (push is a stand-in here):
// the service base the app's messaging service extends. Only the members the app overrides.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
