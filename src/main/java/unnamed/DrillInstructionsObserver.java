package unnamed;

import androidx.lifecycle.Observer;

import app.ui.recycler.DrawableListAdapter;
import app.play.playform.features.drills.drillInstractions.DrillInstractionsFragment;

import java.util.List;

/**
 * Variant 0 feeds the equipment adapter and 1 the measuring adapter of the
 * DrillInstractionsFragment in owner, each read through its lazy getter.
 */
public final class DrillInstructionsObserver<T extends Object> implements Observer {
    // Selects which adapter receives the list
    public final int variant;
    public final Object owner;

    public DrillInstructionsObserver(int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object it) {
        List list;
        switch (variant) {
            case 0:
                list = (List) it;
                ((DrillInstractionsFragment)owner).getEquipmentAdapter().submitList(list);
                break;
            case 1:
                list = (List) it;
                ((DrillInstractionsFragment)owner).getMeasuringAdapter().submitList(list);
                break;
            default:
                // Any other variant throws a NullPointerException when a list arrives.
                throw null;
        }
    }
}
