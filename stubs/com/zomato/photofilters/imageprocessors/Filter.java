// Stand-in for photofilters' Filter (com.zomato.photofilters, not served by any registry): a
// named colour filter, a 4x5 colour matrix applied to every pixel in Java.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

public class Filter {

    private final String name;
    private final float[] matrix;

    /** matrix holds the rows for red, green, blue and alpha: 4 factors then an offset each. */
    public Filter(String name, float[] matrix) {
        this.name = name;
        this.matrix = matrix;
    }

    public String getName() {
        return name;
    }

    /** Filters a mutable bitmap in place; an immutable one is copied first. Returns the result. */
    public Bitmap processFilter(Bitmap inputImage) {
        Bitmap image = inputImage.isMutable() ? inputImage : inputImage.copy(Bitmap.Config.ARGB_8888, true);
        int width = image.getWidth(), height = image.getHeight();
        int[] pixels = new int[width * height];
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            float r = (p >> 16) & 255, g = (p >> 8) & 255, b = p & 255, a = p >>> 24;
            pixels[i] = channel(3, r, g, b, a) << 24 | channel(0, r, g, b, a) << 16
                    | channel(1, r, g, b, a) << 8 | channel(2, r, g, b, a);
        }
        image.setPixels(pixels, 0, width, 0, 0, width, height);
        return image;
    }

    private int channel(int row, float r, float g, float b, float a) {
        int o = row * 5;
        float value = matrix[o] * r + matrix[o + 1] * g + matrix[o + 2] * b + matrix[o + 3] * a + matrix[o + 4];
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
