// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

/** The trident. */
public class TridentItem extends Item {
    public TridentItem(Item.Properties properties) {
        super(properties);
    }
}
