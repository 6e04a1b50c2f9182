package com.crashlytics.android.core;

/**
 * Stand-in for Crashlytics' core settings (com.crashlytics.sdk.android:crashlytics is not
 * served): whether reporting is disabled.
 */
public class CrashlyticsCore {
    private final boolean disabled;

    private CrashlyticsCore(boolean disabled) {
        this.disabled = disabled;
    }

    /**
     * Read by the Crashlytics stand-in.
     */
    public boolean isDisabled() {
        return disabled;
    }

    public static class Builder {
        private boolean disabled;

        public Builder disabled(boolean isDisabled) {
            disabled = isDisabled;
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore(disabled);
        }
    }
}
