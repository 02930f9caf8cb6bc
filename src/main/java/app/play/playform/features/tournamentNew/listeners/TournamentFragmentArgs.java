/*
 * Carries the required int argument "tournamentId" for a navigation destination. fromBundle reads
 * it from a Bundle into the public arguments map and throws IllegalArgumentException when it is
 * absent. The getter and the equality, hash and text methods then read it back from that map.
 */
package app.play.playform.features.tournamentNew.listeners;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TournamentFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public TournamentFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TournamentFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TournamentFragmentArgs __result = new TournamentFragmentArgs();
    // Setting the class loader lets any app-class values in the bundle be unpacked; the int read
    // here does not depend on it.
    bundle.setClassLoader(TournamentFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("tournamentId")) {
      int tournamentId;
      tournamentId = bundle.getInt("tournamentId");
      __result.arguments.put("tournamentId", tournamentId);
    } else {
      throw new IllegalArgumentException("Required argument \"tournamentId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getTournamentId() {
    // The cast unboxes the map entry, so it throws NullPointerException if the key was never
    // stored, as with an instance from the empty constructor.
    return (int) arguments.get("tournamentId");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TournamentFragmentArgs that = (TournamentFragmentArgs) object;
    if (arguments.containsKey("tournamentId") != that.arguments.containsKey("tournamentId")) {
      return false;
    }
    if (getTournamentId() != that.getTournamentId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: tournamentId 12 gives 31 * 1 + 12 = 43.
    result = 31 * result + getTournamentId();
    return result;
  }

  @Override
  public String toString() {
    return "TournamentFragmentArgs{"
        + "tournamentId=" + getTournamentId()
        + "}";
  }
}
