package com.ralnonia.legends.superheroes.client.events;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.animation.util.LegendsPlayerAnimator;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebShootersAbility;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.webswing.IWebSwing;
import com.ralnonia.legends.superheroes.utils.client.DivePoseTransition;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesAnimationHelper;
import com.ralnonia.legends.superheroes.utils.client.SwingPoseDynamics;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.MixinHooks;
import com.ralnonia.legends.utils.PlayerHelper;

import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;

import javax.annotation.Nullable;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.OutlineBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
public class SuperHeroesClientEvents {

    @javax.annotation.Nullable
    private static OutlineBufferSource bufferSpiderSensePassiveVision;

    static boolean isInsideSpiderSensePassiveVisionRendering;

    private static void renderSpiderSensePassiveVision(RenderPlayerEvent.Post event, ISuperHeroesPlayer cap) {
        // The flag stops the nested render below from re-entering this path, because rendering a
        // player fires this event again.
        if (Minecraft.getInstance().player != null && !isInsideSpiderSensePassiveVisionRendering) {
            if (EntityHelper.hasAbility(Minecraft.getInstance().player, SuperHeroesAbilities.SPIDER_SENSE_PASSIVE.get())) {
                if (cap.getSpiderSenseDuration() > 0 || Minecraft.getInstance().player.hasEffect(MobEffects.BLINDNESS)) {
                    boolean isTeam = event.getEntity() != Minecraft.getInstance().player;
                    double distance = Minecraft.getInstance().player.distanceTo(event.getEntity());
                    double range = 50.0;
                    // This sets a global glowing range on every qualifying call, even when no
                    // outline is drawn.
                    MixinHooks.glowingRange = range;
                    // Other entities within 15 blocks get no outline, so only those 15 blocks or
                    // more away are drawn.
                    if (distance < 15.0) {
                        isTeam = false;
                    }
                    if (isTeam) {
                        EntityRenderDispatcher renderManager = Minecraft.getInstance().getEntityRenderDispatcher();
                        // The outline buffer is created lazily once and then reused for every
                        // later frame.
                        if (bufferSpiderSensePassiveVision == null) {
                            bufferSpiderSensePassiveVision = new OutlineBufferSource(Minecraft.getInstance().renderBuffers().bufferSource());
                        }

                        int r = 255;
                        int g = 0;
                        int b = 51;
                        // Fainter when nearer: 30 blocks gives 30/50*50 = 30, and anything past 50
                        // blocks is capped at 50. Because closer entities are skipped, the lowest
                        // value is 15.
                        int alpha = (int) (distance > range ? 50 : (distance / range) * 50);
                        bufferSpiderSensePassiveVision.setColor(r, g, b, alpha);
                        // Invisible entities are shown for the outline pass only, and their flag
                        // is restored afterwards.
                        boolean wasInvisible = event.getEntity().isInvisible();
                        if (wasInvisible) {
                            event.getEntity().setInvisible(false);
                        }
                        float f = Mth.lerp(event.getPartialTick(), event.getEntity().yRotO, event.getEntity().getYRot());
                        isInsideSpiderSensePassiveVisionRendering = true;

                        EntityRenderer<? super Entity> entityrenderer = renderManager.getRenderer(event.getEntity());

                        entityrenderer.render(event.getEntity(), f, event.getPartialTick(), event.getPoseStack(),
                                bufferSpiderSensePassiveVision, renderManager.getPackedLightCoords(event.getEntity(), event.getPartialTick()));

                        // The outline pass leaves another target bound, so the main target is
                        // rebound for writing without resetting the viewport.
                        Minecraft.getInstance().getMainRenderTarget().bindWrite(false);
                        isInsideSpiderSensePassiveVisionRendering = false;
                        event.getEntity().setInvisible(wasInvisible);
                    }
                }
            }
        }
    }

    /**
     * This returns 1 when not gliding; otherwise a glide amount of 0.25 gives 0.75.
     */
    private static Float glideBlendFactor(float partialTick, IWebSwing cap) {
        return cap.isInWebGlidingMode() ? (1.0F - cap.getWebGlidingAmount(partialTick)) : 1.0F;
    }

    /**
     * The checks run in priority order, and each pose that applies returns early. The dive clip
     * comes first, then authored poses, the held dive, the live swing, recovery, and finally the
     * sustained glide.
     */
    private static void setupAnimationSwingPose(Player player, PlayerModel<?> model, SetupAnimationEvent event,
                                                IWebSwing cap) {
        // Leaving glide drops any captured dive pose. While the dive clip plays, the model pose is
        // captured each frame so it can be held later.
        if (!cap.isInWebGlidingMode()) {
            DivePoseTransition.clear(player);
        } else if (SuperHeroesAnimationHelper.isPlayingSpiderDive(player)) {
            DivePoseTransition.capture(player, model);
            return;
        }

        // Keep authored glide transition clips if anything reaches this fallback path.
        if (SuperHeroesAnimationHelper.hasAuthoredTraversalPose(player)) {
            return;
        }

        // Hold the captured dive pose until the dive pose is ready.
        if (cap.isInWebGlidingMode()
                && !cap.isDivePoseReady()
                && PlayerHelper.getAttackTime(player) == 0.0f
                && DivePoseTransition.hold(player, model)) {
            return;
        }

        // A blend of 0.01 or less counts as no swing, so a fading swing hands over to recovery.
        float swingBlend = WebShootersAbility.getSwingPoseBlend(player, event.getPartialTicks());
        if (swingBlend > 0.01f && WebShootersAbility.isSwingVisuallyActive(player)) {
            AnimationHelper.setSpeedVisualOverride(player, 5);
            applyWebSwingPose(player, model, swingBlend, event.getPartialTicks());
            return;
        }

        // Airborne recovery after a swing, unless a ready dive is gliding.
        if (!(cap.isInWebGlidingMode() && cap.isDivePoseReady())
                && !player.onGround()
                && SuperHeroesAnimationHelper.canVisuallyWebFling(player)
                && PlayerHelper.getAttackTime(player) == 0.0f
                && WebShootersAbility.getSwingRecoveryBlend(player, event.getPartialTicks()) > 0.01f) {
            applySwingRecoveryPose(player, model,
                    WebShootersAbility.getSwingRecoveryBlend(player, event.getPartialTicks()),
                    event.getPartialTicks());
            return;
        }
        if (PlayerHelper.getAttackTime(player) == 0.0f
                && SuperHeroesAnimationHelper.canShowSustainedDive(player)
                && cap.isInWebGlidingMode()) {
            AnimationHelper.setSpeedVisualOverride(player, 5);
            // Smoothly drive the model from the live swing/recovery pose into a
            // client-side glide pose.
            float glideBlend = cap.getWebGlidingAmount(event.getPartialTicks());
            var rawRecovery = WebShootersAbility.getSwingRecoveryPose(player, event.getPartialTicks());
            var recovery = SwingPoseDynamics.blendIntoGlide(rawRecovery, glideBlend, player.getXRot());
            applySwingRecoveryPose(player, model, 1.0f, event.getPartialTicks(), recovery);

            // Worked example: a glide blend of 0.5 with a pitch of -30 gives 30 degrees of extra
            // pitch. The head counter-rotates by that amount, clamped to plus or minus 1.5
            // radians.
            float visualPitch = glideBlend * (90.0f + player.getXRot());
            model.head.xRot = Mth.clamp(model.head.xRot - visualPitch * Mth.DEG_TO_RAD, -1.5f, 1.5f);
            DivePoseTransition.apply(player, model, event.getPartialTicks(), visualPitch);
        }
    }

    private static void tickMountedGliderAnimation(TickEvent.PlayerTickEvent event, ISuperHeroesPlayer cap) {
        if (cap.getMounted()) {
            if (event.player.level().isClientSide) {
                KeyframeAnimation anim = LegendsAnimations.LIBRARY_ANIMATION_MAP.get(
                        ResourceLocation.fromNamespaceAndPath(SuperHeroesAnimations.GLIDER_IDLE.MODID,
                                SuperHeroesAnimations.GLIDER_IDLE.getName()));

                // If the animation is missing from the library, nothing happens.
                if (anim == null)
                    return;

                // The cast to the client player holds only because of the client-side check above.
                ModifierLayer<LegendsPlayerAnimator> layer = (ModifierLayer<LegendsPlayerAnimator>) PlayerAnimationAccess
                        .getPlayerAssociatedData((AbstractClientPlayer) event.player)
                        .get(ResourceLocation.fromNamespaceAndPath("legendsmod", "layer_loc"));
                // The glider idle animation starts only when nothing is playing or the current one
                // has ended, so it is not restarted every tick.
                if (layer.getAnimation() == null
                        || layer.getAnimation() != null && !layer.getAnimation().isActive()) {
                    layer.setAnimation(new LegendsPlayerAnimator(anim, event.player,
                            SuperHeroesAnimations.GLIDER_IDLE.category));
                    AnimationHelper.setSpeedVisualOverride(event.player, 65);
                }

            }
        }
    }


    /**
     * This smooths toward the player's Y by a quarter of the gap per call. For example, an amount
     * of 60 with Y at 64 becomes 61.
     */
    private static void dampLegSwing(Player player, IWebSwing cap) {
        double distance = (player.getY() - cap.getLegSwingAmount());
        cap.updateLegSwingAmount(cap.getLegSwingAmount() + (distance * 0.25));
    }

    private record WillpowerRescueProjection(int passengerId, BlockPos destination, long expiresAt) {}

    private record LanternShieldHit(Vec3 direction, float strength, long expiresAt) {}
}
