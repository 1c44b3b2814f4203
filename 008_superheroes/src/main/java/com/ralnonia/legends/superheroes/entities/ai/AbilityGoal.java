/*
 * Turns the melee-attack goal into a ranged routine for IronManSentry. The constructor passes a
 * speed modifier of 0.001, so the mob barely moves. The threshold method is widened by 128. Once
 * the distance, timer and m_142582_ checks pass and no repulsor beam is active, the attack
 * override fires that ability instead of striking. Firing turns the eyes anchor toward the target
 * and raises DATA_IS_FIRING; nothing here lowers it.
 */
package com.ralnonia.legends.superheroes.entities.ai;

import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.entities.IronManSentry;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

public class AbilityGoal extends MeleeAttackGoal {

    public AbilityGoal(IronManSentry sentry, boolean followingTargetEvenIfNotSeen) {
        super(sentry, 0.001, followingTargetEvenIfNotSeen);
    }

    @Override
    protected void m_6739_(LivingEntity target, double distToEnemySqr) {
        double reachSqr = this.m_6639_(target);
        // The squared distance is compared against the widened value from m_6639_, so the sentry
        // can fire well beyond plain melee range.
        if (distToEnemySqr <= reachSqr && this.m_25565_() <= 0) {
            if (this.f_25540_.m_142582_(target)) {
                this.m_25563_();
                //We're trying to shoot -- not start walking...
                if(!EntityHelper.checkAbilityActive(f_25540_, SuperHeroesAbilities.REPULSOR_BEAM.get())) {
                    LegendsAbility data = EntityHelper.getAbility(f_25540_, (MobEffect) SuperHeroesAbilities.REPULSOR_BEAM.get());
                    if (data instanceof LegendsAssignableAbility ability) {
                        // The ability's own cooldown for this sentry must also have run out,
                        // separately from the goal's m_25565_ timer checked above.
                        if (ability.getCooldown(f_25540_) <= 0) {
                            f_25540_.m_7618_(EntityAnchorArgument.Anchor.EYES,target.m_20318_(1f));
                            ability.onActivateEntity(f_25540_);
                            //Flags the sentry as firing.
                            f_25540_.m_20088_().m_135381_(IronManSentry.DATA_IS_FIRING,true);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected double m_6639_(LivingEntity target) {
        return super.m_6639_(target) + 128;
    }
}
