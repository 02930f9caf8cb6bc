/*
 * Reads the required notificationId from a navigation Bundle into a NavArgs object with a
 * one-entry public map, which the getter, equals, hashCode and toString share. It works the same
 * way as NotificationDrillResultFragmentArgs for a different destination, and the exact-class
 * check in equals keeps instances of the two apart.
 */
package app.notification.fragment.args;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NotificationFragmentArgs
    implements NavArgs
{

    public NotificationFragmentArgs()
    {
        arguments = new HashMap();
    }

    @NonNull
    public static app.notification.fragment.args.NotificationFragmentArgs fromBundle(@NonNull Bundle bundle)
    {
        app.notification.fragment.args.NotificationFragmentArgs notificationfragmentargs = new app.notification.fragment.args.NotificationFragmentArgs();
        bundle.setClassLoader(app.notification.fragment.args.NotificationFragmentArgs.class.getClassLoader());
        // Any int under the key is accepted, including 0 or negatives; only a missing key is
        // rejected.
        if (bundle.containsKey("notificationId"))
        {
            int notificationId = bundle.getInt("notificationId");
            notificationfragmentargs.arguments.put("notificationId", Integer.valueOf(notificationId));
            return notificationfragmentargs;
        } else
        {
            throw new IllegalArgumentException("Required argument \"notificationId\" is missing and does not have an android:defaultValue");
        }
    }

    public int getNotificationId()
    {
        // Needs fromBundle or a manual put first, otherwise unboxing null throws
        // NullPointerException.
        return ((Integer)arguments.get("notificationId")).intValue();
    }

    public boolean equals(Object obj)
    {
        if (this != obj)
            if (obj != null && app.notification.fragment.args.NotificationFragmentArgs.class == obj.getClass())
            {
                obj = (app.notification.fragment.args.NotificationFragmentArgs)obj;
                return arguments.containsKey("notificationId") == ((app.notification.fragment.args.NotificationFragmentArgs) (obj)).arguments.containsKey("notificationId") && getNotificationId() == ((app.notification.fragment.args.NotificationFragmentArgs) (obj)).getNotificationId();
            } else
            {
                return false;
            }
        return true;
    }

    public int hashCode()
    {
        // notificationId -31 hashes to 0, and values near Integer.MAX_VALUE wrap around to
        // negative sums.
        return getNotificationId() + 31;
    }

    public String toString()
    {
        StringBuilder stringbuilder = new StringBuilder("NotificationFragmentArgs{");
        stringbuilder.append("notificationId=").append(getNotificationId());
        stringbuilder.append("}");
        return stringbuilder.toString();
    }

    public final HashMap arguments;
}
