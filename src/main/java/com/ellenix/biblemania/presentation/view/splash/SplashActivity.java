/*
 * Runs the splash screen and routes incoming links. Each time the activity starts, it opens a
 * Branch session with the intent's data URI. The Branch callback then sends either the link's
 * screen and data, or the error, to the SplashPresenter. When a new intent arrives while the
 * activity exists, it replaces the stored intent and its data string is passed to Taplytics. The
 * layout has nothing to bind.
 */
package com.ellenix.biblemania.presentation.view.splash;

import android.content.Intent;
import android.net.Uri;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.binding.BaseBinding;
import com.ellenix.biblemania.presentation.view.injection.MvvmActivity;
import com.ellenix.biblemania.screen.base.BaseViewData;
import com.ellenix.biblemania.splash.SplashPresenter;
import com.taplytics.sdk.Taplytics;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * View for Splash screen
 *
 */
public final class SplashActivity extends MvvmActivity<SplashPresenter, BaseBinding> {
    @Override
    protected void onStart() {
        super.onStart();
        initBranchSession();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent matters because initBranchSession reads getIntent() on the next
        // onStart; without this step the previous link URI would be used again.
        setIntent(intent);
        handleDeepLink(intent);
    }

    /**
     * A null intent, or one without a data string, is ignored.
     */
    private final void handleDeepLink(Intent intent) {
        if (intent != null) {
            String dataString = intent.getDataString();
            if (dataString != null) {
                Taplytics.deviceLink(dataString);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void bindViewData(BaseBinding binding, BaseViewData viewData) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        Intrinsics.checkParameterIsNotNull(viewData, "viewData");
        // Nothing to bind here
    }

    private final void initBranchSession() {
        Branch branch = Branch.getInstance();
        Branch.BranchReferralInitListener callback = new Branch.BranchReferralInitListener() {
            @Override
            public final void onInitFinished(JSONObject reftObj, BranchError error) {
                try {
                    if (error == null) {
                        // isNull is true for a missing key as well as for a JSON null, so a link
                        // without a screen yields an empty string, while missing data yields null.
                        String screen = reftObj != null && !reftObj.isNull("screen") ? reftObj.getString("screen") : "";
                        String data = reftObj != null && !reftObj.isNull("data") ? reftObj.getString("data") : null;
                        viewModel.openBranchScreen(screen, data);
                        return;
                    }
                    // Reached only when Branch reported an error, because the success path returns
                    // above.
                    viewModel.onBranchError(error);
                } catch (JSONException e) {
                    // The listener declares no exceptions, so the JSON error is rethrown unchecked
                    throw rethrow(e);
                }
            }

            // T is inferred as an unchecked type at the call site, so the compiler allows throwing
            // the checked JSONException without wrapping it; the declared RuntimeException return
            // type only lets callers write throw.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        Intent intent = getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "this.intent");
        Uri branchUri = intent.getData();
        branch.initSession(callback, branchUri, this);
    }

    public static final class Companion {
        private Companion() {
        }
    }

    static {
        new Companion();
    }
}
