/*
 * Contract for a drill that analyses a player's video and reports through a callback.
 */
package il.priroria.playformlive;

import java.io.File;

public interface Drill {
    void CalculateDrill(File video, Player player, DrillResultCallback callback);
}
