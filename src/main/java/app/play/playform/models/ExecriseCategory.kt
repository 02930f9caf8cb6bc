package app.play.playform.models

import androidx.annotation.Keep
import v.g.d.w.b

@Keep
enum class ExecriseCategory{
    @b("physical_indoor")
    PHYSICAL_INDOOR,

    @b("technical")
    PHYSICAL_OUTDOOR,

    @b("tactical")
    TECHNICAL
}
