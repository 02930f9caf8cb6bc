package app.play.playform.databinding

import android.view.LayoutInflater
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.play.playform.R
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment

/**
 * A layout in the processed data-binding form inflates through DataBindingUtil and the project's
 * DataBinderMapperImpl into the project's binding class, which holds the tagged view.
 */
@RunWith(RobolectricTestRunner::class)
class DataBindingTest {

    @After
    fun tearDown() {
        // Koin is global: the next test's application starts it again.
        stopKoin()
    }

    @Test
    fun aLayoutInflatesThroughTheProjectsMapperIntoItsBinding() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_app_settings_subscription, null, false)

        assertTrue(binding is ActionButtonBinding)
        val button = (binding.root as android.view.ViewGroup).getChildAt(0)
        assertTrue(button is Button)
        assertSame(button, (binding as ActionButtonBinding).actionButton)
    }
}
