/*
 * Sorts videos by createdAt time, ascending; videos with no date come first.
 */
package app.drills.results

import app.play.playform.models.v2.VideoInfo

class VideoDateComparator : Comparator<VideoInfo> {
    override fun compare(o1: VideoInfo, o2: VideoInfo): Int {
        return compareValues(o1.createdAt?.time, o2.createdAt?.time)
    }
}
