/*
 * Drives an ability in which the user runs a circle around a drifting center, updated on each
 * tick. Activation registers the run with LegendsAbilities and plays a charge-up animation. Ten
 * ticks in, update records the circle's center and radius in the entity's persistent data, and
 * from then on it reads and rewrites them each tick to steer the entity's velocity. While running
 * it also draws a particle funnel on the client, and on the server it removes nearby blocks of one
 * type and pulls and damages nearby targets. A step height saved on the first running tick is put
 * back once the ability is no longer active.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class WhirlwindAbility extends LegendsAssignableAbility {
    private int duration = 100;
    private int damage = 4;
    /**
     * Cooldown counts from activation and includes the run, so it is 100 + 400 = 500 ticks.
     */
    private int cooldown = duration + 400;

    public WhirlwindAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage + "(x10)"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // Subtracts the run so the tooltip shows only the wait after it ends: 500 − 100 = 400
        // ticks.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Run in circles so fast you generate a small tornado, pulling targets into your whirlwind. Will also extinguish fires in your path."));
        return list;
    }

    /**
     * The player key path and the entity path both go through activate, so mobs and players start
     * the ability the same way.
     */
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        activate(player);
    }

    /**
     * Always reports success, even when activate declined to start because movement was impaired.
     */
    @Override
    public boolean onActivateEntity(LivingEntity livingEntity) {
        activate(livingEntity);
        return true;
    }

    /**
     * Does nothing while movement is impaired, so no cost or cooldown is registered then.
     * Otherwise it hands duration, cost, damage, cooldown and the entity's current range to
     * LegendsAbilities and starts the charge-up animation.
     */
    private void activate(LivingEntity livingEntity) {
        if (!EntityHelper.isMovementImpaired(livingEntity)) {
            LegendsAbilities.setAbility(livingEntity, this, duration, this.getDefaultCost(), damage, cooldown, (float) getRange(livingEntity));
            AnimationHelper.playAnimation(livingEntity, SuperHeroesAnimations.SPEED_BLITZ_CHARGEUP);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // Base tick logic runs first. When the ability is inactive, the saved step height is
        // restored and nothing else runs. The restore is attempted on every inactive tick but acts
        // only once, because it deletes its key.
        super.update(event);
        LivingEntity livingEntity = event.getEntity();
        if (!isActive(livingEntity)) {
            restoreStepHeight(livingEntity);
            return;
        }

        int tick = getCurrentTick(livingEntity);

        // Wind sounds repeat every 20 ticks once running has started, at ticks 20, 40 and so on.
        // Tick 10 gets none because it is not past 10.
        if (getCurrentTick(livingEntity) > 10) {
            if (getCurrentTick(livingEntity) % 20 == 0) {
                LegendsSounds.playSoundAtEntity(livingEntity, LegendsSounds.WIND_CONSTANT, 5.0f, 1.0f);
                LegendsSounds.playSoundAtEntity(livingEntity, LegendsSounds.WIND, 5.0f, 1.0f);
            }
        }

        // Tick 10 seeds the circle: the current position becomes the center and the radius starts
        // at 6 blocks. Later ticks only read and update these keys, so each run starts from where
        // the entity stands rather than from values left by an earlier run.
        if (tick == 10) {
            livingEntity.getPersistentData().m_128347_("whirlCenterX", livingEntity.m_20185_());
            livingEntity.getPersistentData().m_128347_("whirlCenterY", livingEntity.m_20186_());
            livingEntity.getPersistentData().m_128347_("whirlCenterZ", livingEntity.m_20189_());
            livingEntity.getPersistentData().m_128347_("whirlRadius", 6.0);
        }
        if (tick > 10) {
            // Non-players replay the run animation every tick. Players get it only when no
            // animation is playing, so a player animation already in progress is not cut off.
            if (!(livingEntity instanceof Player player) || (!AnimationHelper.isInAnimation(player))) {
                AnimationHelper.playAnimation(livingEntity, LegendsAnimations.SPEEDSTER_RUN);
            }

            // Each tick the center drifts 15% of the way toward the entity and the radius eases
            // 20% toward the new distance, so the circle follows the entity instead of pinning it.
            double centerLerp = 0.15;
            double smooth = 0.2;

            double cx = livingEntity.getPersistentData().m_128459_("whirlCenterX");
            double cy = livingEntity.getPersistentData().m_128459_("whirlCenterY");
            double cz = livingEntity.getPersistentData().m_128459_("whirlCenterZ");
            double r = livingEntity.getPersistentData().m_128459_("whirlRadius");
            Vec3 center = new Vec3(cx, cy, cz);
            Vec3 pos = livingEntity.m_20182_();
            // Example: with center (0, 64, 0) and the entity at (10, 64, 0), the new center x is 0
            // + 10 × 0.15 = 1.5. The target radius is the horizontal distance 8.5, so from r = 6
            // the new radius is 6 + 0.2 × (8.5 − 6) = 6.5.
            Vec3 newCenter = center.m_82549_(pos.m_82546_(center).m_82490_(centerLerp));
            double targetR = pos.m_82546_(newCenter).m_165924_();
            // The target radius never drops below 2 blocks, so an entity standing on the center
            // still circles. A stored radius of 0 or less, as when the key is missing, restarts
            // from 6.
            if (targetR < 2.0) targetR = 2.0;
            double newR = Mth.m_14139_(smooth, r <= 0.0 ? 6.0 : r, targetR);
            livingEntity.getPersistentData().m_128347_("whirlCenterX", newCenter.f_82479_);
            livingEntity.getPersistentData().m_128347_("whirlCenterY", newCenter.f_82480_);
            livingEntity.getPersistentData().m_128347_("whirlCenterZ", newCenter.f_82481_);
            livingEntity.getPersistentData().m_128347_("whirlRadius", newR);
            // Velocity is a fixed tangential speed of 5 plus 20% of the gap to the nearest point
            // on the circle. Continuing the example: angle = atan2(0, 8.5) = 0, target x = 1.5 +
            // 6.5 = 8, correction x = (8 − 10) × 0.2 = −0.4, and tangent = (0, 0, 5), so motion
            // becomes (−0.4, 0, 5). Vertical motion is set to 0 on every running tick.
            Vec3 offset = pos.m_82546_(newCenter);
            double angle = Math.atan2(offset.f_82481_, offset.f_82479_);
            double targetX = newCenter.f_82479_ + Math.cos(angle) * newR;
            double targetZ = newCenter.f_82481_ + Math.sin(angle) * newR;
            Vec3 correction = new Vec3(targetX, livingEntity.m_20186_(), targetZ).m_82546_(pos).m_82490_(0.2);
            double tangentX = -Math.sin(angle);
            double tangentZ = Math.cos(angle);
            double speed = 5;
            Vec3 tangent = new Vec3(tangentX * speed, 0, tangentZ * speed);
            livingEntity.m_20256_(tangent.m_82549_(correction));
            // Yaw is the radial angle plus 90 degrees. Under the usual yaw convention, where yaw θ
            // looks along (−sin θ, cos θ), this turns the entity to face the center.
            livingEntity.m_146922_((float) (Math.toDegrees(angle) + 90.0f));
            // Particles are spawned only on the client: 25 rings spaced 50 / 25 = 2 blocks apart,
            // each with 25 points and two particles per point, for 1250 spawns per tick. Ring
            // radius grows from 2 at the bottom toward 2 + base radius at the top. With newR 6.5
            // the base radius is 14.3, so the top ring (progress 0.96) has a radius of about 15.7.
            // Ring angles advance by 0.6 radians per tick, which makes the funnel spin.
            if (livingEntity.m_9236_().f_46443_) {
                double cxP = newCenter.f_82479_;
                double cyP = newCenter.f_82480_;
                double czP = newCenter.f_82481_;
                int height = 50;
                int rings = 25;
                int particlesPerRing = 25;
                double baseRadius = Math.max(2.0, newR * 2.2);
                double swirlSpeed = tick * 0.6;
                for (int y = 0; y < rings; y++) {
                    double progress = (double) y / (double) rings;
                    double radiusAtY = 2.0 + (baseRadius * progress);
                    double py = cyP + (y * ((double) height / (double) rings));
                    for (int i = 0; i < particlesPerRing; i++) {
                        double ringAngle = (Math.PI * 2.0 * i / particlesPerRing) + swirlSpeed;
                        double px = cxP + Math.cos(ringAngle) * radiusAtY;
                        double pz = czP + Math.sin(ringAngle) * radiusAtY;
                        double velX = (livingEntity.m_9236_().f_46441_.m_188500_() - 0.5) * 1.35;
                        double velY = 0.05 + (livingEntity.m_9236_().f_46441_.m_188500_() * 0.10);
                        double velZ = (livingEntity.m_9236_().f_46441_.m_188500_() - 0.5) * 1.35;
                        livingEntity.m_9236_().m_7106_(ParticleTypes.f_123796_, px, py, pz, velX, velY, velZ);
                        livingEntity.m_9236_().m_7106_(ParticleTypes.f_123762_, px, py, pz, velX * 0.8, velY * 0.5, velZ * 0.8);
                    }
                }
            }
            // The original step height is stored once per run, before it is raised to 1.1 so the
            // entity can climb full blocks while circling. restoreStepHeight puts it back and
            // clears the key.
            if (!livingEntity.getPersistentData().m_128441_("origStepHeight")) {
                livingEntity.getPersistentData().m_128347_("origStepHeight", livingEntity.getStepHeight());
            }
            livingEntity.m_274367_(1.1f);
            // On the server, unless the ability-grief game rule is enabled, every block position
            // in the bounding box grown 10 blocks each way is checked each tick, and blocks of the
            // compared type are removed. For a player-sized box that is roughly 21 × 22 × 21
            // positions.
            if (!livingEntity.m_9236_().f_46443_ && !LegendsGameRules.isEnabled(livingEntity.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
                AABB box = livingEntity.m_20191_().m_82400_(10);
                for (int x = (int) Math.floor(box.f_82288_); x <= Math.floor(box.f_82291_); x++)
                    for (int y = (int) Math.floor(box.f_82289_); y <= Math.floor(box.f_82292_); y++)
                        for (int z = (int) Math.floor(box.f_82290_); z <= Math.floor(box.f_82293_); z++)
                            if (livingEntity.m_9236_().m_8055_(new BlockPos(x, y, z)).m_60734_() == Blocks.f_50083_)
                                livingEntity.m_9236_().m_7471_(new BlockPos(x, y, z), false);
            }

            // Targets qualify when they are within the box grown 15 blocks, visible to the user,
            // alive and not allied. Each one gets the horizontal part of a 0.3-long vector toward
            // the circle center plus 0.15 upward, added to its existing motion. The sound and the
            // 40-tick effect follow only when the hit is accepted.
            if (!livingEntity.m_9236_().f_46443_) {
                AABB r2 = livingEntity.m_20191_().m_82400_(15);
                for (LivingEntity target : livingEntity.m_9236_().m_45976_(LivingEntity.class, r2)) {
                    if (livingEntity.m_142582_(target) && target != livingEntity && target.m_6084_() && !livingEntity.m_7307_(target)) {
                        Vec3 pull = newCenter.m_82546_(target.m_20182_()).m_82541_().m_82490_(0.3);
                        target.m_20256_(target.m_20184_().m_82520_(pull.f_82479_, 0.15, pull.f_82481_));
                        if (target.m_6469_(LegendsDamageSource.air(target.m_9236_(), target, livingEntity, 40, false, true), getDamage(livingEntity))) {
                            LegendsSounds.playSoundAtEntity(target, SoundEvents.f_11871_, 0.1F, 1.0F);
                            LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 2);
                        }
                    }
                }
            }
        }
    }

    /**
     * Restores and forgets the saved step height. With no saved value it leaves step height alone,
     * so calling it on every inactive tick has no further effect.
     */
    private void restoreStepHeight(LivingEntity livingEntity) {
        if (livingEntity.getPersistentData().m_128441_("origStepHeight")) {
            livingEntity.m_274367_((float) livingEntity.getPersistentData().m_128459_("origStepHeight"));
            livingEntity.getPersistentData().m_128473_("origStepHeight");
        }
    }
}
