// Stand-in for the location settings client (play-services-location 21.0.1) on a machine without
// Google Play services: the settings are met when the platform's GPS provider is on (Robolectric's
// location shadow decides in tests); otherwise the check fails as settings that can't be changed here.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class LocalSettingsClient implements SettingsClient {

    private final LocationManager platform;

    public LocalSettingsClient(Context context) {
        platform = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        if (platform.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return Tasks.forResult(new LocationSettingsResponse(null));
        }
        return Tasks.forException(new ApiException(new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)));
    }

    @Override
    public ApiKey<Api.ApiOptions.NoOptions> getApiKey() {
        return null;
    }
}
