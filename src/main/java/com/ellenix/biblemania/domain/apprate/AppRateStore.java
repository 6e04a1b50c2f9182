package com.ellenix.biblemania.domain.apprate;

import e.c.b_2;

public interface AppRateStore {
    b_2 markNeverAskAgain();

    b_2 markPromptShown();

    boolean isPromptShown();

    boolean shouldShowRateDialog();

    b_2 markDialogDismissed();

    b_2 sendFeedback(String feedback);

    void restoreState();
}
