/*
 * Carries an integer tournament id as the single argument of a navigation action. The constructor
 * stores the id in argumentsMap, getTournamentId unboxes it, and getArguments puts it into a fresh
 * Bundle under the key tournamentId for the destination. equals and hashCode rely on the id alone,
 * because the class check in equals already fixes the action id.
 */
package app.main.tabs;

import android.os.Bundle;

import app.play.playform.R;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActionMainFragmentToTournamentFragment implements NavDirections {
  public final HashMap argumentsMap = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionMainFragmentToTournamentFragment(int tournamentId, ConstructorMarker marker) {
    argumentsMap.put("tournamentId", tournamentId);
  }

  @SuppressWarnings("unchecked")
  public int getTournamentId() {
    // If the entry has been removed from the public map, unboxing null here throws
    // NullPointerException.
    return (int)argumentsMap.get("tournamentId");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && ActionMainFragmentToTournamentFragment.class == object.getClass()) {
      ActionMainFragmentToTournamentFragment that = (ActionMainFragmentToTournamentFragment) object;
      // A direction holding the key never equals one without it, whatever the values.
      if (argumentsMap.containsKey("tournamentId") != that.argumentsMap.containsKey("tournamentId")) {
        return false;
      }
      if (getTournamentId() != that.getTournamentId()) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // For tournamentId 7 this gives 31 + 7 = 38, then 31 * 38 = 1178 plus the action id.
    result = 31 * result + getTournamentId();
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ActionMainFragmentToTournamentFragment(actionId=" + getActionId() + "){"
        + "tournamentId=" + getTournamentId()
        + "}";
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return R.id.action_mainFragment_to_tournamentFragment;
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The id is written only when the key exists; otherwise the Bundle comes back empty.
    if (argumentsMap.containsKey("tournamentId")) {
      int tournamentId = (int) argumentsMap.get("tournamentId");
      __result.putInt("tournamentId", tournamentId);
    }
    return __result;
  }
}
