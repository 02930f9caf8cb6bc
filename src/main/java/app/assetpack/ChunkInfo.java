/*
 * Chunk identity plus a version and timestamp, which StaleFileCleaner uses to choose what
 * survives.
 */
package app.assetpack;

public final class ChunkInfo extends ChunkBase {
    public final int version;
    public final long timestamp;


    public ChunkInfo(int slice, String name, int version, long timestamp) {
        super(slice, name);
        this.version = version;
        this.timestamp = timestamp;
    }
}
