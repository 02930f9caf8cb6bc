/*
 * LiveData observer that hands each new exercise list to one of three adapter fields of a
 * RecomendedExercisesFragment, chosen once by the variant given at construction.
 */
package unnamed;

import androidx.lifecycle.Observer;

import app.play.playform.features.exercises.RecomendedExercisesFragment;

import java.util.List;

/**
 * Variant 0 feeds physicalIndoorAdapter, 1 physicalOutdoorAdapter and 2 technicalAdapter, all
 * on the RecomendedExercisesFragment held in field.
 */
public final class RecommendedExercisesObserver<T extends Object> implements Observer {
    // Selects which adapter receives the list
    public final int variant;
    public final Object field;

    public RecommendedExercisesObserver(int variant, Object field) {
        this.variant = variant;
        this.field = field;
    }

    @Override
    public final void onChanged(Object it) {
        List list;
        switch (this.variant) {
            case 0:
                list = (List) it;
                ((RecomendedExercisesFragment) this.field).physicalIndoorAdapter.submitList(list);
                break;
            case 1:
                list = (List) it;
                ((RecomendedExercisesFragment) this.field).physicalOutdoorAdapter.submitList(list);
                break;
            case 2:
                list = (List) it;
                ((RecomendedExercisesFragment) this.field).technicalAdapter.submitList(list);
                break;
            default:
                // An unknown variant throws a NullPointerException.
                throw null;
        }
    }
}
