/*
 * Click handler for the MainFeedFragment held in field: variant 0 logs TestPlan_Clicked and then
 * navigates to the fast-measure destination, variant 1 starts an in-app review for the fragment's
 * activity; other variants throw.
 */
package unnamed;

import android.view.View;

import app.analytics.EventLogger;
import app.play.playform.data2.InAppReviewManager;
import app.play.playform.R;
import app.play.playform.features.mainFeed.main.MainFeedFragment;

public final class MainFeedClickListener implements View.OnClickListener {
    // 0: open the test plan, 1: ask for an in-app review
    public final int variant;
    public final Object field;

    public MainFeedClickListener(int variant, Object field) {
        this.variant = variant;
        this.field = field;
    }

    @Override
    public final void onClick(View it) {
        switch (this.variant) {
            case 0:
                ((MainFeedFragment) this.field).getAnalytics().logEventWithParamsVarargs("TestPlan_Clicked");
                // The event is logged first, so it is recorded whatever the navigation call then
                // does.
                EventLogger.AppUtils.INSTANCE.safeNavigateToId((MainFeedFragment) this.field, R.id.action_main_feed_to_fast_measure);
                break;
            case 1:
                (new InAppReviewManager()).activateReview(((MainFeedFragment) this.field).requireActivity());
                break;
            default:
                throw null;
        }
    }
}
