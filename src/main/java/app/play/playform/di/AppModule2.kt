package app.play.playform.di

import app.exercise.detail.ExerciseViewModel
import app.mainfeed.drills.mainDrills.MainDrillsViewModel
import app.settings.AppSettingsViewModel
import app.userprofile.UserProfileViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each viewModel factory gives one instance per owner scope. Every get() is matched by constructor
 * parameter type, so each of those types needs a definition in the container.
 */
internal val viewModelModule: Module = module {

    // A ViewModel factory for the drills screen.
    viewModel<MainDrillsViewModel> {
        MainDrillsViewModel(get(), get(), get(), get())
    }

    // A ViewModel factory for a single exercise, identified by its id.
    viewModel<ExerciseViewModel> { (exerciseId: Int) ->
        ExerciseViewModel(
            exerciseId, get(), get(), get(), get(), get()
        )
    }

    // A ViewModel factory for the user profile.
    viewModel<UserProfileViewModel> {
        UserProfileViewModel(get(), get(), get(), get())
    }

    // Application settings.
    viewModel<AppSettingsViewModel> {
        AppSettingsViewModel(get(), get(), get(), get(), get(), get())
    }
}
