/*
 * Builds a seven-day gift calendar as a vertical LinearLayout. setCurrentDay clears all children
 * and adds two horizontal rows of three day items, then one full-width last-day item. It then
 * walks the seven items in that order to set each one's state and background. The row and item
 * helpers only create views and layout parameters, and setCurrentDay fixes all ordering and
 * numbering. The constructors add no children, so the calendar stays empty until setCurrentDay is
 * called.
 */
package com.ellenix.biblemania.platform.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import com.ellenix.biblemania.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GiftCalendarLayout extends LinearLayout {
    private static final Companion Companion = new Companion(null);
    private static final int DEFAULT_VALUE = 0;
    /**
     * Items per row; two rows of this size plus the last-day item give the seven days that
     * updateItemStates numbers.
     */
    private static final int ROW_DAYS = 3;

    public GiftCalendarLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * Days are numbered from 1 in list order; days 1..currentDay become EARNED with the shadow
     * background, the day after them NEXT, the rest COMMON. currentDay 0 makes day 1 NEXT,
     * currentDay 7 or more marks all of them EARNED.
     */
    private final void updateItemStates(List<GiftItemView> list, int currentDay) {
        int i = DEFAULT_VALUE;
        // Example with currentDay 3: days 1 to 3 get the shadow background and EARNED, day 4 NEXT,
        // and days 5 to 7 COMMON.
        for (Object obj : list) {
            i = i + 1;
            // True only for the final list entry, the wide last-day item, and passed on to setType
            // in every state.
            boolean z = i == list.size();
            if (i <= currentDay) {
                GiftItemView giftItemView = (GiftItemView) obj;
                giftItemView.setBackground(ResourcesCompat.getDrawable(giftItemView.getResources(), R.drawable.bg_daily_gift_shadow, null));
                giftItemView.setType(GiftItemView.GiftItemType.EARNED, i, z);
            } else if (i - 1 == currentDay) {
                ((GiftItemView) obj).setType(GiftItemView.GiftItemType.NEXT, i, z);
            } else {
                ((GiftItemView) obj).setType(GiftItemView.GiftItemType.COMMON, i, z);
            }
        }
    }

    private final LinearLayout.LayoutParams getItemLayoutParams() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.dialog_gift_item_width), getResources().getDimensionPixelSize(R.dimen.dialog_gift_item_height));
        layoutParams.setMargins(getResources().getDimensionPixelSize(R.dimen.spacing_1dp), getResources().getDimensionPixelSize(R.dimen.dialog_gift_item_spacing), getResources().getDimensionPixelSize(R.dimen.spacing_1dp), getResources().getDimensionPixelSize(R.dimen.dialog_gift_item_spacing));
        return layoutParams;
    }

    private final LinearLayout.LayoutParams getRowLayoutParams() {
        // -2 is WRAP_CONTENT, so a row is as wide as its items; setOrientation here acts on this
        // outer layout, and setCurrentDay sets it back to vertical after each addView.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, getResources().getDimensionPixelSize(R.dimen.dialog_gift_item_height));
        setOrientation(0);
        return layoutParams;
    }

    /**
     * A new LinearLayout is horizontal by default, so the items added to a row sit side by side.
     */
    private final LinearLayout createRow(LinearLayout.LayoutParams layoutParams) {
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setLayoutParams(layoutParams);
        return linearLayout;
    }

    /**
     * Creates days items, adds them to the row and returns them in the same order; days below 1
     * adds nothing and returns an empty list. Every item from one call shares a single
     * LayoutParams object.
     */
    private final List<GiftItemView> populateRow(LinearLayout row, int days) {
        List<GiftItemView> list = new ArrayList();
        LinearLayout.LayoutParams itemLayoutParams = getItemLayoutParams();
        int i = DEFAULT_VALUE;
        if (1 <= days) {
            while (true) {
                i += 1;
                GiftItemView createDayItem = GiftCalendarLayout.this.createDayItem(itemLayoutParams);
                row.addView(createDayItem);
                list.add(createDayItem);
                if (i == days) {
                    break;
                }
            }
        }
        return list;
    }

    private final GiftItemView createDayItem(LinearLayout.LayoutParams layoutParams) {
        Context context = getContext();
        GiftItemView giftItemView = new GiftItemView(context);
        giftItemView.setLayoutParams(layoutParams);
        giftItemView.setBackground(ResourcesCompat.getDrawable(giftItemView.getResources(), R.drawable.bg_daily_gift, null));
        return giftItemView;
    }

    private final LinearLayout.LayoutParams getLastDayLayoutParams() {
        // -1 is MATCH_PARENT, so the last-day item spans the calendar width; unlike the row items
        // it gets no bottom margin.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, getResources().getDimensionPixelSize(R.dimen.dialog_gift_item_height));
        layoutParams.setMargins(getResources().getDimensionPixelSize(R.dimen.spacing_1dp), getResources().getDimensionPixelSize(R.dimen.dialog_gift_item_spacing), getResources().getDimensionPixelSize(R.dimen.spacing_1dp), DEFAULT_VALUE);
        return layoutParams;
    }

    private final GiftItemView createLastDayItem(LinearLayout.LayoutParams layoutParams) {
        Context context = getContext();
        GiftItemView giftItemView = new GiftItemView(context);
        giftItemView.setLayoutParams(layoutParams);
        giftItemView.setBackground(ResourcesCompat.getDrawable(giftItemView.getResources(), R.drawable.bg_daily_gift, null));
        return giftItemView;
    }

    public GiftCalendarLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, DEFAULT_VALUE);
    }

    public final void setCurrentDay(int currentDay) {
        // Clearing first lets setCurrentDay run again for a new day without stacking old rows;
        // every item is recreated with the plain background before states are set.
        removeAllViews();
        setOrientation(1);

        List<GiftItemView> list = new ArrayList();
        LinearLayout.LayoutParams rowLayoutParams = getRowLayoutParams();
        LinearLayout linearLayout = createRow(rowLayoutParams);
        // Both rows share one LayoutParams object.
        LinearLayout linearLayout2 = createRow(rowLayoutParams);
        GiftItemView giftItemView = createLastDayItem(getLastDayLayoutParams());
        addView(linearLayout);
        setOrientation(1);
        // The order of the addAll and add calls fixes day numbering: the first row is days 1 to 3,
        // the second row 4 to 6, and the last-day item day 7.
        list.addAll(populateRow(linearLayout, ROW_DAYS));
        addView(linearLayout2);
        setOrientation(1);
        list.addAll(populateRow(linearLayout2, ROW_DAYS));
        addView(giftItemView);
        list.add(giftItemView);
        setOrientation(1);
        updateItemStates(list, currentDay);
    }

    public GiftCalendarLayout(Context context) {
        this(context, null, DEFAULT_VALUE);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
