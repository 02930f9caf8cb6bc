package app.drill.directions;

// Marker type passed to the drill directions constructor.
public class DrillMarker
{

    /**
     * The directions constructor never reads this value, so null works too.
     */
    public DrillMarker()
    {
    }
}
