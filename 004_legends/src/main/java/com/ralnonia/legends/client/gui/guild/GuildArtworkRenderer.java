/*
 * Draws a piece of guild artwork described by a tag as up to four stacked texture layers: an
 * optional trim border for tiled art, the base texture, a tint mask and an untinted overlay. draw
 * works out the base and tint colours from the Color tag, the Recolor and Tint flags and an accent
 * colour. layer then draws each texture with that shader colour set, and the Layout tag picks a
 * nine-slice frame, tiling, a centred cover crop or a plain stretch.
 */
package com.ralnonia.legends.client.gui.guild;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;

final class GuildArtworkRenderer {
    /**
     * Frame border thickness on screen is the shorter side divided by 6 for previews or by 12
     * otherwise, clamped to 1..6; a 100x40 area gives 40/12 = 3, or 6 in a preview.
     */
    static int frameEdge(CompoundTag art, int w, int h) {
        int divisor = art.m_128471_("Preview") ? 6 : 12;
        return Math.min(6, Math.max(1, Math.min(w, h) / divisor));
    }

    static void draw(GuiGraphics g, CompoundTag art, int x, int y, int w, int h, int accent) {
        // Nothing is drawn into an empty or negative area.
        if (w <= 0 || h <= 0) return;
        // Large frame textures drawn this small fall back to the plain steel frame
        if (art.m_128461_("Layout").equals("frame")
                && art.m_128451_("Width") > 16 && Math.min(w, h) <= 32 && !art.m_128471_("Preview")) {
            // Swaps in a 32x32 steel frame with a 4-pixel inset, no tint mask or overlay, and a
            // neutral base.
            art = art.m_6426_();
            art.m_128359_("Texture", "legendsmod:textures/gui/guild/styles/steel_frame.png");
            art.m_128359_("TintMask", "");
            art.m_128359_("Overlay", "");
            art.m_128405_("Width", 32); art.m_128405_("Height", 32); art.m_128405_("Inset", 4); art.m_128379_("NeutralBase", true);
        }
        // Without a Color tag the base is white, so tinting shows the accent unchanged.
        int color = art.m_128441_("Color") ? art.m_128451_("Color") : 0xffffff;
        boolean recolor = art.m_128471_("Recolor") && accent >= 0;
        // Luminance of the base colour, used as a grey when recolouring
        int shade = ((color >> 16 & 255) * 54 + (color >> 8 & 255) * 183 + (color & 255) * 19) >> 8;
        // A negative accent means no accent. Otherwise the grey (when recolouring) or the base
        // colour is multiplied by it; grey 128 with accent 0xff8000 gives 0x804000.
        int tinted = accent < 0 ? color : multiply(recolor ? shade * 0x010101 : color, accent);
        int baseColor = art.m_128471_("Tint") ? tinted : color;
        // Neutral layers are drawn from the texture that GuildTintTextures.neutral returns instead
        // of the named one.
        boolean neutral = art.m_128471_("NeutralBase") || recolor && art.m_128471_("Tint");
        if (art.m_128461_("Layout").equals("tile") && !art.m_128461_("TrimTexture").isEmpty()) {
            layer(g, art, art.m_128461_("TrimTexture"), x, y, w, h, baseColor, neutral);
            // Trim is at least 1 pixel but no more than an eighth of the shorter side, which makes
            // it 0 below 8 pixels; a 64x40 area with TrimWidth 10 gets 5, leaving a 54x30 inner
            // area for the main texture.
            int trim = Math.min(Math.max(1, art.m_128451_("TrimWidth")), Math.min(w, h) / 8);
            x += trim; y += trim; w -= trim * 2; h -= trim * 2;
        }
        // Order matters: the base goes first, the tint mask takes the tinted colour and is neutral
        // only when recolouring, and the overlay goes on top in white so it keeps its own colours.
        layer(g, art, art.m_128461_("Texture"), x, y, w, h, baseColor, neutral);
        layer(g, art, art.m_128461_("TintMask"), x, y, w, h, tinted, recolor);
        layer(g, art, art.m_128461_("Overlay"), x, y, w, h, 0xffffff, false);
    }

    /**
     * Multiplies each RGB channel and divides by 255, so a white tint leaves the base unchanged;
     * alpha bits are dropped.
     */
    private static int multiply(int base, int tint) {
        return ((base >> 16 & 255) * (tint >> 16 & 255) / 255 << 16)
                | ((base >> 8 & 255) * (tint >> 8 & 255) / 255 << 8)
                | ((base & 255) * (tint & 255) / 255);
    }

    private static void layer(GuiGraphics g, CompoundTag art, String path, int x, int y, int w, int h, int color, boolean neutral) {
        ResourceLocation texture = ResourceLocation.m_135820_(path);
        // Skips empty paths, paths that don't parse and textures the resource manager can't find,
        // so missing art draws nothing.
        if (path.isEmpty() || texture == null || Minecraft.m_91087_().m_91098_().m_213713_(texture).isEmpty()) return;
        // Texture size comes from Width and Height clamped to 1..2048, or 32 when the tag is
        // absent.
        int tw = Math.max(1, Math.min(2048, art.m_128451_("Width"))), th = Math.max(1, Math.min(2048, art.m_128451_("Height")));
        if (!art.m_128441_("Width")) tw = 32;
        if (!art.m_128441_("Height")) th = 32;
        // Flushes pending GUI geometry so it isn't drawn with the shader colour set below.
        g.m_280262_();
        if (neutral) texture = GuildTintTextures.neutral(texture);
        RenderSystem.enableBlend();
        RenderSystem.setShaderColor((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, 1.0F);
        try {
            switch (art.m_128461_("Layout")) {
                case "frame" -> {
                    // Nine-slice border without the centre piece
                    int inset = Math.min(Math.max(1, art.m_128451_("Inset")), (Math.min(tw, th) - 1) / 2), edge = frameEdge(art, w, h);
                    // Corners are drawn edge by edge pixels, and the sides stretch between them.
                    int[] dx = {x, x + edge, x + w - edge, x + w}, dy = {y, y + edge, y + h - edge, y + h};
                    int[] sx = {0, inset, tw - inset, tw}, sy = {0, inset, th - inset, th};
                    for (int row = 0; row < 3; row++) for (int col = 0; col < 3; col++) {
                        if (row == 1 && col == 1) continue;
                        g.m_280411_(texture, dx[col], dy[row], dx[col + 1] - dx[col], dy[row + 1] - dy[row], sx[col], sy[row],
                                sx[col + 1] - sx[col], sy[row + 1] - sy[row], tw, th);
                    }
                }
                case "tile" -> {
                    // Tiles are the texture size but at least 8 pixels. A partial last tile crops
                    // the source in proportion, so a 16-pixel texture over 40 pixels draws 16, 16
                    // and then 8 source pixels.
                    int dw = Math.max(8, tw), dh = Math.max(8, th);
                    for (int iy = 0; iy < h; iy += dh) for (int ix = 0; ix < w; ix += dw) {
                        int cw = Math.min(dw, w - ix), ch = Math.min(dh, h - iy);
                        g.m_280411_(texture, x + ix, y + iy, cw, ch, 0, 0, Math.max(1, cw * tw / dw), Math.max(1, ch * th / dh), tw, th);
                    }
                }
                case "cover" -> {
                    // Scales so the texture covers both sides and crops the rest from the centre:
                    // 64x64 into 128x64 gives factor 2 and a 64x32 source starting at v = 16.
                    float factor = Math.max((float) w / tw, (float) h / th);
                    int sw = Math.max(1, Math.round(w / factor)), sh = Math.max(1, Math.round(h / factor));
                    g.m_280411_(texture, x, y, w, h, (tw - sw) / 2.0F, (th - sh) / 2.0F, sw, sh, tw, th);
                }
                // Any other layout stretches the whole texture over the area.
                default -> g.m_280411_(texture, x, y, w, h, 0, 0, tw, th, tw, th);
            }
            // Flushes while the colour is still set; finally then resets it to white even if
            // drawing throws.
            g.m_280262_();
        } finally {
            RenderSystem.setShaderColor(1, 1, 1, 1);
        }
    }

    private GuildArtworkRenderer() {}
}
