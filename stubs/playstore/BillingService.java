// Stand-in for Google Play's in-app billing service on the device (the Play Store can't be had):
// the IInAppBillingService that anjlab's BillingProcessor binds, and its purchase screen's answer.
package playstore;

import android.app.Activity;
import android.app.Instrumentation.ActivityResult;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The device's Play billing service (in-app billing API 3), bound for the intent that the billing
 * SDK binds ({@link #bindIntent()}): the store's products with their prices from its own list, the
 * purchase screen's intent, the owned purchases and their consumption. The purchase screen answers
 * a buy unpaid (cancelled by the user) unless a test calls {@link #setPaid}; a paid purchase is
 * signed with the store's own key, and the app's licence key decides whether it is trusted.
 */
public final class BillingService extends IInAppBillingService.Stub {
    public static final String ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    public static final String PACKAGE = "com.android.vending";
    /** The purchase screen that a buy intent opens. */
    public static final String PURCHASE_SCREEN = PACKAGE + ".PurchaseScreen";

    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final int BILLING_UNAVAILABLE = 3;
    private static final int ITEM_UNAVAILABLE = 4;
    private static final int ITEM_ALREADY_OWNED = 7;
    private static final int ITEM_NOT_OWNED = 8;

    /** Product id, type, title, price text, price in micros of US dollars. */
    private static final String[][] PRODUCTS = {
            {"coins_box_50", "inapp", "50 coins", "$0.99", "990000"},
            {"coins_box_250", "inapp", "250 coins", "$3.99", "3990000"},
            {"coins_box_750", "inapp", "750 coins", "$9.99", "9990000"},
            {"coins_box_1500", "inapp", "1500 coins", "$17.99", "17990000"},
            {"vip_subscription", "subs", "VIP", "$4.99", "4990000"},
    };

    private final Context context;
    /** Product id to its purchase: type, purchase data, signature, token. */
    private final Map<String, String[]> owned = new LinkedHashMap<>();
    private boolean paid;
    private KeyPair storeKey;
    private int orders;

    public BillingService(Context context) {
        this.context = context;
    }

    /** The intent that the billing SDK binds the service with. */
    public static Intent bindIntent() {
        return new Intent(ACTION).setPackage(PACKAGE);
    }

    /** For tests only: the purchase screen answers the next buys paid (true) or cancelled (false, the default). */
    public synchronized void setPaid(boolean paid) {
        this.paid = paid;
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return apiVersion >= 3 && ("inapp".equals(type) || "subs".equals(type)) ? OK : BILLING_UNAVAILABLE;
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        ArrayList<String> details = new ArrayList<>();
        for (String productId : skusBundle.getStringArrayList("ITEM_ID_LIST")) {
            String[] product = product(productId, type);
            if (product != null) {
                details.add(json("productId", productId, "type", type, "title", product[2], "description", product[2],
                        "price", product[3], "price_amount_micros", Long.parseLong(product[4]), "price_currency_code", "USD"));
            }
        }
        Bundle response = response(OK);
        response.putStringArrayList("DETAILS_LIST", details);
        return response;
    }

    @Override
    public synchronized Bundle getBuyIntent(int apiVersion, String packageName, String productId, String type, String developerPayload) {
        if (product(productId, type) == null) {
            return response(ITEM_UNAVAILABLE);
        }
        if (owned.containsKey(productId)) {
            return response(ITEM_ALREADY_OWNED);
        }
        Intent screen = new Intent().setClassName(PACKAGE, PURCHASE_SCREEN).putExtra("packageName", packageName)
                .putExtra("productId", productId).putExtra("type", type).putExtra("developerPayload", developerPayload);
        Bundle response = response(OK);
        response.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, screen,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        return response;
    }

    /**
     * The purchase screen's answer to the buy that it shows: cancelled by the user while unpaid;
     * paid, the purchase is owned and its signed data handed back.
     */
    public synchronized ActivityResult answer(Intent screen) {
        if (!paid) {
            return new ActivityResult(Activity.RESULT_CANCELED, new Intent().putExtra("RESPONSE_CODE", USER_CANCELED));
        }
        String productId = screen.getStringExtra("productId");
        String type = screen.getStringExtra("type");
        String token = UUID.randomUUID().toString();
        String data = json("orderId", "GPA.0000-" + (++orders), "packageName", screen.getStringExtra("packageName"),
                "productId", productId, "purchaseTime", System.currentTimeMillis(), "purchaseState", 0,
                "developerPayload", screen.getStringExtra("developerPayload"), "purchaseToken", token,
                "autoRenewing", "subs".equals(type));
        String signature = sign(data);
        owned.put(productId, new String[]{type, data, signature, token});
        return new ActivityResult(Activity.RESULT_OK, new Intent().putExtra("RESPONSE_CODE", OK)
                .putExtra("INAPP_PURCHASE_DATA", data).putExtra("INAPP_DATA_SIGNATURE", signature));
    }

    @Override
    public synchronized Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        for (Map.Entry<String, String[]> purchase : owned.entrySet()) {
            if (purchase.getValue()[0].equals(type)) {
                ids.add(purchase.getKey());
                data.add(purchase.getValue()[1]);
                signatures.add(purchase.getValue()[2]);
            }
        }
        Bundle response = response(OK);
        response.putStringArrayList("ITEM_ID_LIST", ids);
        response.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        response.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return response;
    }

    @Override
    public synchronized int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        for (Iterator<String[]> purchases = owned.values().iterator(); purchases.hasNext(); ) {
            String[] purchase = purchases.next();
            if (purchase[0].equals("inapp") && purchase[3].equals(purchaseToken)) {
                purchases.remove();
                return OK;
            }
        }
        return ITEM_NOT_OWNED;
    }

    @Override
    public int stub(int apiVersion, String packageName, String type) {
        return BILLING_UNAVAILABLE;
    }

    @Override
    public Bundle getBuyIntentToReplaceSkus(int apiVersion, String packageName, List<String> oldSkus, String newSku, String type, String developerPayload) {
        return response(BILLING_UNAVAILABLE);
    }

    @Override
    public Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String productId, String type, String developerPayload, Bundle extraParams) {
        return response(BILLING_UNAVAILABLE);
    }

    @Override
    public Bundle getPurchaseHistory(int apiVersion, String packageName, String type, String continuationToken, Bundle extraParams) {
        return response(BILLING_UNAVAILABLE);
    }

    @Override
    public int isBillingSupportedExtraParams(int apiVersion, String packageName, String type, Bundle extraParams) {
        return BILLING_UNAVAILABLE;
    }

    private static String[] product(String productId, String type) {
        for (String[] product : PRODUCTS) {
            if (product[0].equals(productId) && product[1].equals(type)) {
                return product;
            }
        }
        return null;
    }

    private static Bundle response(int code) {
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", code);
        return response;
    }

    private static String json(Object... namesAndValues) {
        try {
            JSONObject object = new JSONObject();
            for (int i = 0; i < namesAndValues.length; i += 2) {
                object.put((String) namesAndValues[i], namesAndValues[i + 1]);
            }
            return object.toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Signs the purchase data with the store's own RSA key, made on the first paid purchase. */
    private String sign(String data) {
        try {
            if (storeKey == null) {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                storeKey = generator.generateKeyPair();
            }
            Signature signature = Signature.getInstance("SHA1withRSA");
            signature.initSign(storeKey.getPrivate());
            signature.update(data.getBytes());
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
