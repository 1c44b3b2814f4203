package com.ralnonia.legends.superheroes.client.events;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.WillpowerBuildAbility;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;

@Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
public class SuperHeroesClientEvents {

    /**
     * At most one reactive hit is kept per entity id, and a newer hit replaces the older one.
     */
    private static final Map<Integer, LanternShieldHit> reactiveLanternShieldHits = new HashMap<>();
    /**
     * Each entity id keeps a list of forcefield hits, capped at 10 when a new hit is added.
     */
    private static final Map<Integer, List<LanternShieldHit>> lanternForcefieldHits = new HashMap<>();
    /**
     * expiresAt is a lanternShieldGameTime() value, and a hit is expired once the current time is
     * greater than or equal to it.
     */
    private record LanternShieldHit(Vec3 direction, float strength, long expiresAt) {
    }

    /**
     * Entity ids are dropped from this set during rendering once they no longer pass the
     * containment checks.
     */
    private static final Set<Integer> willpowerContainedExplosives = new HashSet<>();
    private static WillpowerBuildAbility.BuildMode willpowerBuildMode = WillpowerBuildAbility.BuildMode.ROUTE;
    /**
     * A value of -1 means no anchor, so the rescue preview falls back to the local player.
     */
    private static int willpowerBuildRescueAnchor = -1;
    /**
     * Starting at -4 lets a paint at tick 0 pass the 4-tick throttle, because 0 - (-4) = 4, which
     * is not below 4.
     */
    private static int lastWillpowerDefensePaintTick = -4;
    @Nullable
    private static WillpowerRescueProjection willpowerRescueProjection;

    private static void addWillpowerTunnelPreview(Set<BlockPos> positions, BlockPos start, BlockPos target, int willpower) {
        // The distance is the larger of the X and Z gaps, and the height difference is ignored.
        int distance = Math.max(Math.abs(target.m_123341_() - start.m_123341_()), Math.abs(target.m_123343_() - start.m_123343_()));
        // Reach tiers are 16 below 350 willpower, 24 from 350 to 749, and 29 at 750 or more.
        int reach = willpower >= 750 ? 29 : willpower >= 350 ? 24 : 16;
        // Length is clamped to [3, reach], so for example distance 40 at willpower 400 gives 24
        // and distance 1 gives 3. It is never zero, so the progress division below is always
        // defined.
        int length = Math.min(reach, Math.max(3, distance));
        Direction direction = Direction.m_122372_(target.m_123341_() - start.m_123341_(), 0F, target.m_123343_() - start.m_123343_());
        Direction side = direction.m_122427_();
        for (int i = 0; i <= length; i++) {
            // Progress runs from 0 to 1 inclusive, so both the start and the target steps are
            // included. The set absorbs overlap between neighbouring steps.
            double progress = i / (double) length;
            BlockPos path = new BlockPos(Mth.m_14107_(Mth.m_14139_(progress, start.m_123341_(), target.m_123341_())),
                    Mth.m_14107_(Mth.m_14139_(progress, start.m_123342_(), target.m_123342_())),
                    Mth.m_14107_(Mth.m_14139_(progress, start.m_123343_(), target.m_123343_())));
            // Each step adds a cross-section: offsets -1..1 at the base, offsets ±2 at heights 1
            // and 2, and offsets -2..2 at height 3.
            for (int offset = -1; offset <= 1; offset++) {
                positions.add(path.m_5484_(side, offset));
            }
            for (int height = 1; height <= 2; height++) {
                positions.add(path.m_5484_(side, -2).m_6630_(height));
                positions.add(path.m_5484_(side, 2).m_6630_(height));
            }
            for (int offset = -2; offset <= 2; offset++) {
                positions.add(path.m_5484_(side, offset).m_6630_(3));
            }
        }
    }

    private static void addWillpowerTurretPreview(Set<BlockPos> positions, BlockPos base, Player player) {
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                // A Manhattan distance of 1 or less keeps 5 of the 9 cells, which forms a plus
                // shape.
                if (Math.abs(x) + Math.abs(z) <= 1) {
                    positions.add(base.m_7918_(x, 0, z));
                }
            }
        }
        positions.add(base.m_7494_());
        positions.add(base.m_6630_(2));
        positions.add(base.m_6630_(3));
        positions.add(base.m_6630_(4));
        Direction facing = Direction.m_122366_(base.m_123341_() - player.m_20185_(), 0D, base.m_123343_() - player.m_20189_());
        Direction side = facing.m_122427_();
        for (int i = 1; i <= 3; i++) {
            positions.add(base.m_6630_(4).m_5484_(facing, i).m_121945_(side));
            positions.add(base.m_6630_(4).m_5484_(facing, i).m_121945_(side.m_122424_()));
        }
        positions.add(base.m_6630_(3).m_121945_(side));
        positions.add(base.m_6630_(3).m_121945_(side.m_122424_()));
    }

    private static void addWillpowerDefenseWallPreview(Set<BlockPos> positions, BlockPos start, BlockPos end, int willpower) {
        int span = Math.max(Math.abs(end.m_123341_() - start.m_123341_()), Math.abs(end.m_123343_() - start.m_123343_()));
        // Length is clamped to 1..32. The minimum of 1 keeps the progress division defined when
        // start and end coincide.
        int length = Math.min(32, Math.max(1, span));
        // Wall height tiers are 3, 4 and 5 at the same willpower thresholds as the tunnel.
        int height = willpower >= 750 ? 5 : willpower >= 350 ? 4 : 3;
        // The whole wall sits at the lower of the two end heights.
        int y = Math.min(start.m_123342_(), end.m_123342_());
        for (int i = 0; i <= length; i++) {
            double progress = i / (double) length;
            BlockPos base = new BlockPos(Mth.m_14107_(Mth.m_14139_(progress, start.m_123341_(), end.m_123341_())),
                    y,
                    Mth.m_14107_(Mth.m_14139_(progress, start.m_123343_(), end.m_123343_())));
            for (int block = 0; block < height; block++) {
                positions.add(base.m_6630_(block));
            }
        }
    }

    private static void addWillpowerRescuePreview(Set<BlockPos> positions, Minecraft minecraft, LocalPlayer player, BlockPos destination) {
        // If the anchor is -1, or the lookup does not give a LivingEntity, the player is used as
        // the passenger.
        Entity targetEntity = willpowerBuildRescueAnchor < 0 ? null : minecraft.f_91073_.m_6815_(willpowerBuildRescueAnchor);
        LivingEntity passenger = targetEntity instanceof LivingEntity living ? living : player;
        BlockPos source = findWillpowerLiftPreviewStart(passenger);
        addWillpowerPlatformPreview(positions, source);
        addWillpowerPlatformPreview(positions, destination);
    }

    private static void tickWillpowerDefenseWallInput(LocalPlayer player) {
        if (!((LegendsAssignableAbility) SuperHeroesAbilities.WILLPOWER_BUILD.get()).isHolding(player)
                || willpowerBuildMode != WillpowerBuildAbility.BuildMode.DEFENSE
                || !Minecraft.m_91087_().f_91066_.f_92096_.m_90857_()) {
            return;
        }
        paintWillpowerDefenseWall(player);
    }

    private static void paintWillpowerDefenseWall(LocalPlayer player) {
        // This throttles to one send per 4 ticks. With a last paint at 100, ticks 101 to 103
        // return early and tick 104 sends.
        if (player.f_19797_ - lastWillpowerDefensePaintTick < 4) {
            return;
        }
        lastWillpowerDefensePaintTick = player.f_19797_;
        sendWillpowerBuildInput(player, (byte) 0, getWillpowerBuildTarget(Minecraft.m_91087_(), player), -1);
    }

    private static BlockPos findWillpowerLiftPreviewStart(LivingEntity passenger) {
        return passenger.m_20183_().m_7495_();
    }

    private static void addWillpowerPlatformPreview(Set<BlockPos> positions, BlockPos center) {
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                positions.add(center.m_7918_(x, 0, z));
            }
        }
    }

    private static void addWillpowerShelterPreview(Set<BlockPos> positions, Minecraft minecraft, LocalPlayer player, BlockPos center) {
        int willpower = SuperHeroesPlayerHelper.getWillpower(player);
        int charge = ((LegendsAssignableAbility) SuperHeroesAbilities.WILLPOWER_BUILD.get()).getCurrentTick(player);
        // Size tiers are 4/3/2 when charge >= 80 and willpower >= 750, 3/2 when charge >= 30 and
        // willpower >= 350, and otherwise just 2. The sizes are listed largest first, so the first
        // size that passes wins.
        int[] sizes = charge >= 80 && willpower >= 750
                ? new int[]{4, 3, 2}
                : charge >= 30 && willpower >= 350
                ? new int[]{3, 2}
                : new int[]{2};
        // Use the largest shelter that fits entirely in air
        for (int size : sizes) {
            // Each size is built in its own set so that a rejected candidate leaves nothing in
            // positions. If no size passes, positions is left unchanged.
            Set<BlockPos> shelter = new HashSet<>();
            // Only size 4 gets two floors.
            addWillpowerHousePreview(shelter, center, size, size >= 4 ? 2 : 1);
            if (shelter.stream().allMatch(minecraft.f_91073_::m_46859_)) {
                positions.addAll(shelter);
                return;
            }
        }
    }

    private static void addWillpowerHousePreview(Set<BlockPos> positions, BlockPos center, int radius, int floors) {
        int floorHeight = 3;
        // With floors = 2, walls fill y 1..6 on the outer ring and the roof covers the full square
        // at y 7.
        int roofY = floorHeight * floors;
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                if (Math.abs(x) == radius || Math.abs(z) == radius) {
                    for (int y = 1; y <= roofY; y++) {
                        positions.add(center.m_7918_(x, y, z));
                    }
                }
                positions.add(center.m_7918_(x, roofY + 1, z));
            }
        }
        // The intermediate floor is at y 4 and skips cells where both x and z are >= radius - 2.
        // The stair placed next occupies y 1..3 at x = radius - 1, with z going from radius - 1
        // down to radius - 3.
        if (floors > 1) {
            for (int x = -radius + 1; x < radius; x++) {
                for (int z = -radius + 1; z < radius; z++) {
                    if (x < radius - 2 || z < radius - 2) {
                        positions.add(center.m_7918_(x, floorHeight + 1, z));
                    }
                }
            }
            for (int step = 0; step < floorHeight; step++) {
                positions.add(center.m_7918_(radius - 1, step + 1, radius - 1 - step));
            }
        }
        // These removals open a two-high gap at z = -radius and single gaps at y 2 on the other
        // sides. They run after all the adds above, so they always take effect.
        positions.remove(center.m_7918_(0, 1, -radius));
        positions.remove(center.m_7918_(0, 2, -radius));
        positions.remove(center.m_7918_(-1, 2, radius));
        positions.remove(center.m_7918_(1, 2, radius));
        positions.remove(center.m_7918_(-radius, 2, 0));
        positions.remove(center.m_7918_(radius, 2, 0));
        // These are upper-storey openings at y 5, with floor height 3 plus 2.
        if (floors > 1) {
            positions.remove(center.m_7918_(0, 5, -radius));
            positions.remove(center.m_7918_(-radius, 5, 0));
            positions.remove(center.m_7918_(radius, 5, 0));
            positions.remove(center.m_7918_(0, 5, radius));
        }
        // These three y-1 blocks are added after the removals, so no removal can clear them.
        positions.add(center.m_7918_(0, 1, radius - 1));
        positions.add(center.m_7918_(0, 1, radius - 2));
        positions.add(center.m_7918_(-1, 1, radius - 1));
    }

    private static void renderWillpowerExplosiveContainment(RenderLevelStageEvent event) {
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = minecraft.f_91074_;
        if (player == null || minecraft.f_91073_ == null) {
            return;
        }
        Set<Entity> active = new HashSet<>();
        // Ids that fail either check are pruned here, and the survivors are collected for this
        // frame.
        willpowerContainedExplosives.removeIf(id -> {
            Entity entity = minecraft.f_91073_.m_6815_(id);
            if (!WillpowerBuildAbility.isContainmentTarget(entity) || !entity.m_6084_()) {
                return true;
            }
            active.add(entity);
            return false;
        });
        // With nothing active, no buffer is requested and the pose stack is left untouched.
        if (active.isEmpty()) {
            return;
        }
        Vec3 camera = minecraft.f_91063_.m_109153_().m_90583_();
        PoseStack poseStack = event.getPoseStack();
        poseStack.m_85836_();
        // Shifting by the negative camera position lets boxes be given in world coordinates.
        poseStack.m_85837_(-camera.f_82479_, -camera.f_82480_, -camera.f_82481_);
        VertexConsumer consumer = minecraft.m_91269_().m_110104_().m_6299_(LegendsRenderTypes.LASER);
        for (Entity entity : active) {
            renderWillpowerContainmentBox(poseStack, consumer, entity, 0.34F);
        }
        poseStack.m_85849_();
        minecraft.m_91269_().m_110104_().m_109912_(LegendsRenderTypes.LASER);
    }

    private static void renderWillpowerContainmentBox(PoseStack poseStack, VertexConsumer consumer, Entity entity, float alpha) {
        AABB box = entity.m_20191_();
        // Half-width is the larger of 0.78 and half the wider box side plus 0.24, so a side of 2.0
        // gives 1.24. The box extends 0.12 below the entity and 0.28 above it.
        double padding = Math.max(0.78D, Math.max(box.m_82362_(), box.m_82385_()) * 0.5D + 0.24D);
        Vec3 center = box.m_82399_();
        AABB renderBox = new AABB(center.f_82479_ - padding, box.f_82289_ - 0.12D, center.f_82481_ - padding,
                center.f_82479_ + padding, box.f_82292_ + 0.28D, center.f_82481_ + padding);
        LegendsClientUtil.renderFilledBox(poseStack, consumer, renderBox, 0.12F, 1F, 0.28F, alpha, 15728880);
    }

    /**
     * Set semantics make repeated activation or removal of the same id harmless.
     */
    public static void setWillpowerExplosiveContainment(int entityId, boolean active) {
        if (active) {
            willpowerContainedExplosives.add(entityId);
        } else {
            willpowerContainedExplosives.remove(entityId);
        }
    }

    private static void renderWillpowerRescueProjection(RenderLevelStageEvent event) {
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = minecraft.f_91074_;
        if (willpowerRescueProjection == null || player == null || minecraft.f_91073_ == null) {
            return;
        }
        // The projection is cleared once game time reaches expiresAt, or when the passenger id no
        // longer resolves to a LivingEntity.
        if (minecraft.f_91073_.m_46467_() >= willpowerRescueProjection.expiresAt) {
            willpowerRescueProjection = null;
            return;
        }
        Entity entity = minecraft.f_91073_.m_6815_(willpowerRescueProjection.passengerId);
        if (!(entity instanceof LivingEntity passenger)) {
            willpowerRescueProjection = null;
            return;
        }
        BlockPos source = findWillpowerLiftPreviewStart(passenger);
        Vec3 view = player.m_20154_().m_82541_();
        Vec3 right = view.m_82537_(new Vec3(0D, 1D, 0D));
        // The derived right vector can be near zero length, so a fixed axis replaces it and
        // normalizing never divides by zero.
        right = right.m_82556_() < 1.0E-5D ? new Vec3(1D, 0D, 0D) : right.m_82541_();
        Vec3 start = player.m_146892_().m_82549_(view.m_82490_(0.18D)).m_82549_(right.m_82490_(0.30D)).m_82520_(0D, -0.48D, 0D);
        Vec3 finish = Vec3.m_82512_(source).m_82520_(0D, 0.25D, 0D);
        Vec3 camera = minecraft.f_91063_.m_109153_().m_90583_();
        PoseStack poseStack = event.getPoseStack();
        VertexConsumer consumer = minecraft.m_91269_().m_110104_().m_6299_(LegendsRenderTypes.LASER);
        poseStack.m_85836_();
        poseStack.m_85837_(-camera.f_82479_, -camera.f_82480_, -camera.f_82481_);
        // There are 18 beads from i = 1, so none is drawn exactly at start and the last one lands
        // on finish.
        for (int i = 1; i <= 18; i++) {
            Vec3 segment = start.m_165921_(finish, i / 18D);
            AABB box = new AABB(segment, segment).m_82400_(0.028D);
            LegendsClientUtil.renderFilledBox(poseStack, consumer, box, 0.12F, 1F, 0.28F, 0.72F, 15728880);
        }
        // These are the 3x3 source platform cells, each shrunk by 0.05 per side.
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                BlockPos block = source.m_7918_(x, 0, z);
                LegendsClientUtil.renderFilledBox(poseStack, consumer, new AABB(block).m_82400_(-0.05D), 0.12F, 1F, 0.28F, 0.36F,
                        15728880);
            }
        }
        BlockPos destination = willpowerRescueProjection.destination;
        LegendsClientUtil.renderFilledBox(poseStack, consumer, new AABB(destination).m_82400_(-0.08D), 0.12F, 1F, 0.28F, 0.28F, 15728880);
        poseStack.m_85849_();
        minecraft.m_91269_().m_110104_().m_109912_(LegendsRenderTypes.LASER);
    }

    /**
     * Type 0 clears forcefield hits only, and a reactive hit is left to expire. Type 2 sets a
     * 12-tick reactive hit with strength clamped to 0.20..1. Type 1 adds a 400-tick crack with
     * strength clamped to 0.08..0.55. Other types do nothing.
     */
    public static void handleLanternShieldVisual(int entityId, byte type, Vec3 direction, float strength) {
        long gameTime = lanternShieldGameTime();
        if (type == 0) {
            lanternForcefieldHits.remove(entityId);
            return;
        }
        // A near-zero direction is replaced by (0, 0, 1) so normalizing never divides by zero.
        Vec3 safeDirection = direction.m_82556_() < 1.0E-5D ? new Vec3(0D, 0D, 1D) : direction.m_82541_();
        if (type == 2) {
            reactiveLanternShieldHits.put(entityId, new LanternShieldHit(safeDirection, Mth.m_14036_(strength, 0.20F, 1F), gameTime + 12));
            return;
        }
        if (type == 1) {
            // Expired hits are pruned before the cap check. At 10 live hits the oldest one, at
            // index 0, is dropped.
            List<LanternShieldHit> hits = lanternForcefieldHits.computeIfAbsent(entityId, ignored -> new ArrayList<>());
            hits.removeIf(hit -> gameTime >= hit.expiresAt);
            if (hits.size() >= 10) {
                hits.remove(0);
            }
            hits.add(new LanternShieldHit(safeDirection, Mth.m_14036_(strength, 0.08F, 0.55F), gameTime + 400));
        }
    }

    @SubscribeEvent
    public static void renderReactiveLanternShield(RenderPlayerEvent.Post event) {
        LanternShieldHit hit = reactiveLanternShieldHits.get(event.getEntity().m_19879_());
        long gameTime = lanternShieldGameTime();
        if (hit == null) {
            return;
        }
        // Expired entries are removed lazily when they come up for rendering.
        if (gameTime >= hit.expiresAt) {
            reactiveLanternShieldHits.remove(event.getEntity().m_19879_());
            return;
        }
        // Fade is linear over the 12-tick lifetime, so 6 ticks left gives 0.5.
        float fade = Mth.m_14036_((hit.expiresAt - gameTime) / 12F, 0F, 1F);
        Vec3 direction = lanternShieldLocalDirection(event.getEntity(), hit.direction);
        Vec3 center = new Vec3(direction.f_82479_ * 0.76D, 0.95D + direction.f_82480_ * 0.62D, direction.f_82481_ * 0.76D);
        event.getPoseStack().m_85836_();
        drawLanternShieldPatch(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), center, direction,
                0.52F + hit.strength * 0.14F, fade, hit.strength, event.getPackedLight());
        event.getPoseStack().m_85849_();
    }

    @SubscribeEvent
    public static void renderFirstPersonReactiveLanternShield(RenderHandEvent event) {
        Minecraft minecraft = Minecraft.m_91087_();
        Player player = minecraft.f_91074_;
        if (player == null || minecraft.m_91288_() != player || !minecraft.f_91066_.m_92176_().m_90612_()) {
            return;
        }
        LanternShieldHit hit = reactiveLanternShieldHits.get(player.m_19879_());
        long gameTime = lanternShieldGameTime();
        // An expired hit is not removed here. It stays until the third-person handler or a new hit
        // replaces it.
        if (hit == null || gameTime >= hit.expiresAt) {
            return;
        }
        float fade = Mth.m_14036_((hit.expiresAt - gameTime) / 12F, 0F, 1F);
        Vec3 direction = lanternShieldViewDirection(player, hit.direction);
        Vec3 center = direction.m_82490_(1.18D).m_82520_(0D, -0.18D, 0D);
        event.getPoseStack().m_85836_();
        drawLanternShieldPatch(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), center, direction,
                0.54F + hit.strength * 0.14F, fade, hit.strength, 15728880);
        event.getPoseStack().m_85849_();
    }

    /**
     * Empty lists are removed from the map once all their hits have expired.
     */
    public static void renderLanternForcefieldCracks(Player player, PoseStack poseStack, VertexConsumer consumer, Vec3 sphereCenter, float radius, int packedLight) {
        List<LanternShieldHit> hits = lanternForcefieldHits.get(player.m_19879_());
        if (hits == null) {
            return;
        }
        long gameTime = lanternShieldGameTime();
        hits.removeIf(hit -> gameTime >= hit.expiresAt);
        if (hits.isEmpty()) {
            lanternForcefieldHits.remove(player.m_19879_());
            return;
        }
        for (LanternShieldHit hit : hits) {
            renderLanternForcefieldCrack(player, poseStack, consumer, sphereCenter, radius, packedLight, hit);
        }
    }

    private static void renderLanternForcefieldCrack(Player player, PoseStack poseStack, VertexConsumer consumer, Vec3 center, float radius, int light,
                                                     LanternShieldHit hit) {
        Vec3 normal = lanternShieldLocalDirection(player, hit.direction);
        // The crack starts 0.025 beyond the radius so it lies just outside the sphere surface.
        Vec3 start = center.m_82549_(normal.m_82490_(radius + 0.025D));
        Vec3 tangent = lanternShieldPerpendicular(normal);
        Vec3 bitangent = tangent.m_82537_(normal).m_82541_();
        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        // The branch count starts at 4 and grows with hit strength.
        int branchCount = 4 + Mth.m_14143_(hit.strength * 9F);
        for (int branch = 0; branch < branchCount; branch++) {
            // Angles are spaced evenly, and each branch is offset by an extra 0.31 rad times its
            // index.
            float angle = (float) (Math.PI * 2D * branch / branchCount + branch * 0.31D);
            Vec3 direction = tangent.m_82490_(Mth.m_14089_(angle)).m_82549_(bitangent.m_82490_(Mth.m_14031_(angle)));
            Vec3 side = tangent.m_82490_(-Mth.m_14031_(angle)).m_82549_(bitangent.m_82490_(Mth.m_14089_(angle)));
            Vec3 previous = start;
            // Segment counts cycle 3, 4, 5 across branches.
            int segments = 3 + branch % 3;
            for (int segment = 1; segment <= segments; segment++) {
                // Reach grows linearly up to 0.22 + 0.72 * strength at the last segment, so
                // strength 0.5 gives 0.58.
                double length = (0.22D + hit.strength * 0.72D) * segment / segments;
                // The sign alternates each segment to form a zigzag, with an amplitude of 0.035,
                // 0.049 or 0.063 depending on branch % 3.
                double zig = (segment % 2 == 0 ? 1D : -1D) * (0.035D + (branch % 3) * 0.014D);
                Vec3 next = start.m_82549_(direction.m_82490_(length)).m_82549_(side.m_82490_(zig));
                drawLanternShieldRibbon(matrix, consumer, previous, next, side, 0.016F, 0.65F, 1F, 0.70F, 0.82F, light);
                previous = next;
            }
        }
    }

}
