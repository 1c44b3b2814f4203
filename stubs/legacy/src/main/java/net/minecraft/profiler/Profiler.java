// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.profiler;

/** Names the section of the frame being worked on; nothing here starts one, so there is none to end. */
public class Profiler {
    public void func_76319_b() {
    }
}
