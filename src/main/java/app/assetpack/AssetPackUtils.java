/*
 * Static helpers for asset packs. They keep one lazily built AssetPackComponent per process,
 * compute a SHA-256 digest over a list of files, and read little-endian unsigned integers from
 * byte arrays. Predicates group integer status codes and reject certain moves between them.
 */
package app.assetpack;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import app.client.ClientSingletons;
import app.common.ExceptionUtils;

public final class AssetPackUtils {
    /**
     * Set by the first getComponent call and returned by every later one.
     */
    public static AssetPackComponent component;

    /**
     * Hashes the files as one continuous byte stream in list order, so reordering the list changes
     * the result. An empty list yields the digest of no input.
     */
    public static String computeDigest(List<File> list) throws IOException, NoSuchAlgorithmException {
        MessageDigest instance = MessageDigest.getInstance("SHA256");
        byte[] buffer = new byte[8192];
        for (File file : list) {
            InputStream stream = new FileInputStream(file);
            try {
                int read;
                do {
                    read = stream.read(buffer);
                    if (read > 0) {
                        instance.update(buffer, 0, read);
                    }
                } while (read != -1);
            } catch (Throwable th) {
                // Closes the stream before rethrowing. A failure while closing is attached as
                // suppressed, so the caller still sees the original error.
                try {
                    stream.close();
                } catch (Throwable closeError) {
                    ExceptionUtils.INSTANCE.addSuppressed(th, closeError);
                }
                throw th;
            }
            stream.close();
        }
        // Flags 11 combine NO_PADDING, NO_WRAP and URL_SAFE, producing a single unpadded URL-safe
        // line.
        return Base64.encodeToString(instance.digest(), 11);
    }

    /**
     * Synchronized, so concurrent first calls build only one component. It prefers the application
     * context and falls back to the given one when that is null. The helper is bound in
     * ClientSingletons before the graph is constructed.
     */
    public static synchronized AssetPackComponent getComponent(Context context) {
        if (component == null) {
            ContextHelper contextHelper;
            Context applicationContext = context.getApplicationContext();
            if (applicationContext == null) {
                contextHelper = new ContextHelper(context);
            } else {
                contextHelper = new ContextHelper(applicationContext);
            }
            ClientSingletons.bind(contextHelper, ContextHelper.class);
            component = new AssetPackComponent(contextHelper);
        }
        return component;
    }

    public static long readUnsignedInt(byte[] bytes, int i) {
        // Little-endian: bytes 01 02 03 04 give 0x04030201. The shifted high half is an int and
        // turns negative once its top bit is set, so the final mask removes the sign extension
        // from the long cast.
        return ((long) (readUnsignedShort(bytes, i) | ((readUnsignedShort(bytes, i + 2) & 65535) << 16))) & 0xffffffffL;
    }

    public static int readUnsignedShort(byte[] bytes, int i) {
        // Reads bytes i and i+1 as a little-endian 16-bit value, masking each to 0..255. For
        // example, bytes 0x34 0x12 give 0x1234 (4660).
        return (bytes[i] & 255) | ((255 & bytes[i + 1]) << 8);
    }

    /**
     * True only for 1, 2, 3 and 7.
     */
    public static boolean isPrimaryState(int i) {
        if (i == 1 || i == 7 || i == 2) {
            return true;
        }
        return i == 3;
    }

    /**
     * True only for 4, 5 and 6.
     */
    public static boolean isErrorState(int i) {
        if (i == 5 || i == 6) {
            return true;
        }
        return i == 4;
    }

    /**
     * True only for 2, 3 and 7, a subset of the codes accepted by isPrimaryState.
     */
    public static boolean isPendingState(int i) {
        if (i == 2 || i == 7) {
            return true;
        }
        return i == 3;
    }

    /**
     * Returns true when moving from i to i2 is rejected. From 4 and 5, any change is rejected, and
     * from 6 any move except to 5. From 3, moves to 1, 2, 7 or 8 are rejected, and from 2, moves
     * to 1 or 8. All other pairs pass; for example, (6, 5) passes and (3, 7) is rejected.
     */
    public static boolean isInvalidTransition(int i, int i2) {
        if (i == 5) {
            if (i2 != 5) {
                return true;
            }
            i = 5;
        }
        if (i == 6 && i2 != 6 && i2 != 5) {
            return true;
        }
        if (i == 4 && i2 != 4) {
            return true;
        }
        if (i == 3 && (i2 == 2 || i2 == 7 || i2 == 1 || i2 == 8)) {
            return true;
        }
        return i == 2 && (i2 == 1 || i2 == 8);
    }
}
