package com.ellenix.biblemania.domain.util.number;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * This class is used for formatting numbers
 */

public final class NumberFormatHelper {
    public final String formatNumber(int num) {
        // Fixed to US grouping whatever the device locale: 1234567 gives "1,234,567".
        return NumberFormat.getNumberInstance(Locale.US).format(num);
    }
}
