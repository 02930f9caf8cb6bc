/*
 * Deletes old extraction output for one asset pack, keeping only the version folder and timestamp
 * entry named in its ChunkInfo, plus stale.tmp. If the pack folder does not exist, nothing
 * happens.
 */
package app.assetpack;

import java.io.File;

public final class StaleFileCleaner
  implements Runnable {
  public final ExtractionTask owner;
  public final ChunkInfo task;

  // keeps only the current version folder (and its current timestamp entry) plus stale.tmp
  @Override
  public final void run() {
    ExtractionTask owner = this.owner;
    ChunkInfo task = this.task;
    AssetStorage storage = owner.storage;
    String pack = task.name;
    int version = task.version;
    long timestamp = task.timestamp;
    File packDir = storage.resolveDir(pack);
    if (!packDir.exists()) {
      return;
    }
    for (File entry : packDir.listFiles()) {
      // With version 3 and timestamp 42, entries 2 and 5 are deleted and stale.tmp is kept; inside
      // folder 3, everything except 42 is deleted.
      if (entry.getName().equals(String.valueOf(version)) || entry.getName().equals("stale.tmp")) {
        if (entry.getName().equals(String.valueOf(version))) {
          for (File child : entry.listFiles()) {
            if (!child.getName().equals(String.valueOf(timestamp))) {
              AssetStorage.delete(child);
            }
          }
        }
      } else {
        AssetStorage.delete(entry);
      }
    }
  }

  public StaleFileCleaner(ExtractionTask owner, ChunkInfo task) {
    this.owner = owner;
    this.task = task;
  }
}
