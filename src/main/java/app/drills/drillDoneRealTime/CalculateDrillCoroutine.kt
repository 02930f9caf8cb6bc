/*
 * Runs the real-time drill analysis on the recorded video held by the drill view model and feeds
 * the outcome back into DrillDoneRealTimeViewModel. calculateDrill builds the SDK Player from the
 * video item, derives screen and video sizes, picks a ball search rectangle from the mask side,
 * then hands everything to realTimeSdkHelper.analyze with a callback. The callback publishes
 * progress to rank. On completion it publishes score and measured result, stores a JSON score on
 * the video item, starts the upload and sets isProcessing to false and isFinished to true. SDK
 * errors and exceptions thrown while preparing both end in viewModel.onSdkError.
 */
package app.drills.drillDoneRealTime

import android.os.Environment
import android.util.DisplayMetrics
import android.util.SizeF
import app.play.playform.analytics.Coralogix
import app.play.playform.features.drills.drillExecute.MaskPosistion
import app.play.playform.models.VideoBounceScoreResult
import app.play.playform.models.VideoPowerKickScoreResult
import app.play.playform.models.VideoScoreResult
import app.play.playform.models.v2.Gender
import app.ui.helpers.AppLogger
import com.google.gson.Gson
import il.priroria.playformlive.BounceDrillResult
import il.priroria.playformlive.DrillResult
import il.priroria.playformlive.DrillResultCallback
import il.priroria.playformlive.Player
import il.priroria.playformlive.PowerKickDrillResult
import kotlinx.coroutines.CoroutineScope
import org.opencv.core.Rect
import java.io.File

class CalculateDrillCoroutine(val scope: CoroutineScope, val viewModel: DrillDoneRealTimeViewModel) {


    /**
     * Expects the drill view model to already hold videoItem, drillData and playerData; if any of
     * them is null while preparing, the !! throws inside the try and is reported as onSdkError(0,
     * message) instead of crashing.
     */
    fun calculateDrill(){
        try {
            val videoItem = viewModel.drillViewModel.videoItem!!
            val drillName = viewModel.drillViewModel.drillData.value!!.name

            val path = File(Environment.getExternalStorageDirectory().absolutePath, "/Movies/" + drillName + ".mp4")

            AppLogger.debug("DrillDoneRealTimeViewMo", "loadRealTimeProgress(), using real video: " +  videoItem.filePath)

            val video = File(videoItem.filePath)
            // playerGender is compared with each Gender value's toString(); GIRL maps to the SDK's
            // FEMALE, and any other match or no match at all falls back to MALE.
            val gender = videoItem.playerGender.let {
                Gender.values().firstOrNull {gender -> it == gender.toString() }
            }?.let {
                if (it == Gender.GIRL) {
                    il.priroria.playformlive.Gender.FEMALE
                } else {
                    il.priroria.playformlive.Gender.MALE
                }
            } ?: il.priroria.playformlive.Gender.MALE

            val player = Player(
                videoItem.playerName(),
                videoItem.playerId,
                videoItem.playerHeight,
                videoItem.playerAge,
                gender,
            )


            val displayMetrics: DisplayMetrics =
                viewModel.uiUtilsImpl.appContext.resources.displayMetrics
            val heightInPixel = displayMetrics.heightPixels.toFloat()

            // Pixels are converted to dp by dividing by density, e.g. 2400 px tall at density 3.0
            // gives 800 dp.
            val heightInDp =  (heightInPixel / displayMetrics.density)
            val widthInDp = (displayMetrics.widthPixels / displayMetrics.density)
            val size = SizeF(widthInDp, heightInDp)

            // Video dimensions come from the camera data when it is present; otherwise the screen
            // size in dp is used as the fallback.
            val videoWidth = videoItem.cameraData?.imageWidth?.toFloat() ?: size.width
            val videoHeight = videoItem.cameraData?.imageHeight?.toFloat() ?: size.height

            // dpToPx converts the dp sizes back to pixels; these values feed only the logs and the
            // Coralogix entry, not the analysis.
            val screenWidthInPixel = viewModel.uiUtilsImpl.dpToPx(size.width)
            val screenHeightInPixel = viewModel.uiUtilsImpl.dpToPx(size.height)

            AppLogger.debug("DrillDoneRealTimeViewMo", "loadRealTimeProgress(), size: $size")
            AppLogger.debug(
                "DrillDoneRealTimeViewMo",
                "loadRealTimeProgress(), screen size in pixel: " +
                        "width: $screenWidthInPixel, height: $screenHeightInPixel"
            )
            AppLogger.debug(
                "DrillDoneRealTimeViewMo",
                "loadRealTimeProgress(), video = size in pixel: width: $videoWidth, height: $videoHeight"
            )

            AppLogger.debug(
                "DrillDoneRealTimeViewMo",
                "loadRealTimeProgress(), ratioH ${videoHeight / screenHeightInPixel}, ratioW: ${videoWidth / screenWidthInPixel}"
            )



            val ballOffsetX = viewModel.uiUtilsImpl.dpToPx(115f)
            val ballOffsetY = viewModel.uiUtilsImpl.dpToPx(200f)

            // Ball area: bottom-left quarter of the video for a left mask, bottom-right quarter otherwise
            val ball =
                if (viewModel.drillViewModel.maskPosition == MaskPosistion.Left)
                // OpenCV Rect takes x, y, width and height, so for a 1920x1080 video the left case
                // is (0, 540, 960, 540) and the right case is (960, 540, 960, 540).
                Rect((0).toInt(),
                    (videoHeight / 2 ).toInt() ,(videoWidth / 2).toInt(),(videoHeight / 2).toInt() )
            else Rect((videoWidth / 2).toInt(),
                    (videoHeight / 2).toInt() ,(videoWidth / 2).toInt(),(videoHeight / 2).toInt() )


            AppLogger.debug("DrillDoneRealTimeViewMo", "loadRealTimeProgress(), ball : $ball")
            // A hand-built JSON string is logged before the SDK call, with the ball rectangle and
            // both sizes for diagnosing analysis problems.
            viewModel.coralogix.log(
                "RealTime",
                "calculateDrill - before sdk",
                Coralogix.CLogLevel.Debug,
                "{\"playerId\": \"${viewModel.drillViewModel.playerData.value!!.uniqueIdentifier}\", " +
                        "\"drill\": \"${viewModel.drillViewModel.drillData.value!!.name}\", " +
                        "\"ball\": \"$ball\", " +
                        "\"screenSize\": \"$screenWidthInPixel x $screenHeightInPixel\"," +
                        "\"videoSize\": \"$videoWidth x $videoHeight\" }")
            // analyze receives the drill name, the recorded video file, the player and the ball
            // rectangle; results arrive only through this callback, which uses postValue so the
            // LiveData updates work from a background thread.
            viewModel.realTimeSdkHelper.analyze(drillName, video, player, ball, object : DrillResultCallback<DrillResult> {
                override fun onComplete(drillResult: DrillResult) {
                    AppLogger.debug(
                        "DrillDoneRealTimeViewMo", "realTimeSdk - onComplete() called with: " +
                                "drillResult = measuredResult:" + drillResult.measuredResult + ", score" + drillResult.score + ", warning:" + drillResult.warning
                    )

                    // A fractional score is truncated, e.g. 87.9 is posted as 87.
                    viewModel.score.postValue(drillResult.score.toInt())
                    viewModel.currentResult.postValue(drillResult.measuredResult)

                    // If building or serialising the typed result throws, scoreString stays null
                    // and the video item's score is set to null.
                    var scoreString: String? = null

                    try {
                        // Picks the most specific result type: bounce results keep timeExcs,
                        // power-kick results keep distance and height, and any other DrillResult
                        // keeps only score and measured result.
                        val videoScoreResult =
                            when {
                                drillResult is BounceDrillResult -> VideoBounceScoreResult(
                                    drillResult.score,
                                    drillResult.measuredResult,
                                    drillResult.timeExcs
                                )
                                drillResult is PowerKickDrillResult -> VideoPowerKickScoreResult(
                                    drillResult.score,
                                    drillResult.measuredResult,
                                    drillResult.distance,
                                    drillResult.height
                                )
                                else -> VideoScoreResult(
                                    drillResult.score,
                                    drillResult.measuredResult
                                )
                            }

                        scoreString = Gson().toJson(videoScoreResult)

                    } catch (e: Exception) {
                    }
                    // Assigned before uploadVideo is invoked; moving it after the call would
                    // change what the item holds when the upload starts.
                    viewModel.drillViewModel.videoItem?.score = scoreString

                    viewModel.drillViewModel.uploadVideo()
                    viewModel.isProcessing.postValue(false)
                    viewModel.isFinished.postValue(true)

                    val version = viewModel.drillViewModel.drillVersionData.value
                    // Completion is tracked only when drill version data is loaded.
                    version?.let {
                            viewModel.analyticsManager.trackProgress(
                            "Drill_completed_realtime_mode",
                            version.id,
                            viewModel.drillViewModel.drillVersionData.value?.stadiumTypeId,
                            viewModel.drillViewModel.tournamentId
                        )
                    }

                    viewModel.coralogix.log(
                        "RealTime",
                        "calculateDrill - sdk complete",
                        Coralogix.CLogLevel.Debug,
                        "{" +
                                "\"playerId\": \"${viewModel.drillViewModel.playerData.value!!.uniqueIdentifier}\", " +
                                "\"drill\": \"${viewModel.drillViewModel.drillData.value!!.name}\", " +
                                "\"ball\": \"$ball\"" +
                                "}")
                }

                override fun onError(errorCode: Int, message: String?) {
                    AppLogger.debug(
                        "DrillDoneRealTimeViewMo",
                        "realTimeSdk onError() called with: errorCode = $errorCode, message = $message"
                    )
                    // The SDK's own code and message are passed to onSdkError unchanged.
                    viewModel.onSdkError(errorCode,message)
                }

                override fun onProgress(progress: Double) {
                        // Progress is truncated before it is published as rank, e.g. 42.7 becomes
                        // 42.
                        viewModel.rank.postValue(progress.toInt())
                    AppLogger.debug("DrillDoneRealTimeViewMo", "realTimeSdk - onProgress(), $progress")
                }
            })

        } catch (e: Exception) {
            AppLogger.errorWithException("DrillDoneRealTimeViewMo", "loadRealTimeProgress(), error", e)
            // Failures while preparing are reported with error code 0 and the exception's message.
            viewModel.onSdkError(0, e.message)
        }

    }
}
