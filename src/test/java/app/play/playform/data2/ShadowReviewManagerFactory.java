package app.play.playform.data2;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Puts Play Core's own FakeReviewManager behind ReviewManagerFactory in a test, as the Play Store,
 * which shows the review, is not on this machine. A test uses it with
 * {@code @Config(shadows = ShadowReviewManagerFactory.class, instrumentedPackages = "com.google.android.play.core.review")}.
 */
@Implements(ReviewManagerFactory.class)
public class ShadowReviewManagerFactory {

    @Implementation
    protected static ReviewManager create(Context context) {
        return new FakeReviewManager(context);
    }
}
