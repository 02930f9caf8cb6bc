/*
 * LiveData observer that pushes each new drill list into one of two QuickMesuresList views on the
 * MainDrillsFragment held in field: variant 0 fills the on-field list, variant 1 the off-field
 * list.
 */
package unnamed;

import androidx.lifecycle.Observer;

import app.play.playform.R;
import app.play.playform.features.mainFeed.drills.mainDrills.MainDrillsFragment;
import app.play.playform.features.mainFeed.drills.quickMesure.QuickMesuresList;

import java.util.List;

public final class MainDrillsObserver implements Observer {
    // Selects which drill list receives the data
    public final int variant;
    public final Object field;

    public MainDrillsObserver(int variant, Object field) {
        this.variant = variant;
        this.field = field;
    }

    @Override
    public final void onChanged(Object it) {
        List list;
        switch (this.variant) {
            case 0:
                list = (List) it;
                ((QuickMesuresList) ((MainDrillsFragment) this.field).findCachedView(R.id.onFieldDrillList)).submitDrills(list);
                break;
            case 1:
                list = (List) it;
                ((QuickMesuresList) ((MainDrillsFragment) this.field).findCachedView(R.id.offFieldDrillList)).submitDrills(list);
                break;
            default:
                throw null;
        }
    }
}
