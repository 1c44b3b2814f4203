// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

/** An arrow, shot by bows and crossbows. */
public class ArrowItem extends Item {
    public ArrowItem(Item.Properties properties) {
        super(properties);
    }
}
