/*
 * Turns the board into a timed block that slows its holder and, on each successful block, fires a
 * cone-shaped shockwave. onActivate sets the block up through LegendsAbilities, update damps
 * horizontal motion while it is active, and onSuccessfulBlock runs the server-side hit test with
 * insideWave and waveVelocity, then sends a WaveVisual packet to nearby clients. On the client,
 * WaveVisual.handle passes the packet to Visuals, which keeps a short queue of recent waves and
 * redraws each as expanding rings until its duration runs out. The wave cooldown is stored in the
 * player's persistent data, apart from the ability cooldown.
 */
package com.ralnonia.legends.superheroes.abilities.clazz;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.AntiGravityForceFieldAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SurferSwordAbility;
import com.ralnonia.legends.superheroes.entities.projectiles.SilverSurferBoardThrown;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.client.StormVisuals;
import com.ralnonia.legends.utils.ScreenShakeUtil;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.awt.Color;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class CosmicBlockAbility extends LegendsAssignableAbility implements IAnimatedAbility, IRestictiveAbility {

    /**
     * Ability length and cooldown as passed to LegendsAbilities.setAbility; the description shows
     * cooldown minus duration, so 160 - 40 = 120 ticks of wait after the block ends.
     */
    private final int duration = 40;
    private final int cooldown = 160;
    /**
     * Wave tuning used by both the server hit test and the WaveVisual packet, so the drawn cone
     * matches the damaged one: with base radius 2 and spread 0.4 the cone is 2 wide at the blocker
     * and 2 + 20 * 0.4 = 10 at full range.
     */
    private float waveDamage = 10.0F;
    private float waveRange = 20.0F;
    /**
     * Minimum ticks between waves, enforced through the NEXT_WAVE tick in persistent data rather
     * than through the ability cooldown.
     */
    private int waveCooldown = 10;
    private double waveKnockback = 3.6D;
    private double waveLift = 0.65D;
    private float waveBaseRadius = 2.0F;
    private float waveSpread = 0.4F;
    private int waveVisualDuration = 12;
    /**
     * Caps how many hit targets get impact particles per wave; damage and knockback still apply
     * past the cap.
     */
    private int maxImpactEffects = 8;

    /**
     * Persistent-data key holding the earliest tick at which the next wave may fire.
     */
    private static final String NEXT_WAVE = "SurferNextBlockWave";

    public void onSuccessfulBlock(Player player) {
        // Returns early on the client or when the block is not active.
        if (!(player.m_9236_() instanceof ServerLevel level) || !isActive(player)) return;

        long now = level.m_46467_();
        // Rate limit: a block arriving before the stored tick does nothing; otherwise the next
        // allowed tick is set to now + 10 before any target is hit.
        if (now < player.getPersistentData().m_128454_(NEXT_WAVE)) return;
        player.getPersistentData().m_128356_(NEXT_WAVE, now + waveCooldown);

        Vec3 origin = player.m_20191_().m_82399_();
        Vec3 look = player.m_20154_().m_82541_();
        int impactEffects = 0;

        // Candidates come from a box grown by waveRange around the player, which is wider than the
        // cone; insideWave then trims them to the cone.
        for (LivingEntity target : level.m_45976_(LivingEntity.class, player.m_20191_().m_82400_(waveRange))) {
            if (!SuperHeroesPlayerHelper.isValidTarget(player, target)) continue;
            Vec3 offset = target.m_20191_().m_82399_().m_82546_(origin);
            if (!insideWave(offset, look, waveRange, waveBaseRadius, waveSpread)) continue;
            // Targets that the damage call rejects are skipped entirely, so they get neither
            // knockback nor particles and do not count toward the particle cap.
            if (!target.m_6469_(LegendsDamageSource.cosmic(level, target, player, 10, false, true), waveDamage))
                continue;

            // Targets protected by the anti-gravity field keep their velocity but still take
            // damage and show particles.
            if (!AntiGravityForceFieldAbility.protects(target)) {
                target.m_20256_(waveVelocity(look, offset, waveKnockback, waveLift));
                target.f_19864_ = true;
            }

            // The post-increment means only the first maxImpactEffects damaged targets, eight by
            // default, get particles.
            if (impactEffects++ < maxImpactEffects) {
                level.m_8767_(ParticleTypes.f_123810_, target.m_20185_(), target.m_20227_(0.55D), target.m_20189_(), 18, target.m_20205_() * 0.5D, target.m_20206_() * 0.4D, target.m_20205_() * 0.5D, 0.16D);
                level.m_8767_(ParticleTypes.f_175830_, target.m_20185_(), target.m_20227_(0.55D), target.m_20189_(), 12, 0.35D, 0.55D, 0.35D, 0.12D);
            }
        }

        // Clients within 96 blocks of the origin receive the same cone parameters used for the hit
        // test; Visuals.render applies the same 96 block limit measured from the camera.
        SuperHeroesNetworkManager.INSTANCE.send(PacketDistributor.NEAR.with(() -> new PacketDistributor.TargetPoint(origin.f_82479_, origin.f_82480_, origin.f_82481_, 96.0D, level.m_46472_())),
                new WaveVisual(origin, look, waveRange, waveBaseRadius, waveSpread, waveVisualDuration));
        level.m_5594_(null, player.m_20183_(), LegendsSounds.SHOCKWAVE, SoundSource.PLAYERS, 2.8F, 0.6F);
        level.m_5594_(null, player.m_20183_(), LegendsSounds.EXPLOSIVE_PUNCH, SoundSource.PLAYERS, 1.6F, 0.65F);
        ScreenShakeUtil.triggerShake(player, 8, 8.0F, 12.0F);
    }

    // True when the offset lies in front of the blocker within a cone that widens with distance.
    static boolean insideWave(Vec3 offset, Vec3 direction, double range, double baseRadius, double spread) {
        // direction must be unit length for forward to be a distance; onSuccessfulBlock passes the
        // normalised look. Example with defaults: an offset 10 ahead and 5 to the side gives
        // radius 2 + 10 * 0.4 = 6 and 25 <= 36, so it is inside; 7 to the side gives 49 > 36,
        // outside. Anything behind the blocker or beyond range fails.
        double forward = offset.m_82526_(direction);
        double radius = baseRadius + forward * spread;
        return forward >= 0.0D && forward <= range && offset.m_82546_(direction.m_82490_(forward)).m_82556_() <= radius * radius;
    }

    // Mostly along the wave direction, slightly outward, with a clamped upward lift.
    static Vec3 waveVelocity(Vec3 direction, Vec3 offset, double strength, double lift) {
        // The blend is 80 percent wave direction and 20 percent toward the target, renormalised.
        // Example: a level look with a level target gives vertical 0 * 3.6 + 0.65 = 0.65; looking
        // straight up gives 3.6 + 0.65, held to 1.4.
        Vec3 outward = direction.m_82490_(0.8D).m_82549_(offset.m_82541_().m_82490_(0.2D)).m_82541_();
        return new Vec3(outward.f_82479_ * strength, Mth.m_14008_(outward.f_82480_ * strength + lift, lift, 1.4D), outward.f_82481_ * strength);
    }

    public CosmicBlockAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    /**
     * Tooltip text is built from the live field values, so changing a wave field also changes what
     * players read.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Wave Range: " + ChatFormatting.BLUE + waveRange));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Wave Damage: " + ChatFormatting.BLUE + this.waveDamage));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Shield yourself with your board. Successful frontal blocks unleash an expanding Cosmic Wave that blasts enemies backward in a wide cone, at most once every " + this.waveCooldown + " ticks. Sword Mode is dismissed to block."));

        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> data) {
        // While the thrown board is out, activation recalls it, reports an error and stops without
        // starting the block or its cooldown; the player has to activate again later.
        if (SilverSurferBoardThrown.hasBoardOut(player)) {
            SilverSurferBoardThrown.recall(player);
            SuperHeroesPlayerHelper.sendAbilityError(player, "Your board must return before it can shield you.");
            return;
        }
        if (SurferSwordAbility.isSwordMode(player)) {
            // Sword mode is ended on the server only, so the board can be used to block.
            if (!player.m_9236_().f_46443_)
                SuperHeroesAbilities.SURFER_SWORD.get().resetTicks(player, false);
        } else if (SilverSurferBoardThrown.hasBoardOut(player))
            SilverSurferBoardThrown.recall(player);
        // Flight setup and the animation come before setAbility, which starts the 40 tick block
        // with its 160 tick cooldown.
        prepareBoardBlock(player);
        AnimationHelper.playAnimation(player, LegendsAnimations.BLOCK);
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), getDamage(player), cooldown, (float) getRange(player));
    }

    private void prepareBoardBlock(Player player) {
        // Only the server adds the flight passive, with argument 10, while flight mode is switched
        // on for whichever side runs this.
        if (!player.m_9236_().f_46443_)
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.SILVER_SURFER_FLIGHT.get(), 10);
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setFlightMode(true));
    }

    public String getAnimationTag(Player player) {
        return LegendsAnimations.BLOCK.getName();
    }

    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return SoundEvents.f_12346_;
    }

    @Override
    @SubscribeEvent
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (isActive(event.getEntity())) {
            // Divides horizontal velocity by 5 every tick while blocking and leaves vertical
            // velocity alone: a horizontal speed of 0.5 becomes 0.1, then 0.02, so the player
            // almost halts but can still rise or fall.
            float speed = 5F;
            event.getEntity().m_6001_(event.getEntity().m_20184_().f_82479_ / speed, event.getEntity().m_20184_().f_82480_, event.getEntity().m_20184_().f_82481_ / speed);
        }
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        // The player counts as restricted for exactly as long as the block is active.
        return isActive(livingEntity);
    }

    /**
     * Packet carrying one wave's cone. The buffer constructor must read in the same order toBytes
     * writes: origin xyz and direction xyz as doubles, then range, base radius and spread as
     * floats, then duration last.
     */
    public record WaveVisual(Vec3 origin, Vec3 direction, float range, float baseRadius, float spread, int duration) {
        public WaveVisual(FriendlyByteBuf buffer) {
            this(new Vec3(buffer.readDouble(), buffer.readDouble(), buffer.readDouble()), new Vec3(buffer.readDouble(), buffer.readDouble(), buffer.readDouble()), buffer.readFloat(), buffer.readFloat(), buffer.readFloat(), buffer.m_130242_());
        }

        public void toBytes(FriendlyByteBuf buffer) {
            buffer.writeDouble(this.origin.f_82479_); buffer.writeDouble(this.origin.f_82480_); buffer.writeDouble(this.origin.f_82481_);
            buffer.writeDouble(this.direction.f_82479_); buffer.writeDouble(this.direction.f_82480_); buffer.writeDouble(this.direction.f_82481_);
            buffer.writeFloat(this.range); buffer.writeFloat(this.baseRadius); buffer.writeFloat(this.spread); buffer.m_130130_(this.duration);
        }

        public void handle(Supplier<NetworkEvent.Context> context) {
            NetworkEvent.Context ctx = context.get();
            // The work is queued onto the main thread and runs only on the client dist, so the
            // server never loads Visuals.
            ctx.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> Visuals.receive(this)));
            ctx.setPacketHandled(true);
        }
    }

    /**
     * Client-only store and renderer for waves; all state is the static deque, shared by receive,
     * unload and render.
     */
    @Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
    public static final class Visuals {
        private static final int maxWaves = 12;
        private static final int segments = 32;
        private static final int layers = 3;
        private static final Color waveColor = new Color(155, 210, 255);
        /**
         * Oldest wave at the front; receive evicts from the front once 12 are held, so a burst of
         * blocks never draws more than 12 waves.
         */
        private static final ArrayDeque<ActiveWave> waves = new ArrayDeque<>();
        private record ActiveWave(WaveVisual visual, long started) {}

        public static void receive(WaveVisual visual) {
            Minecraft minecraft = Minecraft.m_91087_();
            if (minecraft.f_91073_ == null) return;
            while (waves.size() >= maxWaves) waves.removeFirst();
            // The start tick is the client level's tick when the packet arrives, so network delay
            // postpones the animation rather than shortening it.
            waves.addLast(new ActiveWave(visual, minecraft.f_91073_.m_46467_()));
        }

        @SubscribeEvent
        public static void unload(LevelEvent.Unload event) {
            // Clears all waves when an unloading level passes m_5776_, so start ticks from that
            // level are not carried over.
            if (event.getLevel().m_5776_()) waves.clear();
        }

        @SubscribeEvent
        public static void render(RenderLevelStageEvent event) {
            Minecraft minecraft = Minecraft.m_91087_();
            // Draws once per frame at the after-particles stage; every other stage returns at
            // once.
            if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES || minecraft.f_91073_ == null || waves.isEmpty()) return;
            long tick = minecraft.f_91073_.m_46467_();
            // Drops waves older than their duration and any whose start tick lies ahead of the
            // current tick, as happens if the tick counter goes backwards.
            waves.removeIf(wave -> tick < wave.started || tick - wave.started >= wave.visual.duration);
            if (waves.isEmpty()) return;

            PoseStack pose = event.getPoseStack();
            MultiBufferSource.BufferSource buffers = minecraft.m_91269_().m_110104_();
            VertexConsumer vertices = buffers.m_6299_(LegendsRenderTypes.GLOW_TRAIL);
            Vec3 camera = event.getCamera().m_90583_();
            for (ActiveWave wave : waves) {
                // 96L * 96L compares squared distances, matching the 96 block packet radius.
                if (wave.visual.origin.m_82557_(camera) > 96L * 96L) continue;
                // Adding the partial tick makes the rings move smoothly between game ticks.
                float age = (tick - wave.started) + event.getPartialTick();
                renderWave(pose, vertices, wave.visual, age, camera);
            }
            // Ends the GLOW_TRAIL batch so the queued ribbons are drawn this frame.
            buffers.m_109912_(LegendsRenderTypes.GLOW_TRAIL);
        }

        private static void renderWave(PoseStack pose, VertexConsumer vertices, WaveVisual wave, float age, Vec3 camera) {
            Vec3 forward = wave.direction.m_82541_();
            // right and up form a frame around forward; the helper axis switches to X when forward
            // is within about 18 degrees of vertical, where crossing with Y would give a near-zero
            // vector.
            Vec3 right = forward.m_82537_(Math.abs(forward.f_82480_) > 0.95D ? new Vec3(1.0D, 0.0D, 0.0D) : new Vec3(0.0D, 1.0D, 0.0D)).m_82541_();
            Vec3 up = right.m_82537_(forward).m_82541_();
            // fade stays 1 until the last 4 ticks: with duration 12 and age 10 it is (12 - 10) / 4
            // = 0.5.
            float fade = Mth.m_14036_((wave.duration - age) / 4.0F, 0.0F, 1.0F);
            for (int layer = 0; layer < layers; layer++) {
                // Each of the three layers starts 0.8 ticks after the one before and crosses the
                // full range in duration - 3 ticks: with duration 12, layer 1 at age 5 is (5 -
                // 0.8) / 9 ≈ 0.47 of range, 9.3 blocks out, radius 2 + 9.3 * 0.4 ≈ 5.7, the same
                // cone insideWave tests.
                float progress = Mth.m_14036_((age - layer * 0.8F) / (wave.duration - 3.0F), 0.0F, 1.0F);
                if (progress <= 0.0F) continue;
                double distance = wave.range * progress;
                double radius = wave.baseRadius + distance * wave.spread;
                // The ring centre is taken relative to the camera position, the space every vertex
                // here is built in.
                Vec3 center = wave.origin.m_82546_(camera).m_82549_(forward.m_82490_(distance));
                // Later layers are fainter: 1, 0.78 and 0.56 times fade.
                float alpha = fade * (1.0F - layer * 0.22F);
                for (int segment = 0; segment < segments; segment++) {
                    double a = segment * Math.PI * 2.0D / segments;
                    double b = (segment + 1) * Math.PI * 2.0D / segments;
                    Vec3 radialA = right.m_82490_(Math.cos(a)).m_82549_(up.m_82490_(Math.sin(a)));
                    Vec3 radialB = right.m_82490_(Math.cos(b)).m_82549_(up.m_82490_(Math.sin(b)));
                    // The radius wobbles by 3.5 percent in five lobes around the ring, drifting as
                    // age grows.
                    double rippleA = 1.0D + Math.sin(a * 5.0D + age * 1.2D) * 0.035D;
                    double rippleB = 1.0D + Math.sin(b * 5.0D + age * 1.2D) * 0.035D;
                    Vec3 from = center.m_82549_(radialA.m_82490_(radius * rippleA));
                    Vec3 to = center.m_82549_(radialB.m_82490_(radius * rippleB));
                    Vec3 radial = radialA.m_82549_(radialB).m_82541_();
                    // Each segment gets a wide tinted ribbon at 30 percent alpha and a narrow
                    // white core at 85 percent.
                    StormVisuals.ribbon(pose, vertices, from, to, radial, 0.7D, waveColor, alpha * 0.30F, alpha * 0.30F);
                    StormVisuals.ribbon(pose, vertices, from, to, radial, 0.16D, Color.WHITE, alpha * 0.85F, alpha * 0.85F);
                    // Only the front layer gets trails, on every fourth of 32 segments, giving 8
                    // streaks that start 3 blocks back and 0.9 inward and fade in from 0 to half
                    // alpha toward the ring.
                    if (layer == 0 && segment % 4 == 0) {
                        Vec3 tail = from.m_82546_(forward.m_82490_(3.0D)).m_82546_(radialA.m_82490_(0.9D));
                        StormVisuals.ribbon(pose, vertices, tail, from, radial, 0.25D, waveColor, 0.0F, alpha * 0.50F);
                    }
                }
            }
        }
    }
}
