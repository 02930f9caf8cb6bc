/*
 * Maps a possibly null DrillVersion to a cover URL through two shared instances that serve as
 * LiveData transformation functions.
 */
package app.drill.directions

import androidx.arch.core.util.Function
import app.play.playform.models.v2.DrillVersion

interface CoverUrlMapper : Function<DrillVersion?, String?> {
    companion object {
        val videoCover: CoverUrlMapper = object : CoverUrlMapper {
            // The cover is preferred, and the video URL is used only when the cover is null.
            override fun apply(drillVersion: DrillVersion?): String? =
                drillVersion?.mainInstructionalVideoCover
                    ?: drillVersion?.instructionalVideo
        }

        val instructionImage: CoverUrlMapper = object : CoverUrlMapper {
            override fun apply(drillVersion: DrillVersion?): String? {
                val list = drillVersion?.shootingInstructions
                    ?.map { it.image }
                    ?.filterNotNull()
                // Null when the version, its instructions or every image is null.
                return list?.firstOrNull()
            }
        }
    }
}
