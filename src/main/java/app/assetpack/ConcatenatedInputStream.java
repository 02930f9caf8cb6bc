/*
 * Presents a sequence of files as one input stream. Each file is opened only when the previous one
 * is exhausted, and the previous one is closed first. The constructor opens the first file, and
 * current becomes null once the enumeration runs out; both read methods check that null first as
 * end of stream.
 */
package app.assetpack;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Objects;

public final class ConcatenatedInputStream extends InputStream {
    @Nullable
    public InputStream current;
    public final Enumeration<File> files;

    public ConcatenatedInputStream(Enumeration<File> enumeration) throws IOException {
        this.files = enumeration;
        advance();
    }

    public final void advance() throws IOException {
        InputStream inputStream = this.current;
        if (inputStream != null) {
            inputStream.close();
        }
        // Files are opened lazily, so a missing file only fails when reading reaches it.
        this.current = this.files.hasMoreElements() ? new FileInputStream(this.files.nextElement()) : null;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        InputStream inputStream = this.current;
        if (inputStream != null) {
            inputStream.close();
            // Clearing current makes any later read return -1.
            this.current = null;
        }
    }

    @Override
    public final int read() throws IOException {
        // Loops so that empty files are skipped instead of ending the stream early with -1.
        while (true) {
            InputStream inputStream = this.current;
            if (inputStream == null) {
                return -1;
            }
            int read = inputStream.read();
            if (read != -1) {
                return read;
            }
            advance();
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (this.current == null) {
            return -1;
        }
        Objects.requireNonNull(buffer);
        if (offset < 0 || length < 0 || length > buffer.length - offset) {
            throw new IndexOutOfBoundsException();
        }
        if (length != 0) {
            do {
                int read = this.current.read(buffer, offset, length);
                if (read > 0) {
                    return read;
                }
                advance();
            } while (this.current != null);
            return -1;
        }
        return 0;
    }
}
