// Stand-in for MPAndroidChart (com.github.mikephil.charting): writes a value as a percentage,
// e.g. 33 as "33.0 %".
package com.github.mikephil.charting.formatter;

public class PercentFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        return super.getFormattedValue(value) + " %";
    }
}
