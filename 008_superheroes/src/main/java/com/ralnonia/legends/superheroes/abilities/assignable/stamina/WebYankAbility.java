/*
 * Implements a stamina ability that, once activated, pulls a living entity in front of the player
 * to a point just ahead of them, damages it, and applies two effects to it. Activation plays an
 * animation and hands the ability's settings to LegendsAbilities. Each server tick while the
 * ability is active, update first tries to lock one primary target and stores its entity id and a
 * hit flag in the player's persistent data. Later ticks read that state back to pull the target
 * and to hit every entity along the look ray. Pulling moves the target's mid-height point toward a
 * spot in front of the puller by a capped step per tick, teleporting it and lifting it out of
 * blocks. On the client, two render listeners draw the web model on the arm and start its
 * animation for the first 20 ticks, and resetTicks clears the stored state.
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
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.events.RenderPlayerHandEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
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
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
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
 * SpiderMan Ability: WebYank
 * <p>
 * Shoots a web in the direction you are looking that pulls enemies towards you, dealing damage and
 * slowing them down.
 */
public class WebYankAbility extends LegendsAssignableAbility implements IAzAnimatedAbility {

    // Objects
    private static final ResourceLocation GEO =
            new ResourceLocation("legends_superheroes", "geo/web_yank.geo.json");
    /**
     * Model geometry and texture are used together only by createRendererConfig.
     */
    private static final ResourceLocation TEX =
            new ResourceLocation("legends_superheroes", "textures/suits/spider_man/web_yank.png");

    // Settings
    private int duration = 20;
    /**
     * Handed to setAbility at activation; update reads the per-player value back through
     * getDamage(player) rather than this field.
     */
    private int damage = 5;
    /**
     * Computed once when the field is initialised: 20 + 200 = 220 ticks, so changing duration
     * later does not change it; the description shows 220 - 20 = 200 ticks.
     */
    private int cooldown = this.duration + 200;
    /**
     * Handed to setAbility; update reads it back through getRange and uses it both as the target
     * search distance and as the length of the hit ray.
     */
    private float range = 40;

    /**
     * Created during field initialisation, before the constructor body runs, and shared by both
     * render listeners.
     */
    private final AzAbilityRenderer abilityRenderer = this.createAbilityRenderer();

    // Metadata
    private static final String WEB_YANK_TARGET_ID = "WebYankTargetId";
    /**
     * Keys into the player's persistent data: the primary target's entity id, and whether the
     * acquisition step already damaged that target in the current tick.
     */
    private static final String WEB_YANK_HIT = "WebYankDidHit";

    public WebYankAbility(String name, MobEffectCategory color, AbilityCategory category,
                          AbilityType type, int defaultCost) {
        super(name, color, category, type, defaultCost);

        // Listeners go only on the client distribution, where the @OnlyIn render methods they
        // point to exist.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderArmorLayerPost);
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHandPost);
        }
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();

        // General Info
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE +
                this.getCategoryType().toString()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE +
                this.getType().toString()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE +
                this.getDefaultCost()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE +
                this.damage));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE +
                BookOfLegends.getTimeConverstion(this.duration)));
        // The active time is subtracted, so the default shows 220 - 20 = 200 ticks.
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE +
                BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE +
                this.range));
        // A blank line separates the stats from the flavour text.
        list.add(Component.m_237113_(" "));

        // GUI Display
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Web Yank your enemies towards you, dealing damage " +
                "and slowing them down."));

        return list;
    }

    @Override
    public String getAnimationTag() {
        return SuperHeroesAnimations.WEB_YANK.getName();
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keyMappings) {
        // The animation starts before setAbility records duration, cost, damage, cooldown and
        // range for this player.
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_YANK);
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage,
                this.cooldown, this.range);
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.WEB;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // The superclass update runs first, for every entity, before the player and active checks.
        super.update(event);
        if (!(event.getEntity() instanceof Player player)) return;
        if (!this.isActive(player)) return;

        final double maxDist = this.getRange(player);
        this.setDistance(player, maxDist, false);

        final Level level = player.m_9236_();
        // The rest is server-only, and it needs a ServerPlayer for the entity lookup and for
        // teleporting other players.
        if (level.f_46443_ || !(player instanceof ServerPlayer sp)) return;
        final int tick = this.getCurrentTick(player);

        // Try to acquire a target once
        if (tick > 5 && tick < 15 && getWebYankTarget(player) == -1) {
            // Acquisition runs only in ticks 6 to 14 and only while no id is stored, so there is
            // at most one primary target per activation; if the damage call returns false, nothing
            // is cached and the next tick in the window retries.
            LivingEntity best = findBestTargetInFront(player, maxDist);
            // A candidate becomes the primary only if the damage call accepts the hit.
            if (best != null
                    && best.m_6469_(SuperHeroesDamageSource.web(best.m_9236_(), best, player,
                    40, true, false), this.getDamage(player))) {
                setWebYankTarget(player, best.m_19879_());
                // The flag stops the hit loop below from damaging the primary a second time in
                // this same tick.
                setWebYankHit(player, true);

                LegendsAbilities.addEffect(best, MobEffects.f_19597_, 25, 10);
                LegendsAbilities.addEffect(best, MobEffects.f_19613_, 20, 10);
            }
        }

        // Pull cached target in
        final int targetId = getWebYankTarget(player);
        // With no cached target the method returns here, so the pull and the hit loop below never
        // run without a primary target.
        if (targetId == -1) return;

        // The id is resolved again each tick; if the entity is gone or no longer alive, the cached
        // state is cleared and the tick ends.
        Entity e = sp.m_284548_().m_6815_(targetId);
        if (!(e instanceof LivingEntity target) || !target.m_6084_()) {
            clearWebYankTarget(player);
            setWebYankHit(player, false);
            return;
        }

        // Hold / slow
        if (tick > 5 && tick < this.duration) {
            // The hold runs in ticks 6 to duration - 1: the point is 2 blocks ahead and 1.55 above
            // the puller, the step is at most 2.8 per tick, and the target snaps within 0.75.
            yankToFrontAndHold(sp, target, 2.0, 1.55, 2.8, 0.75);
            // The velocity is zeroed after the pull, replacing the step velocity that
            // yankToFrontAndHold just set.
            target.m_20256_(Vec3.f_82478_);
            target.f_19864_ = true;
        }

        // AoE during tick window
        if (tick > 5 && tick < 20) {
            // The ray start and direction are computed the same way as in findBestTargetInFront.
            Vec3 start = player.m_20299_(1f);
            Vec3 dir = player.m_20252_(1f).m_82541_();

            // The 0.2 padding widens both the coarse search box and each entity's box for the
            // exact ray test.
            double radius = 0.2;
            AABB searchBox =
                    new AABB(start, start.m_82549_(dir.m_82490_(maxDist))).m_82400_(radius);
            // The box spans the ray's start and end corners, so it is only a coarse pre-filter;
            // the segment test below does the exact check.
            List<LivingEntity> targets = player.m_9236_().m_45976_(LivingEntity.class, searchBox);

            for (LivingEntity living : targets) {
                if (!player.m_142582_(living) || living == player) continue;
                if (!living.m_6084_()) continue;
                if (player.m_7307_(living)) continue;
                if (living instanceof ArmorStand s && s.m_31677_()) continue;
                // An entity is kept only if the segment from start to start + dir * maxDist
                // crosses its box padded by 0.2; with maxDist 40, an entity off to the side of a
                // diagonal ray can be inside the box and still fail here.
                if (living.m_20191_().m_82400_(radius).m_82371_(start, start.m_82549_(dir.m_82490_(maxDist))).isEmpty()) continue;
                if (!player.m_142582_(living)) continue;

                // Hit flag only for primary
                boolean primaryAlreadyHit = living == target && getWebYankHit(player);
                // The primary skips the damage call only if acquisition hit it this tick;
                // otherwise every entity, primary included, must accept the damage, and a rejected
                // hit skips its effects and pull.
                if (!primaryAlreadyHit && !living.m_6469_(SuperHeroesDamageSource.web(living.m_9236_(), living, player,
                        40, true, false), this.getDamage(player))) continue;

                LegendsAbilities.addEffect(living, MobEffects.f_19597_, 25, 10);
                LegendsAbilities.addEffect(living, MobEffects.f_19613_, 20, 10);
                // The primary can be pulled twice in one tick, once by the hold step and once
                // here.
                yankToFrontAndHold(sp, living, 2.0, 1.55, 2.8, 0.75);
            }

            // Cleared after the first pass, so from the next tick the primary is damaged by this
            // loop like every other entity.
            setWebYankHit(player, false);
        }
    }

    /**
     * Returns the nearest living entity within maxDist that lies inside a narrow cone around the
     * look direction and passes the same exclusion checks as the hit loop, or null if none does.
     */
    private LivingEntity findBestTargetInFront(Player player, double maxDist) {
        Vec3 start = player.m_20299_(1f);
        Vec3 dir = player.m_20252_(1f).m_82541_();
        // The player's box is stretched along the look vector by maxDist and padded by 0.4, so it
        // covers the whole search distance.
        AABB box = player.m_20191_().m_82369_(dir.m_82490_(maxDist)).m_82400_(0.4);

        // Starting at maxDist rejects anything farther; each accepted candidate tightens the
        // bound, so the closest candidate wins, and a later one at equal distance replaces an
        // earlier one.
        double bestDist = maxDist;
        LivingEntity best = null;
        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, box)) {
            if (!player.m_142582_(living) || living == player) continue;
            if (!living.m_6084_()) continue;
            if (player.m_7307_(living)) continue;
            if (living instanceof ArmorStand s && s.m_31677_()) continue;

            Vec3 toTarget = living.m_20299_(1f).m_82546_(start);
            double dist = toTarget.m_82553_();
            if (dist > bestDist) continue;

            // in-front cone check
            if (dist < 1.0e-3) continue;
            // Entities almost at the start point are skipped, since normalising a near-zero vector
            // is meaningless. A dot product of at least 0.99 keeps only directions within about
            // 8.1 degrees of dir, for example a target 10 blocks ahead may be about 1.4 blocks off
            // the ray.
            if (toTarget.m_82541_().m_82526_(dir) < 0.99) continue;

            // line-of-sight
            if (!player.m_142582_(living)) continue;

            // Each accepted candidate lowers bestDist, so later candidates must be closer to
            // replace it.
            bestDist = dist;
            best = living;
        }
        return best;
    }

    /**
     * Pulls the target towards a point in front of the puller, moving at most maxStepPerTick per call
     * and snapping onto the point once within lockDistance.
     */
    private static void yankToFrontAndHold(
            ServerPlayer puller, LivingEntity target,
            double forward, double yOffset,
            double maxStepPerTick, double lockDistance) {

        // Stop pathing and clear the target so mobs don't fight the pull
        if (target instanceof Mob mob) {
            mob.m_21573_().m_26573_();
            mob.m_6710_(null);
        }

        // Point in front of the puller
        Vec3 look = puller.m_20154_().m_82541_();
        // horizontal scales the normalised look vector, so any vertical part of that vector is
        // kept despite the name.
        Vec3 horizontal = look.m_82490_(forward);
        // Example: a puller at y 64, yOffset 1.55 and a level look vector give a point at y 65.55,
        // 2 blocks ahead.
        Vec3 desiredMid = puller.m_20182_().m_82520_(0.0, yOffset, 0.0).m_82549_(horizontal);

        // Target "mid" position is its current feet + 0.5*height
        Vec3 currentMid = target.m_20182_().m_82520_(0.0, target.m_20206_() * 0.5, 0.0);
        // Target and destination are compared at mid-height, so entities of different heights end
        // up centred on the same point.
        Vec3 toDesired = desiredMid.m_82546_(currentMid);
        double dist = toDesired.m_82553_();

        // Within lockDistance, 0.75 in every call here, the target is placed exactly on the point
        // and its motion is stopped.
        if (dist <= lockDistance) {
            // Exact snap
            teleportExactlyToMid(puller, target, desiredMid);

            target.m_20256_(Vec3.f_82478_);
            target.f_19864_ = true;
            target.f_19789_ = 0.0f;
            return;
        }

        Vec3 dir = toDesired.m_82541_();
        // Example: at a distance of 10 the target moves 2.8 and keeps that step as its velocity;
        // at a distance of 1.0, which is above 0.75, the step is 1.0 and lands on the point
        // without a snap.
        double step = Math.min(dist, maxStepPerTick);
        Vec3 nextMid = currentMid.m_82549_(dir.m_82490_(step));

        teleportExactlyToMid(puller, target, nextMid);

        // The velocity equals the step just taken, although the hold in update zeroes it
        // afterwards.
        target.m_20256_(dir.m_82490_(step));
        target.f_19864_ = true;
        target.f_19789_ = 0.0f;
    }

    /**
     * Converts a mid-height point to a feet position, resolves block collisions upward, and moves
     * the target there. Example: a height of 1.8 and a mid y of 65.9 give feet y 65.0.
     */
    private static void teleportExactlyToMid(ServerPlayer puller, LivingEntity target, Vec3 midPos) {
        // Convert mid-height target back to feet position
        double desiredFeetY = midPos.f_82480_ - (target.m_20206_() * 0.5);

        double newX = midPos.f_82479_;
        double newZ = midPos.f_82481_;

        Vec3 desiredPos = new Vec3(newX, desiredFeetY, newZ);

        // Build the target's box at this location and lift it out of blocks if needed
        AABB boxAtDesired = target.m_20191_().m_82386_(
                desiredPos.f_82479_ - target.m_20185_(),
                desiredPos.f_82480_ - target.m_20186_(),
                desiredPos.f_82481_ - target.m_20189_());

        // The box is the target's current box shifted by the offset from its current position to
        // the desired feet position.
        Vec3 resolved = resolveNoClipUp(target, desiredPos, boxAtDesired);

        // Players are moved through their connection; other entities are teleported directly
        if (target instanceof ServerPlayer serverTarget) {
            // The target's current yaw and pitch are passed back, so only its position changes.
            serverTarget.f_8906_.m_9774_(
                    resolved.f_82479_, resolved.f_82480_, resolved.f_82481_,
                    serverTarget.m_146908_(), serverTarget.m_146909_()
            );
        } else {
            // Other entities take only the resolved coordinates.
            target.m_6021_(resolved.f_82479_, resolved.f_82480_, resolved.f_82481_);
        }
    }

    /**
     * If placing the entity at desiredFeetPos would collide, push it up step by step.
     * Returns a resolved feet position that should be collision-free, or the target's current Y if no gap is found.
     */
    private static Vec3 resolveNoClipUp(LivingEntity target, Vec3 desiredFeetPos, AABB desiredBox) {
        // Collision is tested in the target's own level.
        final Level level = target.m_9236_();

        // If already clear, done.
        if (level.m_45756_(target, desiredBox)) return desiredFeetPos;

        // Sweep upward to the "first gap".
        // Limit iterations to prevent infinite loops in weird geometry.
        double totalUp = 0.0;

        // Try to find the first non-colliding Y by stepping UP.
        // We keep X/Z the same and sweep the box by +Y.
        AABB box = desiredBox;
        // At most 8 iterations with at most 1.0 per step, so the lift never exceeds 8 blocks.
        for (int i = 0; i < 8; i++) {
            if (level.m_45756_(target, box)) {
                // We found a gap; stop here.
                break;
            }

            // Take a step upward and re-test.
            double dy = Shapes.m_193135_(Direction.Axis.Y, box, level.m_186434_(target, box), 1.0);
            // No upward movement possible; give up.
            if (dy <= 1.0E-6) break;

            // totalUp collects every step, so the returned position matches the box that was
            // tested.
            totalUp += dy;
            box = box.m_82386_(0.0, dy, 0.0);
        }

        // X and Z stay exactly as requested; only Y is lifted.
        Vec3 fixed = desiredFeetPos.m_82520_(0.0, totalUp, 0.0);

        // Final safety: if still colliding (no gap found), keep the target's current Y.
        AABB finalBox = desiredBox.m_82386_(0.0, totalUp, 0.0);
        // When the lifted box still collides, the target keeps its current Y but still takes the
        // new X and Z.
        if (!level.m_45756_(target, finalBox)) {
            return new Vec3(desiredFeetPos.f_82479_, target.m_20186_(), desiredFeetPos.f_82481_);
        }
        return fixed;
    }


    private static void setWebYankTarget(Player player, int id) {
        // The target id is stored as an integer in the player's persistent data under
        // WEB_YANK_TARGET_ID.
        player.getPersistentData().m_128405_(WEB_YANK_TARGET_ID, id);
    }

    private static int getWebYankTarget(Player player) {
        // Returns -1 when the key is absent, which update uses to mean no target.
        return player.getPersistentData().m_128441_(WEB_YANK_TARGET_ID) ?
                player.getPersistentData().m_128451_(WEB_YANK_TARGET_ID) : -1;
    }

    private static void clearWebYankTarget(Player player) {
        // Removing the key, rather than writing -1, makes the getter fall back to -1.
        player.getPersistentData().m_128473_(WEB_YANK_TARGET_ID);
    }

    private static void setWebYankHit(Player player, boolean hit) {
        // Writes the hit flag into the same persistent data.
        player.getPersistentData().m_128379_(WEB_YANK_HIT, hit);
    }

    private static boolean getWebYankHit(Player player) {
        // Reads the flag written by setWebYankHit.
        return player.getPersistentData().m_128471_(WEB_YANK_HIT);
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean sound) {
        super.resetTicks(entity, sound);
        // The server clears the stored target and flag, so the next activation acquires a fresh
        // target.
        if (!entity.m_9236_().f_46443_ && entity instanceof Player p) {
            clearWebYankTarget(p);
            setWebYankHit(p, false);
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        LivingEntity livingEntity = event.getLivingEntity();

        // Only PlayerRenderer is handled, because the model is cast to PlayerModel below.
        if (this.isActive(livingEntity) && event.getRenderer() instanceof PlayerRenderer livingRenderer) {
            // Only render the web during the first 20 ticks
            if (this.getCurrentTick(livingEntity) > 20) return;

            PoseStack stack = event.getPoseStack();
            MultiBufferSource bufferSource = event.getMultiBufferSource();

            // The push happens after the tick check, so the early return leaves the stack
            // balanced; the pop at the end closes it.
            stack.m_85836_();
            ((PlayerModel<?>) livingRenderer.m_7200_()).m_6002_(livingEntity.m_5737_(), stack);

            Vec3 lookVec = livingEntity.m_20154_();
            float pitch = (float) Math.toDegrees(Math.asin(lookVec.f_82480_));
            // Example: a look vector of (0, 0, 1) gives pitch 0 and yaw atan2(1, 0) = 90 - 90 = 0,
            // so there is no rotation.
            float yaw = (float) Math.toDegrees(Math.atan2(lookVec.f_82481_, lookVec.f_82479_)) - 90.0F;

            float halfFactor = 0.5f;

            // Only half of the pitch and yaw are applied, so the web follows the view only partly.
            stack.m_252781_(Axis.f_252529_.m_252977_(-pitch * halfFactor));
            stack.m_252781_(Axis.f_252436_.m_252977_(yaw * halfFactor));

            // Shifts the model from the arm's origin into the hand before drawing.
            stack.m_85837_(-0.575, 0.1, -0.5);

            this.abilityRenderer.render(this, event.getPoseStack(), bufferSource, event.getPackedLight());
            // The start command is sent on every frame in which the web is drawn.
            WebYankDispatcher.start(this);


            stack.m_85849_();
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        // Unlike the armor layer, there is no PlayerRenderer check here; the renderer's model is
        // cast to PlayerModel directly.
        super.renderPlayerHandPost(event);
        Player player = event.getPlayer();

        if (this.isActive(player)) {
            // Only render the web during the first 20 ticks
            if (this.getCurrentTick(player) > 20) return;

            PoseStack stack = event.getPoseStack();
            MultiBufferSource bufferSource = event.getMultiBufferSource();

            stack.m_85836_();
            ((PlayerModel<?>) event.getRenderer().m_7200_()).m_6002_(event.getPlayer().m_5737_(), stack);

            // The first-person web uses fixed angles of -9 and -25 degrees instead of following
            // the look vector.
            stack.m_252781_(Axis.f_252529_.m_252977_(-9));
            stack.m_252781_(Axis.f_252403_.m_252977_(-25));

            stack.m_85837_(-0.6F, 0, -0.5);

            this.abilityRenderer.render(this, event.getPoseStack(), bufferSource, event.getPackedLight());
            WebYankDispatcher.start(this);


            stack.m_85849_();
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public AzAbilityRendererConfig createRendererConfig() {
        // The builder pairs GEO and TEX with a WebYankAnimator, the animator class defined below.
        return AzAbilityRendererConfig.builder(GEO, TEX)
                .setAnimatorProvider(WebYankAnimator::new)
                .build();
    }

    @Override
    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> animator) {
    }

    /**
     * Registers one controller named base_controller, the name that WebYankDispatcher's command
     * targets.
     */
    @OnlyIn(Dist.CLIENT)
    private static class WebYankAnimator extends AzAnimator<String, IAzAnimatedAbility> {
        /**
         * Returned for every ability object, so all instances share one animation file.
         */
        public static final ResourceLocation animation =
                new ResourceLocation("legends_superheroes","animations/object/web_yank.animation.json");

        @Override
        public void registerControllers(AzAnimationControllerContainer<IAzAnimatedAbility> controllers) {
            controllers.add(AzAnimationController.builder(this, "base_controller")
                    .build()
            );
        }

        @Override
        public @NotNull ResourceLocation getAnimationLocation(IAzAnimatedAbility object) {
            return animation;
        }
    }

    private static class WebYankDispatcher {
        /**
         * The controller name must match the one registered in
         * WebYankAnimator.registerControllers, or the start command targets nothing.
         */
        private static final AzCommand START = AzCommand.create("base_controller", "start");

        /**
         * Runs each action of the START command on the client side against the ability's animator.
         */
        public static void start(IAzAnimatedAbility ability) {
            START.actions().forEach(azAction ->
                    azAction.handle(AzDispatchSide.CLIENT, ability.getAnimatorOrNull()));
        }
    }
}
