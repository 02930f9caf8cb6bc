/*
 * Shows the player profile screen: it binds a layout to a view model shared with the host
 * activity, puts two tabbed pages in a pager and shows the player's thumbnail in a circle. Events
 * from the view model open a crop screen, app settings or the details editor. A crop result comes
 * back through onActivityResult, is stored as pickedUri and is drawn at once. Each resume
 * refreshes the player on the IO dispatcher. In onViewCreated the pager gets its adapter before
 * TabLayoutMediator.attach, which needs one.
 */
package app.play.playform.features.userProfile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.play.playform.R
import app.analytics.EventLogger
import app.play.playform.databinding.UserProfileBinding
import app.play.playform.features.appSettings.AppSettingsActivity
import app.userprofile.UserProfileViewModel
import app.userprofile.refreshPlayerCoroutine
import app.play.playform.features.userprofile.details.CROP_IMAGE_ACTIVITY_REQUEST_CODE
import app.metric.navigation.RecordsFragment
import app.play.playform.features.profile.scores.UserSkillsFragment
import app.play.playform.features.userProfile.details.UserDetailsActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class UserProfileFragment : Fragment() {
    /**
     * Uses requireView, so it must only run while the view exists. Visibility and loading use
     * different checks: null or empty hides the circle, and loading is skipped only for null or
     * when the fragment is detached.
     */
    private fun showProfileImage(path: String?) {
        val imageCircle = requireView().findViewById<FrameLayout>(R.id.userImageCircle)
        imageCircle.visibility = if (path.isNullOrEmpty()) View.GONE else View.VISIBLE
        val context = context
        if (path != null && context != null) {
            // Downsamples so the image still covers the target, then centre-crops it to fill the
            // view. DATA puts the fetched source bytes in the disk cache, not the transformed
            // result.
            Glide.with(context).asDrawable().load(path)
                .downsample(DownsampleStrategy.CENTER_OUTSIDE)
                .transform(CenterCrop())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(requireView().findViewById<ImageView>(R.id.userImage))
        }
    }

    /**
     * Acts only on a successful result with the crop request code. A null intent, a missing result
     * or a null uriContent leaves everything unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val cropActivityResult = data?.getParcelableExtra<CropImage.ActivityResult>(CropImage.CROP_IMAGE_EXTRA_RESULT)
            if (cropActivityResult != null) {
                val uri = cropActivityResult.uriContent
                if (uri != null) {
                    // Stores the URI on the shared view model and draws it straight away, without
                    // waiting for playerThumbnail to emit.
                    viewModel.pickedUri = uri
                    showProfileImage(uri.toString())
                }
            }
        }
    }

    /**
     * sharedViewModel scopes the instance to the host activity, so other fragments in that
     * activity get the same object.
     */
    private val viewModel: UserProfileViewModel by sharedViewModel()
    private val analytics: EventLogger by inject()

    /**
     * Page order must match the tab labels set in onViewCreated: 0 is skills, 1 is records.
     */
    class ProfilePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> UserSkillsFragment()
            1 -> RecordsFragment()
            else -> throw RuntimeException("User profile has only 3 pages")
        }

        // A fixed count of two; createFragment throws for any other position.
        override fun getItemCount(): Int = 2
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Giving the binding the view's lifecycle owner lets bound LiveData update the layout only
        // while the view exists. Layout expressions can then reach both this fragment and the view
        // model.
        val binding = UserProfileBinding.inflate(inflater, container, false)
            .apply {
                lifecycleOwner = viewLifecycleOwner
                setFragment(this@UserProfileFragment)
                setUserProfileModel(viewModel)
            }
        return binding.root
    }

    /**
     * Runs on every resume, so the player reloads after returning from the settings, editor or
     * crop screens. It is launched in viewModelScope, so it is not cancelled when the fragment
     * stops.
     */
    override fun onResume() {
        super.onResume()
        with(viewModel) {
            viewModelScope.launch(Dispatchers.IO) {
                refreshPlayerCoroutine()
            }
        }
    }

    private companion object {
        /**
         * The skills tab's position, matched in the tab selection listener.
         */
        const val firstTab = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pagerAdapter = ProfilePagerAdapter(this)
        requireView().findViewById<ViewPager2>(R.id.userProfilePager).adapter = pagerAdapter
        // Sets text and icon from each pager position; attach builds one tab per adapter item.
        TabLayoutMediator(
            requireView().findViewById<TabLayout>(R.id.userProfileTabs),
            requireView().findViewById<ViewPager2>(R.id.userProfilePager)
        ) { tab, position ->
            when (position) {
                0 -> {
                    tab.setText(R.string.skills_tab_name)
                    tab.setIcon(R.drawable.skills_tab_icon)
                }
                1 -> {
                    tab.setText(R.string.record_tab_name)
                    tab.setIcon(R.drawable.record_tab_icon)
                }
            }
        }.attach()
        requireView().findViewById<TabLayout>(R.id.userProfileTabs)
            .apply {
                // Selecting either tab hides the dialog and logs its own analytics event.
                // postValue is used, which is safe from any thread. Reselecting a tab does
                // nothing.
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        when (tab?.position) {
                            firstTab -> {
                                viewModel.dialogVisible.postValue(false)
                                analytics.logEventWithParamsVarargs("Playercard_Skills_Entered")
                            }
                            1 -> {
                                viewModel.dialogVisible.postValue(false)
                                analytics.logEventWithParamsVarargs("Playercard_Record_Clicked")
                            }
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {/* NoOp */
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {/* NoOp */
                    }
                })
            }
        with(viewModel) {
            // Observers tied to viewLifecycleOwner stop when the view is destroyed, so
            // showProfileImage's requireView sees a live view.
            playerThumbnail.observe(viewLifecycleOwner) {
                showProfileImage(it)
            }
            events.observe(viewLifecycleOwner) {
                when (it) {
                    is UserProfileViewModel.UiEvent.OpenCamera -> {
                        val uiEvents = this@UserProfileFragment.context
                        if (uiEvents != null) {
                            val cropOptions = CropImageOptions()
                            cropOptions.fixAspectRatio = false
                            cropOptions.aspectRatioX = 1
                            cropOptions.aspectRatioY = 1
                            // Setting the ratio locks it, as the builder's setAspectRatio did.
                            cropOptions.fixAspectRatio = true
                            cropOptions.guidelines = CropImageView.Guidelines.OFF
                            val bundle = Bundle()
                            bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, cropOptions)
                            startActivityForResult(
                                Intent(uiEvents, CropImageActivity::class.java)
                                    .putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle),
                                CROP_IMAGE_ACTIVITY_REQUEST_CODE
                            )
                        }
                    }
                    is UserProfileViewModel.UiEvent.OpenAppSettings -> {
                        // Settings and the profile editor are started without waiting for a
                        // result.
                        startActivity(Intent(this@UserProfileFragment.context, AppSettingsActivity::class.java))
                    }
                    is UserProfileViewModel.UiEvent.OpenEditProfile -> {
                        startActivity(Intent(this@UserProfileFragment.context, UserDetailsActivity::class.java))
                    }
                }
            }
        }
        // Each rank emission sets the level label to the profile_level string resource.
        viewModel.rank.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.userProfileLevel)
                .setText(R.string.profile_level)
        }
    }
}
