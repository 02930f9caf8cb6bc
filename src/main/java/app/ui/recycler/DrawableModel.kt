/*
 * Wraps one drawable for list diffing. Id and hash both come from the drawable's hash, with 0 for
 * null, and equality compares the drawables.
 */
package app.ui.recycler

import android.graphics.drawable.Drawable

class DrawableModel(val drawable: Drawable?) : app.ui.recycler.Identifiable {
    override fun whatsMyId(): Any? {
        return drawable?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        return this === other ||
            other is DrawableModel && this.drawable == other.drawable
    }

    override fun hashCode(): Int {
        return drawable?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "DrawableModel(drawable=$drawable)"
    }
}
