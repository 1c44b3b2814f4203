// Stand-in for the old game and mod loader API: only the members this project calls. There is no GL
// context: the texture unit switches do nothing; the light map coordinates last set are kept.
package net.minecraft.client.renderer;

public class OpenGlHelper {
    public static int field_77478_a = 0x84C0;
    public static int field_77476_b = 0x84C1;
    public static float lastBrightnessX;
    public static float lastBrightnessY;

    public static void func_77473_a(int texture) {
    }

    public static void func_77475_a(int target, float x, float y) {
        if (target == field_77476_b) {
            lastBrightnessX = x;
            lastBrightnessY = y;
        }
    }

    public static void func_148821_a(int srcColor, int dstColor, int srcAlpha, int dstAlpha) {
    }
}
