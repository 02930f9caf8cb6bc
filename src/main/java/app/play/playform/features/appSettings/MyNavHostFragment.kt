/*
 * Navigation host whose fragment destinations are handled by AppNavigator instead of the default
 * navigator, built from this host's context, child fragment manager and container id.
 */
package app.play.playform.features.appSettings

import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.settings.AppNavigator

class MyNavHostFragment : NavHostFragment() {
    override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination> {
        return AppNavigator(requireContext(), childFragmentManager, id)
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
