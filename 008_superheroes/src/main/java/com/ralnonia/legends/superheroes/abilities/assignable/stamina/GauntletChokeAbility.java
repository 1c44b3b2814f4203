/*
 * Runs a timed gauntlet choke. On activation the ability is registered with its duration, cost,
 * damage, cooldown and range. On each server tick, execute either picks a victim in a narrow
 * forward cone or keeps working on the one already held. A new victim is struck first, then bound
 * to a GrabEntity owned by the caster, and its UUID is stored in the caster's persistent data so
 * later ticks can find it again. The hold ends, and the stored UUID is cleared, when the victim
 * dies, strays too far or turns allied, when the grab entity disappears, when the duration runs
 * out, or when the ability's ticks are reset.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.GrabEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class GauntletChokeAbility extends LegendsAssignableAbility {
    /**
     * Amount added on every side of the forward search box in findTarget, so candidates slightly
     * off the look line still fall inside it.
     */
    private static final double TARGET_TUBE_RADIUS = 0.45D;
    /**
     * Minimum dot product between the look vector and the unit direction to a candidate; 0.88
     * admits targets within about 28 degrees of the look direction (acos 0.88 ≈ 28.4°).
     */
    private static final double TARGET_FRONT_DOT = 0.88D;

    private int duration = 85;
    private int damage = 6;
    /**
     * Fields initialize in textual order, so this reads the duration above: 85 + 200 = 285 ticks;
     * getDescription subtracts duration again to show 200.
     */
    private int cooldown = duration + 200;
    /**
     * Grab reach; canGrab and the release check both allow an extra 1.5, so a held victim is kept
     * out to 4.5 blocks.
     */
    private float range = 3.0f;

    /**
     * Persistent-data key holding the held victim's UUID between ticks; lockTarget writes it,
     * getLockedTarget reads it and clearTarget removes it.
     */
    private static final String NBT_TARGET = "legends_gauntletChokeTarget";


    public GauntletChokeAbility(String name, MobEffectCategory classification, AbilityCategory category, AbilityType type, int cost) {
        super(name, classification, category, type, cost);
    }


    @Override
    public boolean onActivateEntity(LivingEntity entityLivingBase) {
        // Registers the active ability with this instance's numbers; execute later reads them back
        // through getCurrentTick and getDamage.
        LegendsAbilities.setAbility(entityLivingBase, this, duration, getDefaultCost(), damage, cooldown, range);
        // The self effect is added only when the level's f_46443_ flag is false, the same guard
        // execute uses before doing any work.
        if (!entityLivingBase.m_9236_().f_46443_) {
            LegendsAbilities.addEffect(entityLivingBase, MobEffects.f_19613_, duration, 10);
        }
        return true;
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<Component>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "30"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // Shows only the wait after the ability ends, because cooldown was built as duration plus
        // 200.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Using your mechanical gauntlets, choke the person in front of you. Suffocating them for 4 seconds."));
        return list;
    }

    /**
     * Player path: same registration and self effect as onActivateEntity, plus animation handling.
     */
    public void onActivate(Player entity, Map<Integer, Boolean> keys) {
        LegendsAbilities.setAbility(entity, this, duration, getDefaultCost(), damage, cooldown, range);
        if (!entity.m_9236_().f_46443_) {
            LegendsAbilities.addEffect(entity, MobEffects.f_19613_, duration, 10);
        }
        // While active, the animation framework is reset if the player is flying and m_20142_
        // holds; otherwise the animation is resumed.
        if (isActive(entity) && !entity.m_9236_().f_46443_) {
            if (PlayerHelper.isFlying(entity) && entity.m_20142_()) {
                AnimationHelper.resetFramework(entity);
            } else {
                AnimationHelper.resumeAnimation(entity);
            }
        }
        // Picks the aim animation for the player's m_5737_ arm, the same arm test spawnHoldEntity
        // uses for the hold side offset.
        AnimationHelper.playAnimation(entity, entity.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM : LegendsAnimations.AIM_RIGHT_ARM, 11.0F);
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean playSound) {
        super.resetTicks(entity, playSound);
        // Releasing ends the GrabEntity tied to this caster, and clearing the key stops the next
        // activation from re-locking a stale victim.
        releaseTarget(entity);
        clearTarget(entity);
        if (entity instanceof Player player) {
            AnimationHelper.resetFramework(player);
        }
    }


    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.SWING;
    }

    @Override
    public void execute(LivingEntity entity) {
        super.execute(entity);
        // Everything below changes world state, so it runs only when the f_46443_ flag is false.
        if (entity.m_9236_().f_46443_) return;
        int currentTick = getCurrentTick(entity);

        // A stored UUID means a victim was grabbed on an earlier tick; otherwise the code searches
        // and tries to grab now.
        LivingEntity target = getLockedTarget(entity);
        if (target == null) {
            LivingEntity hitEntity = findTarget(entity, range);
            if (hitEntity != null) {
                // If the grab cannot start (the target is not grabbable, a grab already exists,
                // the opening hit is rejected or the spawn fails), nothing is stored and the
                // search repeats next tick.
                if (!spawnHoldEntity(entity, hitEntity)) return;
                lockTarget(entity, hitEntity);
                target = hitEntity;
                LegendsSounds.playSoundAtEntity(target, SuperHeroesSounds.SHIELD_HIT, 1, 0.8f);
            }
        }

        if (target == null) {
            return;
        }

        // The grab entity is gone while a UUID is still stored, so only the key is cleared; there
        // is nothing left to release.
        if (GrabEntity.getOwnedBy(entity) == null) {
            clearTarget(entity);
            return;
        }

        // Distance is compared against the squared limit, (3.0 + 1.5)² = 20.25; death, distance or
        // m_7307_ toward the caster each end the hold.
        if (!target.m_6084_() || target.m_20280_(entity) > (range + 1.5f) * (range + 1.5f) || entity.m_7307_(target)) {
            releaseTarget(entity);
            clearTarget(entity);
            return;
        }

        // This upkeep runs on every held tick; the value set through m_20301_ is capped at 5, so
        // 300 becomes 5 and 2 stays 2.
        target.f_19864_ = true;
        target.m_20301_(Math.min(target.m_20146_(), 5));
        if (!target.m_9236_().f_46443_) {
            // Each effect lasts 20 ticks and is reapplied every tick, so it holds while the victim
            // is grabbed and runs out within 20 ticks after release.
            LegendsAbilities.addEffect(target, MobEffects.f_19597_, 20, 10);
            LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 20, 10);
            LegendsAbilities.addEffect(target, MobEffects.f_19613_, 20, 10);
            LegendsAbilities.addEffect(target, MobEffects.f_19603_, 20, 250);
        }

        // Suffocation damage lands on ticks that are multiples of 16 up to 84: 0, 16, 32, 48, 64
        // and 80, whichever of these fall inside the hold.
        if (currentTick % 16 == 0 && currentTick <= 84) {
            target.m_6469_(LegendsDamageSource.suffocation(entity.m_9236_(), target, entity, 40, false, false), getDamage(entity));
            LegendsSounds.playSoundAtEntity(target, LegendsSounds.SWING, 1, 0.6f);
        }

        // With duration 85 the hold ends at tick 84, the last tick that can still deal damage.
        if (currentTick >= duration - 1) {
            releaseTarget(entity);
            clearTarget(entity);
        }
    }

    /**
     * Resolves the stored UUID to an entity through the server level; returns null when the key is
     * absent, the level is not a ServerLevel, or the entity is missing or not a LivingEntity.
     */
    private LivingEntity getLockedTarget(LivingEntity entity) {
        if (entity.m_9236_().f_46443_) return null;
        CompoundTag tag = entity.getPersistentData();
        if (!tag.m_128403_(NBT_TARGET)) return null;
        UUID targetId = tag.m_128342_(NBT_TARGET);
        if (entity.m_9236_() instanceof ServerLevel serverLevel) {
            Entity targetEntity = serverLevel.m_8791_(targetId);
            if (targetEntity instanceof LivingEntity livingEntity) {
                return livingEntity;
            }
        }
        return null;
    }

    private void lockTarget(LivingEntity entity, LivingEntity target) {
        entity.getPersistentData().m_128362_(NBT_TARGET, target.m_20148_());
    }

    private void clearTarget(LivingEntity entity) {
        entity.getPersistentData().m_128473_(NBT_TARGET);
    }

    /**
     * Returns true only when every guard passes, the opening 1.0 bludgeoning hit is accepted and
     * the level accepts the new entity.
     */
    private boolean spawnHoldEntity(LivingEntity owner, LivingEntity target) {
        // A non-null GrabEntity.getOwnedBy result means this caster already holds something, so a
        // second grab is refused.
        if (owner.m_9236_().f_46443_ || !canGrab(owner, target) || GrabEntity.getOwnedBy(owner) != null) {
            return false;
        }
        // If the hit call returns false the grab is abandoned, so a target that rejects this hit
        // cannot be held.
        if (!target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, owner, 40, false, false), 1.0f)) {
            return false;
        }

        int currentTick = getCurrentTick(owner);
        // The grab lives for the rest of the ability, and at least one tick: a grab at tick 10
        // gives 85 - 10 + 1 = 76, and at tick 90 it clamps to 1.
        int remaining = Math.max(1, duration - currentTick + 1);
        GrabEntity entityGrab = new GrabEntity(owner.m_9236_(), owner, remaining, 1.0, 0f);
        entityGrab.setMaxLife(remaining);
        entityGrab.setDamage(0f);
        entityGrab.setVictim(target);
        entityGrab.setRenderMode(GrabEntity.RenderMode.CHOKE);
        entityGrab.setHoldOffset(1.35, 0.72, 0.42, 2.5, 0.02);
        // Mirrors the side offset to the caster's arm: -0.45 for left, 0.45 otherwise.
        entityGrab.setHoldSideOffset(owner.m_5737_() == HumanoidArm.LEFT ? -0.45 : 0.45);
        entityGrab.setMovementSync(0.0, 0.0, true);
        entityGrab.setDirectionMode(true, true);
        entityGrab.setSpacingMode(true, true);
        entityGrab.setRideVictim(false);
        entityGrab.setReleaseConfig(1.35, 0.2, 0.15, 0.0, 0.0);
        // Places the grab at the caster with both of its rotation values, so it starts aligned
        // with the caster.
        entityGrab.m_7678_(owner.m_20185_(), owner.m_20186_(), owner.m_20189_(), owner.m_146908_(), owner.m_146909_());
        return owner.m_9236_().m_7967_(entityGrab);
    }

    private void releaseTarget(LivingEntity owner) {
        GrabEntity.releaseOwnedBy(owner);
    }

    /**
     * Rejects dead targets, armor stands, anything for which m_20159_ or m_20160_ holds, anything
     * already on a GrabEntity, targets GrabEntity.canStartGrab refuses, players for whom m_7500_
     * or m_5833_ holds, and targets past range + 1.5 (4.5) by m_20270_.
     */
    private boolean canGrab(LivingEntity owner, LivingEntity target) {
        if (!target.m_6084_()) return false;
        if ((Object) target instanceof ArmorStand) return false;
        if (target.m_20159_() || target.m_20160_()) return false;
        if (target.m_20202_() instanceof GrabEntity) return false;
        if (!GrabEntity.canStartGrab(owner, target)) return false;
        if (target instanceof Player playerTarget && (playerTarget.m_7500_() || playerTarget.m_5833_())) return false;
        if (owner.m_20270_(target) > range + 1.5f) return false;
        return true;
    }

    /**
     * Picks the candidate most directly in front of the caster. A block ray caps the usable
     * distance, a box along the look direction gathers candidates, and each candidate is filtered,
     * then scored by its dot with the look vector.
     */
    private LivingEntity findTarget(LivingEntity entity, float range) {
        Vec3 start = entity.m_146892_();
        Vec3 look = entity.m_20252_(1.0f);
        Vec3 rayEnd = start.m_82549_(look.m_82490_(range));
        BlockHitResult blockResult = entity.m_9236_().m_45547_(new ClipContext(start, rayEnd, ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE, entity));
        // Without a block hit the full range counts; otherwise candidates must be no farther than
        // the point the ray struck.
        double rayDistance = blockResult.m_6662_() == HitResult.Type.MISS
                ? range
                : start.m_82554_(blockResult.m_82450_());

        // The caster's box is stretched by look * range and grown by 0.45 on each side, a coarse
        // prefilter before the exact cone and distance checks.
        AABB searchBox = entity.m_20191_()
                .m_82369_(look.m_82490_(range))
                .m_82400_(TARGET_TUBE_RADIUS);

        LivingEntity bestTarget = null;
        // Because the search starts at the threshold, a candidate at exactly 0.88 can win only
        // through the tie branch, which any finite distance satisfies.
        double bestDot = TARGET_FRONT_DOT;
        double bestDistance = Double.MAX_VALUE;
        for (LivingEntity other : entity.m_9236_().m_45976_(LivingEntity.class, searchBox)) {
            if (!entity.m_142582_(other) || other == entity || !other.m_6084_() || entity.m_7307_(other)) {
                continue;
            }
            if (other instanceof ArmorStand armorStand && armorStand.m_31677_()) {
                continue;
            }

            Vec3 toTarget = other.m_146892_().m_82546_(start);
            double distance = toTarget.m_82553_();
            // Near-zero distances are skipped because normalizing a zero vector gives no usable
            // direction.
            if (distance <= 0.000001D || distance > rayDistance) {
                continue;
            }

            double facing = look.m_82526_(toTarget.m_82541_());
            if (facing < TARGET_FRONT_DOT) {
                continue;
            }

            // The highest dot wins and ties go to the nearer candidate: dot 0.95 at 3 blocks beats
            // dot 0.90 at 1 block.
            if (facing > bestDot || (facing == bestDot && distance < bestDistance)) {
                bestTarget = other;
                bestDot = facing;
                bestDistance = distance;
            }
        }
        return bestTarget;
    }
}
