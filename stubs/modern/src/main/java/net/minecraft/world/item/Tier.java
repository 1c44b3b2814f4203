// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

/** A tool material: how long tools of it last and how hard they hit. */
public interface Tier {
    /** getUses */
    int m_6609_();

    /** getAttackDamageBonus */
    float m_6631_();

    /** getSpeed: how fast tools of it break the blocks they are made for */
    float getSpeed();

    /** getTag (the mod loader's): the blocks that need a tool of this material at least, or null */
    net.minecraft.tags.TagKey<net.minecraft.world.level.block.Block> getTag();
}
