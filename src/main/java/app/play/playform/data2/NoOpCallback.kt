package app.play.playform.data2

/**
 * Listener that does nothing.
 */
internal object NoOpCallback : v.d.c {
    /**
     * Empty body: this object satisfies v.d.c without reacting.
     */
    override fun a() {
        // do nothing
    }
}
