package ai.fritz.core.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint

object BitmapUtils {
    private val TAG = BitmapUtils::class.java.simpleName

    /**
     * Resizes the bitmap to w x h using Bitmap#createScaledBitmap
     */
    @JvmStatic
    fun resize(src: Bitmap?, w: Int, h: Int): Bitmap {
        return Bitmap.createScaledBitmap(src!!, w, h, false)
    }

    /**
     * Rotates the bitmap by `degrees` clockwise, using [Matrix.postRotate]
     * and returns the rotated bitmap.
     */
    @JvmStatic
    fun rotate(bitmap: Bitmap, degrees: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees.toFloat())
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Crops the center of a bitmap. Output bitmap has width `outputWidth` and
     * height `outputHeight`.
     *
     * @return a bitmap with dimensions `outputWidth` by `outputHeight`.
     */
    @Suppress("SameParameterValue")
    fun centerCrop(src: Bitmap?, outputWidth: Int, outputHeight: Int): Bitmap {
        return crop(src, outputWidth, outputHeight, 0.5f, 0.5f)
    }

    /**
     * Crops a bitmap to a square, cutting from either side (if portrait) or the
     * top/bottom (if landscape).
     *
     * @param src the bitmap to crop
     * @return the cropped bitmap
     */
    fun centerCropSquare(src: Bitmap?): Bitmap {
        val minDimension = Math.min(src!!.width, src.height)
        return centerCrop(src, minDimension, minDimension)
    }

    /**
     * Crops a bitmap around the provided percentages of horizontal and vertical
     * center once scaled to the requested dimension with the provided bitmap sides.
     *
     *
     * The values represent percentage value along the width and height axes and
     * are relative to the displayed region.
     *
     * The replacement dimensions (i.e., `outputWidth` and `outputHeight`)
     * are allowed to be larger than the source bitmap dimensions.
     *
     * @param src                     source bitmap
     * @param outputWidth             width of cropped output bitmap
     * @param outputHeight            height of cropped output bitmap
     * @param horizontalCenterPercent specifies where along the horizontal length to center.
     * Must be between 0.0f and 1.0f, inclusive.
     * @param verticalCenterPercent   specifies where along the vertical length to center
     * Must be between 0 and 1, inclusive.
     *
     * @return the bitmap centered at the position specified by horizontalCenterPercent and
     * verticalCenterPercent. If the bitmap is smaller than the target dimension it will
     * be scaled up.
     */
    fun crop(src: Bitmap?,
             outputWidth: Int,
             outputHeight: Int,
             horizontalCenterPercent: Float,
             verticalCenterPercent: Float): Bitmap {

        // An out-of-range center percent throws IllegalArgumentException before the source is
        // touched, even for a null source.
        require(!listOf(horizontalCenterPercent, verticalCenterPercent).any { (it < 0.0f) || (it > 1.0f) }) {
            "horizontalCenterPercent and verticalCenterPercent must be between 0.0f and 1.0f, inclusive."
        }

        return with(src!!) {
            if (outputWidth == width && outputHeight == height) {
                // When the size already matches, the source instance itself is returned, not a new
                // bitmap.
                return@with this
            }

            val matrix = Matrix()
            // Taking the larger ratio makes the scaled image cover the output on both axes.
            // Example: 200x100 to 50x50 gives scale max(0.25, 0.5) = 0.5.
            val scale = Math.max(outputWidth / width.toFloat(), outputHeight / height.toFloat())
            matrix.setScale(scale, scale)

            // Get the bounds of the crop into which we are going to extract the visible region
            val scaledCropRegionWidth = Math.round(outputWidth / scale)
            // The crop region is measured in source pixels. In the example it is 100x100, which
            // becomes 50x50 after scaling.
            val scaledCropRegionHeight = Math.round(outputHeight / scale)

            // Image should be aligned center to the crop region even if the actual region could be
            // larger than the image
            val horizontalRegionCenter = (horizontalCenterPercent * width - scaledCropRegionWidth / 2).toInt()

            // Image should be aligned center to the crop region even if the actual region could be
            // larger than the image
            val verticalRegionCenter = (verticalCenterPercent * height - scaledCropRegionHeight / 2).toInt()

            // Crop the bitmap to the crop region. Wrap a check and max to ensure the crop
            // region is properly contained within the image. Just as the above, the desired
            // crop region may be larger than the image, but we can not let the actual crop
            // region exceed the image boundary
            Bitmap.createBitmap(this,
                    Math.max(Math.min(horizontalRegionCenter, width - scaledCropRegionWidth), 0),
                    Math.max(Math.min(verticalRegionCenter, height - scaledCropRegionHeight), 0),
                    scaledCropRegionWidth, scaledCropRegionHeight, matrix, true)
        }
    }

    /**
     * Decodes the bitmap from a byte array, subsampled according to the requested dimensions.
     *
     * @param  width  The width to resize to.
     * @param  height The height to resize to.
     * @return A [Bitmap] representation of the byte array,
     * subsampled for the specified dimensions. Null if unable to decode.
     */
    fun decodeByteArray(src: ByteArray, width: Int, height: Int): Bitmap? {
        return try {
            val bitmapOptions = BitmapFactory.Options()
            bitmapOptions.inJustDecodeBounds = true
            BitmapFactory.decodeByteArray(src, 0, src.size, bitmapOptions)

            // An outWidth or outHeight of -1 means the bounds pass could not read the data, so no
            // full decode is tried.
            if (bitmapOptions.mCancel || bitmapOptions.outWidth == -1 || bitmapOptions.outHeight == -1) {
                null
            } else run {
                // Integer division rounds down and the smaller ratio is kept, so each side stays
                // at least the requested size. Example: 4000x3000 to 1000x1000 gives min(4, 3) =
                // 3. A width or height of 0 divides by zero and ends in the catch.
                bitmapOptions.inSampleSize = Math.min(
                        bitmapOptions.outWidth / width,
                        bitmapOptions.outHeight / height)
                bitmapOptions.inJustDecodeBounds = false
                BitmapFactory.decodeByteArray(src, 0, src.size, bitmapOptions)
            }
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Decodes a bitmap from a byte array and after decoding, crops it to center.
     */
    fun decodeByteArrayWithCenterCrop(src: ByteArray, width: Int, height: Int): Bitmap? {
        return try {
            decodeByteArray(src, width, height)?.let { bmp -> centerCrop(bmp, width, height) }
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Draws Bitmap onto a canvas.
     */
    fun drawOnCanvas(src: Bitmap?, canvas: Canvas) {
        canvas.drawBitmap(src!!, Matrix(), Paint())
    }

    /**
     * Scales a bitmap using the higher scale factor between
     * requested width and height.
     */
    fun scale(bitmap: Bitmap, w: Int, h: Int): Bitmap {
        val matrix = Matrix()
        // Like crop, the larger ratio is used, so both sides reach at least w by h. Example:
        // 100x50 to 200x200 gives scale 4 and a 400x200 result.
        val scale = Math.max(w / bitmap.width.toFloat(), h / bitmap.height.toFloat())
        matrix.postScale(scale, scale)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
    }
}
