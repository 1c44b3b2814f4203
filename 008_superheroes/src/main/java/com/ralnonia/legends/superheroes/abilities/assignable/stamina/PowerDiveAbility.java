/*
 * Implements a timed dive attack. onActivate picks the animation and thruster effects by suit,
 * then records the ability with damage and cooldown that depend on a perk or the energy output
 * state. On each living tick while the ability is active, update moves the player through rise,
 * hover and dive phases by current tick. During ticks 16 to 24 it also damages nearby living
 * entities, over a wider area when m_20096_ is true. The diveEffects set is shared by onActivate
 * and update, and it limits the shockwave particles and sound to at most one play per activation.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.armors.suits.ironman.IronMan;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.items.armor.IronManArmorDispatcher;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesPerks;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.MasteryUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PowerDiveAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    private int duration = 30;
    private int damage = 25;
    /**
     * Initialised from duration, so duration must stay declared above it. With the defaults it is
     * 30 + 200 = 230 ticks, the base value before the perk or SPEED reductions in onActivate.
     */
    private int cooldown = duration + 200;
    /**
     * Returned by getRange and used as the hit radius only while m_20096_ is true; otherwise
     * update uses a fixed 3.0.
     */
    private float range = 9.0F;

    /**
     * Holds the players whose shockwave has already played in the current activation. Weak keys
     * let entries for discarded player objects drop out, and the synchronized backing map
     * serialises add, remove and contains calls.
     */
    private final Set<Player> diveEffects = Collections.newSetFromMap(Collections.synchronizedMap(new WeakHashMap<>()));

    public PowerDiveAbility(String name, MobEffectCategory effect, AbilityCategory categoryType, AbilityType type, int cost) {
        super(name, effect, categoryType, type, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType()
                .toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType()
                .toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        // Shows cooldown minus duration, so the book lists 230 - 30 = 200 ticks rather than the
        // full stored cooldown.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(
                this.cooldown - this.duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Fly In the air then dive down to the ground with a " +
                "powerful shockwave."));
        return list;
    }

    @Override
    public double getRange(LivingEntity entity) {
        return this.range;
    }

    /**
     * The restriction reported through IRestictiveAbility lasts exactly as long as the ability is
     * active.
     */
    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        return this.isActive(entity);
    }

    public void onActivate(Player player, Map<Integer, Boolean> keyPressed) {
        // Returning here skips setAbility, so an immobilised player starts nothing. The warning is
        // only shown when f_46443_ is true.
        if (EntityHelper.isMovementImpaired(player)) {
            if (player.m_9236_().f_46443_) {
                player.m_5661_(Component.m_237113_("Cannot use while immobilized!").m_130940_(ChatFormatting.RED), true);
            }
            return;
        }

        if (ArmorHelper.getCharacter(player)
                .getSuit() instanceof IronMan) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.POWERDIVE_IRONMAN);
            LegendsSounds.playSoundAtEntity(player,
                    SuperHeroesSounds.THRUSTERS,
                    0.6F,
                    1.0F);

            // Runs the thruster effect once for each stack from m_6168_ whose item is a
            // LegendsArmorItem with an IronMan suit; null stacks and other items are skipped.
            player.m_6168_().forEach(stack -> {
                if (stack != null) {
                    Item i = stack.m_41720_();
                    if (i instanceof LegendsArmorItem item) {
                        if (item.getSuit() instanceof IronMan) {
                            IronManArmorDispatcher.thrusters(player, stack);
                        }
                    }
                }
            });
        } else {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.POWER_DIVE);
        }

        // The POWERHOUSE perk takes precedence over the energy state. Damage becomes 25 + 10 = 35,
        // and cooldown becomes (int)(230 * 0.75) = 172, with 172.5 truncated by the cast.
        if (MasteryUtil.getPlayerCharacterPerks(player)
                .contains(RegisterSuperheroesPerks.POWERHOUSE.get())) {
            LegendsAbilities.setAbility(player,
                    this,
                    this.duration,
                    this.getDefaultCost(),
                    this.damage + 10,
                    (int) (this.cooldown * 0.75),
                    (float) this.getRange(player));
        } else {
            // Without the perk, SPEED output only shortens the cooldown, to 230 - 40 = 190 ticks;
            // any other state uses the plain values.
            if (SuperHeroesPlayerHelper.getEnergyOutputState(player) == ISuperHeroesPlayer.EnergyOutputState.SPEED) {
                LegendsAbilities.setAbility(player,
                        this,
                        this.duration,
                        this.getDefaultCost(),
                        this.damage,
                        this.cooldown - 40,
                        (float) this.getRange(player));
            } else {
                LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, (float) this.getRange(player));
            }
        }
        // Cleared after setAbility so a new activation can play the shockwave again, even if the
        // previous run never reached the cleanup after tick 26.
        this.diveEffects.remove(player);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        if (event.getEntity() instanceof Player player) {
            if (this.isActive(player)) {
                Vec3 vec = player.m_20154_();
                // Horizontal dive multiplier applied to the look vector; it is 7.0 only for an
                // IronMan suit in SPEED output. Example: look x 0.6, speed 5 and existing motion x
                // 0.1 give x = 3.1.
                double speed = 5.0;

                if (ArmorHelper.getCharacter(player).getSuit() instanceof IronMan &&
                        SuperHeroesPlayerHelper.getEnergyOutputState(player) == ISuperHeroesPlayer.EnergyOutputState.SPEED) {
                    speed = 7.0;
                }

                // Flight mode is switched off on every active tick, not just the first, so it
                // stays off even if it is turned on again mid-dive.
                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
                    if (cap.isInFlightMode()) {
                        cap.setFlightMode(false);
                    }
                });

                // Both x and z carry over the player's existing horizontal motion.
                double x = vec.f_82479_ * speed + player.m_20184_()
                        .f_82479_;
                double z = vec.f_82481_ * speed + player.m_20184_()
                        .f_82481_;

                // While movement is impaired, the phase velocities and the tick 14 sound are
                // skipped, but the shockwave and damage checks below still run.
                if (!EntityHelper.isMovementImpaired(player)) {
                    // Rise, hover, then dive down along the look direction
                    if (this.getCurrentTick(player) <= 5 && !player.m_20096_()) {
                        PlayerUtil.setVelocity(player, player.m_20184_().f_82479_, 1.5, player.m_20184_().f_82481_, true);
                    } else if (this.getCurrentTick(player) <= 5) {
                        PlayerUtil.setVelocity(player, player.m_20184_().f_82479_, 5, player.m_20184_().f_82481_, true);
                    } else if (this.getCurrentTick(player) > 5 && this.getCurrentTick(player) <= 13) {
                        PlayerUtil.setVelocity(player, 0, 0, 0, true);
                    } else if (this.getCurrentTick(player) > 13 && this.getCurrentTick(player) <= 16) {
                        PlayerUtil.setVelocity(player, x, player.m_20184_().f_82480_, z, true);
                        // Subtracts 5 from the vertical speed just kept, so each dive tick pushes
                        // further downward; for example, a vertical speed of 0 becomes -5.
                        player.m_20256_(player.m_20184_().m_82492_(0.0, 5.0, 0.0));
                    }

                    // Tick 14 is the first dive tick, so IronMan suits hear this sound as the dive
                    // starts.
                    if (ArmorHelper.getCharacter(player).getSuit() instanceof IronMan &&
                            this.getCurrentTick(player) == 14) {
                        LegendsSounds.playSoundAtEntity(player,
                                SoundEvents.f_11892_,
                                1,
                                1);
                    }
                }

                // The shockwave can fire on any tick from 16 to 23 on which m_20096_ is true.
                // Membership in diveEffects stops a second firing within the same activation.
                if (this.getCurrentTick(player) > 15 && this.getCurrentTick(player) < 24) {
                    if (player.m_20096_() && !this.diveEffects.contains(player)) {
                        this.spawnParticlesGround(player);
                        LegendsSounds.playSoundAtEntity(player,
                                LegendsSounds.SHOCKWAVE,
                                0.8F,
                                1.0F);
                        this.diveEffects.add(player);
                    }
                }
                if (this.getCurrentTick(player) > 15 && this.getCurrentTick(player) < 25) {
                    // The search radius comes from getRange (9.0 by default) when m_20096_ is
                    // true, otherwise it is 3.0. The query repeats on every tick from 16 to 24, so
                    // a target that stays in range can be hit on several ticks.
                    double range = player.m_20096_() ? this.getRange(player) : 3.0D;

                    List<LivingEntity> entities = player.m_9236_()
                            .m_45976_(LivingEntity.class, player.m_20191_()
                                    .m_82400_(range));

                    for (LivingEntity entity_anglable : entities) {
                        // A target must pass m_142582_ against the player, must not be the player
                        // itself and must fail m_7307_.
                        if (player.m_142582_(entity_anglable) && !(entity_anglable == player) && !player.m_7307_(entity_anglable)) {
                            if (entity_anglable instanceof ArmorStand armorStand) {
                                // Armor stands for which m_31677_ is true are never damaged; the
                                // others get the same two cases as any other entity below.
                                if (!armorStand.m_31677_()) {
                                    if (player.m_20096_()) {
                                        // When m_20096_ is true the hit uses the full getDamage
                                        // value, and the 0.25 knockback is only applied if m_6469_
                                        // returns true.
                                        if (entity_anglable.m_6469_(LegendsDamageSource.bludgeoning(entity_anglable.m_9236_(),
                                                entity_anglable,
                                                player,
                                                60,
                                                false,
                                                true), this.getDamage(player))) {
                                            DamageHelper.knockback(entity_anglable, player, 0.25F);
                                        }
                                    } else {
                                        // Otherwise the hit deals 15 less than getDamage (10 if
                                        // getDamage returns 25). The effect, with arguments 40 and
                                        // 6, is added only when the hit lands and f_46443_ is
                                        // false.
                                        if (entity_anglable.m_6469_(LegendsDamageSource.bludgeoning(entity_anglable.m_9236_(),
                                                entity_anglable,
                                                player,
                                                40,
                                                false,
                                                false), this.getDamage(player) - 15) &&
                                                !entity_anglable.m_9236_().f_46443_) {
                                            LegendsAbilities.addEffect(entity_anglable, MobEffects.f_19597_, 40, 6);
                                        }
                                    }
                                }
                            } else if (player.m_20096_()) {
                                // Applies the same grounded and airborne cases as the armor stand
                                // branch above to all other targets.
                                if (entity_anglable.m_6469_(LegendsDamageSource.bludgeoning(entity_anglable.m_9236_(),
                                        entity_anglable,
                                        player,
                                        60,
                                        false,
                                        true), this.getDamage(player))) {
                                    DamageHelper.knockback(entity_anglable, player, 0.25F);
                                }
                            } else {
                                if (entity_anglable.m_6469_(LegendsDamageSource.bludgeoning(entity_anglable.m_9236_(),
                                        entity_anglable,
                                        player,
                                        40,
                                        false,
                                        false), this.getDamage(player) - 15) && !entity_anglable.m_9236_().f_46443_) {
                                    LegendsAbilities.addEffect(entity_anglable, MobEffects.f_19597_, 40, 6);
                                }
                            }
                        }
                    }
                }
                // From tick 27 on, the player leaves diveEffects; onActivate also clears the
                // entry, so either path resets the shockwave.
                if (this.getCurrentTick(player) > 26) {
                    this.diveEffects.remove(player);
                }
            }
        }
    }

    /**
     * Draws one ring of ten points around the entity's position at its current Y on each call.
     * Nothing is spawned unless f_46443_ is false, which is what keeps the ServerLevel casts below
     * valid.
     */
    public void spawnParticlesGround(LivingEntity entity) {
        if (!entity.m_9236_().f_46443_) {
            double initialRadius = 1.0; // The starting radius
            double expansionSpeed = 0.3; // The speed at which the wave expands
            int particleCount = 10; // Number of particles per wave
            double centerX = entity.m_20185_(); // Center of the circle around the player
            double centerY = entity.m_20186_(); // Starting at the player's Y level
            double centerZ = entity.m_20189_(); // Center of the circle around the player

            // Calculate the current radius of the wave based on the time since the ability started
            double radius = initialRadius + (this.getCurrentTick(entity) - 15) * expansionSpeed;

            // Loop to create the particles in a circle at the expanding radius
            for (int i = 0; i < particleCount; i++) {
                // The radius grows 0.3 per tick past 15: tick 16 gives 1.3 and tick 23 gives 3.4.
                // Ten evenly spaced angles put a point every 36 degrees.
                double angle = 2 * Math.PI * i / particleCount;
                double xOffset = radius * Math.cos(angle);
                double zOffset = radius * Math.sin(angle);
                double x = centerX + xOffset;
                double y = centerY; // Particles are spawned at the player's level
                double z = centerZ + zOffset;
                // The offset is scaled by 0.8 on x but 0.5 on z, then passed to both m_8767_
                // calls; at radius 1.3 and angle 0 this gives 1.04 and 0.
                double velocityX = xOffset * 0.8;
                double velocityZ = zOffset * 0.5;

                // Spawn particles on the ground level
                ((ServerLevel) entity.m_9236_()).m_8767_(ParticleTypes.f_123755_,
                        x,
                        y,
                        z,
                        3,
                        velocityX,
                        0,
                        velocityZ,
                        1.0);
                ((ServerLevel) entity.m_9236_()).m_8767_(ParticleTypes.f_123796_,
                        x,
                        y,
                        z,
                        3,
                        velocityX,
                        0,
                        velocityZ,
                        1.0);

            }
        }
    }
}
