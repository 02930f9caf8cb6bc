/*
 * Runnable that clears the owner's loading flag with postValue, so it can run on any thread.
 */
package app.drill.navargs

class ResetFlagRunnable(private val owner: DrillSegmentListViewModel) : Runnable {
    override fun run() {
        owner.isLoading.postValue(false)
    }
}
