/*
 * Converts an HTML string into styled Spanned text through one shared static instance, choosing
 * the framework call that matches the running Android version. A null text argument throws before
 * any parsing.
 */
package com.ellenix.biblemania.core.html;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
/**
 * Class used to format HTML markup into spannable text.
 */
public final class HtmlFormatter {
    /**
     * The single instance that callers use; the private constructor prevents any others from being
     * made.
     */
    public static final HtmlFormatterCompanion shared = new HtmlFormatterCompanion(null);

    public static final class HtmlFormatterCompanion {
        private HtmlFormatterCompanion() {
        }

        public final Spanned fromHtml(String text) {
            Intrinsics.checkParameterIsNotNull(text, "text");
            Spanned fromHtml;
            // API 24 added the mode argument. LEGACY mode separates block elements with blank
            // lines, as the older one-argument call does, so both branches give the same layout.
            if (Build.VERSION.SDK_INT >= 24) {
                fromHtml = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
                Intrinsics.checkExpressionValueIsNotNull((Object) fromHtml, "Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)");
            } else {
                fromHtml = Html.fromHtml(text);
                Intrinsics.checkExpressionValueIsNotNull((Object) fromHtml, "Html.fromHtml(text)");
            }
            return fromHtml;
        }

        public /* synthetic */ HtmlFormatterCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
