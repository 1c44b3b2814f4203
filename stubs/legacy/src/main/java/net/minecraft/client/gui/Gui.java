// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.client.gui;

import net.minecraft.util.ResourceLocation;

/**
 * Nothing is drawn here, and both text helpers call the font's plain draw where the game's draw
 * with a shadow.
 */
public class Gui {
    public static final ResourceLocation field_110325_k = new ResourceLocation("textures/gui/icons.png");
    protected float field_73735_i;

    public void func_73729_b(int x, int y, int u, int v, int width, int height) {
    }

    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
        font.func_78276_b(text, x - font.func_78256_a(text) / 2, y, color);
    }

    public void func_73731_b(FontRenderer font, String text, int x, int y, int color) {
        font.func_78276_b(text, x, y, color);
    }

    protected void func_73733_a(int left, int top, int right, int bottom, int startColor, int endColor) {
    }

    public void func_94065_a(int x, int y, net.minecraft.util.IIcon icon, int width, int height) {
    }
}
