/*
 * Adapts Glide's Transformation interface to a simpler per-bitmap hook. transform checks the
 * requested size, replaces SIZE_ORIGINAL with the source bitmap's own dimensions, gets Glide's
 * shared bitmap pool and hands all of it to the subclass's transformBitmap. The result is then
 * wrapped as a Resource again, and the incoming one is reused when the bitmap did not change.
 */
package app.glide.transform;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

/**
 * An abstract class which defines Bitmap transformation.
 */
public abstract class AbstractBitmapTransformation implements Transformation<Bitmap> {

    /**
     * Subclasses receive concrete sizes here, never SIZE_ORIGINAL, and may draw into bitmaps taken
     * from the pool.
     */
    public abstract Bitmap transformBitmap(@NonNull Context context,
                                              @NonNull BitmapPool bitmapPool, @NonNull Bitmap toTransform, int outWidth, int outHeight);

    @Override
    @NonNull
    public final Resource<Bitmap> transform(@NonNull Context context,
                                               @NonNull Resource<Bitmap> resource,
                                               int outWidth,
                                               int outHeight) {

        // Each dimension must be positive or exactly Target.SIZE_ORIGINAL; zero and all other
        // negative values are rejected.
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth
                    + " or height: " + outHeight + " less than or equal to zero and not"
                    + " Target.SIZE_ORIGINAL");
        }

        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();

        Bitmap toTransform = resource.get();
        int targetWidth = (outWidth == Target.SIZE_ORIGINAL) ? toTransform.getWidth() : outWidth;
        int targetHeight = (outHeight == Target.SIZE_ORIGINAL) ? toTransform.getHeight() : outHeight;

        Bitmap transformed =
                transformBitmap(context.getApplicationContext(), bitmapPool, toTransform, targetWidth, targetHeight);

        final Resource<Bitmap> result;
        // Returning the incoming resource for an unchanged bitmap avoids wrapping the same bitmap
        // twice. A new bitmap is wrapped together with the pool so it can go back there when it is
        // released.
        if (toTransform.equals(transformed)) {
            result = resource;
        } else {
            result = BitmapResource.obtain(transformed, bitmapPool);
        }
        return result;
    }

}
