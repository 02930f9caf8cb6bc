// Stand-in for the Play Billing client (billing 5.1.0's BillingClientImpl) on a machine without the
// Play Store billing service: the served client can only answer BILLING_UNAVAILABLE there.
// It knows the app's two subscriptions ("monthly", "yearly") and their prices, and answers
// unpaid: no purchase is owned and a purchase flow is cancelled. Only a test's own call to
// setPaid(true) makes a purchase flow buy the subscription (and the purchase then owned).
package com.android.billingclient.api;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class LocalBillingClient extends BillingClient {

    private static final String[][] SUBSCRIPTIONS = {
            // sku, price, price in micros, period, free trial
            {"monthly", "$9.99", "9990000", "P1M", "P7D"},
            {"yearly", "$59.99", "59990000", "P1Y", "P7D"},
    };

    private static boolean paid = false;
    private static final List<Purchase> owned = new ArrayList<>();
    private static int orders = 0;

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private int connectionState = ConnectionState.DISCONNECTED;

    public LocalBillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /** For tests only: whether a purchase flow buys the subscription. */
    public static synchronized void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    /** For tests only: back to unpaid, nothing owned. */
    public static synchronized void reset() {
        paid = false;
        owned.clear();
    }

    /** The purchases owned so far (each one bought by a paid purchase flow). */
    public static synchronized List<Purchase> getOwnedPurchases() {
        return new ArrayList<>(owned);
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }

    private static SkuDetails skuDetails(String[] subscription) {
        try {
            return new SkuDetails(new JSONObject()
                    .put("productId", subscription[0])
                    .put("type", SkuType.SUBS)
                    .put("title", subscription[0])
                    .put("price", subscription[1])
                    .put("price_amount_micros", Long.parseLong(subscription[2]))
                    .put("price_currency_code", "USD")
                    .put("subscriptionPeriod", subscription[3])
                    .put("freeTrialPeriod", subscription[4])
                    .toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int getConnectionState() {
        return connectionState;
    }

    @Override
    public boolean isReady() {
        return connectionState == ConnectionState.CONNECTED;
    }

    /**
     * Unlike the Play client, which binds to the Play Store service and reports setup later, this
     * marks the client connected and calls the listener at once, on the caller's thread.
     */
    @Override
    public void startConnection(BillingClientStateListener listener) {
        connectionState = ConnectionState.CONNECTED;
        listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
    }

    @Override
    public void endConnection() {
        connectionState = ConnectionState.CLOSED;
    }

    @Override
    public BillingResult isFeatureSupported(String feature) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "local billing");
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        if (SkuType.SUBS.equals(params.getSkuType())) {
            for (String[] subscription : SUBSCRIPTIONS) {
                if (params.getSkusList().contains(subscription[0])) {
                    details.add(skuDetails(subscription));
                }
            }
        }
        listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), details);
    }

    @Override
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        List<Purchase> purchases = SkuType.SUBS.equals(skuType) ? getOwnedPurchases() : new ArrayList<>();
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases);
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        queryPurchasesAsync(params.zza(), listener);
    }

    /**
     * The Play client opens its purchase screen here; this stub shows nothing, and unless
     * setPaid(true) was called it reports USER_CANCELED both to the listener and as the return
     * value.
     */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<SkuDetails> details = params.zze();
        boolean isPaid;
        synchronized (LocalBillingClient.class) {
            isPaid = paid;
        }
        if (!isPaid || details.isEmpty()) {
            BillingResult cancelled = result(BillingResponseCode.USER_CANCELED, "local billing: unpaid");
            purchasesUpdatedListener.onPurchasesUpdated(cancelled, null);
            return cancelled;
        }
        Purchase purchase;
        try {
            String sku = details.get(0).getSku();
            int order;
            synchronized (LocalBillingClient.class) {
                order = ++orders;
            }
            // The purchase gets an empty signature, where a purchase from Play carries a real one.
            purchase = new Purchase(new JSONObject()
                    .put("orderId", "LOCAL." + order)
                    .put("packageName", activity.getPackageName())
                    .put("productId", sku)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", "local-token-" + sku + "-" + order)
                    .put("autoRenewing", true)
                    .put("acknowledged", false)
                    .toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        synchronized (LocalBillingClient.class) {
            owned.add(purchase);
        }
        List<Purchase> purchases = new ArrayList<>();
        purchases.add(purchase);
        BillingResult ok = result(BillingResponseCode.OK, "");
        purchasesUpdatedListener.onPurchasesUpdated(ok, purchases);
        return ok;
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        synchronized (LocalBillingClient.class) {
            for (int i = 0; i < owned.size(); i++) {
                Purchase purchase = owned.get(i);
                if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                    try {
                        JSONObject json = new JSONObject(purchase.getOriginalJson()).put("acknowledged", true);
                        owned.set(i, new Purchase(json.toString(), purchase.getSignature()));
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, ""));
    }

    @Override
    public BillingResult showInAppMessages(Activity activity, InAppMessageParams params, InAppMessageResponseListener listener) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "local billing");
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        // Always ITEM_NOT_OWNED, even for a purchase in the owned list, where the Play client
        // would consume an owned item.
        listener.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "local billing"), params.getPurchaseToken());
    }

    @Override
    public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params, PriceChangeConfirmationListener listener) {
        listener.onPriceChangeConfirmationResult(result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "local billing"));
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        // Product details are never given, unlike the Play client, which returns the requested
        // products.
        listener.onProductDetailsResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "local billing"), new ArrayList<>());
    }

    @Override
    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener listener) {
        // The history is always empty here, whatever was bought through this stub.
        listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK, ""), new ArrayList<>());
    }

    @Override
    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) {
        listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK, ""), new ArrayList<>());
    }
}
