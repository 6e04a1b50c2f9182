/*
 * Base class holding bindable state for subclasses as text fields and flags. The getters return
 * the live objects, so writers call set on them and data binding observers see each change. Fields
 * in the upper block get their values in the constructor, while those further down use field
 * initializers, which Java runs before the constructor body. Most flags start false and text
 * starts empty, but four flags start true. A few getters return a field whose name differs from
 * the getter's, so the getter, not the field name, tells which value a binding reads.
 */
package com.ellenix.biblemania.presentation.viewmodel.base;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import com.ellenix.biblemania.screen.base.BaseViewData;

/**
 * Abstract, so only subclasses are instantiated; each instance owns its own set of fields, and
 * none of them is static.
 */
public abstract class FormViewState extends BaseViewData {

    private final ObservableField<String> userName;

    private final ObservableBoolean rememberMe;

    private final ObservableBoolean loadingVisible;

    /**
     * Typed as CharSequence rather than String, so styled text such as a Spanned can be shown as
     * the error.
     */
    private final ObservableField<CharSequence> errorText;

    /**
     * Read through getLoadingVisibleFlag, not getErrorVisible.
     */
    private final ObservableBoolean errorVisible;
    private final ObservableBoolean enabledInput;
    private final ObservableField<String> hint;
    /**
     * Starts true, so submitting is allowed until something sets it to false.
     */
    private final ObservableBoolean submitEnabled;
    private final ObservableField<String> label;
    private final ObservableBoolean progressVisible;
    /**
     * Exposed by getErrorVisible.
     */
    private final ObservableBoolean checked;
    /**
     * Starts true and is exposed by getMessageVisible.
     */
    private final ObservableBoolean buttonVisible;
    private final ObservableField<String> summary;
    /**
     * Starts true, unlike the other visibility flags in this block.
     */
    private final ObservableBoolean dividerVisible;
    private final ObservableField<String> placeholder;
    private final ObservableBoolean focused;
    private final ObservableBoolean selected;
    private final ObservableField<String> caption;
    /**
     * Starts true, unlike the neighbouring interaction flags focused and selected.
     */
    private final ObservableBoolean clickable;
    private final ObservableField<String> tooltip;
    private final ObservableBoolean expanded;
    private final ObservableBoolean hidden;

    /**
     * Fills the upper block of fields. Each ObservableField starts with an empty string rather
     * than null, so a binding that reads it before any update gets empty text.
     */
    public FormViewState() {
        userName = new ObservableField<>("");
        rememberMe = new ObservableBoolean(false);
        loadingVisible = new ObservableBoolean(false);
        errorText = new ObservableField<>("");
        errorVisible = new ObservableBoolean(false);
        enabledInput = new ObservableBoolean(false);
        hint = new ObservableField<>("");
        submitEnabled = new ObservableBoolean(true);
        label = new ObservableField<>("");
        progressVisible = new ObservableBoolean(false);
        checked = new ObservableBoolean(false);
        buttonVisible = new ObservableBoolean(true);
        summary = new ObservableField<>("");
        dividerVisible = new ObservableBoolean(true);
        placeholder = new ObservableField<>("");
        focused = new ObservableBoolean(false);
        selected = new ObservableBoolean(false);
        caption = new ObservableField<>("");
        clickable = new ObservableBoolean(true);
        tooltip = new ObservableField<>("");
        expanded = new ObservableBoolean(false);
        hidden = new ObservableBoolean(false);
    }

    /**
     * Returns buttonVisible, which starts true, so this reads true until something changes it.
     */
    public final ObservableBoolean getMessageVisible() {
        return buttonVisible;
    }

    public final ObservableField<String> getLabel() {
        return label;
    }

    public final ObservableBoolean getProgressVisible() {
        return progressVisible;
    }

    public final ObservableBoolean getSubmitEnabled() {
        return submitEnabled;
    }

    /**
     * Returns checked, which starts false.
     */
    public final ObservableBoolean getErrorVisible() {
        return checked;
    }

    public final ObservableField<String> getHint() {
        return hint;
    }

    public final ObservableField<CharSequence> getErrorText() {
        return errorText;
    }

    /**
     * Returns errorVisible; the separately named loadingVisible field is returned by
     * getLoadingVisible instead.
     */
    public final ObservableBoolean getLoadingVisibleFlag() {
        return errorVisible;
    }

    public final ObservableField<String> getPlaceholder() {
        return placeholder;
    }

    public final ObservableBoolean getFocused() {
        return focused;
    }

    public final ObservableBoolean getDividerVisible() {
        return dividerVisible;
    }

    public final ObservableBoolean getSelected() {
        return selected;
    }

    public final ObservableField<String> getSummary() {
        return summary;
    }

    public final ObservableBoolean getEnabledInput() {
        return enabledInput;
    }

    public final ObservableField<String> getTooltip() {
        return tooltip;
    }

    public final ObservableBoolean getExpanded() {
        return expanded;
    }

    public final ObservableBoolean getClickable() {
        return clickable;
    }

    public final ObservableBoolean getHidden() {
        return hidden;
    }

    public final ObservableField<String> getCaption() {
        return caption;
    }

    public final ObservableBoolean getLoadingVisible() {
        return loadingVisible;
    }

    public final ObservableField<String> getUserName() {
        return userName;
    }

    public final ObservableBoolean getRememberMe() {
        return rememberMe;
    }

    /**
     * Three parallel slots follow, first, second and third. Each slot has its own title, button
     * text, title visibility, highlighted and locked value, and all of them start empty or false.
     */
    private final ObservableField<String> firstTitle = new ObservableField<>("");

    public final ObservableField<String> getFirstTitle() {
        return firstTitle;
    }

    private final ObservableField<String> secondTitle = new ObservableField<>("");

    public final ObservableField<String> getSecondTitle() {
        return secondTitle;
    }

    private final ObservableField<String> thirdTitle = new ObservableField<>("");

    public final ObservableField<String> getThirdTitle() {
        return thirdTitle;
    }

    private final ObservableField<String> firstButtonText = new ObservableField<>("");

    public final ObservableField<String> getFirstButtonText() {
        return firstButtonText;
    }

    private final ObservableField<String> secondButtonText = new ObservableField<>("");

    public final ObservableField<String> getSecondButtonText() {
        return secondButtonText;
    }

    private final ObservableField<String> thirdButtonText = new ObservableField<>("");

    public final ObservableField<String> getThirdButtonText() {
        return thirdButtonText;
    }

    private final ObservableBoolean firstTitleVisible = new ObservableBoolean(false);

    public final ObservableBoolean getFirstTitleVisible() {
        return firstTitleVisible;
    }

    private final ObservableBoolean secondTitleVisible = new ObservableBoolean(false);

    public final ObservableBoolean getSecondTitleVisible() {
        return secondTitleVisible;
    }

    private final ObservableBoolean thirdTitleVisible = new ObservableBoolean(false);

    public final ObservableBoolean getThirdTitleVisible() {
        return thirdTitleVisible;
    }

    /**
     * The highlight flags are independent per slot; nothing here stops more than one of them from
     * being true at the same time.
     */
    private final ObservableBoolean firstHighlighted = new ObservableBoolean(false);

    public final ObservableBoolean getFirstHighlighted() {
        return firstHighlighted;
    }

    private final ObservableBoolean secondHighlighted = new ObservableBoolean(false);

    public final ObservableBoolean getSecondHighlighted() {
        return secondHighlighted;
    }

    private final ObservableBoolean thirdHighlighted = new ObservableBoolean(false);

    public final ObservableBoolean getThirdHighlighted() {
        return thirdHighlighted;
    }

    /**
     * The lock flags start false, so each slot begins unlocked until a subclass or caller sets its
     * flag.
     */
    private final ObservableBoolean firstLocked = new ObservableBoolean(false);

    public final ObservableBoolean getFirstLocked() {
        return firstLocked;
    }

    private final ObservableBoolean secondLocked = new ObservableBoolean(false);

    public final ObservableBoolean getSecondLocked() {
        return secondLocked;
    }

    private final ObservableBoolean thirdLocked = new ObservableBoolean(false);

    public final ObservableBoolean getThirdLocked() {
        return thirdLocked;
    }

    /**
     * Three standalone flags close the class; each starts false and has its own getter.
     */
    private final ObservableBoolean firstOptionVisible = new ObservableBoolean(false);

    public final ObservableBoolean getFirstOptionVisible() {
        return firstOptionVisible;
    }

    private final ObservableBoolean doubleLifelinesVisible = new ObservableBoolean(false);

    public final ObservableBoolean getDoubleLifelinesVisible() {
        return doubleLifelinesVisible;
    }

    private final ObservableBoolean frameVisible = new ObservableBoolean(false);

    public final ObservableBoolean getFrameVisible() {
        return frameVisible;
    }
}
