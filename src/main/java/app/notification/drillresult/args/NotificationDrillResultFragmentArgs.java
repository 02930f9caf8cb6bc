/*
 * Rebuilds a destination's notificationId argument from the Bundle passed by Jetpack Navigation
 * and exposes it as NavArgs. The static fromBundle fills the map, while the public constructor
 * leaves it empty. The getter, equals, hashCode and toString all read that single key.
 */
package app.notification.drillresult.args;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NotificationDrillResultFragmentArgs
    implements NavArgs
{

    /**
     * Leaves the map empty; getNotificationId, hashCode and toString throw NullPointerException
     * until the key is put.
     */
    public NotificationDrillResultFragmentArgs()
    {
        arguments = new HashMap();
    }

    @NonNull
    public static app.notification.drillresult.args.NotificationDrillResultFragmentArgs fromBundle(@NonNull Bundle bundle)
    {
        app.notification.drillresult.args.NotificationDrillResultFragmentArgs notificationdrillresultfragmentargs = new app.notification.drillresult.args.NotificationDrillResultFragmentArgs();
        // Sets the Bundle's class loader to this class's loader before anything is read, so any
        // parcelled content can be resolved against app classes.
        bundle.setClassLoader(app.notification.drillresult.args.NotificationDrillResultFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("notificationId"))
        {
            int notificationId = bundle.getInt("notificationId");
            notificationdrillresultfragmentargs.arguments.put("notificationId", Integer.valueOf(notificationId));
            return notificationdrillresultfragmentargs;
        } else
        {
            // The argument has no default, so a Bundle without notificationId fails here instead
            // of producing an object whose getter would throw later.
            throw new IllegalArgumentException("Required argument \"notificationId\" is missing and does not have an android:defaultValue");
        }
    }

    public int getNotificationId()
    {
        return ((Integer)arguments.get("notificationId")).intValue();
    }

    public boolean equals(Object obj)
    {
        if (this != obj)
            if (obj != null && app.notification.drillresult.args.NotificationDrillResultFragmentArgs.class == obj.getClass())
            {
                obj = (app.notification.drillresult.args.NotificationDrillResultFragmentArgs)obj;
                return arguments.containsKey("notificationId") == ((app.notification.drillresult.args.NotificationDrillResultFragmentArgs) (obj)).arguments.containsKey("notificationId") && getNotificationId() == ((app.notification.drillresult.args.NotificationDrillResultFragmentArgs) (obj)).getNotificationId();
            } else
            {
                return false;
            }
        return true;
    }

    public int hashCode()
    {
        // Unlike the directions classes, no action id is mixed in: notificationId 5 hashes to 36.
        return getNotificationId() + 31;
    }

    public String toString()
    {
        StringBuilder stringbuilder = new StringBuilder("NotificationDrillResultFragmentArgs{");
        stringbuilder.append("notificationId=").append(getNotificationId());
        stringbuilder.append("}");
        return stringbuilder.toString();
    }

    public final HashMap arguments;
}
