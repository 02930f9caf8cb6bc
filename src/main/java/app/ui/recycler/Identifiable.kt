/*
 * Gives list models an id that DiffCallback compares to match old and new rows.
 */
package app.ui.recycler

interface Identifiable {
    fun whatsMyId(): Any?
}
