// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.storage.loot.parameters;

/** The game's kinds of loot table. */
public class LootContextParamSets {
    /** BLOCK */
    public static final LootContextParamSet f_81421_ = new LootContextParamSet("minecraft:block");
    /** ENTITY */
    public static final LootContextParamSet f_81415_ = new LootContextParamSet("minecraft:entity");
    /** CHEST */
    public static final LootContextParamSet f_81411_ = new LootContextParamSet("minecraft:chest");
}
