package app.settings

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * The fragment navigator of MyNavHostFragment. It registers under "fragment", the name the
 * graph's fragment destinations use (the Navigator.Name annotation is not inherited).
 */
@Navigator.Name("fragment")
class AppNavigator(context: Context, fragmentManager: FragmentManager, containerId: Int) :
    FragmentNavigator(context, fragmentManager, containerId)
