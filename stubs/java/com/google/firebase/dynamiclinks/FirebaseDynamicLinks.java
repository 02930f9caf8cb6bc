// Stands for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links): no Firebase
// project or Play services backs the app here, so the link is the Intent's own data.
package com.google.firebase.dynamiclinks;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    @NonNull
    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    /** A finished task: the Intent's data as the link, or null when the Intent carries none. */
    @NonNull
    public Task<PendingDynamicLinkData> getDynamicLink(@NonNull Intent intent) {
        if (intent.getData() == null) {
            return Tasks.forResult(null);
        }
        return Tasks.forResult(new PendingDynamicLinkData(intent.getData()));
    }
}
