// Stand-in for MPAndroidChart (com.github.mikephil.charting): a highlighted entry (for a pie, the
// index of a slice).
package com.github.mikephil.charting.highlight;

public class Highlight {

    private final float x;

    public Highlight(float x) {
        this.x = x;
    }

    public float getX() {
        return x;
    }
}
