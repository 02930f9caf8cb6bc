/*
 * Carries the three int ids a Jetpack Navigation action needs and exposes them as NavDirections.
 * The constructor fills the public arguments map and the getters unbox from it. getArguments
 * copies the map into a Bundle for the navigation controller. equals, hashCode and toString read
 * the same three keys, and hashCode and toString also use the fixed action id.
 */
package app.drill.directions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class DrillInstructionsToExecuteDrillDirections
    implements NavDirections
{

    /**
     * Only the three ints go into the map; the DrillMarker argument is not kept, so each new
     * instance holds all three keys.
     */
    public DrillInstructionsToExecuteDrillDirections(int challangeId, int stadiumId, int tournamentId, DrillMarker drillmarker)
    {
        arguments = new HashMap();
        arguments.put("challangeId", Integer.valueOf(challangeId));
        arguments.put("stadiumId", Integer.valueOf(stadiumId));
        arguments.put("tournamentId", Integer.valueOf(tournamentId));
    }

    /**
     * Unboxes straight from the map, so a key removed through the public field makes this throw
     * NullPointerException.
     */
    public int getChallangeId()
    {
        return ((Integer)arguments.get("challangeId")).intValue();
    }

    public int getStadiumId()
    {
        return ((Integer)arguments.get("stadiumId")).intValue();
    }

    public int getTournamentId()
    {
        return ((Integer)arguments.get("tournamentId")).intValue();
    }

    /**
     * Fixed id of the navigation action this object triggers; getArguments supplies its
     * parameters.
     */
    public int getActionId()
    {
        return 2131361872;
    }

    public boolean equals(Object obj)
    {
        if (this != obj)
            if (obj != null && DrillInstructionsToExecuteDrillDirections.class == obj.getClass())
            {
                obj = (DrillInstructionsToExecuteDrillDirections)obj;
                // Returns false if one map has a key the other lacks or if any of the three ids
                // differ; the presence check runs before each value comparison.
                if (arguments.containsKey("challangeId") != ((DrillInstructionsToExecuteDrillDirections) (obj)).arguments.containsKey("challangeId") || getChallangeId() != ((DrillInstructionsToExecuteDrillDirections) (obj)).getChallangeId() || arguments.containsKey("stadiumId") != ((DrillInstructionsToExecuteDrillDirections) (obj)).arguments.containsKey("stadiumId") || getStadiumId() != ((DrillInstructionsToExecuteDrillDirections) (obj)).getStadiumId() || arguments.containsKey("tournamentId") != ((DrillInstructionsToExecuteDrillDirections) (obj)).arguments.containsKey("tournamentId") || getTournamentId() != ((DrillInstructionsToExecuteDrillDirections) (obj)).getTournamentId())
                    return false;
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
        // Each key is copied only if present, so the Bundle lacks any key removed from the map.
        if (arguments.containsKey("challangeId"))
            bundle.putInt("challangeId", ((Integer)arguments.get("challangeId")).intValue());
        if (arguments.containsKey("stadiumId"))
            bundle.putInt("stadiumId", ((Integer)arguments.get("stadiumId")).intValue());
        if (arguments.containsKey("tournamentId"))
            bundle.putInt("tournamentId", ((Integer)arguments.get("tournamentId")).intValue());
        return bundle;
    }

    public int hashCode()
    {
        // Uses a multiply-by-31 chain: for ids 1, 2, 3 the steps give (1+31)*31 = 992, then
        // (992+2)*31 = 30814, then (30814+3)*31 = 955327, and the action id is added last.
        int i = (getChallangeId() + 31) * 31;
        int j = getStadiumId();
        return (getTournamentId() + ((i + j) * 31)) * 31 + getActionId();
    }

    public String toString()
    {
        StringBuilder stringbuilder = new StringBuilder("ActionDrillInstractionsFragmentToExecuteDrillFragment(actionId=").append(getActionId()).append("){");
        stringbuilder.append("challangeId=").append(getChallangeId());
        stringbuilder.append(", stadiumId=").append(getStadiumId());
        stringbuilder.append(", tournamentId=").append(getTournamentId());
        stringbuilder.append("}");
        return stringbuilder.toString();
    }

    public final HashMap arguments;
}
