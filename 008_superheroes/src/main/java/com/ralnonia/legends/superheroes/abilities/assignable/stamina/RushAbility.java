/*
 * Implements a timed dash: onActivate plays the rush animation and registers the stats with
 * LegendsAbilities, and update then runs on each living tick while isActive holds for the player.
 * Each tick pushes the player along the aim vector and scans entities within range. Each entity
 * that is damaged may be pulled into a newly spawned GrabEntity, and every damaged entity gets
 * three effects. canGrab decides whether a hit entity may be grabbed, and resetTicks releases
 * grabs the player owns.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class RushAbility extends LegendsAssignableAbility implements IAnimatedAbility {
    /**
     * Ticks the rush lasts: 20 * 2 gives 40, and update stops pushing and hitting from tick 35.
     */
    private int duration = 20 * 2;
    private int damage = 15;
    /**
     * Counts from activation, so it includes the duration: 40 + 140 gives 180. It relies on
     * duration being initialised above it.
     */
    private int cooldown = duration + 20 * 7;
    private float range = 2.5f;

    public RushAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory categoryType, AbilityType type, int defaultCost) {
        super(name, mobEffectCategory, categoryType, type, defaultCost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // Subtracts the duration so the shown wait starts when the rush ends: 180 - 40 gives 140
        // ticks.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Rush towards an opponent, knocking them back."));
        return list;
    }

    @Override
    public String getAnimationTag(Player player) {
        return SuperHeroesAnimations.RUSH.getName();
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.RUSH);
        // update afterwards reads damage and range through getDamage(player) and getRange(player),
        // not from the fields.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.RUSH;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player && this.isActive(player)) {
            Vec3 aim = player.m_20154_();
            double rushSpeed = 0.5D;
            int active = this.getCurrentTick(player);

            // Only ticks up to 5 call m_6135_ on the player.
            if (active <= 5) {
                player.m_6135_();
            }

            // Rush forward if still active
            if (active < this.duration - 5 && !EntityHelper.isMovementImpaired(player)) {
                // Adds 0.5 times the aim's x and z to the current velocity on every tick, so the
                // dash speeds up, while vertical velocity drops to a fifth, for example -0.5 to
                // -0.1. This is skipped when movement is impaired.
                player.m_20334_(
                        player.m_20184_().f_82479_ + aim.f_82479_ * rushSpeed,
                        player.m_20184_().f_82480_ / 5,
                        player.m_20184_().f_82481_ + aim.f_82481_ * rushSpeed
                );
            }

            // Check for enemies in range for knockback
            for (LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.getRange(player)))) {
                // Candidates come from the player's box grown by getRange(player) and are skipped
                // if they fail m_142582_, are the player, pass m_7307_, or are an armor stand for
                // which m_31677_ holds.
                if (!player.m_142582_(entity)) continue;
                if (entity == player || player.m_7307_(entity)) continue;
                if (entity instanceof net.minecraft.world.entity.decoration.ArmorStand stand && stand.m_31677_()) continue;
                // Uses the same cutoff as the push: with the defaults, ticks 35 to 39 hit nothing,
                // though the scan still runs.
                if (active >= this.duration - 5) continue;

                if (entity.m_6469_(player.m_9236_().m_269111_().m_269075_(player), this.getDamage(player))) {
                    // Grab victim instead of normal knockback
                    if (!player.m_9236_().f_46443_ && canGrab(player, entity) && com.ralnonia.legends.superheroes.entities.projectiles.GrabEntity.getOwnedBy(player) == null) {
                        // Runs only when f_46443_ is false, canGrab accepts the target, and
                        // getOwnedBy finds no grab owned by the player. The grab lives for the
                        // ability's duration and starts at the player's position and rotation.
                        com.ralnonia.legends.superheroes.entities.projectiles.GrabEntity grab =
                                new com.ralnonia.legends.superheroes.entities.projectiles.GrabEntity(player.m_9236_(), player, this.duration, 1.0D, 10.0f);
                        grab.setMaxLife(this.duration);
                        grab.setDamage(this.getDamage(player));
                        grab.setVictim(entity);
                        grab.setMovementSync(0.30D, 0.25D, true);
                        grab.setReleaseConfig(1.2D, 0.05D, 0.0D, 0.40D, 0.0D);
                        grab.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
                        // If spawning fails, update returns at once, so this entity gets no
                        // effects and the remaining candidates are skipped this tick.
                        if (!player.m_9236_().m_7967_(grab)) {
                            return;
                        }
                        entity.m_8127_();
                    }

                    // Applies to every damaged entity, grabbed or not: f_19597_ and GROUNDED for
                    // 40 ticks and STAGGERED for 15.
                    if (!entity.m_9236_().f_46443_) {
                        LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 40, 10);
                        LegendsAbilities.addEffect(entity, LegendsAbilities.GROUNDED.get(), 40, 10);
                        LegendsAbilities.addEffect(entity, LegendsAbilities.STAGGERED.get(), 15, 10);
                    }
                }
            }
        }
    }

    /**
     * Returns false at the first failing test: m_6084_ false, an armor stand, m_20159_ or m_20160_
     * true, already riding a GrabEntity, refused by canStartGrab, m_20205_ over 2.0 or m_20206_
     * over 3.5, or a player with m_7500_ or m_5833_. The distance limit uses the field, range + 1
     * = 3.5, not getRange(player).
     */
    private boolean canGrab(Player owner, LivingEntity target) {
        if (!target.m_6084_()) {
            return false;
        }
        if (target instanceof net.minecraft.world.entity.decoration.ArmorStand) {
            return false;
        }
        if (target.m_20159_() || target.m_20160_()) {
            return false;
        }
        if (target.m_20202_() instanceof com.ralnonia.legends.superheroes.entities.projectiles.GrabEntity) {
            return false;
        }
        if (!com.ralnonia.legends.superheroes.entities.projectiles.GrabEntity.canStartGrab(owner, target)) {
            return false;
        }
        if (target.m_20205_() > 2.0f || target.m_20206_() > 3.5f) {
            return false;
        }
        if (target instanceof Player targetPlayer) {
            if (targetPlayer.m_7500_() || targetPlayer.m_5833_()) {
                return false;
            }
        }
        return owner.m_20270_(target) <= this.range + 1.0f;
    }

    /**
     * Keeps the entity whose eye direction has a dot product above 0.7 with the normalised look.
     * Because bestDot and bestDistance update together, each later entity must beat both: after A
     * with dot 0.8 at 9, B with dot 0.75 at 4 is rejected. It returns null when none qualifies.
     */
    private LivingEntity getGrabTarget(Player player, double maxDistance) {
        net.minecraft.world.phys.AABB box = player.m_20191_().m_82400_(maxDistance);
        java.util.List<LivingEntity> candidates = player.m_9236_().m_6443_(
            LivingEntity.class,
                box,
                e -> e != player && e.m_6084_() && player.m_142582_(e)
        );

        LivingEntity best = null;
        double bestDot = 0.7D;
        double bestDistance = Double.MAX_VALUE;
        Vec3 eye = player.m_146892_();
        Vec3 look = player.m_20154_().m_82541_();

        for (LivingEntity e : candidates) {
            Vec3 toEntity = e.m_146892_().m_82546_(eye).m_82541_();
            double dot = look.m_82526_(toEntity);
            double dist = player.m_20280_(e);
            if (dot > bestDot && dist < bestDistance) {
                bestDot = dot;
                bestDistance = dist;
                best = e;
            }
        }

        return best;
    }

    @Override
    public void resetTicks(LivingEntity player, boolean notify) {
        super.resetTicks(player, notify);
        // Releases grabs owned by the player only when f_46443_ is false, so a grab spawned in
        // update does not outlast a reset.
        if (player instanceof Player end && !end.m_9236_().f_46443_) {
            com.ralnonia.legends.superheroes.entities.projectiles.GrabEntity.releaseOwnedBy(end);
        }
    }
}
