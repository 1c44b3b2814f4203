/*
 * Runs a three-mode cast, chosen once in onActivate: a sword slash when sword mode is on, a dash
 * toward a target picked along the view ray while riding the board, or a plain punch. The
 * per-player choice lives in two concurrent collections keyed by the player's UUID. update reads
 * them every tick of the active cast, and resetTicks clears them. Within a cast, board dashing
 * runs up to tick 10 and damage runs from tick 11 to tick 19. The static travel method lets
 * outside code take over movement during the dash.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SurferSwordAbility;
import com.ralnonia.legends.superheroes.abilities.passives.SilverSurferFlightAbility;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.GrabEntity;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.client.PhotonEffectHelper;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.joml.Vector3f;

public class CosmicPunchAbility extends LegendsAssignableAbility {

    private ResourceLocation energyFx = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "cosmic_punch_energy");
    private ResourceLocation impactFx = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "cosmic_punch_impact");
    private String energyEffectKey = "cosmic_punch_energy";

    /**
     * Duration 30 gives a cooldown of 170, and the tooltip shows 170 - 30 = 140 as the cooldown.
     */
    private int duration = 30;
    private int damage = 10;
    private int cooldown = duration + 140;
    private float range = 4.0F;
    private float sliceRange = 9.0F;
    /**
     * The damage window is inclusive, so ticks 11 to 19 make nine damage ticks. Tick 10
     * (sliceStartTick - 1) ends the dash phase and plays the gash's wind-up effect.
     */
    private int sliceStartTick = 11;
    private int sliceEndTick = 19;
    private int sliceBleedingDuration = 40;
    private float sliceKnockback = 3.5F;
    private float shockwaveRange = 12.0F;
    /**
     * Shockwave damage is getDamage(player) * 0.6 with no melee damage added, so a getDamage
     * result of 10 deals 6.0.
     */
    private final float shockwaveDamageMultiplier = 0.6F;
    private double boardDashRange = 50.0;
    private double boardDashSpeed = 10.0;
    /**
     * Blocks kept between the target's centre and the dash stop point.
     */
    private double boardDashStopDistance = 2.75;
    /**
     * Maps the caster's UUID to the integer id of the chosen dash target. The id is resolved again
     * and rechecked on each lookup, so a target that dies or leaves range just drops the entry.
     */
    private final Map<UUID, Integer> boardDashTargets = new ConcurrentHashMap<>();
    /**
     * Holds the UUIDs whose current cast is Cosmic Gash. Being in this set sends update to
     * updateCosmicGash instead of the punch logic.
     */
    private final Set<UUID> swordCasts = ConcurrentHashMap.newKeySet();

    public CosmicPunchAbility(String name, MobEffectCategory effectCategory, AbilityCategory categoryType, AbilityType type, int defaultCost) {
        super(name, effectCategory, categoryType, type, defaultCost);
    }

    /**
     * Builds the tooltip from the live fields, so changing a constant also changes the displayed
     * text.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "Melee Damage + " + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Dash and punch, draining health and staggering/weakening enemies for 2 seconds. On your board, dash to a visible target within " + boardDashRange + " blocks. In Sword Mode, Cosmic Gash instead cleaves a " + sliceRange + "-block arc, knocking enemies back and applying Bleeding II for " + BookOfLegends.getTimeConverstion(sliceBleedingDuration) + "."));
        return list;
    }

    /**
     * Stale state from an earlier cast is cleared first. The sword check comes before the board
     * check, so a player in sword mode never dashes. Without a held sword, the method returns
     * before setAbility is called, so no cast starts. The sword cast passes sliceRange where the
     * punch passes range.
     */
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        boardDashTargets.remove(player.m_20148_());
        swordCasts.remove(player.m_20148_());
        if (SurferSwordAbility.isSwordMode(player)) {
            if (!SurferSwordAbility.isHoldingSword(player)) {
                SuperHeroesPlayerHelper.sendAbilityError(player, "Hold your Surfer Sword to use Cosmic Gash.");
                return;
            }
            swordCasts.add(player.m_20148_());
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, sliceRange);
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.CRESCENT_SLASH);
            return;
        }
        // The dash target is picked only here, at activation. If none is found, the cast still
        // goes ahead as a normal punch.
        if (SilverSurferFlightAbility.isRidingBoard(player)) {
            LivingEntity boardDashTarget = findBoardDashTarget(player);
            if (boardDashTarget != null) {
                boardDashTargets.put(player.m_20148_(), boardDashTarget.m_19879_());
            }
        }
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.WIDOW_PUNCH);
    }

    /**
     * The extra clearing runs after the base reset. updateCosmicGash also calls this to end a gash
     * early when the sword is no longer held.
     */
    @Override
    public void resetTicks(LivingEntity entity, boolean forced) {
        super.resetTicks(entity, forced);
        if (entity instanceof Player player) {
            boardDashTargets.remove(player.m_20148_());
            swordCasts.remove(player.m_20148_());
            stopEnergy(player);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Only players are handled. Once the cast is inactive, the hand effect is stopped every
        // tick, which is harmless when nothing is running.
        if (!(event.getEntity() instanceof Player player)) return;
        if (!isActive(player)) {
            stopEnergy(player);
            return;
        }

        int tick = getCurrentTick(player);
        // The early return means sword casts skip the dash, the hand energy effect and the punch
        // damage.
        if (swordCasts.contains(player.m_20148_())) {
            updateCosmicGash(player, tick);
            return;
        }
        // This runs for ticks up to 10 on every cast. updateBoardDash does nothing unless a dash
        // target was stored.
        if (tick <= sliceStartTick - 1) {
            updateBoardDash(player);
        }

        // When the level's f_46443_ flag is set, only the hand energy effect is driven, up to tick
        // 19. The method then returns before any damage code.
        if (player.m_9236_().f_46443_) {
            if (tick <= sliceEndTick) {
                updateEnergy(player);
            } else {
                stopEnergy(player);
            }
            return;
        }

        if (tick < sliceStartTick || tick > sliceEndTick) return;
        // On tick 11 a burst of 2.25 along the look direction is applied through both PlayerUtil
        // and m_20256_.
        if (tick == sliceStartTick) {
            Vec3 dash = player.m_20154_().m_82541_().m_82490_(2.25);
            PlayerUtil.setVelocity(player, dash.f_82479_, dash.f_82480_, dash.f_82481_, true);
            player.m_20256_(dash);
        }
        // The shockwave fires once, on tick 12.
        if (tick == sliceStartTick + 1) {
            releaseShockwave(player);
        }
        // This loop runs on every tick from 11 to 19, so one target can be hit on several ticks.
        // The heal, effects, sound and visual run only when the damage call returns true.
        for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range))) {
            // Skips targets failing m_142582_, the caster, targets for which m_7307_ is true,
            // armor stands whose m_31677_ is true, and tamed animals whose m_269323_ is the
            // caster.
            if (!player.m_142582_(target) || target == player || player.m_7307_(target) || target instanceof ArmorStand armorStand && armorStand.m_31677_() || target instanceof TamableAnimal tamable && tamable.m_269323_() == player) continue;
            float amount = (float) EntityHelper.getMeleeDamage(player) + getDamage(player);
            if (target.m_6469_(LegendsDamageSource.cosmic(target.m_9236_(), target, player, 40, true, false), amount)) {
                DamageHelper.knockback(target, player, 4.0F);
                player.m_5634_(5.0F);
                LegendsAbilities.addEffect(target, MobEffects.f_19613_, 40, 4);
                LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 40, 1);
                LegendsSounds.playSoundAtEntity(target, LegendsSounds.HEAVY_PUNCH, 2.0F, 0.7F);
                SuperHeroesPlayerHelper.sendEntityEffect(target, impactFx, 0);
            }
        }
    }

    /**
     * The held-sword check runs before the f_46443_ return, so losing the sword ends the cast on
     * both branches. Block breaking happens on the even ticks 12, 14, 16 and 18 only.
     */
    private void updateCosmicGash(Player player, int tick) {
        if (!SurferSwordAbility.isHoldingSword(player)) {
            resetTicks(player, false);
            return;
        }
        if (player.m_9236_().f_46443_) return;
        if (tick == sliceStartTick - 1) {
            SuperHeroesPlayerHelper.sendEntityEffect(player, ResourceLocation.fromNamespaceAndPath("legends_superheroes", "cosmic_slice_frontal"), 2);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SLASH, 3.0F, 0.65F);
        }
        if (tick < sliceStartTick || tick > sliceEndTick) return;
        if (tick % 2 == 0) {
            SuperHeroesPlayerHelper.destroyBlocksInDiagonalSlash(player, sliceRange, 5.0, 35.0F);
        }
        for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(sliceRange))) {
            // Uses a front threshold of -0.15, much looser than the shockwave's 0.72, so the arc
            // covers more of the area around the caster.
            if (!SuperHeroesPlayerHelper.isTargetInFront(player, target, -0.15)) continue;
            if (target.m_6469_(LegendsDamageSource.cosmic(target.m_9236_(), target, player, 40, false, true), (float) EntityHelper.getMeleeDamage(player) + getDamage(player))) {
                DamageHelper.knockback(target, player, sliceKnockback);
                LegendsAbilities.addEffect(target, LegendsAbilities.BLEEDING.get(), sliceBleedingDuration, 1);
                LegendsSounds.playSoundAtEntity(target, LegendsSounds.SLASH, 2.5F, 0.75F);
            }
        }
    }

    /**
     * Casts a 50-block ray from the eye. Each valid, ungrabbed candidate gets an aim point where
     * the ray enters its box (grown by 0.15), or else the box point closest to the ray. Candidates
     * within 1e-6 or beyond 50 blocks are dropped, as are those with alignment (the dot product
     * with look) below 0.35. The lowest score wins.
     */
    private LivingEntity findBoardDashTarget(Player player) {
        Vec3 eye = player.m_20299_(1.0F);
        Vec3 look = player.m_20154_().m_82541_();
        Vec3 reach = eye.m_82549_(look.m_82490_(boardDashRange));
        LivingEntity bestTarget = null;
        double bestScore = Double.MAX_VALUE;

        for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(boardDashRange))) {
            if (!SuperHeroesPlayerHelper.isValidTarget(player, target) || GrabEntity.isGrabInvolved(target)) continue;
            AABB targetBox = target.m_20191_().m_82400_(0.15);
            Vec3 aimPoint = targetBox.m_82371_(eye, reach).orElseGet(() -> closestPointToViewRay(targetBox, eye, look));
            Vec3 toTarget = aimPoint.m_82546_(eye);
            double distance = toTarget.m_82553_();
            if (distance <= 1.0e-6 || distance > boardDashRange) continue;

            double alignment = look.m_82526_(toTarget.m_82541_());
            if (alignment < 0.35) continue;

            // Favour targets close to the crosshair, then nearer ones
            double score = (1.0 - alignment) * 18.0 + distance / boardDashRange;
            if (score < bestScore) {
                bestScore = score;
                bestTarget = target;
            }
        }

        return bestTarget;
    }

    /**
     * Projects the box centre onto the unit look ray, clamps that length to 0 to 50, then clamps
     * the ray point into the box on each axis. This gives a point on the box near the ray even
     * when the ray misses.
     */
    private Vec3 closestPointToViewRay(AABB targetBox, Vec3 eye, Vec3 look) {
        double alongRay = Mth.m_14008_(targetBox.m_82399_().m_82546_(eye).m_82526_(look), 0.0, boardDashRange);
        Vec3 rayPoint = eye.m_82549_(look.m_82490_(alongRay));
        return new Vec3(
                Mth.m_14008_(rayPoint.f_82479_, targetBox.f_82288_, targetBox.f_82291_),
                Mth.m_14008_(rayPoint.f_82480_, targetBox.f_82289_, targetBox.f_82292_),
                Mth.m_14008_(rayPoint.f_82481_, targetBox.f_82290_, targetBox.f_82293_)
        );
    }

    /**
     * Aims for a stop point 2.75 blocks from the target's centre, on the horizontal line back
     * toward the player. Speed is min(10, distance), so a stop point 30 away moves 10 per tick and
     * one 4 away moves 4. Within 0.25 the velocity is zero.
     */
    private void updateBoardDash(Player player) {
        LivingEntity target = getBoardDashTarget(player);
        if (target == null) return;

        Vec3 playerPos = player.m_20191_().m_82399_();
        Vec3 targetPos = target.m_20191_().m_82399_();
        Vec3 horizontalAway = playerPos.m_82546_(targetPos).m_82542_(1.0, 0.0, 1.0);
        // When the player is directly above or below the target, the reverse of the horizontal
        // look is used. If the look is vertical too, the code falls back to -Z.
        if (horizontalAway.m_82556_() <= 1.0e-6) {
            Vec3 fallback = player.m_20154_().m_82542_(1.0, 0.0, 1.0);
            horizontalAway = fallback.m_82556_() > 1.0e-6 ? fallback.m_82541_().m_82490_(-1.0) : new Vec3(0.0, 0.0, -1.0);
        } else {
            horizontalAway = horizontalAway.m_82541_();
        }

        Vec3 stopPos = targetPos.m_82549_(horizontalAway.m_82490_(boardDashStopDistance));
        Vec3 toStop = stopPos.m_82546_(playerPos);
        double distance = toStop.m_82553_();
        // Already at the stop point: motion and f_19789_ are zeroed without turning the player.
        if (distance <= 1.0e-6) {
            player.m_20256_(Vec3.f_82478_);
            player.f_19789_ = 0.0F;
            return;
        }

        // The player is turned to face the target's centre, not the stop point.
        aimPlayer(player, targetPos.m_82546_(playerPos));
        Vec3 velocity = distance <= 0.25
                ? Vec3.f_82478_
                : toStop.m_82541_().m_82490_(Math.min(boardDashSpeed, distance));
        velocity = SuperHeroesPlayerHelper.resolveCollisionRecoveryVelocity(player, velocity, 0.4);
        PlayerUtil.setVelocity(player, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_, true);
        player.m_20256_(velocity);
        player.f_19864_ = true;
        player.f_19789_ = 0.0F;

        // Trail particles appear only when the squared speed exceeds 1, that is, faster than 1
        // block per tick.
        if (player.m_9236_() instanceof ServerLevel serverLevel && velocity.m_82556_() > 1.0) {
            serverLevel.m_8767_(ParticleTypes.f_175830_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 12, 0.2, 0.35, 0.2, 0.35);
            serverLevel.m_8767_(ParticleTypes.f_123810_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 5, 0.15, 0.25, 0.15, 0.08);
        }
    }

    /**
     * Returns true only after it has dashed and moved the player itself. That requires a living,
     * unmounted player passing m_7578_, an active cast at tick 10 or earlier, riding the board,
     * and a still-valid dash target. Sword casts never store a target, so they always get false
     * here.
     */
    public static boolean travel(Player player) {
        if (!player.m_7578_() || !player.m_6084_() || player.m_20159_()) {
            return false;
        }

        // The registered COSMIC_PUNCH entry must be an instance of this class, or the cast throws.
        CosmicPunchAbility ability = (CosmicPunchAbility) SuperHeroesAbilities.COSMIC_PUNCH.get();
        if (!ability.isActive(player)
                || ability.getCurrentTick(player) > ability.sliceStartTick - 1
                || !SilverSurferFlightAbility.isRidingBoard(player)
                || ability.getBoardDashTarget(player) == null) {
            return false;
        }

        ability.updateBoardDash(player);
        // Applies the motion that updateBoardDash just set through m_6478_ with MoverType.SELF.
        player.m_6478_(MoverType.SELF, player.m_20184_());
        player.m_267651_(false);
        return true;
    }

    /**
     * Besides the id resolving to a living entity, the target must stay within 50 blocks and pass
     * isValidTarget. On any failure the entry is removed, so dashing stops for the rest of the
     * cast.
     */
    private LivingEntity getBoardDashTarget(Player player) {
        Integer targetId = boardDashTargets.get(player.m_20148_());
        if (targetId != null
                && player.m_9236_().m_6815_(targetId) instanceof LivingEntity target
                && player.m_20270_(target) <= boardDashRange
                && SuperHeroesPlayerHelper.isValidTarget(player, target)) {
            return target;
        }

        boardDashTargets.remove(player.m_20148_());
        return null;
    }

    /**
     * For a direction of (0, 0, 1), atan2(1, 0) gives 90 degrees and a yaw of 0. For (1, 0, 0) the
     * yaw is -90. The pitch is the negated elevation angle. The same values are also written to
     * f_20883_, f_19859_ and f_19860_.
     */
    private void aimPlayer(Player player, Vec3 direction) {
        Vec3 normalized = direction.m_82541_();
        double horizontalDistance = normalized.m_165924_();
        // 57.2957763671875 converts radians to degrees
        float yRot = (float)(Mth.m_14136_(normalized.f_82481_, normalized.f_82479_) * 57.2957763671875) - 90.0F;
        float xRot = (float)(-(Mth.m_14136_(normalized.f_82480_, horizontalDistance) * 57.2957763671875));

        player.m_146922_(yRot);
        player.m_146926_(xRot);
        player.m_5616_(yRot);
        player.f_20883_ = yRot;
        player.f_19859_ = yRot;
        player.f_19860_ = xRot;
    }

    /**
     * Squared distances are compared against 16 and 144, so only entities more than 4 and at most
     * 12 blocks away, within the 0.72 front threshold, are hit. The particles and sound play even
     * when nothing is hit.
     */
    private void releaseShockwave(Player player) {
        double frontalRangeSqr = range * range;
        double shockwaveRangeSqr = shockwaveRange * shockwaveRange;
        for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(shockwaveRange))) {
            double distanceSqr = player.m_20280_(target);
            // Only targets beyond the direct punch range are hit by the shockwave
            if (distanceSqr <= frontalRangeSqr || distanceSqr > shockwaveRangeSqr) continue;
            if (!SuperHeroesPlayerHelper.isTargetInFront(player, target, 0.72)) continue;

            float shockwaveDamage = getDamage(player) * shockwaveDamageMultiplier;
            if (target.m_6469_(LegendsDamageSource.cosmic(target.m_9236_(), target, player, 25, false, true), shockwaveDamage)) {
                DamageHelper.knockback(target, player, 1.75F);
                SuperHeroesPlayerHelper.sendEntityEffect(target, impactFx, 0);
            }
        }

        spawnShockwaveParticles(player);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 1.6F, 0.8F);
    }

    private void spawnShockwaveParticles(Player player) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) return;

        Vec3 look = player.m_20154_().m_82541_();
        Vec3 right = look.m_82537_(new Vec3(0.0, 1.0, 0.0));
        // When the look is nearly vertical, its cross product with straight up is almost zero, so
        // the X axis is used as the right vector instead.
        if (right.m_82556_() < 1.0e-3) {
            right = new Vec3(1.0, 0.0, 0.0);
        }
        right = right.m_82541_();
        Vec3 up = right.m_82537_(look).m_82541_();
        Vec3 origin = player.m_146892_().m_82549_(look.m_82490_(0.75));

        // Widening rings of particles along the look direction
        for (double distance = 2.0; distance <= shockwaveRange; distance += 2.0) {
            Vec3 center = origin.m_82549_(look.m_82490_(distance));
            double radius = distance * 0.3;
            for (int i = 0; i < 12; i++) {
                double angle = (Math.PI * 2.0) * i / 12.0;
                Vec3 point = center
                        .m_82549_(right.m_82490_(Math.cos(angle) * radius))
                        .m_82549_(up.m_82490_(Math.sin(angle) * radius));
                serverLevel.m_8767_(ParticleTypes.f_175830_, point.f_82479_, point.f_82480_, point.f_82481_, 2, 0.08, 0.08, 0.08, 0.04);
                if (i % 3 == 0) {
                    serverLevel.m_8767_(ParticleTypes.f_123810_, point.f_82479_, point.f_82480_, point.f_82481_, 1, 0.04, 0.04, 0.04, 0.01);
                }
            }
        }
    }

    /**
     * Called on every tick up to 19, so the effect's offset follows the current look direction.
     */
    private void updateEnergy(Player player) {
        Vec3Offset offset = handOffset(player);
        PhotonEffectHelper.startEffect(player, energyEffectKey, energyFx, 2, offset.vector);
    }

    /**
     * side is the look's horizontal part turned 90 degrees. For a look of (0, 0, 1) this gives
     * side (-1, 0, 0) and an offset of (-0.42, 0.95, 0.48). The side vector is not normalised, so
     * the sideways shift shrinks as the player looks up or down.
     */
    private Vec3Offset handOffset(Player player) {
        Vec3 look = player.m_20154_().m_82541_();
        Vec3 side = new Vec3(-look.f_82481_, 0.0, look.f_82479_);
        Vec3 offset = look.m_82490_(0.48).m_82549_(side.m_82490_(0.42)).m_82520_(0.0, 0.95, 0.0);
        return new Vec3Offset(new Vector3f((float) offset.f_82479_, (float) offset.f_82480_, (float) offset.f_82481_));
    }

    /**
     * Stops the effect under the same key that updateEnergy starts it with.
     */
    private void stopEnergy(Player player) {
        PhotonEffectHelper.stopEffect(player, energyEffectKey);
    }

    /**
     * Carries the hand offset as the float vector that PhotonEffectHelper.startEffect takes.
     */
    private record Vec3Offset(org.joml.Vector3f vector) {
    }
}
