/*
 * Inflates the out-of-lives layout in a title-less, transparent dialog and fills it from the
 * arguments: the description, a coin button labelled with the price, and a video button shown only
 * when the video flag is true. Both Companion factories go through one builder; newInstance always
 * passes false for the flag and newVideoInstance passes the data's own flag. Each of the three
 * buttons reports to an OutOfLivesReloadListener set through setListener.
 */
package com.ellenix.biblemania.ui.dialog.outoflives.reload;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.ui.base.BaseDialogFragment;
import com.ellenix.biblemania.ui.clicks.ViewClickExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * Shown when the game has no lives left: refill them for coins or, in the video form with a video
 * loaded, by watching it. Closing it leaves the game.
 */
public final class OutOfLivesReloadDialog extends BaseDialogFragment {

    public static final Companion Companion = new Companion();

    /**
     * Argument keys written by Companion.create and read in onViewReady.
     */
    private static final String EXTRA_DESCRIPTION = "EXTRA_DESCRIPTION";
    private static final String EXTRA_PRICE = "EXTRA_PRICE";
    private static final String EXTRA_IS_VIDEO_LOADED = "EXTRA_IS_VIDEO_LOADED";

    private OutOfLivesReloadListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window must be set up before the inflated view becomes the dialog's content, since
        // requestFeature fails after that.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return inflater.inflate(R.layout.dialog_out_of_lives, container, false);
    }

    @Override
    protected void onPrepare() {
    }

    @Override
    protected void onViewReady() {
        // requireArguments throws if the dialog was built without the Companion factories.
        Bundle args = requireArguments();
        View root = requireView();
        ((TextView) root.findViewById(R.id.vTvDialogDescription)).setText(args.getCharSequence(EXTRA_DESCRIPTION));
        ((TextView) root.findViewById(R.id.vBtnDialogRefillCoins))
                .setText(getString(R.string.dialog_action_refill_coins, args.getInt(EXTRA_PRICE)));
        // GONE rather than INVISIBLE lets the video button take no room. A missing flag reads as
        // false, so the button is hidden.
        root.findViewById(R.id.vBtnDialogRefillVideo)
                .setVisibility(args.getBoolean(EXTRA_IS_VIDEO_LOADED) ? View.VISIBLE : View.GONE);
        // Each handler only reports to the listener, and the call is skipped once clearListener
        // has run.
        ViewClickExtensionsKt.setSafeOnClickListener(root.findViewById(R.id.vBtnDialogRefillCoins), it -> {
            if (listener != null) listener.onRefillByCoins();
            return Unit.INSTANCE;
        });
        ViewClickExtensionsKt.setSafeOnClickListener(root.findViewById(R.id.vBtnDialogRefillVideo), it -> {
            if (listener != null) listener.onRefillByVideo();
            return Unit.INSTANCE;
        });
        ViewClickExtensionsKt.setSafeOnClickListener(root.findViewById(R.id.vIvDialogClose), it -> {
            if (listener != null) listener.onOutOfLivesClosed();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void setListener(DialogListener dialogListener) {
        if (!(dialogListener instanceof OutOfLivesReloadListener)) {
            // Any other type, or null, is refused here with IllegalArgumentException.
            throw new IllegalArgumentException("Should implement " + Reflection.getOrCreateKotlinClass(OutOfLivesReloadListener.class));
        }
        listener = (OutOfLivesReloadListener) dialogListener;
    }

    @Override
    public void clearListener() {
        listener = null;
    }

    public interface OutOfLivesReloadListener extends DialogListener {

        void onRefillByCoins();

        void onRefillByVideo();

        void onOutOfLivesClosed();
    }

    public static final class Companion {

        private Companion() {
        }

        /** Coins only. */
        public OutOfLivesReloadDialog newInstance(OutOfLivesReloadDialogData data) {
            // Passing false hides the video button in onViewReady.
            return create(data.getDescription(), data.getPrice(), false);
        }

        /** Coins, or a video when one is loaded. */
        public OutOfLivesReloadDialog newVideoInstance(OutOfLivesVideoDialogData data) {
            return create(data.getDescription(), data.getPrice(), data.getVideoLoaded());
        }

        /**
         * Shared by both factories so the three keys are always written together. A price of 50,
         * for example, becomes the argument to the refill-coins string.
         */
        private OutOfLivesReloadDialog create(CharSequence description, int price, boolean videoLoaded) {
            Bundle args = new Bundle();
            args.putCharSequence(EXTRA_DESCRIPTION, description);
            args.putInt(EXTRA_PRICE, price);
            args.putBoolean(EXTRA_IS_VIDEO_LOADED, videoLoaded);
            OutOfLivesReloadDialog dialog = new OutOfLivesReloadDialog();
            dialog.setArguments(args);
            return dialog;
        }
    }
}
