package app.play.playform.models

import androidx.annotation.Keep
import v.g.d.w.b

@Keep
enum class DifficultyLevel{
    @b("beginner")
    BEGINNER,

    @b("intermediate")
    INTERMEDIATE,

    @b("advanced")
    ADVANCED
}
