/*
 * Stand-in for pdfium-android's com.shockwave.pdfium.util.Size (a page size in whole pixels),
 * written for this project because the native renderer can't load on the JVM.
 */
package com.shockwave.pdfium.util;

/**
 * Unlike the real Size, this class defines no equals or hashCode.
 */
public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
