// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

/** A tool material: how long tools of it last and how hard they hit. */
public interface Tier {
    /** getUses */
    int m_6609_();

    /** getAttackDamageBonus */
    float m_6631_();
}
