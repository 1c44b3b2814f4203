/*
 * Runs a lasso ability that binds one enemy in front of the player, drags it in and holds it
 * there, hits anything along the player's view, and punishes a bound target that is close.
 * onActivate starts the timed ability and resets the bind state. After that, update runs each tick
 * and acts in phases chosen by the current tick. The bound entity id and a "first hit done" flag
 * live in the player's persistent data, so activation, each tick and resetTicks share them. The
 * client registers listeners that draw the lasso model on the hand and in third person.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.AbilityCategory;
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
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.dispatch.AzDispatchSide;
import mod.azure.azurelib.animation.dispatch.command.AzCommand;

import net.minecraft.ChatFormatting;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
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
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.jetbrains.annotations.NotNull;

/**
 * Besides the timed ability, it reports itself restrictive while active and draws an
 * AzureLib-animated lasso model on the player.
 */
public class LassoBindAbility extends LegendsAssignableAbility implements IAzAnimatedAbility, IRestictiveAbility {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/lasso_of_truth.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/lasso_of_truth.png");
    /**
     * Ability length in ticks; update's phase windows (bind search ticks 8–19, hold ticks 8–21)
     * end inside this value.
     */
    private int duration = 22;
    private int damage = 5;
    /**
     * Total of 22 + 12*20 = 262 ticks; getDescription subtracts duration again, so the tooltip
     * shows only the 240-tick wait.
     */
    private int cooldown = duration + (12 * 20);
    /**
     * Passed to setAbility on activation; update reads it back through getRange as the search and
     * sweep length.
     */
    private float range = 15F;
    private final AzAbilityRenderer azRenderer;
    /**
     * Persistent-data key holding the bound entity's id; getLassoBindTarget maps its absence to
     * -1.
     */
    private static final String LASSO_BIND_TARGET_ID = "LassoBindTargetId";

    public LassoBindAbility(String name, MobEffectCategory eff, AbilityCategory cat, AbilityType type, int defaultCost) {
        super(name, eff, cat, type, defaultCost);

        // The renderer is built once per ability instance and reused by both render listeners.
        this.azRenderer = this.createAbilityRenderer();

        // The listeners are registered only on a client distribution, so a dedicated server never
        // adds rendering hooks.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderArmorLayerPost);
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHandPost);
        }
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.literal(ChatFormatting.GRAY + this.getDisplayName().getString()));
        list.add(Component.literal(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.literal(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.literal(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.literal(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.literal(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // Shows cooldown minus duration, which is 262 - 22 = 240 ticks, not the stored total.
        list.add(Component.literal(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.literal(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.literal(" "));
        list.add(Component.literal(ChatFormatting.GRAY + "Snare your enemy with the Lasso of Truth, silencing their attacks and abilities. Truth reveals them, reduces their damage dealt by 15%, and causes them to take 25% more damage for 2 seconds."));
        return list;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        // Restrictive for exactly as long as the ability is active, with no extra conditions.
        return this.isActive(livingEntity);
    }

    @Override
    public AzAbilityRendererConfig createRendererConfig() {
        return AzAbilityRendererConfig.builder(model, texture)
                .setAnimatorProvider(LassoBindAnimator::new)
                .build();
    }

    @Override
    public String getAnimationTag() {
        return SuperHeroesAnimations.LASSO_BIND.getName();
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Only works with an empty main hand; otherwise a server player gets a chat message and
        // nothing starts.
        if (player.getMainHandItem().isEmpty()) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.LASSO_BIND);
            LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), this.damage, cooldown, range);
            // Bind state left over from a previous use is cleared here, so the first update tick
            // begins with no bound target and the hit flag false.
            if (!player.level().f_46443_) {
                clearLassoBindTarget(player);
                setLassoBindHit(player, false);
            }
        } else if (player instanceof ServerPlayer serverPlayer) {
            serverPlayer.sendSystemMessage(Component.literal("Must have No weapon equipped to perform task.").withStyle(ChatFormatting.RED, ChatFormatting.ITALIC));
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof Player player)) return;

        if (isActive(player)) {
            // One lasso swing sound on each even tick from 2 to 10, five sounds in all.
            if (getCurrentTick(player) == 2 || getCurrentTick(player) == 4 || getCurrentTick(player) == 6 ||
                getCurrentTick(player) == 8 || getCurrentTick(player) == 10) {
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SWING_LASSO, 1, 1);
            }

            double distance = getRange(player);
            setDistance(player, distance, false);

            // From here on the code needs a ServerPlayer and its server level to look up the bound
            // entity by id.
            if (player.level().f_46443_) return;
            if (!(player instanceof ServerPlayer sp)) return;

            // Bind phase: on ticks 8 to 19, while nothing is bound, each tick searches again. The
            // first entity that hurt accepts becomes the bound target and gets the initial slow
            // and stagger effects.
            if (getCurrentTick(player) > 7 && getCurrentTick(player) < 20 && getLassoBindTarget(player) == -1) {
                LivingEntity target = findBestTargetInFront(player, distance);

                if (target == null) return;

                if (target.hurt(SuperHeroesDamageSource.lassoOfTruth(target.level(), target, player, 40, true, false), getDamage(player))) {
                    setLassoBindTarget(player, target.getId());
                    // Marks that the bound target already took its hit, so the sweep below does
                    // not damage it a second time on its first pass.
                    setLassoBindHit(player, true);
                    LegendsAbilities.addEffect(target, MobEffects.MOVEMENT_SLOWDOWN, 20 * 2, 5);
                    LegendsAbilities.addEffect(target, MobEffects.DIG_SLOWDOWN, 20, 10);
                    LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 10, 1);
                }
            }

            int id = getLassoBindTarget(player);
            // Every later phase needs a bound target; with none bound the tick ends here, so the
            // sweep and the close-range hit never run unbound.
            if (id == -1) return;

            Entity ent = sp.serverLevel().getEntity(id);
            // If the bound entity has left the level, is not living, or is dead, the state is
            // dropped and the bind search can run again on a later tick inside its window.
            if (!(ent instanceof LivingEntity target) || !target.isAlive()) {
                clearLassoBindTarget(player);
                setLassoBindHit(player, false);
                return;
            }

            // Hold phase, ticks 8 to 21: each tick the target is pulled toward the point 2 blocks
            // ahead and 1.55 up. Its velocity is then zeroed so it cannot drift between ticks.
            if (getCurrentTick(player) > 7 && getCurrentTick(player) < duration) {
                yankToFrontAndHold(sp, target, 2.0, 1.55, 2.8, 0.5);
                target.setDeltaMovement(Vec3.ZERO);
                target.f_19812_ = true;
            }

            // Sweep phase, ticks 11 to 19: every living, non-allied, visible entity in a box along
            // the view is hurt, slowed and yanked toward the same hold point.
            if (getCurrentTick(player) > 10 && getCurrentTick(player) < 20) {

                Vec3 origin = player.getEyePosition(1.0f);
                Vec3 dir = player.getViewVector(1.0f).normalize();
                double maxDist = distance;
                double radius = 0.20;
                // The box spans eye to eye plus view times range, inflated by 0.2. It is
                // axis-aligned, so a diagonal look covers a wider area than a thin ray would.
                AABB broadphase = new AABB(origin, origin.add(dir.scale(maxDist))).inflate(radius);

                for (LivingEntity living : player.level().getEntitiesOfClass(LivingEntity.class, broadphase)) {
                    if (!player.hasLineOfSight(living)) continue;
                    if (living == player || !living.isAlive()) continue;
                    if (player.isAlliedTo(living)) continue;
                    if (living instanceof ArmorStand stand && stand.isMarker()) continue;
                    if (!player.hasLineOfSight(living)) continue;
                    // the target was already damaged when it was first bound
                    boolean initialHit = living == target && getLassoBindHit(player);
                    // Entities whose hurt call returns false get no effects and are not pulled.
                    if (!initialHit) {
                        if (!living.hurt(SuperHeroesDamageSource.lassoOfTruth(living.level(), living, player, 40, true, false), getDamage(player))) continue;
                    }

                    LegendsAbilities.addEffect(living, MobEffects.MOVEMENT_SLOWDOWN, 20 * 2, 5);
                    LegendsAbilities.addEffect(living, MobEffects.DIG_SLOWDOWN, 20, 10);
                    LegendsAbilities.addEffect(living, LegendsAbilities.STAGGERED.get(), 10, 1);
                    yankToFrontAndHold(sp, living, 2.0, 1.55, 2.8, 0.75);
                }
                // The flag is cleared after the first sweep tick. On sweep ticks 12 to 19 the
                // bound target is hurt like any other entity in the box.
                setLassoBindHit(player, false);
            }

            // Close-range punish: from tick 8 on, while the bound target is within 3.5 blocks
            // (squared distance 12.25) and visible, it is snapped closer and takes a flat 10
            // damage. If hurt succeeds, it also gets the truth sound, stronger slow, stagger,
            // truth effect and resetAbilities.
            if (getCurrentTick(player) > 7) {
                double maxClose = 3.5;
                // The hold point is 2 blocks ahead, so a held target usually meets this distance
                // test on every tick in the hold phase.
                if (target.distanceToSqr(player) <= maxClose * maxClose && hasLineOfSightTight(player, target)) {
                    yankToFrontAndHold(sp, target, 2.0, 1.55, 2.8, 0.75);
                    target.setDeltaMovement(Vec3.ZERO);
                    if (target.hurt(SuperHeroesDamageSource.lassoOfTruth(target.level(), target, player, 40, false, false), 10f)) {
                        LegendsSounds.playSoundAtEntity(target, SuperHeroesSounds.TRUTH, 1, 1);
                        LegendsAbilities.addEffect(target, MobEffects.MOVEMENT_SLOWDOWN, (int) (20 * 2.5), 6);
                        LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 40, 1);
                        LegendsAbilities.addEffect(target, SuperHeroesAbilities.TRUTH_EFFECT.get(), 40, 1);
                        LegendsAbilities.resetAbilities(target);
                    }
                }
            }
        }
    }

    /**
     * Picks the nearest living, non-allied, visible entity whose eye lies within the range and
     * within the view cone. bestDist shrinks as matches are found, so order does not matter. With
     * visible mobs at 6 and 10 blocks, both in the cone, the 6-block one is returned.
     */
    private LivingEntity findBestTargetInFront(Player player, double maxDist) {
        Vec3 eyePos = player.getEyePosition(1.0f);
        Vec3 look = player.getViewVector(1.0f);
        Vec3 view = look.normalize();

        // Broad phase: the player's box stretched along the view by maxDist and inflated 0.4. The
        // exact cone test below does the real filtering.
        AABB tube = player.getBoundingBox()
                .expandTowards(view.scale(maxDist))
                .inflate(0.40);

        LivingEntity best = null;
        double bestDist = maxDist;

        for (LivingEntity living : player.level().getEntitiesOfClass(LivingEntity.class, tube)) {
            if (living == player || !living.isAlive()) continue;
            if (player.isAlliedTo(living)) continue;
            if (living instanceof ArmorStand stand && stand.isMarker()) continue;

            Vec3 to = living.getEyePosition(1.0f).subtract(eyePos);
            double dist = to.length();
            if (dist > bestDist) continue;
            // A distance near zero is skipped because normalizing that vector would not give a
            // usable direction.
            if (dist < 0.001) continue;

            Vec3 toDir = to.normalize();
            // A dot product of at least 0.90 keeps only entities within about 25.8 degrees of the
            // look direction.
            if (toDir.dot(view) < 0.90) continue;

            if (player.hasLineOfSight(living)) {
                best = living;
                bestDist = dist;
            }
        }

        return best;
    }

    private static boolean hasLineOfSightTight(Player player, LivingEntity target) {
        return player.hasLineOfSight(target);
    }

    /**
     * Yank target in front of puller, then HOLD it near that point.
     * Adds "hold assist" so knockback/physics can't drift them away over ticks.
     */
    private static void yankToFrontAndHold(ServerPlayer puller, LivingEntity target, double forward, double yOffset, double maxStepPerTick, double lockDistance) {
        // Mobs lose their current path and attack target on every call, so they cannot walk or
        // attack out of the hold.
        if (target instanceof Mob mob) {
            mob.getNavigation().stop();
            mob.setTarget(null);
        }

        Vec3 look = puller.getLookAngle().normalize();
        // The goal point is the puller's feet plus yOffset up plus the look vector times forward.
        // Because the look vector includes pitch, looking up or down raises or lowers the hold
        // point.
        Vec3 desiredMid = puller.position()
                .add(0, yOffset, 0)
                .add(look.scale(forward));

        // The target is measured from its vertical middle, which matches how teleportExactlyToMid
        // turns a midpoint back into feet position.
        Vec3 currentMid = target.position().add(0, target.getBbHeight() * 0.5, 0);
        Vec3 delta = desiredMid.subtract(currentMid);
        double dist = delta.length();

        // Within lockDistance the target is snapped exactly onto the goal and all motion is
        // cleared.
        if (dist <= lockDistance) {
            teleportExactlyToMid(puller, target, desiredMid);
            target.setDeltaMovement(Vec3.ZERO);
            target.f_19812_ = true;
            target.f_19789_ = 0.0F;
            return;
        }

        Vec3 dir = delta.normalize();
        // Otherwise it moves at most maxStepPerTick per call. A target 10 blocks away with steps
        // of 2.8 is 7.2, then 4.4, then 1.6 away; the next call moves the remaining 1.6 blocks.
        double step = Math.min(dist, maxStepPerTick);
        Vec3 nextMid = currentMid.add(dir.scale(step));

        teleportExactlyToMid(puller, target, nextMid);

        // The velocity is set to the step just taken, so the target carries its motion along the
        // pull direction rather than stopping dead between teleports.
        target.setDeltaMovement(dir.scale(step));
        target.f_19812_ = true;
        target.f_19789_ = 0.0F;
    }

    private static void teleportExactlyToMid(ServerPlayer puller, LivingEntity target, Vec3 midPos) {
        // The goal midpoint becomes a feet position by subtracting half the target's height.
        double desiredFeetY = midPos.f_82480_ - target.getBbHeight() * 0.5;
        Vec3 desiredPos = new Vec3(midPos.f_82479_, desiredFeetY, midPos.f_82481_);

        // The current bounding box is shifted by the feet offset, giving the box the target would
        // occupy at the goal for the collision check.
        AABB boxAtDesired = target.getBoundingBox().move(
                desiredPos.f_82479_ - target.getX(),
                desiredPos.f_82480_ - target.getY(),
                desiredPos.f_82481_ - target.getZ()
        );

        Vec3 resolved = resolveNoClipUp(target, desiredPos, boxAtDesired);

        // A ServerPlayer target is moved through its f_8906_ teleport with its own rotation kept;
        // other entities use teleportTo.
        if (target instanceof ServerPlayer spTarget) {
            spTarget.f_8906_.teleport(
                    resolved.f_82479_, resolved.f_82480_, resolved.f_82481_,
                    spTarget.getYRot(), spTarget.getXRot()
            );
        } else {
            target.teleportTo(resolved.f_82479_, resolved.f_82480_, resolved.f_82481_);
        }
    }

    /**
     * Break any stair/dirt/semi-solid stuck by pushing the target upward until it no longer collides.
     * Lifts by the collision resolve amount on +Y, at most 8 times; if it still collides, keeps the current Y.
     */
    private static Vec3 resolveNoClipUp(LivingEntity target, Vec3 desiredFeetPos, AABB desiredBox) {
        Level level = target.level();
        // With no collision at the goal, the goal is used unchanged.
        if (level.noCollision(target, desiredBox)) return desiredFeetPos;

        double totalUp = 0.0;
        AABB box = desiredBox;

        for (int i = 0; i < 8; i++) {
            if (level.noCollision(target, box)) break;
            // Each pass asks Shapes.collide how far the box can move up along Y, at most 1.0,
            // against the block collisions at the box. A result at or below 1e-6 means no lift is
            // possible and the loop stops.
            double step = Shapes.collide(Direction.Axis.Y, box, level.getBlockCollisions(target, box), 1.0);
            if (step <= 1.0e-6) break;
            totalUp += step;
            box = box.move(0, step, 0);
        }

        Vec3 fixed = desiredFeetPos.add(0, totalUp, 0);
        AABB finalBox = desiredBox.move(0, totalUp, 0);
        // The fallback keeps the goal X and Z but uses the target's current Y, so horizontal
        // pulling still happens when lifting cannot clear the blocks.
        if (!level.noCollision(target, finalBox)) return new Vec3(desiredFeetPos.f_82479_, target.getY(), desiredFeetPos.f_82481_);
        return fixed;
    }

    private static void setLassoBindTarget(Player p, int id) {
        p.getPersistentData().putInt(LASSO_BIND_TARGET_ID, id);
    }

    private static int getLassoBindTarget(Player p) {
        // Returns -1 when no target is stored; entity ids are compared against -1 elsewhere as the
        // "none bound" value.
        return p.getPersistentData().contains(LASSO_BIND_TARGET_ID) ? p.getPersistentData().getInt(LASSO_BIND_TARGET_ID) : -1;
    }

    private static void clearLassoBindTarget(Player p) {
        p.getPersistentData().remove(LASSO_BIND_TARGET_ID);
        // The "LassoBindTruthApplied" key is removed together with the target id.
        p.getPersistentData().remove("LassoBindTruthApplied");
    }

    private static final String LASSO_BIND_HIT = "LassoBindDidHit";

    private static void setLassoBindHit(Player p, boolean value) {
        p.getPersistentData().putBoolean(LASSO_BIND_HIT, value);
    }

    private static boolean getLassoBindHit(Player p) {
        // A missing key reads as false, so a player who never used the ability counts as not hit.
        return p.getPersistentData().getBoolean(LASSO_BIND_HIT);
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean playSounds) {
        super.resetTicks(entity, playSounds);
        // The server-side bind state is cleared whenever ticks reset, so a later activation cannot
        // reuse an old target id.
        if (!entity.level().f_46443_) {
            if (entity instanceof Player p) {
                clearLassoBindTarget(p);
                setLassoBindHit(p, false);
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);

        LivingEntity livingEntity = event.getLivingEntity();
        // Drawn only while active and only for player renderers, anchored to the player's main
        // arm.
        if (!this.isActive(livingEntity)) return;

        if (event.getRenderer() instanceof PlayerRenderer renderer) {
            PoseStack poseStack = event.getPoseStack();
            MultiBufferSource bufferSource = event.getMultiBufferSource();

            poseStack.pushPose();
            renderer.getModel().translateToHand(livingEntity.getMainArm(), poseStack);
            poseStack.mulPose(Axis.XP.rotationDegrees(120.0F));
            poseStack.mulPose(Axis.ZP.rotationDegrees(-180.0F));
            poseStack.scale(0.85f, 0.85f, 0.85f);
            poseStack.translate(-0.5, -0.40, -1.0);
            this.azRenderer.render(this, poseStack, bufferSource, 15728880);
            // After each render, the lasso_bind command runs on the client against this ability's
            // animator.
            LassoBindDispatcher.lassoBind(this);
            poseStack.popPose();
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        super.renderPlayerHandPost(event);

        Player player = event.getPlayer();
        if (!this.isActive(player)) return;
        // In first person only the right arm's post-render event draws the lasso, so it appears
        // once per frame.
        if (event.getSide() != HumanoidArm.RIGHT) return;

        PoseStack poseStack = event.getPoseStack();
        MultiBufferSource bufferSource = event.getMultiBufferSource();

        poseStack.pushPose();
        event.getRenderer().getModel().translateToHand(HumanoidArm.RIGHT, poseStack);
        // After tick 9 the lasso switches to a second, thrown hand pose; before that it uses the
        // same pose as the third-person render.
        if (getCurrentTick(player) > 9) {
            poseStack.mulPose(Axis.XP.rotationDegrees(180.0F));
            poseStack.mulPose(Axis.ZP.rotationDegrees(-160.0F));
            poseStack.translate(-0.25, 0.25, -0.4);
        } else {
            poseStack.mulPose(Axis.XP.rotationDegrees(120.0F));
            poseStack.mulPose(Axis.ZP.rotationDegrees(-180.0F));
            poseStack.translate(-0.5, -0.40, -1.0);
        }
        poseStack.scale(0.85f, 0.85f, 0.85f);

        this.azRenderer.render(this, poseStack, bufferSource, 15728880);
        LassoBindDispatcher.lassoBind(this);
        poseStack.popPose();
    }

    @Override
    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> animator) {
    }

    private static class LassoBindDispatcher {
        /**
         * Targets the "base_controller" that LassoBindAnimator registers, so the two names must
         * stay in sync.
         */
        private static final AzCommand LASSO_BIND = AzCommand.create("base_controller", "lasso_bind");

        public static void lassoBind( IAzAnimatedAbility abil) {
            // Each action of the command is run on the client side against the ability's current
            // animator.
            LASSO_BIND.actions().forEach(azAction -> azAction.handle(AzDispatchSide.CLIENT, abil.getAnimatorOrNull()));
        }
    }

    private static class LassoBindAnimator extends AzAnimator<String, IAzAnimatedAbility> {
        public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/item/lasso_of_truth.animation.json");

        public void registerControllers(AzAnimationControllerContainer<IAzAnimatedAbility> container) {
            // Registers the single controller that the dispatcher's lasso_bind command drives.
            container.add(AzAnimationController.builder(this, "base_controller").build(), new AzAnimationController[0]);
        }

        @Override
        @NotNull
        public ResourceLocation getAnimationLocation(IAzAnimatedAbility iAzAnimatedAbility) {
            // Every ability instance uses the same animation file.
            return animation;
        }
    }
}
