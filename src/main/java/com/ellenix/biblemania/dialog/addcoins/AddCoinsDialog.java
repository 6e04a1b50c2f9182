/*
 * Shows a dialog with four coin boxes and a free-coins button, and reports each tap to an
 * AddCoinsListener. Prices travel through the fragment arguments. setPrices, usually called from
 * Companion.newInstance with an AddCoinsDialogData, packs them into a Bundle. onPrepare copies
 * them into the four price fields, and onViewReady wires the click handlers and then writes the
 * prices onto the price buttons. Views are found through findCachedView, whose id-to-view map is
 * cleared in onDestroyView, and every tap handler checks the listener for null because
 * clearListener may have removed it.
 */
package com.ellenix.biblemania.dialog.addcoins;

import android.graphics.Color;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.ui.clicks.ViewClickExtensionsKt;
import com.ellenix.biblemania.platform.view.widget.GradientButton;
import com.ellenix.biblemania.ui.base.BaseDialogFragment;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

public final class AddCoinsDialog extends BaseDialogFragment {
    /**
     * Factory holder; newInstance(AddCoinsDialogData) is the path that fills the price arguments
     * before the dialog is shown.
     */
    public static final Companion companion = new Companion();
    /**
     * Each price starts as an empty string and is replaced in onPrepare. A missing or null
     * argument also ends up as an empty string, so setText never receives null.
     */
    private String firstPrice = "";
    private String secondPrice = "";
    private String thirdPrice = "";
    private String fourthPrice = "";
    /**
     * Set only through setListener, which rejects any other listener type, and cleared by
     * clearListener; every click handler checks it for null.
     */
    private AddCoinsListener listener;

    /**
     * Each view getter returns null while the fragment has no view, as findCachedView does, and
     * every caller guards against that. The id must name a view of the cast type in the layout, or
     * the cast throws.
     */
    private final View getCloseView() {
        return (ImageView) findCachedView(R.id.vIvDialogClose);
    }

    private final View getRootView() {
        return (FrameLayout) findCachedView(R.id.vFlDialogRoot);
    }

    /**
     * The four box layouts, not the price buttons, carry the purchase click handlers.
     */
    private final View getAddCoins50Layout() {
        return (LinearLayout) findCachedView(R.id.vLlDialogAddCoins50);
    }

    private final View getAddCoins250Layout() {
        return (LinearLayout) findCachedView(R.id.vLlDialogAddCoins250);
    }

    private final View getAddCoins750Layout() {
        return (LinearLayout) findCachedView(R.id.vLlDialogAddCoins750);
    }

    private final View getAddCoins1500Layout() {
        return (LinearLayout) findCachedView(R.id.vLlDialogAddCoins1500);
    }

    private final View getFreeCoinsButton() {
        return (GradientButton) findCachedView(R.id.vBtnDialogFreeCoins);
    }

    // The price button ids start with a Cyrillic "В" in the layout.
    private final TextView getAddCoins50Button() {
        // Typed as TextView because onViewReady only sets text on these buttons.
        return (GradientButton) findCachedView(R.id.vВtnDialogAddCoins50);
    }

    private final TextView getAddCoins250Button() {
        return (GradientButton) findCachedView(R.id.vВtnDialogAddCoins250);
    }

    private final TextView getAddCoins750Button() {
        return (GradientButton) findCachedView(R.id.vВtnDialogAddCoins750);
    }

    private final TextView getAddCoins1500Button() {
        return (GradientButton) findCachedView(R.id.vВtnDialogAddCoins1500);
    }

    /**
     * Attaches one handler per view and skips any view that is not found, instead of failing. The
     * root frame and the close icon both report onClose, so a tap on either is handled the same
     * way. Each lambda returns Unit.INSTANCE because setSafeOnClickListener takes a Kotlin
     * function returning Unit.
     */
    private final void setupClickListeners() {
        View v = getRootView();
        if (v != null) {
            ViewClickExtensionsKt.setSafeOnClickListener(v, it -> {
                if (listener != null) listener.onClose();
                return Unit.INSTANCE;
            });
        }

        v = getCloseView();
        if (v != null) {
            ViewClickExtensionsKt.setSafeOnClickListener(v, it -> {
                if (listener != null) listener.onClose();
                return Unit.INSTANCE;
            });
        }

        v = getAddCoins50Layout();
        if (v != null) {
            ViewClickExtensionsKt.setSafeOnClickListener(v, it -> {
                if (listener != null) listener.onAddCoins50();
                return Unit.INSTANCE;
            });
        }

        v = getAddCoins250Layout();
        if (v != null) {
            ViewClickExtensionsKt.setSafeOnClickListener(v, it -> {
                if (listener != null) listener.onAddCoins250();
                return Unit.INSTANCE;
            });
        }

        v = getAddCoins750Layout();
        if (v != null) {
            ViewClickExtensionsKt.setSafeOnClickListener(v, it -> {
                if (listener != null) listener.onAddCoins750();
                return Unit.INSTANCE;
            });
        }

        v = getAddCoins1500Layout();
        if (v != null) {
            ViewClickExtensionsKt.setSafeOnClickListener(v, it -> {
                if (listener != null) listener.onAddCoins1500();
                return Unit.INSTANCE;
            });
        }

        v = this.getFreeCoinsButton();
        if (v != null) {
            ViewClickExtensionsKt.setSafeOnClickListener(v, it -> {
                if (listener != null) listener.onGetFreeCoins();
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The keys must match the ones read in onPrepare. A null price is stored as null and later
     * turned into an empty string.
     */
    private final Bundle createArguments(String firstCoinsBoxPrice, String secondCoinsBoxPrice, String thirdCoinsBoxPrice, String fourthCoinsBoxPrice) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_FIRST_COINS_BOX_PRICE", firstCoinsBoxPrice);
        bundle.putString("EXTRA_SECOND_COINS_BOX_PRICE", secondCoinsBoxPrice);
        bundle.putString("EXTRA_THIRD_COINS_BOX_PRICE", thirdCoinsBoxPrice);
        bundle.putString("EXTRA_FOURTH_COINS_BOX_PRICE", fourthCoinsBoxPrice);
        return bundle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment places the returned view into the
        // dialog itself.
        View createdView = inflater.inflate(R.layout.dialog_add_coins, container, false);

        // The no-title feature has to be requested before the dialog's content is set, which is
        // why it happens here while the view is being created.
        Dialog dialogFragment = getDialog();
        Window window = dialogFragment.getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        Dialog dialog = getDialog();
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // A transparent background, which lets the layout supply the visible
            // background.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return createdView;
    }

    @Override
    protected void onPrepare() {
        // Reads each price back from the arguments. With no arguments at all, as on the plain
        // newInstance() path, every price stays an empty string.
        Bundle arguments = getArguments();
        String price = arguments != null ? arguments.getString("EXTRA_FIRST_COINS_BOX_PRICE") : null;
        this.firstPrice = price != null ? price : "";

        arguments = getArguments();
        price = arguments != null ? arguments.getString("EXTRA_SECOND_COINS_BOX_PRICE") : null;
        this.secondPrice = price != null ? price : "";

        arguments = getArguments();
        price = arguments != null ? arguments.getString("EXTRA_THIRD_COINS_BOX_PRICE") : null;
        this.thirdPrice = price != null ? price : "";

        arguments = getArguments();
        price = arguments != null ? arguments.getString("EXTRA_FOURTH_COINS_BOX_PRICE") : null;
        this.fourthPrice = price != null ? price : "";
    }

    @Override
    public void clearListener() {
        // After this, taps still run their handlers but report nothing, since each handler checks
        // the listener for null.
        this.listener = null;
    }

    @Override
    protected void onViewReady() {
        // Clicks are wired before the prices are shown. The prices come from the fields onPrepare
        // filled, so if onPrepare has not run the buttons show empty strings.
        this.setupClickListeners();
        TextView priceView = this.getAddCoins50Button();
        if (priceView != null) {
            priceView.setText(this.firstPrice);
        }

        priceView = this.getAddCoins250Button();
        if (priceView != null) {
            priceView.setText(this.secondPrice);
        }

        priceView = this.getAddCoins750Button();
        if (priceView != null) {
            priceView.setText(this.thirdPrice);
        }

        priceView = this.getAddCoins1500Button();
        if (priceView != null) {
            priceView.setText(this.fourthPrice);
        }
    }

    /**
     * Replaces the whole arguments Bundle, so any argument set earlier is lost. Call it before the
     * dialog is shown, since setArguments is refused once the fragment's state has been saved.
     */
    public final void setPrices(String firstCoinsBoxPrice, String secondCoinsBoxPrice, String thirdCoinsBoxPrice, String fourthCoinsBoxPrice) {
        setArguments(createArguments(firstCoinsBoxPrice, secondCoinsBoxPrice, thirdCoinsBoxPrice, fourthCoinsBoxPrice));
    }

    @Override
    public void setListener(DialogListener listener) {
        // A null or wrongly typed listener fails the instanceof test and raises
        // IllegalArgumentException naming the expected interface.
        AddCoinsListener tempListener = listener instanceof AddCoinsListener ? (AddCoinsListener) listener : null;
        if (tempListener != null) {
            this.listener = tempListener;
        } else {
            throw new IllegalArgumentException("Should implement " + Reflection.getOrCreateKotlinClass(AddCoinsListener.class));
        }
    }

    /**
     * Callbacks map one-to-one to the tappable views: onClose for the root and close icon, one
     * callback per coin box, and onGetFreeCoins for the free-coins button.
     */
    public interface AddCoinsListener extends BaseDialogFragment.DialogListener {
        void onClose();

        void onAddCoins50();

        void onAddCoins250();

        void onAddCoins750();

        void onAddCoins1500();

        void onGetFreeCoins();
    }

    /**
     * Lazily created id-to-view map. It is emptied in onDestroyView so views from a destroyed
     * hierarchy are not returned after the view is recreated.
     */
    private HashMap viewCache3;

    public View findCachedView(int viewId) {
        if (this.viewCache3 == null) {
            this.viewCache3 = new HashMap();
        }

        // A lookup that found nothing is stored as null and so is retried on the next call. A call
        // made before the view exists returns null without caching anything.
        View cachedView = (View) this.viewCache3.get(viewId);
        if (cachedView == null) {
            View view = this.getView();
            if (view == null) {
                return null;
            }

            cachedView = view.findViewById(viewId);
            this.viewCache3.put(viewId, cachedView);
        }

        return cachedView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache3 != null) {
            this.viewCache3.clear();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final AddCoinsDialog newInstance() {
            return new AddCoinsDialog();
        }

        /**
         * data must not be null. Its first to fourth prices become the arguments shown on the 50,
         * 250, 750 and 1500 coin buttons, in that order.
         */
        public final AddCoinsDialog newInstance(AddCoinsDialogData data) {
            AddCoinsDialog instance = newInstance();
            instance.setPrices(data.getFirstPrice(), data.getSecondPrice(), data.getThirdPrice(), data.getFourthPrice());
            return instance;
        }
    }
}
