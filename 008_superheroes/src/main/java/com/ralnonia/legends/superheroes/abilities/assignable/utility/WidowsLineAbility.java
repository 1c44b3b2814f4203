/*
 * Implements a grapple-line ability that, for a short window after activation, either latches onto
 * a living entity the player is aiming at and pulls them to a perch beside it, or yanks them
 * toward the block their aim hits. onActivate starts the ability, and the per-tick update grows
 * the line's reach, then moves the player on the server only. Latch state (flag, target id, stop
 * point) lives in the player's persistent data, so it carries across ticks and is cleared on each
 * activation. On the client, two event listeners draw the grapple model and start its animation
 * for the first 20 ticks.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRenderer;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRendererConfig;
import com.ralnonia.legends.abilities.azurelib.IAzAnimatedAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.dispatch.AzDispatchSide;
import mod.azure.azurelib.animation.dispatch.command.AzCommand;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.jetbrains.annotations.NotNull;

public class WidowsLineAbility extends LegendsAssignableAbility implements IAzAnimatedAbility {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/straight_grapple.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/suits/batman/straight_grapple.png");
    /**
     * Active length in ticks; cooldown is derived from it below, so both fields must change
     * together.
     */
    private int duration = 20;
    private int damage = 5;
    /**
     * Includes the active time: 20 + 100 = 120, while the description shows only the extra 100.
     */
    private int cooldown = duration + 100;
    private float range = 50.0F;
    private final AzAbilityRenderer azRenderer = createAbilityRenderer();
    /**
     * Tick count over which the line's reach ramps up to full range in update.
     */
    private int relativeMax = 10;

     /**
      * Keys in the player's persistent data that carry latch state between ticks; setLatchedStop
      * writes all five, and clearLatch resets only the flag and target id, leaving the old stop
      * coordinates in place.
      */
     private static final String NBT_LATCHED   = "WidowLineLatched";
     private static final String NBT_TARGET_ID = "WidowLineTargetId";
     private static final String NBT_STOP_X    = "WidowLineStopX";
     private static final String NBT_STOP_Y    = "WidowLineStopY";
     private static final String NBT_STOP_Z    = "WidowLineStopZ";
    /**
     * Rendering listeners are registered only on a client distribution, because the handlers touch
     * client-only classes; the server never subscribes them.
     */
    public WidowsLineAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        super(name, category, type, executionType, 0);

        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderArmorLayerPost);
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHand);
        }
    }

    /**
     * Builds the tooltip lines; the cooldown line subtracts duration so the player sees only the
     * wait after the effect ends.
     */
    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        // first line will be its Name, ChatFormatting as Grey
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        // add its category type and type
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Shoot out a grapple hook, that quickly moves yourself to where you're aiming. If used on a living entity, will pull you towards them."));
        return list;
    }


    @Override
    public AzAbilityRendererConfig createRendererConfig() {
        return AzAbilityRendererConfig.builder(WidowsLineAbility.model, WidowsLineAbility.texture)
                .setAnimatorProvider(StraightGrappleAnimator::new)
                .build();
    }

    /**
     * Returns a tag taken from another ability's animation entry, so both share the same name.
     */
    public String getAnimationTag() {
        return SuperHeroesAnimations.SYMBIOTE_GRAB.getName();
    }

    /**
     * Does nothing except warn when the player is immobilized; otherwise requires an empty main
     * hand, and a player holding something gets a red message on the server side only.
     */
    public void onActivate(Player player, Map<Integer, Boolean> keysActive) {
        if (EntityHelper.isMovementImpaired(player)) {
            if (player.m_9236_().f_46443_) {
                player.m_5661_(Component.m_237113_("Cannot use while immobilized!").m_130940_(ChatFormatting.RED), true);
            }
            return;
        }
        if (player.m_21205_().m_41619_()) {
            // Registers the run with this ability's stored stats, so getRange and getCurrentTick
            // in update reflect these values.
            LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, range);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.WIDOW_LINE, 1F, 1f);
            // stop latch
            if (!player.m_9236_().f_46443_) {
                // Clearing here stops a latch from a previous use from steering this new
                // activation toward a stale stop point.
                clearLatch(player);
            }
            // get fall damage immunity
            if (!player.m_9236_().f_46443_) {
                // Grants fall damage immunity for 100 ticks, outlasting the 20-tick pull so
                // landings after a long yank are covered.
                LegendsAbilities.addEffect(player, LegendsAbilities.FALL_DAMAGE_IMMUNITY.get(), 100, 1);
            }

            // When already active on the server, the pose is reset for sprint-flying players or
            // resumed otherwise; in any other case an aim animation is played on the side matching
            // the player's main arm.
            if (isActive(player) && !player.m_9236_().f_46443_) {
                if (PlayerHelper.isFlying(player) && player.m_20142_()) {
                    AnimationHelper.resetFramework(player);
                } else {
                    AnimationHelper.resumeAnimation(player);
                }
            } else {
                AnimationHelper.playAnimation(player, (player.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM : LegendsAnimations.AIM_RIGHT_ARM));
            }


        } else if (player instanceof ServerPlayer serverPlayer) {
            serverPlayer.m_213846_(Component.m_237113_("Must have empty hand to perform task.")
                    .m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
        }
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.WIDOW_LINE;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        if (!(event.getEntity() instanceof Player player)) return;
        if (!isActive(player)) return;

        player.m_20154_();

        // Reach grows by a tenth of the range each tick until relativeMax: with range 50, tick 1
        // gives 0, tick 5 gives (5-1)*5 = 20, and tick 10 onward gives the full 50.
        double distance = getCurrentTick(player) < relativeMax
                ? Mth.m_14008_((getCurrentTick(player) - 1) * (getRange(player) / 10), 0, getRange(player))
                : getRange(player);

        setDistance(player, distance, false);

        // --- server-side grapple logic ---
        if (player.m_9236_().f_46443_) return;

        // Grappling happens only on ticks 6 through 14, so the line has extended partway before it
        // can catch anything.
        if (getCurrentTick(player) > 5 && getCurrentTick(player) < 15) {

            Vec3 eye = player.m_20299_(1.0F);
            Vec3 look = player.m_20252_(1.0F).m_82541_();

            // --- 1) ATTEMPT LATCH (corridor-based: no need to hit hitbox) ---
            double searchRadius = distance;                 // how far we allow auto-lock to “catch” a target
            double corridorRadius = 0.22;                   // tweak: wider = easier to lock
            // A dot product of at least 0.95 means the target's eye point lies within about 18
            // degrees of the look direction.
            double corridorLookDot = 0.95;                  // tweak: lower = easier, higher = must be more aimed

            Vec3 end = eye.m_82549_(look.m_82490_(searchRadius));
            // Candidates come from an axis-aligned box spanning eye to line end, widened by
            // corridorRadius, and are then filtered by angle; the box alone is loose for diagonal
            // aims.
            AABB corridor = new AABB(eye, end).m_82377_(corridorRadius, corridorRadius, corridorRadius);

            LivingEntity best = null;
            // Starting at searchRadius means only candidates strictly closer than the current
            // reach can win; the nearest passing entity is chosen.
            double bestDist = searchRadius;

            for (LivingEntity e : player.m_9236_().m_45976_(LivingEntity.class, corridor)) {
                if (!player.m_142582_(e)) continue;
                if (e == player) continue;
                if (!e.m_6084_()) continue;
                if (player.m_7307_(e)) continue;
                if (e instanceof ArmorStand as && as.m_31677_()) continue;

                // still require they are actually in reach-ish
                if (!player.m_21040_(e, TargetingConditions.f_26872_.m_148354_().m_26883_(range))) continue;

                // precise enough that you're aiming near them
                Vec3 toCenter = e.m_20299_(1.0F).m_82546_(eye);
                double dist = toCenter.m_82553_();

                if (dist > searchRadius) continue;
                // Skips entities whose eye point sits on the player's eye, where the direction
                // vector cannot be normalized.
                if (dist < 0.001) continue;

                double dot = toCenter.m_82541_().m_82526_(look);
                if (dot < corridorLookDot) continue;

                // require you can actually “see” them enough to target
                if (!player.m_142582_(e)) continue;

                if (dist < bestDist) {
                    bestDist = dist;
                    best = e;
                }
            }
            // A chosen entity takes priority; the block pull below runs only when no entity
            // qualified this tick.
            if (best != null) {

                LivingEntity target = best;

                // lock stop point once
                if (!isLatched(player)) {
                    Vec3 epos = player.m_20182_();
                    Vec3 tpos = target.m_20182_();

                    // Direction runs from the target toward the player, so the stop lands on the
                    // near side; if both share a position, the target's facing is reversed
                    // instead.
                    Vec3 approach = epos.m_82546_(tpos);
                    if (approach.m_82556_() < 1.0E-6) approach = target.m_20154_().m_82490_(-1.0);
                    approach = approach.m_82541_();

                    // buffer scales with target size
                    double buffer = 1.15 + (target.m_20205_() * 0.6);
                    // The stop height takes the higher of the two feet heights plus 0.05, e.g.
                    // player at 64 and target at 66.5 gives 66.55. The horizontal offset uses
                    // buffer, e.g. a 0.6-wide target gives 1.15 + 0.36 = 1.51 blocks from its
                    // position.
                    double y = Math.max(player.m_20186_(), target.m_20186_()) + 0.05;

                    Vec3 stop = new Vec3(
                            tpos.f_82479_ + approach.f_82479_ * buffer,
                            y,
                            tpos.f_82481_ + approach.f_82481_ * buffer
                    );

                    setLatchedStop(player, target, stop);
                }

                Vec3 stop = getLatchedStop(player);

                // The target is looked up again by id every tick; if it is gone, not a living
                // entity, or dead, the latch is dropped and the player is left as is.
                int tid = player.getPersistentData().m_128451_(NBT_TARGET_ID);
                Entity ent = player.m_9236_().m_6815_(tid);
                if (!(ent instanceof LivingEntity live) || !live.m_6084_()) {
                    clearLatch(player);
                    return;
                }

                // --- 3) CLIMB/PULL TOWARD STOP POINT UNTIL DONE ---
                Vec3 cur = player.m_20182_();
                Vec3 to = stop.m_82546_(cur);
                // Only horizontal distance drives arrival and speed; vertical error is ignored,
                // and the final snap handles height.
                Vec3 toH = new Vec3(to.f_82479_, 0, to.f_82481_);
                double horiz = toH.m_82553_();

// Arrived check (horizontal-only so ground noise / y-lerp doesn't fight us)
                double arriveRange = 0.55;
                // Arriving inside 0.55 blocks snaps the player but leaves the latch set, so later
                // ticks in the window keep snapping to the same point.
                if (horiz <= arriveRange) {

                    // kill momentum + ground cleanly
                    player.m_20256_(new Vec3(0, player.m_20184_().f_82480_ * 0.2, 0));
                    player.f_19864_ = true;
                    player.f_19789_ = 0.0F;

                    // snap to stop point (safe-teleport to avoid wall/ceiling clip)
                    Vec3 safeStop = new Vec3(stop.f_82479_, stop.f_82480_, stop.f_82481_);
                    teleportToSafe(player, safeStop, live);

                    // face them like you snapped to a perch
                    player.m_7618_(EntityAnchorArgument.Anchor.EYES, live.m_146892_());

                    return;
                }

// --- Acceleration curve: starts fast, slows as you arrive ---
                // Tunables:
                double maxSpeed = 4.8;   // how fast it "whips" at start (blocks/tick-ish)
                double minSpeed = 0.9;   // how slow it gets right before arriving
                double slowZone = 5.0;   // starts decelerating when within this many blocks

                // t: 1 far away -> 0 close
                double t = Mth.m_14008_(horiz / slowZone, 0.0, 1.0);
                // Speed scales linearly between the two tunables: at 2.5 blocks, t = 0.5 and speed
                // = 0.9 + 0.5 * 3.9 = 2.85; at 5 blocks or more, it is the full 4.8.
                double speed = Mth.m_14139_(t, minSpeed, maxSpeed);

                Vec3 desiredVel = toH.m_82541_().m_82490_(speed);

// --- Hard guarantee: one more step must NOT overshoot the stop point ---
                double nextStep = desiredVel.m_82553_();
                // Because speed is at least 0.9 and grows 0.78 per block inside the slow zone,
                // this check fires once horizontal distance falls below roughly 4.09 blocks. In
                // practice, the approach therefore ends in a snap rather than at arriveRange.
                if (nextStep >= horiz) {
                    // We're basically on top of it; snap instead of oscillating
                    Vec3 safeStop = new Vec3(stop.f_82479_, stop.f_82480_, stop.f_82481_);
                    teleportToSafe(player, safeStop, live);

                    player.m_20256_(new Vec3(0, player.m_20184_().f_82480_ * 0.2, 0));
                    player.f_19864_ = true;
                    player.f_19789_ = 0.0F;

                    player.m_7618_(EntityAnchorArgument.Anchor.EYES, live.m_146892_());
                    // This branch, unlike the arrive branch, releases the latch after snapping, so
                    // later ticks can pick a fresh target or block.
                    clearLatch(player);
                    return;
                }

// --- Smooth blend so you don't wiggle (currentVel -> desiredVel) ---
                Vec3 curVel = player.m_20184_();

                // blend factor: higher = snappier, lower = smoother
                double blend = 0.75;

                // With blend 0.75, horizontal velocity becomes 25% of the current value plus 75%
                // of desiredVel; e.g. current x 0 and desired x 4 gives 3.
                Vec3 newVel = new Vec3(
                        curVel.f_82479_ * (1.0 - blend) + desiredVel.f_82479_ * blend,
                        curVel.f_82480_, // keep gravity/jump feel
                        curVel.f_82481_ * (1.0 - blend) + desiredVel.f_82481_ * blend
                );

// Apply
                player.m_20256_(newVel);
                player.f_19864_ = true;
                player.f_19789_ = 0.0F;
                return;
            }


            // --- 2) NO TARGET: SOLID BLOCK → PULL YOU IN (with stable end) ---
            BlockHitResult blockHit = player.m_9236_().m_45547_(new ClipContext(
                    eye,
                    end,
                    ClipContext.Block.OUTLINE,
                    ClipContext.Fluid.NONE,
                    player
            ));

            // The ray uses the full reach toward block outlines, ignores fluids, and does nothing
            // when it hits no block.
            if (blockHit.m_6662_() == HitResult.Type.BLOCK) {
                Vec3 hit = blockHit.m_82450_();

                // Use body-center-ish: feet + ~35% height
                Vec3 from = player.m_20182_().m_82520_(0, player.m_20206_() * 0.35, 0);
                Vec3 to = hit.m_82546_(from);

                Vec3 dir = to.m_82541_();

                // tune this
                double pullSpeed = 3.55;

                // keep some momentum
                double keepMomentum = 0.18;

                // New velocity is 18% of the old plus 3.55 toward the hit, measured from about a
                // third of the way up the body rather than the feet, plus a small upward lift.
                Vec3 v = player.m_20184_().m_82490_(keepMomentum).m_82549_(dir.m_82490_(pullSpeed));

                // slight upward lift
                v = v.m_82520_(0, 0.10, 0);

                player.m_20256_(v);
                player.f_19864_ = true;
                player.f_19789_ = 0.0F;

                // when you’re basically there, stop yanking
                if (player.m_20182_().m_82557_(hit) < 2.0) {
                    // Near the hit point, the velocity just set is damped to 35% so the player
                    // does not slam past it on the next tick.
                    player.m_20256_(player.m_20184_().m_82490_(0.35));
                }
            }
        }
    }

    /**
     * Resets the flag and uses -1 as the no-target id; stop coordinates are left behind but are
     * ignored once the flag is false.
     */
    private static void clearLatch(Player p) {
        var nbt = p.getPersistentData();
        nbt.m_128379_(NBT_LATCHED, false);
        nbt.m_128405_(NBT_TARGET_ID, -1);
    }

    private static boolean isLatched(Player p) {
        return p.getPersistentData().m_128471_(NBT_LATCHED);
    }


    /**
     * Reads the stored stop point; this is only meaningful after setLatchedStop, since missing
     * keys read as zero.
     */
    private static Vec3 getLatchedStop(Player p) {
        var nbt = p.getPersistentData();
        return new Vec3(
                nbt.m_128459_(NBT_STOP_X),
                nbt.m_128459_(NBT_STOP_Y),
                nbt.m_128459_(NBT_STOP_Z)
        );
    }

    /**
     * Stores the target by entity id rather than by reference, so update must resolve it again
     * each tick.
     */
    private static void setLatchedStop(Player p, LivingEntity target, Vec3 stop) {
        var nbt = p.getPersistentData();
        nbt.m_128379_(NBT_LATCHED, true);
        nbt.m_128405_(NBT_TARGET_ID, target.m_19879_());
        nbt.m_128347_(NBT_STOP_X, stop.f_82479_);
        nbt.m_128347_(NBT_STOP_Y, stop.f_82480_);
        nbt.m_128347_(NBT_STOP_Z, stop.f_82481_);
    }

    /**
     * Tries the desired feet height and up to six raises of 0.25 blocks, up to 1.5 higher, moving
     * the player to the first spot where its shifted bounding box is free. On success, it zeroes
     * horizontal velocity, keeps a fifth of vertical velocity, clears fall distance and turns to
     * face the target. It returns false and moves nothing if all seven spots collide, and neither
     * caller checks that result.
     */
    private static boolean teleportToSafe(Player player, Vec3 desiredFeet, LivingEntity faceTarget) {
        Level level = player.m_9236_();
        Vec3 currentVel = player.m_20184_();

        // try a few heights if it's tight
        // (feet position heights, not eye height)
        for (int i = 0; i <= 6; i++) {
            double yTest = desiredFeet.f_82480_ + (i * 0.25);

            Vec3 test = new Vec3(desiredFeet.f_82479_, yTest, desiredFeet.f_82481_);
            // Shifts the player's current box by the offset from its position to the test point,
            // so the test keeps the player's exact size.
            AABB box = player.m_20191_().m_82386_(test.f_82479_ - player.m_20185_(), test.f_82480_ - player.m_20186_(), test.f_82481_ - player.m_20189_());

            // no collision at new location
            if (level.m_45756_(player, box)) {
                // teleport there
                player.m_6021_(test.f_82479_, test.f_82480_, test.f_82481_);

                // hard reset movement
                player.m_20334_(0, currentVel.f_82480_ * 0.2, 0);
                player.f_19864_ = true;
                player.f_19789_ = 0.0F;

                // keep facing the target
                if (faceTarget != null) {
                    player.m_7618_(EntityAnchorArgument.Anchor.EYES, faceTarget.m_146892_());
                }
                return true;
            }
        }

        return false;
    }


    /**
     * Draws the grapple model on the arm for the first 20 ticks of the ability, for any player
     * renderer; the pose stack is pushed and popped around the transforms so later layers are
     * unaffected.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        LivingEntity livingEntity = event.getLivingEntity();

        if (isActive(livingEntity) && event.getRenderer() instanceof PlayerRenderer renderer) {
            if (getCurrentTick(livingEntity) <= 20) {
                PoseStack poseStack = event.getPoseStack();
                MultiBufferSource bufferSource = event.getMultiBufferSource();
                poseStack.m_85836_();

                PlayerModel<?> model = (PlayerModel<?>) renderer.m_7200_();
                // Moves the stack onto the model's main-arm bone before the grapple is positioned
                // relative to it.
                model.m_6002_(livingEntity.m_5737_(), poseStack);

                Vec3 lookAngle = livingEntity.m_20154_();

                // Calculate pitch and yaw in degrees (not radians)
                float pitch = (float) Math.toDegrees(Math.asin(lookAngle.f_82480_)); // -90 to 90
                // Pitch comes from the vertical part of the look vector, and yaw from atan2 of its
                // horizontal parts, offset by 90 degrees. Both are halved below, so the grapple
                // only partly follows the aim on top of the arm's own pose.
                float yaw = (float) Math.toDegrees(Math.atan2(lookAngle.f_82481_, lookAngle.f_82479_)) - 90f; // adjust for forward facing

                poseStack.m_252781_(Axis.f_252529_.m_252977_(-pitch * 0.5f));
                poseStack.m_252781_(Axis.f_252436_.m_252977_(yaw * 0.5f));
                poseStack.m_85837_(-0.575, 0.100, -0.50);

                azRenderer.render(this, poseStack, bufferSource, event.getPackedLight());
                // The start command is sent on every rendered frame while visible, not once per
                // activation.
                StraightGrappleDispatcher.start(this);
                poseStack.m_85849_();
            }
        }
    }

    /**
     * First-person version of the draw, always for the local player, with a fixed tilt and offset
     * instead of aim-based angles.
     */
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHand(RenderHandEvent event) {
        Player player = Minecraft.m_91087_().f_91074_;
        if (isActive(player)) {
            if (getCurrentTick(player) <= 20) {
                PoseStack poseStack = event.getPoseStack();
                MultiBufferSource bufferSource = event.getMultiBufferSource();
                poseStack.m_85836_();

                poseStack.m_252781_(Axis.f_252529_.m_252977_(-80.0F));
                poseStack.m_85837_(0.07f, 0.400, -1.0);

                azRenderer.render(this, poseStack, bufferSource, event.getPackedLight());
                StraightGrappleDispatcher.start(this);
                poseStack.m_85849_();
            }
        }
    }

    /**
     * Sends the start command to the base controller that StraightGrappleAnimator registers; the
     * names must match for the command to take effect.
     */
    public static class StraightGrappleDispatcher {
        private static final AzCommand START = AzCommand.create("base_controller", "start");

        public static void start(IAzAnimatedAbility ability) {
            // Passes whatever getAnimatorOrNull returns straight to each action, so the result
            // depends on how those actions handle a missing animator.
            START.actions().forEach(azAction -> azAction.handle(AzDispatchSide.CLIENT, ability.getAnimatorOrNull()));
        }
    }

    @Override
    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {

    }

    /**
     * Supplies the ability's animation file and a single controller named base_controller, which
     * the dispatcher's start command targets.
     */
    public static class StraightGrappleAnimator extends AzAnimator<String, IAzAnimatedAbility> {
        public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/object/straight_grapple.animation.json");

        @Override
        public void registerControllers(AzAnimationControllerContainer<IAzAnimatedAbility> azAnimationControllerContainer) {
            azAnimationControllerContainer.add(AzAnimationController.builder(this, "base_controller").build());
        }

        @NotNull
        @Override
        public ResourceLocation getAnimationLocation(IAzAnimatedAbility object) {
            return animation;
        }
    }
}
