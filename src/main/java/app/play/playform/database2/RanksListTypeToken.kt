package app.play.playform.database2

import app.play.playform.models.v2.PlayerRecordsRanksByGroup
import com.google.gson.reflect.TypeToken

/**
 * Subclassing TypeToken keeps List<PlayerRecordsRanksByGroup> at runtime despite type erasure.
 */
class RanksListTypeToken : TypeToken<List<PlayerRecordsRanksByGroup>>()
