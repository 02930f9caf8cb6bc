/*
 * Carries the List<PracticeMeasure> type that PracticeConverters hands to Gson.
 */
package app.play.playform.database2

import app.play.playform.models.v2.PracticeMeasure
import com.google.gson.reflect.TypeToken

class MeasureListTypeToken : TypeToken<List<PracticeMeasure>>()
