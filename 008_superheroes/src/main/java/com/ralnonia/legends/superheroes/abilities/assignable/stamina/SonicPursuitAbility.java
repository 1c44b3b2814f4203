/*
 * Runs a targeting ability that marks an enemy on one press and, on a later press, dashes the
 * player into that enemy. On the server, onActivate picks a target by a layered look-ray search
 * and stores the mark or the dash target in the player's SuperHeroesLivingEntity data. update then
 * steers the dash every tick until contact or loss of the target. On the client, three event
 * listeners draw rings around the active player, cache two projection terms each frame and project
 * a pulsing marker over the marked entity; the cache must be filled before the HUD projection
 * reads it.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.living.ISuperHeroesLiving;
import com.ralnonia.legends.superheroes.data.living.SuperHeroesLivingEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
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
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class SonicPursuitAbility extends LegendsAssignableAbility {
    /**
     * Reach in blocks, used both for picking a look target and for checking that an existing mark
     * can still be dashed to.
     */
    private final float range = 50;
    private final int damage = 25;
    /**
     * Ticks the ability stays set through setAbility, and also the length of the dash window
     * passed to startDash.
     */
    private final int duration = 20;
    private final int cooldown = 320;

    /**
     * Base dash speed before distance scaling; it lies below the 2.5 lower clamp in
     * steerDashToTarget, so on its own it never sets the final speed.
     */
    private static final double DASH_SPEED = 2.2;
    /**
     * Smallest upward boost added to the dash velocity each tick.
     */
    private static final double DASH_MIN_Y = 0.15;
    /**
     * Passed as the view threshold when checking whether the marked target can still be dashed to.
     */
    private static final double DASH_FOV_DOT = 0.35;

    public SonicPursuitAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
        // The listeners reference client-only rendering classes, so they are registered only on
        // the client distribution. Each constructed instance adds its own three listeners.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderDevilAOE);
            MinecraftForge.EVENT_BUS.addListener(this::cacheWorldProjection);
            MinecraftForge.EVENT_BUS.addListener(this::renderMarkedTargetHUD);
        }
    }

    @Override
    public List<Component> getDescription() {
        // Builds the tooltip lines from fixed text plus the ability's display name, category, type
        // and cost; time values go through BookOfLegends' tick converter.
        List<Component> list = new ArrayList<>();
        list.add(Component.literal(ChatFormatting.GRAY + getDisplayName().getString()));
        list.add(Component.literal(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.literal(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.literal(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.literal(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "Melee Damage + " + "25"));
        list.add(Component.literal(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(20)));
        list.add(Component.literal(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(300)));
        list.add(Component.literal(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.literal(" "));
        list.add(Component.literal(
                ChatFormatting.GRAY +
                        "Look at a target and place a Devil Marker on them for 30 seconds. " +
                        "For the first 6 seconds they will be grounded. If you place another Devil Marker on someone else, the old one disappears. " +
                        "While near them (50 blocks), you gain Pursuit Buff (speed + damage reduction). They get a Sonic Pursuit debuff (take more damage). " +
                        "When the ability cooldown is over, press again: if the marked target is in your view + range you dash, damage, blind, slow and remove the mark. " +
                        "If not in view, you instead mark whoever you're looking at."
        ));

        return list;
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) { return SuperHeroesSounds.DD_RADAR_SENSE; }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        if (player.level().f_46443_) return;
        if (!(player.level() instanceof ServerLevel serverLevel)) return;

        ISuperHeroesLiving cap = SuperHeroesLivingEntity.getCap(player);
        if (!(cap instanceof SuperHeroesLivingEntity data)) return;

        // Game time in ticks is the clock that the mark and dash windows in the capability data
        // are measured against.
        long now = serverLevel.getGameTime();

        // If a mark exists, pressing again tries to dash if the mark is still in range and in view
        if (data.hasMark(now)) {
            // A null result means the mark exists but fails the range or view check, and control
            // falls through to re-marking whatever the player is looking at.
            LivingEntity tx = data.getValidMarkedTargetInRangeAndView(player, range, DASH_FOV_DOT, true);
            if (tx != null) {
                // Activate ability state (cooldown) but not mark again
                LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), 25f, cooldown, range);

                AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_STRIKE_LOOP);
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.DD_DASH, 5, 1.0f);

                // Start dash steering
                data.startDash(now, duration, tx.getId());

                // Apply flat debuffs now
                LegendsAbilities.addEffect(tx, MobEffects.BLINDNESS, 20 * 2, 1);
                LegendsAbilities.addEffect(tx, MobEffects.MOVEMENT_SLOWDOWN, 20 * 2, 4);

                // Remove mark
                data.clear();
                return;
            }

            // Marked target not in range or view -> place/replace mark on new target
            LivingEntity newTx = acquireLookTarget(player, range);
            if (newTx == null) {
                if (player instanceof ServerPlayer sp) {
                    sp.sendSystemMessage(Component.literal("No target in sight.")
                            .withStyle(net.minecraft.ChatFormatting.RED, net.minecraft.ChatFormatting.ITALIC));
                }
                return;
            }

            // Charged only once a new target exists; the "No target in sight" path above returns
            // before this.
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), 25f, cooldown, range);

            // Replace old mark with new mark, reset initial stun
            data.setMark(newTx.getId(), now, 20 * 30, 20 * 6);
            // nextInt(2) yields 0 or 1, so each radar sound plays on about half the casts.
            if (player.level().getRandom().nextInt(2) == 1)
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.DD_RADAR_SENSE_1, 5, 1.0f);
            else
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.DD_RADAR_SENSE_2, 5, 1.0f);

            // A 40-tick glow gives the caster a brief visual confirmation of who was marked.
            LegendsAbilities.addEffect(newTx, MobEffects.GLOWING, 20 * 2, 1);
            return;
        }

        // No mark: place mark, reset initial stun
        LivingEntity target = acquireLookTarget(player, range);
        if (target == null) {
            if (player instanceof ServerPlayer sp) {
                sp.sendSystemMessage(Component.literal("No target in sight.")
                        .withStyle(net.minecraft.ChatFormatting.RED, net.minecraft.ChatFormatting.ITALIC));
            }
            return;
        }

        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), 25f, cooldown, range);

        // Fresh mark: 600 ticks of mark and 200 ticks for the last argument.
        data.setMark(target.getId(), now, 20 * 30, 20 * 10);
        if (player.level().getRandom().nextInt(2) == 1)
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.DD_RADAR_SENSE_1, 5, 1.0f);
        else
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.DD_RADAR_SENSE_2, 5, 1.0f);

        LegendsAbilities.addEffect(target, MobEffects.GLOWING, 20 * 2, 1);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // The superclass tick runs for every living entity before the dash-specific filtering
        // below.
        super.update(event);

        if (!(event.getEntity() instanceof Player player)) return;
        if (!isActive(player)) return;
        if (player.level().f_46443_) return;
        if (!(player.level() instanceof ServerLevel serverLevel)) return;

        ISuperHeroesLiving cap = SuperHeroesLivingEntity.getCap(player);
        if (!(cap instanceof SuperHeroesLivingEntity data)) return;

        long now = serverLevel.getGameTime();
        // Steering happens only inside the dash window opened by startDash; outside it this tick
        // does nothing further.
        if (!data.isDashActive(now)) return;

        Entity e = serverLevel.getEntity(data.getDashTargetId());
        // A target that unloaded, changed type or died ends the dash immediately instead of
        // steering toward a stale id.
        if (!(e instanceof LivingEntity target) || !target.isAlive()) {
            data.endDash();
            return;
        }

        steerDashToTarget(player, target);

        // Contact test uses squared distances: 1.4 blocks becomes 1.96, which avoids a square root
        // every tick.
        double catchDist = 1.4;
        if (player.distanceToSqr(target) <= catchDist * catchDist) {
            data.endDash();
        }
    }

    /**
     * Tries three searches in order and returns the first success. First comes the helper's direct
     * look hit. Next comes a ray sweep that tolerates near misses. Last comes a narrow scan with
     * line of sight and a tight cone. Each stage applies isValidPursuitTarget. Returns null when
     * all three fail.
     */
    private static LivingEntity acquireLookTarget(Player player, double range) {
        HitResult hit = EntityHelper.getPosLookingAt(player, range);
        if (hit instanceof EntityHitResult entityHit) {
            Entity raw = entityHit.getEntity();
            if (raw instanceof LivingEntity living) {
                if (isValidPursuitTarget(player, living)) return living;
            }
        }
        Vec3 eye = player.getEyePosition(1.0F);
        Vec3 look = player.getViewVector(1.0F).normalize();

        // Expand the search area around the ray, then pick the nearest hit along it.
        double searchDist = range;
        Vec3 end = eye.add(look.scale(searchDist));
        // The box covers the whole ray from the player's hitbox and is widened by 1.5 blocks so
        // entities slightly off the ray are still considered by the sweep.
        AABB box = player.getBoundingBox().expandTowards(look.scale(searchDist)).inflate(1.5);

        EntityHitResult ehr = ProjectileUtil.getEntityHitResult(
                player, eye, end, box,
                e -> e instanceof LivingEntity le && isValidPursuitTarget(player, le),
                searchDist * searchDist
        );
        if (ehr != null && ehr.getEntity() instanceof LivingEntity living) {
            return living;
        }

        // This fallback box is only 0.1 wider than the swept hitbox, so it keeps candidates close
        // to the look line.
        AABB tube = player.getBoundingBox()
                .expandTowards(look.scale(range))
                .inflate(0.1, 0.1, 0.1); // slightly generous

        List<LivingEntity> candidates = player.level().getEntitiesOfClass(LivingEntity.class, tube);
        // Returns the first candidate in list order that passes all gates, not necessarily the
        // nearest one.
        for (LivingEntity living : candidates) {
            if (!player.hasLineOfSight(living)) continue;
            if (!isValidPursuitTarget(player, living)) continue;

            // Distance gate
            Vec3 to = living.getEyePosition(1.0F).subtract(eye);
            double dist = to.length();
            // The lower bound skips an entity whose eyes coincide with the player's, which would
            // make normalize() below meaningless.
            if (dist > range || dist < 0.001) continue;

            // Cone gate: ensure direction is roughly forward
            Vec3 dir = to.normalize();
            double dot = dir.dot(look);
            // A dot of 0.99 between unit vectors allows only about 8 degrees off the look
            // direction.
            if (dot < 0.99) continue;

            return living;
        }

        return null;
    }

    /**
     * Rejects the player, dead entities, allies in either direction, marker armor stands and
     * spectating players; any other living entity qualifies.
     */
    private static boolean isValidPursuitTarget(Player player, LivingEntity living) {
        if (living == player) return false;
        if (!living.isAlive()) return false;
        if (player.isAlliedTo(living) || living.isAlliedTo(player)) return false;
        if (living instanceof ArmorStand as && as.isMarker()) return false;
        if (living instanceof Player p && p.isSpectator()) return false;
        return true;
    }

    /**
     * Recomputes the velocity every tick toward the target's mid-height, so the dash follows a
     * moving target. Speed is 2.2 + 0.03 × distance, clamped to 2.5..4.5. At 10 blocks this gives
     * 2.5, at 50 blocks 3.7, and at 100 blocks 5.2 clamps to 4.5.
     */
    private static void steerDashToTarget(Player player, LivingEntity target) {
        Vec3 cur = player.getEyePosition(1.0F);
        Vec3 next = target.position().add(0, target.getBbHeight() * 0.5, 0);

        Vec3 toNext = next.subtract(cur);
        double dist = toNext.length();
        // Clamping the distance keeps the division below finite when the eye sits exactly on the
        // aim point.
        if (dist < 0.001) dist = 0.001;

        Vec3 dir = toNext.scale(1.0 / dist);
        double speed = Mth.clamp(DASH_SPEED + (dist * 0.03), 2.5, 4.5);

        Vec3 v = dir.scale(speed);
        // The vertical part always gains at least 0.15. For a y velocity of −1.0 the boost is
        // max(0.15, −0.25) = 0.15, giving −0.85. For 2.0 the boost is 0.5, giving 2.5.
        v = v.add(0, Math.max(DASH_MIN_Y, v.f_82480_ * 0.25), 0);

        player.f_19789_ = 0.0F;
        player.setDeltaMovement(v);
        player.f_19812_ = true;
    }

    @OnlyIn(Dist.CLIENT)
    private void renderDevilAOE(RenderLevelStageEvent event) {
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS) return;

        Minecraft mc = Minecraft.getInstance();
        Player player = mc.f_91074_;
        if (player == null) return;
        if (!this.isActive(player)) return;

        float pt = event.getPartialTick();
        Vec3 cam = mc.f_91063_.getMainCamera().getPosition();
        PoseStack ps = event.getPoseStack();
        MultiBufferSource.BufferSource buffers = mc.renderBuffers().bufferSource();

        ps.pushPose();
        // World geometry in this stage is drawn relative to the camera, so the pose is shifted by
        // the negated camera position before drawing in world coordinates.
        ps.translate(-cam.f_82479_, -cam.f_82480_, -cam.f_82481_);

        SuperHeroesClientUtil.renderExpandingRings(ps, buffers, player, 0xF000F0, pt, getCurrentTick(player), 10, 5F);

        ps.popPose();

        // Flushing these two render types makes the ring geometry draw during this stage instead
        // of waiting for a later batch flush.
        buffers.endBatch(LegendsRenderTypes.LASER);
        buffers.endBatch(LegendsRenderTypes.GLOW_TRAIL);
    }

    private static final ResourceLocation SONIC_PURSUIT_MARKER =
            new ResourceLocation("legends_superheroes", "textures/gui/sonic_pursuit_marker.png");

    /**
     * Static and shared by every instance. They hold 1.0 until the first after-translucent stage
     * fills them, so any projection done earlier in a session uses those defaults.
     */
    private static float CACHED_PROJ_M00 = 1.0f;
    private static float CACHED_PROJ_M11 = 1.0f;

    @OnlyIn(Dist.CLIENT)
    private void cacheWorldProjection(RenderLevelStageEvent event) {
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS) return;
        Matrix4f proj = event.getProjectionMatrix();

        CACHED_PROJ_M00 = proj.m00();
        CACHED_PROJ_M11 = proj.m11();
    }

    @OnlyIn(Dist.CLIENT)
    private static Vec3 worldToScreen(Minecraft mc, Vec3 worldPos) {
        Camera camera = mc.f_91063_.getMainCamera();
        Vec3 camPos = camera.getPosition();

        Vec3 rel = worldPos.subtract(camPos);

        Vector3f lookF = camera.getLookVector();
        Vector3f upF = camera.getUpVector();
        Vector3f leftF = camera.getLeftVector();

        Vec3 look = new Vec3(lookF.x(), lookF.y(), lookF.z()).normalize();
        Vec3 up = new Vec3(upF.x(), upF.y(), upF.z()).normalize();
        Vec3 left = new Vec3(leftF.x(), leftF.y(), leftF.z()).normalize();

        double zCam = rel.dot(look);
        // Rejecting small depths keeps the division below away from zero and drops points behind
        // the camera, which would otherwise project mirrored.
        if (zCam <= 0.05) return null;

        // Negated because the camera's left axis points opposite to screen-right.
        double xCam = -rel.dot(left);
        double yCam = rel.dot(up);

        float ndcX = (float) ((xCam / zCam) * CACHED_PROJ_M00);
        float ndcY = (float) ((yCam / zCam) * CACHED_PROJ_M11);

        int sw = mc.getWindow().getGuiScaledWidth();
        int sh = mc.getWindow().getGuiScaledHeight();

        double screenX = (ndcX * 0.5 + 0.5) * sw;
        // Screen y grows downward while the projected y grows upward, so the mapped value is
        // flipped.
        double screenY = (1.0 - (ndcY * 0.5 + 0.5)) * sh;

        if (screenX < -96 || screenX > sw + 96 || screenY < -96 || screenY > sh + 96) return null;

        return new Vec3(screenX, screenY, zCam);
    }

    @OnlyIn(Dist.CLIENT)
    private void renderMarkedTargetHUD(RenderGuiOverlayEvent.Post event) {
        // This listener fires after every overlay, so it draws once per frame, after the hotbar only.
        if (!event.getOverlay().id().equals(VanillaGuiOverlay.HOTBAR.id())) {
            return;
        }
        Minecraft mc = Minecraft.getInstance();
        Player player = mc.f_91074_;
        if (player == null || player.level() == null) return;

        ISuperHeroesLiving cap = SuperHeroesLivingEntity.getCap(player);
        if (!(cap instanceof SuperHeroesLivingEntity data)) return;

        int markedId = data.getMarkedTargetId();
        if (markedId == -1) return;

        Entity e = player.level().getEntity(markedId);
        if (!(e instanceof LivingEntity target) || !target.isAlive()) return;

        float pt = mc.getFrameTime();

        double x = Mth.lerp(pt, target.f_19854_, target.getX());
        // The interpolated position uses the frame's partial tick so the icon moves smoothly
        // between ticks; it sits 0.8 blocks above the top of the target's bounding box.
        double y = Mth.lerp(pt, target.f_19855_, target.getY()) + target.getBbHeight() + 0.8;
        double z = Mth.lerp(pt, target.f_19856_, target.getZ());

        Vec3 screenPos = worldToScreen(mc, new Vec3(x, y, z));
        if (screenPos == null) return;

        GuiGraphics gfx = event.getGuiGraphics();
        PoseStack pose = gfx.pose();

        pose.pushPose();
        pose.translate(screenPos.f_82479_, screenPos.f_82480_, 0);
        // Scales the icon by 1 ± 0.04. A sine argument of 0.25 per tick gives one pulse roughly
        // every 25 ticks.
        float pulse = 1.0f + 0.04f * Mth.sin((player.f_19797_ + pt) * 0.25f);
        pose.scale(pulse, pulse, 1.0f);

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // Depth testing is disabled so the marker is not hidden by other GUI layers already drawn.
        RenderSystem.disableDepthTest();
        RenderSystem.setShader(GameRenderer::getPositionTexShader);

        RenderSystem.setShaderTexture(0, SONIC_PURSUIT_MARKER);

        RenderSystem.setShaderColor(1.0f, 0.25F, 0.5F, 0.3f);
        // A larger 32-pixel copy at 30% alpha with a pink tint forms a halo; the full 64×64
        // texture is scaled down, and the −16 offset centres it on the projected point.
        gfx.blit(SONIC_PURSUIT_MARKER, -16, -16, 32, 32, 0, 0, 64, 64, 64, 64);

        // The shader colour is global render state, so it is reset before the inner 26-pixel copy
        // and again afterwards; otherwise later GUI drawing would inherit the tint.
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        gfx.blit(SONIC_PURSUIT_MARKER, -13, -13, 26, 26, 0, 0, 64, 64, 64, 64);

        RenderSystem.enableDepthTest();
        RenderSystem.disableBlend();
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);

        pose.popPose();
    }
}
