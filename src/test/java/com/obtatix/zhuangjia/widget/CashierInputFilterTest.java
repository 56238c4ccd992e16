/*
 * Checks CashierInputFilter under Robolectric by running edits through a SpannableStringBuilder
 * that carries it. One test appends keys one at a time, and the other inserts, deletes and
 * replaces inside existing text, checking the whole text after each step.
 */
package com.obtatix.zhuangjia.widget;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CashierInputFilterTest {

    /** Types each character at the end of the text, as a keyboard does, through the filter. */
    private static String type(String start, String keys) {
        SpannableStringBuilder text = new SpannableStringBuilder(start);
        // The filter is set after the start text is in place, so only later edits pass through it.
        text.setFilters(new InputFilter[]{new CashierInputFilter()});
        for (char c : keys.toCharArray()) {
            text.append(String.valueOf(c));
        }
        return text.toString();
    }

    @Test
    public void keepsMoneyFormat() {
        assertEquals("12.34", type("", "12.34"));
        assertEquals("12.34", type("", "12.345"));
        assertEquals("1.5", type("", "1..5"));
        assertEquals("0.5", type("", ".5"));
        // After a leading 0, the 1 is refused, so "01" stays "0".
        assertEquals("0", type("", "01"));
        assertEquals("0.05", type("", "0.05"));
        assertEquals("12", type("", "1a2"));
    }

    @Test
    public void editsInsideTheTextAreCheckedAsAWhole() {
        SpannableStringBuilder text = new SpannableStringBuilder("1.25");
        text.setFilters(new InputFilter[]{new CashierInputFilter()});
        // Inserting 9 at index 2 would make 1.925, with three decimals, so the edit is dropped.
        text.insert(2, "9");
        assertEquals("1.25", text.toString());
        text.insert(1, "0");
        assertEquals("10.25", text.toString());
        text.delete(1, 2);
        assertEquals("1.25", text.toString());
        // Removing the leading 1 is accepted even though ".25" is left.
        text.replace(0, 1, "");
        assertEquals(".25", text.toString());
    }
}
