/*
 * LiveData observer that routes each trainee list to the TranieSelectionView held in field:
 * variant 0 fills traineesCompletedAdapter, variant 1 traineeAdapter, each replacing its list
 * through submitList. Any other variant throws a NullPointerException when data arrives.
 */
package unnamed;

import androidx.lifecycle.Observer;

import app.play.playform.features.drills.drillExecute.TranieSelectionView;

import java.util.List;

public final class TrainingSelectionObserver<T extends Object> implements Observer {
    // Selects which adapter receives the list
    public final int variant;
    public final Object field;

    public TrainingSelectionObserver(int variant, Object field) {
        this.variant = variant;
        this.field = field;
    }

    @Override
    public final void onChanged(Object it) {
        List list;
        switch (this.variant) {
            case 0:
                list = (List) it;
                ((TranieSelectionView) this.field).traineesCompletedAdapter.submitList(list);
                break;
            case 1:
                list = (List) it;
                ((TranieSelectionView) this.field).traineeAdapter.submitList(list);
                break;
            default:
                throw null;
        }
    }
}
