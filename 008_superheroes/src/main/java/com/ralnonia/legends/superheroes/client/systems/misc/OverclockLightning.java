/*
 * Draws short-lived lightning arcs around players, and around speed mirages tied to a player,
 * while that player has either the fury ability active or a lightning-trail suit with the
 * overclock passive switched on. The client tick builds a per-entity charge level and spawns bolts
 * whose random paths are traced against blocks. The entity renderer is expected to call
 * captureOrigin and then captureModel during the same frame, so bolts can start from the live limb
 * positions. The world render stage then draws every stored bolt as layered, camera-facing
 * ribbons.
 */
package com.ralnonia.legends.superheroes.client.systems.misc;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.renders.InventoryEntityRenderContext;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.passives.SpeedsterWallRunningPassive;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.entities.mobs.SpeedMirageEntity;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.interfaces.ILightningTrail;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

@Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
public final class OverclockLightning {

    /**
     * Charge state per entity; weak keys let discarded entities be collected, and tick also prunes
     * entries that are removed or belong to another level.
     */
    private static final Map<LivingEntity, Charge> CHARGES = new WeakHashMap<>();
    /**
     * Model-space emitter positions captured while rendering; only captureOrigin adds entries, and
     * only for players, so mirages always use the fixed offsets.
     */
    private static final Map<LivingEntity, BodyFrame> BODY_FRAMES = new WeakHashMap<>();
    /**
     * Fallback emitter offsets in blocks from the entity's feet, before body rotation; the index
     * matches the ten parts and heights in captureModel.
     */
    private static final Vec3[] EMITTERS = new Vec3[] {
            new Vec3(-0.30D, 1.22D, 0.0D), new Vec3(0.17D, 0.34D, 0.0D),
            new Vec3(0.0D, 1.70D, 0.0D), new Vec3(0.30D, 1.22D, 0.0D),
            new Vec3(-0.17D, 0.34D, 0.0D), new Vec3(0.0D, 1.02D, -0.18D),
            new Vec3(-0.24D, 1.46D, 0.0D), new Vec3(0.17D, 0.70D, 0.0D),
            new Vec3(0.24D, 1.46D, 0.0D), new Vec3(-0.17D, 0.70D, 0.0D)
    };

    /**
     * Resolves whose abilities and suit drive the effect: a player drives its own, and a mirage
     * uses its owner; any other entity gets null and is skipped.
     */
    private static Player source(LivingEntity entity) {
        return entity instanceof Player player ? player
                : entity instanceof SpeedMirageEntity mirage ? mirage.getOwner() : null;
    }

    private static boolean fury(LivingEntity entity) {
        return EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.WARRIORS_FURY.get());
    }

    /**
     * Rotation from body space to world space: players combine the wall-running surface rotation
     * with body yaw, and other entities use their interpolated body yaw. Yaw is negated and turned
     * from degrees to radians.
     */
    private static Quaternionf frame(LivingEntity entity, float partial) {
        return entity instanceof Player player
                ? SpeedsterWallRunningPassive.surfaceRotation(player, partial)
                .rotateY(-SpeedsterWallRunningPassive.bodyYaw(player, partial) * ((float) Math.PI / 180F))
                : new Quaternionf().rotateY(-Mth.m_14189_(partial, entity.f_20884_, entity.f_20883_) * ((float) Math.PI / 180F));
    }

    /**
     * Records the inverse of the pose at the start of the entity's render, so captureModel can
     * express limb positions relative to the entity origin; nearly uncharged players and inventory
     * previews are ignored.
     */
    public static void captureOrigin(LivingEntity entity, PoseStack matrices) {
        Charge entityCharge = CHARGES.get(entity);
        if (!(entity instanceof Player) || entityCharge == null || entityCharge.current <= 0.04F
                || InventoryEntityRenderContext.isRendering()) {
            return;
        }
        BodyFrame frame = BODY_FRAMES.computeIfAbsent(entity, ignored -> new BodyFrame());
        frame.inverse.set(matrices.m_85850_().m_252922_()).invert();
        // Stamps the tick so captureModel only uses an inverse taken in the same tick.
        frame.captured = entity.f_19797_;
    }

    public static void captureModel(LivingEntity entity, Object model, PoseStack matrices) {
        BodyFrame frame = BODY_FRAMES.get(entity);
        if (frame == null || frame.captured != entity.f_19797_
                || !(model instanceof HumanoidModel<?> humanoid)) {
            return;
        }
        // The inverse start pose times the current model pose gives a transform from model space
        // back to the entity origin, with the camera offset removed.
        Matrix4f origin = new Matrix4f(frame.inverse).mul(matrices.m_85850_().m_252922_());
        ModelPart[] parts = new ModelPart[] {
                humanoid.f_102811_, humanoid.f_102814_, humanoid.f_102808_,
                humanoid.f_102812_, humanoid.f_102813_, humanoid.f_102810_,
                humanoid.f_102811_, humanoid.f_102814_,
                humanoid.f_102812_, humanoid.f_102813_
        };
        // Distances along each part, in model pixels, and divided by 16 below to get blocks; the
        // last four entries reuse parts already listed, giving a second emitter at a different
        // height on each.
        float[] heights = new float[] {8F, 10F, -4F, 8F, 10F, 7F, 2F, 3F, 2F, 3F};
        Vec3[] emitters = new Vec3[parts.length];
        for (int i = 0; i < parts.length; i++) {
            PoseStack local = new PoseStack();
            local.m_85850_().m_252922_().set(origin);
            parts[i].m_104299_(local);
            Vector3f point = local.m_85850_().m_252922_().transformPosition(new Vector3f(0F, heights[i] / 16F, 0F));
            // A non-finite point, or one more than 6 blocks from the origin (36 is 6 squared),
            // drops the whole capture, so the last good emitters stay in use.
            if (!point.isFinite() || point.lengthSquared() > 36F) {
                return;
            }
            emitters[i] = new Vec3(point.x, point.y, point.z);
        }
        frame.emitters = emitters;
        frame.rendered = entity.f_19797_;
    }

    /**
     * Uses captured emitters if they were rendered within the last 2 ticks; otherwise it rotates
     * the fixed offset by the body frame, so bolts still have a plausible root when the model
     * isn't drawn.
     */
    private static Vec3 emitter(LivingEntity entity, int index, float partial) {
        BodyFrame frame = BODY_FRAMES.get(entity);
        if (frame != null && frame.emitters != null && entity.f_19797_ - frame.rendered <= 2) {
            return frame.emitters[index];
        }
        Vector3f point = frame(entity, partial).transform(EMITTERS[index].m_252839_());
        return new Vec3(point.x, point.y, point.z);
    }

    @SubscribeEvent
    public static void tick(TickEvent.ClientTickEvent event) {
        Minecraft minecraft = Minecraft.m_91087_();
        if (event.phase != TickEvent.Phase.END || minecraft.f_91073_ == null || minecraft.m_91104_()) {
            return;
        }
        // Pruning runs before the entity loop, so dead entries from a previous level never receive
        // new bolts.
        CHARGES.keySet().removeIf(entity -> entity.m_213877_() || entity.m_9236_() != minecraft.f_91073_);
        BODY_FRAMES.keySet().removeIf(entity -> entity.m_213877_() || entity.m_9236_() != minecraft.f_91073_);
        for (Entity candidate : minecraft.f_91073_.m_104735_()) {
            if (!(candidate instanceof LivingEntity entity)) {
                continue;
            }
            Player player = source(entity);
            // Fury alone is enough; without it, the suit must implement the trail interface, the
            // overclock passive must be held and the trail must report itself active.
            boolean active = player != null && (fury(player)
                    || (LegendsSuit.getSuit(player) instanceof ILightningTrail suitTrail
                    && EntityHelper.hasAbility(player, (MobEffect) SuperHeroesAbilities.OVERCLOCK_PASSIVE.get())
                    && suitTrail.isActive(player)));
            if (!active || entity.m_20145_()) {
                CHARGES.remove(entity);
                continue;
            }
            // Entities more than 48 blocks from the camera lose their charge; the squared distance
            // is compared with 48 squared to avoid a square root.
            if (entity.m_20238_(minecraft.f_91063_.m_109153_().m_90583_()) > 48D * 48D) {
                CHARGES.remove(entity);
                continue;
            }
            // Overclock time is scaled by 1/100, so a time of 50 gives a target of 0.5; without
            // the capability the target is 0.
            float target = player.getCapability(SuperHeroesPlayerProvider.CAPABILITY)
                    .map(data -> ((ISuperHeroesPlayer) data).getOverclockTime() / 100F).orElse(0F);
            if (fury(player)) {
                // Under fury the target is fixed: 0.65 while the owner is in neither action state
                // checked here and its squared speed is at most 0.025, and 1 otherwise.
                boolean calmAndRested = !player.f_20911_ && !player.m_6117_()
                        && player.m_20184_().m_82556_() <= 0.025D;
                target = calmAndRested ? 0.65F : 1F;
            }
            Charge charge = CHARGES.computeIfAbsent(entity, ignored -> new Charge());
            charge.previous = charge.current;
            // Eases the charge 18% of the way to the clamped target each tick; from 0 toward 0.5
            // it reaches 0.09 after one tick. The previous value is kept for render interpolation.
            charge.current = Mth.m_14179_(0.18F, charge.current, Mth.m_14036_(target, 0F, 1F));
            charge.bolts.removeIf(bolt -> entity.f_19797_ - bolt.born >= bolt.life);
            // Above 0.65 charge a bolt may spawn every tick, below it every second tick; adding
            // the entity id staggers different entities onto different ticks.
            int cadence = charge.current > 0.65D ? 1 : 2;
            if (charge.current > 0.04D && Math.floorMod(entity.f_19797_ + entity.m_19879_(), cadence) == 0
                    && charge.bolts.size() < (fury(player) ? 8 : 5)) {
                charge.bolts.add(discharge(entity, charge.current));
            }
        }
    }

    /**
     * Builds one bolt from the given charge. The seed mixes entity id and tick, so a given entity
     * makes the same bolt on a given tick.
     */
    private static Bolt discharge(LivingEntity entity, float charge) {
        RandomSource random = RandomSource.m_216335_(entity.m_19879_() * 104729L + entity.f_19797_ * 8191L);
        int index = random.m_188503_(EMITTERS.length);
        Vec3 origin = entity.m_20182_().m_82549_(emitter(entity, index, 1F));
        double yaw = random.m_188500_() * Math.PI * 2D;
        Vec3 direction = new Vec3(Math.cos(yaw), (random.m_188500_() - 0.5D) * 1.5D, Math.sin(yaw)).m_82541_();
        // Base length is 0.35 plus twice the charge, scaled by 0.7 to 1.2; at charge 0.5 that is
        // 1.35 times that factor, so roughly 0.95 to 1.62 blocks. Fury multiplies this by 2.2 and
        // aims the bolt downward.
        double length = (0.35D + charge * 2.0D) * (0.7D + random.m_188500_() * 0.5D);
        if (fury(source(entity))) {
            length *= 2.2D;
            direction = new Vec3(Math.cos(yaw), -0.3D - random.m_188500_() * 0.6D, Math.sin(yaw)).m_82541_();
        }
        Vec3 target = origin.m_82549_(direction.m_82490_(length));
        BlockHitResult hit = entity.m_9236_().m_45547_(new ClipContext(origin, target,
                ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity));
        Vec3[] points;
        // On a block hit the path bends: it stops just off the face, reflects the direction about
        // the face normal, and travels a further 40% of the length, cut short if that second ray
        // also hits.
        if (hit.m_6662_() == HitResult.Type.BLOCK) {
            Vec3 normal = Vec3.m_82528_(hit.m_82434_().m_122436_());
            Vec3 impact = hit.m_82450_().m_82549_(normal.m_82490_(0.025D));
            Vec3 bounce = direction.m_82546_(normal.m_82490_(2D * direction.m_82526_(normal))).m_82541_();
            Vec3 end = impact.m_82549_(bounce.m_82490_(length * 0.4D));
            BlockHitResult rebound = entity.m_9236_().m_45547_(new ClipContext(impact, end,
                    ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity));
            if (rebound.m_6662_() == HitResult.Type.BLOCK) {
                end = rebound.m_82450_();
            }
            // Five segments give six points and three give four; the duplicate impact point is
            // skipped, so the result has 9 points, the same as the 8-segment straight path. render
            // and the fork rely on index 5 existing.
            Vec3[] first = jagged(random, origin, impact, 5, 0.06D + charge * 0.12D);
            Vec3[] second = jagged(random, impact, end, 3, 0.06D);
            points = new Vec3[9];
            System.arraycopy(first, 0, points, 0, 6);
            System.arraycopy(second, 1, points, 6, 3);
        } else {
            points = jagged(random, origin, target, 8, 0.08D + charge * 0.18D);
        }
        Vec3[] fork = new Vec3[0];
        // Above 0.65 charge, 30% of bolts get a three-segment fork from point 5 to just above the
        // middle of the segment between points 6 and 7.
        if (charge > 0.65F && random.m_188501_() < 0.3F) {
            Vec3 end = points[6].m_165921_(points[7], 0.5D).m_82520_(0D, 0.12D, 0D);
            fork = jagged(random, points[5], end, 3, 0.05D);
        }
        // Life is 2 or 3 ticks and strength 0.7 to 1.0; contact records whether the first ray hit
        // a block.
        return new Bolt(index, origin, points, fork, entity.f_19797_,
                2 + random.m_188503_(2), 0.7F + random.m_188501_() * 0.3F,
                hit.m_6662_() == HitResult.Type.BLOCK);
    }

    @SubscribeEvent
    public static void render(RenderLevelStageEvent event) {
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_ENTITIES) {
            return;
        }
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91073_ == null) {
            return;
        }
        PoseStack matrices = event.getPoseStack();
        MultiBufferSource.BufferSource source = minecraft.m_91269_().m_110104_();
        VertexConsumer buffer = source.m_6299_(LegendsRenderTypes.GLOW_TRAIL);
        Vec3 camera = event.getCamera().m_90583_();

        matrices.m_85836_();
        // Bolt points are absolute world positions, so the pose is shifted by the camera position
        // once for all entities.
        matrices.m_85837_(-camera.f_82479_, -camera.f_82480_, -camera.f_82481_);
        for (Map.Entry<LivingEntity, Charge> entry : CHARGES.entrySet()) {
            LivingEntity entity = entry.getKey();
            Player owner = source(entity);
            if (owner == null || !entity.m_6084_() || entity.m_20145_()
                    || entity.m_20238_(camera) > 48D * 48D
                    || !(fury(owner) || LegendsSuit.getSuit(owner) instanceof ILightningTrail)
                    || !event.getFrustum().m_113029_(entity.m_20191_().m_82400_(fury(owner) ? 8D : 3D))) {
                continue;
            }
            Color color = fury(owner) ? new Color(130, 215, 255)
                    : ((ILightningTrail) LegendsSuit.getSuit(owner)).getEffectColor();
            // In first-person view the local player's own bolts are skipped.
            if (entity == minecraft.f_91074_ && minecraft.f_91066_.m_92176_().m_90612_()) {
                continue;
            }
            // Charge interpolated between the last two ticks, so thickness and brightness change
            // smoothly between ticks.
            float stored = Mth.m_14179_(event.getPartialTick(), entry.getValue().previous, entry.getValue().current);
            for (Bolt bolt : entry.getValue().bolts) {
                float age = entity.f_19797_ + event.getPartialTick() - bolt.born;
                Vec3 movingRoot = entity.m_20318_(event.getPartialTick())
                        .m_82549_(emitter(entity, bolt.emitter, event.getPartialTick()));
                // Contact bolts stay fixed where they struck and are dropped once the emitter is
                // more than 4 blocks from their origin (16 is 4 squared).
                if (bolt.contact && movingRoot.m_82557_(bolt.origin) > 16D) {
                    continue;
                }
                matrices.m_85836_();
                Vec3 root = movingRoot;
                // Free bolts are moved with the entity by translating the pose by how far the
                // emitter has moved since the bolt was made.
                if (!bolt.contact) {
                    Vec3 offset = movingRoot.m_82546_(bolt.origin);
                    matrices.m_85837_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
                    root = bolt.origin;
                }
                // Age is in ticks, so the bolt grows to full length within 0.3 ticks, flickers
                // between full and 0.65 brightness every half tick, and fades over its last 0.75
                // ticks.
                float progress = Mth.m_14036_(age / 0.30F, 0F, 1F);
                float pulse = (((int) (age * 2F)) & 1) == 0 ? 1F : 0.65F;
                float fade = Mth.m_14036_((bolt.life - age) / 0.75F, 0F, 1F);
                float intensity = bolt.strength * pulse * fade * (0.55F + stored * 0.4F);
                float thickness = 0.015F + stored * 0.012F;
                if (fury(owner)) {
                    thickness *= 1.25F;
                }
                drawBolt(matrices.m_85850_().m_252922_(), buffer, bolt.main, root, progress,
                        thickness, color, intensity, age);
                // The fork grows only after the main path is 62.5% drawn, remapped to the range 0
                // to 1 over the remaining 0.375.
                if (progress > 0.625F) {
                    drawBolt(matrices.m_85850_().m_252922_(), buffer, bolt.fork, bolt.main[5],
                            (progress - 0.625F) / 0.375F, thickness * 0.5F, color, intensity * 0.65F, age);
                }
                matrices.m_85849_();
            }
        }
        matrices.m_85849_();
        // Draws the glow batch here, after every bolt has been added to the buffer.
        source.m_109912_(LegendsRenderTypes.GLOW_TRAIL);
    }

    /**
     * Splits start to end into the given number of segments and offsets each inner point to the
     * side and up. Sideways offsets alternate in sign, and a sine pinch keeps them zero at the
     * ends and largest in the middle. The deviation is capped at 0.65 of one segment's length, so
     * short bolts don't fold back on themselves.
     */
    private static Vec3[] jagged(RandomSource random, Vec3 start, Vec3 end, int segments, double deviation) {
        Vec3[] points = new Vec3[segments + 1];
        points[0] = start;
        points[segments] = end;
        Vec3 axis = end.m_82546_(start).m_82541_();
        // Crosses with the x axis when the path is nearly vertical, because a cross with the y
        // axis would then be close to zero.
        Vec3 side = axis.m_82537_(Math.abs(axis.f_82480_) > 0.9D ? new Vec3(1, 0, 0) : new Vec3(0, 1, 0)).m_82541_();
        Vec3 vertical = axis.m_82537_(side);
        double distance = Math.min(deviation, start.m_82554_(end) / segments * 0.65D);
        for (int i = 1; i < segments; i++) {
            double part = (double) i / segments;
            double pinch = Math.sin(Math.PI * part);
            double offsetX = (i % 2 == 0 ? 1D : -1D) * (0.5D + random.m_188500_() * 0.5D) * distance * pinch;
            double offsetY = (random.m_188500_() * 2D - 1D) * distance * pinch;
            points[i] = start.m_165921_(end, part)
                    .m_82549_(side.m_82490_(offsetX)).m_82549_(vertical.m_82490_(offsetY));
        }
        return points;
    }

    private static void drawBolt(Matrix4f pose, VertexConsumer buffer, Vec3[] points, Vec3 originOverride,
                                 float progress, float thickness, Color color, float intensity, float age) {
        // Progress 0.5 on a 9-point path gives 4 segments; a fractional value draws the last
        // segment only partly.
        float segmentsToDraw = progress * (points.length - 1);
        for (int i = 1; i < points.length && i - 1 < segmentsToDraw; i++) {
            // The first segment can start at the live root rather than the stored origin, so the
            // bolt stays attached to the moving emitter.
            Vec3 from = i == 1 && originOverride != null ? originOverride : animatedPoint(points, i - 1, age);
            Vec3 to = from.m_165921_(animatedPoint(points, i, age), Math.min(1F, segmentsToDraw - (i - 1)));
            Vec3 along = to.m_82546_(from).m_82541_();
            if (along.m_82556_() < 0.01D) {
                continue;
            }
            Vec3 side = along.m_82537_(Math.abs(along.f_82480_) > 0.9D ? new Vec3(1, 0, 0) : new Vec3(0, 1, 0)).m_82541_();
            Vec3 top = along.m_82537_(side);
            // Three passes per segment: a wide faint glow, a core in the bolt color and a thin
            // white center, each drawn as two crossed ribbons so the bolt keeps its width from
            // more viewing angles.
            for (int layer = 0; layer < 3; layer++) {
                float width = thickness * (layer == 0 ? 3.4F : layer == 1 ? 1F : 0.34F);
                float alpha = intensity * (layer == 0 ? 0.14F : layer == 1 ? 0.75F : 1F);
                Color drawn = layer == 2 ? Color.WHITE : color;
                ribbon(pose, buffer, from, to, side, width, drawn, alpha);
                ribbon(pose, buffer, from, to, top, width, drawn, alpha);
            }
        }
    }

    /**
     * Jitters inner points sideways by up to 0.045 blocks, or 15% of the previous segment's length
     * if that is smaller. The phase changes every half tick, so the shape jumps rather than
     * slides. Both ends stay put, and so does index 5 because the fork starts there.
     */
    private static Vec3 animatedPoint(Vec3[] points, int index, float age) {
        if (index == 0 || index == points.length - 1 || index == 5) {
            return points[index];
        }
        Vec3 along = points[index + 1].m_82546_(points[index - 1]).m_82541_();
        Vec3 side = along.m_82537_(Math.abs(along.f_82480_) > 0.9D ? new Vec3(1, 0, 0) : new Vec3(0, 1, 0)).m_82541_();
        double amount = Math.min(0.045D, points[index].m_82554_(points[index - 1]) * 0.15D);
        double phase = index * 8.3D + Math.floor(age * 2F) * 7.1D;
        return points[index].m_82549_(side.m_82490_(Math.sin(phase) * amount))
                .m_82549_(along.m_82537_(side).m_82490_(Math.cos(phase) * amount * 0.65D));
    }

    /**
     * One flat quad from start to end, widened both ways along the given side vector.
     */
    private static void ribbon(Matrix4f pose, VertexConsumer buffer, Vec3 start, Vec3 end, Vec3 side,
                               float width, Color color, float alpha) {
        double x = side.f_82479_ * width;
        double y = side.f_82480_ * width;
        double z = side.f_82481_ * width;
        vertex(pose, buffer, start.f_82479_ + x, start.f_82480_ + y, start.f_82481_ + z, color, alpha);
        vertex(pose, buffer, start.f_82479_ - x, start.f_82480_ - y, start.f_82481_ - z, color, alpha);
        vertex(pose, buffer, end.f_82479_ - x, end.f_82480_ - y, end.f_82481_ - z, color, alpha);
        vertex(pose, buffer, end.f_82479_ + x, end.f_82480_ + y, end.f_82481_ + z, color, alpha);
    }

    private static void vertex(Matrix4f matrix, VertexConsumer buffer, double x, double y, double z,
                               Color color, float alpha) {
        // Alpha is clamped to 0 to 1 before scaling, so layered intensity above 1 can't overflow
        // the byte range.
        int value = (int) (Mth.m_14036_(alpha, 0F, 1F) * 255F);
        buffer.m_252986_(matrix, (float) x, (float) y, (float) z)
                .m_6122_(color.getRed(), color.getGreen(), color.getBlue(), value)
                .m_85969_(15_728_880)
                .m_5752_();
    }

    @SubscribeEvent
    public static void unload(LevelEvent.Unload event) {
        // Only a client-side unload clears the maps, so no entries from the old level remain.
        if (event.getLevel().m_5776_()) {
            CHARGES.clear();
            BODY_FRAMES.clear();
        }
    }

    /**
     * Charge smoothing state plus the bolts still alive for one entity.
     */
    private static final class Charge {
        float previous;
        float current;
        final List<Bolt> bolts = new ArrayList<>();
    }

    private static final class BodyFrame {
        final Matrix4f inverse = new Matrix4f();
        Vec3[] emitters;
        /**
         * Starting at -100 makes both tick checks fail until a real capture happens.
         */
        int captured = -100;
        int rendered = -100;
    }

    /**
     * One arc: emitter index, world start point, main and fork paths, birth tick, life in ticks,
     * brightness factor and whether it hit a block.
     */
    private record Bolt(int emitter, Vec3 origin, Vec3[] main, Vec3[] fork,
                        int born, int life, float strength, boolean contact) {
    }
}
