// Stand-in for the old game and mod loader API: only the members this project calls. No GL context:
// the lighting switches do nothing.
package net.minecraft.client.renderer;

public class RenderHelper {
    public static void func_74518_a() {
    }

    public static void func_74519_b() {
    }

    public static void func_74520_c() {
    }
}
