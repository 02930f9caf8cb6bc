package app.location;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocalFusedLocationClient;
import com.google.android.gms.location.LocalSettingsClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Puts the local location stand-ins (stubs/java LocalFusedLocationClient, LocalSettingsClient)
 * behind LocationServices in a test, as Google Play services, which hosts the fused provider, is
 * not on this machine. A test uses it with
 * {@code @Config(shadows = ShadowLocationServices.class, instrumentedPackages = "com.google.android.gms.location")}.
 */
@Implements(LocationServices.class)
public class ShadowLocationServices {

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new LocalFusedLocationClient(activity);
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new LocalFusedLocationClient(context);
    }

    @Implementation
    protected static SettingsClient getSettingsClient(Activity activity) {
        return new LocalSettingsClient(activity);
    }

    @Implementation
    protected static SettingsClient getSettingsClient(Context context) {
        return new LocalSettingsClient(context);
    }
}
