/*
 * Turns a destination's incoming Bundle into a typed holder for one required int, metricId.
 * fromBundle copies the value into the public arguments map or throws if the key is absent. The
 * getter, equals, hashCode and toString read the value back from the map.
 */
package app.metric.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MetricDetailsFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public MetricDetailsFragmentArgs() {
    }

    @NonNull
    public static MetricDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MetricDetailsFragmentArgs __result = new MetricDetailsFragmentArgs();
        bundle.setClassLoader(MetricDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("metricId")) {
            int metricId;
            // A present key holding a non-int value makes getInt return 0 rather than raise an
            // error.
            metricId = bundle.getInt("metricId");
            __result.arguments.put("metricId", metricId);
        } else {
            throw new IllegalArgumentException("Required argument \"metricId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getMetricId() {
        // Unboxing throws NullPointerException if the map lacks the key, as it does after the
        // no-argument constructor.
        return (int) arguments.get("metricId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || MetricDetailsFragmentArgs.class != object.getClass()) {
            return false;
        }
        MetricDetailsFragmentArgs that = (MetricDetailsFragmentArgs) object;
        if (arguments.containsKey("metricId") != that.arguments.containsKey("metricId")) {
            return false;
        }
        if (getMetricId() != that.getMetricId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A metricId of 7 gives 31*1+7 = 38.
        result = 31 * result + getMetricId();
        return result;
    }

    @Override
    public String toString() {
        return "MetricDetailsFragmentArgs{"
                + "metricId=" + getMetricId()
                + "}";
    }
}
