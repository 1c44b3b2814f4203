// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

/** Wings worn in the chest slot. */
public class ElytraItem extends Item {
    public ElytraItem(Item.Properties properties) {
        super(properties);
    }
}
