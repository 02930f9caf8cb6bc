/*
 * LiveData observer that routes each new list into one of the two adapters of the
 * PracticeStartFragment held in field: variant 0 feeds getEquipmentAdapter, variant 1
 * getMeasuringAdapter. Each change replaces that adapter's list through submitList, and any other
 * variant throws a NullPointerException.
 */
package unnamed;

import androidx.lifecycle.Observer;

import app.ui.recycler.DrawableListAdapter;
import app.play.playform.features.practice.practiceStart.PracticeStartFragment;

import java.util.List;

public final class PracticeStartObserver<T extends Object> implements Observer {
    // Selects which adapter receives the list
    public final int variant;
    public final Object field;

    public PracticeStartObserver(int variant, Object field) {
        this.variant = variant;
        this.field = field;
    }

    @Override
    public final void onChanged(Object it) {
        List list;
        switch (this.variant) {
            case 0:
                list = (List) it;
                ((PracticeStartFragment) this.field).getEquipmentAdapter().submitList(list);
                break;
            case 1:
                list = (List) it;
                ((PracticeStartFragment) this.field).getMeasuringAdapter().submitList(list);
                break;
            default:
                throw null;
        }
    }
}
