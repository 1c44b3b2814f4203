// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

/** The eye of ender. */
public class EnderEyeItem extends Item {
    public EnderEyeItem(Item.Properties properties) {
        super(properties);
    }
}
