/*
 * Each call builds a new UiUtilsImpl around the held context.
 */
package app.play.playform.prerecording

import android.content.Context
import app.ui.helpers.UiUtilsImpl

class ContextServiceFactory(private val context: Context) : () -> UiUtilsImpl {

    override fun invoke(): UiUtilsImpl {
        return UiUtilsImpl(this.context)
    }

}
