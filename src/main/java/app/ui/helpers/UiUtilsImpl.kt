/*
 * Resolves app resources by id or by name for UI code. Name lookups go through getResourceId,
 * which lowercases the name and calls Resources.getIdentifier in the app package, returning 0 when
 * nothing matches. Callers treat a non-positive id as missing and fall back to a default or to
 * null. Color and color-state-list reads choose between the pre-M and theme-less overloads by API
 * level. The class also converts dp to pixels and renders a view into a bitmap.
 */
package app.ui.helpers

import android.content.Context
import app.play.playform.R
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.util.Locale

class UiUtilsImpl(val appContext: Context) {

    @ColorInt
    fun getColorCompat(@ColorRes color: Int): Int {
        // Below API 23 only the one-argument overload exists; passing a null theme keeps both
        // branches equivalent.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            appContext.resources.getColor(color)
        } else {
            appContext.resources.getColor(color, null)
        }
    }

    /**
     * For example, key "UNITS_CM" looks up string units_cm; if none exists, defualt is returned,
     * which is the key itself unless a default is given.
     */
    fun getStringByName2(key: String, defualt: String = key): String {
        val resources = appContext.resources
        AppLogger.verbose("UiUtilsImpl", "getStringByName(), for key: $key")
        val resourceName = key.lowercase(Locale.ROOT)
        val res = getResourceId(resourceName, "string")

        var result = defualt
        if (res > 0) {
            result = resources.getString(res)
        }
        return result

    }

    @ColorInt
    fun getColorByNameOrDefault(name: String): Int {
        val resId = getColorResourceId(name)

        // An unknown name gives black.
        return if (resId > 0) getColorCompat(resId) else getColorCompat(R.color.black)
    }

    @ColorInt
    fun getColorByName(name: String, @ColorRes default: Int): Int {
        val resId = getColorResourceId(name)
        return if (resId > 0) getColorCompat(resId) else getColorCompat(default)
    }

    fun getColorStateList(@ColorRes id: Int): ColorStateList? {
        return try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                appContext.resources.getColorStateList(id)
            } else {
                appContext.resources.getColorStateList(id, null)
            }
        } catch (e: java.lang.Exception) {
            AppLogger.errorWithException("UiUtilsImpl", "getColorStateList(), failed", e)
            null
        }
    }

    /**
     * An unknown name gives id 0, which makes getColorStateList throw Resources.NotFoundException;
     * this is caught, so null is returned.
     */
    fun getColorStateListByName(name: String): ColorStateList? {
        return try {
            val colorResId = getColorResourceId(name)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                appContext.resources.getColorStateList(colorResId)
            } else {
                appContext.resources.getColorStateList(colorResId, null)
            }
        } catch (e: java.lang.Exception) {
            AppLogger.errorWithException("UiUtilsImpl", "getColorStateList(), failed", e)
            null
        }
    }


    @ColorRes
    fun getColorResourceId(name: String): Int {
        return getResourceId(name, "color")
    }

    fun getDrawableByName(name: String, @DrawableRes default: Int? = R.drawable.pw_black_24): Drawable? {
        val resources: Resources = appContext.resources
        // A missing name yields 0 and falls back to default; if default is null, a missing name
        // returns null.
        val finalRes = getResourceId(name, "drawable").takeIf { it > 0 } ?: default
        return if (finalRes != null) resources.getDrawable(finalRes, null) else null
    }

    fun getString(res: Int): String {
        return appContext.getString(res)
    }

    fun getStringWithArgs(@StringRes res: Int, vararg arguments: Any): String {
        return appContext.getString(res, *arguments)
    }

    // The arguments object is passed to the formatter as a single value
    fun getStringFormatted(res: Int, args: Any): String {
        return appContext.getString(res, args)
    }

    /**
     * The name is lowercased, so a resource with uppercase letters in its name is never found by
     * this method.
     */
    fun getResourceId(name: String, resourceType: String): Int {
        val resources: Resources = appContext.resources
        var resourceName = name.lowercase(Locale.ROOT)
        return resources.getIdentifier(resourceName, resourceType, appContext.packageName)
    }

    fun getDrawable(@DrawableRes res: Int): Drawable? {
        return appContext.resources.getDrawable(res, null)
    }

    fun dpToPx(dp: Float): Float {
        // densityDpi is divided by the 160 baseline, so 8dp at 480 dpi gives 8 × 3 = 24px.
        return dp * (appContext.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    fun captureView2(view: View): Bitmap? {
        return try {
            // A view that has not been laid out has width or height 0, which makes createBitmap
            // throw; the catch below turns that into null.
            val bitmap = Bitmap.createBitmap(
                view.width, view.height,
                Bitmap.Config.ARGB_8888
            )
            // Create the canvas to draw on
            val canvas = Canvas(bitmap)

            // Draw the view's background, or white if it has none
            val bgDrawable = view.background
            if (bgDrawable != null) {
                bgDrawable.draw(canvas)
            } else {
                canvas.drawColor(Color.WHITE)
            }
            view.draw(canvas)


            return bitmap
        } catch (e: Exception) {
            AppLogger.errorWithException("UiUtilsImpl", "captureView(), failed", e)
            null
        }
    }
}
