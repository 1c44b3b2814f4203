/*
 * Static helpers that answer questions about a living entity for the ability system. They read
 * status effects, the per-entity and per-player capabilities, attributes and the player's
 * character suit, then combine them into movement, combat and visual checks. Higher-level checks
 * are built from the lower ones: isMovementImpaired uses isMobilityImpaired, which uses hasAbility
 * and the capability tick counters. Entities without a capability read as zero or false
 * throughout, and non-players fall back to false or true defaults in the player-only checks.
 */
package com.ralnonia.legends.utils;

import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.data.living.ILegendsLiving;
import com.ralnonia.legends.data.living.LegendsLivingEntityProvider;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.utils.interfaces.IBloodless;
import com.ralnonia.legends.utils.interfaces.ILightningTrail;
import com.ralnonia.legends.utils.interfaces.IWeapon;

import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.AbstractGolem;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

@SuppressWarnings("removal")
public class EntityHelper {

    /**
     * Returns null for non-players and for players with no character. If the suit is not of the
     * requested type, Class.cast throws ClassCastException instead of returning null.
     */
    public static <T extends LegendsCharacter> T getCharacter(LivingEntity livingEntity, Class<T> characterType){
        if(livingEntity instanceof Player player){
            if(ArmorHelper.getCharacter(player) != null) {
                return characterType.cast(ArmorHelper.getCharacter(player).getSuit());
            }
        }
        return null;
    }

    public static  MobEffectInstance getAbilityInstance(LivingEntity livingEntity,  MobEffect effect){
            return livingEntity.m_21124_(effect);
    }

    @Nullable
    public static  LegendsAbility getAbility(LivingEntity livingEntity,  MobEffect effect){
        if(getAbilityInstance(livingEntity, effect) != null && getAbilityInstance(livingEntity, effect).m_19544_() instanceof LegendsAbility){
            return (LegendsAbility) getAbilityInstance(livingEntity, effect).m_19544_();
        }
        return null;
    }

    @Nullable
    public static LegendsAssignableAbility getAssignableAbility(LivingEntity livingEntity,  MobEffect effect){
        if(getAbilityInstance(livingEntity, effect) != null && getAbilityInstance(livingEntity, effect).m_19544_() instanceof LegendsAssignableAbility){
            return (LegendsAssignableAbility) getAbilityInstance(livingEntity, effect).m_19544_();
        }
        return null;
    }

    /**
     * True when the loop finds a match or, failing that, when the entity directly has the given
     * effect.
     */
    public static boolean hasAbility(LivingEntity livingEntity,  MobEffect effect){
        for(MobEffectInstance p: livingEntity.m_21220_()){
            if(p.m_19544_().getClass().isInstance(effect.getClass())) return true;
        }
        return livingEntity.m_21023_(effect);
    }

    /**
     * Precondition: the entity must carry the effect, because requireNonNull throws otherwise;
     * checkAbilityActive adds that guard.
     */
    public static boolean isAbilityActive(LivingEntity livingEntity, LegendsAssignableAbility effect){
        return ((LegendsAssignableAbility) Objects.requireNonNull(getAbility(livingEntity, effect))).isActive(livingEntity);
    }

    public static boolean checkAbilityActive(LivingEntity livingEntity, LegendsAssignableAbility effect){
        // The short-circuit order matters: isAbilityActive runs only after hasAbility succeeds, so
        // it never meets a missing ability.
        return hasAbility(livingEntity, effect) && isAbilityActive(livingEntity, effect);
    }

    public static boolean isNotInSamePosition(LivingEntity livingEntity){
        // True if either the x or the z coordinate differs from its stored counterpart; y is not
        // compared, so purely vertical movement counts as the same position.
        return (!(livingEntity.m_20185_() == livingEntity.f_19854_) || !(livingEntity.m_20189_() == livingEntity.f_19856_)) ;
    }

    /**
     * Any active restrictive ability returns true at once; otherwise the result falls back to the
     * mobility-impairment check taken beforehand.
     */
    public static boolean isMovementRestricted(LivingEntity livingEntity){
        boolean restricted = isMobilityImpaired(livingEntity);
        for(LegendsAbility abilityInstance:LegendsAbilities.getActiveAbilities(livingEntity).values()){
            if(abilityInstance instanceof IRestictiveAbility restictiveAbility){
                if(restictiveAbility.getRestrictiveState(livingEntity)){
                    return true;
                }
            }
        }
        return restricted;
    }

    /**
     * Same as isMovementRestricted except that the ability trying to fire is skipped, so its own
     * restrictive state cannot block it; only other active restrictive abilities or impairment do.
     */
    public static boolean isRestricted(LivingEntity livingEntity, LegendsAbility attemptingFire){
        boolean restricted = isMobilityImpaired(livingEntity);
        for(LegendsAbility abilityInstance:LegendsAbilities.getActiveAbilities(livingEntity).values()){
            if(abilityInstance instanceof IRestictiveAbility restictiveAbility){
                 if(abilityInstance != attemptingFire && restictiveAbility.getRestrictiveState(livingEntity)){
                    return true;
                }
            }
        }
        return restricted;
    }

    public static boolean isGrounded(LivingEntity livingEntity){
        return hasAbility(livingEntity, LegendsAbilities.GROUNDED.get());
    }

    public static boolean isMobilityImpaired(LivingEntity livingEntity){
        // Prone, fully frozen or unconscious; each of the last two is a capability tick counter
        // above zero.
        return hasAbility(livingEntity, LegendsAbilities.PRONE.get()) || isCompletelyFrozen(livingEntity) || isUnconscious(livingEntity);
    }

    public static boolean isMovementImpaired(LivingEntity livingEntity){
        // Widens mobility impairment with a vanilla effect, the freezing countdown and heightened
        // perception (distorted ticks above zero).
        return isMobilityImpaired(livingEntity) || livingEntity.m_21023_(MobEffects.f_19597_) || isFreezing(livingEntity) || isInHeightenedPerception(livingEntity);
    }

    public static float getLimbSpeed(LivingEntity livingEntity){
        // Adds 0.05 per speed amplifier up to 9 and 0.1 per amplifier above 9, with no clamp.
        // Amplifier 4 gives 0.6662 + 0.2 = 0.8662; amplifier 10 gives 0.6662 + 1.0 = 1.6662.
        return hasAbility(livingEntity, LegendsAbilities.SPEED.get()) ? 0.6662F+ getAbilityInstance(livingEntity, LegendsAbilities.SPEED.get()).m_19564_() * (getAbilityInstance(livingEntity, LegendsAbilities.SPEED.get()).m_19564_()>9? 0.1F : 0.05F) : 0.6662F;
    }
    
    public static float getLimbWalkSpeed(LivingEntity livingEntity) {
        float baseLimbSpeed = 0.6662F;
        
        // The capability stores walk speed as an int, defaulting to 0 without a capability, so the
        // base 0.6662 is returned then.
        float walkSpeed = getWalkSpeed(livingEntity);
        
        // Clamp walk speed to the supported range
        walkSpeed = Mth.m_14036_(walkSpeed, 0F, 12F);
        
        // Up to level 9, add 0.05 per level; above that, add 0.1 per level on top of the level-9 value
        float speedMultiplier;
        if (walkSpeed <= 9F) {
            speedMultiplier = walkSpeed * 0.05F;
        } else {
            // Unlike getLimbSpeed, the level-10+ rate applies only to the part above 9. Walk speed
            // 11 gives 0.45 + 0.2 = 0.65, so 0.6662 + 0.65 = 1.3162.
            speedMultiplier = (9F * 0.05F) + ((walkSpeed - 9F) * 0.1F);
        }
        
        float modifiedLimbSpeed = baseLimbSpeed + speedMultiplier;
        
        // Cap the result at 2.5
        return Math.min(modifiedLimbSpeed, 2.5F);
    }

    public static boolean canTakeOff(LivingEntity entity){
        // Coordinates are floored before the int cast so negative positions round down to the
        // containing block rather than toward zero.
        int x = (int) Math.floor(entity.m_20185_());
        int y = (int) Math.floor(entity.m_20186_());
        int z = (int) Math.floor(entity.m_20189_());
        // Both checks look at the block one below the floored y.
        return !entity.m_20096_() && entity.m_20202_() == null && (entity.f_19853_.m_8055_(new BlockPos(x, y-1, z)).m_60795_() || !entity.f_19853_.m_8055_(new BlockPos(x, y-1, z)).m_60767_().m_76334_());
    }

    /**
     * Flight is tracked only for players, so every other entity reports false.
     */
    public static boolean isFlying(LivingEntity livingEntity){
        if (livingEntity instanceof Player player) {
            return PlayerHelper.isFlying(player);
        }
        return false;
    }

    public static boolean isGliding(LivingEntity livingEntity){
        if (livingEntity instanceof Player player) {
            // Aiming cancels the gliding state even while PlayerHelper reports gliding.
            return PlayerHelper.isGliding(player) && !AnimationHelper.isAiming(player);
        }
        return false;
    }

    public static boolean isAirDiving(LivingEntity livingEntity, boolean checkGround){
        if (livingEntity instanceof Player player) {
            return PlayerHelper.isAirDiving(player, checkGround);
        }
        return false;
    }

    public static boolean isWallCrawling(LivingEntity livingEntity){
        if (livingEntity instanceof Player player) {
            return PlayerHelper.isWallClimbing(player);
        }
        return false;
    }

    public static boolean isWaterRunning(LivingEntity livingEntity){
        int x = (int) Math.floor(livingEntity.m_20185_());
        int y = (int) Math.floor(livingEntity.m_20186_());
        int z = (int) Math.floor(livingEntity.m_20189_());
        // Needs speed amplifier 5 or more (level = amplifier + 1 >= 6), not flying, the block
        // below matching one specific material, the two entity flags tested negated and the one
        // tested plainly as required. Amplifier 4 fails.
        return hasAbility(livingEntity, LegendsAbilities.SPEED.get()) && getAbilityInstance(livingEntity, LegendsAbilities.SPEED.get()).m_19564_()+1 >= 6 && !isFlying(livingEntity) && livingEntity.f_19853_.m_8055_(new BlockPos(x,y-1,z)) != null && livingEntity.f_19853_.m_8055_(new BlockPos(x,y-1,z)).m_60767_() == Material.f_76305_ && !livingEntity.m_6047_() && livingEntity.m_20142_() && !livingEntity.m_20069_();
    }
    
    /**
     * Calculates a strand position around the entity, using a basis built from its view direction
     * so that pitch and yaw are taken into account.
     */
    public static Vec3 makeStrandPosition(Entity entity, int index) {
        // Start one block above the entity's position
        Vec3 basePosition = entity.m_20182_().m_82520_(0, 1.0, 0);
        // Normalising first keeps the cross products below independent of the view vector's
        // length.
        Vec3 viewVector = entity.m_20154_().m_82541_();
        
        // Build orthogonal basis with view direction
        Vec3 up = new Vec3(0, 1, 0);
        // The cross product of view and world-up is horizontal and perpendicular to the view,
        // giving the strands' sideways axis.
        Vec3 rightVec = viewVector.m_82537_(up);
        // When looking straight up or down the view is parallel to world-up and the cross product
        // is near zero, so a fixed x axis is used to avoid normalising a zero vector.
        if (rightVec.m_82556_() < 0.000001) { // Failsafe for looking straight up/down
            rightVec = new Vec3(1, 0, 0);
        }
        rightVec = rightVec.m_82541_(); // Normalize
        // Crossing right with view gives an up axis tilted with the pitch, so the layout rotates
        // with the entity's gaze.
        Vec3 upVector = rightVec.m_82537_(viewVector).m_82541_(); // Normalize
        
        // Offset distance in blocks from the base point for the four axis-aligned strands;
        // diagonals use half on each axis, about 0.28 blocks from the centre.
        double fovScale = 0.4;
        Vec3 position;
        
        // Position strands using the view vector as reference
        switch (index) {
            // Indices 0 to 3 sit on the right, left, up and down axes; 4 to 7 are the four
            // diagonals.
            case 0:
                position = basePosition.m_82549_(rightVec.m_82490_(fovScale));
                break;
            case 1:
                position = basePosition.m_82549_(rightVec.m_82490_(-fovScale));
                break;
            case 2:
                position = basePosition.m_82549_(upVector.m_82490_(fovScale));
                break;
            case 3:
                position = basePosition.m_82549_(upVector.m_82490_(-fovScale));
                break;
            case 4:
                position = basePosition.m_82549_(rightVec.m_82490_(fovScale * 0.5))
                                      .m_82549_(upVector.m_82490_(fovScale * 0.5));
                break;
            case 5:
                position = basePosition.m_82549_(rightVec.m_82490_(-fovScale * 0.5))
                                      .m_82549_(upVector.m_82490_(fovScale * 0.5));
                break;
            case 6:
                position = basePosition.m_82549_(rightVec.m_82490_(fovScale * 0.5))
                                      .m_82549_(upVector.m_82490_(-fovScale * 0.5));
                break;
            case 7:
                position = basePosition.m_82549_(rightVec.m_82490_(-fovScale * 0.5))
                                      .m_82549_(upVector.m_82490_(-fovScale * 0.5));
                break;
            // Any index outside 0 to 7 collapses onto the base point one block above the entity.
            default:
                position = basePosition;
        }
        
        return position;
    }

    public static boolean restrictCapePhysics(LivingEntity livingEntity){
        // An attack time above zero counts as attacking; entities without the player capability
        // read 0 and are not attacking.
        boolean isAttacking = livingEntity.getCapability(LegendsPlayerProvider.CAPABILITY).map(ILegendsPlayer::getAttackTime).orElse(0F) > 0;
        boolean bl = (isFlying(livingEntity) || isGliding(livingEntity))
                && livingEntity.m_20142_() && !livingEntity.m_20096_() && !isAttacking;
        // For players the motion conditions must also be backed by a usable flight or gliding
        // ability or by the cloak. requireNonNull cannot fail here because hasAbility is checked
        // first in each pair.
        bl = livingEntity instanceof Player && ((hasAbility(livingEntity, LegendsAbilities.FLIGHT.get()) && AnimationHelper.canPerformAbility((Player) livingEntity, Objects.requireNonNull(getAbility(livingEntity, LegendsAbilities.FLIGHT.get())))
                || hasAbility(livingEntity, LegendsAbilities.GLIDING.get()) && AnimationHelper.canPerformAbility((Player) livingEntity, Objects.requireNonNull(getAbility(livingEntity, LegendsAbilities.GLIDING.get())))
                || PlayerHelper.isCloaked((Player)livingEntity))
                && bl);
        // For non-players isFlying and isGliding both return false, so this branch always yields
        // false.
        return livingEntity instanceof Player ? bl : (isFlying(livingEntity) || isGliding(livingEntity))
                && livingEntity.m_20142_() && !livingEntity.m_20096_() && !isAttacking;
    }

    public static HitResult getPosLookingAt(Entity seeker, double maxDistance) {
        // First finds the block hit along the look direction; its distance from the eyes sets the
        // limit for the entity search.
        HitResult ray = seeker.m_19907_(maxDistance, 1.0F, false);
        Vec3 eyePos = seeker.m_20299_(1.0F);
        double maxDistTo = ray.m_82450_().m_82557_(eyePos);
        Vec3 lookVec = seeker.m_20252_(1.0F);
        // The search box is the entity's bounding box stretched along the whole look ray and grown
        // by one block, so entities near the ray's path are included.
        AABB entityRayCollide = seeker.m_142469_().m_82369_(lookVec.m_82490_(maxDistance)).m_82400_(1.0D);
        // Entities are filtered by one negated and one plain entity check before being tested
        // against the ray.
        EntityHitResult entityRay = ProjectileUtil.m_37287_(seeker, eyePos, eyePos.m_82549_(lookVec.m_82490_(maxDistance)), entityRayCollide, (e) -> {
            return !e.m_5833_() && e.m_6087_();
        }, maxDistTo);
        if (entityRay != null) {
            Vec3 entityPos = entityRay.m_82450_();
            double distTo = eyePos.m_82557_(entityPos);
            // The entity hit replaces the block hit when it is closer or when the block ray hit
            // nothing, so a missed block ray still reports a distant entity.
            if (distTo < maxDistTo || ray.m_6662_() == HitResult.Type.MISS) {
                ray = entityRay;
            }
        }

        return ray;
    }


    /**
     * Constant 1 for every entity regardless of input.
     */
    public static float getScale(LivingEntity livingEntity){
        return 1F;
    }

    public static void freeze(Entity livingEntity){
        // Without the living capability nothing is stored, but the trailing entity call still
        // runs.
        livingEntity.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(legendsLiving -> {
            boolean canFreeze = true;
            if(livingEntity instanceof LivingEntity livingEntity1) {
                for (LegendsAbility ability : LegendsAbilities.getAbilities(livingEntity1).values()) {
                    // Any active assignable ability that also implements IDontProne makes the
                    // entity immune to the freezing state.
                    if (ability instanceof IDontProne && ability instanceof LegendsAssignableAbility assignableAbility) {
                        if (checkAbilityActive(livingEntity1, assignableAbility)) canFreeze = false;
                    }
                }
            }
            // Sets a 20-tick freezing state; repeated calls reset it rather than stack, as far as
            // this call shows.
            if (canFreeze) legendsLiving.setFreezingState(20, true);
        });
        livingEntity.m_20095_();
    }

    public static boolean isFreezing(Entity livingEntity){
        return livingEntity.getCapability(LegendsLivingEntityProvider.CAPABILITY).map(ILegendsLiving::getFreezingTicks).orElse(0) > 0;
    }

    public static boolean isCompletelyFrozen(Entity livingEntity){
        return livingEntity.getCapability(LegendsLivingEntityProvider.CAPABILITY).map(ILegendsLiving::getFrozenTicks).orElse(0) > 0;
    }

    public static boolean isUnconscious(Entity livingEntity){
        return livingEntity.getCapability(LegendsLivingEntityProvider.CAPABILITY).map(ILegendsLiving::getSleepingTicks).orElse(0) > 0;
    }

    public static double getMeleeDamage(LivingEntity livingEntity){
        // Returns 0 when the entity has no such attribute instead of throwing.
        return livingEntity.m_21051_(Attributes.f_22281_) != null ? Objects.requireNonNull(livingEntity.m_21051_(Attributes.f_22281_)).m_22135_() : 0;
    }

    public static double getSpeed(LivingEntity livingEntity){
        return livingEntity.m_21051_(Attributes.f_22279_) != null? Objects.requireNonNull(livingEntity.m_21051_(Attributes.f_22279_)).m_22135_() : 0;
    }

    public static boolean canSeeSounds(Player player) {
        // Super hearing must be present and active; the guarded check avoids the exception
        // isAbilityActive would throw.
        return checkAbilityActive(player, LegendsAbilities.SUPER_HEARING.get());
    }

    public static boolean hasBlood(LivingEntity livingEntity) {
        // Bloodless types are anything marked IBloodless plus skeletons, golems, the wither and
        // blazes.
        return !(livingEntity instanceof IBloodless)
                &&  !(livingEntity instanceof AbstractSkeleton)
                && !(livingEntity instanceof AbstractGolem)
                && !(livingEntity instanceof WitherBoss) && !(livingEntity instanceof Blaze);
    }

    public static boolean hasToxicBlood(LivingEntity livingEntity) {
        // Toxic blood needs real blood plus one specific mob type.
        return hasBlood(livingEntity) && livingEntity.m_6336_() == MobType.f_21641_;
    }

    public static void addTimeDistortion(LivingEntity livingEntity, int distortionType) {
        // Every call sets a 20-tick distortion of the given type on the living capability.
        livingEntity.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(cap -> cap.setTimeDistortionState(20, distortionType, true));
        // Only types above 1 also turn on the player's smooth camera, for 100 ticks; types 0 and 1
        // leave the camera alone.
        if (livingEntity instanceof Player player && distortionType > 1) {
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(legendsPlayer -> {
                legendsPlayer.setSmoothCamera(100, true);
            });
        }
    }

    public static int getTimeDistortionType(LivingEntity livingEntity) {
        return livingEntity.getCapability(LegendsLivingEntityProvider.CAPABILITY).map(ILegendsLiving::getTimeDistortionType).orElse(0);
    }

    public static boolean isInHeightenedPerception(LivingEntity livingEntity) {
        return livingEntity.getCapability(LegendsLivingEntityProvider.CAPABILITY).map(cap -> cap.getDistortedTicks() > 0).orElse(false);
    }

    public static boolean areSpeedsComparable(LivingEntity livingEntity, LivingEntity target) {
        // Speed level is amplifier + 1, or 0 without the ability, so level 0 means no speed at
        // all.
        int entityChange = hasAbility(livingEntity, LegendsAbilities.SPEED.get()) ? getAbilityInstance(livingEntity, LegendsAbilities.SPEED.get()).m_19564_()+1 : 0;
        int targetChange = hasAbility(target, LegendsAbilities.SPEED.get()) ? getAbilityInstance(target, LegendsAbilities.SPEED.get()).m_19564_()+1 : 0;
        // The entity may be at most one level slower. With no speed (0) against amplifier 0 (level
        // 1), 0 >= 0 is true; against amplifier 1 (level 2), 0 >= 1 is false.
        return (entityChange) >= targetChange - 1;
    }

    public static void setBleeding(LivingEntity livingEntity, int ticks) {
        if(hasBlood(livingEntity)) {
            // Applies the bleeding effect at amplifier 1 and mirrors the duration in the
            // capability; entities without blood get neither.
            LegendsAbilities.addEffect(livingEntity, LegendsAbilities.BLEEDING.get(), ticks, 1);
            livingEntity.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(legendsLiving -> {
                legendsLiving.setBleeding(ticks);
            });
        }
    }

    public static boolean isBleeding(LivingEntity livingEntity) {
        // Piercing resistance of amplifier 3 or more hides bleeding even while the effect is
        // present; amplifiers 0 to 2 do not.
        return hasBlood(livingEntity) && livingEntity.m_21023_(LegendsAbilities.BLEEDING.get())
                && (!hasAbility(livingEntity, LegendsAbilities.PIERCING_RESISTANCE.get()) || getAbilityInstance(livingEntity, LegendsAbilities.PIERCING_RESISTANCE.get()).m_19564_() < 3);
    }

    public static boolean hasFrostbite(LivingEntity livingEntity) {
        return livingEntity.m_21023_(LegendsAbilities.FROSTBITE.get());
    }

    public static int getTorpor(Entity livingEntity) {
        // Torpor reads 0 for entities without the living capability.
        return livingEntity.getCapability(LegendsLivingEntityProvider.CAPABILITY).map(ILegendsLiving::getTorporAmount).orElse(0);
    }

    public static int getWalkSpeed(Entity livingEntity) {
        return livingEntity.getCapability(LegendsLivingEntityProvider.CAPABILITY).map(ILegendsLiving::getWalkSpeed).orElse(0);
    }

    public static void increaseTorpor(Entity livingEntity, int amount) {
        // Delegates to the capability's addTorpor; entities without it are unaffected.
        livingEntity.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(legendsLiving -> {
            legendsLiving.addTorpor(amount);
        });
    }
    
    /**
     * Checks if a living entity can use a specific weapon based on character proficiency
     */
    public static boolean canUseWeapon(LivingEntity livingEntity, Item weapon) {
        // Non-players and a null weapon are never restricted.
        if (!(livingEntity instanceof Player player) || weapon == null)
            return true;
        
        // Players who are not a character may use anything; characters are limited by their suit
        // below.
        if(ArmorHelper.isPlayerACharacter(player)) {
            // If the character implements IWeapon interface
            if(ArmorHelper.getCharacter(player).getSuit() instanceof IWeapon weaponCharacter) {
                // Either the suit allows every weapon or the item must be in its proficiency list;
                // an empty list denies everything.
                return weaponCharacter.canUseAllWeapons() ||
                      (!weaponCharacter.getProficientWeapons().isEmpty() &&
                       weaponCharacter.getProficientWeapons().contains(weapon));
            }
            return false;
        }
        return true;
    }
    
    
    public static boolean isCreativeMode(LivingEntity livingEntity) {
        if(livingEntity instanceof Player player) {
            // Non-players are never treated as being in creative mode.
            return player.m_7500_();
        }
        return false;
    }
    
    
    public static boolean hasTrail(LivingEntity livingEntity) {
        if (livingEntity instanceof Player player) {
            // A trail needs a player character whose suit implements ILightningTrail;
            // non-characters and non-players have none.
            return ArmorHelper.isPlayerACharacter(player) &&
                ArmorHelper.getCharacter(player).getSuit() instanceof ILightningTrail;
        }
        return false;
    }
}
