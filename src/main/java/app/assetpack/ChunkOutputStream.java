/*
 * Streams a sequence of chunks to disk. Each write call feeds in bytes, a ChunkParser turns them
 * into chunk headers, and the body after each header is routed by the chunk's kind. Non-empty file
 * chunks go to a new file under outputDir; all other headers and bodies go to the ZipWriter
 * through writeBytes and writeAt. remainingBytes and chunkBytesWritten keep the position inside
 * the current chunk across calls, so one body can be split over many writes.
 */
package app.assetpack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ChunkOutputStream extends OutputStream {
    public final File outputDir;
    public final ZipWriter extractor;
    public final ChunkParser chunkParser = new ChunkParser();
    public ChunkHeader currentChunk;
    /**
     * Bytes of a direct chunk written so far. Once this is nonzero, the header step never runs
     * again, so every later byte goes to that direct chunk.
     */
    public long chunkBytesWritten;
    public FileOutputStream fileStream;
    /**
     * Body bytes still owed to the current non-direct chunk; when this and chunkBytesWritten are
     * both zero, the next bytes start a header.
     */
    public long remainingBytes;

    public ChunkOutputStream(File outputDir, ZipWriter extractor) {
        this.outputDir = outputDir;
        this.extractor = extractor;
    }

    /**
     * Canonical paths resolve .. and symbolic links before the comparison. The added separator
     * stops a sibling such as /data/out2 from matching the base /data/out.
     */
    private boolean isInsideOutputDir(File file) throws IOException {
        String base = this.outputDir.getCanonicalPath();
        String target = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.startsWith(prefix);
    }

    @Override
    public void close() throws IOException {
        // Only the open file stream is closed; the ZipWriter is not closed here.
        if (this.fileStream != null) {
            this.fileStream.close();
        }
    }

    @Override
    public final void write(int b) throws IOException {
        this.write(new byte[]{(byte) b});
    }

    @Override
    public final void write(byte[] data) throws IOException {
        this.write(data, 0, data.length);
    }

    @Override
    public final void write(byte[] data, int off, int len) throws IOException {
        while (len > 0) {
            // nothing pending: read the next chunk header first
            if (remainingBytes == 0 && chunkBytesWritten == 0) {
                // A -1 from parse ends this call without consuming the rest of the input here.
                int readBytes = this.chunkParser.parse(data, off, len);
                if (readBytes == -1) {
                    return;
                }
                off += readBytes;
                len -= readBytes;
                this.currentChunk = this.chunkParser.nextChunk();
                // A direct chunk writes its header once and records the header length as the
                // starting offset for its body.
                if (this.currentChunk.direct) {
                    this.remainingBytes = 0;
                    this.extractor.writeBytes(this.currentChunk.header, this.currentChunk.header.length);
                    this.chunkBytesWritten = this.currentChunk.header.length;
                } else if (currentChunk.isFile() && !currentChunk.isEmpty()) {
                    // The target of a non-empty file chunk must resolve inside outputDir;
                    // otherwise an IOException stops the stream before the file is opened.
                    File outputFile = new File(this.outputDir, this.currentChunk.path);
                    if (!isInsideOutputDir(outputFile)) {
                        throw new IOException("Chunk entry is outside of the output directory: " + this.currentChunk.path);
                    }
                    this.extractor.startFile(this.currentChunk.header);
                    // Parent folders are created before the stream opens, so nested paths can be
                    // written.
                    outputFile.getParentFile().mkdirs();

                    this.remainingBytes = this.currentChunk.size;
                    this.fileStream = new FileOutputStream(outputFile);
                } else {
                    // For any other chunk, the header goes to the ZipWriter and the body is
                    // counted down from size.
                    this.extractor.writeBytes(this.currentChunk.header, this.currentChunk.header.length);
                    this.remainingBytes = this.currentChunk.size;
                }
            }
            // For an empty chunk, the body step is skipped and the loop goes back to the top.
            if (this.currentChunk.isEmpty()) {
                continue;
            }
            int m;
            if (this.currentChunk.direct) {
                // A direct chunk takes all remaining input at offset chunkBytesWritten: with a
                // 30-byte header, 100 input bytes land at offsets 30 to 129.
                m = len;
                this.extractor.writeAt(this.chunkBytesWritten, data, off, m);
                this.chunkBytesWritten += (long) m;
            } else if (this.currentChunk.isFile()) {
                // The length is capped at remainingBytes so bytes of the next header never reach
                // this file, and the stream closes when the count reaches zero.
                m = (int) Math.min((long) len, this.remainingBytes);
                this.fileStream.write(data, off, m);
                this.remainingBytes -= m;
                if (this.remainingBytes == 0) {
                    this.fileStream.close();
                }
            } else {
                m = (int) Math.min((long) len, this.remainingBytes);
                // The offset falls just after this chunk's header: with header length 30, size 100
                // and 60 bytes remaining, the write starts at 30 + 100 - 60 = 70.
                this.extractor.writeAt(this.currentChunk.header.length + this.currentChunk.size - this.remainingBytes, data, off, m);
                this.remainingBytes -= m;
            }
            off += m;
            len -= m;
        }
    }
}
