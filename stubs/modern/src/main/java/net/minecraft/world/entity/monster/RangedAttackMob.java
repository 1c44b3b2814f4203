// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;

/** A mob that attacks from afar. */
public interface RangedAttackMob {
    /** performRangedAttack */
    void m_6504_(LivingEntity target, float power);
}
