// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

/** A bucket, empty or holding a fluid. */
public class BucketItem extends Item {
    public BucketItem(Item.Properties properties) {
        super(properties);
    }
}
