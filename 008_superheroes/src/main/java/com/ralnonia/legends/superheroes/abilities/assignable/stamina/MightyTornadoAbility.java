/*
 * Implements a tornado ability that can start only while the player holds an item accepted by
 * MjolnirItem or StormbreakerItem. Activation registers its numbers with LegendsAbilities and, on
 * the server, adds FREEZE_IMMUNITY for the duration. While isActive holds, each tick slows the
 * caster and discards nearby projectiles owned by others. After tick 10 it also spawns a spiral of
 * particles on the client, and on the server it damages every eligible living entity in range and
 * drags it into an orbit around the caster. Damage scales with weather, and getRestrictiveState
 * reports true for exactly as long as the ability is active.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.items.MjolnirItem;
import com.ralnonia.legends.superheroes.items.StormbreakerItem;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class MightyTornadoAbility extends LegendsAssignableAbility implements IRestictiveAbility, IAnimatedAbility {
    private float damage = 6;
    public static final int DURATION_TICKS = 100;
    private int duration = DURATION_TICKS;
    /**
     * This is counted from activation: 100 + 600 = 700 ticks. getDescription subtracts the
     * duration to show 600.
     */
    private int cooldown = duration + 600;
    private float range = 20;

    public MightyTornadoAbility(String name, MobEffectCategory cat, AbilityCategory abilityType, AbilityType type,
            int cost) {
        super(name, cat, abilityType, type, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType()
                .toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE +
                BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE +
                BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Summons forth a gigantic tornado of lightning and wind, pulling in nearby enemies and projectiles while dealing damage over time."));

        return list;
    }

    public String getAnimationTag(Player player) {
        return SuperHeroesAnimations.HAMMER_SPIN.getName();
    }

    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Both checks are needed: m_21205_ must not be m_41619_, and one of the two item checks
        // must pass. Otherwise nothing is registered, and only a ServerPlayer is sent the red
        // italic message.
        if (!player.m_21205_().m_41619_() && (MjolnirItem.hasItem(player) || StormbreakerItem.hasItem(player))) {
            LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, range);
            // The effect, at level 10, is added only on the server and lasts the same 100 ticks as
            // the ability.
            if (!player.m_9236_().f_46443_) {
                LegendsAbilities.addEffect(player, LegendsAbilities.FREEZE_IMMUNITY.get(), duration, 10);
            }
        } else {
            if (player instanceof ServerPlayer playerServer) {
                playerServer.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.")
                        .m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
            }
        }
    }

    public SoundEvent getCastSound(LivingEntity source) {
        return LegendsSounds.WIND;
    }

    public SoundEvent getLoopSound(LivingEntity source) {
        return LegendsSounds.WIND_CONSTANT;
    }

    public boolean canPlayLoopSound(LivingEntity source) {
        // The loop sound is allowed only after tick 15, and then only when f_19797_ is a multiple
        // of 6. For example, f_19797_ 102 qualifies and 103 does not.
        return this.getCurrentTick(source) > 15 && source.f_19797_ % 6 == 0;
    }

    public SoundEvent getEndSound(LivingEntity source) {
        return LegendsSounds.WIND;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity livingEntity = event.getEntity();
        if (livingEntity instanceof Player player) {
            if (this.isActive(player)) {
                if (!player.m_9236_().f_46443_) {
                    // Four server-side sounds play 26 ticks apart, the last at 86, all inside the
                    // 100-tick duration.
                    if (this.getCurrentTick(player) == 8 || this.getCurrentTick(player) == 34
                            || this.getCurrentTick(player) == 60 || this.getCurrentTick(player) == 86) {
                        player.m_9236_()
                                .m_5594_(null, player.m_20183_(), SoundEvents.f_12090_, SoundSource.PLAYERS, 0.80f,
                                        0.75f);
                    }
                }
                // Slow the caster down; during the first ticks a grounded caster is pushed upward.
                float speed = 15F;
                // Each component is divided by 15, so 0.9 becomes 0.06. The upward case depends on
                // PlayerHelper.isFlying being false, not on ground contact. From tick 10 on, or
                // while flying, the middle component is also divided by 15.
                player.m_6001_(player.m_20184_().f_82479_ / speed,
                        !PlayerHelper.isFlying(player) && this.getCurrentTick(player) < 10 ? 1
                                : player.m_20184_().f_82480_ / speed,
                        player.m_20184_().f_82481_ / speed);

                // This query uses the range field directly, while the living-entity query below
                // uses getRange(player).
                List<Entity> entities = player.m_9236_()
                        .m_6249_(player,
                                player.m_20191_().m_82400_(range),
                                entity -> (entity instanceof Projectile));

                for (Entity entity : entities) {
                    if (entity instanceof Projectile) {
                        if (entity instanceof IIndestructibleEntity) {
                            continue;
                        }
                        Projectile projectile = (Projectile) entity;
                        // Only projectiles with a non-null m_19749_ are discarded. That owner must
                        // be neither the player nor one for which m_7307_ holds, so ownerless and
                        // friendly projectiles keep flying.
                        if (projectile.m_19749_() != null && projectile.m_19749_() != player &&
                                !player.m_7307_(((Projectile) entity).m_19749_())) {
                            entity.m_142687_(Entity.RemovalReason.DISCARDED);
                        }
                    }
                }

                // Particles, damage and drag wait until tick 11, after the upward window of the
                // first ten ticks.
                if (this.getCurrentTick(player) > 10) {

                    if (player.m_9236_().f_46443_ && player.f_19797_ % 2 == 0) {
                        // The spiral's growth factor is (tick - 4) / 24, clamped to 0..1. At tick
                        // 11 it is 7/24, about 0.29, and it reaches 1 at tick 28, so the funnel
                        // widens over about 17 ticks.
                        double grow = Mth.m_14008_((this.getCurrentTick(player) - 4) / 24D, 0.0, 1.0);
                        for (int k = 0; k < 32; k++) {
                            // Height is random in [-6, 14). Radius runs from 2.6 - 1.8 = 0.8 at
                            // the bottom to 2.6 + 5.88 = 8.48 at the top, before the growth
                            // factor. Each tick turns the whole spiral by -0.24, and k * 2.4
                            // spreads the 32 points around it.
                            double height = player.m_217043_().m_188500_() * 20.0 - 6.0;
                            double angle = ((double) player.f_19797_ * -0.24) + (double) k * 2.4 + height;
                            double radius = height < 0.0
                                    ? 2.6 + (height * 0.3)
                                    : 2.6 + (height * 0.42);
                            radius *= grow;
                            // This line is reached only inside the branch where f_46443_ is true.
                            Vec3 camera = Minecraft.m_91087_().f_91063_.m_109153_().m_90583_();
                            Vec3 particlePosition = player.m_20182_().m_82520_(
                                    Math.cos(angle) * radius,
                                    height - 1.0,
                                    Math.sin(angle) * radius);
                            // Points with m_82557_ to the camera under 16 are skipped. When the
                            // player is under 100 by the same measure, only k divisible by 3 are
                            // kept, 11 of the 32.
                            if (camera.m_82557_(particlePosition) < 16.0) {
                                continue;
                            }
                            if (camera.m_82557_(player.m_20182_()) < 100.0 && k % 3 != 0) {
                                continue;
                            }
                            // Every third point uses f_123755_ and the rest use f_123796_. Each is
                            // given a speed of 0.12 along the spiral's tangent and 0.08 upward.
                            player.m_9236_().m_7106_(
                                    k % 3 == 0 ? ParticleTypes.f_123755_ : ParticleTypes.f_123796_,
                                    player.m_20185_() + Math.cos(angle) * radius,
                                    player.m_20186_() + height - 1.0,
                                    player.m_20189_() + Math.sin(angle) * radius,
                                    -Math.sin(angle) * 0.12,
                                    0.08,
                                    Math.cos(angle) * 0.12);
                        }
                    }

                    List<LivingEntity> entities2 = player.m_9236_()
                            .m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player)));

                    for (LivingEntity living : entities2) {
                        if (!player.m_142582_(living)) {
                            continue;
                        } else if ((living == player || player.m_7307_(living))) {
                            continue;
                        } else if (living instanceof ArmorStand stand) {
                            if (stand.m_31677_())
                                continue;
                        }

                        float weatherMult = 1f;
                        // m_46470_ is checked first, so when both conditions hold 1.5 wins. With
                        // damage 6 this gives 9, then 7.5, or 6 in clear weather.
                        if (player.m_9236_().m_46470_()) {
                            weatherMult = 1.5f;
                        } else if (player.m_9236_().m_46471_()) {
                            weatherMult = 1.25f;
                        }
                        float finalDamage = getDamage(player) * weatherMult;
                        if (!player.m_9236_().f_46443_) {

                            // Damage is dealt only on the server. When m_6469_ reports a hit, the
                            // target gets the wind sound and f_19597_ at level 4 for 40 ticks.
                            if (living.m_6469_(LegendsDamageSource.air(living.m_9236_(), living, player, 40, false, true),
                                    finalDamage)) {
                                LegendsSounds.playSoundAtEntity(living, LegendsSounds.WIND, 1.0f, 1.0f);
                                if (!living.m_9236_().f_46443_) {
                                    LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 4);
                                }
                            }
                        }

                        // As a worked example, at range 20 with a target 5 blocks away flat,
                        // distNorm is 0.25 and near is 0.75. That gives pull of about 1.14, spin
                        // of about 1.32 and lift of about 0.36. At the edge the three are 0.35,
                        // 0.35 and 0.12, and at the center 1.30, 1.45 and 0.40.
                        if (!living.m_9236_().f_46443_) {
                            // Cylindrical vortex: pull inward + orbit + slight lift, mostly horizontal motion.
                            Vec3 center = player.m_20182_().m_82520_(0, 0.5, 0);
                            Vec3 targetPos = living.m_20182_().m_82520_(0, living.m_20206_() * 0.5, 0);
                            Vec3 toCenter3D = center.m_82546_(targetPos);
                            // When the target sits on the caster's axis, this returns the zero
                            // vector, so inward and swirl vanish and only lift acts.
                            Vec3 toCenterFlat = safeNormalize(flatten(toCenter3D));

                            double dist = flatten(toCenter3D).m_82553_();
                            double maxRange = getRange(player);
                            double distNorm = Mth.m_14008_(dist / maxRange, 0.0, 1.0);
                            double near = 1.0 - distNorm;

                            double pull = 0.35 + 0.95 * Math.pow(near, 0.65);
                            double spin = 0.35 + 1.10 * Math.pow(near, 0.45);
                            double lift = 0.12 + 0.28 * Math.pow(near, 0.55);

                            // Tangent around Y, flip direction by entity id for mixed clockwise/counter-clockwise motion.
                            Vec3 tangent = new Vec3(-toCenterFlat.f_82481_, 0.0, toCenterFlat.f_82479_);
                            // Entities with an even m_19879_ orbit the opposite way. For example,
                            // id 42 is flipped and id 43 is not.
                            if ((living.m_19879_() & 1) == 0)
                                tangent = tangent.m_82490_(-1.0);

                            Vec3 inward = toCenterFlat.m_82490_(pull);
                            Vec3 swirl = tangent.m_82490_(spin);
                            Vec3 up = new Vec3(0.0, lift, 0.0);

                            // Inward and tangent are perpendicular unit directions, so the
                            // horizontal speed is sqrt(pull² + spin²). At near 0.75 that is about
                            // 1.74, or about 1.48 after the 0.85 blend.
                            Vec3 motion = inward.m_82549_(swirl).m_82549_(up);
                            Vec3 current = living.m_20184_();
                            // Blend the current motion with the vortex motion.
                            Vec3 blended = current.m_82490_(0.15).m_82549_(motion.m_82490_(0.85));

                            // Clamp horizontal and upward speed.
                            double maxH = 2.35;
                            Vec3 flat = flatten(blended);
                            // The vortex part alone stays under 2.35 even at the center (about
                            // 1.65 after blending), so this cap only bites when the carried-over
                            // 15 percent of current motion is large.
                            if (flat.m_82553_() > maxH) {
                                Vec3 cappedFlat = safeNormalize(flat).m_82490_(maxH);
                                blended = new Vec3(cappedFlat.f_82479_, blended.f_82480_, cappedFlat.f_82481_);
                            }
                            double maxUp = 0.85;
                            // Lift contributes at most 0.34 after blending, so reaching 0.85 needs
                            // an existing upward motion of roughly 3.4.
                            if (blended.f_82480_ > maxUp)
                                blended = new Vec3(blended.f_82479_, maxUp, blended.f_82481_);

                            living.m_20256_(blended);
                            living.f_19864_ = true;
                            living.f_19789_ = 0.0F;
                        } // End if !world remote
                    }
                }
            }
        }
    }

    /**
     * Dropping the middle component makes every distance and direction in the vortex horizontal,
     * so a target's height does not change its pull.
     */
    private static Vec3 flatten(Vec3 v) {
        return new Vec3(v.f_82479_, 0.0, v.f_82481_);
    }

    /**
     * The cutoff is a length of 1e-6. Below it, the caller gets no direction, rather than an
     * infinite or NaN one.
     */
    private static Vec3 safeNormalize(Vec3 v) {
        double len = v.m_82553_();
        // Near-zero vectors become the zero vector instead of being divided by their length.
        return (len < 1.0E-6) ? Vec3.f_82478_ : v.m_82490_(1.0 / len);
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        // The state is tied to isActive, so it ends on the same tick the ability does, with no
        // extra timer.
        return this.isActive(livingEntity);
    }

}
