package com.ralnonia.legends.client.effects;

/**
 * The texture size a humanoid suit model is mapped on. It tells where the helmet overlay lies in
 * a suit texture of any resolution: the hat layer's box sits at u 32 to 64, v 0 to 16 of the
 * model's texture.
 */
public record BattleDamageTextureLayout(int width, int height) {
    /** Whether the pixel of an image of the given size falls in the helmet overlay area. */
    public boolean isHelmetLayer(int x, int y, int imageWidth, int imageHeight) {
        float u = (float) x * width / imageWidth;
        float v = (float) y * height / imageHeight;
        return u >= 32.0F && u < 64.0F && v >= 0.0F && v < 16.0F;
    }
}
