// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.storage.loot.parameters;

/** The game's kinds of loot table. */
public class LootContextParamSets {
    /** BLOCK */
    public static final LootContextParamSet f_81421_ = new LootContextParamSet("minecraft:block");
}
