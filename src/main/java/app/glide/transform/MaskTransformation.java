/*
 * Cuts a bitmap to the shape of a drawable resource. transformBitmap draws the mask into a new
 * pooled ARGB bitmap the size of the source. It then draws the source over the mask with a shared
 * SRC_IN paint, so only pixels where the mask is opaque remain. The output keeps the source's own
 * width and height, not the requested ones, and maskId alone sets the cache key, equality and
 * hash.
 */
package app.glide.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

public class MaskTransformation extends AbstractBitmapTransformation {

    public static Paint maskPaint;

    static {
        maskPaint = new Paint();
        // SRC_IN keeps incoming pixels only where the destination already has alpha, which is why
        // the mask must be drawn before the source.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    public int maskId;

    /**
     * Constructor
     *
     * @param maskId mask drawable resource id
     */
    public MaskTransformation(int maskId) {
        this.maskId = maskId;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("jp.wasabeef.glide.transformations.MaskTransformation.1" + maskId)
                .getBytes(Key.CHARSET));
    }

    @Override
    public Bitmap transformBitmap(@NonNull Context context, @NonNull BitmapPool bitmapPool,
                                     @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();

        Bitmap mutableBitmap = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        // Marked as having alpha so the area outside the mask stays transparent in the result.
        mutableBitmap.setHasAlpha(true);

        Drawable mask = context.getApplicationContext().getDrawable(maskId);
        if (mask == null) {
            throw new IllegalArgumentException("maskId is invalid");
        }

        mutableBitmap.setDensity(toTransform.getDensity());

        Canvas canvas = new Canvas(mutableBitmap);
        // The mask is stretched to the full source size, whatever its own intrinsic dimensions
        // are.
        mask.setBounds(0, 0, width, height);
        mask.draw(canvas);
        canvas.drawBitmap(toTransform, 0, 0, maskPaint);

        return mutableBitmap;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MaskTransformation && ((MaskTransformation) o).maskId == maskId;
    }

    @Override
    public int hashCode() {
        return maskId * 10 - 1949385457;
    }

    @Override
    public String toString() {
        return "MaskTransformation(maskId=" + maskId + ")";
    }
}
