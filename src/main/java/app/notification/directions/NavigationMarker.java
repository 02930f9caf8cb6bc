package app.notification.directions;

// Marker type passed to the notification directions constructors.
public class NavigationMarker
{

    /**
     * The directions constructors never read this value, so null works too.
     */
    public NavigationMarker()
    {
    }
}
