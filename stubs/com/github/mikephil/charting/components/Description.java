// Stand-in for MPAndroidChart (com.github.mikephil.charting): the description text of a chart.
// The app turns it off, and the stand-in draws none.
package com.github.mikephil.charting.components;

public class Description {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
