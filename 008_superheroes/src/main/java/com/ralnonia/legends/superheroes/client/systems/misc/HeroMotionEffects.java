/*
 * Client-side visuals for hammer, storm and thunder-control effects, driven by Forge event
 * handlers that share static state. The client tick records short position trails for electrified
 * or returning hammer entities and for players with a perception ability, spawns ring echoes along
 * a returning hammer's path, and expires old entries. The AFTER_PARTICLES render handlers read
 * those collections, plus the thunder grips and arcs that packets store through
 * receiveThunderControl. Other handlers repose player arms, decorate the held hammer in both views
 * and draw a charge bar. Level unload on the client clears every collection.
 */
package com.ralnonia.legends.superheroes.client.systems.misc;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.RenderItemInHandEvent;
import com.ralnonia.legends.client.events.RenderItemInHandLayerEvent;
import com.ralnonia.legends.client.events.RenderPlayerHandEvent;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.CosmicJudgementAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WarriorsFuryAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.HammerSparkAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.GodOfThunderAbility;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.MjolnirMCUStatue;
import com.ralnonia.legends.superheroes.entities.projectiles.MjolnirMCUThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.MjolnirStatue;
import com.ralnonia.legends.superheroes.entities.projectiles.MjolnirThrown;
import com.ralnonia.legends.superheroes.items.MjolnirItem;
import com.ralnonia.legends.superheroes.items.StormbreakerItem;
import com.ralnonia.legends.superheroes.network.client.ClientPacketThunderControl;
import com.ralnonia.legends.superheroes.utils.character.MjolnirCharge;
import com.ralnonia.legends.superheroes.utils.client.MjolnirVisuals;
import com.ralnonia.legends.superheroes.utils.client.StormBodyLightning;
import com.ralnonia.legends.superheroes.utils.client.StormVisuals;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.awt.Color;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the static handlers below on the Forge bus for the client distribution only, under the
 * legends_superheroes mod id.
 */
@Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
public final class HeroMotionEffects {
    /**
     * Trail lifetime in ticks. The tick handler drops older samples, and the renderer fades by age
     * over this value plus one, so the oldest kept segment is nearly transparent.
     */
    private static final int PERCEPTION_TRAIL_TICKS = 10;

    /**
     * The tick value is the entity's own f_19797_ counter, not world time, so ages are measured
     * against that same counter.
     */
    private record Sample(Vec3 position, int tick) {
    }

    /**
     * Weak keys let a trail disappear with its entity. Dead, inactive or far entities are also
     * removed explicitly on each tick.
     */
    private static final Map<Entity, ArrayDeque<Sample>> WAKES = new WeakHashMap<>();
    /**
     * The direction is normalised at creation, born is world time, and seed makes each echo's
     * shape differ but stay stable across frames.
     */
    private record RecallWave(Vec3 position, Vec3 direction, long born, int seed) {}

    /**
     * Oldest-first queue. The tick handler trims it to 48 entries and drops waves 12 or more ticks
     * old.
     */
    private static final ArrayDeque<RecallWave> RECALL_WAVES = new ArrayDeque<>();

    /**
     * Returns the client-side return counter for the four hammer entity types and 0 for anything
     * else, so a positive value means the hammer is flying back.
     */
    private static int recallTicks(Entity entity) {
        if (entity instanceof MjolnirThrown thrown) return thrown.clientSideReturnTickCount;
        if (entity instanceof MjolnirMCUThrown thrown) return thrown.clientSideReturnTickCount;
        if (entity instanceof MjolnirStatue statue) return statue.clientSideReturnTickCount;
        if (entity instanceof MjolnirMCUStatue statue) return statue.clientSideReturnTickCount;
        return 0;
    }

    /**
     * True if either variant of the heightened perception ability is active.
     */
    private static boolean perception(Player player) {
        return EntityHelper.checkAbilityActive(player,
                LegendsAbilities.HEIGHTENED_PERCEPTION.get())
                || EntityHelper.checkAbilityActive(player,
                LegendsAbilities.HEIGHTENED_PERCEPTION_CLASSIC.get());
    }

    /**
     * Only the four hammer entity types can report electrified. Any other entity yields false.
     */
    private static boolean electrified(Entity entity) {
        return entity instanceof MjolnirThrown thrown && thrown.isElectrified()
                || entity instanceof MjolnirMCUThrown thrownMCU && thrownMCU.isElectrified()
                || entity instanceof MjolnirStatue statue && statue.isElectrified()
                || entity instanceof MjolnirMCUStatue statueMCU && statueMCU.isElectrified();
    }

    /**
     * Runs at the end of each unpaused client tick. It prunes expired state, then updates trails
     * and recall echoes for every entity m_104735_ yields.
     */
    @SubscribeEvent
    public static void tick(TickEvent.ClientTickEvent event) {
        var mc = Minecraft.m_91087_();
        // Skipping the START phase avoids recording two samples per tick, and skipping while
        // m_91104_ holds freezes trails.
        if (event.phase != TickEvent.Phase.END || mc.f_91073_ == null || mc.m_91104_()) return;
        // A grip is dropped when its player is in another level, has been removed, or its expiry
        // time has passed.
        GRIPS.entrySet().removeIf(entry -> entry.getKey().m_9236_() != mc.f_91073_
                || entry.getKey().m_213877_()
                || entry.getValue().expires < mc.f_91073_.m_46467_());
        ARCS.removeIf(arc -> arc.until <= mc.f_91073_.m_46467_());
        WAKES.keySet().removeIf(entity -> entity.m_213877_() || entity.m_9236_() != mc.f_91073_);
        // A wave lives 12 ticks, matching the 0.08-per-tick drift the renderer applies to it.
        RECALL_WAVES.removeIf(wave -> mc.f_91073_.m_46467_() - wave.born >= 12L);

        for (Entity entity : mc.f_91073_.m_104735_()) {
            int recall = recallTicks(entity);
            // An entity gets a trail if it is an electrified or returning hammer, or a player with
            // perception active.
            boolean active = electrified(entity) || recall > 0
                    || (entity instanceof Player player && perception(player));
            // Removing the trail here, rather than just skipping it, means an entity coming back
            // into range starts a fresh trail. Without that, a long streak would appear from its
            // old position.
            if (!active || entity.m_20145_()
                    || entity.m_20238_(mc.f_91063_.m_109153_().m_90583_()) > 64.0 * 64.0) {
                WAKES.remove(entity);
                continue;
            }
            // Recalling hammers drop sparse ring echoes along their way back to the owner.
            if (recall > 0 && entity.m_20184_().m_82556_() > 0.12
                    && (recall == 2 || recall % 8 == 0) && entity instanceof Projectile flying
                    && flying.m_19749_() != null && entity.m_20280_(flying.m_19749_()) > 9.0)
                RECALL_WAVES.addLast(new RecallWave(entity.m_20182_(),
                        entity.m_20184_().m_82541_(), mc.f_91073_.m_46467_(),
                        entity.m_19879_() * 31 + recall));
            while (RECALL_WAVES.size() > 48) RECALL_WAVES.removeFirst();
            // Echoes are only spawned while moving fast (squared speed above 0.12), on return
            // ticks 2, 8, 16, 24 and so on, and while more than 3 blocks from the owner (squared
            // distance 9).
            ArrayDeque<Sample> samples = WAKES.computeIfAbsent(entity, ignored -> new ArrayDeque<>());
            // A jump of more than 12 blocks since the last sample, such as a teleport, clears the
            // trail so no segment is drawn across the gap.
            if (!samples.isEmpty() && samples.getLast().position.m_82557_(entity.m_20182_()) > 12.0 * 12.0)
                samples.clear();
            samples.addLast(new Sample(entity.m_20182_(), entity.f_19797_));
            // Keeps samples at most 10 ticks old. For example, at counter 50 a sample from tick 39
            // is dropped and one from 40 stays.
            while (!samples.isEmpty()
                    && entity.f_19797_ - samples.getFirst().tick > (entity instanceof Player ? PERCEPTION_TRAIL_TICKS : PERCEPTION_TRAIL_TICKS))
                samples.removeFirst();
        }
    }

    /**
     * Draws trails, recall echoes, per-player storm effects and the throw lock-on reticle into the
     * shared GLOW_TRAIL buffer after particles.
     */
    @SubscribeEvent
    public static void render(RenderLevelStageEvent event) {
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES) return;
        var mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null) return;
        PoseStack pose = event.getPoseStack();
        // Every draw goes through the main buffer source. The GLOW_TRAIL batch is flushed once at
        // the end of the handler.
        MultiBufferSource.BufferSource buffers = mc.m_91269_().m_110104_();
        VertexConsumer out = buffers.m_6299_(LegendsRenderTypes.GLOW_TRAIL);
        var camera = event.getCamera().m_90583_();

        pose.m_85836_();
        // Translating by the negative camera position lets the loops below pass plain world
        // coordinates. The matching pop follows the reticle.
        pose.m_85837_(-camera.f_82479_, -camera.f_82480_, -camera.f_82481_);
        for (var entry : WAKES.entrySet()) {
            var entity = entry.getKey();
            // The local player's own trail is skipped while m_92176_().m_90612_() holds, along
            // with removed, m_20145_ or distant entities.
            if (entity.m_213877_() || entity.m_20145_()
                    || entity.m_20238_(camera) > 64.0 * 64.0
                    || (entity == mc.f_91074_ && mc.f_91066_.m_92176_().m_90612_())) continue;
            // Hammers draw jagged bolts between samples, while perception players draw ribbon
            // bands instead.
            boolean hammerTrail = electrified(entity) || recallTicks(entity) > 0;
            Sample previous = null;
            for (Sample sample : entry.getValue()) {
                // Consecutive samples closer than about 0.045 blocks (squared 0.002) are skipped
                // to avoid degenerate segments.
                if (previous != null && previous.position.m_82557_(sample.position) > 0.002) {
                    // Fade falls linearly with age over 11 ticks. A sample 5 ticks old at partial
                    // 0.5 gives 1 - 5.5/11 = 0.5, scaling width and alpha.
                    float fade = Math.max(0F, 1F - (entity.f_19797_ + event.getPartialTick()
                            - sample.tick) / (hammerTrail ? 11F : PERCEPTION_TRAIL_TICKS + 1F));
                    if (hammerTrail) {
                        // The seed combines entity id and sample tick, so a segment's jitter stays
                        // fixed from frame to frame instead of flickering.
                        StormVisuals.bolt(pose, out, previous.position, sample.position,
                                entity.m_19879_() * 71L + sample.tick, 0.023 * fade, fade * 0.85F);
                    } else {
                        // Crossing the movement with the up vector gives a horizontal side
                        // direction, so the ribbons lie flat across the path.
                        var side = sample.position.m_82546_(previous.position)
                                .m_82537_(new Vec3(0, 1, 0)).m_82541_();
                        // When the movement is vertical the cross product vanishes, so a fixed X
                        // axis is used instead.
                        if (side.m_82556_() < 1.0E-3) side = new Vec3(1, 0, 0);
                        // Perception is drawn as stacked bands along the body's height rather than a single path line.
                        for (int band = 0; band < 5; band++) {
                            // The bands sit at heights 0.25, 0.56, 0.87, 1.18 and 1.49 above the
                            // feet. The top band is drawn narrower, at 0.28 instead of 0.48.
                            var offset = new Vec3(0, 0.25 + band * 0.31, 0);
                            StormVisuals.ribbon(pose, out, previous.position.m_82549_(offset),
                                    sample.position.m_82549_(offset), side, band == 4 ? 0.28 : 0.48,
                                    new Color(180, 205, 230), fade * 0.18F, fade * 0.30F);
                            // A second, fainter ribbon uses the up vector as its side, so each
                            // band shows from above as well as from the side.
                            StormVisuals.ribbon(pose, out, previous.position.m_82549_(offset),
                                    sample.position.m_82549_(offset), new Vec3(0, 1, 0), 0.29,
                                    new Color(180, 205, 230), fade * 0.10F, fade * 0.17F);
                        }
                    }
                }
                // Assigned even when the segment was skipped, so the next segment starts from this
                // sample.
                previous = sample;
            }
        }
        for (var wave : RECALL_WAVES) {
            if (wave.position.m_82557_(camera) > 64.0 * 64.0) continue;
            // Age in fractional ticks, using the partial tick so the drift is smooth between
            // ticks.
            float age = mc.f_91073_.m_46467_() - wave.born + event.getPartialTick();
            // The echo drifts along the hammer's direction at 0.08 blocks per tick, about 0.96
            // blocks by its 12-tick expiry.
            var at = wave.position.m_82549_(wave.direction.m_82490_(age * 0.08));
            // Each wave gets its own push and pop so its translation does not leak into the next
            // one.
            pose.m_85836_();
            pose.m_85837_(at.f_82479_, at.f_82480_, at.f_82481_);
            StormVisuals.recallWave(pose, out, wave.direction, age, wave.seed);
            pose.m_85849_();
        }
        for (Player player : mc.f_91073_.m_6907_()) {
            if (player.m_20145_() || player.m_20238_(camera) > 64.0 * 64.0) continue;
            // The interpolated position makes the tornado and body lightning local to the player's
            // feet.
            var at = player.m_20318_(event.getPartialTick());
            pose.m_85836_();
            pose.m_85837_(at.f_82479_, at.f_82480_, at.f_82481_);
            // The last argument marks a near view when the camera is within 10 blocks (squared
            // 100).
            if (tornado(player)) {
                StormVisuals.tornado(pose, buffers, player.f_19797_ + event.getPartialTick(),
                        SuperHeroesAbilities.MIGHTY_TORNADO.get()
                                .getCurrentTick(player), camera.m_82557_(at) < 100.0);
            }
            // The consumer is fetched again because StormVisuals.tornado draws through the same
            // buffer source, and the earlier consumer may no longer be the active one.
            out = buffers.m_6299_(LegendsRenderTypes.GLOW_TRAIL);
            StormBodyLightning.render(player, pose, out, event.getPartialTick());
            pose.m_85849_();
        }

        // Lock-on reticle around the Mjolnir aim target while the throw is being charged.
        if (mc.f_91074_ != null && mc.f_91074_.m_6117_()
                && mc.f_91074_.m_21211_().m_41720_() instanceof MjolnirItem
                && !MjolnirCharge.calling(mc.f_91074_.m_21211_())
                && !mc.f_91066_.f_92062_
                && mc.f_91080_ == null)
            {
                // The reticle needs the local player using a Mjolnir that is not calling, f_92062_
                // off and no screen open.
                ItemStack stack = mc.f_91074_.m_21211_();
                LivingEntity target = MjolnirCharge.aimTarget(mc.f_91074_, stack);
                if (target != null) {
                    // Progress sets the arc sweep. It starts at the top (-π/2) and covers at least
                    // 5% of the circle, so 0.5 gives a half ring, and it turns ICE-coloured once
                    // it reaches 1.
                    float progress = MjolnirCharge.lockProgress(stack);
                    // Centred at 60% of the target's height.
                    Vec3 at = target.m_20318_(event.getPartialTick()).m_82520_(0,
                            target.m_20206_() * 0.60, 0);
                    // Keep the reticle outside the target's silhouette, pushed toward the camera.
                    at = at.m_82549_(camera.m_82546_(at).m_82541_()
                            .m_82490_(target.m_20205_() * 0.65 + 0.10));
                    pose.m_85836_();
                    pose.m_85837_(at.f_82479_, at.f_82480_, at.f_82481_);
                    // Rotating by the camera's orientation makes the ring face the viewer.
                    pose.m_252781_(event.getCamera().m_253121_());
                    StormVisuals.ring(pose, out, 0.25, 0.018, -(float) Math.PI / 2F,
                            (float) (Math.PI * 2 * Math.max(0.05, progress)),
                            progress >= 1.0f ? StormVisuals.ICE : Color.WHITE, 0.85F);
                    pose.m_85849_();
                }
        }
        // Pops the camera-relative translation pushed before the trail loop.
        pose.m_85849_();
        // Flushes GLOW_TRAIL now so the geometry is drawn during this stage rather than later.
        buffers.m_109912_(LegendsRenderTypes.GLOW_TRAIL);
    }

    /**
     * Records the renderer's untouched pose as the origin for Storm's body lightning.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void captureStormOrigin(RenderPlayerEvent.Pre event) {
        StormBodyLightning.captureOrigin(event.getEntity(), event.getPoseStack());
    }

    /**
     * LOWEST priority runs this after other animation listeners, so these arm rotations override
     * theirs. The listed abilities and poses keep their own animation untouched.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void pose(SetupAnimationEvent event) {
        Player player = event.getPlayer();
        if (HammerSparkAbility.isAnimating(player)
                || MjolnirItem.isGodBlastPose(player)
                || MjolnirItem.isVortexPose(player)
                || SuperHeroesAbilities.DEVOURER_KING.get().isActive(player)
                || SuperHeroesAbilities.COSMIC_JUDGEMENT.get().isActive(player))
            return;
        if (MjolnirItem.isLightningBlastPose(player)) {
            // The first 5 ticks of the lightning blast keep the animated pose, and the arm only
            // snaps to the aim afterwards.
            if (SuperHeroesAbilities.THOR_LIGHTNING_BLAST.get()
                    .getCurrentTick(player) <= 5) return;
            // Point the main arm along the head's rotation.
            ModelPart head = event.getPlayerModel().f_102808_;
            boolean left = player.m_5737_() == HumanoidArm.LEFT;
            var arm = left ? event.getPlayerModel().f_102812_ : event.getPlayerModel().f_102811_;
            // Subtracting π/2 from the head pitch swings the hanging arm forward, so it points
            // where the head looks.
            arm.f_104203_ = head.f_104203_ - 1.5707964F;
            arm.f_104204_ = head.f_104204_;
            arm.f_104205_ = head.f_104205_;
            (left ? event.getPlayerModel().f_103374_ : event.getPlayerModel().f_103375_).m_104315_(arm);
            return;
        }
        // Charge-throw wind-up, or a ready stance while attack is held with the hammer.
        boolean heldSpin = MjolnirItem.isChargingThrow(player);
        // The ready stance applies only to the local player with no screen open, the f_92096_
        // mapping held, a hammer present and no other animation, flight, swing or item use.
        boolean attackReady = player == Minecraft.m_91087_().f_91074_
                && Minecraft.m_91087_().f_91080_ == null
                && Minecraft.m_91087_().f_91066_.f_92096_.m_90857_()
                && MjolnirItem.hasItem(player)
                && !PlayerHelper.isFlying(player) && !player.f_20911_
                && !AnimationHelper.isInAnimation(player) && !player.m_6117_();
        // The tornado takes precedence, leaving the arm to the raised-hand branch further down.
        if ((heldSpin || attackReady && !AnimationHelper.isInAnimation(player)) && !tornado(player)) {
            // When the throw is charged from the off hand, m_20828_ flips the main arm so the
            // posed arm is the one holding the hammer.
            boolean left = (heldSpin && player.m_7655_() == InteractionHand.OFF_HAND
                    ? player.m_5737_().m_20828_()
                    : player.m_5737_()) == HumanoidArm.LEFT;
            var arm = left ? event.getPlayerModel().f_102812_ : event.getPlayerModel().f_102811_;
            if (heldSpin) MjolnirVisuals.heldThrowArm(arm, left);
            else {
                // Fixed ready stance: arm slightly forward, turned and rolled outward, with the
                // yaw and roll signs mirrored for the left arm.
                arm.f_104203_ = -0.45f;
                arm.f_104204_ = left ? -0.12f : 0.12f;
                arm.f_104205_ = (left ? -1 : 1) * 0.22f;
            }
            (left ? event.getPlayerModel().f_103374_ : event.getPlayerModel().f_103375_).m_104315_(arm);
            return;
        }
        if (StormbreakerItem.isChargingThrow(player)) {
            boolean left = (player.m_7655_() == InteractionHand.OFF_HAND
                    ? player.m_5737_().m_20828_()
                    : player.m_5737_()) == HumanoidArm.LEFT;
            // The charge blends from the current animated rotation toward the raised target. A
            // charge of 0 leaves the pose unchanged, and 1 reaches a pitch of -2.35 radians.
            float charge = StormbreakerItem.throwPoseProgress(player,
                    Minecraft.m_91087_().m_91296_());
            // Raise the axe over the shoulder as the throw charges.
            var arm = left ? event.getPlayerModel().f_102812_ : event.getPlayerModel().f_102811_;
            arm.f_104203_ = Mth.m_14179_(charge, arm.f_104203_, -2.35F);
            arm.f_104204_ = Mth.m_14179_(charge, arm.f_104204_, left ? 0.2F : -0.2F);
            arm.f_104205_ = Mth.m_14179_(charge, arm.f_104205_, left ? 0.3F : -0.3F);
            (left ? event.getPlayerModel().f_103374_ : event.getPlayerModel().f_103375_).m_104315_(arm);
            return;
        }
        // Mjolnir call-return: hold the hand up high to catch the hammer.
        boolean calling = player.m_6117_() && player.m_21211_().m_41720_() instanceof MjolnirItem
                && MjolnirCharge.calling(player.m_21211_());
        // Tornado and hover spinning keep the arm raised as well.
        if (calling || tornado(player) || (MjolnirItem.hasItem(player) && MjolnirItem.isHoverSpinning(player))) {
            // Tornado, or hover spinning without a call, counts as a persistent hover, which
            // raises the arm higher and rolls it out less than a call does.
            boolean persistentHover = tornado(player) || (!calling && MjolnirItem.isHoverSpinning(player));
            boolean left = (calling && player.m_7655_() == InteractionHand.OFF_HAND
                    ? player.m_5737_().m_20828_()
                    : player.m_5737_()) == HumanoidArm.LEFT;
        // The rotations below hold the arm overhead, pitched about -3.1 radians when hovering and
        // -2.85 when calling.
        var arm = left ? event.getPlayerModel().f_102812_ : event.getPlayerModel().f_102811_;
            arm.f_104203_ = persistentHover ? -3.1f : -2.85f;
            arm.f_104204_ = 0.0f;
            // Lift the arm further while hovering.
            if (persistentHover) arm.f_104201_ -= 2.0f;
            float outwardRoll = persistentHover ? 0.32f : 0.45f;
            arm.f_104205_ = left ? outwardRoll : -outwardRoll;
            (left ? event.getPlayerModel().f_103374_ : event.getPlayerModel().f_103375_).m_104315_(arm);
        }
    }

    /**
     * Adds the hammer's storm visuals to the third-person held item.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
    public static void held(RenderItemInHandLayerEvent.Pre event) {
        if (!(event.getLivingEntity() instanceof Player player)) return;
        // With Overcharge active, both Mjolnir and Stormbreaker get a capacitor effect 0.4 above
        // the hand, in its own push and pop.
        if (SuperHeroesAbilities.OVERCHARGE.get().isActive(player)
                && (event.getItemStack().m_41720_() instanceof MjolnirItem
                        || event.getItemStack().m_41720_() instanceof StormbreakerItem)) {
            var capacitorPose = event.getPoseStack();
            capacitorPose.m_85836_();
            ((ArmedModel) event.getRenderer().m_117386_())
                    .m_6002_(event.getSide(), capacitorPose);
            capacitorPose.m_85837_(0, 0.4, 0);
            StormVisuals.capacitor(capacitorPose, event.getMultiBufferSource().m_6299_(LegendsRenderTypes.GLOW_TRAIL),
                    player.f_19797_ + Minecraft.m_91087_().m_91296_());
            capacitorPose.m_85849_();
        }
        // Everything after this point applies only to Mjolnir.
        if (!(event.getItemStack().m_41720_() instanceof MjolnirItem)) return;
        var pose = event.getPoseStack();
        pose.m_85836_();
        ((ArmedModel) event.getRenderer().m_117386_())
                .m_6002_(event.getSide(), pose);
        // Offset by side; lift the hammer slightly during overhead spins.
        pose.m_85837_(event.getSide() == HumanoidArm.LEFT ? 0.075 : -0.075,
                0.4 + (MjolnirItem.isOverheadSpinning(player) ? 0.21f : 0f), 0);
        // Spark-charge arcs appear only on the main-arm side. Their strength rises from 0.4 to 1.0
        // with progress, so progress 0.5 gives 0.7.
        if (HammerSparkAbility.isChargingHammer(player)
                && event.getSide() == player.m_5737_()) {
            float time = player.f_19797_ + Minecraft.m_91087_().m_91296_();
            var storm = event.getMultiBufferSource().m_6299_(LegendsRenderTypes.GLOW_TRAIL);
            float progress = HammerSparkAbility.chargeProgress(player,
                    Minecraft.m_91087_().m_91296_());
            StormVisuals.hammerArcs(pose, storm, new Vec3(0, -0.65, 0), time,
                    0.4f + progress * 0.6f);
            StormVisuals.stormCharge(pose, storm, time);
        }
        // Throw wind-up or Cosmic Judgement condensing: fit the hammer to the holding arm.
        if ((MjolnirItem.isChargingThrow(player, event.getSide()) && !tornado(player)
                        || CosmicJudgementAbility.isCondensing(player)
                        && event.getSide() == player.m_5737_())
                && event.getRenderer().m_117386_() instanceof HumanoidModel<?> model) {
            // Cosmic Judgement condensing uses the upright spin fit. Otherwise the throw grip for
            // this arm is used.
            boolean left = event.getSide() == HumanoidArm.LEFT;
            var arm = left ? model.f_102812_ : model.f_102811_;
            if (CosmicJudgementAbility.isCondensing(player)) MjolnirVisuals.uprightThrowSpin(pose, arm);
            else MjolnirVisuals.heldThrowGrip(pose, arm, left);
        }
        // The active animation name selects the sideways hammer turn below.
        var animation = AnimationHelper.getActiveAnimation(player);
        // Nudge the hammer inward while Cosmic Judgement is condensing.
        if (CosmicJudgementAbility.isCondensing(player)
                && event.getSide() == player.m_5737_()) {
            pose.m_252880_((event.getSide() == HumanoidArm.LEFT ? 1 : -1) * 0.08f, 0.0F, 0.0F);
        }
        // Turn the hammer on its side during overhead spins and spin animations.
        if (MjolnirItem.isOverheadSpinning(player)
                || (!MjolnirItem.isChargingThrow(player)
                        && (animation.equals(SuperHeroesAnimations.HAMMER_SPIN.getName())
                                || animation.equals(SuperHeroesAnimations.GOD_OF_THUNDER.getName()))))
            pose.m_252781_(Axis.f_252403_.m_252977_(-90));
        // The third argument enables the spin visual, and the fourth energises it when the stack
        // holds charge or the tornado is active.
        StormVisuals.hammer(pose, event.getMultiBufferSource(),
                player.f_19797_ + Minecraft.m_91087_().m_91296_(),
                MjolnirItem.hasSpinVisual(player),
                MjolnirItem.hasSpinVisual(player)
                        && (MjolnirCharge.energy(event.getItemStack()) > 0 || tornado(player)));
        if (tornado(player)) {
            StormVisuals.stormCharge(pose, event.getMultiBufferSource().m_6299_(LegendsRenderTypes.GLOW_TRAIL),
                    player.f_19797_ + Minecraft.m_91087_().m_91296_());
        }
        // Pops the hand-relative pose pushed for the Mjolnir visuals.
        pose.m_85849_();
    }

    /**
     * First-person counterpart of {@link #held}.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void hand(RenderItemInHandEvent.Post event) {
        if (SuperHeroesAbilities.OVERCHARGE.get().isActive(event.getPlayer())
                && (event.getItemStack().m_41720_() instanceof MjolnirItem
                        || event.getItemStack().m_41720_() instanceof StormbreakerItem)) {
            event.getPoseStack().m_85836_();
            event.getPoseStack().m_85837_(0, -0.25, 0);
            StormVisuals.capacitor(event.getPoseStack(),
                    event.getMultiBufferSource().m_6299_(LegendsRenderTypes.GLOW_TRAIL),
                    event.getPlayer().f_19797_
                            + Minecraft.m_91087_().m_91296_());
            event.getPoseStack().m_85849_();
        }
        // Only Mjolnir gets the remaining first-person visuals.
        if (!(event.getItemStack().m_41720_() instanceof MjolnirItem)) return;
        var player = event.getPlayer();
        if (HammerSparkAbility.isChargingHammer(player)
                && event.getSide() == player.m_5737_()) {
            StormVisuals.stormCharge(event.getPoseStack(),
                    event.getMultiBufferSource().m_6299_(LegendsRenderTypes.GLOW_TRAIL),
                    player.f_19797_ + Minecraft.m_91087_().m_91296_());
        }
        // While calling the hammer back, the held view is raised by 0.35 and tilted 35 degrees
        // about the X axis.
        if (player.m_6117_() && MjolnirCharge.calling(event.getItemStack())) {
            event.getPoseStack().m_85837_(0, 0.35, 0);
            event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(-35));
        }
        // The hammer visual is drawn 0.25 below the hand, inside its own push and pop.
        var pose = event.getPoseStack();
        pose.m_85836_();
        pose.m_85837_(0, -0.25, 0);
        StormVisuals.hammer(pose, event.getMultiBufferSource(),
                player.f_19797_ + Minecraft.m_91087_().m_91296_(),
                MjolnirItem.hasSpinVisual(player),
                MjolnirItem.hasSpinVisual(player)
                        && (MjolnirCharge.energy(event.getItemStack()) > 0
                                || tornado(player)));
        if (tornado(player)) {
            StormVisuals.stormCharge(pose, event.getMultiBufferSource().m_6299_(LegendsRenderTypes.GLOW_TRAIL),
                    player.f_19797_ + Minecraft.m_91087_().m_91296_());
        }
        pose.m_85849_();
    }

    /**
     * Mjolnir charge bar with a label above the hotbar, shown while holding Mjolnir.
     */
    @SubscribeEvent
    public static void chargeHud(RenderGuiEvent.Post event) {
        var mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91066_.f_92062_ || mc.f_91080_ != null) return;
        // The main-hand Mjolnir takes priority, falling back to the off hand. The check after this
        // returns when neither hand holds one.
        var stack = mc.f_91074_.m_21205_().m_41720_() instanceof MjolnirItem
                ? mc.f_91074_.m_21205_()
                : mc.f_91074_.m_21206_();
        if (!(stack.m_41720_() instanceof MjolnirItem)) return;
        int charge = MjolnirCharge.energy(stack);
        int cx = mc.m_91268_().m_85445_() / 2;
        // The bar sits 94 pixels above the bottom of the scaled window, centred horizontally.
        int top = mc.m_91268_().m_85446_() - 94;
        GuiGraphics g = event.getGuiGraphics();
        int width = 84;
        int left = cx - width / 2;
        // Translucent background 84 by 5 pixels, with the fill inset by one pixel on each side.
        g.m_280509_(left, top, left + width, top + 5, 0xB0182638);
        // Fill width scales the 82 inner pixels by charge out of 100. A charge of 50 gives
        // round(41.0) = 41 pixels.
        int filled = Math.round((width - 2) * charge / 100f);
        g.m_280509_(left + 1, top + 1, left + 1 + filled, top + 4, 0xFF8BDFFF);
        // The translated label takes the charge number as its argument and is centred 10 pixels
        // above the bar.
        g.m_280653_(mc.f_91062_, Component.m_237110_("hud.legends_superheroes.mjolnir_charge", charge),
                cx, top - 10, 0xB9E8FF);
    }

    /**
     * Shared test for the Mighty Tornado ability, used by the pose, held-item and render handlers.
     */
    private static boolean tornado(Player player) {
        return EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.MIGHTY_TORNADO.get());
    }

    @SubscribeEvent
    public static void unload(LevelEvent.Unload event) {
        // Only client-level unloads clear state. This drops trails, echoes, grips, arcs and the
        // related ability caches so nothing carries into the next level.
        if (event.getLevel().m_5776_()) {
            WAKES.clear();
            RECALL_WAVES.clear();
            StormBodyLightning.clear();
            GRIPS.clear();
            ARCS.clear();
            WarriorsFuryAbility.clearGripInput();
            GodOfThunderAbility.clearAirControl();
        }
    }

    /**
     * target is an entity id and is negative when nothing is gripped. recallUntil and expires are
     * world times.
     */
    private record Grip(int target, long recallUntil, long expires) {
    }

    /**
     * Ids of the emitting player and target, plus the world time after which the tick handler
     * discards the arc.
     */
    private record Arc(int player, int target, long until) {
    }

    /**
     * Keyed by player, with at most one grip each. Later packets replace the earlier grip.
     */
    private static final Map<Player, Grip> GRIPS = new WeakHashMap<>();
    /**
     * Capped at 64 by receiveThunderControl, which removes the oldest entry first.
     */
    private static final java.util.ArrayList<Arc> ARCS = new java.util.ArrayList<>();

    /**
     * Applies a thunder-control packet. A pulse adds a 7-tick arc. Otherwise the sender's grip is
     * removed or refreshed.
     */
    public static void receiveThunderControl(ClientPacketThunderControl packet) {
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        if (level == null) return;
        long now = level.m_46467_();
        if (packet.pulse()) {
            // Removing index 0 discards the oldest arc, since arcs are appended in arrival order.
            if (ARCS.size() >= 64) ARCS.remove(0);
            ARCS.add(new Arc(packet.player(), packet.target(), now + 7L));
        } else if (level.m_6815_(packet.player()) instanceof Player player) {
            // A packet with no target and no recall time ends the grip. Any other packet renews it
            // for 25 ticks. For example, recallTicks 10 at time 100 gives recallUntil 110 and
            // expires 125.
            if (packet.target() < 0 && packet.recallTicks() <= 0) GRIPS.remove(player);
            else GRIPS.put(player, new Grip(packet.target(), now + packet.recallTicks(), now + 25L));
        }
    }

    /** Raises the main arm along the view pitch while an empty hand controls thunder. */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void thunderPose(SetupAnimationEvent event) {
        var player = event.getPlayer();
        var grip = GRIPS.get(player);
        if (grip == null || !player.m_21205_().m_41619_()
                || grip.target < 0 && grip.recallUntil <= player.m_9236_().m_46467_()) return;
        boolean left = player.m_5737_() == HumanoidArm.LEFT;
        var arm = left ? event.getPlayerModel().f_102812_ : event.getPlayerModel().f_102811_;
        // m_146909_ is in degrees. Converting it and subtracting π/2 aims the arm along the view
        // pitch.
        arm.f_104203_ = (float) Math.toRadians(player.m_146909_()) - 1.5707964F;
        arm.f_104204_ = left ? 0.08f : -0.08f;
        arm.f_104205_ = left ? -0.08f : 0.08f;
        (left ? event.getPlayerModel().f_103374_ : event.getPlayerModel().f_103375_).m_104315_(arm);
    }

    /** Lifts the first-person main hand while an empty hand controls thunder. */
    @SubscribeEvent
    public static void thunderHand(RenderPlayerHandEvent.Post event) {
        var player = event.getPlayer();
        var grip = GRIPS.get(player);
        if (grip == null || !player.m_21205_().m_41619_() || event.getSide() != player.m_5737_()
                || grip.target < 0 && grip.recallUntil <= player.m_9236_().m_46467_()) return;
        // Moves the hand up and forward, then tilts it 12 degrees about the X axis.
        event.getPoseStack().m_85837_(0, 0.12, -0.18);
        event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(-12));
    }

    /**
     * Draws the thunder arcs from both pulses and live grips, skipping all work when both
     * collections are empty.
     */
    @SubscribeEvent
    public static void renderThunder(RenderLevelStageEvent event) {
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES) return;
        var mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null || GRIPS.isEmpty() && ARCS.isEmpty()) return;
        var pose = event.getPoseStack();
        var buffers = mc.m_91269_().m_110104_();
        VertexConsumer out = buffers.m_6299_(LegendsRenderTypes.GLOW_TRAIL);
        Vec3 camera = event.getCamera().m_90583_();
        pose.m_85836_();
        pose.m_85837_(-camera.f_82479_, -camera.f_82480_, -camera.f_82481_);
        // Works on a copy so that grips can add per-frame arcs without growing ARCS. Their until
        // of now plus 7 keeps fade at full strength.
        ArrayList<Arc> arcs = new ArrayList<>(ARCS);
        for (var entry : GRIPS.entrySet()) {
            if (entry.getValue().target >= 0)
                arcs.add(new Arc(entry.getKey().m_19879_(), entry.getValue().target,
                        mc.f_91073_.m_46467_() + 7L));
        }
        for (Arc arc : arcs) {
            var source = mc.f_91073_.m_6815_(arc.player);
            // Arcs whose source or target is missing or removed are skipped, as are arcs whose
            // source is beyond 64 blocks.
            if (source == null || source.m_213877_()) continue;
            var target = mc.f_91073_.m_6815_(arc.target);
            if (target == null || target.m_213877_()
                    || source.m_20238_(camera) > 64.0 * 64.0) continue;
            float partial = event.getPartialTick();
            Vec3 start = source.m_20318_(partial).m_82520_(0, source.m_20206_() * 0.55, 0);
            if (source instanceof Player shooter) {
                // Players emit the arc from their main hand, just ahead of and below the eyes.
                Vec3 look = shooter.m_20154_();
                // (-z, 0, x) is the horizontal perpendicular to the look vector. Its sign follows
                // the main arm, so the offset lands on the hand side.
                Vec3 right = new Vec3(-look.f_82481_, 0, look.f_82479_).m_82541_()
                        .m_82490_(shooter.m_5737_() == HumanoidArm.LEFT ? -0.28 : 0.28);
                // The player start point is 0.3 below the eye height, 0.65 along the look and 0.28
                // to the side.
                start = shooter.m_20318_(partial)
                        .m_82520_(0, shooter.m_20192_() - 0.30, 0)
                        .m_82549_(look.m_82490_(0.65)).m_82549_(right);
            }
            Vec3 end = target.m_20318_(partial).m_82520_(0, target.m_20206_() * 0.55, 0);
            // Fade reaches full after the last 3 ticks of life. With until minus now equal to 2 at
            // partial 0.5, fade is 1.5/3 = 0.5.
            float fade = Math.min(1, (arc.until - mc.f_91073_.m_46467_() - partial) / 3f);
            // The seed includes the source tick halved, so the bolt shape changes every two ticks
            // instead of every frame.
            for (int line = 0; line < 2; line++) {
                // Two parallel strands per arc.
                StormVisuals.bolt(pose, out, start, end.m_82520_(0, line * 0.18, 0),
                        source.m_19879_() * 971L + target.m_19879_() * 71L + source.f_19797_ / 2 * 13L + line,
                        0.026, fade * 0.85F);
            }
        }
        // Pops the camera translation, then flushes the GLOW_TRAIL batch so the arcs draw in this
        // stage.
        pose.m_85849_();
        buffers.m_109912_(LegendsRenderTypes.GLOW_TRAIL);
    }

}
