package com.obtatix.zhuangjia.widget;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Keeps a field in money format: digits with at most one point and two digits after it, and no
 * leading zero before another digit ("01"). A point typed at the start becomes "0.". Edits that
 * would break the format are dropped; deletions always go through.
 */
public class CashierInputFilter implements InputFilter {
    private static final Pattern MONEY = Pattern.compile("(0|[1-9][0-9]*)?(\\.[0-9]{0,2})?");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence typed = source.subSequence(start, end);
        if (typed.length() == 0) {
            return null;
        }
        String result = dest.subSequence(0, dstart).toString() + typed + dest.subSequence(dend, dest.length());
        if (result.startsWith(".") && dstart == 0 && ".".contentEquals(typed)
                && MONEY.matcher("0" + result).matches()) {
            return "0.";
        }
        if (result.startsWith(".") || !MONEY.matcher(result).matches()) {
            return "";
        }
        return null;
    }
}
