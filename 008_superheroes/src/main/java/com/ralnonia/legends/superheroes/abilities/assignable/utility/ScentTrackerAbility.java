/*
 * Implements an assignable scent-tracking ability. On activation the server gathers valid living
 * entities within the search radius and reports them to the player in chat. It then picks the
 * entity under the player's aim, or else a random one, stores that entity's id in the player's
 * SuperHeroesLivingEntity data, starts the ability's duration and cooldown, and applies effects to
 * the target. On the client, two listeners registered in the constructor read that stored id back
 * every frame: one draws a wavy glowing trail of wisps from the player to the target with rings
 * around its torso, and the other draws a small panel naming the target.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.data.living.ISuperHeroesLiving;
import com.ralnonia.legends.superheroes.data.living.SuperHeroesLivingEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.joml.Matrix4f;

public class ScentTrackerAbility extends LegendsAssignableAbility implements IDontProne {

    /**
     * Half-size of the cube searched for scents and the reach of both aim tests; it is also passed
     * to setAbility as a float.
     */
    private static final double SCENT_SEARCH_RADIUS = 64.0D;

    private static final double SCENT_GUI_RADIUS = 500.0D;
    /**
     * Length of the ability and of the debuff placed on the target. At 20 ticks per second, 100
     * ticks matches the "5 seconds" in the description, but that text is a literal and does not
     * follow this value.
     */
    private static final int ABILITY_DURATION = 100;
    /**
     * Length of the stored scent track, passed to setScentTrack together with the game time at
     * activation.
     */
    private static final int TRACK_DURATION = 1200; // Track Duration
    /**
     * Passed unchanged to setAbility, while getDescription shows only three quarters of it.
     */
    private static final int COOLDOWN = 400; // Cooldown

    /**
     * Passes a fixed 0 as the last super argument. Listeners are added only on the client
     * distribution, so a dedicated server never wires up the render methods; each instance that is
     * built adds its own pair of listeners.
     */
    public ScentTrackerAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory abilityCategory, AbilityType abilityType) {
        super(name, mobEffectCategory, abilityCategory, abilityType, 0);

        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderScentTrail);
            MinecraftForge.EVENT_BUS.addListener(this::renderTrackedTargetHUD);
        }
    }

    /**
     * Builds the tooltip lines. The cooldown shown uses integer math, COOLDOWN / 4 * 3: 400 / 4 =
     * 100, and 100 * 3 = 300, so the displayed value is lower than the 400 passed to setAbility.
     */
    @Override
    public List<Component> getDescription() {
        final List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(ScentTrackerAbility.ABILITY_DURATION)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Tracking Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(ScentTrackerAbility.TRACK_DURATION)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(ScentTrackerAbility.COOLDOWN / 4 * 3)));
        list.add(Component.m_237113_(" "));
        // Fixed text: the 15%, 5 seconds and 1 minute are not computed from the constants above.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "When activated, it will notify you of all scents in the area. While having 2 functions. On Activate, If you are looking at a target, you will put a Scent Tracker on them, allowing you to do 15% more damage towards them for 5 seconds and allowing you to track them for 1 minute. If not, it will put a scent tracker on a random living entity in the radius."));

        return list;
    }

    @Override
    public SoundEvent getCastSound(final LivingEntity entity) {
        return SuperHeroesSounds.SNIFFING;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> selectiveMap) {
        // Exits when the level's f_46443_ flag is set; the rest also needs a ServerLevel and the
        // SuperHeroesLivingEntity capability, and does nothing without them.
        if (player.m_9236_().f_46443_) {

            return;
        }
        if ((player.m_9236_() instanceof ServerLevel serverLevel)) {
            ISuperHeroesLiving cap = SuperHeroesLivingEntity.getCap(player);
            if((cap instanceof SuperHeroesLivingEntity data)) {
                // The list comes back nearest first, and the chat report goes out even when it is
                // empty.
                List<LivingEntity> nearbyScents = getNearbyScents(player, SCENT_SEARCH_RADIUS);
                notifyDetectedScents(player, nearbyScents);
                // Returning here skips setAbility, so an activation that finds no valid scents
                // sets no duration, cost or cooldown and applies no effects.
                if (nearbyScents.isEmpty()) {

                    return;
                }

                // The aim test can return a valid entity that is not in nearbyScents, because it
                // uses its own sweep rather than the list.
                LivingEntity target = acquireLookTarget(player, SCENT_SEARCH_RADIUS);

                if (target == null) {
                    // The list is non-empty at this point, so an index drawn with its size as the
                    // bound is always usable; for example, 7 scents give an index from 0 to 6.
                    int index = serverLevel.f_46441_.m_188503_(nearbyScents.size());
                    target = nearbyScents.get(index);
                }

                long now = serverLevel.m_46467_();
                // The client later reads this id back through getScentTrackedTargetId to draw the
                // trail and the HUD.
                data.setScentTrack(target.m_19879_(), now, TRACK_DURATION);

                LegendsAbilities.setAbility(player, this, ABILITY_DURATION, this.getDefaultCost(), 0, COOLDOWN, (float) SCENT_SEARCH_RADIUS);

                // The debuff lasts ABILITY_DURATION and GROUNDED lasts 20, both with amplifier
                // argument 1.
                if (!target.m_9236_().f_46443_) {
                    LegendsAbilities.addEffect(target, SuperHeroesAbilities.SCENT_TRACKER_DEBUFF.get(), ABILITY_DURATION, 1);
                    LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), 20, 1);

                }

                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SNIFFING, 1F, 1F);

                // Only a ServerPlayer gets the chat line naming the chosen target.
                if (player instanceof ServerPlayer serverPlayer) {
                    serverPlayer.m_213846_(Component.m_237113_("Tracking scent: " + target.m_5446_().getString()).m_130940_(ChatFormatting.GOLD));
                }
            }
        }
    }

    /**
     * Queries LivingEntity instances in the player's box grown by radius on every side. That
     * region is a cube, so a corner entity can be about 64 × √3 ≈ 111 blocks away. Each candidate
     * must pass the m_142582_ predicate and then isValidScentTarget, and the result is sorted by
     * m_20280_ in ascending order.
     */
    private static List<LivingEntity> getNearbyScents(Player player, double radius) {
        return player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82400_(radius), p -> player.m_142582_(p)).stream().filter(e -> isValidScentTarget(player, e)).sorted(Comparator.comparingDouble(player::m_20280_)).collect(Collectors.toList());
    }

    /**
     * Lists at most the first five entries, which are the nearest because the list arrives sorted,
     * while the count covers the whole list. Each distance is truncated by the int cast, so 3.9
     * shows as "3m".
     */
    private static void notifyDetectedScents(Player player, List<LivingEntity> scents) {
        if (player instanceof ServerPlayer serverPlayer) {
            if (scents.isEmpty()) {
                serverPlayer.m_213846_(Component.m_237113_("No scents detected.").m_130944_(new ChatFormatting[]{ChatFormatting.GRAY, ChatFormatting.ITALIC}));
            } else {
                List<String> samples = scents.stream().limit(5).map(e -> {
                    return e.m_5446_().getString() + " (" + (int) player.m_20270_(e) + "m)";
                }).toList();
                serverPlayer.m_213846_(Component.m_237113_("Detected " + scents.size() + " scents: " + String.join(", ", samples)).m_130940_(ChatFormatting.YELLOW));
            }
        }
    }

    /**
     * Tries EntityHelper's look result first, and falls back to a wider sweep only when that
     * result is not a valid living entity.
     */
    private static LivingEntity acquireLookTarget(Player player, double range) {
        HitResult lookHit = EntityHelper.getPosLookingAt(player, range);
        if ((lookHit instanceof EntityHitResult)) {
            EntityHitResult entityHit = (EntityHitResult)lookHit;
            if ((entityHit.m_82443_() instanceof LivingEntity)) {
                LivingEntity living = (LivingEntity)entityHit.m_82443_();
                if (isValidScentTarget(player, living)) {
                    return living;
                }
            }
        }
        // Fallback sweep along viewVector for range blocks. The candidate box is the player's box
        // stretched along that vector and padded by 1.5, and the last argument is range squared,
        // 64 × 64 = 4096.
        Vec3 eyePos = player.m_20299_(1.0F);
        Vec3 viewVector = player.m_20252_(1.0F).m_82541_();
        Vec3 end = eyePos.m_82549_(viewVector.m_82490_(range));
        AABB hitScanBox = player.m_20191_().m_82369_(viewVector.m_82490_(range)).m_82400_(1.5D);
        EntityHitResult hit = ProjectileUtil.m_37287_(player, eyePos, end, hitScanBox, (entity) -> {
            return (entity instanceof LivingEntity) && isValidScentTarget(player, (LivingEntity)entity);
        }, range * range);
        if ((hit != null) && ((hit.m_82443_() instanceof LivingEntity))) {
            return (LivingEntity)hit.m_82443_();
        }
        // Null means neither test found a target, and onActivate then picks a random scent.
        return null;
    }

    /**
     * Shared filter for the area scan and both aim tests. It rejects the player itself, entities
     * whose m_6084_ is false, entities allied in either direction, armor stands with m_31677_ set,
     * and players with m_7500_ or m_5833_ set.
     */
    private static boolean isValidScentTarget(Player player, LivingEntity living) {
        if (living == player) {
            return false;
        }
        if (!living.m_6084_()) {
            return false;
        }
        if ((player.m_7307_(living)) || (living.m_7307_(player))) {
            return false;
        }
        if (((living instanceof ArmorStand)) && (((ArmorStand)living).m_31677_())) {
            return false;
        }
        if ((living instanceof Player)) {
            Player targetPlayer = (Player)living;
            if ((targetPlayer.m_7500_()) || (targetPlayer.m_5833_())) {
                return false;
            }
        }
        return true;
    }

    @OnlyIn(Dist.CLIENT)
    private void renderScentTrail(RenderLevelStageEvent event) {
        // Only the AFTER_PARTICLES stage draws, so the trail is emitted once per frame.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES) {
            return;
        }
        Minecraft mc = Minecraft.m_91087_();
        Player player = mc.f_91074_;
        if ((player == null) || (player.m_9236_() == null)) {
            return;
        }
        ISuperHeroesLiving cap = SuperHeroesLivingEntity.getCap(player);
        if ((cap instanceof SuperHeroesLivingEntity)) {
            SuperHeroesLivingEntity data = (SuperHeroesLivingEntity)cap;
            // The stored id is resolved again every frame; if it no longer resolves to a living
            // entity, nothing is drawn.
            Entity entity = player.m_9236_().m_6815_(data.getScentTrackedTargetId());
            if ((entity instanceof LivingEntity)) {
                LivingEntity target = (LivingEntity)entity;
                if (target.m_6084_()) {
                    if (((target instanceof Player)) && (((Player)target).m_7500_() || ((Player)target).m_5833_())) {
                        return;
                    }
                    // The same 500-block limit is used by the HUD panel.
                    if (player.m_20270_(target) > 500.0D) {
                        return;
                    }
                    float partialTick = event.getPartialTick();
                    // Start point: the player's position interpolated with partialTick, raised 0.3
                    // and moved 0.3 along the player's view vector, so the trail starts just ahead
                    // of the camera.
                    Vec3 start = new Vec3(Mth.m_14139_(partialTick, player.f_19854_, player.m_20185_()), Mth.m_14139_(partialTick, player.f_19855_, player.m_20186_()) + 0.3D, Mth.m_14139_(partialTick, player.f_19856_, player.m_20189_())).m_82549_(player.m_20252_(partialTick).m_82490_(0.3D));

                    // End point sits at 0.62 of the target's height, and the torso rings are
                    // centred there too.
                    Vec3 end = new Vec3(Mth.m_14139_(partialTick, target.f_19854_, target.m_20185_()), Mth.m_14139_(partialTick, target.f_19855_, target.m_20186_()) + target.m_20206_() * 0.62D, Mth.m_14139_(partialTick, target.f_19856_, target.m_20189_()));

                    double distance = start.m_82554_(end);
                    // Below 0.25 apart the trail is skipped, which also keeps 0.85 / distance
                    // below 3.4 for the first wisp.
                    if (distance < 0.25D) {
                        return;
                    }
                    Vec3 cameraPosition = mc.f_91063_.m_109153_().m_90583_();
                    PoseStack poseStack = event.getPoseStack();
                    MultiBufferSource.BufferSource buffers = mc.m_91269_().m_110104_();

                    VertexConsumer buffer = buffers.m_6299_(LegendsRenderTypes.GLOW_TRAIL);

                    poseStack.m_85836_();
                    // Translating by the negated camera position lets every later vertex be given
                    // in world coordinates.
                    poseStack.m_85837_(-cameraPosition.f_82479_, -cameraPosition.f_82480_, -cameraPosition.f_82481_);
                    Matrix4f matrix = poseStack.m_85850_().m_252922_();
                    // Tick count plus partialTick; every wave, scroll and pulse below is driven by
                    // this value.
                    float time = player.f_19797_ + partialTick;
                    // Wisp count is clamped to the range 8 to 40: a distance of 10 gives 5, raised
                    // to 8; 30 gives 16; 100 gives 55, capped at 40.
                    int wisps = Math.min(40, Math.max(8, (int) (distance / 1.8D)));
                    for (int i = 0; i < wisps; i++) {
                        double t;
                        if (i == 0) {
                            // The first wisp stays fixed near the player. For example, at a
                            // distance of 10, 0.85 / 10 = 0.085, capped to 0.04; at 100 it gives
                            // 0.0085.
                            t = Math.min(0.04D, Math.max(0.0025D, 0.85D / distance));
                        } else {
                            // The % binds before the +, so a scroll offset in the range 0 to 1 is
                            // added to i / wisps, and one subtraction wraps the result. For
                            // example, with 16 wisps, i = 4 and time 100: 0.25 + 0.45 = 0.70.
                            t = (double) i / wisps + time * 0.0045D % 1.0D;
                            if (t >= 1.0D) {
                                t -= 1.0D;
                            }
                            // Moving wisps are dropped near either end so they never overlap the
                            // player or the torso.
                            if ((t < 0.025D) || (t > 0.965D)) {
                                continue;
                            }
                        }
                        // Each wisp bobs 0.04 around a 0.08 lift, and adding i offsets its phase
                        // from its neighbours.
                        Vec3 anchor = getScentPathPoint(start, end, t, time).m_82520_(0.0D, 0.08D + Math.sin(time * 0.08D + i) * 0.04D, 0.0D);

                        // The tangent is sampled 0.008 either side of t, clamped to the range 0.01
                        // to 0.99.
                        Vec3 before = getScentPathPoint(start, end, Math.max(0.01D, t - 0.008D), time);
                        Vec3 after = getScentPathPoint(start, end, Math.min(0.99D, t + 0.008D), time);
                        Vec3 trailDirection = after.m_82546_(before);

                        // A horizontal direction is needed to tilt the wisp. Each fallback runs
                        // only if the previous one is nearly zero: the path tangent, the
                        // player-to-target line, the flattened view vector, and finally +Z.
                        Vec3 horizontalDirection = new Vec3(trailDirection.f_82479_, 0.0D, trailDirection.f_82481_);
                        if (horizontalDirection.m_82556_() < 1.0E-8D) {
                            horizontalDirection = new Vec3(end.f_82479_ - start.f_82479_, 0.0D, end.f_82481_ - start.f_82481_);
                        }
                        if (horizontalDirection.m_82556_() < 1.0E-8D) {
                            horizontalDirection = player.m_20252_(partialTick).m_82542_(1.0D, 0.0D, 1.0D);
                        }
                        if (horizontalDirection.m_82556_() < 1.0E-8D) {
                            horizontalDirection = new Vec3(0.0D, 0.0D, 1.0D);
                        }
                        // Adding 0.2 upward to a unit horizontal vector tilts the wisp about 11°
                        // above level before it is normalised again.
                        Vec3 wispDirection = horizontalDirection.m_82541_().m_82520_(0.0D, 0.2D, 0.0D).m_82541_();

                        // Pulse runs from 0.7 to 1.0, so the wisp length varies from 0.945 to
                        // 1.35.
                        float pulse = 0.85F + 0.15F * (float) Math.sin(time * 0.18F + i * 0.9F);

                        float phase = time * 0.045F + i * 1.37F;
                        // Two passes on the same anchor: a wide, faint halo (width 0.1, alpha 36)
                        // and then a thin, bright core (width 0.026, alpha 145).
                        renderScentWisp(matrix, buffer, cameraPosition, anchor, wispDirection, 1.35F * pulse, 0.1F, 0.14F, phase, 0.0F, 20, 195, 210, 36);

                        renderScentWisp(matrix, buffer, cameraPosition, anchor, wispDirection, 1.35F * pulse, 0.026F, 0.14F, phase, 0.0F, 105, 255, 242, 145);

                    }

                    // The torso rings are drawn inside the same camera translation, centred on the
                    // trail's end point.
                    renderScentTorso(matrix, buffer, cameraPosition, target, end, time, partialTick);

                    // Undoes the camera translation before the GLOW_TRAIL batch is ended, so this
                    // drawing happens this frame.
                    poseStack.m_85849_();
                    buffers.m_109912_(LegendsRenderTypes.GLOW_TRAIL);

                }
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static void renderScentTorso(Matrix4f matrix, VertexConsumer buffer, Vec3 camera, LivingEntity target, Vec3 center, float time, float partialTick) {
        // Body yaw interpolated with partialTick, so the rings turn with the target between ticks.
        float yaw = Mth.m_14189_(partialTick, target.f_20884_, target.f_20883_);

        // Ring size follows the target's dimensions with minimum values. For example, width 0.6
        // and height 1.8 give a half-width of 0.312, a half-height of 0.414 and a depth of 0.216.
        double halfWidth = Math.max(0.22D, target.m_20205_() * 0.52D);
        double halfHeight = Math.max(0.22D, target.m_20206_() * 0.23D);
        double depth = Math.max(0.16D, target.m_20205_() * 0.36D);

        // Front and back faces (-1 and +1), three strands each, and 33 points per loop give 32
        // strips. At 2π the curl term returns to its starting value, so each loop closes.
        for (int face = -1; face <= 1; face += 2) {
            for (int strand = 0; strand < 3; strand++) {
                Vec3 previous = null;

                for (int segment = 0; segment <= 32; segment++) {
                    double angle = segment * Math.PI * 2.0D / 32.0D;
                    // Five waves around the loop with amplitude 0.025; the strand index shifts the
                    // phase so the strands do not overlap.
                    double curl = Math.sin(angle * 5.0D + time * 0.06D + strand * 2) * 0.025D;

                    Vec3 local = new Vec3(Math.cos(angle) * (halfWidth + curl), Math.sin(angle) * (halfHeight + curl), face * (depth + strand * 0.008D));

                    // Rotates the local ring by the negated yaw times 0.017453292, which is π/180,
                    // so it faces the way the body faces.
                    Vec3 point = center.m_82549_(local.m_82524_(-yaw * 0.017453292F));

                    if (previous != null) {
                        Vec3 direction = point.m_82546_(previous);

                        // Built from the segment direction and the point-to-camera vector, so each
                        // strip is widened across the view.
                        Vec3 side = direction.m_82537_(camera.m_82546_(point)).m_82541_();

                        // Pulse runs from 0.3 to 1.0, so the halo alpha varies from 8 to 28 and
                        // the core alpha from 45 to 150.
                        float pulse = 0.65F + 0.35F * (float) Math.sin(angle * 2.0D - time * 0.09D + strand);

                        scentStrip(matrix, buffer, previous, point, side.m_82490_(0.045D), 20, 210, 215, (int) (28.0F * pulse));

                        scentStrip(matrix, buffer, previous, point, side.m_82490_(0.008D), 100, 255, 235, (int) (150.0F * pulse));

                    }
                    previous = point;
                }
            }
        }
        // Eight upward wisps spaced π/4 apart around a lower ring at -0.7 × halfHeight. They
        // rotate slowly with time, and each is 2 × halfHeight long.
        for (int i = 0; i < 8; i++) {

            double angle = i * Math.PI / 4.0D + time * 0.025D;

            Vec3 point = center.m_82520_(Math.cos(angle) * halfWidth, -halfHeight * 0.7D, Math.sin(angle) * depth);

            renderScentWisp(matrix, buffer, camera, point, new Vec3(0.0D, 1.0D, 0.0D), (float) (halfHeight * 2.0D), 0.014F, 0.09F, time * 0.045F + i, 0.0F, 90, 245, 225, 105);
        }
    }

    /**
     * Emits one quad as four vertices: from minus side, from plus side, to plus side, to minus
     * side. Its full width is twice side, so a scaled length of 0.045 gives 0.09.
     */
    @OnlyIn(Dist.CLIENT)
    private static void scentStrip(Matrix4f matrix, VertexConsumer buffer, Vec3 from, Vec3 to, Vec3 side, int red, int green, int blue, int alpha) {
        for (Vec3 point : new Vec3[]{from.m_82546_(side), from.m_82549_(side), to.m_82549_(side), to.m_82546_(side)}) {
            // Every vertex of the strip gets the same colour and the same constant light value.
            buffer.m_252986_(matrix, (float) point.f_82479_, (float) point.f_82480_, (float) point.f_82481_).m_6122_(red, green, blue, alpha).m_85969_(15728880).m_5752_();
        }
    }

    /**
     * Returns a point at fraction t on a curved path from start to end. The straight line is
     * offset sideways by a moving sway and raised by a lift, both scaled by a sine arc so that t =
     * 0 and t = 1 stay pinned to the endpoints.
     */
    @OnlyIn(Dist.CLIENT)
    private static Vec3 getScentPathPoint(Vec3 start, Vec3 end, double t, float time) {
        Vec3 delta = end.m_82546_(start);

        Vec3 horizontal = new Vec3(delta.f_82479_, 0.0D, delta.f_82481_);

        // The side axis is the horizontal delta turned a quarter turn. When start and end are
        // nearly vertical, it falls back to +X.
        Vec3 side = horizontal.m_82556_() > 1.0E-6D ? new Vec3(-horizontal.f_82481_, 0.0D, horizontal.f_82479_).m_82541_() : new Vec3(1.0D, 0.0D, 0.0D);

        double arc = Math.sin(Math.PI * t);

        // Sway grows with distance: a length of 100 gives 0.15 + 0.3 = 0.45, and it is capped at
        // 0.9.
        double swaySize = Math.min(0.9D, 0.15D + delta.m_82553_() * 0.003D);

        double sway = Math.sin(t * Math.PI * 5.0D - time * 0.09D) * swaySize * arc;

        // At the midpoint of a 100-block path, the main lift is min(2.25, 1.8) = 1.8, plus a
        // ripple of up to 0.1.
        double lift = arc * Math.min(2.25D, delta.m_82553_() * 0.018D) + Math.sin(t * Math.PI * 8.0D + time * 0.07D) * 0.1D * arc;

        return start.m_82549_(delta.m_82490_(t)).m_82549_(side.m_82490_(sway)).m_82520_(0.0D, lift, 0.0D);
    }

    /**
     * Draws one tapered ribbon of 10 quads from anchor along direction. It is widened across the
     * view, bent by a sine curl, and its width and alpha fall to zero at both tips.
     */
    @OnlyIn(Dist.CLIENT)
    private static void renderScentWisp(Matrix4f matrix, VertexConsumer buffer, Vec3 cameraPosition, Vec3 anchor, Vec3 direction, float length, float width, float curl, float phase, float lateralOffset, int red, int green, int blue, int alpha) {
        Vec3 up = new Vec3(0.0D, 1.0D, 0.0D);

        // A direction parallel to the camera vector would give a zero side axis, hence the
        // fallbacks below: first world up, then +X.
        Vec3 facing = cameraPosition.m_82546_(anchor);

        Vec3 screenRight = direction.m_82537_(facing);
        if (screenRight.m_82556_() < 1.0E-8D) {
            screenRight = direction.m_82537_(up);
        }
        if (screenRight.m_82556_() < 1.0E-8D) {
            screenRight = new Vec3(1.0D, 0.0D, 0.0D);
        }
        screenRight = screenRight.m_82541_();

        // Every call in this class passes 0.0F for lateralOffset, so base equals anchor.
        Vec3 base = anchor.m_82549_(screenRight.m_82490_(lateralOffset));

        int segments = 10;
        for (int segment = 0; segment < segments; segment++) {
            float u0 = (float) segment / segments;
            float u1 = (float) (segment + 1) / segments;

            // Sine taper raised to 0.72 for a fuller body; at u = 0.1 it is about 0.43.
            float taper0 = (float) Math.pow(Math.sin(Math.PI * u0), 0.72D);
            float taper1 = (float) Math.pow(Math.sin(Math.PI * u1), 0.72D);

            // The curl is scaled by the taper so the tips stay on the axis, and the (u - 0.5) term
            // adds a slight overall lean.
            double curve0 = Math.sin(u0 * Math.PI * 2.15D + phase) * curl * taper0 + (u0 - 0.5D) * curl * 0.32D;
            double curve1 = Math.sin(u1 * Math.PI * 2.15D + phase) * curl * taper1 + (u1 - 0.5D) * curl * 0.32D;

            Vec3 center0 = base.m_82549_(direction.m_82490_(u0 * length)).m_82549_(screenRight.m_82490_(curve0));

            Vec3 center1 = base.m_82549_(direction.m_82490_(u1 * length)).m_82549_(screenRight.m_82490_(curve1));

            Vec3 halfWidth0 = screenRight.m_82490_(width * taper0);
            Vec3 halfWidth1 = screenRight.m_82490_(width * taper1);

            // Alpha reaches full strength once the taper passes 1 / 1.8 ≈ 0.56; at u = 0.1 it is
            // about 77% of the full alpha.
            int alpha0 = Math.round(alpha * Math.min(1.0F, taper0 * 1.8F));
            int alpha1 = Math.round(alpha * Math.min(1.0F, taper1 * 1.8F));

            Vec3 lowerLeft = center0.m_82546_(halfWidth0);
            Vec3 lowerRight = center0.m_82549_(halfWidth0);
            Vec3 upperRight = center1.m_82549_(halfWidth1);
            Vec3 upperLeft = center1.m_82546_(halfWidth1);

            // Vertex order matches scentStrip: lower edge first, then upper edge, with each edge
            // taking its own alpha.
            buffer.m_252986_(matrix, (float) lowerLeft.f_82479_, (float) lowerLeft.f_82480_, (float) lowerLeft.f_82481_).m_6122_(red, green, blue, alpha0).m_85969_(15728880).m_5752_();

            buffer.m_252986_(matrix, (float) lowerRight.f_82479_, (float) lowerRight.f_82480_, (float) lowerRight.f_82481_).m_6122_(red, green, blue, alpha0).m_85969_(15728880).m_5752_();

            buffer.m_252986_(matrix, (float) upperRight.f_82479_, (float) upperRight.f_82480_, (float) upperRight.f_82481_).m_6122_(red, green, blue, alpha1).m_85969_(15728880).m_5752_();

            buffer.m_252986_(matrix, (float) upperLeft.f_82479_, (float) upperLeft.f_82480_, (float) upperLeft.f_82481_).m_6122_(red, green, blue, alpha1).m_85969_(15728880).m_5752_();
        }
    }

    @OnlyIn(Dist.CLIENT)
    private void renderTrackedTargetHUD(RenderGuiOverlayEvent.Post event) {
        // This listener fires after every overlay, so it draws once per frame, after the hotbar only.
        if (!event.getOverlay().id().equals(VanillaGuiOverlay.HOTBAR.id())) {
            return;
        }
        Minecraft mc = Minecraft.m_91087_();
        Player player = mc.f_91074_;
        if ((player == null) || (player.m_9236_() == null)) {
            return;
        }
        ISuperHeroesLiving cap = SuperHeroesLivingEntity.getCap(player);
        if ((cap instanceof SuperHeroesLivingEntity)) {
            SuperHeroesLivingEntity data = (SuperHeroesLivingEntity)cap;
            int trackedId = data.getScentTrackedTargetId();
            // -1 means no target is being tracked, so the panel is hidden.
            if (trackedId == -1) {
                return;
            }
            Entity entity = player.m_9236_().m_6815_(trackedId);
            if ((entity instanceof LivingEntity)) {
                LivingEntity target = (LivingEntity)entity;
                if (target.m_6084_()) {
                    double distance = player.m_20270_(target);
                    // Hidden beyond 500 blocks, the same limit as the trail.
                    if (distance > 500.0D) {
                        return;
                    }
                    GuiGraphics gui = event.getGuiGraphics();
                    int boxW = 138;
                    int boxH = 36;
                    // Anchored 10 pixels from the top-right corner; for a width of 480 this gives
                    // x = 480 - 138 - 10 = 332.
                    int x = mc.m_91268_().m_85445_() - boxW - 10;
                    int y = 10;
                    // Fills the background, then draws two horizontal and two vertical border
                    // lines on the box edges.
                    gui.m_280509_(x, y, x + boxW, y + boxH, 1879448348);
                    gui.m_280656_(x, x + boxW, y, -1337270064);
                    gui.m_280656_(x, x + boxW, y + boxH, -1337270064);
                    gui.m_280315_(x, y, y + boxH, -1337270064);
                    gui.m_280315_(x + boxW, y, y + boxH, -1337270064);
                    // Three text rows at y + 5, y + 16 and y + 26: a heading, the target's name,
                    // and the distance truncated by the int cast followed by the target's block
                    // coordinates.
                    gui.m_280056_(mc.f_91062_, "Scent Locked", x + 6, y + 5, -8259098, false);
                    gui.m_280056_(mc.f_91062_, target.m_5446_().getString(), x + 6, y + 16, -1, false);
                    gui.m_280056_(mc.f_91062_, (int) distance + "m  [" + target.m_20183_().m_123341_() + ", " + target.m_20183_().m_123342_() + ", " + target.m_20183_().m_123343_() + "]", x + 6, y + 26, -5511971, false);
                }
            }
        }
    }
}
