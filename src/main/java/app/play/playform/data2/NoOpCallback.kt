package app.play.playform.data2

/**
 * Listener that does nothing.
 */
internal object NoOpCallback : com.downloader.OnStartOrResumeListener {
    /**
     * Empty body: this object satisfies OnStartOrResumeListener without reacting.
     */
    override fun onStartOrResume() {
        // do nothing
    }
}
