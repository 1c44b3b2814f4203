// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

/** Flint and steel: lights fires. */
public class FlintAndSteelItem extends Item {
    public FlintAndSteelItem(Item.Properties properties) {
        super(properties);
    }
}
