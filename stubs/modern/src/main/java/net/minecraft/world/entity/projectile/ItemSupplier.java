// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.item.ItemStack;

/** An entity shown as an item, such as a thrown one. */
public interface ItemSupplier {
    /** getItem */
    ItemStack m_7846_();
}
