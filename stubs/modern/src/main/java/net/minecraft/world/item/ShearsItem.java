// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

/** Shears: cut wool, leaves and webs. */
public class ShearsItem extends Item {
    public ShearsItem(Item.Properties properties) {
        super(properties);
    }
}
