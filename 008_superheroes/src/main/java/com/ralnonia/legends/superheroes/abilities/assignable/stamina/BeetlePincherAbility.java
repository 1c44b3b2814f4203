/*
 * Drives a four-phase charge ability: on activation the user locks onto an on-screen enemy, dashes
 * toward it, lifts a captured target, holds it while the user aims, then throws it and resolves a
 * single impact. Per-user progress lives in five collections keyed by the user's UUID; onActivate
 * and the server tick fill them, and clearState empties them whenever resetTicks runs. update
 * picks a phase by comparing the ability's current tick with dashEndTick, liftEndTick and
 * throwTick. The client branch only predicts the user's own motion, while the server branch also
 * moves and damages the target. Client render hooks draw an animated pincer model on the arms
 * while the ability is active.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRenderer;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRendererConfig;
import com.ralnonia.legends.abilities.azurelib.IAzAnimatedAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.events.RenderPlayerHandEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.dispatch.AzDispatchSide;
import mod.azure.azurelib.animation.dispatch.command.AzCommand;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.jetbrains.annotations.NotNull;

public class BeetlePincherAbility extends LegendsAssignableAbility implements IDontProne, IRestictiveAbility, IAzAnimatedAbility {
    /**
     * Model, texture and animation resources for the pincer; createRendererConfig and
     * ScarabPincerAnimator read them.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/scarab_pincer.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/scarab_pincer.png");
    public static final ResourceLocation ANIMATION = new ResourceLocation("legends_superheroes", "animations/object/scarab_pincer.animation.json");

    /**
     * Phase boundaries in ticks since activation: ticks 0–14 dash, 15–21 lift, 22–31 hold for aim,
     * 32 onward throw and wait for impact, with the whole ability lasting 50 ticks.
     */
    private int dashEndTick = 15;
    private int liftEndTick = 22;
    private int throwTick = 32;
    private int duration = 50;
    private double groundDashSpeed = 2.65;
    private double airDashSpeed = 3.00;
    private double carryDashSpeed = 2.15;
    private double liftSpeed = 0.82;
    private double throwSpeed = 3.25;
    private double targetDot = 0.72;
    private float pierceDamage = 8.0F;
    private float slamDamage = 12.0F;
    private float impactDamage = 10.0F;
    /**
     * Initialised from duration, so with duration 50 this is 290 ticks; getDescription subtracts
     * duration back out and shows 240 ticks.
     */
    private int cooldown = duration + 240;
    private float range = 30.0F;

    /**
     * trackedTargets holds the entity id of the captured target and dashTargets the id of the
     * enemy being steered toward, both keyed by the user's UUID so one instance can serve several
     * users at once; dashDirections stores the current normalised dash heading.
     */
    private final Map<UUID, Integer> trackedTargets = new HashMap<>();
    private final Map<UUID, Integer> dashTargets = new HashMap<>();
    private final Map<UUID, Vec3> dashDirections = new HashMap<>();
    /**
     * One-shot guards: adding the user's UUID returns true only the first time, so the throw and
     * the impact each run once per activation until clearState removes the entry.
     */
    private final Set<UUID> slamHits = new HashSet<>();
    private final Set<UUID> impactHits = new HashSet<>();

    private final AzAbilityRenderer azRenderer;

    /**
     * The renderer is built here, but the render listeners are registered only on the client
     * distribution, where the client-only render methods can run.
     */
    public BeetlePincherAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
        this.azRenderer = createAbilityRenderer();
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderArmorLayerPost);
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHandPost);
        }
    }

    /**
     * Builds the tooltip lines; the listed damage of 30 equals pierceDamage 8 plus slamDamage 12
     * plus impactDamage 10, the total a captured target takes across one full activation.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "30"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // Shows only the wait after the effect ends: with cooldown 290 and duration 50 this
        // converts 240 ticks.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Lock onto an enemy in your view and steer a high-speed Beetle Pincher charge toward them. On contact, lift the captured target, aim anywhere with your crosshair, then launch them without following them into the impact."));
        return list;
    }

    /**
     * Ties the model and texture to a render type and supplies ScarabPincerAnimator, whose single
     * controller is the one ScarabPincerDispatcher drives.
     */
    public AzAbilityRendererConfig createRendererConfig() {
        return AzAbilityRendererConfig.builder(model, texture)
                .setRenderType(ability -> RenderType.m_110458_(texture))
                .setAnimatorProvider(ScarabPincerAnimator::new)
                .build();
    }

    public String getAnimationTag() {
        return SuperHeroesAnimations.NO_ESCAPE.getName();
    }

    /**
     * Refuses to start while movement is impaired, telling a server player why. Otherwise it wipes
     * leftover state, optionally locks a screen target within range whose view alignment passes
     * targetDot 0.72, stores the opening heading, starts the ability and applies the first dash
     * impulse on this same call.
     */
    public void onActivate(Player player, Map<Integer, Boolean> modifiers) {
        if (EntityHelper.isMovementImpaired(player)) {
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_240418_(Component.m_237113_("Must not be immobilized to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC), false);
            }
            return;
        }

        // Clears any entries from an earlier activation so stale guards in slamHits or impactHits
        // cannot block the new throw or impact.
        clearState(player);
        LivingEntity target = SuperHeroesPlayerHelper.findScreenTarget(player, range, targetDot, false);
        if (target != null) {
            dashTargets.put(player.m_20148_(), target.m_19879_());
            player.m_5661_(Component.m_237113_(ChatFormatting.DARK_AQUA + "[KHAJI DA] " + ChatFormatting.AQUA + "PINCHER LOCK // " + target.m_7755_().getString()), true);
        }
        // Computed whether or not a target was found: with a target it leads the target's motion,
        // without one it uses the look vector as getOpeningDirection describes.
        Vec3 direction = getOpeningDirection(player, target);
        dashDirections.put(player.m_20148_(), direction);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.NO_ESCAPE);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 1.15F, 0.8F);
        // Starts the ability timer; the tick counter that update reads comes from this call, so it
        // must run before the first tick of the dash.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), 30.0F, cooldown, range);
        applyDashVelocity(player, direction, dashSpeed(player));
    }

    /**
     * Every reset, early or at the end of the run, also drops this user's per-activation entries,
     * so the maps never keep entries for a user whose ability has ended.
     */
    @Override
    public void resetTicks(LivingEntity livingEntity, boolean updateTicksAndCheckDuration) {
        super.resetTicks(livingEntity, updateTicksAndCheckDuration);
        clearState(livingEntity);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Only a player with this ability active is handled; other living entities pass through
        // after the base update.
        if (!(event.getEntity() instanceof Player player) || !isActive(player)) {
            return;
        }

        // Fall distance is zeroed every active tick on both sides, so the steep dive, lift and
        // drop do not cause fall damage.
        player.f_19789_ = 0.0F;

        // Client side only predicts the player's own movement
        if (player.m_9236_().f_46443_) {
            // The client re-finds a screen target each tick instead of reading dashTargets, which
            // only the server fills. It mirrors the dash, lift and stabilise motion so the user's
            // own movement looks smooth before the server corrects it.
            int tick = getCurrentTick(player);
            if (tick < dashEndTick) {
                LivingEntity predictTarget = SuperHeroesPlayerHelper.findScreenTarget(player, range, targetDot, false);
                applyDashVelocity(player, predictTarget != null ? predictedDirection(player, predictTarget) : player.m_20154_().m_82541_(), dashSpeed(player));
            } else if (tick < liftEndTick) {
                liftPlayer(player, tick);
            } else {
                stabilizePlayer(player);
            }
            return;
        }

        // Phases: dash, lift, aim, throw
        int tick = getCurrentTick(player);
        // The server reads the captured target once per tick. A dead or unloaded target counts as
        // null, so the phase chain falls through to the final branch and ends the ability early
        // once the dash window has passed.
        LivingEntity target = getTrackedTarget(player);
        if (target == null && tick < dashEndTick) {
            dashAndAcquire(player);
        } else if (target != null && tick < dashEndTick) {
            carryThroughDash(player, target);
        } else if (target != null && tick < liftEndTick) {
            liftTarget(player, target, tick);
        } else if (target != null && tick < throwTick) {
            holdTargetForAim(player, target);
        } else if (target != null) {
            throwAndTrackTarget(player, target);
        } else if (tick >= dashEndTick) {
            resetTicks(player, false);
        }
    }

    /**
     * Dash without a capture: steer, move, then test for contact along the movement just applied.
     * The target is captured only if the pierce damage call returns true; a refused hit leaves
     * nothing tracked, so the dash continues next tick.
     */
    private void dashAndAcquire(Player player) {
        Vec3 direction = steerDashDirection(player);
        Vec3 movement = applyDashVelocity(player, direction, dashSpeed(player));
        spawnTrail(player, 5);

        LivingEntity target = findDashTarget(player, movement);
        if (target == null) {
            return;
        }

        // Zeroed immediately before each damage call on the target; the throw and the impact do
        // the same before their own calls.
        target.f_19802_ = 0;
        if (!target.m_6469_(SuperHeroesDamageSource.scarabWeaponry(target.m_9236_(), target, player, 40, false, false), pierceDamage)) {
            return;
        }

        // Recording the id here is what moves the next tick into carryThroughDash instead of
        // dashAndAcquire.
        trackedTargets.put(player.m_20148_(), target.m_19879_());
        target.m_20256_(Vec3.f_82478_);
        // The captured target's motion is zeroed and flagged so it stops where it was hit; the
        // stun lasts the full duration, so it stays disabled through every remaining phase.
        target.f_19864_ = true;
        target.f_19789_ = 0.0F;
        SuperHeroesPlayerHelper.stunTarget(target, duration);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.HEAVY_PUNCH, 1.2F, 0.75F);
        spawnHitParticles(target, 18);
    }

    /**
     * Keeps flying along the stored heading at the slower carry speed (2.15 instead of 2.65 or
     * 3.00), pulling the target 1.25 blocks ahead and 0.10 up each tick.
     */
    private void carryThroughDash(Player player, LivingEntity target) {
        Vec3 direction = dashDirection(player);
        applyDashVelocity(player, direction, carryDashSpeed);
        holdTargetInFront(player, target, direction, 1.25, 0.10);
        spawnTrail(player, 5);
    }

    /**
     * Scales the unit direction by speed, lets the collision helper adjust it with a 0.45 value,
     * then writes the result through PlayerUtil as well as onto the entity. The returned vector is
     * what the user actually moves, which is why findDashTarget sweeps with it.
     */
    private Vec3 applyDashVelocity(Player player, Vec3 direction, double speed) {
        Vec3 desired = direction.m_82490_(speed);
        Vec3 movement = SuperHeroesPlayerHelper.resolveCollisionRecoveryVelocity(player, desired, 0.45);
        PlayerUtil.setVelocity(player, movement.f_82479_, movement.f_82480_, movement.f_82481_, true);
        player.m_20256_(movement);
        player.f_19864_ = true;
        player.f_19789_ = 0.0F;
        return movement;
    }

    private void liftTarget(Player player, LivingEntity target, int tick) {
        Vec3 forward = liftPlayer(player, tick);
        holdTargetInFront(player, target, forward, 1.05, 1.0);
        spawnTrail(player, 4);
    }

    /**
     * Rises while the horizontal drift fades to nothing. With dashEndTick 15 and liftEndTick 22,
     * tick 15 gives progress 1/7 ≈ 0.143, so vertical speed 0.82 − 0.029 ≈ 0.791 and horizontal
     * factor 0.12 × 0.857 ≈ 0.103; tick 21 gives progress 1.0, vertical 0.62 and no horizontal
     * motion.
     */
    private Vec3 liftPlayer(Player player, int tick) {
        // The +1 makes the first lift tick already count as progress, and the clamp keeps a stray
        // tick outside the window from pushing the values beyond the 0.82 and 0.62 bounds.
        double progress = Mth.m_14008_((tick - dashEndTick + 1.0) / (liftEndTick - dashEndTick), 0.0, 1.0);
        Vec3 forward = flatLookDirection(player);
        double horizontalBrake = 0.12 * (1.0 - progress);
        applyMovement(player, forward.f_82479_ * horizontalBrake, liftSpeed - progress * 0.2, forward.f_82481_ * horizontalBrake);
        return forward;
    }

    /**
     * Aim window: the user nearly hangs in place while the target floats 1.05 blocks ahead on the
     * flattened look direction and 1 block up, following the user's turn each tick.
     */
    private void holdTargetForAim(Player player, LivingEntity target) {
        stabilizePlayer(player);
        holdTargetInFront(player, target, flatLookDirection(player), 1.05, 1.0);
        spawnTrail(player, 2);
    }

    /**
     * The first call throws; every later call only watches for the impact. The throw uses the full
     * look vector, so aiming up or down changes the launch angle, and the target leaves at
     * throwSpeed 3.25 blocks per tick.
     */
    private void throwAndTrackTarget(Player player, LivingEntity target) {
        stabilizePlayer(player);
        if (slamHits.add(player.m_20148_())) {
            Vec3 throwDirection = player.m_20154_();
            // A zero look vector cannot be normalised, so the heading falls back to the horizontal
            // direction from yaw.
            if (throwDirection.m_82556_() <= 0.000001) {
                throwDirection = flatDirectionFromYaw(player.m_146908_());
            }
            Vec3 throwMotion = throwDirection.m_82541_().m_82490_(throwSpeed);
            target.m_20256_(throwMotion);
            target.f_19864_ = true;
            target.f_19789_ = 0.0F;
            target.f_19802_ = 0;
            target.m_6469_(SuperHeroesDamageSource.scarabWeaponry(target.m_9236_(), target, player, 45, false, false), slamDamage);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.IMPACT, 1.15F, 0.65F);
            spawnTrail(player, 7);
            spawnHitParticles(target, 12);
            return;
        }

        // Uses the target's current motion, not the original throw vector, so the collision sweep
        // follows whatever path the target is actually taking.
        Vec3 throwMotion = target.m_20184_();
        target.f_19789_ = 0.0F;
        LivingEntity collisionTarget = findSlamCollisionTarget(player, target, throwMotion);
        // The impact fires on the target's own ground or block collision, or on the first other
        // valid entity in its swept path, whichever is seen first.
        if (hasGroundImpact(target) || collisionTarget != null) {
            resolveImpact(player, target, collisionTarget, throwMotion);
        }
    }

    /**
     * Keeps 15% of horizontal speed and 25% of vertical speed each tick. Unless the player flag
     * read here is set, downward speed is clamped to zero, so the user hangs in the air instead of
     * falling during the aim and throw phases.
     */
    private void stabilizePlayer(Player player) {
        Vec3 current = player.m_20184_();
        double vertical = player.m_150110_().f_35935_ ? current.f_82480_ * 0.25 : Math.max(0.0, current.f_82480_ * 0.25);
        applyMovement(player, current.f_82479_ * 0.15, vertical, current.f_82481_ * 0.15);
    }

    /**
     * Ends the combo: damages and stops the thrown target, stuns it for 30 ticks, optionally
     * damages and knocks back an entity it hit, then plays effects and resets the ability.
     */
    private void resolveImpact(Player player, LivingEntity target, LivingEntity collisionTarget, Vec3 impactMotion) {
        // Guards against running twice if the impact is detected on more than one tick before the
        // reset.
        if (!impactHits.add(player.m_20148_())) {
            return;
        }

        target.f_19802_ = 0;
        target.m_6469_(SuperHeroesDamageSource.scarabWeaponry(target.m_9236_(), target, player, 55, false, false), impactDamage);
        target.m_20256_(Vec3.f_82478_);
        target.f_19864_ = true;
        SuperHeroesPlayerHelper.stunTarget(target, 30);

        if (collisionTarget != null) {
            collisionTarget.f_19802_ = 0;
            if (collisionTarget.m_6469_(SuperHeroesDamageSource.scarabWeaponry(collisionTarget.m_9236_(), collisionTarget, player, 45, false, false), impactDamage)) {
                // Knockback follows the thrown target's travel direction when it has any,
                // otherwise the user's look. It is scaled to 0.8 and lifted by 0.25, and applied
                // only when the damage call succeeds.
                Vec3 knockback = impactMotion.m_82556_() > 0.000001 ? impactMotion.m_82541_() : player.m_20154_();
                collisionTarget.m_20256_(knockback.m_82490_(0.80).m_82520_(0.0, 0.25, 0.0));
                collisionTarget.f_19864_ = true;
            }
        }

        Vec3 impactPos = target.m_20182_();
        SuperHeroesPlayerHelper.spawnImpactEffects(player, impactPos, true);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.EXPLOSIVE_PUNCH, 1.35F, 0.55F);
        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11913_, 0.55F, 0.8F);
        spawnHitParticles(target, 28);
        // The reset ends the ability at impact instead of at duration and, through the override
        // above, clears all per-user state.
        resetTicks(player, true);
    }

    /**
     * Prefers the locked target if isDashContact holds. Otherwise it sweeps the user's box along
     * this tick's movement, inflated by 2 blocks, and picks the nearest valid entity by squared
     * distance; null if none.
     */
    private LivingEntity findDashTarget(Player player, Vec3 movement) {
        LivingEntity lockedTarget = getDashTarget(player);
        if (lockedTarget != null && isDashContact(player, lockedTarget, movement)) {
            return lockedTarget;
        }

        // Stretching the box by the movement covers the whole path travelled this tick, so a fast
        // dash of about 3 blocks cannot skip past an entity between two positions.
        AABB path = player.m_20191_().m_82369_(movement).m_82400_(2.0);
        LivingEntity closest = null;
        double closestDistance = Double.MAX_VALUE;

        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, path)) {
            if (!isValidTarget(player, living)) {
                continue;
            }
            double distance = player.m_20280_(living);
            if (distance < closestDistance) {
                closest = living;
                closestDistance = distance;
            }
        }

        return closest;
    }

    /**
     * Contact when the user's swept box (grown by 1.75) meets the target's swept box (grown by
     * 1.0), or when the two are within 4 blocks of each other; this makes the locked target much
     * easier to hit than a random bystander.
     */
    private boolean isDashContact(Player player, LivingEntity target, Vec3 movement) {
        AABB playerPath = player.m_20191_().m_82369_(movement).m_82400_(1.75);
        AABB targetPath = target.m_20191_().m_82369_(target.m_20184_()).m_82400_(1.0);
        return playerPath.m_82381_(targetPath) || player.m_20270_(target) <= 4.0;
    }

    /**
     * Sweeps the thrown target's box along its motion, grown only 0.35, and returns the first
     * valid entity other than the target itself in the list order, not the closest.
     */
    private LivingEntity findSlamCollisionTarget(Player player, LivingEntity target, Vec3 movement) {
        AABB path = target.m_20191_().m_82369_(movement).m_82400_(0.35);
        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, path)) {
            if (living != target && isValidTarget(player, living)) {
                return living;
            }
        }
        return null;
    }

    /**
     * Excludes the user, dead entities, allies of the user, armour stands, and players in the two
     * states checked on targetPlayer.
     */
    private boolean isValidTarget(Player player, LivingEntity living) {
        return living != player
                && living.m_6084_()
                && !player.m_7307_(living)
                && !(living instanceof ArmorStand)
                && (!(living instanceof Player targetPlayer) || (!targetPlayer.m_7500_() && !targetPlayer.m_5833_()));
    }

    /**
     * Places the target at the user's position plus forward × distance, raised by height. It also
     * refreshes an 8-tick stun every tick it is held.
     */
    private void holdTargetInFront(Player player, LivingEntity target, Vec3 forward, double distance, double height) {
        Vec3 desired = player.m_20182_().m_82549_(forward.m_82490_(distance)).m_82520_(0.0, height, 0.0);
        moveTargetToward(target, desired, 1.25);
        target.f_19789_ = 0.0F;
        SuperHeroesPlayerHelper.stunTarget(target, 8);
    }

    /**
     * Moves at most maxSpeed per tick and never past the goal. With maxSpeed 1.25, a goal 0.5
     * blocks away gives motion of length 0.5, while one 4 blocks away gives 1.25; a near-zero gap
     * gives zero motion.
     */
    private void moveTargetToward(LivingEntity target, Vec3 desired, double maxSpeed) {
        Vec3 delta = desired.m_82546_(target.m_20182_());
        Vec3 movement = delta.m_82556_() > 0.000001 ? delta.m_82541_().m_82490_(Math.min(maxSpeed, delta.m_82553_())) : Vec3.f_82478_;
        target.m_20256_(movement);
        target.f_19864_ = true;
    }

    /**
     * True when the target reports ground contact or either of the two collision flags, so a wall
     * hit also counts as an impact.
     */
    private boolean hasGroundImpact(LivingEntity target) {
        return target.m_20096_() || target.f_19862_ || target.f_19863_;
    }

    /**
     * Resolves the stored id in the user's level and drops the entry when the entity is gone, not
     * living or dead, so callers get null and the map holds no stale id.
     */
    private LivingEntity getTrackedTarget(Player player) {
        Integer id = trackedTargets.get(player.m_20148_());
        if (id != null && player.m_9236_().m_6815_(id) instanceof LivingEntity living && living.m_6084_()) {
            return living;
        }
        trackedTargets.remove(player.m_20148_());
        return null;
    }

    /**
     * With a target, leads its motion via predictedDirection. Airborne without a target, dives: a
     * level look of (0, 0, 1) becomes (0, −0.55, 1), normalised to about (0, −0.482, 0.876). On
     * the ground the look is flattened to horizontal.
     */
    private Vec3 getOpeningDirection(Player player, LivingEntity target) {
        if (target != null) {
            return predictedDirection(player, target);
        }

        Vec3 look = player.m_20154_();
        if (!player.m_20096_()) {
            Vec3 dive = new Vec3(look.f_82479_, Math.min(look.f_82480_, -0.55), look.f_82481_);
            return dive.m_82556_() > 0.000001 ? dive.m_82541_() : new Vec3(0.0, -1.0, 0.0);
        }

        Vec3 flat = new Vec3(look.f_82479_, 0.0, look.f_82481_);
        return flat.m_82556_() > 0.000001 ? flat.m_82541_() : flatDirectionFromYaw(player.m_146908_());
    }

    /**
     * Falls back to a target-less opening direction and stores it if the map has no entry, so
     * carryThroughDash and steering always have a heading.
     */
    private Vec3 dashDirection(Player player) {
        return dashDirections.computeIfAbsent(player.m_20148_(), ignored -> getOpeningDirection(player, null));
    }

    /**
     * Keeps the locked target if it is still valid, otherwise tries to lock a new one. Each tick
     * the heading is a weighted blend: with a target 46% old heading plus 54% predicted direction,
     * without one 82% old heading plus 18% look. The weights keep the turn smooth while still
     * homing in.
     */
    private Vec3 steerDashDirection(Player player) {
        LivingEntity target = getDashTarget(player);
        if (target == null) {
            target = SuperHeroesPlayerHelper.findScreenTarget(player, range, targetDot, false);
            if (target != null) {
                dashTargets.put(player.m_20148_(), target.m_19879_());
            }
        }

        // Blend the current heading toward the target (or the look direction without one)
        Vec3 current = dashDirection(player);
        Vec3 desired = target != null ? predictedDirection(player, target) : player.m_20154_().m_82541_();
        // The two weights in each case sum to 1, so for similar directions the blend stays near
        // unit length before normalising.
        Vec3 steered = current.m_82490_(target != null ? 0.46 : 0.82).m_82549_(desired.m_82490_(target != null ? 0.54 : 0.18));
        if (steered.m_82556_() <= 0.000001) {
            return current;
        }
        steered = steered.m_82541_();
        dashDirections.put(player.m_20148_(), steered);
        return steered;
    }

    /**
     * Keeps the lock only while the entity exists, is within range (compared squared, 30 × 30 =
     * 900) and still passes isValidTarget; otherwise the lock is dropped.
     */
    private LivingEntity getDashTarget(Player player) {
        Integer id = dashTargets.get(player.m_20148_());
        if (id != null && player.m_9236_().m_6815_(id) instanceof LivingEntity target
                && target.m_20280_(player) <= range * range
                && isValidTarget(player, target)) {
            return target;
        }

        dashTargets.remove(player.m_20148_());
        return null;
    }

    // Aims at where the target will be after a short lead based on distance and dash speed
    private Vec3 predictedDirection(Player player, LivingEntity target) {
        double distance = player.m_20270_(target);
        // At 12 blocks on the ground, 12 / 2.65 ≈ 4.5 ticks, clamped to 3, so the aim point is the
        // target's centre plus three ticks of its motion; at 1 block the lead is raised to the 0.5
        // minimum.
        double leadTicks = Mth.m_14008_(distance / dashSpeed(player), 0.5, 3.0);
        Vec3 predicted = target.m_20191_().m_82399_().m_82549_(target.m_20184_().m_82490_(leadTicks));
        Vec3 direction = predicted.m_82546_(player.m_20191_().m_82399_());
        return direction.m_82556_() > 0.000001 ? direction.m_82541_() : player.m_20154_().m_82541_();
    }

    /**
     * Airborne dashes are faster, 3.00 against 2.65 on the ground.
     */
    private double dashSpeed(Player player) {
        return player.m_20096_() ? groundDashSpeed : airDashSpeed;
    }

    /**
     * Converts yaw in degrees to radians and returns a horizontal unit vector: yaw 0 gives (0, 0,
     * 1), yaw 90 gives (−1, 0, 0).
     */
    private Vec3 flatDirectionFromYaw(float yaw) {
        float radians = yaw * 0.017453292F;
        return new Vec3(-Mth.m_14031_(radians), 0.0, Mth.m_14089_(radians));
    }

    /**
     * Used wherever a horizontal heading is needed. Looking straight up or down leaves no
     * horizontal part, so the yaw supplies the direction instead.
     */
    private Vec3 flatLookDirection(Player player) {
        Vec3 look = player.m_20154_();
        Vec3 flat = new Vec3(look.f_82479_, 0.0, look.f_82481_);
        return flat.m_82556_() > 0.000001 ? flat.m_82541_() : flatDirectionFromYaw(player.m_146908_());
    }

    /**
     * Sets velocity both through PlayerUtil and directly on the entity, flags the motion, and
     * clears fall distance, like applyDashVelocity does without the collision adjustment.
     */
    private void applyMovement(Player player, double x, double y, double z) {
        PlayerUtil.setVelocity(player, x, y, z, true);
        player.m_20334_(x, y, z);
        player.f_19864_ = true;
        player.f_19789_ = 0.0F;
    }

    /**
     * Particle helpers act only on a server level, so calls made during client prediction spawn
     * nothing; particles appear at mid-height of the entity.
     */
    private void spawnTrail(Player player, int count) {
        if (!(player.m_9236_() instanceof ServerLevel level)) {
            return;
        }
        level.m_8767_(ParticleTypes.f_175830_, player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.5, player.m_20189_(), count, 0.18, 0.18, 0.18, 0.08);
    }

    private void spawnHitParticles(LivingEntity target, int count) {
        if (!(target.m_9236_() instanceof ServerLevel level)) {
            return;
        }

        level.m_8767_(ParticleTypes.f_123797_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5, target.m_20189_(), count, 0.30, 0.30, 0.30, 0.12);
        // A second burst of at least four particles: half the count, so 18 gives 9 and 4 gives the
        // minimum 4.
        level.m_8767_(ParticleTypes.f_175830_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5, target.m_20189_(), Math.max(4, count / 2), 0.25, 0.25, 0.25, 0.09);
    }

    /**
     * Removes every per-user entry, including both one-shot guards, so the next activation starts
     * fresh.
     */
    private void clearState(LivingEntity entity) {
        UUID id = entity.m_20148_();
        trackedTargets.remove(id);
        dashTargets.remove(id);
        dashDirections.remove(id);
        slamHits.remove(id);
        impactHits.remove(id);
    }

    /**
     * Restrictive for exactly as long as the ability is active.
     */
    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        return isActive(livingEntity);
    }

    /**
     * Draws pincers on both arms of a player renderer during the armour layer pass; the same
     * `false` flag selects the third-person offsets.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        LivingEntity living = event.getLivingEntity();
        if (!isActive(living) || !(event.getRenderer() instanceof PlayerRenderer renderer)) {
            return;
        }
        PoseStack stack = event.getPoseStack();
        MultiBufferSource bufferSource = event.getMultiBufferSource();
        // Sends the form command before each draw so the pincer animation is running whenever the
        // model is drawn.
        ScarabPincerDispatcher.play(this);
        renderPincer(renderer, stack, bufferSource, HumanoidArm.RIGHT, event.getPackedLight(), false);
        renderPincer(renderer, stack, bufferSource, HumanoidArm.LEFT, event.getPackedLight(), false);
    }

    /**
     * First-person hook: draws a single pincer on the side the event reports, using the
     * first-person offsets.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        super.renderPlayerHandPost(event);
        Player player = event.getPlayer();
        if (!isActive(player)) {
            return;
        }
        ScarabPincerDispatcher.play(this);
        renderPincer(event.getRenderer(), event.getPoseStack(), event.getMultiBufferSource(), event.getSide(), event.getPackedLight(), true);
    }

    /**
     * Push and pop bracket the transform so the arm offset, translation and scale do not leak into
     * later rendering.
     */
    @OnlyIn(Dist.CLIENT)
    private void renderPincer(PlayerRenderer renderer, PoseStack stack, MultiBufferSource bufferSource, HumanoidArm arm, int packedLight, boolean firstPerson) {
        stack.m_85836_();
        ((PlayerModel<?>) renderer.m_7200_()).m_6002_(arm, stack);
        // The model is moved into place relative to the arm transform, with slightly different X
        // and Z offsets for first and third person.
        stack.m_252880_(firstPerson ? -0.6F : -0.595F, 0.05F, firstPerson ? -0.501F : -0.491F);
        stack.m_85841_(arm == HumanoidArm.LEFT ? 1.02F : 1.02F, 1.0F, 1.02F);
        azRenderer.render(this, stack, bufferSource, packedLight);
        stack.m_85849_();
    }

    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {}

    /**
     * Sends the "form" action to the "arm_pincer" controller on the client side. The controller
     * name must match the one ScarabPincerAnimator registers, or the command reaches no
     * controller.
     */
    private static class ScarabPincerDispatcher {
        private static final AzCommand START = AzCommand.create("arm_pincer", "form");

        public static void play(IAzAnimatedAbility ability) {
            // Returns early while the animator is null, so render calls made before the animator
            // exists do nothing.
            if (ability.getAnimatorOrNull() == null) {
                return;
            }
            START.actions().forEach(action -> action.handle(AzDispatchSide.CLIENT, ability.getAnimatorOrNull()));
        }
    }

    /**
     * Registers the single "arm_pincer" controller that the dispatcher drives and points every
     * animated ability at the pincer animation file.
     */
    private static class ScarabPincerAnimator extends AzAnimator<String, IAzAnimatedAbility> {
        public void registerControllers(AzAnimationControllerContainer<IAzAnimatedAbility> containers) {
            containers.add(AzAnimationController.builder(this, "arm_pincer").build());
        }

        @Override
        public @NotNull ResourceLocation getAnimationLocation(IAzAnimatedAbility object) {
            return ANIMATION;
        }
    }
}
