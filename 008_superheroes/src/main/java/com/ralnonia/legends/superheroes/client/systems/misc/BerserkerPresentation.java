/*
 * Client-side presentation of the berserker leap ability. Sync snapshots from the network enter
 * through receive, which keeps one Visual per owner and converts the phase and attack tick counts
 * into local start ticks. Every client tick, animate prunes stale entries, then plays clips for
 * owners and victims inside a beginTick/play/endTick bracket, so any clip not requested that tick
 * is faded out. The same Visual lookup drives the local player's scripted movement in travel,
 * input suppression, escape and attack packets, and the HUD. Non-player humanoid victims are posed
 * through part snapshots that restoreModel must later put back.
 */
package com.ralnonia.legends.superheroes.client.systems.misc;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.animation.util.LegendsPlayerAnimator;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BerserkerLeapAbility;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.utils.ScreenShakeUtil;

import dev.kosmx.playerAnim.api.TransformType;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.api.layered.modifier.AbstractFadeModifier;
import dev.kosmx.playerAnim.api.layered.modifier.MirrorModifier;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.core.util.Ease;
import dev.kosmx.playerAnim.core.util.Vec3f;
import dev.kosmx.playerAnim.impl.IAnimatedPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.Input;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the client-only Forge event bus; all state lives in static maps, so the handlers
 * below share one view of every active leap.
 */
@Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
public final class BerserkerPresentation {
    /**
     * received is the world tick of the latest snapshot and drives staleness checks. began and
     * attackBegan are local ticks from which phase age and attack age are measured.
     */
    private record Visual(BerserkerLeapAbility.Sync state, long received, long began,long attackBegan) {}

    /**
     * Keyed by owner entity id, so each owner has at most one entry; victims are found by scanning
     * the values.
     */
    private static final Map<Integer, Visual> VISUALS = new HashMap<>();

    /**
     * Phase 0 ends the leap. Other phases keep the old start ticks when the phase continues, so
     * repeated snapshots do not restart animations.
     */
    public static void receive(BerserkerLeapAbility.Sync state) {
        ClientLevel level = Minecraft.m_91087_().f_91073_; if (level == null) { return; }
        Visual old = VISUALS.get(state.owner());
        if (state.phase() == 0) {
            VISUALS.remove(state.owner()); stop(level.m_6815_(state.owner())); stop(level.m_6815_(state.victim())); return;
        }
        // Phase 3 moving to 4 counts as the same phase, so the start tick is kept across that
        // step.
        long now = level.m_46467_(); boolean samePhase = old != null && (old.state.phase() == state.phase() || old.state.phase() == 3 && state.phase() == 4);
        // On a phase change with phaseTicks 7 at world tick 100, began becomes 93. attackBegan is
        // reset the same way, and also when attackSequence changes within one phase.
        long began = samePhase ? old.began : now - state.phaseTicks(); long attackBegan = old != null && old.state.attackSequence() == state.attackSequence() && samePhase ? old.attackBegan : now - state.attackTicks(); VISUALS.put(state.owner(), new Visual(state, now, began, attackBegan));
        // Phase 4 releases the victim, so its struggle clip is stopped at once.
        if (state.phase() == 4) { stop(level.m_6815_(state.victim())); }
        // A contact is a rise in the strike count or the step from phase 1 to phase 2; the first
        // snapshot never counts, since there is nothing to compare.
        LocalPlayer player = Minecraft.m_91087_().f_91074_; boolean contact = old != null && (state.strikes() > old.state.strikes() || state.phase() == 2 && old.state.phase() == 1);
        if (contact && player != null && (player.m_19879_() == state.owner() || player.m_19879_() == state.victim())) {
            // Only the two players involved feel the shake, with larger arguments during phase 3.
            ScreenShakeUtil.triggerShake(state.phase() == 3 ? 5 : 3, state.phase() == 3 ? 2.0F : 1.1F);
        }
    }

    /**
     * Returns the first entry in which the entity is the owner, or is the victim while the phase
     * restrains victims. HashMap order decides between several matches, and the result is null
     * with no level.
     */
    private static Visual visual(int entity) {
        ClientLevel level = Minecraft.m_91087_().f_91073_; if (level == null) { return null; }
        return VISUALS.values().stream().filter(candidate -> candidate.state.owner() == entity || candidate.state.victim() == entity && BerserkerLeapAbility.restrainsVictim(candidate.state.phase())).findFirst().orElse(null);
    }

    /**
     * Moves the local player by script during a leap and returns true only when it has done so. It
     * returns false in phase 4, for other phases that do not restrain the victim, or when the
     * guards fail.
     */
    public static boolean travel(LocalPlayer player) {
        // A snapshot older than 16 ticks is treated as stale, so a lost phase-0 packet cannot
        // freeze the player.
        Visual visual = visual(player.m_19879_()); if (visual == null || visual.state.phase() == 4 || player.m_20159_() || !player.m_6084_() || player.m_9236_().m_46467_() - visual.received > 16L) { return false; }
        BerserkerLeapAbility.Sync state = visual.state; int age = (int) (player.m_9236_().m_46467_() - visual.began);
        // In phase 1 the owner stands still for the first five ticks, then follows the leap curve,
        // with the curve's age counted from tick 5.
        if (state.phase() == 1) {
            if (!(player.m_9236_().m_6815_(state.victim()) instanceof LivingEntity target) || !target.m_6084_()) { return false; }
            Vec3 motion = Vec3.f_82478_;
            // 4.84 is 2.2 squared; within that range of the aim point, 0.15 above the target, no
            // leap motion is applied.
            if (age > 5 && player.m_20182_().m_82557_(target.m_20182_().m_82520_(0.0, 0.15, 0.0)) > 4.840000000000001) {
                motion = BerserkerLeapAbility.leap(state.launchPosition(), player.m_20182_(), target.m_20182_(), target.m_20184_(), age - 5, state.flightTicks());
                double gap = player.m_20182_().m_82554_(target.m_20182_().m_82520_(0.0, 0.15, 0.0));
                // Caps the step so the owner stops 2.0 short of the aim point. With a gap of 3.0
                // and a motion of length 1.5, the motion is cut to 1.0, and with a gap under 2.0
                // it becomes zero.
                if (motion.m_82553_() > gap - 2.0) { motion = motion.m_82541_().m_82490_(Math.max(0.0, gap - 2.0)); }
            }
            player.m_20256_(motion);
            player.m_6478_(MoverType.SELF, motion);
        } else if (BerserkerLeapAbility.restrainsVictim(state.phase())) {
            Vec3 anchor = state.owner() == player.m_19879_() ? state.ownerAnchor() : state.victimAnchor();
            // The unpinned finisher raises the owner's anchor by a lift that depends on phase age.
            if (state.owner() == player.m_19879_() && state.phase() == 3 && !state.pinned()) { anchor = anchor.m_82520_(0.0, BerserkerLeapAbility.finisherLift(age), 0.0); }
            player.m_146884_(anchor); player.m_20256_(Vec3.f_82478_);
        } else { return false; }
        // Reached only from the two moving branches, which reset these two player values before
        // reporting success.
        player.f_19789_ = 0.0F; player.m_267651_(false); return true;
    }

    /**
     * Runs once per client tick, at the end phase and only when the check on the client returns
     * false. With no level, all state is dropped.
     */
    @SubscribeEvent
    public static void animate(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END || Minecraft.m_91087_().m_91104_()) { return; }
        ClientLevel level = Minecraft.m_91087_().f_91073_; if (level == null) { VISUALS.clear(); clear(); return; }
        // Drops entries whose owner is gone or failed its checks, or whose victim is gone outside
        // phase 4. Phase 4 entries end 20 ticks after began when pinned and 25 when not. All other
        // phases end 16 ticks after the last snapshot.
        long now = level.m_46467_(); VISUALS.values().removeIf(visualEntry -> { Entity owner = level.m_6815_(visualEntry.state.owner()); Entity victimEntity = level.m_6815_(visualEntry.state.victim()); return owner == null || !owner.m_6084_() || owner.m_213877_() || visualEntry.state.phase() != 4 && (victimEntity == null || !victimEntity.m_6084_() || victimEntity.m_213877_()) || (visualEntry.state.phase() == 4 ? now - visualEntry.began >= (visualEntry.state.pinned() ? 20 : 25) : now - visualEntry.received > 16L); });
        beginTick();
        for (AbstractClientPlayer player : level.m_6907_()) {
            Visual visual = visual(player.m_19879_());
            // A player with no leap who is holding the ability plays the charge clip at the
            // ability's current tick.
            if (visual == null) { if (player.m_6084_() && SuperHeroesAbilities.BERSERKER_LEAP.get().isHolding(player)) { play(player, new BerserkerLeapAbility.Playback(BerserkerLeapAbility.Clip.CHARGE, SuperHeroesAbilities.BERSERKER_LEAP.get().getCurrentTick(player), false), now); } continue; }
            animate(player, visual, now);
        }
        // The player loop covers player victims; this loop adds the other living victims, but only
        // while the phase restrains them.
        for (Visual visual : VISUALS.values()) {
            Entity victim = level.m_6815_(visual.state.victim());
            if (victim instanceof LivingEntity living && !(living instanceof Player) && BerserkerLeapAbility.restrainsVictim(visual.state.phase())) { animate(living, visual, now); }
        }
        // Anything in OWNED that was not played during this tick is stopped here.
        endTick();
    }

    /**
     * Victims always get the unmirrored struggle clip at phase age. Owners get whatever the
     * ability maps from phase, pin state, age and attack data, with attack age -1 when the server
     * sends a negative attackTicks.
     */
    private static void animate(LivingEntity entity, Visual visual, long now) {
        int age = (int) (now - visual.began);
        BerserkerLeapAbility.Playback clip = visual.state.victim() == entity.m_19879_() ? new BerserkerLeapAbility.Playback(BerserkerLeapAbility.Clip.STRUGGLE, age, false) : BerserkerLeapAbility.getAnimationPlayback(visual.state.phase(), visual.state.pinned(), age, visual.state.attackSequence(), visual.state.attackTicks() < 0 ? -1 : (int) (now - visual.attackBegan));
        // A null clip plays nothing, so endTick fades out the owner's previous clip.
        if (clip != null) { play(entity, clip, now); }
    }

    /**
     * The array order sets the escape input index: each key's position, 0 to 4, is both the index
     * sent to the server and the index the HUD prompt shows.
     */
    private static KeyMapping[] escapeKeys() {
        Options options = Minecraft.m_91087_().f_91066_; return new KeyMapping[]{options.f_92085_, options.f_92086_, options.f_92087_, options.f_92088_, options.f_92089_};
    }

    @SubscribeEvent
    public static void key(InputEvent.Key event) {
        // Only action 1 is handled, and nothing happens while a screen is open.
        if (event.getAction() != 1) { return; }
        Minecraft mc = Minecraft.m_91087_(); if (mc.f_91074_ == null || mc.f_91080_ != null) { return; }
        if (mc.f_91066_.f_92096_.m_90832_(event.getKey(), event.getScanCode())) { attack(); }
        // Escape inputs are sent only by the victim, and only in phase 2.
        Visual visual = visual(mc.f_91074_.m_19879_()); if (visual == null || visual.state.victim() != mc.f_91074_.m_19879_() || visual.state.phase() != 2) { return; }
        // The first matching key wins; its index and the snapshot nonce are sent so the server can
        // match the press to this leap.
        KeyMapping[] keys = escapeKeys(); for (int i = 0; i < keys.length; i++) { if (keys[i].m_90832_(event.getKey(), event.getScanCode())) { SuperHeroesNetworkManager.sendToServer(new BerserkerLeapAbility.Input(i, visual.state.nonce())); break; } }
    }

    @SubscribeEvent
    public static void mouse(InputEvent.MouseButton.Pre event) {
        // The mouse path lets an attack bound to a mouse button reach the same stab logic as the
        // keyboard path.
        if (event.getAction() == 1 && Minecraft.m_91087_().f_91066_.f_92096_.m_90830_(event.getButton())) { attack(); }
    }

    /**
     * Stabs are sent only by the owner in phase 2, as input index 5, one past the escape keys.
     */
    private static void attack() {
        Minecraft mc = Minecraft.m_91087_(); if (mc.f_91074_ == null || mc.f_91080_ != null) { return; }
        Visual visual = visual(mc.f_91074_.m_19879_()); if (visual == null || visual.state.owner() != mc.f_91074_.m_19879_() || visual.state.phase() != 2) { return; }
        SuperHeroesNetworkManager.sendToServer(new BerserkerLeapAbility.Input(5, visual.state.nonce()));
    }

    @SubscribeEvent
    public static void cancelAttack(InputEvent.InteractionKeyMappingTriggered event) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_; Visual visual = player == null ? null : visual(player.m_19879_());
        // Blocks use and attack interactions, and the hand swing, for anyone in a leap until phase
        // 4.
        if (visual != null && visual.state.phase() != 4) { event.setCanceled(true); event.setSwingHand(false); }
    }

    @SubscribeEvent
    public static void movement(MovementInputUpdateEvent event) {
        Visual visual = visual(event.getEntity().m_19879_());
        // The three movement inputs are cleared for both owner and victim until phase 4, so
        // scripted positioning is not fought by key input.
        if (visual != null && visual.state.phase() != 4) {
            Input input = event.getInput(); input.f_108566_ = 0.0F; input.f_108567_ = 0.0F; input.f_108572_ = false;
        }
    }

    /**
     * Only the victim in phase 2 or 3 is transformed, and only when pinned.
     */
    public static void applyVictimTransform(LivingEntity entity, PoseStack poses, float partial) {
        Visual visual = visual(entity.m_19879_()); if (visual == null || visual.state.phase() != 2 && visual.state.phase() != 3 || visual.state.victim() != entity.m_19879_()) { return; }
        if (visual.state.pinned()) {
            float yaw = visual.state.pinYaw();
            poses.m_85837_(0.0, 0.2, 0.0);
            // Turning by -yaw, tilting 90 degrees, then turning back by yaw lays the body down
            // along the pin direction instead of the model's own facing.
            poses.m_252781_(Axis.f_252436_.m_252977_(-yaw));
            poses.m_252781_(Axis.f_252529_.m_252977_(-90.0F));
            poses.m_252781_(Axis.f_252436_.m_252977_(yaw));
        }
    }

    @SubscribeEvent
    public static void hud(RenderGuiEvent.Post event) {
        // The HUD is drawn only in phase 2, centred horizontally and 80 pixels above the bottom.
        Minecraft mc = Minecraft.m_91087_(); if (mc.f_91074_ == null) { return; }
        Visual visual = visual(mc.f_91074_.m_19879_()); if (visual == null || visual.state.phase() != 2) { return; }
        GuiGraphics gui = event.getGuiGraphics(); int x = gui.m_280182_() / 2; int y = gui.m_280206_() - 80; boolean victim = visual.state.victim() == mc.f_91074_.m_19879_();
        // The server prompt index is clamped to 0..4 so it always indexes the five escape keys.
        String message = victim ? "Break free: " + escapeKeys()[Mth.m_14045_(visual.state.prompt(), 0, 4)].m_90863_().getString() : "Click Attack to stab" + (visual.state.strikes() >= 2 ? " • Press Crouch to finish" : " • 2 strikes unlock finisher");
        gui.m_280137_(mc.f_91062_, message, x, y, 0xFFFFFF);
        gui.m_280509_(x - 60, y + 13, x + 60, y + 19, 0xB0000000);
        // The fill sits 1 pixel inside a 120-pixel frame, so it spans at most 118; a progress of
        // 50 gives round(59.0) = 59 pixels.
        gui.m_280509_(x - 59, y + 14, x - 59 + Math.round(118 * visual.state.progress() / 100.0F), y + 18, 0xFFE0A040);
        // Remaining ticks are rounded up to whole seconds at 20 ticks each, so 21 ticks shows 2s.
        gui.m_280137_(mc.f_91062_, "Escape " + visual.state.progress() + "%  •  " + (int) Math.ceil(visual.state.remaining() / 20.0) + "s", x, y + 23, 0xDDDDDD);
    }

    @SubscribeEvent
    public static void unload(LevelEvent.Unload event) {
        // Clears state only for a level that passes the check, so unloading any other level keeps
        // current visuals.
        if (event.getLevel().m_5776_()) { VISUALS.clear(); clear(); }
    }

    /**
     * Plays a clip joined partway through and can mirror every bone transform.
     */
    public static final class Animator extends LegendsPlayerAnimator {
        private final boolean mirrored;

        public Animator(KeyframeAnimation source, LivingEntity entity, BerserkerLeapAbility.Playback clip, AnimationCategory category) {
            // Fast-forwards by ticking once per elapsed tick. A looping clip with returnToTick 0
            // wraps, so age 45 on a 20-tick clip runs 5 ticks; other clips are capped at their
            // length.
            super(prepare(source, clip.clip()), entity, category); mirrored = clip.mirrored(); int age = Math.max(0, clip.age());
            if (source.isInfinite && source.returnToTick == 0) { age %= clip.clip().ticks; } else { age = Math.min(age, clip.clip().ticks); }
            for (int tick = 0; tick < age; tick++) { tick(); }
        }

        /**
         * Finite sources get a copy ending at the clip's tick count and stopping two ticks later;
         * infinite sources are used as they are.
         */
        private static KeyframeAnimation prepare(KeyframeAnimation source, BerserkerLeapAbility.Clip clip) {
            if (source.isInfinite) { return source; }
            KeyframeAnimation.AnimationBuilder builder = source.mutableCopy(); builder.endTick = clip.ticks; builder.stopTick = clip.ticks + 2;
            return builder.build();
        }

        /**
         * When mirrored, the opposite bone is read via the mirror map, with the default mirrored
         * going in and the result mirrored back.
         */
        @Override public Vec3f get3DTransform(String name, TransformType type, float partial, Vec3f value) {
            if (!mirrored) { return super.get3DTransform(name, type, partial, value); }
            String other = MirrorModifier.mirrorMap.getOrDefault(name, name);
            return mirror(super.get3DTransform(other, type, partial, mirror(value, type)), type);
        }

        /**
         * Each case negates a fixed set of axes, so applying it twice gives the input back; that
         * is why the default can be mirrored in and the result mirrored out.
         */
        private static Vec3f mirror(Vec3f value, TransformType type) { return switch (type) { case POSITION -> new Vec3f(-value.getX(), value.getY(), value.getZ()); case ROTATION -> new Vec3f(value.getX(), -value.getY(), -value.getZ()); case BEND -> new Vec3f(value.getX(), -value.getY(), value.getZ()); default -> value; }; }
    }

    /**
     * started is now minus clip age; it is compared so that a jump in timing restarts the clip.
     */
    private record Playing(BerserkerLeapAbility.Clip clip, long started, boolean mirrored, KeyframeAnimation source, Animator animator) {}
    /**
     * Weak keys let an entity that leaves the world drop out of the map without a stop call.
     */
    private static final Map<LivingEntity, Playing> OWNED = new WeakHashMap<>();
    /**
     * Filled by play during one tick and checked by endTick.
     */
    private static final Set<LivingEntity> REQUESTED = new HashSet<>();
    /**
     * Identity maps keyed by model and part hold each part's pose from before this class changed
     * it.
     */
    private static final Map<EntityModel<?>, Map<ModelPart, PartPose>> RESTORE = new IdentityHashMap<>();

    /**
     * Only entities with the animation mixin have a layer; every other entity gets null and is
     * driven by hand.
     */
    private static ModifierLayer<LegendsPlayerAnimator> layer(LivingEntity entity) { return entity instanceof IAnimatedPlayer animated ? (ModifierLayer<LegendsPlayerAnimator>) animated.playerAnimator_getAnimation(ResourceLocation.fromNamespaceAndPath("legendsmod", "layer_loc")) : null; }
    public static void beginTick() { REQUESTED.clear(); }

    /**
     * Marks the entity as requested, then reuses, yields or replaces its current clip.
     */
    public static void play(LivingEntity entity, BerserkerLeapAbility.Playback clip, long now) {
        REQUESTED.add(entity); KeyframeAnimation source = (KeyframeAnimation) LegendsAnimations.LIBRARY_ANIMATION_MAP.get(ResourceLocation.fromNamespaceAndPath("legends_superheroes", clip.clip().name));
        if (source == null) { stop(entity); return; } ModifierLayer<LegendsPlayerAnimator> layer = layer(entity); Playing prior = OWNED.get(entity); LegendsPlayerAnimator active = layer == null ? null : layer.getAnimation(); long started = now - clip.age();
        // The struggle clip ignores start-tick changes, so a phase change that resets began does
        // not restart it.
        if (prior != null && prior.clip == clip.clip() && prior.mirrored == clip.mirrored() && prior.source == source && (prior.started == started || clip.clip() == BerserkerLeapAbility.Clip.STRUGGLE) && (layer == null || active == prior.animator) && prior.animator.isActive()) {
            // With no layer to advance it, a reused animator is ticked here once per call.
            if (layer == null) { prior.animator.tick(); } return;
        }
        LegendsPlayerAnimator.AnimationCategory category = clip.clip() == BerserkerLeapAbility.Clip.STRUGGLE ? LegendsPlayerAnimator.AnimationCategory.RESTRICTED : LegendsPlayerAnimator.AnimationCategory.ABILITY;
        // An active animation owned elsewhere, whose category ordinal is lower than this clip's,
        // is left playing and this clip is not started.
        if (active != null && active.isActive() && (prior == null || active != prior.animator) && active.getCategory().ordinal() < category.ordinal()) { return; }
        Animator animator = new Animator(source, entity, clip, category);
        // Stab clips fade in over 1 tick and the rest over 3. Without a layer the animator is
        // still recorded, for poseVictim to use.
        if (layer != null) { int fade = clip.clip() == BerserkerLeapAbility.Clip.CLING_STAB || clip.clip() == BerserkerLeapAbility.Clip.PIN_STAB ? 1 : 3; layer.replaceAnimationWithFade(AbstractFadeModifier.standardFadeIn(fade, Ease.INOUTSINE), animator, true); }
        OWNED.put(entity, new Playing(clip.clip(), started, clip.mirrored(), source, animator));
    }

    /**
     * Iterates over a copy because stop removes entries from OWNED.
     */
    public static void endTick() { for (LivingEntity entity : new ArrayList<>(OWNED.keySet())) { if (!REQUESTED.contains(entity) || !entity.m_6084_() || entity.m_213877_()) { stop(entity); } } REQUESTED.clear(); }
    /**
     * Fades out only when the layer still holds this class's animator, so animations set by other
     * code are not cut.
     */
    public static void stop(Entity entity) { if (!(entity instanceof LivingEntity living)) { return; } Playing owned = OWNED.remove(living); ModifierLayer<LegendsPlayerAnimator> layer = layer(living); if (owned != null && layer != null && layer.getAnimation() == owned.animator) { layer.replaceAnimationWithFade(AbstractFadeModifier.standardFadeIn(3, Ease.INOUTSINE), null); } }

    public static void clear() {
        for (LivingEntity entity : new ArrayList<>(OWNED.keySet())) { stop(entity); }
        REQUESTED.clear();
        // Puts every part still changed by poseVictim back into its saved pose.
        RESTORE.values().forEach(parts -> parts.forEach(ModelPart::m_171322_));
        RESTORE.clear();
    }

    /**
     * Poses humanoid models without the animation mixin by hand, and only while the struggle clip
     * plays.
     */
    public static void poseVictim(LivingEntity entity, EntityModel<?> model, float partial) {
        if (entity instanceof IAnimatedPlayer || !(model instanceof HumanoidModel<?> humanoid)) { return; }
        Playing playing = OWNED.get(entity); if (playing == null || playing.clip != BerserkerLeapAbility.Clip.STRUGGLE) { return; }
        playing.animator.setupAnim(partial); Map<ModelPart, PartPose> snapshots = RESTORE.computeIfAbsent(model, key -> new IdentityHashMap<>());
        posePart(humanoid.f_102808_, "head", playing.animator, partial, snapshots); posePart(humanoid.f_102810_, "torso", playing.animator, partial, snapshots); posePart(humanoid.f_102811_, "rightArm", playing.animator, partial, snapshots); posePart(humanoid.f_102812_, "leftArm", playing.animator, partial, snapshots);
        // The fifth part's pose is saved before it is copied from the head part, so restoring
        // undoes the copy too.
        snapshots.putIfAbsent(humanoid.f_102809_, humanoid.f_102809_.m_171308_()); humanoid.f_102809_.m_104315_(humanoid.f_102808_);
    }

    /**
     * putIfAbsent keeps the earliest pose, so a second call before restoreModel cannot record an
     * already animated pose.
     */
    private static void posePart(ModelPart part, String name, Animator animator, float partial, Map<ModelPart, PartPose> snapshots) {
        // The pose read here is given to the animator as the default, so with no transform for
        // this bone the part gets these values.
        snapshots.putIfAbsent(part, part.m_171308_()); PartPose initial = part.m_233566_();
        Vec3f rotation = animator.get3DTransform(name, TransformType.ROTATION, partial, new Vec3f(initial.f_171408_, initial.f_171409_, initial.f_171410_));
        Vec3f position = animator.get3DTransform(name, TransformType.POSITION, partial, new Vec3f(initial.f_171405_, initial.f_171406_, initial.f_171407_));
        part.f_104203_ = rotation.getX(); part.f_104204_ = rotation.getY(); part.f_104205_ = rotation.getZ(); part.m_104227_(position.getX(), position.getY(), position.getZ());
    }

    /**
     * Must follow rendering of a model that poseVictim changed; removing the map makes the next
     * pass snapshot afresh.
     */
    public static void restoreModel(EntityModel<?> model) { Map<ModelPart, PartPose> snapshots = RESTORE.remove(model); if (snapshots != null) { snapshots.forEach(ModelPart::m_171322_); } }
    /**
     * Advances the animator to the partial tick in every case. It returns the bone's rotation for
     * the struggle clip, measured from a zero default, and null otherwise.
     */
    public static Vec3f victimRotation(LivingEntity entity, String bone, float partial) { Playing playing = OWNED.get(entity); if (playing != null) { playing.animator.setupAnim(partial); } return playing != null && playing.clip == BerserkerLeapAbility.Clip.STRUGGLE ? playing.animator.get3DTransform(bone, TransformType.ROTATION, partial, new Vec3f(0, 0, 0)) : null; }
}
