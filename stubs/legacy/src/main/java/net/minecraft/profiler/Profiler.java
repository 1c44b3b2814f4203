// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.profiler;

import java.util.ArrayDeque;
import java.util.Deque;

/** Names the section of the frame being worked on; sections nest. */
public class Profiler {
    private final Deque<String> sections = new ArrayDeque<String>();

    public void func_76320_a(String name) {
        this.sections.push(name);
    }

    public void func_76319_b() {
        if (!this.sections.isEmpty()) {
            this.sections.pop();
        }
    }
}
