// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.stats;

import net.minecraft.item.ItemStack;

/** An achievement: its place on its page, the item shown and the one it follows. */
public class Achievement extends StatBase {
    private final String statId;
    private final String name;
    /** The column and row on the page. */
    public final int field_75993_a;
    public final int field_75991_b;
    private final ItemStack display;
    private final Achievement parent;
    private boolean independent;

    public Achievement(String statId, String name, int column, int row, ItemStack display, Achievement parent) {
        this.statId = statId;
        this.name = name;
        this.field_75993_a = column;
        this.field_75991_b = row;
        this.display = display;
        this.parent = parent;
    }

    /** Adds the achievement to the game's statistics. */
    public Achievement func_75971_g() {
        return this;
    }

    /** Marks the achievement as one that needs no other first. */
    public Achievement func_75966_h() {
        independent = true;
        return this;
    }
}
