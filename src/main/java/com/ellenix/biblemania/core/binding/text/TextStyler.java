/*
 * Applies styling to a TextView: bold weight, a text color from a resource, a font family, or text
 * from an HTML-formatted string resource. Each method rejects a null view first. The two resource
 * methods treat id 0 as "leave unchanged", so an unset attribute has no effect.
 */
package com.ellenix.biblemania.core.binding.text;

import android.graphics.Typeface;
import android.widget.TextView;

import com.ellenix.biblemania.core.html.HtmlFormatter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class responsible for styling particular properties / attributes of the [TextView].
 */
public final class TextStyler {

    /**
     * Only resets the typeface when the bold state actually changes.
     */
    public final void setBold(TextView textView, boolean bold) {
        Intrinsics.checkParameterIsNotNull(textView, "textView");
        Typeface typeface = textView.getTypeface();
        Intrinsics.checkExpressionValueIsNotNull(typeface, "typeface");
        if (typeface.isBold() != bold) {
            // Turning bold on keeps the current face and asks for the BOLD style. Turning it off
            // first derives a NORMAL variant, because passing an already bold face with NORMAL
            // would leave it bold.
            textView.setTypeface(bold ? typeface : Typeface.create(typeface, Typeface.NORMAL),
                    bold ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    public final void setTextColorRes(TextView textView, int resId) {
        Intrinsics.checkParameterIsNotNull(textView, "textView");
        // Resource id 0 is never a valid resource, so it means "no color" and the current color
        // stays.
        if (resId != 0) {
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(textView.getContext(), resId));
        }
    }

    public final void setFontFamily(TextView textView, String str) {
        Intrinsics.checkParameterIsNotNull(textView, "textView");
        Intrinsics.checkParameterIsNotNull(str, "fontFamily");
        // Builds a NORMAL-style face from the family name and replaces the whole typeface, so any
        // bold set earlier is lost; apply setBold after this call.
        textView.setTypeface(Typeface.create(str, Typeface.NORMAL));
    }

    public final void setTextFromResource(TextView textView, int resId) {
        Intrinsics.checkParameterIsNotNull(textView, "textView");
        if (resId != 0) {
            HtmlFormatter.HtmlFormatterCompanion formatter = HtmlFormatter.shared;
            String str = textView.getResources().getString(resId);
            Intrinsics.checkExpressionValueIsNotNull(str, "textView.resources.getString(stringRes)");
            // Passing the string through HtmlFormatter renders markup in it, such as bold tags, as
            // styled spans instead of literal text.
            textView.setText(formatter.fromHtml(str));
        }
    }
}
