/*
 * Drives a grappling attack: when the holder has a grappling gun or qualifying suit, it scans
 * straight ahead for a living target, hits it, and drags it to a point just in front of the
 * player, where a flying kick can land a second hit. onActivate resets stored state and registers
 * the ability through setAbility. On living ticks, update runs the hitscan after tick 5, keeps the
 * target pinned through yankToFrontAndHold, and applies the kick once. Per-player state (locked
 * target UUID, pull and kick flags, hold deadline) lives in one compound in the player's
 * persistent data, written by the static set helpers and wiped as a whole by clearLockedTarget. On
 * the client, two event listeners draw the gun model at the arm or in first person and trigger its
 * start animation through the nested dispatcher and animator.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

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
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.armors.suits.batmanbeyond.BatmanBeyond;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.ArmorHelper;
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
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.jetbrains.annotations.NotNull;

public class StraightGrappleAbility extends LegendsAssignableAbility implements IAzAnimatedAbility {

    /**
     * All per-player grapple state is kept as sub-keys of this one compound in the player's
     * persistent data, so removing this key resets the target, both hit flags and the hold
     * deadline together.
     */
    private static final String STRAIGHT_GRAPPLE_DATA = "legends_superheroes_straight_grapple";
    private static final String STRAIGHT_GRAPPLE_TARGET = "Target";
    private static final String STRAIGHT_GRAPPLE_PULL_HIT = "PullHit";
    private static final String STRAIGHT_GRAPPLE_KICK_HIT = "KickHit";
    private static final String STRAIGHT_GRAPPLE_HOLD_UNTIL = "HoldUntil";
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/straight_grapple.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/suits/batman/straight_grapple.png");

    /**
     * Ticks the ability stays active. The hitscan runs only after tick 5, and the kick and forced
     * movement only before tick 20, so 25 ticks leave a short tail after the kick window.
     */
    private int duration = 25;
    private int damage = 5;
    /**
     * Includes the active duration, which is why getDescription subtracts duration and shows 200
     * ticks of cooldown.
     */
    private int cooldown = duration + 200;
    private float range = 35F;
    /**
     * Ticks the pin outlasts the last active tick. Every held tick sets the deadline to now + 8,
     * so if the ability ends at game time 1000, the target stays pinned through game time 1008.
     */
    private final int extraHoldTicks = 8;
    /**
     * Built once in the constructor from createRendererConfig; both render listeners draw through
     * it.
     */
    private final AzAbilityRenderer azRenderer;

    public StraightGrappleAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
        this.azRenderer = this.createAbilityRenderer();
        // Render listeners are registered only on the client distribution, matching the
        // client-only marking of both handler methods.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderArmorLayerPost);
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHand);
        }
    }

    /**
     * Tooltip lines: name, category, type, cost, damage, duration, cooldown and range, then a
     * blank spacer and flavour text.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + String.valueOf(ChatFormatting.BLUE) + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + String.valueOf(ChatFormatting.BLUE) + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + String.valueOf(ChatFormatting.BLUE) + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + String.valueOf(ChatFormatting.BLUE) + this.damage + " [+20 W/ Flying Kick]"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + String.valueOf(ChatFormatting.BLUE) + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Use your Grappling Gun to yank your opponent towards you, flying kicking them when pulled."));
        return list;
    }

    /**
     * Pairs the model and texture with StraightGrappleAnimator, which registers the controller
     * that StraightGrappleDispatcher targets.
     */
    @Override
    public AzAbilityRendererConfig createRendererConfig() {
        return AzAbilityRendererConfig.builder(model, texture)
                .setAnimatorProvider(StraightGrappleAnimator::new)
                .build();
    }

    @Override
    public String getAnimationTag() {
        return SuperHeroesAnimations.SYMBIOTE_GRAB.getName();
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Because && binds before ||, the emptiness check groups only with the first two gun
        // items. Each utility gun, or a BatmanBeyond suit, is enough on its own.
        if (!player.m_21205_().m_41619_()
                && (player.m_21205_().m_41720_() == SuperHeroesItems.GRAPPLING_GUN.get()
                || player.m_21205_().m_41720_() == SuperHeroesItems.GRAPPLING_GUN_V2.get())
                || player.m_21205_().m_41720_() == SuperHeroesItems.GRAPPLING_GUN_UTILITY.get()
                || player.m_21205_().m_41720_() == SuperHeroesItems.GRAPPLING_GUN_V2_UTILITY.get()
                || ArmorHelper.getCharacter(player).getSuit() instanceof BatmanBeyond) {
            // Wipes any earlier lock and both hit flags before the new use, so a kick hit stored
            // from a previous activation cannot block this one's kick.
            clearLockedTarget(player);
            LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
            // On the server while active, the animation is reset when flying with m_20142_ true,
            // or resumed otherwise. Every other case, including every client-side call, plays the
            // aim pose for the player's main arm.
            if (this.isActive(player) && !player.m_9236_().f_46443_) {
                if (PlayerHelper.isFlying(player) && player.m_20142_()) {
                    AnimationHelper.resetFramework(player);
                } else {
                    AnimationHelper.resumeAnimation(player);
                }
            } else {
                AnimationHelper.playAnimation(player, player.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM : LegendsAnimations.AIM_RIGHT_ARM);
            }
        } else if (player instanceof ServerPlayer serverPlayer) {
            serverPlayer.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.").m_130944_(new ChatFormatting[]{ChatFormatting.RED, ChatFormatting.ITALIC}));
        }
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.GRAPPLING_PULL;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // getLockedTarget returns null off a ServerLevel, so on the client lockedEntity starts
        // null each tick and the lock persists across ticks only on the server.
        if (event.getEntity() instanceof Player player) {
            LivingEntity lockedEntity = getLockedTarget(player);
            // After the active window, pinning continues while a lock, a successful pull and an
            // unexpired deadline all hold. Once any of them fails, the whole stored state is
            // cleared.
            if (!this.isActive(player)) {
                if (lockedEntity != null && hasPullHit(player) && shouldContinueHolding(player)) {
                    if (player instanceof ServerPlayer serverPlayer) {
                        yankToFrontAndHold(serverPlayer, lockedEntity, 2.0D, 1.55D, 2.8D, 0.75D);
                    }
                } else {
                    clearLockedTarget(player);
                }
            }
            // Trigger: fire hitscan once during the action window for this ability instance.
            else {
                Vec3 look = player.m_20154_();
                boolean inKick = AnimationHelper.getActiveAnimation(player).equals("animation.player.flying_kick");
                // Ticks 0 to 5 give the aim pose time before the grapple fires.
                if (getCurrentTick(player) > 5) {
                    // If we don't have a locked entity yet, do the hitscan once at this point.
                    if (lockedEntity == null && !inKick) {
                        // Uses getRange(player), the value stored by setAbility, rather than
                        // reading the field directly.
                        lockedEntity = findStraightGrappleTarget(player, getRange(player));

                        if (lockedEntity != null) {
                            // Initial pull hit + damage
                            boolean didHurt = lockedEntity.m_6469_(LegendsDamageSource.bludgeoning(lockedEntity.m_9236_(), lockedEntity, player, 40, true, false), getDamage(player));

                            if (!didHurt) {
                                // Miss -> no lock, no follow-up
                                lockedEntity = null;
                            } else {
                                // Storing the target, pull flag and deadline is what lets later
                                // ticks, and the inactive branch, keep pinning it.
                                setLockedTarget(player, lockedEntity);
                                setPullHit(player, true);
                                setHoldUntil(player, player.m_9236_().m_46467_() + (long) this.extraHoldTicks);

                                // Post-hit debuffs
                                LegendsAbilities.addEffect(lockedEntity, MobEffects.f_19597_, 40, 5);
                                LegendsAbilities.addEffect(lockedEntity, MobEffects.f_19613_, 20, 10);
                                LegendsAbilities.addEffect(lockedEntity, (MobEffect) LegendsAbilities.STAGGERED.get(), 20, 1);

                                // The framework is reset first. The jump, sounds and flying kick
                                // start only if no animation is still playing afterwards, and the
                                // second hit needs that kick animation.
                                AnimationHelper.resetFramework(player);
                                if (!AnimationHelper.isInAnimation(player)) {
                                    player.m_6135_();
                                    LegendsSounds.playSoundAtEntity(lockedEntity, LegendsSounds.SWING, 1, 1);
                                    LegendsSounds.playSoundAtEntity(lockedEntity, LegendsSounds.HIT, 1, 1);
                                    AnimationHelper.playAnimation(player, LegendsAnimations.FLYING_KICK);
                                }
                            }
                        }
                    }

                    // If it was pulled once, keep it steady between the two cutoffs.
                    if (lockedEntity != null && hasPullHit(player) && player instanceof ServerPlayer serverPlayer) {
                        // Runs every server tick after a successful pull, so the deadline trails
                        // the current game time by 8 until the ability ends. The inactive branch
                        // then carries the pin on.
                        setHoldUntil(player, player.m_9236_().m_46467_() + (long) this.extraHoldTicks);
                        // Holds the target 2.0 blocks ahead of the puller and 1.55 above its feet,
                        // moving it at most 2.8 blocks per tick and snapping once it is within
                        // 0.75.
                        yankToFrontAndHold(serverPlayer, lockedEntity, 2.0D, 1.55D, 2.8D, 0.75D);
                    }
                }

                // Kick damage lands at most once per activation: KickHit is set on success and
                // cleared only when the whole compound is removed. The window is ticks 6 to 19,
                // and a lock is required, so a kick without a prior pull hit deals nothing.
                if (inKick && getCurrentTick(player) > 5 && getCurrentTick(player) < 20 && lockedEntity != null && !hasKickHit(player)) {
                    boolean didHurt = lockedEntity.m_6469_(LegendsDamageSource.bludgeoning(lockedEntity.m_9236_(), lockedEntity, player, 40, false, false), 15);
                    if (didHurt) {
                        setKickHit(player, true);
                        LegendsAbilities.addEffect(lockedEntity, MobEffects.f_19597_, 40, 5);
                        LegendsAbilities.addEffect(lockedEntity, (MobEffect) LegendsAbilities.STAGGERED.get(), 30, 1);
                        LegendsSounds.playSoundAtEntity(lockedEntity, LegendsSounds.SWING, 1, 1);
                        LegendsSounds.playSoundAtEntity(lockedEntity, LegendsSounds.HIT, 1, 1);
                    }
                }

                if (AnimationHelper.getActiveAnimation(player).equals("animation.player.flying_kick")) {
                    if (getCurrentTick(player) < 20) {
                        // Adds a horizontal push along the look vector on each kick tick before
                        // tick 20: 0.4 when both m_20142_ and m_20096_ are false, otherwise 0.3.
                        // Looking along +Z, that adds 0.4 to Z velocity per tick, and Y is left
                        // unchanged.
                        double speed = !player.m_20142_() && !player.m_20096_() ? 0.4 : 0.3;
                        // Only force movement if we are NOT impaired.
                        if (!EntityHelper.isMovementImpaired(player)) {
                            player.m_20256_(player.m_20184_().m_82520_(look.f_82479_ * speed, 0, look.f_82481_ * speed));
                        }
                    }
                }
            }
        }
    }

    /**
     * Rejects null, entities failing m_6084_, the player itself, entities for which m_7307_ is
     * true, and marker armor stands. Both the scan and the stored-lock lookup use it, so a target
     * that stops qualifying also drops the lock.
     */
    private static boolean isValidTarget(Player player, LivingEntity entity) {
        if (entity == null) return false;
        if (!entity.m_6084_()) return false;
        if (entity == player) return false;
        if (player.m_7307_(entity)) return false;
        // Ignore marker stands
        if (entity instanceof ArmorStand stand && stand.m_31677_()) return false;
        return true;
    }

    /**
     * Returns the nearest qualifying entity whose eye lies within a narrow cone around the look
     * direction, or null. The query box spans eye to eye + look*range, grown by 0.4 on each side.
     * A diagonal ray makes that box wide, so the dot test does the real narrowing.
     */
    private static LivingEntity findStraightGrappleTarget(Player player, double range) {
        Vec3 eye = player.m_20299_(1.0F);
        Vec3 look = player.m_20252_(1.0F).m_82541_();

        double thickness = 0.40D;
        Vec3 tipEnd = eye.m_82549_(look.m_82490_(range));
        AABB tubeBox = new AABB(eye, tipEnd).m_82377_(thickness, thickness, thickness);

        LivingEntity best = null;
        // Starting at range both rejects entities farther away than range and lets each accepted
        // candidate tighten the bound, so the closest one wins.
        double bestDistance = range;

        // Lower = more forgiving
        final double MIN_DOT = 0.90D;

        for (LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, tubeBox)) {
            if (!player.m_142582_(entity)) continue;
            if (!isValidTarget(player, entity)) continue;

            // Use eye position (not feet)
            Vec3 toEntity = entity.m_20299_(1.0F).m_82546_(eye);
            double distance = toEntity.m_82553_();
            // The lower bound avoids normalizing a near-zero vector when an entity's eye sits on
            // the player's eye.
            if (distance > bestDistance || distance < 0.001D) continue;

            Vec3 dirToEntity = toEntity.m_82541_();
            double dot = dirToEntity.m_82526_(look);

            if (dot < MIN_DOT) continue; // must be aiming very straight-on

            if (!player.m_142582_(entity)) continue; // still ensure real line-of-sight

            bestDistance = distance;
            best = entity;
        }

        return best;
    }

    /**
     * Stores the target by UUID so later ticks can resolve it again through the server level.
     */
    private static void setLockedTarget(Player player, LivingEntity target) {
        CompoundTag data = player.getPersistentData().m_128469_(STRAIGHT_GRAPPLE_DATA);
        data.m_128362_(STRAIGHT_GRAPPLE_TARGET, target.m_20148_());
        // Putting the compound back under the key keeps the new entry even when no compound
        // existed and the read produced a fresh one.
        player.getPersistentData().m_128365_(STRAIGHT_GRAPPLE_DATA, data);
    }

    /**
     * Resolves the stored UUID on every call. On a server, a missing, non-living or
     * no-longer-valid entity clears the whole grapple compound before returning null. Off a
     * server, it returns null and leaves the data untouched.
     */
    private static LivingEntity getLockedTarget(Player player) {
        CompoundTag data = player.getPersistentData().m_128469_(STRAIGHT_GRAPPLE_DATA);
        if (!data.m_128403_(STRAIGHT_GRAPPLE_TARGET)) {
            return null;
        }

        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            Entity entity = serverLevel.m_8791_(data.m_128342_(STRAIGHT_GRAPPLE_TARGET));
            if (entity instanceof LivingEntity livingEntity && isValidTarget(player, livingEntity)) {
                return livingEntity;
            }

            clearLockedTarget(player);
            return null;
        }
        return null;
    }

    private static boolean hasPullHit(Player player) {
        // A missing key reads as false, so a fresh or cleared compound means no pull hit.
        return player.getPersistentData().m_128469_(STRAIGHT_GRAPPLE_DATA).m_128471_(STRAIGHT_GRAPPLE_PULL_HIT);
    }

    private static void setPullHit(Player player, boolean hit) {
        CompoundTag data = player.getPersistentData().m_128469_(STRAIGHT_GRAPPLE_DATA);
        data.m_128379_(STRAIGHT_GRAPPLE_PULL_HIT, hit);
        player.getPersistentData().m_128365_(STRAIGHT_GRAPPLE_DATA, data);
    }

    private static boolean hasKickHit(Player player) {
        return player.getPersistentData().m_128469_(STRAIGHT_GRAPPLE_DATA).m_128471_(STRAIGHT_GRAPPLE_KICK_HIT);
    }

    private static void setKickHit(Player player, boolean hit) {
        CompoundTag data = player.getPersistentData().m_128469_(STRAIGHT_GRAPPLE_DATA);
        data.m_128379_(STRAIGHT_GRAPPLE_KICK_HIT, hit);
        player.getPersistentData().m_128365_(STRAIGHT_GRAPPLE_DATA, data);
    }

    private static void setHoldUntil(Player player, long gameTime) {
        CompoundTag data = player.getPersistentData().m_128469_(STRAIGHT_GRAPPLE_DATA);
        data.m_128356_(STRAIGHT_GRAPPLE_HOLD_UNTIL, gameTime);
        player.getPersistentData().m_128365_(STRAIGHT_GRAPPLE_DATA, data);
    }

    /**
     * Requires the deadline key to exist, so a player who never landed a pull is never held. The
     * comparison is inclusive, so holding continues through the deadline tick itself.
     */
    private static boolean shouldContinueHolding(Player player) {
        CompoundTag data = player.getPersistentData().m_128469_(STRAIGHT_GRAPPLE_DATA);
        return data.m_128441_(STRAIGHT_GRAPPLE_HOLD_UNTIL)
                && player.m_9236_().m_46467_() <= data.m_128454_(STRAIGHT_GRAPPLE_HOLD_UNTIL);
    }

    /**
     * Removes the entire compound, not only the target key.
     */
    private static void clearLockedTarget(Player player) {
        player.getPersistentData().m_128473_(STRAIGHT_GRAPPLE_DATA);
    }

    /**
     * Pins the target at a point in front of the puller, moving it at most maxStepPerTick toward
     * that point and snapping once within lockDistance. For mobs, navigation is stopped and their
     * target is cleared on each call before moving.
     */
    private static void yankToFrontAndHold(ServerPlayer puller, LivingEntity target,
                                           double forwardOffset, double mouthDrop,
                                           double maxStepPerTick, double lockDistance) {
        if (target instanceof Mob mob) {
            mob.m_21573_().m_26573_();
            mob.m_6710_(null);
        }

        // Uses the full look vector with pitch, so looking up or down raises or lowers the hold
        // point.
        Vec3 look = puller.m_20154_().m_82541_();

        // Desired mid point = mouth + forward offset
        Vec3 mouth = puller.m_20182_().m_82520_(0.0D, mouthDrop, 0.0D);
        Vec3 desiredMid = mouth.m_82549_(look.m_82490_(forwardOffset));

        // Target mid point = center of its bounding box height
        Vec3 targetMid = target.m_20182_().m_82520_(0.0D, target.m_20206_() * 0.5D, 0.0D);

        Vec3 toDesired = desiredMid.m_82546_(targetMid);
        double dist = toDesired.m_82553_();

        // If we're close enough, SNAP to exact and stop
        if (dist <= lockDistance) {
            teleportExactlyToMid(puller, target, desiredMid);
            target.m_20256_(Vec3.f_82478_);
            target.f_19864_ = true;
            target.f_19812_ = true;
            target.f_19789_ = 0.0F;
            faceHeldTarget(puller, target);
            return;
        }

        // Otherwise move toward desired mid point (clamped)
        Vec3 dir = toDesired.m_82541_();
        // With the target 10 blocks away and no collision adjustment, it moves 2.8, 2.8, 2.8, then
        // 1.6 to reach the point. It snaps on the next tick, once the distance is under 0.75.
        double step = Math.min(dist, maxStepPerTick);

        Vec3 nextTargetMid = targetMid.m_82549_(dir.m_82490_(step));
        teleportExactlyToMid(puller, target, nextTargetMid);

        // Velocity is zeroed, both flags are set and f_19789_ is reset to 0 on every pinning tick,
        // matching the snap branch above.
        target.m_20256_(Vec3.f_82478_);
        target.f_19864_ = true;
        target.f_19812_ = true;
        target.f_19789_ = 0.0F;

        faceHeldTarget(puller, target);
    }

    /**
     * Converts the centre point to feet, shifts the current bounding box by the feet delta, and
     * lifts it out of blocks with resolveNoClipUp before moving the target. Server players move
     * through their connection and keep their own yaw and pitch; other entities move through
     * m_6021_.
     */
    private static void teleportExactlyToMid(ServerPlayer puller, LivingEntity target, Vec3 mid) {
        // Convert center-height mid point back into feet position (m_20182_ is feet)
        double feetY = mid.f_82480_ - (target.m_20206_() * 0.5D);
        Vec3 desiredFeet = new Vec3(mid.f_82479_, feetY, mid.f_82481_);

        AABB desiredAABB = target.m_20191_().m_82386_(
                desiredFeet.f_82479_ - target.m_20185_(),
                desiredFeet.f_82480_ - target.m_20186_(),
                desiredFeet.f_82481_ - target.m_20189_()
        );

        Vec3 resolvedFeet = resolveNoClipUp(target, desiredFeet, desiredAABB);

        if (target instanceof ServerPlayer spTarget) {
            spTarget.f_8906_.m_9774_(resolvedFeet.f_82479_, resolvedFeet.f_82480_, resolvedFeet.f_82481_,
                    spTarget.m_146908_(), spTarget.m_146909_());
        } else {
            target.m_6021_(resolvedFeet.f_82479_, resolvedFeet.f_82480_, resolvedFeet.f_82481_);
        }

        target.m_20256_(Vec3.f_82478_);
        target.f_19864_ = true;
        target.f_19812_ = true;
    }

    /**
     * Turns the target's eyes toward the puller's eye position, then passes its resulting yaw to
     * m_5616_ and m_5618_ so head and body agree.
     */
    private static void faceHeldTarget(ServerPlayer puller, LivingEntity target) {
        target.m_7618_(EntityAnchorArgument.Anchor.EYES, puller.m_146892_());
        target.m_5616_(target.m_146908_());
        target.m_5618_(target.m_146908_());
    }

    /**
     * Returns the desired feet position if that box is free. Otherwise it climbs in up to 8 steps,
     * each as far as Shapes.m_193135_ allows along Y within one block, so 8 blocks at most. It
     * stops early once free or when the allowed climb is about zero. If the lifted box is still
     * blocked, it keeps the desired X and Z at the target's current Y.
     */
    private static Vec3 resolveNoClipUp(LivingEntity target, Vec3 desiredFeetPos, AABB desiredAABB) {
        Level world = target.m_9236_();

        if (world.m_45756_(target, desiredAABB)) {
            return desiredFeetPos;
        }

        double climb = 0.0D;
        AABB step = desiredAABB;

        for (int i = 0; i < 8; i++) {
            if (world.m_45756_(target, step)) {
                break;
            }

            double collisionUp = Shapes.m_193135_(
                    Direction.Axis.Y,
                    step,
                    world.m_186434_(target, step),
                    1.0D
            );

            if (collisionUp <= 1.0e-6D) {
                break;
            }

            climb += collisionUp;
            step = step.m_82386_(0.0D, collisionUp, 0.0D);
        }

        Vec3 fixedFeetPos = desiredFeetPos.m_82520_(0.0D, climb, 0.0D);
        AABB fixedAABB = desiredAABB.m_82386_(0.0D, climb, 0.0D);

        if (!world.m_45756_(target, fixedAABB)) {
            return new Vec3(desiredFeetPos.f_82479_, target.m_20186_(), desiredFeetPos.f_82481_);
        }

        return fixedFeetPos;
    }


    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        LivingEntity entity = event.getLivingEntity();
        // Third-person drawing of the gun model at the main arm, limited to the first 20 ticks of
        // activity.
        if (this.isActive(entity) && event.getRenderer() instanceof PlayerRenderer renderer) {
            if (getCurrentTick(entity) <= 20) {
                PoseStack pose = event.getPoseStack();
                MultiBufferSource buffer = event.getMultiBufferSource();
                pose.m_85836_();
                renderer.m_7200_().m_6002_(entity.m_5737_(), pose);
                Vec3 look = entity.m_20154_();
                // Looking along +Z (0,0,1) gives atan2(1,0) = 90 degrees, so yaw 0 and pitch 0;
                // looking straight up gives pitch 90. Both angles are halved before rotating the
                // model.
                float yaw = (float) Math.toDegrees(Math.atan2(look.f_82481_, look.f_82479_)) - 90.0F;
                float pitch = (float) Math.toDegrees(Math.asin(look.f_82480_));
                pose.m_252781_(Axis.f_252529_.m_252977_(-pitch * 0.5F));
                pose.m_252781_(Axis.f_252436_.m_252977_(yaw * 0.5F));
                pose.m_85837_(-0.575, 0.1, -0.5);
                this.azRenderer.render(this, pose, buffer, event.getPackedLight());
                // The start command is dispatched on every rendered frame while the model is
                // drawn.
                StraightGrappleDispatcher.start(this);
                // Balances the push above, so the arm transform does not leak into later
                // rendering.
                pose.m_85849_();
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHand(RenderHandEvent event) {
        // First-person view always uses the local client player rather than an event entity.
        Player entity = Minecraft.m_91087_().f_91074_;
        if (this.isActive(entity)) {
            if (getCurrentTick(entity) <= 20) {
                PoseStack pose = event.getPoseStack();
                MultiBufferSource buffer = event.getMultiBufferSource();
                pose.m_85836_();
                // A fixed tilt and offset place the model in front of the camera, with only the
                // 20-tick window checked and no arm or look adjustment.
                pose.m_252781_(Axis.f_252529_.m_252977_(-80.0F));
                pose.m_85837_(0.07F, 0.4, -1);
                this.azRenderer.render(this, pose, buffer, event.getPackedLight());
                StraightGrappleDispatcher.start(this);
                pose.m_85849_();
            }
        }
    }

    @Override
    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {

    }

    /**
     * Sends the start animation to the controller named base_controller on the client side. That
     * name must match the controller registered by StraightGrappleAnimator.
     */
    public static class StraightGrappleDispatcher {
        /**
         * Created once and reused for every dispatch.
         */
        private static final AzCommand START = AzCommand.create("base_controller", "start");

        public static void start(IAzAnimatedAbility ability) {
            START.actions().forEach(azAction -> {
                azAction.handle(AzDispatchSide.CLIENT, ability.getAnimatorOrNull());
            });
        }
    }

    /**
     * Animator supplied through the renderer config. It registers one controller and returns the
     * same animation file for every ability instance.
     */
    public static class StraightGrappleAnimator extends AzAnimator<String, IAzAnimatedAbility> {
        public static final ResourceLocation animation = new ResourceLocation(
                "legends_superheroes", "animations/object/straight_grapple.animation.json");

        public void registerControllers(AzAnimationControllerContainer<IAzAnimatedAbility> azAnimationControllerContainer) {
            azAnimationControllerContainer.add(
                    AzAnimationController.builder(this, "base_controller").build()
            );
        }

        @Override
        @NotNull
        public ResourceLocation getAnimationLocation(IAzAnimatedAbility ability) {
            return animation;
        }
    }


}
