// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.profiler;

/** Names the section of the frame being worked on: func_76320_a starts one, func_76319_b ends it (profiling is off, so nothing is recorded). */
public class Profiler {
    public void func_76320_a(String name) {
    }

    public void func_76319_b() {
    }
}
