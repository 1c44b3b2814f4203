// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.WeightedRandomChestContent;

/** What the game's loot chests may hold, per kind of chest. */
public class ChestGenHooks {
    public static final String DUNGEON_CHEST = "dungeonChest";
    public static final String MINESHAFT_CORRIDOR = "mineshaftCorridor";
    public static final String PYRAMID_DESERT_CHEST = "pyramidDesertyChest";
    public static final String PYRAMID_JUNGLE_CHEST = "pyramidJungleChest";
    public static final String STRONGHOLD_CORRIDOR = "strongholdCorridor";
    public static final String STRONGHOLD_LIBRARY = "strongholdLibrary";
    public static final String VILLAGE_BLACKSMITH = "villageBlacksmith";

    private static final Map<String, ChestGenHooks> chests = new HashMap<>();
    private final List<WeightedRandomChestContent> contents = new ArrayList<>();

    /** The loot of this kind of chest. */
    public static ChestGenHooks getInfo(String category) {
        return chests.computeIfAbsent(category, k -> new ChestGenHooks());
    }

    public void addItem(WeightedRandomChestContent item) {
        contents.add(item);
    }

    /** Stand-in: the items added. */
    public List<WeightedRandomChestContent> getItems() {
        return contents;
    }
}
