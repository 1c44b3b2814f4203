/*
 * Builds achievements for the Legends page. Each one gets ids derived from its short name and a
 * position relative to its parent, then adds itself to LegendsAchievements.PAGE inside its own
 * constructor. The Block and Item forms wrap the display in an ItemStack and pass everything
 * through.
 */
package com.ralnonia.legends.management.achievements;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Achievement;

public class AchievementLegends extends Achievement {

    public AchievementLegends(String name, int x, int y, Block display, Achievement parent) {
        this(name, x, y, new ItemStack(display), parent);
    }

    public AchievementLegends(String name, int x, int y, Item display, Achievement parent) {
        this(name, x, y, new ItemStack(display), parent);
    }

    public AchievementLegends(String name, int x, int y, Item display, Achievement parent, boolean isVisible) {
        this(name, x, y, new ItemStack(display), parent, isVisible);
    }

    public AchievementLegends(String name, int x, int y, ItemStack display, Achievement parent) {
        // x and y are added to the parent's field_75993_a and field_75991_b, and are used as given
        // when parent is null; for example "origin" yields the ids "achievement.legends.origin"
        // and "legends.origin".
        super("achievement.legends." + name, "legends." + name, x + (parent != null ? parent.field_75993_a : 0), y + (parent != null ? parent.field_75991_b : 0), display, parent);
        func_75971_g();

        if (parent == null) {
            func_75966_h();
        }

        // The Block and Item forms delegate here, so each instance they create joins the page.
        LegendsAchievements.PAGE.getAchievements().add(this);
    }

    public AchievementLegends(String name, int x, int y, ItemStack display, Achievement parent, boolean isVisible) {
        super("achievement.legends." + name, "legends." + name, x + (parent != null ? parent.field_75993_a : 0), y + (parent != null ? parent.field_75991_b : 0), display, parent);
        func_75971_g();

        if (parent == null) {
            func_75966_h();
        }

        // With isVisible false the achievement is still built and linked to its parent, but it is
        // not added to the page.
        if (isVisible) {
            LegendsAchievements.PAGE.getAchievements().add(this);
        }
    }
}
