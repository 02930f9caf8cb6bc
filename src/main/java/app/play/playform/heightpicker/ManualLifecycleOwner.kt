/*
 * A LifecycleOwner driven by hand. Its registry is created lazily and moves to STARTED on first
 * access. start() sends ON_START again, and stop() sends ON_STOP, which drops the state to CREATED
 * so that observers needing STARTED pause.
 */
package app.play.playform.heightpicker

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class ManualLifecycleOwner : LifecycleOwner {

    private val lifecycleRegistry: LifecycleRegistry by lazy {
       LifecycleRegistry(this).apply { this.handleLifecycleEvent(Lifecycle.Event.ON_START) }
    }

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    fun start() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    fun stop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }
}
