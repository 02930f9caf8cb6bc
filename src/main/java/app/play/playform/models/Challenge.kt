/*
 * Marks recycler items as challenges whose whatsMyId must return a non-null id.
 */
package app.play.playform.models

import app.ui.recycler.Identifiable

interface Challenge: Identifiable {
    override fun whatsMyId(): Any
}
