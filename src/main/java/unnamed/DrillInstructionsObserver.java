package unnamed;

import androidx.lifecycle.Observer;

import app.ui.recycler.DrawableListAdapter;
import app.play.playform.features.drills.drillInstractions.DrillInstractionsFragment;

import java.util.List;

/**
 * Variant 0 feeds the equipment adapter and 1 the measuring adapter of the
 * DrillInstractionsFragment in owner, each read through its lazy getValue.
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
                ((DrawableListAdapter) ((DrillInstractionsFragment)owner).equipmentAdapterLazy.getValue()).submitList(list);
                break;
            case 1:
                list = (List) it;
                ((DrawableListAdapter) ((DrillInstractionsFragment)owner).measuringAdapterLazy.getValue()).submitList(list);
                break;
            default:
                // Any other variant throws a NullPointerException when a list arrives.
                throw null;
        }
    }
}
