// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

/** A signed book. */
public class WrittenBookItem extends Item {
    public WrittenBookItem(Item.Properties properties) {
        super(properties);
    }
}
