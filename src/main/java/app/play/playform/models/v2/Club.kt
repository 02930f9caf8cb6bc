package app.play.playform.models.v2

import androidx.annotation.Keep
import androidx.room.PrimaryKey

@Keep
data class Club(
    @PrimaryKey(autoGenerate = false)
    val id: Int,
    val name : String? = null,
    val logo: String? = null
)
