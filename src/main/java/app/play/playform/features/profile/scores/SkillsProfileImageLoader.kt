/*
 * Loads the profile picture as a bitmap into userSkillsProfileImage, center-cropped and then
 * masked by mask_for_profile_image, with the view model's gender icon as placeholder.
 */
package app.play.playform.features.profile.scores

import android.content.Context
import android.widget.ImageView
import app.play.playform.R
import app.glide.transform.MaskTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

internal class  SkillsProfileImageLoader(val fragment: UserSkillsFragment): (String, Context) -> Any
{
    // Returns the Glide target from into(), typed as Any; the fragment's view must exist, as
    // requireView throws otherwise.
    override operator fun invoke(theUrl: String, theContext: Context): Any {
        // MultiTransformation applies its parts in order, so the image is cropped to fill first
        // and the mask shape is cut afterwards; DiskCacheStrategy.ALL caches both the source and
        // the transformed result.
        return  Glide.with(theContext).asBitmap().load(theUrl)
                .apply(
                        RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(),
                                MaskTransformation(R.drawable.mask_for_profile_image))))
                .placeholder(fragment.viewModel.getGenderIcon())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(fragment.requireView().findViewById<ImageView>(R.id.userSkillsProfileImage))
    }
}
