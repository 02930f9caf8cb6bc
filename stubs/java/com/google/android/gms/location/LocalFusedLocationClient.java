// Stand-in for the fused location provider client (play-services-location 21.0.1) on a machine
// without Google Play services, which hosts the fused provider: the served client can only fail
// there. It reads the platform's GPS provider (android.location.LocationManager, which Robolectric's
// location shadow drives in tests) and hands each location to the app's LocationCallback.
// Only the members the app calls work; the others fail their task.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class LocalFusedLocationClient implements FusedLocationProviderClient {

    private final LocationManager platform;
    private final Map<LocationCallback, android.location.LocationListener> listeners = new HashMap<>();

    public LocalFusedLocationClient(Context context) {
        platform = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        android.location.LocationListener listener =
                location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        listeners.put(callback, listener);
        // Only the interval is read from the request. Updates come from the GPS provider alone,
        // with no minimum distance, unlike the fused provider, which also weighs the request's
        // priority and its other settings.
        platform.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getIntervalMillis(), 0f, listener,
                looper != null ? looper : Looper.getMainLooper());
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        android.location.LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            platform.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }

    @Override
    public Task<Location> getLastLocation() {
        return Tasks.forResult(platform.getLastKnownLocation(LocationManager.GPS_PROVIDER));
    }

    private static <T> Task<T> unsupported() {
        return Tasks.forException(new UnsupportedOperationException("local location stand-in"));
    }

    @Override public Task<Void> flushLocations() { return unsupported(); }
    @Override public Task<Location> getCurrentLocation(int priority, CancellationToken token) { return unsupported(); }
    @Override public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) { return unsupported(); }
    /**
     * The request's settings, such as the maximum age of the location, are ignored here, unlike
     * the fused provider, which applies them.
     */
    @Override public Task<Location> getLastLocation(LastLocationRequest request) { return getLastLocation(); }
    @Override public Task<LocationAvailability> getLocationAvailability() { return unsupported(); }
    @Override public Task<Void> removeLocationUpdates(PendingIntent intent) { return unsupported(); }
    @Override public Task<Void> removeLocationUpdates(LocationListener listener) { return unsupported(); }
    @Override public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent intent) { return unsupported(); }
    @Override public Task<Void> requestLocationUpdates(LocationRequest request, LocationListener listener, Looper looper) { return unsupported(); }
    @Override public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationCallback callback) { return unsupported(); }
    @Override public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationListener listener) { return unsupported(); }
    @Override public Task<Void> setMockLocation(Location location) { return unsupported(); }
    @Override public Task<Void> setMockMode(boolean mockMode) { return unsupported(); }

    @Override
    public ApiKey<Api.ApiOptions.NoOptions> getApiKey() {
        // Gives null, unlike the real client, which returns its API key.
        return null;
    }
}
