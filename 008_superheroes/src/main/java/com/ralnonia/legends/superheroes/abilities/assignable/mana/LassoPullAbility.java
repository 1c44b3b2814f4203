/*
 * Implements a lasso ability that, after a ten-tick windup, damages and binds one living target in
 * the caster's view, then drags it to a point in front of the caster every tick. During windup,
 * findHitscanTarget snapshots the best target into aimedTargets. Once the current tick reaches 10,
 * execute fires once per cast: it resolves that snapshot and either binds the target or spawns a
 * miss whip. The bound target's entity id sits in the player's persistent data, and update keeps
 * pulling it while the ability is active. resetTicks then turns it into a 20-tick post-hold that
 * tickPostHold drains, and onActivate clears anything left over from an earlier cast.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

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
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.events.RenderPlayerHandEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.animation.abilities.LassoPullAnimator;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesCombatHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import mod.azure.azurelib.animation.AzAnimator;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class LassoPullAbility extends LegendsAssignableAbility implements IAzAnimatedAbility {
    /**
     * Minimum cosine between the look direction and the direction to a target. acos(0.96) is about
     * 16.3 degrees, so targets must sit within that half-angle of the crosshair.
     */
    private static final double TARGET_DOT = 0.96;
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/lasso_of_truth.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/lasso_of_truth.png");

    private int duration = 21;
    private int damage = 5;
    /**
     * Evaluates to 21 + 240 = 261 ticks. The description subtracts duration again, so it shows
     * only the 240-tick remainder.
     */
    private int cooldown = duration + (4 * 60);
    private float range = 40F;
    private AzAbilityRenderer azRenderer = createAbilityRenderer();

    /**
     * Key in the caster's persistent data that holds the bound target's entity id. getPullTarget
     * treats a missing key as -1, meaning no target is bound.
     */
    private static final String PULL_TARGET_ID = "LassoPullTargetId";
    /**
     * Filled by resetTicks and drained by tickPostHold; postHoldTicks always gets an entry in the
     * same call, and clearPostHold removes both together.
     */
    private final Map<UUID, Integer> postHoldTargets = new HashMap<>();
    private final Map<UUID, Integer> postHoldTicks = new HashMap<>();
    private final Map<UUID, Integer> tetherLines = new HashMap<>();      // bind tether spawned when the lasso catches a target
    private final Map<UUID, Integer> windupLines = new HashMap<>();      // the held spin tether during windup
    private final Map<UUID, Integer> aimedTargets = new HashMap<>();     // aim snapshot, consumed when the cast fires
    private final Set<UUID> castFired = new HashSet<>();                 // one bind per cast

    public LassoPullAbility(String id, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int defaultCost) {
        super(id, category, categoryType, type, defaultCost);
        // The render listeners are added only in a client distribution, so the
        // renderArmorLayerPost and renderPlayerHandPost overrides never run on a dedicated server.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderArmorLayerPost);
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHandPost);
        }
    }

    @Override
    public List<Component> getDescription() {
        List<Component> lines = new ArrayList<>();
        lines.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        lines.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        lines.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        lines.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        lines.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        lines.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // Shows the cooldown without the active duration, so the defaults display 240 ticks rather
        // than 261.
        lines.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        lines.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        lines.add(Component.m_237113_(" "));
        lines.add(Component.m_237113_(ChatFormatting.GRAY + "Bind a target with the Lasso of Truth, cancel their active moves, and pull them in front of you. Holds them there for one second after the cast ends and applies Truth, revealing them, reducing their damage dealt by 15%, and increasing damage taken by 25%, alongside Slow, Weakness, Stagger, and Vulnerable."));

        return lines;
    }

    @Override
    public AzAbilityRendererConfig createRendererConfig() {
        return AzAbilityRendererConfig.builder(model, texture)
                .setRenderType(RenderType.m_110460_(texture, true))
                .setAnimatorProvider(LassoPullAnimator::new)
                .build();
    }

    @Override
    public String getAnimationTag() {
        return SuperHeroesAnimations.LASSO_PULL.getName();
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> directions) {
        // Clears the previous cast's post-hold (and its bind tether), the stored pull target and
        // the windup state before anything new is set, so a recast cannot inherit an old target or
        // a second fired flag.
        clearPostHold(player);
        clearPullTarget(player);
        clearCastState(player);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.LASSO_PULL);
        LegendsAbilities.setAbility(player,this, duration, getDefaultCost(), damage, cooldown, this.range);
        if (!player.m_9236_().f_46443_) {
            // The spin tether's id is kept so discardWindupLine can remove the entity when the
            // cast fires or the ability resets.
            windupLines.put(player.m_20148_(), SuperHeroesCombatHelper.spawnLassoOverheadSpinTether(player, 11));
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof Player player)) return;

        // Runs before the isActive check, so a held target keeps being pulled after the ability
        // itself has ended.
        tickPostHold(player);

        if (!isActive(player)) return;

        // Five swing sounds, on ticks 2, 4, 6, 8 and 10, which is the windup window before the
        // cast fires.
        if (getCurrentTick(player) == 2 || getCurrentTick(player) == 4 || getCurrentTick(player) == 6 || getCurrentTick(player) == 8 || getCurrentTick(player) == 10) {
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SWING_LASSO, 1.0F, 1.0F);
        }

        double distance = this.getRange(player);
        this.setDistance(player, distance, false);

        // Everything below needs a ServerPlayer on the server side: targeting, binding and moving
        // the target.
        if (player.m_9236_().f_46443_ || !(player instanceof ServerPlayer sp)) return;

        // Snapshot the aimed target while still in windup so release never re-acquires the wrong thing.
        if (getCurrentTick(player) <= 10 && getPullTarget(player) == -1) {
            LivingEntity aimedTarget = findHitscanTarget(player, distance);
            // The snapshot is overwritten only when a target is found, so a tick where the aim
            // briefly slips keeps the last good target.
            if (aimedTarget != null) aimedTargets.put(player.m_20148_(), aimedTarget.m_19879_());
        }

        LivingEntity target = resolvePullTarget(sp);
        // Pulling starts only after tick 10, once execute has had the chance to bind. The
        // arguments place the target 2 blocks ahead with its middle 1.55 above the caster's feet,
        // moving at most 2.8 blocks per tick and snapping once within 0.75.
        if (getCurrentTick(player) > 10 && target != null && isValidTarget(player,target)) {
            yankToFrontAndHold(sp, target, 2.0, 1.55, 2.8, 0.75);
        }
    }

    @Override
    public void resetTicks(LivingEntity livingEntity, boolean sendPacket) {
        // The pull target must be copied into the post-hold maps before clearPullTarget below
        // erases it. Its 20 ticks give the one-second hold after the cast ends.
        if (!livingEntity.m_9236_().f_46443_ && livingEntity instanceof Player sp && getPullTarget(sp) != -1) {
            postHoldTargets.put(sp.m_20148_(), getPullTarget(sp));
            postHoldTicks.put(sp.m_20148_(), 20);
        }
        super.resetTicks(livingEntity, sendPacket);
        // Cleared after super.resetTicks, so the next cast starts with no bound target, no aim
        // snapshot and no fired flag.
        if (!livingEntity.m_9236_().f_46443_ && livingEntity instanceof Player sp) {
            clearPullTarget(sp);
            clearCastState(sp);
        }
    }

    /**
     * Each call yanks the held target once, then counts down. Starting from 20, the calls at 20
     * through 2 store 19 through 1, and the call at 1 clears, giving 20 yanks. The hold also ends
     * early if the id no longer resolves to a living entity or the target becomes invalid.
     */
    private void tickPostHold(Player puller) {
        UUID id = puller.m_20148_();
        Integer ticks = postHoldTicks.get(id);
        Integer targetId = postHoldTargets.get(id);
        if (ticks == null || targetId == null || puller.m_9236_().f_46443_ || !(puller instanceof ServerPlayer sp)) return;
        if (!(puller.m_9236_().m_6815_(targetId) instanceof LivingEntity target) || !isValidTarget(puller,target)) {
            clearPostHold(puller);
            return;
        }

        yankToFrontAndHold(sp, target, 2.0, 1.55, 2.8, 0.75);
        if (ticks <= 1) clearPostHold(puller);
        else postHoldTicks.put(id, ticks - 1);
    }

    private void clearPostHold(Player puller) {
        UUID id = puller.m_20148_();
        postHoldTargets.remove(id);
        postHoldTicks.remove(id);
        // The bind tether spawned by bindTarget is tied to the hold and is removed together with
        // it.
        Integer lineId = tetherLines.remove(id);
        if (lineId != null && puller.m_9236_().m_6815_(lineId) != null) puller.m_9236_().m_6815_(lineId).m_146870_();
    }

    @Override
    public void execute(LivingEntity livingEntity) {
        super.execute(livingEntity);
        double distance = this.getRange(livingEntity);
        this.setDistance(livingEntity, distance, false);

        // Once a target is bound, execute does no more scanning or firing for this cast.
        if (!(livingEntity instanceof Player player) || livingEntity.m_9236_().f_46443_ || getPullTarget(player) != -1) return;

        int tick = getCurrentTick(livingEntity);

        // Keep the aim snapshot fresh-ish during the spin up until the cast fires.
        LivingEntity closest = findHitscanTarget(player, distance);
        // Refreshed on every execute call before the fire check, so the aim taken at the firing
        // tick wins.
        if (closest != null) aimedTargets.put(player.m_20148_(), closest.m_19879_());

        // castFired.add returns false when the UUID is already present, so only the first call at
        // tick 10 or later fires. Later calls in the same cast return here.
        if (tick < 10 || !castFired.add(player.m_20148_())) return;

        discardWindupLine(player);

        LivingEntity target = resolveAimedTarget(player, distance);
        // A successful bind ends the cast. Otherwise the whip misses, aimed at the resolved
        // target's box centre if the damage failed, or straight ahead when nothing was resolved.
        if (target != null && bindTarget(player, target)) return;

        spawnMissCast(player, target == null ? null : target.m_20191_().m_82399_(), distance);
    }

    // Cylinder sweep: a target inside the view cone of `range` wins; among them the best
    // blend of on-axis closeness and line distance takes it.
    private LivingEntity findHitscanTarget(Player player, double distance) {
        Vec3 eyePos = player.m_20299_(1.0F);
        Vec3 viewVector = player.m_20252_(1.0F).m_82541_();
        // Radius of the cone's mouth at full range. With the default 40 it is 40 * sqrt(1 -
        // 0.9216) = 40 * 0.28 = 11.2 blocks.
        double coneRadius = distance * Math.sqrt(1.0 - TARGET_DOT * TARGET_DOT);
        // A coarse box for the entity query: the caster's box stretched along the view to full
        // range, then inflated by the cone radius. The loop below filters it exactly.
        AABB tube = player.m_20191_()
                .m_82369_(viewVector.m_82490_(distance))
                .m_82400_(coneRadius);

        LivingEntity closest = null;
        double bestScore = Double.MAX_VALUE;
        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, tube)) {
            // Targets must also pass the m_142582_ check from the caster before any geometry is
            // computed.
            if (!isValidTarget(player,living) || !player.m_142582_(living)) continue;
            Vec3 toTarget = living.m_20191_().m_82399_().m_82546_(eyePos);
            double targetDistance = toTarget.m_82553_();
            // Rejects targets past the range, and near-zero distances whose direction could not be
            // normalised.
            if (targetDistance > distance || targetDistance < 0.001) continue;
            double dot = toTarget.m_82541_().m_82526_(viewVector);
            if (dot < TARGET_DOT) continue;
            // Angle dominates distance. A target at dot 0.99 and 20 of 40 blocks scores 0.08 +
            // 0.075 = 0.155, which beats one at dot 0.97 and 5 blocks: 0.24 + 0.019 = 0.259.
            double score = (1.0 - dot) * 8.0 + (targetDistance / distance) * 0.15;
            if (score < bestScore) {
                bestScore = score;
                closest = living;
            }
        }
        return closest;
    }

    // Clears immunity frames so the hit can land; the target is only bound and debuffed
    // when the damage goes through.
    private boolean bindTarget(Player player, LivingEntity target) {
        // Invulnerability ticks are zeroed first, so the hit is not absorbed by a recent earlier
        // hit.
        target.f_19802_ = 0;
        if (!target.m_6469_(SuperHeroesDamageSource.lassoOfTruth(target.m_9236_(), target, player, 40, true, false),
                this.getDamage(player))) return false;

        // Binding and every effect below happen only after the damage call returned true.
        setPullTarget(player, target.m_19879_());
        // Effects are applied as (effect, duration in ticks, amount), ranging from 20 to 40 ticks.
        LegendsAbilities.addEffect(target, MobEffects.f_19597_, 30, 10);
        LegendsAbilities.addEffect(target, MobEffects.f_19613_, 20, 10);
        LegendsAbilities.addEffect(target, (MobEffect) LegendsAbilities.STAGGERED.get(), 30, 1);
        LegendsAbilities.addEffect(target, (MobEffect) LegendsAbilities.VULNERABLE.get(), 40, 25);
        LegendsAbilities.addEffect(target, (MobEffect) SuperHeroesAbilities.TRUTH_EFFECT.get(), 40, 0);
        LegendsAbilities.resetAbilities(target);

        // The tether's id is stored so clearPostHold can discard it when the hold ends.
        tetherLines.put(player.m_20148_(), SuperHeroesCombatHelper.spawnLassoBindTether(player, target));
        return true;
    }

    // The whip resolved on release: a cached aimed target that is still valid and in range.
    private LivingEntity resolveAimedTarget(Player player, double distance) {
        // remove consumes the snapshot, so a stale aim cannot carry over into a later cast.
        Integer targetId = aimedTargets.remove(player.m_20148_());
        if (targetId == null || !(player.m_9236_().m_6815_(targetId) instanceof LivingEntity target)) return null;
        // The target is rechecked at release, because it may have died or moved beyond the range
        // since the snapshot was taken.
        if (!isValidTarget(player,target) || player.m_20270_(target) > distance) return null;
        return target;
    }

    // The whip is cracked at the aimed target's body when there is one, else at the point
    // `distance` along the look direction; either way clipped by terrain.
    private void spawnMissCast(Player player, Vec3 preferredEndpoint, double distance) {
        Vec3 start = player.m_146892_();
        Vec3 end = preferredEndpoint != null
                ? preferredEndpoint
                : start.m_82549_(player.m_20154_().m_82541_().m_82490_(distance));
        // The whip line is clipped against block colliders, ignoring fluids. A MISS result keeps
        // the full endpoint; otherwise the whip stops at the hit location.
        BlockHitResult blockHit = player.m_9236_().m_45547_(new ClipContext(start, end,
                ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
        Vec3 endpoint = blockHit.m_6662_() == HitResult.Type.MISS ? end : blockHit.m_82450_();
        SuperHeroesCombatHelper.spawnLassoWhipMiss(player, endpoint, 10);
    }

    /**
     * Called from onActivate and resetTicks, so every cast begins and ends without a snapshot,
     * fired flag or windup tether.
     */
    private void clearCastState(Player player) {
        aimedTargets.remove(player.m_20148_());
        castFired.remove(player.m_20148_());
        discardWindupLine(player);
    }

    private void discardWindupLine(Player player) {
        Integer lineId = windupLines.remove(player.m_20148_());
        if (lineId != null && player.m_9236_().m_6815_(lineId) != null) {
            player.m_9236_().m_6815_(lineId).m_146870_();
        }
    }

    /**
     * Moves the target's body middle toward a point ahead of the puller's look. Example with the
     * puller still, 10 blocks and a 2.8 step: 10 → 7.2 → 4.4 → 1.6. The next step of 1.6 lands on
     * the point, and the following tick locks it with zero velocity.
     */
    private static void yankToFrontAndHold(ServerPlayer puller, LivingEntity target, double forward, double yOffset, double maxStepPerTick, double lockDistance) {
        if (target instanceof Mob mob) {
            mob.m_21573_().m_26573_();
            mob.m_6710_(null);
        }

        Vec3 look = puller.m_20154_().m_82541_();
        Vec3 desiredMid = puller.m_20182_().m_82520_(0.0, yOffset, 0.0).m_82549_(look.m_82490_(forward));
        Vec3 currentMid = target.m_20182_().m_82520_(0.0, target.m_20206_() * 0.5, 0.0);
        Vec3 delta = desiredMid.m_82546_(currentMid);
        double dist = delta.m_82553_();

        // Within lockDistance the target is placed exactly on the point and held motionless, so it
        // does not jitter around it.
        if (dist <= lockDistance) {
            teleportExactlyToMid(puller, target, desiredMid);

            target.m_20256_(Vec3.f_82478_);
            target.f_19864_ = true;
            target.f_19789_ = 0.0F;
            return;
        }

        Vec3 dir = delta.m_82541_();
        // Step is capped by the remaining distance, so the pull never overshoots the point.
        double step = Math.min(dist, maxStepPerTick);
        Vec3 nextMid = currentMid.m_82549_(dir.m_82490_(step));
        teleportExactlyToMid(puller, target, nextMid);

        // Velocity matches this tick's pull step.
        target.m_20256_(dir.m_82490_(step));
        target.f_19864_ = true;
        target.f_19789_ = 0.0F;
    }

    private static void teleportExactlyToMid(ServerPlayer puller, LivingEntity target, Vec3 midPos) {
        // Turns the mid-body point back into a feet position by subtracting half the target's
        // height.
        double desiredFeetY = midPos.f_82480_ - (target.m_20206_() * 0.5);
        Vec3 desiredPos = new Vec3(midPos.f_82479_, desiredFeetY, midPos.f_82481_);
        // The target's current box is shifted by the difference between the desired and current
        // feet positions, so collision is tested where the target would stand.
        AABB boxAtDesired = target.m_20191_().m_82386_(
                desiredPos.f_82479_ - target.m_20185_(),
                desiredPos.f_82480_ - target.m_20186_(),
                desiredPos.f_82481_ - target.m_20189_()
        );
        Vec3 resolved = resolveNoClipUp(target, desiredPos, boxAtDesired);

        // Player targets are moved through their connection, keeping their own yaw and pitch.
        // Other entities go through m_6021_.
        if (target instanceof ServerPlayer spTarget) {
            spTarget.f_8906_.m_9774_(resolved.f_82479_, resolved.f_82480_, resolved.f_82481_, spTarget.m_146908_(), spTarget.m_146909_());
        } else {
            target.m_6021_(resolved.f_82479_, resolved.f_82480_, resolved.f_82481_);
        }
    }

    /**
     * Returns the desired feet position if the box is free. Otherwise it makes up to 8 upward
     * passes; each pass computes a Y offset from the box and nearby collision shapes with 1.0
     * requested, and ends the loop when that offset is 1.0E-6 or less.
     */
    private static Vec3 resolveNoClipUp(LivingEntity target, Vec3 desiredFeetPos, AABB desiredBox) {
        Level level = target.m_9236_();

        if (level.m_45756_(target, desiredBox)) return desiredFeetPos;

        double totalUp = 0.0;
        AABB box = desiredBox;

        for (int i = 0; i < 8 && !level.m_45756_(target, box); i++) {
            double step = Shapes.m_193135_(Direction.Axis.Y, box, level.m_186434_(target, box), 1.0);

            if (step <= 1.0E-6) break;
            totalUp += step;
            box = box.m_82386_(0.0, step, 0.0);
        }

        Vec3 fixed = desiredFeetPos.m_82520_(0.0, totalUp, 0.0);
        AABB finalBox = desiredBox.m_82386_(0.0, totalUp, 0.0);

        // Unfixable collision: don't place them inside geometry.
        if (!level.m_45756_(target, finalBox)) {
            // Falls back to the desired x and z with the target's current feet height.
            return new Vec3(desiredFeetPos.f_82479_, target.m_20186_(), desiredFeetPos.f_82481_);
        }

        return fixed;
    }

    private static void setPullTarget(Player player, int id) {
        player.getPersistentData().m_128405_(PULL_TARGET_ID, id);
    }

    /**
     * Returns -1 when no target is stored; callers compare against -1 to mean nothing is bound.
     */
    private static int getPullTarget(Player player) {
        return player.getPersistentData().m_128441_(PULL_TARGET_ID) ? player.getPersistentData().m_128451_(PULL_TARGET_ID) : -1;
    }

    private static LivingEntity resolvePullTarget(ServerPlayer player) {
        int targetId = getPullTarget(player);

        // Yields null when the id is -1 or no longer resolves to a living entity.
        return player.m_284548_().m_6815_(targetId) instanceof LivingEntity living ? living : null;
    }

    private static void clearPullTarget(Player player) {
        player.getPersistentData().m_128473_(PULL_TARGET_ID);
    }

    /**
     * A target must be non-null, pass m_6084_, not be the caster, fail m_7307_ for the caster, and
     * not be an ArmorStand for which m_31677_ is true.
     */
    private static boolean isValidTarget(Player player, LivingEntity target) {
        return target != null
                && target.m_6084_()
                && target != player
                && !player.m_7307_(target)
                && !(target instanceof ArmorStand stand && stand.m_31677_());
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        LivingEntity living = event.getLivingEntity();
        // Draws only while the ability is active and the renderer is a PlayerRenderer. The push
        // and pop below keep the transforms from leaking into later layers.
        if (this.isActive(living) && event.getRenderer() instanceof PlayerRenderer renderer) {
            PoseStack stack = event.getPoseStack();
            MultiBufferSource bufferSource = event.getMultiBufferSource();

            stack.m_85836_();
            ((PlayerModel) (Object) renderer.m_7200_()).m_6002_(living.m_5737_(), stack);

            stack.m_252781_(Axis.f_252529_.m_252977_(120.0F));
            stack.m_252781_(Axis.f_252403_.m_252977_(-180F));
            stack.m_85841_(0.85F, 0.85F, 0.85F);
            stack.m_85837_(-0.5, -0.4, -1);
            azRenderer.render(this, stack, bufferSource, 15728880);
            stack.m_85849_();
        }

    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        super.renderPlayerHandPost(event);
        Player player = event.getPlayer();
        // Only the right arm's first-person render carries the lasso.
        if (!this.isActive(player) || event.getSide() != HumanoidArm.RIGHT) return;

        PoseStack stack = event.getPoseStack();
        MultiBufferSource bufferSource = event.getMultiBufferSource();
        stack.m_85836_();

        ((PlayerModel) (Object) event.getRenderer().m_7200_()).m_6002_(HumanoidArm.RIGHT, stack);

        // From tick 10 the hand uses a second pose; before that it uses the same rotations and
        // offset as the body layer.
        if (getCurrentTick(player) > 9) {
            stack.m_252781_(Axis.f_252529_.m_252977_(180.0F));
            stack.m_252781_(Axis.f_252403_.m_252977_(-160.0F));

            stack.m_85837_(-0.25, 0.25, -0.4);
        } else {
            stack.m_252781_(Axis.f_252529_.m_252977_(120.0F));
            stack.m_252781_(Axis.f_252403_.m_252977_(-180F));
            stack.m_85837_(-0.5, -0.4, -1);
        }

        // Scaling is applied after the pose branch, so both poses share the 0.85 size.
        stack.m_85841_(0.85F, 0.85F, 0.85F);

        azRenderer.render(this, stack, bufferSource, 15728880);

        stack.m_85849_();
    }

    @Override
    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {

    }
}
