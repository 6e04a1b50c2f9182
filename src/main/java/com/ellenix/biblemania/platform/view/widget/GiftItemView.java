/*
 * Builds the contents of one gift cell in code: each setType call clears the frame and stacks
 * fresh child views chosen by the GiftItemType. The helpers create new layout params and child
 * views on every call, and later children draw over earlier ones. EARNED shows a centered badge
 * and a tinted day label. NEXT shows a centered shadow image and the label, and COMMON adds a
 * full-size colored view on top of those. With alignStart, NEXT and COMMON cells also get two side
 * shadow images first.
 */
package com.ellenix.biblemania.platform.view.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.ellenix.biblemania.R;

import org.jetbrains.annotations.NotNull;

public final class GiftItemView extends FrameLayout {
    /**
     * Rebuilds from scratch on every call, so it can be called again when the cell changes;
     * position only feeds the day label text, and alignStart picks the label side and adds the
     * side shadows.
     */
    public final void setType(GiftItemType type, int position, boolean alignStart) {
        // Drops the children of any earlier call; without this, each call would stack more views.
        this.removeAllViews();
        FrameLayout.LayoutParams textLayoutParams = this.getTextViewLayoutParams();
        // One match-parent params object is shared by every shadow image added below.
        FrameLayout.LayoutParams imageLayoutParams = this.getImageViewLayoutParams();
        FrameLayout.LayoutParams shadowLayoutParams = this.getShadowLayoutParams();
        FrameLayout.LayoutParams earnedLayoutParams = this.getCheckLayoutParams();
        // Both side shadows are added before the switch so they sit under the label and any center
        // shadow.
        if (alignStart && type != GiftItemType.EARNED) {
            this.addView(createRightShadow(imageLayoutParams));
            this.addView(createLeftShadow(imageLayoutParams));
        }

        switch(type) {
            case EARNED:
                this.addView(createEarnedBadge(earnedLayoutParams));
                TextView earnedView = createDayLabel(textLayoutParams, position, alignStart);
                // Overrides the white that createDayLabel sets, so it must run after the label is
                // built.
                earnedView.setTextColor(ResourcesCompat.getColor(earnedView.getResources(), R.color.blueIce, null));
                this.addView(earnedView);
                break;
            case NEXT:
                this.addView(createCenterShadow(imageLayoutParams));
                this.addView(createDayLabel(textLayoutParams, position, alignStart));
                break;
            case COMMON:
                this.addView(createCenterShadow(imageLayoutParams));
                this.addView(createDayLabel(textLayoutParams, position, alignStart));
                // Added last with match-parent params, so it is drawn over the shadow and the
                // label; the color is resolved here and passed as a color int.
                this.addView(createDividerView(shadowLayoutParams, ResourcesCompat.getColor(this.getResources(), R.color.blueMid_30, null)));
                break;
            // Every GiftItemType value has its own case, so this branch adds nothing.
            default:
                break;
        }

    }

    /**
     * The left, top and bottom padding shrink the image's drawing area, so the fitted shadow is
     * pushed away from the left edge.
     */
    private final ImageView createLeftShadow(FrameLayout.LayoutParams layoutParams) {
        ImageView imageView = new ImageView(this.getContext());
        imageView.setPadding(imageView.getResources().getDimensionPixelSize(R.dimen.dialog_gift_small_spacing_horizontal), imageView.getResources().getDimensionPixelSize(R.dimen.dialog_gift_small_spacing_top), 0, imageView.getResources().getDimensionPixelSize(R.dimen.spacing_xxsmall));
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(R.drawable.ic_gift_shadow);

        return imageView;
    }

    /**
     * Mirrors createLeftShadow, with the horizontal padding on the right instead of the left.
     */
    private final ImageView createRightShadow(FrameLayout.LayoutParams layoutParams) {
        ImageView imageView = new ImageView(this.getContext());
        imageView.setPadding(0, imageView.getResources().getDimensionPixelSize(R.dimen.dialog_gift_small_spacing_top), imageView.getResources().getDimensionPixelSize(R.dimen.dialog_gift_small_spacing_horizontal), imageView.getResources().getDimensionPixelSize(R.dimen.spacing_xxsmall));
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(R.drawable.ic_gift_shadow);

        return imageView;
    }

    private final FrameLayout.LayoutParams getImageViewLayoutParams() {
        // -1 is MATCH_PARENT for both width and height.
        return new FrameLayout.LayoutParams(-1, -1);
    }

    private final ImageView createCenterShadow(FrameLayout.LayoutParams layoutParams) {
        ImageView imageView = new ImageView(this.getContext());
        imageView.setLayoutParams(layoutParams);
        // Equal left and right padding keeps the shadow horizontally centered.
        imageView.setPadding(imageView.getResources().getDimensionPixelSize(R.dimen.spacing_medium), imageView.getResources().getDimensionPixelSize(R.dimen.spacing_xlarge), imageView.getResources().getDimensionPixelSize(R.dimen.spacing_medium), imageView.getResources().getDimensionPixelSize(R.dimen.spacing_xxsmall));
        imageView.setImageResource(R.drawable.ic_gift_shadow);

        return imageView;
    }

    /**
     * Plain view filled with the given color int; it has no content of its own.
     */
    private final View createDividerView(FrameLayout.LayoutParams layoutParams, int colorRes) {
        View view = new View(this.getContext());
        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(colorRes);
        return view;
    }

    private final FrameLayout.LayoutParams getTextViewLayoutParams() {
        // -2 is WRAP_CONTENT, so the label is only as big as its text and gravity decides where it
        // sits.
        return new FrameLayout.LayoutParams(-2, -2);
    }

    private final FrameLayout.LayoutParams getShadowLayoutParams() {
        // Match-parent params, used for the view made by createDividerView.
        return new FrameLayout.LayoutParams(-1, -1);
    }

    private final FrameLayout.LayoutParams getCheckLayoutParams() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(this.getResources().getDimensionPixelSize(R.dimen.dialog_gift_check_width), this.getResources().getDimensionPixelSize(R.dimen.dialog_gift_check_height));
        // 17 is Gravity.CENTER, so the fixed-size badge is centered, and the top margin then
        // shifts it down by that margin.
        layoutParams.gravity = 17;
        layoutParams.setMargins(0, this.getResources().getDimensionPixelSize(R.dimen.spacing_xsmall), 0, 0);

        return layoutParams;
    }

    private final View createEarnedBadge(FrameLayout.LayoutParams layoutParams) {
        View view = new View(this.getContext());
        view.setLayoutParams(layoutParams);
        view.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.ic_gift_earned));
        return view;
    }

    /**
     * The gravity is set on the params object passed in, so the caller's instance is changed as
     * well.
     */
    private final TextView createDayLabel(FrameLayout.LayoutParams layoutParams, int position, boolean alignStart) {
        TextView textView = new TextView(this.getContext());
        if (alignStart) {
            // 8388611 is Gravity.START, so the label sits at the start edge with extra left
            // padding.
            layoutParams.gravity = 8388611;
            textView.setPadding(textView.getResources().getDimensionPixelSize(R.dimen.spacing_large), textView.getResources().getDimensionPixelSize(R.dimen.spacing_xxsmall), 0, 0);
        } else {
            // 1 is Gravity.CENTER_HORIZONTAL, and the label keeps only its top padding.
            layoutParams.gravity = 1;
            textView.setPadding(0, textView.getResources().getDimensionPixelSize(R.dimen.spacing_xxsmall), 0, 0);
        }

        textView.setLayoutParams(layoutParams);
        // The position fills the format argument of dialog_day; for example, position 3 is
        // formatted into the string as 3.
        textView.setText(textView.getContext().getString(R.string.dialog_day, position));
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.white));
        // getDimension already returns pixels, so the size is set in px units to avoid scaling it
        // twice.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getResources().getDimension(R.dimen.dialog_gift_item_text_size));

        return textView;
    }

    public GiftItemView(@NotNull Context context) {
        super(context);
    }

    public enum GiftItemType {
        EARNED, NEXT, COMMON
    }
}
