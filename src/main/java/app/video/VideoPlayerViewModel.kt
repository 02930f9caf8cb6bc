/*
 * Holds the player screen's video source as LiveData; VideoSource has three cases: a local file
 * path, a path from the server, and a raw resource id.
 */
package app.video

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class VideoPlayerViewModel : ViewModel() {
    val sources = MutableLiveData<VideoSource>()

    sealed class VideoSource {
        data class VideoFromFile(val filePath: String) : VideoSource()
        data class VideoFromServer(val filePath: String) : VideoSource()
        data class VideoFromRes(val fileRes: Int) : VideoSource()
    }
}
