// Stand-in for MPAndroidChart (com.github.mikephil.charting): turns a slice's value into the text
// written for it; by default the value with one decimal.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class ValueFormatter {

    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
