/*
 * Wraps a Context and reads the local testing directory from the app's own manifest meta-data.
 */
package app.assetpack;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.Nullable;

public final class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }

    @Nullable
    public static String getLocalTestingDir(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Bundle bundle;
        try {
            // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be filled
            // in. Null is returned when the package is not found, the meta-data is missing or the
            // key is absent.
            bundle = packageManager.getApplicationInfo(context.getPackageName(), 128).metaData;
            if (bundle == null) {
                return null;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return bundle.getString("local_testing_dir");
    }
}
