/*
 * Shows a row of star views whose backgrounds mark a rating. Counts come from styled attributes or
 * setStars, and the star views are created on attach or by setStars. refreshStars then picks each
 * star's drawable from filledStars, maxRating and bordered. The stars list mirrors the star
 * children in order, and adding and removing update both together.
 */
package com.ellenix.biblemania.platform.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.core.content.res.ResourcesCompat;

import com.ellenix.biblemania.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.IntProgression;

public final class StarsLayout extends LinearLayout {
    private final List<View> stars;
    private int maxRating;
    private int starCount;
    private int filledStars;
    private boolean bordered;

    public StarsLayout(Context context) {
        this(context, null, 0);
    }

    public StarsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.stars = new ArrayList<>();

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.StarsLayout, defStyleAttr, 0);
        try {
            // Indices are positions in R.styleable.StarsLayout; unset attributes leave 0 and
            // false, which gives no stars.
            this.filledStars = typedArray.getInt(3, this.filledStars);
            this.maxRating = typedArray.getInt(2, this.maxRating);
            this.starCount = typedArray.getInt(1, this.starCount);
            if (typedArray.hasValue(0)) {
                this.bordered =  typedArray.getBoolean(0, bordered);
            }
        } finally {
            typedArray.recycle();
        }
    }

    private void rebuildStars() {
        stars.clear();
        addStars(starCount);
    }

    /**
     * Adjusts the star count without recreating existing views, then restyles every star, so it
     * works before or after attachment.
     */
    public final void setStars(int filledStars, int maxRating, int starCount) {
        this.starCount = starCount;
        this.maxRating = maxRating;
        this.filledStars = filledStars;
        updateStarCount();
        refreshStars();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Creates the views and sets their backgrounds from the current attributes.
        if (stars.isEmpty()) {
            rebuildStars();
            refreshStars();
        }
    }

    private void setStarInactiveState(int i, int maxRating) {
        // Positions within maxRating use the bordered inactive drawable when bordered is set;
        // positions beyond maxRating always get the plain inactive one.
        if (i <= maxRating) {
            stars.get(i - 1).setBackground(bordered ? loadStarDrawable(R.drawable.ic_star_inactive_border) : loadStarDrawable(R.drawable.ic_star_inactive));
        } else {
            stars.get(i - 1).setBackground(loadStarDrawable(R.drawable.ic_star_inactive));
        }
    }

    private void refreshStars() {
        int count = stars.size();
        // Positions are 1-based. Example: filled 2, maxRating 3, five stars, bordered: stars 1 and
        // 2 get ic_star_border, star 3 ic_star_inactive_border, and stars 4 and 5
        // ic_star_inactive.
        for (int i = 1; i <= count; i++) {
            if (filledStars == 0 || i > filledStars) {
                setStarInactiveState(i, maxRating);
            } else if (i <= filledStars) {
                setStarActiveState(i, maxRating);
            }
        }
    }

    private void updateStarCount() {
        if (stars.isEmpty()) {
            rebuildStars();
        } else {
            // Only the difference is added or removed at the end of the row, so earlier star views
            // are kept.
            if (starCount == stars.size()) {
                return;
            }
            if (starCount > stars.size()) {
                addStars(starCount - stars.size());
            } else {
                removeStars(stars.size() - starCount);
            }
        }
    }

    private Drawable loadStarDrawable(@DrawableRes int resId) {
        return ResourcesCompat.getDrawable(getResources(), resId, null);
    }

    private void addStars(int amount) {
        int count = 1;
        // The do-while with count++ runs exactly amount times; zero or a negative amount adds
        // nothing.
        if (1 <= amount) {
            do {
                View view = getView();
                stars.add(view);
                addView(view);
            } while (count++ != amount);
        }
    }

    private View getView() {
        View view = new View(getContext());
        view.setLayoutParams(getStarsParams());
        return view;
    }

    private LayoutParams getStarsParams() {
        LayoutParams layoutParams;
        int spacing;
        // Size and margins depend on bordered, which is set only in the constructor, so every star
        // gets the same geometry; each call makes a new LayoutParams object.
        if (!bordered) {
            layoutParams = new LayoutParams(getResources().getDimensionPixelSize(R.dimen.dialog_result_stars_size), getResources().getDimensionPixelSize(R.dimen.dialog_result_stars_size));
            spacing = getResources().getDimensionPixelSize(R.dimen.spacing_xtiny);
        } else  {
            layoutParams = new LayoutParams(getResources().getDimensionPixelSize(R.dimen.spacing_normal), getResources().getDimensionPixelSize(R.dimen.spacing_normal));
            spacing = getResources().getDimensionPixelSize(R.dimen.spacing_1dp);
        }
        layoutParams.setMargins(spacing,spacing,spacing,spacing);
        return layoutParams;
    }

    private void removeStars(int amount) {
        int start =  stars.size() - 1;
        // Example with 5 stars and amount 2: the progression runs 4 then 3, removing from the end
        // so lower indices stay valid while the list shrinks.
        int end = stars.size() - amount;
        IntProgression indices = IntProgression.Companion.fromClosedRange(start, end, -1);
        int first = indices.getFirst();
        int last = indices.getLast();
        int step = indices.getStep();
        // Skips an empty progression, as happens when end is above start for an amount of 0.
        if (step >= 0 ? first <= last : first >= last) {
            while (true) {
                View view = stars.get(first);
                removeView(view);
                stars.remove(view);
                if (first == last)
                    break;
                first += step;
            }
        }

    }

    private void setStarActiveState(int i, int maxRating) {
        // Filled positions within maxRating show ic_star_border, those beyond it ic_star_active.
        if (i <= maxRating) {
            stars.get(i - 1).setBackground(loadStarDrawable(R.drawable.ic_star_border));
        } else {
            stars.get(i - 1).setBackground(loadStarDrawable(R.drawable.ic_star_active));
        }
    }
}
