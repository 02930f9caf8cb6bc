package app.drills.results

import app.play.playform.models.v2.VideoInfo

class DrillResultClickReference(private val viewModel: ResultsViewModel) : Function1<VideoInfo, Unit> {
    override fun invoke(info: VideoInfo) {
        viewModel.analyticsManager.logEvent("Result_Clicked", "vidoeId" to info.id)
        // postValue lets invoke run on any thread; observers receive the event on the main thread.
        viewModel.events.postValue(ResultsViewModel.ResultsEvent.OnOpenTelriRaDetailsPage(info))
    }
}
