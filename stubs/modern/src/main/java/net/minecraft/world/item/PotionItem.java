// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

/** A potion. */
public class PotionItem extends Item {
    public PotionItem(Item.Properties properties) {
        super(properties);
    }
}
