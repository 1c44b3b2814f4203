// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.storage.loot.parameters;

/** The kind of a loot table (block, entity, chest, ...), by name. */
public class LootContextParamSet {
    private final String name;

    public LootContextParamSet(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
