/*
 * Holds the UI utilities and metadata repository that ScoreFormatter reaches through it for
 * instruction icons.
 */
package app.ui.helpers

import app.play.playform.repositories.MetaDataRepository

class IconHelper(
    val uiUtilsImpl: UiUtilsImpl,
     val metaDataRepository: MetaDataRepository
    ) {

}
