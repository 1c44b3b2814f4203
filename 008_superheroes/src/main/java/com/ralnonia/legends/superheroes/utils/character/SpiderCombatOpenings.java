/*
 * Puts a living entity into a timed disoriented state and enforces it through server-side Forge
 * event handlers. The state is an absolute game-time deadline plus a frozen yaw in the entity's
 * persistent data. While the deadline is still ahead, a mob stops pathing, drops its target and is
 * held at that yaw each tick, any target change is cleared, and physical attacks it makes directly
 * are cancelled. The tick handler removes both keys once the deadline passes.
 */
package com.ralnonia.legends.superheroes.utils.character;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legends_superheroes")
public final class SpiderCombatOpenings {
    private static final String UNTIL = "SpiderDisorientedUntil";
    private static final String YAW = "SpiderDisorientedYaw";

    private SpiderCombatOpenings() {
    }

    /**
     * Example: at game time 1000 with ticks=40 the deadline is 1040, so the entity is disoriented
     * through tick 1039. Calling it again overwrites both the deadline and the frozen yaw.
     */
    public static void disorient(LivingEntity target, int ticks) {
        if (target.m_9236_().f_46443_) {
            return;
        }

        target.getPersistentData().m_128356_(UNTIL, target.m_9236_().m_46467_() + ticks);
        target.getPersistentData().m_128350_(YAW, target.m_146908_());
        LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), ticks, 1);
    }

    @SubscribeEvent
    public static void tick(LivingEvent.LivingTickEvent event) {
        LivingEntity target = event.getEntity();
        if (target.m_9236_().f_46443_ || !target.getPersistentData().m_128441_(UNTIL)) {
            return;
        }

        CompoundTag data = target.getPersistentData();
        // Cleanup happens on the first tick at or after the deadline, so later ticks skip at the
        // key check.
        if (data.m_128454_(UNTIL) <= target.m_9236_().m_46467_()) {
            data.m_128473_(UNTIL);
            data.m_128473_(YAW);
            return;
        }

        // Only mobs are frozen here; other living entities get just the staggered effect and the
        // attack cancellation.
        if (target instanceof Mob mob) {
            mob.m_21573_().m_26573_();
            mob.m_6710_(null);
            float yaw = data.m_128457_(YAW);
            mob.m_146922_(yaw);
            mob.m_5616_(yaw);
            mob.f_20883_ = yaw;
        }
    }

    @SubscribeEvent
    public static void preventRetargeting(LivingChangeTargetEvent event) {
        LivingEntity target = event.getEntity();
        // getLong returns 0 for a missing key, so entities that were never disoriented never pass
        // this check.
        if (!target.m_9236_().f_46443_
                && target.getPersistentData().m_128454_(UNTIL) > target.m_9236_().m_46467_()) {
            event.setNewTarget(null);
        }
    }

    @SubscribeEvent
    public static void preventImmediateRetaliation(LivingAttackEvent event) {
        if (event.getEntity().m_9236_().f_46443_) {
            return;
        }

        // Cancels only when the disoriented attacker is also the direct source, which excludes
        // projectiles it launched, and the damage counts as physical.
        if (event.getSource().m_7639_() instanceof LivingEntity attacker
                && attacker.getPersistentData().m_128454_(UNTIL) > attacker.m_9236_().m_46467_()
                && event.getSource().m_7640_() == attacker
                && LegendsDamageSource.isPhysical(event.getSource())) {
            event.setCanceled(true);
        }
    }
}
