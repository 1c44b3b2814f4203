// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

/** The game's own items. */
public class Items {
    /** GLASS_BOTTLE */
    public static final Item f_42590_ = new Item(new Item.Properties());
}
