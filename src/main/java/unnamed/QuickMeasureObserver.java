/*
 * LiveData observer for the MainFeedFragment held in field: variant 0 passes a drill list to the
 * coachDrillList QuickMesuresList view found through the fragment's view cache, and variant 1
 * submits the list to the fragment's coachAdapter field. Variant 1 needs coachAdapter to be set
 * before data arrives, and any variant other than 0 or 1 throws a NullPointerException.
 */
package unnamed;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import app.play.playform.R;
import app.play.playform.features.mainFeed.drills.quickMesure.QuickMesuresList;
import app.play.playform.features.mainFeed.main.MainFeedFragment;

import java.util.List;

public final class QuickMeasureObserver implements Observer {
    // Selects which list receives the data
    public final int variant;
    public final Object field;

    public QuickMeasureObserver(int variant, Object field) {
        this.variant = variant;
        this.field = field;
    }

    @Override
    public final void onChanged(Object it) {
        List list;
        switch (this.variant) {
            case 0:
                list = (List) it;
                ((QuickMesuresList) ((MainFeedFragment) this.field).findCachedView(R.id.coachDrillList)).submitDrills(list);
                break;
            case 1:
                list = (List)it;
                ListAdapter adapter = ((MainFeedFragment) this.field).coachAdapter;
                // A null coachAdapter ends in an uninitialized-property exception rather than the
                // list being dropped silently.
                if (adapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("coachAdapter");
                    throw null;
                } else {
                    adapter.submitList(list);
                    break;
                }
            default:
                throw null;
        }
    }
}
