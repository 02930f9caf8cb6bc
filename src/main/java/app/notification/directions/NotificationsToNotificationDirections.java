/*
 * Holds a single notificationId for the navigation action whose fixed id getActionId returns, and
 * puts it in a Bundle under the same key for the destination. Apart from that id and the toString
 * label it works like NotificationsToDrillResultDirections, and the getClass check in equals keeps
 * the two types apart.
 */
package app.notification.directions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NotificationsToNotificationDirections
    implements NavDirections
{

    /**
     * Only notificationId is stored; the marker argument is ignored.
     */
    public NotificationsToNotificationDirections(int notificationId, NavigationMarker navigationmarker)
    {
        arguments = new HashMap();
        arguments.put("notificationId", Integer.valueOf(notificationId));
    }

    public int getActionId()
    {
        return 2131361901;
    }

    public int getNotificationId()
    {
        // Throws NullPointerException on unboxing if the key has been taken out of the public map.
        return ((Integer)arguments.get("notificationId")).intValue();
    }

    public boolean equals(Object obj)
    {
        if (this != obj)
            if (obj != null && NotificationsToNotificationDirections.class == obj.getClass())
            {
                obj = (NotificationsToNotificationDirections)obj;
                return arguments.containsKey("notificationId") == ((NotificationsToNotificationDirections) (obj)).arguments.containsKey("notificationId") && getNotificationId() == ((NotificationsToNotificationDirections) (obj)).getNotificationId();
            } else
            {
                return false;
            }
        return true;
    }

    @NonNull
    public Bundle getArguments()
    {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("notificationId"))
            bundle.putInt("notificationId", ((Integer)arguments.get("notificationId")).intValue());
        return bundle;
    }

    public int hashCode()
    {
        // Example: notificationId 0 yields 31*31 = 961, plus the action id.
        return (getNotificationId() + 31) * 31 + getActionId();
    }

    public String toString()
    {
        StringBuilder stringbuilder = new StringBuilder("ActionNotificationsFragmentToNotificationFragment(actionId=").append(getActionId()).append("){");
        stringbuilder.append("notificationId=").append(getNotificationId());
        stringbuilder.append("}");
        return stringbuilder.toString();
    }

    public final HashMap arguments;
}
