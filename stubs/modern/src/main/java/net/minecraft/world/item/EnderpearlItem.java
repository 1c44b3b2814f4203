// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

/** The ender pearl. */
public class EnderpearlItem extends Item {
    public EnderpearlItem(Item.Properties properties) {
        super(properties);
    }
}
