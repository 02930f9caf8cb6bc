// Stands for Firebase Dynamic Links' PendingDynamicLinkData (see FirebaseDynamicLinks here): the link
// a dynamic link opened the app with.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import androidx.annotation.Nullable;

public class PendingDynamicLinkData {

    @Nullable
    private final Uri link;

    public PendingDynamicLinkData(@Nullable Uri link) {
        this.link = link;
    }

    @Nullable
    public Uri getLink() {
        return link;
    }
}
