// Stand-in for blaze3d's class: only the members this project calls.
package com.mojang.blaze3d.platform;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

/** An image in memory, each pixel an int with alpha, blue, green and red from high byte to low (ABGR). */
public class NativeImage implements AutoCloseable {
    private final int width;
    private final int height;
    private int[] pixels;

    public NativeImage(int width, int height, boolean clear) {
        this.width = width;
        this.height = height;
        this.pixels = new int[width * height];
    }

    /** An image of the format; every image here holds four bytes a pixel. */
    public NativeImage(Format format, int width, int height, boolean clear) {
        this(width, height, clear);
    }

    /** How the pixels are laid out. */
    public enum Format {
        RGBA
    }

    /** downloadTexture: reads the bound texture back from the GPU; there is none here, so the pixels stay as they are */
    public void m_85045_(int level, boolean opaque) {
    }

    /** read: decodes an image file (PNG and the other formats the JDK reads) */
    public static NativeImage m_85058_(InputStream stream) throws IOException {
        BufferedImage decoded = ImageIO.read(stream);
        if (decoded == null) {
            throw new IOException("Not an image");
        }
        NativeImage image = new NativeImage(decoded.getWidth(), decoded.getHeight(), false);
        for (int y = 0; y < image.height; y++) {
            for (int x = 0; x < image.width; x++) {
                int argb = decoded.getRGB(x, y);
                image.pixels[y * image.width + x] = (argb & 0xFF00FF00) | (argb & 0xFF) << 16 | (argb >> 16) & 0xFF;
            }
        }
        return image;
    }

    private int index(int x, int y) {
        if (this.pixels == null) {
            throw new IllegalStateException("Image is closed");
        }
        if (x < 0 || y < 0 || x >= this.width || y >= this.height) {
            throw new IllegalArgumentException("(" + x + ", " + y + ") is outside " + this.width + "x" + this.height);
        }
        return y * this.width + x;
    }

    /** getWidth */
    public int m_84982_() {
        return this.width;
    }

    /** getHeight */
    public int m_85084_() {
        return this.height;
    }

    /** getPixelRGBA: the pixel as ABGR */
    public int m_84985_(int x, int y) {
        return this.pixels[index(x, y)];
    }

    /** setPixelRGBA: the pixel as ABGR */
    public void m_84988_(int x, int y, int abgr) {
        this.pixels[index(x, y)] = abgr;
    }

    @Override
    public void close() {
        this.pixels = null;
    }
}
