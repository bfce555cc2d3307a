/*
 * Shortens a count to one decimal place plus a k, M, B, T, P or E suffix from 1000 up. Smaller
 * values are printed with digit grouping, and null is printed as 0.
 */
package com.report.app.utility;

import java.text.DecimalFormat;

public class PrettyUtility {
    public static String prettyCount(Number number) {
        if (number != null) {
            char[] suffix = {' ', 'k', 'M', 'B', 'T', 'P', 'E'};
            long numValue = number.longValue();
            // Example: 1500 gives floor(3.18) = 3 and base 1, then 1500 / 1000 = 1.5, printed as
            // "1.5k".
            int value = (int) Math.floor(Math.log10(numValue));
            int base = value / 3;
            if (value >= 3 && base < suffix.length) {
                return new DecimalFormat("#0.0").format(numValue / Math.pow(10, base * 3)) + suffix[base];
            } else {
                return new DecimalFormat("#,##0").format(numValue);
            }
        } else {
            return new DecimalFormat("#,##0").format(0);
        }
    }

}
