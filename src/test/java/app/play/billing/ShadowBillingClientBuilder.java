package app.play.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.LocalBillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Puts the local billing stand-in (stubs/java LocalBillingClient) behind the app's
 * BillingClient.newBuilder(...).build() in a test, as the Play Store billing service is not on
 * this machine. A test uses it with
 * {@code @Config(shadows = ShadowBillingClientBuilder.class, instrumentedPackages = "com.android.billingclient.api")}.
 */
@Implements(BillingClient.Builder.class)
public class ShadowBillingClientBuilder {

    @RealObject
    private BillingClient.Builder realBuilder;

    private PurchasesUpdatedListener listener;

    @Implementation
    protected BillingClient.Builder setListener(PurchasesUpdatedListener listener) {
        this.listener = listener;
        return realBuilder;
    }

    @Implementation
    protected BillingClient build() {
        return new LocalBillingClient(listener);
    }
}
