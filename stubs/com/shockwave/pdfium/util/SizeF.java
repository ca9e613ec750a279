/*
 * Stand-in for pdfium-android's com.shockwave.pdfium.util.SizeF (a scaled page size), written for
 * this project because the native renderer can't load on the JVM.
 */
package com.shockwave.pdfium.util;

/**
 * Unlike the real SizeF, this class defines no equals or hashCode.
 */
public class SizeF {
    private final float width;
    private final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
