/*
 * Captures the generic List<CallOut> type for Gson, which a plain class literal cannot carry.
 */
package app.play.playform.database2

import app.play.playform.models.v2.CallOut
import com.google.gson.reflect.TypeToken

class CallOutListTypeToken : TypeToken<List<CallOut>>()
