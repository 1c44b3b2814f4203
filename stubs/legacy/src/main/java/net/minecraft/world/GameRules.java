// Stand-in for the old game and mod loader API: only the members this project calls. Rules are
// named text values; a rule that was never added reads as false.
package net.minecraft.world;

import java.util.LinkedHashMap;
import java.util.Map;

public class GameRules {
    private final Map<String, String> rules = new LinkedHashMap<String, String>();

    /** A world's rules start with the game's own keepInventory, off, which the respawn and the program read, and doFireTick, on, which lightning reads. */
    public GameRules() {
        this.func_82769_a("keepInventory", "false");
        this.func_82769_a("doFireTick", "true");
    }

    public void func_82769_a(String name, String value) {
        this.rules.put(name, value);
    }

    public void func_82764_b(String name, String value) {
        this.rules.put(name, value);
    }

    public boolean func_82765_e(String name) {
        return this.rules.containsKey(name);
    }

    /** The rule's value as text. */
    public String getValue(String name) {
        return this.rules.get(name);
    }

    public boolean func_82766_b(String name) {
        return "true".equals(this.rules.get(name));
    }
}
