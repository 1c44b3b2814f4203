package com.ralnonia.legends.utils;

import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.FlightAbility;
import com.ralnonia.legends.abilities.passives.WallScalingAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.data.living.ILegendsLiving;
import com.ralnonia.legends.data.living.LegendsLivingEntityProvider;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.utils.interfaces.IBloodless;
import com.ralnonia.legends.utils.interfaces.ILightningTrail;
import com.ralnonia.legends.utils.interfaces.IWeapon;

import java.util.Map;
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
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.AbstractGolem;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class EntityHelper {

    /**
     * Obtain a LivingEntity's LegendsCharacter
     * @param entity LivingEntity to pick the character of
     * @param clazz Class of character
     */
    public static <T extends LegendsCharacter> T getCharacter(LivingEntity entity, Class<T> clazz) {
        // The suit, not the character, is cast to clazz. A suit of another type throws
        // ClassCastException, and non-players always get null.
        if(entity instanceof Player player)
            return (ArmorHelper.getCharacter(player) != null ? clazz.cast(ArmorHelper.getCharacter(player).getSuit()) : null);
        return null;
    }

    /**
     * Tell if we're using an ability at the moment.
     * @param livingEntity Entity to check for.
     */
    public static boolean hasAbilityInUse(@NotNull LivingEntity livingEntity) {
        Map<net.minecraft.resources.ResourceLocation, LegendsAssignableAbility> assignable = LegendsAbilities.getActiveAssignableAbilities(livingEntity);
        for(LegendsAssignableAbility ability: assignable.values()) {
            // Any single active assignable ability makes this true. An empty map gives false.
            if(ability.isActive(livingEntity))
                return true;
        }
        return false;
    }

    /**
     * Retrieve the MobEffectInstance associated to the passed ability.
     * @param livingEntity LivingEntity to fetch for.
     * @param ability Ability whose instance we're fetching.
     * @return Nullable MobEffectInstance associated to the passed Ability.
     */
    public static MobEffectInstance getAbilityInstance(LivingEntity livingEntity, MobEffect ability) {
        for(Map.Entry<MobEffect, MobEffectInstance> instance: livingEntity.m_21221_().entrySet()) {
            // A key also matches if it is an instance of the passed effect's class, so subclasses
            // count. The first match in map iteration order is returned.
            if(instance.getKey() == ability || (ability.getClass().isInstance(instance.getKey()))) {
                return instance.getValue();
            }
        }
        return null;
    }

    /**
     * Retrieve the instance of the ability if it exists. Otherwise, a null value is returned.
     * @param livingEntity LivingEntity to fetch for.
     * @param ability MobEffect representing the ability.
     */
    @Nullable
    public static LegendsAbility getAbility(LivingEntity livingEntity, MobEffect ability) {
        MobEffectInstance instance = getAbilityInstance(livingEntity, ability);
        if(instance != null)
            return instance.m_19544_() instanceof LegendsAbility legendsAbility ? legendsAbility : null;
        return null;
    }

    /**
     * Retrieve the instance of the LegendsAssignableAbility if it exists. Otherwise, a null value is returned.
     * @param livingEntity LivingEntity to fetch for.
     * @param ability MobEffect representing the LegendsAssignableAbility.
     */
    @Nullable
    public static LegendsAssignableAbility getAssignableAbility(LivingEntity livingEntity, MobEffect ability) {
        MobEffectInstance instance = getAbilityInstance(livingEntity, ability);
        if(instance != null)
            return instance.m_19544_() instanceof LegendsAssignableAbility legendsAbility ? legendsAbility : null;
        return null;
    }

    /**
     * Tells if we have an ability.
     * @param livingEntity LivingEntity to verify
     * @param ability MobEffect (must be LegendsAbility) to verify
     * @return True if passed entity has the ability, false otherwise.
     */
    public static boolean hasAbility(LivingEntity livingEntity, MobEffect ability) {
        if(livingEntity.m_21023_(ability))
            return true;
        // if the effect is not present directly, compare class objects
        if(ability instanceof LegendsAbility) {
            for(MobEffect entityAbility: livingEntity.m_21221_().keySet()) {
                if(ability.getClass().isInstance(entityAbility)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Tells if the corresponding LegendsAssignableAbility is currently being used by the LivingEntity. The entity must have the
     * ability.
     * @param livingEntity LivingEntity to verify.
     * @param ability LegendsAssignableAbility to check for.
     */
    public static boolean isAbilityActive(@NotNull LivingEntity livingEntity, LegendsAssignableAbility ability) {
        // Throws NullPointerException if the entity lacks the ability, and ClassCastException if
        // the match is not assignable. Use checkAbilityActive to get false instead.
        return ((LegendsAssignableAbility) Objects.requireNonNull(getAbility(livingEntity, ability))).isActive(livingEntity);
    }

    /**
     * Tells if the corresponding LegendsAssignableAbility is currently being used by the LivingEntity.
     * @param livingEntity LivingEntity to verify.
     * @param ability LegendsAssignableAbility to check for.
     */
    public static boolean checkAbilityActive(LivingEntity livingEntity, LegendsAssignableAbility ability) {
        LegendsAssignableAbility legendsAbility = getAssignableAbility(livingEntity, ability);
        if(legendsAbility != null)
            return legendsAbility.isActive(livingEntity);
        return false;
    }

    /**
     * Verify if the living entity is currently in movement.
     * @param livingEntity LivingEntity to check.
     */
    public static boolean isNotInSamePosition(@NotNull LivingEntity livingEntity) {
        // Only the two horizontal coordinates are compared, so purely vertical movement returns
        // false.
        return livingEntity.m_20185_() != livingEntity.f_19854_ || livingEntity.m_20189_() != livingEntity.f_19856_;
    }

    /**
     * Tells if we cannot move because of an ability or status.
     * @param livingEntity LivingEntity to verify for.
     * @return True if an active ability or status effect restricts movement, false otherwise.
     */
    public static boolean isMovementRestricted(@NotNull LivingEntity livingEntity) {
        // The status impairment is evaluated first and returned only if no restrictive ability is
        // active.
        boolean restrict = isMobilityImpaired(livingEntity);
        for(LegendsAbility ability: LegendsAbilities.getActiveAbilities(livingEntity)) {
            // An active restrictive ability returns true even when the status checks above were
            // false.
            if(ability instanceof IRestictiveAbility restictiveAbility && restictiveAbility.getRestrictiveState(livingEntity))
                return true;
        }
        return restrict;
    }

    /**
     * Tells if we cannot move because of an ability or status.
     * @param livingEntity LivingEntity to verify for.
     * @param attemptingFire LegendsAbility being attempted.
     * @return True if an active ability or status effect restricts movement, false otherwise.
     */
    public static boolean isRestricted(@NotNull LivingEntity livingEntity, LegendsAbility attemptingFire) {
        boolean restrict = isMobilityImpaired(livingEntity);
        for(LegendsAbility ability: LegendsAbilities.getActiveAbilities(livingEntity)) {
            // The ability being attempted is skipped, so it never blocks its own use. Any other
            // active restrictive ability returns true at once.
            if(ability instanceof IRestictiveAbility restictiveAbility &&
                (ability != attemptingFire ? restictiveAbility.getRestrictiveState(livingEntity) : false))
                return true;
        }
        return restrict;
    }

    /**
     * Tells if the entity is currently considered as "grounded" and is thus considered unable to use a ground-position-restricted
     * ability.
     * @param livingEntity Entity to verify.
     */
    public static boolean isGrounded(LivingEntity livingEntity) {
        return hasAbility(livingEntity, LegendsAbilities.GROUNDED.get());
    }

    /**
     * Tells if the movement of this LivingEntity is affected by a status effect.
     * @param livingEntity LivingEntity to verify for.
     */
    public static boolean isMobilityImpaired(LivingEntity livingEntity) {
        return hasAbility(livingEntity, LegendsAbilities.PRONE.get())|| isCompletelyFrozen(livingEntity) ||
            isUnconscious(livingEntity);
    }

    /**
     * Tells if the movement of this LivingEntity is affected by a status effect.
     * @param livingEntity LivingEntity to verify for.
     */
    public static boolean isMovementImpaired(LivingEntity livingEntity) {
        // This is a superset of isMobilityImpaired: it adds one vanilla effect, freezing ticks and
        // heightened perception.
        return isMobilityImpaired(livingEntity) || livingEntity.m_21023_(MobEffects.f_19597_) ||
            isFreezing(livingEntity) || isInHeightenedPerception(livingEntity);
    }

    /**
     * Fetches the LivingEntity's limbSpeed.
     * @param livingEntity LivingEntity which limbSwing is being fetched.
     * @return limbSwing of the passed LivingEntity.
     */
    public static float getLimbSpeed(LivingEntity livingEntity) {
        // The whole amplifier uses one rate: 0.05 per level up to 9 and 0.1 from 10. Amplifier 9
        // gives 1.1162, while 10 jumps to 1.6662.
        return hasAbility(livingEntity, LegendsAbilities.SPEED.get()) ?
            0.6662F + getAbilityInstance(livingEntity, LegendsAbilities.SPEED.get()).m_19564_() *
                (getAbilityInstance(livingEntity, LegendsAbilities.SPEED.get()).m_19564_() > 9 ? 0.1F : 0.05F) : 0.6662F;
    }

    /**
     * Unlike getLimbSpeed, this is piecewise. Levels up to 9 add 0.05 each, and each level above 9
     * adds 0.10. Level 12 gives 0.6662 + 0.45 + 0.30 = 1.4162.
     */
    public static float getLimbWalkSpeed(LivingEntity livingEntity) {
        float base = 0.6662f;
        int walkLevel = EntityHelper.getWalkSpeed(livingEntity);
        // The walk level is clamped to 0..12, so the result peaks at 1.4162, below the 2.5 cap
        // applied further down.
        float s = Mth.m_14036_(walkLevel, 0f, 12f);
        float modifier;
        if(s <= 9.0f) {
            modifier = s * 0.05f;
        }
        else {
            modifier = 9.0f * 0.05f + (s - 9.0f) * 0.10f;
        }
        float newLimbSwingAmount = base + modifier;
        float maxAllowedSwing = 2.5f;
        newLimbSwingAmount = Math.min(newLimbSwingAmount, maxAllowedSwing);
        return newLimbSwingAmount;
    }



    /**
     * Tells if the entity has enough room to take off.
     * @param entity Entity to verify.
     */
    public static boolean canTakeOff(LivingEntity entity) {
        // X, y and z are floored. The block checked is the one at y - 1.
        int x = (int) Math.floor(entity.m_20185_());
        int y = (int) Math.floor(entity.m_20186_());
        int z = (int) Math.floor(entity.m_20189_());
        return !entity.m_20096_()  && entity.m_20202_() == null && (entity.m_9236_().m_8055_(new BlockPos(x,y - 1,z)).m_60795_() ||
            !entity.m_9236_().m_8055_(new BlockPos(x, y - 1, z)).m_280555_());
    }

    /**
     * Tells if the entity is flying with the help of a vanilla or provided flight ability.
     * @param entity Entity in question.
     */
    public static boolean isFlying(LivingEntity entity) {
        if(entity instanceof Player player) {
            return PlayerHelper.isFlying(player);
        }
        return false;
    }

    /**
     * Tells if the entity is gliding. This only applies to players currently.
     * @param entity Entity to check
     */
    public static boolean isGliding(LivingEntity entity) {
        if(entity instanceof Player player) {
            return PlayerHelper.isGliding(player);
        }
        return false;
    }

    /**
     * Tells if the entity is currently in an air dive.
     * @param entity LivingEntity to check for.
     * @param condition Additional condition when using an if statement.
     */
    public static boolean isAirDiving(LivingEntity entity, boolean condition) {
        if(entity instanceof Player player) {
            return PlayerHelper.isAirDiving(player, condition);
        }
        return false;
    }

    /**
     * Check if the entity is attempting to wall climb.
     * @param entity Entity to check.
     */
    public static boolean isWallCrawling(LivingEntity entity) {
        if(entity instanceof Player player) {
            return PlayerHelper.isWallClimbing(player);
        }
        return false;
    }

    /**
     * Check if the entity is scaling a wall.
     * @param entity Entity to check scaling state.
     */
    public static boolean isWallScaling(LivingEntity entity) {
        if(entity instanceof Player player) {
            return hasAbility(player, LegendsAbilities.WALL_SCALING.get()) && WallScalingAbility.isScaling(player);
        }
        return false;
    }

    /**
     * Verify if the entity can water run (speed 6 being one of the few requirements)
     * @param entity
     */
    public static boolean isWaterRunning(LivingEntity entity) {
        int x = (int) Math.floor(entity.m_20185_());
        int y = (int) Math.floor(entity.m_20186_());
        int z = (int) Math.floor(entity.m_20189_());
        // The amplifier is zero-based, so amplifier + 1 >= 6 means amplifier 5 or higher. The
        // checked block is the one below the floored x, y and z.
        return hasAbility(entity, LegendsAbilities.SPEED.get()) && getAbilityInstance(entity, LegendsAbilities.SPEED.get()).m_19564_()
            + 1 >= 6 && !isFlying(entity) && entity.m_9236_().m_8055_(new BlockPos(x, y - 1, z)) != null && entity.m_9236_().
            m_8055_(new BlockPos(x, y - 1, z)).m_278721_() && !entity.m_6047_() && entity.m_20142_() && !entity.m_20069_();
    }

    /**
     * Create the strand position based on the entity's current position
     * @param entity Reference position of the LivingEntity.
     * @param strandPosition Position where its using a strand deriving from main body.
     * @return Coordinates of where the strand needs to shoot.
     */
    public static Vec3 makeStrandPosition(Entity entity, int strandPosition) {
        // A suit that implements ILightningTrail may supply its own strand position. A null from
        // it falls back to the default layout.
        if (entity instanceof LivingEntity living &&
            LegendsSuit.getSuit(living) instanceof ILightningTrail trail) {
            Vec3 custom = trail.getTrailPosition(living, entity.m_20182_(), strandPosition);
            if (custom != null) {
                return custom;
            }
        }
        return makeStrandPosition(entity.m_20182_(), entity.m_20154_(), strandPosition);
    }

    /**
     * Make entity position based on the main body.
     * @param entityPosition Position of the main body.
     * @param forward Forward direction.
     * @param strandPosition Position where its using a strand.
     */
    public static Vec3 makeStrandPosition(Vec3 entityPosition, Vec3 forward, int strandPosition) {
        // The base point sits one block above the entity position. The right axis is the cross
        // product of forward and world up. When forward is almost straight up or down, that
        // product is near zero, so +X is used in its place and nothing degenerate gets normalized.
        Vec3 base = entityPosition.m_82520_(0, 1, 0);
        forward = forward.m_82541_();
        Vec3 worldUp = new Vec3(0, 1, 0);
        Vec3 right = forward.m_82537_(worldUp);
        if (right.m_82556_() < 1.0e-6D) {
            right = new Vec3(1, 0, 0);
        } else {
            right = right.m_82541_();
        }
        double spacing = 0.4D;
        // Indices 0 and 1 offset 0.4 along the right axis, one each way. Indices 2 and 3 offset
        // 0.4 up and down. Indices 4 to 7 are diagonals at 0.2 on each axis. Any other index
        // returns the base point unchanged.
        Vec3 finalPos = switch (strandPosition) {
            case 0 -> base.m_82549_(right.m_82490_(spacing));
            case 1 -> base.m_82549_(right.m_82490_(-spacing));
            case 2 -> base.m_82549_(worldUp.m_82490_(spacing));
            case 3 -> base.m_82549_(worldUp.m_82490_(-spacing));
            case 4 -> base.m_82549_(right.m_82490_(spacing * 0.5D)).m_82549_(worldUp.m_82490_(spacing * 0.5D));
            case 5 -> base.m_82549_(right.m_82490_(-spacing * 0.5D)).m_82549_(worldUp.m_82490_(spacing * 0.5D));
            case 6 -> base.m_82549_(right.m_82490_(spacing * 0.5D)).m_82549_(worldUp.m_82490_(-spacing * 0.5D));
            case 7 -> base.m_82549_(right.m_82490_(-spacing * 0.5D)).m_82549_(worldUp.m_82490_(-spacing * 0.5D));
            default -> base;
        };
        return finalPos;
    }

    /**
     * Tells if we restrict capes from flowing in the wind.
     * @param livingEntity Entity to check whether a cape should be seen. Caller should succeed if true.
     */
    public static boolean restrictCapePhysics(LivingEntity livingEntity) {
        boolean attacking = livingEntity.getCapability(LegendsPlayerProvider.CAPABILITY).map(ILegendsPlayer::getAttackTime).orElse(0f)
            > 0f;
        // The base condition needs flying or gliding, the sprint-style flag, not being on the
        // ground and no pending attack time. An entity without the player capability counts as not
        // attacking.
        boolean restrict = (EntityHelper.isFlying(livingEntity) || EntityHelper.isGliding(livingEntity)) &&
            livingEntity.m_20142_() &&
            !livingEntity.m_20096_() && !attacking;
        // Non-players stop here. Players must also have a flight or glide animation available, or
        // be cloaked.
        if(!(livingEntity instanceof Player))
            return restrict;
        FlightAbility ability = LegendsAbilities.getFlightAbility(livingEntity);
        boolean hasFlightAnimation = (ability != null) && (AnimationHelper.canPerformAbility((Player) livingEntity, ability));
        // The null check on getAbility can throw if GLIDING is matched directly but its instance's
        // effect is not a LegendsAbility.
        boolean hasGlideAnimation = (EntityHelper.hasAbility(livingEntity, LegendsAbilities.GLIDING.get()) &&
            (AnimationHelper.canPerformAbility((Player) livingEntity,
                Objects.requireNonNull(EntityHelper.getAbility(livingEntity, LegendsAbilities.GLIDING.get())))));
        restrict = ((hasFlightAnimation || hasGlideAnimation) || PlayerHelper.isCloaked((Player) livingEntity)) && restrict;
        return restrict;
    }

    /**
     * The first ray's squared hit distance caps the entity search, so entities beyond the first
     * hit are ignored. The entity search box is the bounding box stretched along the view by
     * blockDistance and inflated by 1 on every side.
     */
    public static HitResult getPosLookingAt(Entity entity, double blockDistance) {
        HitResult hitResult = entity.m_19907_(blockDistance, 1F, false);
        Vec3 eyes = entity.m_20299_(1F);
        double eyeRayDistanceSquare = hitResult.m_82450_().m_82557_(eyes);
        Vec3 viewVector = entity.m_20252_(1F);
        AABB bb = entity.m_20191_().m_82369_(viewVector.m_82490_(blockDistance)).m_82400_(1.0);
        Vec3 extendedEyeRay = eyes.m_82549_(viewVector.m_82490_(blockDistance));
        EntityHitResult entityRaytrace = ProjectileUtil.m_37287_(entity, eyes, extendedEyeRay, bb, e -> !e.m_5833_()
            && e.m_6087_(), eyeRayDistanceSquare
        );
        if(entityRaytrace != null) {
            Vec3 entityHitLocation = entityRaytrace.m_82450_();
            double extendedEyeRayDistanceSquare = eyes.m_82557_(entityHitLocation);
            // An entity hit wins if it is closer than the first ray's hit, or if that ray hit
            // nothing.
            if(extendedEyeRayDistanceSquare < eyeRayDistanceSquare || hitResult.m_6662_() == HitResult.Type.MISS) {
                //entity look - this is close enough to overwrite everything
                hitResult = entityRaytrace;
            }
        }
        return hitResult;
    }

    /**
     * Leave this at default.
     * @param livingEntity
     * @return Scale of the entity, always 1.
     */
    public static float getScale(LivingEntity livingEntity) {
        // This always returns 1 whatever the entity.
        float scale = 1f;
        return scale;
    }

    public static void freeze(@NotNull Entity entity) {
        entity.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(iLegendsLiving -> {
            if(entity instanceof LivingEntity livingEntity  && !
                livingEntity.m_21023_(LegendsAbilities.FREEZE_IMMUNITY.get())) {
                // Immune entities and entities without the living capability get no freezing
                // state.
                iLegendsLiving.setFreezingState(16, true);
            }
        });
        // This call runs for every entity, whether immune or not and whether it has the capability
        // or not.
        entity.m_20095_();
    }

    public static boolean isFreezing(Entity entity) {
        // A missing capability reads as 0 ticks, so an entity without it is never freezing. The
        // same applies to the two checks below.
        return entity.getCapability(LegendsLivingEntityProvider.CAPABILITY).map(ILegendsLiving::getFreezingTicks).orElse(0) > 0;
    }

    public static boolean isCompletelyFrozen(Entity entity) {
        return entity.getCapability(LegendsLivingEntityProvider.CAPABILITY).map(ILegendsLiving::getFrozenTicks).orElse(0) > 0;
    }

    public static boolean isUnconscious(Entity entity) {
        return entity.getCapability(LegendsLivingEntityProvider.CAPABILITY).map(ILegendsLiving::getSleepingTicks).orElse(0) > 0;
    }

    /**
     * Get the melee damage of an entity
     * @param livingEntity LivingEntity to check for.
     */
    public static double getMeleeDamage(LivingEntity livingEntity) {
        // A missing attribute yields 0 rather than throwing.
        return livingEntity.m_21051_(Attributes.f_22281_) != null ?
                Objects.requireNonNull(livingEntity.m_21051_(Attributes.f_22281_)).m_22135_() : 0;
    }

    public static double getCooledMeleeDamage(LivingEntity livingEntity) {
        // The default adjustTicks of 0.5 is passed straight to the attack strength query.
        return getCooledMeleeDamage(livingEntity, 0.5f);
    }

    public static double getCooledMeleeDamage(LivingEntity livingEntity, float adjustTicks) {
        double dmg = getMeleeDamage(livingEntity);
        if(livingEntity instanceof Player player) {
            float attackStrengthScale = player.m_36403_(adjustTicks);
            // The multiplier is 0.2 + 0.8 * s², where s is the attack strength scale. s = 0.5
            // gives 0.4x damage, s = 1 gives full damage and s = 0 still gives 0.2x.
            dmg *= 0.2f + attackStrengthScale * attackStrengthScale * 0.8f;
        }
        return dmg;
    }

    /**
     * Tells if the target is looking at the looker
     * @param looker LivingEntity being looked at
     * @param target LivingEntity whose view is checked
     */
    public static boolean isLookingAtMe(LivingEntity looker, LivingEntity target, double range, float offset) {
        // Squared distances are compared, so range is squared rather than taking a square root.
        if(target.m_20280_(looker) > range * range)
            return false;
        Vec3 targetLook = target.m_20154_().m_82541_();
        Vec3 targetEyes = target.m_146892_();
        Vec3 lookerEyes = looker.m_146892_();
        Vec3 toLooker = lookerEyes.m_82546_(targetEyes).m_82541_();
        // Offset is the full cone width in degrees, and half of it is used on each side. An offset
        // of 60 gives cos 30° ≈ 0.866 as the minimum dot product.
        double minThreshold = Math.cos((float) Math.toRadians(0.5f * offset));
        double dotProduct = targetLook.m_82526_(toLooker);
        // The line-of-sight query runs after the cheap distance check and before the angle test.
        if(!target.m_142582_(looker))
            return false;
        return dotProduct >= minThreshold;
    }

    /**
     * Fetch the entity's movement speed.
     * @param livingEntity LivingEntity to check for
     */
    public static double getSpeed(LivingEntity livingEntity) {
        // A missing attribute yields 0 rather than throwing.
        return livingEntity.m_21051_(Attributes.f_22279_) != null ?
            Objects.requireNonNull(livingEntity.m_21051_(Attributes.f_22279_)).m_22135_() : 0;
    }

    /**
     * Tells if the player is capable of seeing sounds
     * @param player Player attempting to see.
     */
    public static boolean canSeeSounds(Player player) {
        return EntityHelper.checkAbilityActive(player, LegendsAbilities.SUPER_HEARING.get());
    }

    /**
     * Tell if the creature has blood in the first place. Examples of creatures without blood include skeletons, golems,
     * the wither and blazes.
     * @param entity Entity which blood we're looking for.
     */
    public static boolean hasBlood(LivingEntity entity) {
        // IBloodless lets other entity classes opt out alongside the listed vanilla ones.
        return !(entity instanceof IBloodless) && !(entity instanceof AbstractSkeleton) && !(entity instanceof AbstractGolem) &&
            !(entity instanceof WitherBoss) && !(entity instanceof Blaze);
    }

    public static boolean hasToxicBlood(LivingEntity livingEntity) {
        // Toxic blood requires blood as well, so a bloodless entity of this mob type returns
        // false.
        return EntityHelper.hasBlood(livingEntity) && livingEntity.m_6336_() == MobType.f_21641_;
    }

    /**
     * Adds a Time Distortion state to a living entity.
     * @param livingEntity LivingEntity who's receiving the time distortion effect.
     * @param distortionType Type of distortion the entity is receiving.
     */
    public static void addTimeDistortion(LivingEntity livingEntity, int distortionType) {
        // The distortion state lasts 20 and is applied to any living entity that has the
        // capability.
        livingEntity.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(iLegendsLiving -> iLegendsLiving.setTimeDistortionState(20, distortionType, true));
        // The smooth camera of 100 applies only to players, and only for distortion types above 1.
        if(livingEntity instanceof Player player && distortionType > 1) {
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(iLegendsPlayer -> iLegendsPlayer.setSmoothCamera(100, true));
        }
    }

    /**
     * Return the time distortion the player currently has.
     * @param livingEntity LivingEntity to fetch the distortion type on.
     */
    public static int getTimeDistortionType(LivingEntity livingEntity) {
        // A missing capability reads as distortion type 0.
        return livingEntity.getCapability(LegendsLivingEntityProvider.CAPABILITY).map(ILegendsLiving::getTimeDistortionType).orElse(0);
    }

    /**
     * Tells if the entity currently has distorted ticks left.
     * @param livingEntity LivingEntity to check.
     */
    public static boolean isInHeightenedPerception(LivingEntity livingEntity) {
        // A missing capability reads as false.
        return livingEntity.getCapability(LegendsLivingEntityProvider.CAPABILITY)
            .map(iLegendsLiving -> iLegendsLiving.getDistortedTicks() > 0).orElse(false);
    }

    /**
     * Check if two living entities speeds are comparable to each other.
     *
     * @param entity_1 Entity to compare.
     * @param entity_2 Entity to be compared with.
     * @return True if living entity can match nearby entity speed, false otherwise.
     */
    public static boolean areSpeedsComparable(LivingEntity entity_1, LivingEntity entity_2) {
        // Speed level is the amplifier + 1, or 0 without the ability.
        int speed_1 = (EntityHelper.hasAbility(entity_1, LegendsAbilities.SPEED.get()) ? EntityHelper.
            getAbilityInstance(entity_1, LegendsAbilities.SPEED.get())
            .m_19564_() + 1 : 0), speed_2 = EntityHelper.hasAbility(entity_2, LegendsAbilities.SPEED.get()) ? EntityHelper.
            getAbilityInstance(entity_2, LegendsAbilities.SPEED.get()).m_19564_() + 1 : 0;
        // The check is asymmetric and tolerates being one level slower. Levels 5 vs 6 give true,
        // but 4 vs 6 give false, and swapping the arguments can change the answer.
        return speed_1 >= (speed_2 - 1);
    }

    /**
     * Sets the living entity to bleed.
     * @param livingEntity Living Entity to bleed
     * @param ticks Amount of time in ticks
     */
    public static void setBleeding(LivingEntity livingEntity, int ticks) {
        // Entities without blood get neither the effect nor the capability counter.
        if(EntityHelper.hasBlood(livingEntity)) {
            LegendsAbilities.addEffect(livingEntity, LegendsAbilities.BLEEDING.get(), ticks, 0);
            livingEntity.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(iLegendsLiving -> iLegendsLiving.setBleeding(ticks));
        }
    }

    /**
     * Sets the living entity to bleed.
     * @param livingEntity Living Entity to bleed
     * @param ticks Amount of time in ticks
     */
    public static void setBleeding(LivingEntity livingEntity, int ticks, boolean isBleedingII) {
        if(EntityHelper.hasBlood(livingEntity)) {
            // Bleeding II uses amplifier 2, not 1. Both overloads also store the tick count in the
            // living capability.
            LegendsAbilities.addEffect(livingEntity, LegendsAbilities.BLEEDING.get(), ticks, (isBleedingII ? 2 : 0));
            livingEntity.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(iLegendsLiving -> iLegendsLiving.setBleeding(ticks));
        }
    }

    /**
     * Tells if the entity is bleeding or not.
     * @param livingEntity Entity used to determine bleeding state.
     */
    public static boolean isBleeding(LivingEntity livingEntity) {
        // Piercing resistance with amplifier 3 or higher suppresses bleeding even while the effect
        // is present.
        return EntityHelper.hasBlood(livingEntity) && livingEntity.m_21023_(LegendsAbilities.BLEEDING.get()) && (!(EntityHelper.hasAbility(livingEntity, LegendsAbilities.PIERCING_RESISTANCE.get()))
            || EntityHelper.getAbilityInstance(livingEntity, LegendsAbilities.PIERCING_RESISTANCE.get()).m_19564_() < 3);
    }

    /**
     * Tells if the entity has frostbite or not.
     * @param livingEntity Entity used to determine frostbite state.
     */
    public static boolean hasFrostbite(LivingEntity livingEntity) {
        return livingEntity.m_21023_(LegendsAbilities.FROSTBITE.get());
    }

    /**
     * Get the Entity's torpor amount.
     * @param entity Entity who's torpor amount will be returned.
     */
    public static int getTorpor(Entity entity) {
        // A missing capability reads as 0 torpor.
        return entity.getCapability(LegendsLivingEntityProvider.CAPABILITY).map(ILegendsLiving::getTorporAmount).orElse(0);
    }

    public static int getWalkSpeed(Entity entity) {
        // A missing capability reads as walk level 0, which getLimbWalkSpeed turns into the 0.6662
        // base.
        return entity.getCapability(LegendsLivingEntityProvider.CAPABILITY).map(ILegendsLiving::getWalkSpeed).orElse(0);
    }

    /**
     * Increase the Entity's torpor by the specified amount.
     * @param entity Entity to receive the torpor.
     */
    public static void increaseTorpor(Entity entity, int amount) {
        // Entities without the living capability silently ignore the increase.
        entity.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(iLegendsLiving -> iLegendsLiving.addTorpor(amount));
    }

    /**
     * Returns if the entity is allowed to use the weapon or to shoot the laser.
     * @param entity LivingEntity that is doing the generic attack.
     * @param weapon The weapon itself.
     * @return True if the entity is allowed to use the weapon (or shoot the laser), false otherwise.
     */
    public static boolean canUseWeapon(LivingEntity entity, Item weapon) {
        if(entity instanceof Player player) {
            // A null weapon, or a player who is not a character, is always allowed. Non-players
            // are always allowed further down.
            if(weapon == null || !ArmorHelper.isPlayerACharacter(player)) return true;
            if(ArmorHelper.getCharacter(player).getSuit() instanceof IWeapon weapon1) {
                // An exact match in the proficient item list, or the all-weapons flag, allows use.
                if(weapon1.canUseAllWeapons() ||
                    (weapon1.getProficientWeapons().isEmpty() ? false : weapon1.getProficientWeapons().contains(weapon)))
                    return true;
                // Class entries match subclasses of the item, and null entries are skipped.
                for(Class<? extends Item> aClass: weapon1.getProficientWeaponClasses()) {
                    if(aClass != null && aClass.isInstance(weapon))
                        return true;
                }
                return false;
            }
            // A character whose suit is not an IWeapon may never use a non-null weapon.
            return false;
        }
        return true;
    }

    /**
     * Returns true if the LivingEntity is a player and is in creative mode.
     */
    public static boolean isCreativeMode(LivingEntity livingEntity) {
        if(livingEntity instanceof Player player)
            return player.m_7500_();
        return false;
    }

    public static boolean hasTrail(@NotNull LivingEntity livingEntity) {
        if(livingEntity instanceof Player player) {
            // Only players who are characters with an ILightningTrail suit have a trail.
            return ArmorHelper.isPlayerACharacter(player) && ArmorHelper.getCharacter(player).getSuit() instanceof ILightningTrail;
        }
        return false;
    }
}
