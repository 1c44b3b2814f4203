// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

/** Anything that stands for an item: an item, or a block with an item form. */
public interface ItemLike {
    /** asItem */
    Item m_5456_();
}
