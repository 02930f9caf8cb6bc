/*
 * Receives the saved picture file and stores its path on the view model, then logs it.
 */
package app.drills.execute

import app.ui.helpers.AppLogger
import com.otaliastudios.cameraview.FileCallback
import java.io.File

class PictureCallback(
    private val viewModel: ExecuteDrillViewModel
) : FileCallback {
    override fun onFileReady(file: File?) {
        // A null file sets picturePath to null, replacing any earlier path.
        viewModel.picturePath = file?.path
        AppLogger.debug("ExecuteDrillViewModel",
            "onPictureTaken(), image: ${viewModel.picturePath}")
    }
}
