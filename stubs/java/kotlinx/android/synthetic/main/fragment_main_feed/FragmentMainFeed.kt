// Stands for the kotlinx.android.synthetic accessors of layout fragment_main_feed (the Kotlin Android
// Extensions plugin cannot run under Maven): each property is a findViewById.
package kotlinx.android.synthetic.main.fragment_main_feed

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.play.playform.R
import app.play.playform.features.mainFeed.callToAction.CallToActionView
import app.play.playform.features.mainFeed.drills.quickMesure.QuickMesuresList

val Fragment.mainFeedLogo: ImageView get() = requireView().findViewById(R.id.mainFeedLogo)
val Fragment.practiceList: RecyclerView get() = requireView().findViewById(R.id.practiceList)
val Fragment.drillList: RecyclerView get() = requireView().findViewById(R.id.drillList)
val Fragment.callToAction: CallToActionView get() = requireView().findViewById(R.id.callToAction)
val Fragment.coachDrillList: QuickMesuresList get() = requireView().findViewById(R.id.coachDrillList)
