/*
 * Turns each posted video source into an ExoPlayer media source and hands it to the player
 * activity. File and server sources are parsed to a Uri and built by the activity's
 * createMediaSource. A raw resource is opened briefly to get its resolved Uri, then wrapped in a
 * progressive media source built here. A null value is ignored, and the cast expects VideoSource
 * values.
 */
package app.video

import android.net.Uri
import androidx.lifecycle.Observer
import app.play.playform.features.video_player.PlayVideoActivity
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util
import java.io.File

class VideoSourceObserver<T>(private val activity: PlayVideoActivity) : Observer<T> {
    override fun onChanged(it: T) {
        val source = it as VideoPlayerViewModel.VideoSource?
        source?.let { videoSource ->
            when (videoSource) {
                is VideoPlayerViewModel.VideoSource.VideoFromFile -> {
                    val videoFile = File(videoSource.filePath)
                    // The File is only used to take its path back out, so the Uri is the path
                    // exactly as given, with no scheme added.
                    val mediaSource = activity.createMediaSource(Uri.parse(videoFile.path))
                    activity.preparePlayer(mediaSource)
                }
                is VideoPlayerViewModel.VideoSource.VideoFromServer -> {
                    val mediaSource = activity.createMediaSource(Uri.parse(videoSource.filePath))
                    activity.preparePlayer(mediaSource)
                }
                is VideoPlayerViewModel.VideoSource.VideoFromRes -> {
                    val videoSourcePath = videoSource.fileRes
                    val rawResourceDataSource = RawResourceDataSource(activity)
                    val dataSpec = DataSpec(RawResourceDataSource.buildRawResourceUri(videoSourcePath))
                    // open resolves the resource, and RawResourceDataSource reports a uri only
                    // while it is open, so the MediaItem has to be built before close.
                    rawResourceDataSource.open(dataSpec)

                    val userAgent =
                            Util.getUserAgent(/* context= */ activity, /* applicationName= */ "ExoTest")
                    // DefaultDataSourceFactory can read raw resource URIs as well as files and
                    // network addresses, which lets the progressive source load this resource.
                    val dataSourceFactory = DefaultDataSourceFactory(activity, userAgent)
                    val mediaItem = MediaItem.Builder().setUri(rawResourceDataSource.uri).build()
                    rawResourceDataSource.close()
                    // DefaultExtractorsFactory lets the progressive source detect the container
                    // format from the data itself.
                    val extractorsFactory = DefaultExtractorsFactory()
                    val mediaSource = ProgressiveMediaSource
                            .Factory(dataSourceFactory, extractorsFactory)
                            .createMediaSource(mediaItem)
                    activity.preparePlayer(mediaSource)
                }
            }
        }
    }
}
