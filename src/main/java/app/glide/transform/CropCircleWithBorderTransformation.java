/*
 * Crops a bitmap to a circle and strokes a coloured ring along its edge. The base class's
 * transform passes resolved output sizes to transformBitmap. That method first circle-crops into a
 * pooled bitmap and then draws the border onto the same bitmap. The border width and colour feed
 * the disk cache key, equals and hashCode, so results with different styles are cached and
 * compared separately.
 */
package app.glide.transform;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class CropCircleWithBorderTransformation extends AbstractBitmapTransformation {

    public int borderWidth;
    public int borderColor;

    public CropCircleWithBorderTransformation() {
      // The cast applies to density before the multiply, so a density of 2.75 truncates to 2 and
      // gives an 8-pixel border.
      borderWidth = 4 * (int) Resources.getSystem().getDisplayMetrics().density;
      borderColor = Color.BLACK;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
      String id = "jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation.1"
              + borderWidth + borderColor;
      messageDigest.update(id.getBytes(Key.CHARSET));
    }

    @Override
    public Bitmap transformBitmap(@NonNull Context context, @NonNull BitmapPool bitmapPool,
                                     @NonNull Bitmap toTransform, int outWidth, int outHeight) {
      Bitmap result = TransformationUtils.circleCrop(bitmapPool, toTransform, outWidth, outHeight);
      // Keeps the source density so the cropped bitmap is scaled the same way when it is drawn.
      result.setDensity(toTransform.getDensity());
      Paint borderPaint = new Paint();
      borderPaint.setColor(borderColor);
      borderPaint.setStyle(Paint.Style.STROKE);
      borderPaint.setStrokeWidth(borderWidth);
      borderPaint.setAntiAlias(true);
      Canvas canvas = new Canvas(result);
      // A stroke is centred on its path, so reducing the radius by half the width keeps the ring
      // inside the bitmap. At 100x100 with width 8 the radius is 46 and the stroke spans 42 to 50.
      canvas.drawCircle(
              outWidth / 2f,
              outHeight / 2f,
              Math.max(outWidth, outHeight) / 2f - borderWidth / 2f,
              borderPaint);
      return result;
    }

    @Override
    public boolean equals(Object o) {
      if (o instanceof CropCircleWithBorderTransformation) {
        CropCircleWithBorderTransformation that = (CropCircleWithBorderTransformation) o;
        return this.borderWidth == that.borderWidth && this.borderColor == that.borderColor;
      }
      return false;
    }

    @Override
    public int hashCode() {
      return
              882652245
              + borderWidth * 100
              + borderColor + 10;
    }

    /**
     * Creates CropCircleWithBorderTransformation.
     *
     * @param borderWidth the width in pixels of the border around the circle
     * @param borderColor the color of the border
     */
    public CropCircleWithBorderTransformation(int borderWidth, @ColorInt int borderColor) {
      this.borderWidth = borderWidth;
      this.borderColor = borderColor;
    }
}
