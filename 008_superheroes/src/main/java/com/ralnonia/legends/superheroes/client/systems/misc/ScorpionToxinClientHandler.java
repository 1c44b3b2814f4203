/*
 * Drives client-side effects of a scorpion toxin, keyed by entity id, from state that other code
 * sets through the static setters: a phase from 0 to 3 and a count of reverse-control ticks. Each
 * client tick reads that state for the local player to move the vignette value toward a phase
 * target, emit particles and periodic sounds, count down the reverse and flash timers, and age
 * hallucinations. While reverse ticks remain, the movement handler negates both analogue axes.
 * Hallucinations are fake ScorpionBoss instances made by spawnHallucinations, stepped through
 * stalk, lunge and exit stages each tick, and drawn after entities only at phase 3. Vignette,
 * flash and the hallucination list are single static values shared by every entity id.
 */
package com.ralnonia.legends.superheroes.client.systems.misc;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.entities.missions.ScorpionBoss;

import it.unimi.dsi.fastutil.ints.Int2IntMap;
import it.unimi.dsi.fastutil.ints.Int2IntOpenHashMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.Input;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class ScorpionToxinClientHandler {

    /**
     * Cap on the list: spawnHallucinations evicts from index 0 before each add, so the list never
     * holds more than 8.
     */
    private static final int MAX_HALLUCINATIONS = 8;
    /**
     * Floor that an impact puts on hurtFlashTicks; Math.max keeps a longer flash that is already
     * running.
     */
    private static final int IMPACT_FLASH_TICKS = 8;
    /**
     * An impact fires once per hallucination when pos.m_82557_(eye) is at or below this value.
     */
    private static final double IMPACT_DISTANCE_SQR = 2.15D;
    // entityId -> phase level (0-3)
    private static final Int2IntMap PHASE_BY_ENTITY = new Int2IntOpenHashMap();
    // entityId -> remaining reverse ticks for local player
    private static final Int2IntMap REVERSE_TICKS = new Int2IntOpenHashMap();
    /**
     * Shared by every entity id: moved each tick toward 0, 0.55 or 0.72 by phase, raised to at
     * least 0.78 on impact, read through getVignetteAlpha.
     */
    private static float vignetteAlpha = 0.0f;
    /**
     * Set to 6 by the phase-2 sound, raised to at least 8 on impact, lowered by one each tick.
     */
    private static int hurtFlashTicks = 0;
    /**
     * Entries are appended, so index 0 always holds the oldest hallucination.
     */
    private static final List<HallucinationScorpion> HALLUCINATIONS = new ArrayList<>();
    private static final Random RNG = new Random();

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // The tick event fires in two phases; filtering to END runs the effects once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.m_91087_();
        // With no player or level nothing runs, so timers and hallucinations stay frozen until
        // both exist.
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;
        int id = mc.f_91074_.m_19879_();
        // An id with no entry reads as phase 0, the same as a stopped effect.
        int phase = PHASE_BY_ENTITY.getOrDefault(id, 0);
        // vignette lerp
        float targetV = phase >= 3 ? 0.72f : (phase >= 1 ? 0.55f : 0f);
        // Lerp with factor 0.08; starting from 0 with target 0.55, the first tick gives 0.044.
        vignetteAlpha = Mth.m_14179_(0.08f, vignetteAlpha, targetV);
        // ambient particles on local player
        if (phase >= 1 && mc.f_91074_.f_19797_ % 2 == 0) {
            // Every other tick one particle appears within ±0.3 of a point raised by 0.6 times
            // m_20206_, drifting at -0.01 on Y.
            Vec3 center = mc.f_91074_.m_20182_().m_82520_(0, mc.f_91074_.m_20206_() * 0.6, 0);
            mc.f_91073_.m_7106_(ParticleTypes.f_123779_,
                    center.f_82479_ + (RNG.nextDouble() - 0.5) * 0.6,
                    center.f_82480_ + (RNG.nextDouble() - 0.5) * 0.6,
                    center.f_82481_ + (RNG.nextDouble() - 0.5) * 0.6,
                    0, -0.01, 0);
        }
        // Reverse controls for local player
        int rev = REVERSE_TICKS.getOrDefault(id, 0);
        // The entry is decremented only while positive, so it stays at 0 rather than being
        // removed; onMovementInput treats 0 as off.
        if (rev > 0) {
            REVERSE_TICKS.put(id, rev - 1);
        }
        // Phase 2: periodic sound near the player and a short screen flash
        if (phase >= 2 && mc.f_91074_.f_19797_ % 25 == 0) {
            Vec3 base = mc.f_91074_.m_20182_();
            Vec3 off = new Vec3((RNG.nextDouble() - 0.5) * 4.0, 0.2, (RNG.nextDouble() - 0.5) * 4.0);
            mc.f_91073_.m_7785_(base.f_82479_ + off.f_82479_, base.f_82480_ + off.f_82480_, base.f_82481_ + off.f_82481_,
                    SoundEvents.f_12323_, mc.f_91074_.m_5720_(), 0.7f, 0.85f + RNG.nextFloat() * 0.3f, false);
            // The decay below runs in the same tick, so the flash reads as 5 after this tick.
            hurtFlashTicks = 6;
        }
        // hurt flash decay
        if (hurtFlashTicks > 0) hurtFlashTicks--;
        // Tick hallucinations and drop expired ones
        if (!HALLUCINATIONS.isEmpty()) {
            // An explicit iterator lets expired entries be removed during the loop.
            Iterator<HallucinationScorpion> it = HALLUCINATIONS.iterator();
            while (it.hasNext()) {
                HallucinationScorpion h = it.next();
                // Lifetime counts down even when tick returns early for a missing victim, so
                // expiry still happens; a life of 13 is removed on its 13th tick.
                h.ticks--;
                h.tick(mc);
                if (h.ticks <= 0) it.remove();
            }
        }
        // Clean up when phase resets to 0 (stopped)
        if (phase == 0) {
            // At phase 0 the vignette gets a second, faster step toward 0 on top of the 0.08 step
            // above.
            vignetteAlpha = Mth.m_14179_(0.15f, vignetteAlpha, 0f);
            // Clearing on every phase-0 tick means hallucinations spawned while the phase is still
            // 0 are gone by the next tick.
            HALLUCINATIONS.clear();
            REVERSE_TICKS.remove(id);
        }
    }

    @SubscribeEvent
    public static void onMovementInput(MovementInputUpdateEvent event) {
        Minecraft mc = Minecraft.m_91087_();
        // Only the local player's own input is altered.
        if (mc.f_91074_ == null || event.getEntity() != mc.f_91074_) return;
        if (REVERSE_TICKS.getOrDefault(mc.f_91074_.m_19879_(), 0) <= 0) return;
        Input in = event.getInput();
        // Swap W/S and A/D by inverting analogue moves
        in.f_108566_ = -in.f_108566_;
        in.f_108567_ = -in.f_108567_;
    }

    @SubscribeEvent
    public static void onRenderLevel(RenderLevelStageEvent event) {
        // The event fires once per stage; drawing only at AFTER_ENTITIES avoids repeated draws.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_ENTITIES) return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;
        int phase = getPhase(mc.f_91074_.m_19879_());
        // Hallucinations still tick and move at phases 1 and 2 but are drawn only at phase 3.
        if (phase < 3) return;
        if (HALLUCINATIONS.isEmpty()) return;
        PoseStack poseStack = event.getPoseStack();
        MultiBufferSource buffers = mc.m_91269_().m_110104_();
        EntityRenderDispatcher dispatcher = mc.m_91290_();
        // The camera position is read once so each hallucination can be translated relative to the
        // camera.
        double camX = dispatcher.f_114358_.m_90583_().f_82479_;
        double camY = dispatcher.f_114358_.m_90583_().f_82480_;
        double camZ = dispatcher.f_114358_.m_90583_().f_82481_;
        for (HallucinationScorpion h : HALLUCINATIONS) {
            h.render(mc, poseStack, buffers, dispatcher, camX, camY, camZ, event.getPartialTick());
        }
    }

    /**
     * Stored without a range check; the handlers only compare against 1, 2 and 3, so any phase
     * above 3 acts like 3.
     */
    public static void setPhase(int entityId, int phase) {
        PHASE_BY_ENTITY.put(entityId, phase);
    }

    /**
     * Replaces any remaining count rather than adding to it.
     */
    public static void setReverse(int entityId, int ticks) {
        REVERSE_TICKS.put(entityId, ticks);
    }

    public static int getPhase(int entityId) {
        return PHASE_BY_ENTITY.getOrDefault(entityId, 0);
    }

    /**
     * Removes only this id's entries but resets the shared vignette, flash and hallucination list
     * for all ids.
     */
    public static void clear(int entityId) {
        PHASE_BY_ENTITY.remove(entityId);
        REVERSE_TICKS.remove(entityId);
        vignetteAlpha = 0f;
        hurtFlashTicks = 0;
        HALLUCINATIONS.clear();
    }

    public static float getVignetteAlpha() {
        return vignetteAlpha;
    }

    public static int getHurtFlashTicks() {
        return hurtFlashTicks;
    }

    /* ================= Hallucinations ================= */

    public static void spawnHallucinations(int victimId, UUID attackerUuid, int count, ItemStack head, ItemStack chest, ItemStack legs, ItemStack feet) {
        // Nothing spawns unless both the victim entity and the player exist and victimId is the
        // player's own id; a count of 0 or less adds nothing.
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null) return;
        Entity victim = mc.f_91073_.m_6815_(victimId);
        if (victim == null) return;
        if (mc.f_91074_ == null || mc.f_91074_.m_19879_() != victimId) return;
        for (int i = 0; i < count; i++) {
            while (HALLUCINATIONS.size() >= MAX_HALLUCINATIONS) HALLUCINATIONS.remove(0);
            // The fake is not added to the level here; this class moves, animates and draws it
            // itself.
            ScorpionBoss fake = new ScorpionBoss(SuperHeroesEntities.SCORPION_BOSS.get(), mc.f_91073_);
            fake.m_21557_(true);
            fake.m_20225_(true);
            fake.m_20340_(false);
            fake.m_20242_(true);
            // 45% are airborne, lifted 1.0 to 2.8 blocks above the ground-based height.
            boolean airborne = RNG.nextFloat() < 0.45f;
            double angleOffset = pickSpawnAngle();
            double startDist = 5.0 + RNG.nextDouble() * 3.5;
            double stalkDist = 1.15 + RNG.nextDouble() * 1.0;
            double airLift = airborne ? 1.0 + RNG.nextDouble() * 1.8 : 0.0;
            // Stalk takes 5-10 ticks, lunge 4-7, vanish 4-8, so life spans 13 to 25 ticks.
            int stalkTicks = 5 + RNG.nextInt(6);
            int lungeTicks = 4 + RNG.nextInt(4);
            int vanishTicks = 4 + RNG.nextInt(5);
            int life = stalkTicks + lungeTicks + vanishTicks;
            // Orbit rate of 3.5 to 8.5 degrees per tick, clockwise or anticlockwise at random.
            double orbitSpeed = Math.toRadians(3.5 + RNG.nextDouble() * 5.0) * (RNG.nextBoolean() ? 1 : -1);
            double verticalBob = airborne ? 0.18 + RNG.nextDouble() * 0.20 : 0.06 + RNG.nextDouble() * 0.08;
            double verticalPhase = RNG.nextDouble() * Math.PI * 2.0;
            double strafeOffset = (RNG.nextBoolean() ? 1 : -1) * (0.18 + RNG.nextDouble() * 0.28);
            double passThrough = 0.55 + RNG.nextDouble() * 0.50;
            Vec3 start = computeArcTarget(mc, victim, angleOffset, startDist, 0.6 + airLift);
            HALLUCINATIONS.add(new HallucinationScorpion(fake, start, life, victimId, angleOffset, startDist, stalkDist, airLift, stalkTicks, lungeTicks, orbitSpeed, verticalBob, verticalPhase, strafeOffset, passThrough));
        }
    }

    /**
     * Angle from the victim's horizontal forward, on either side: 45% fall in 60-105°, 40% in
     * 125-170°, 15% in 15-40°.
     */
    private static double pickSpawnAngle() {
        double sign = RNG.nextBoolean() ? 1.0 : -1.0;
        double selector = RNG.nextDouble();
        if (selector < 0.45) {
            return Math.toRadians(sign * (60.0 + RNG.nextDouble() * 45.0));
        }
        if (selector < 0.85) {
            return Math.toRadians(sign * (125.0 + RNG.nextDouble() * 45.0));
        }
        return Math.toRadians(sign * (15.0 + RNG.nextDouble() * 25.0));
    }

    private static Vec3 getVictimLook(Entity victim, Minecraft mc) {
        Vec3 look = victim == mc.f_91074_ ? mc.f_91074_.m_20154_() : victim.m_20154_();
        Vec3 forwardXZ = new Vec3(look.f_82479_, 0.0, look.f_82481_);
        // When the look points almost straight up or down its horizontal part is near zero, so a
        // fixed +Z axis is used.
        if (forwardXZ.m_82556_() < 1.0E-4) {
            forwardXZ = new Vec3(0.0, 0.0, 1.0);
        }
        return forwardXZ.m_82541_();
    }

    private static Vec3 getVictimEye(Entity victim, Minecraft mc) {
        // The player's eye comes from m_20299_(1.0f); other entities use 0.85 of m_20206_ above
        // their position.
        return victim == mc.f_91074_ ? mc.f_91074_.m_20299_(1.0f)
                : victim.m_20182_().m_82520_(0.0, victim.m_20206_() * 0.85, 0.0);
    }

    private static Vec3 computeArcTarget(Minecraft mc, Entity victim, double angleOffsetRad, double dist, double verticalOffset) {
        Vec3 forwardXZ = getVictimLook(victim, mc);
        // (-z, 0, x) is perpendicular to forward; a forward of (0,0,1) gives (-1,0,0).
        Vec3 rightXZ = new Vec3(-forwardXZ.f_82481_, 0.0, forwardXZ.f_82479_);
        double cos = Math.cos(angleOffsetRad);
        double sin = Math.sin(angleOffsetRad);
        // Angle 0 puts the point straight ahead, ±90° along the right axis, and 180° behind.
        Vec3 dir = forwardXZ.m_82490_(cos).m_82549_(rightXZ.m_82490_(sin)).m_82541_();
        Vec3 eye = getVictimEye(victim, mc);
        double tx = eye.f_82479_ + dir.f_82479_ * dist;
        double tz = eye.f_82481_ + dir.f_82481_ * dist;
        int bx = Mth.m_14107_(tx);
        int bz = Mth.m_14107_(tz);
        // Ground height is taken from the block column under the target point.
        int groundY = mc.f_91073_.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, bx, bz);
        double victimY = victim.m_20186_();
        double baseY = groundY + 0.05;
        // If the ground there is more than 3 blocks from the victim's m_20186_, as with a drop of
        // 10, the victim's height is used instead.
        if (Math.abs(baseY - victimY) > 3.0) {
            baseY = victimY + 0.05;
        }
        baseY += verticalOffset;
        return new Vec3(tx, baseY, tz);
    }

    /**
     * Holds one fake scorpion plus its fixed random parameters, and moves it each tick toward a
     * target that depends on age.
     */
    private static class HallucinationScorpion {
        final ScorpionBoss fake;
        Vec3 pos;
        Vec3 vel = Vec3.f_82478_;
        /**
         * Counted down by onClientTick; age counts up in tick and only advances while the victim
         * entity is found.
         */
        int ticks;
        int age;
        final int victimId;
        final double angleOffset;
        final double startDist;
        final double stalkDist;
        final double airLift;
        final int stalkTicks;
        final int lungeTicks;
        final double orbitSpeed;
        final double verticalBob;
        final double verticalPhase;
        final double strafeOffset;
        final double passThrough;
        /**
         * One-shot flags: the swing and the impact each happen at most once per hallucination.
         */
        boolean attackStarted;
        boolean impactTriggered;

        HallucinationScorpion(ScorpionBoss fake, Vec3 pos, int ticks, int victimId,
                              double angleOffset, double startDist, double stalkDist, double airLift,
                              int stalkTicks, int lungeTicks, double orbitSpeed,
                              double verticalBob, double verticalPhase, double strafeOffset, double passThrough) {
            this.fake = fake;
            this.pos = pos;
            this.ticks = ticks;
            this.victimId = victimId;
            this.angleOffset = angleOffset;
            this.startDist = startDist;
            this.stalkDist = stalkDist;
            this.airLift = airLift;
            this.stalkTicks = stalkTicks;
            this.lungeTicks = lungeTicks;
            this.orbitSpeed = orbitSpeed;
            this.verticalBob = verticalBob;
            this.verticalPhase = verticalPhase;
            this.strafeOffset = strafeOffset;
            this.passThrough = passThrough;
        }

        void tick(Minecraft mc) {
            if (mc.f_91073_ == null) return;
            Entity victim = mc.f_91073_.m_6815_(victimId);
            if (victim == null) return;
            age++;
            Vec3 eye = getVictimEye(victim, mc);
            Vec3 forward = getVictimLook(victim, mc);
            Vec3 right = new Vec3(-forward.f_82481_, 0.0, forward.f_82479_).m_82541_();
            Vec3 target;
            double followStrength;
            double damping;
            // Sine bob with a random phase, so hallucinations spawned together do not bob in step.
            double bob = Math.sin(age * 0.32 + verticalPhase) * verticalBob;
            // Stalk stage: the distance goes from startDist down to stalkDist as age reaches
            // stalkTicks, while the angle advances by orbitSpeed each tick.
            if (age <= stalkTicks) {
                double stalkProgress = Mth.m_14008_((double) age / Math.max(1, stalkTicks), 0.0, 1.0);
                double dist = Mth.m_14139_(stalkProgress, startDist, stalkDist);
                double orbitAngle = angleOffset + orbitSpeed * age;
                target = computeArcTarget(mc, victim, orbitAngle, dist, 0.6 + airLift + bob);
                followStrength = 0.20;
                damping = 0.74;
                fake.m_6858_(false);
            } else if (age <= stalkTicks + lungeTicks) {
                // Lunge stage: progress runs from 1/lungeTicks to 1 across ages stalkTicks+1 to
                // stalkTicks+lungeTicks.
                double lungeProgress = Mth.m_14008_((double) (age - stalkTicks) / Math.max(1, lungeTicks), 0.0, 1.0);
                if (!attackStarted) {
                    attackStarted = true;
                    // Swings once on the first lunge tick.
                    fake.m_6674_(InteractionHand.MAIN_HAND);
                }
                // The side offset fades from strafeOffset to 0 as the lunge completes.
                Vec3 flank = right.m_82490_(strafeOffset * (1.0 - lungeProgress));
                // The forward scale goes from 0.55 at progress 0 to 0.20 at progress 1, with the
                // point 0.45 below the eye and the bob reduced to a quarter.
                Vec3 lungePoint = eye
                        .m_82546_(forward.m_82490_(0.20 + (1.0 - lungeProgress) * 0.35))
                        .m_82549_(flank)
                        .m_82520_(0.0, -0.45 + bob * 0.25, 0.0);
                target = lungePoint;
                followStrength = 0.52;
                damping = 0.82;
                fake.m_6858_(true);
            } else {
                // Vanish stage: aims passThrough (0.55 to 1.05) along forward from the eye and
                // 0.35 lower, until the handler removes the entry.
                Vec3 exitPoint = eye
                        .m_82549_(forward.m_82490_(passThrough))
                        .m_82520_(0.0, -0.35, 0.0);
                target = exitPoint;
                followStrength = 0.32;
                damping = 0.80;
                fake.m_6858_(true);
            }
            Vec3 toTarget = target.m_82546_(pos);
            // Velocity gains followStrength of the gap and is then scaled by damping, so the stalk
            // (0.20, 0.74) trails softly and the lunge (0.52, 0.82) closes fast.
            vel = vel.m_82549_(toTarget.m_82490_(followStrength));
            vel = vel.m_82490_(damping);
            pos = pos.m_82549_(vel);
            // The previous-position fields are set to the position before this step, so they
            // differ from the new position by exactly vel.
            fake.f_19790_ = pos.f_82479_ - vel.f_82479_;
            fake.f_19791_ = pos.f_82480_ - vel.f_82480_;
            fake.f_19792_ = pos.f_82481_ - vel.f_82481_;
            fake.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
            Vec3 lookAt = eye.m_82546_(pos);
            // The angle toward the eye is converted to degrees, then shifted by -90.
            float yaw = (float) (Mth.m_14136_(lookAt.f_82481_, lookAt.f_82479_) * (180 / Math.PI)) - 90f;
            // Each previous-rotation field is copied before its current value is overwritten with
            // the new yaw.
            fake.f_19859_ = fake.m_146908_();
            fake.m_146922_(yaw);
            fake.f_20886_ = fake.f_20885_;
            fake.m_5616_(yaw);
            fake.f_20884_ = fake.f_20883_;
            fake.f_20883_ = yaw;
            // Walk animation speed: faster while sprinting
            fake.f_267362_.m_267566_(fake.m_20142_() ? 0.82f : 0.22f, 0.4f);
            // Toxin particles are timed on the player's tick counter, so every hallucination emits
            // on the same even ticks.
            if (mc.f_91074_ != null && mc.f_91074_.f_19797_ % 2 == 0) {
                mc.f_91073_.m_7106_(SuperHeroesParticles.SCORPION_TOXIN.get(),
                        pos.f_82479_ + (RNG.nextDouble() - 0.5) * 0.55,
                        pos.f_82480_ + 0.8 + (RNG.nextDouble() - 0.5) * 0.75,
                        pos.f_82481_ + (RNG.nextDouble() - 0.5) * 0.55,
                        0, 0.012, 0);
            }
            // Checked every tick after any stage moves the fake, so a stalk that orbits close
            // enough can trigger the impact before the lunge.
            if (!impactTriggered && pos.m_82557_(eye) <= IMPACT_DISTANCE_SQR) {
                triggerImpact(mc, eye);
            }
        }

        private void triggerImpact(Minecraft mc, Vec3 eye) {
            // Returns before setting impactTriggered, so a missed impact can still fire on a later
            // tick.
            if (mc.f_91073_ == null || mc.f_91074_ == null) return;
            impactTriggered = true;
            // Raises the flash and vignette without lowering a larger value already set.
            hurtFlashTicks = Math.max(hurtFlashTicks, IMPACT_FLASH_TICKS);
            vignetteAlpha = Math.max(vignetteAlpha, 0.78f);
            mc.f_91073_.m_7785_(eye.f_82479_, eye.f_82480_ - 0.25, eye.f_82481_,
                    SoundEvents.f_12317_, mc.f_91074_.m_5720_(), 0.85f, 0.75f + RNG.nextFloat() * 0.15f, false);
            mc.f_91073_.m_7785_(eye.f_82479_, eye.f_82480_ - 0.2, eye.f_82481_,
                    SoundEvents.f_12434_, mc.f_91074_.m_5720_(), 0.6f, 0.8f + RNG.nextFloat() * 0.2f, false);
            // Six passes of three particles each put 18 particles around the eye.
            for (int i = 0; i < 6; i++) {
                double ox = (RNG.nextDouble() - 0.5) * 0.35;
                double oy = (RNG.nextDouble() - 0.5) * 0.25;
                double oz = (RNG.nextDouble() - 0.5) * 0.35;
                mc.f_91073_.m_7106_(ParticleTypes.f_123762_, eye.f_82479_ + ox, eye.f_82480_ - 0.15 + oy, eye.f_82481_ + oz, 0, 0.01, 0);
                mc.f_91073_.m_7106_(ParticleTypes.f_123797_, eye.f_82479_ + ox, eye.f_82480_ - 0.10 + oy, eye.f_82481_ + oz, 0, 0.01, 0);
                mc.f_91073_.m_7106_(SuperHeroesParticles.SCORPION_TOXIN.get(), eye.f_82479_ + ox, eye.f_82480_ - 0.10 + oy, eye.f_82481_ + oz, 0, 0.025, 0);
            }
        }

        void render(Minecraft mc, PoseStack poseStack, MultiBufferSource buffers, EntityRenderDispatcher dispatcher,
                    double camX, double camY, double camZ, float partialTick) {
            // Push and pop enclose the translation so the shared pose stack is restored for the
            // next hallucination.
            poseStack.m_85836_();
            poseStack.m_85837_(pos.f_82479_ - camX, pos.f_82480_ - camY, pos.f_82481_ - camZ);
            // The fake is drawn at the translated origin with its current yaw from m_146908_.
            dispatcher.m_114384_(fake, 0, 0, 0, fake.m_146908_(), partialTick, poseStack, buffers, 0xF000F0);
            poseStack.m_85849_();
        }
    }
}
