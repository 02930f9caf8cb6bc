/*
 * Gson type token used to parse score JSON into VideoScoreResult.
 */
package app.upload.task

import app.play.playform.models.VideoScoreResult
import com.google.gson.reflect.TypeToken

class VideoScoreResultType : TypeToken<VideoScoreResult>()
