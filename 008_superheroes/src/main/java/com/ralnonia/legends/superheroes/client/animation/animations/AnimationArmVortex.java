/*
 * Spins two parts of the player model in opposite circles around a raised pose while ARM_VORTEX or
 * WIND_VACUUM is active. When player.m_9236_().f_46443_ is false, update resets the animation
 * framework if this animation is the player's active one but neither ability is on. setupAnimation
 * moves f_102811_ and f_102812_ on the event's model. renderPlayerHandPost draws three fading,
 * lagging copies of those parts with the renderer's own model. renderItemInHandLayer hides the
 * held-item layer while the animation is active, and the IOffhandAbility methods follow isActive
 * alone.
 */
package com.ralnonia.legends.superheroes.client.animation.animations;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.AnimationType;
import com.ralnonia.legends.client.animation.LegendsAnimation;
import com.ralnonia.legends.client.events.LegendsClientBusEvents;
import com.ralnonia.legends.client.events.RenderItemInHandLayerEvent;
import com.ralnonia.legends.client.events.RenderPlayerHandEvent;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingEvent;

public class AnimationArmVortex extends LegendsAnimation implements IOffhandAbility {

    public AnimationArmVortex(String name, AnimationType type, int minFrame, int maxFrame, int interval) {
        super(name, type, minFrame, maxFrame, interval);
    }

    public void update(LivingEvent.LivingTickEvent e) {
        // This runs only for players and only when player.m_9236_().f_46443_ is false; in every
        // other case the framework is left alone.
        if (e.getEntity() instanceof Player player && !player.m_9236_().f_46443_){
            // All three conditions must hold: the active animation name equals getName(),
            // ARM_VORTEX is off, and WIND_VACUUM is off.
            if (getName().equals(AnimationHelper.getActiveAnimation(player))
            && !EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ARM_VORTEX.get())
                    &&!EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.WIND_VACUUM.get())){
                AnimationHelper.resetFramework(player);
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event) {
        Player player = event.getPlayer();
        // Besides isActive, at least one of the two abilities must be on; otherwise the model
        // keeps the pose it already had.
        if (isActive(player) && (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ARM_VORTEX.get())
                || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.WIND_VACUUM.get()))) {
            PlayerModel<?> playerModel = event.getPlayerModel();
            
            float swingSpeed = 40f;
            float progress = AnimationHelper.getAnimationTicks(player, event.getPartialTicks());
            
            float radiusX = 0.6f;
            float radiusY = 0.6f;
            
            // The phase is progress × 40 × 0.1 = 4 × progress, so one full circle takes 2π / 4 ≈
            // 1.57 ticks. At progress 0, offsetX is 0.6 and offsetY is 0.
            float offsetX = (float) Math.cos(progress * swingSpeed * 0.1f) * radiusX;
            float offsetY = (float) Math.sin(progress * swingSpeed * 0.1f) * radiusY;
            
            float baseXRot = -1.5707964F + playerModel.f_102808_.f_104203_;
            float baseYRot = playerModel.f_102808_.f_104204_;
            
            // f_102811_ adds the offsets and f_102812_ subtracts them, so the two parts sit on
            // opposite points of the circle. At progress 0, f_102811_'s f_104204_ is f_102808_'s
            // value plus 0.6, and f_102812_'s is that value minus 0.6.
            playerModel.f_102811_.f_104203_ = baseXRot + offsetY;
            playerModel.f_102811_.f_104204_ = baseYRot + offsetX;
            
            playerModel.f_102812_.f_104203_ = baseXRot - offsetY;
            playerModel.f_102812_.f_104204_ = baseYRot - offsetX;
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        if (isActive(event.getPlayer()) && (EntityHelper.checkAbilityActive(event.getPlayer(), SuperHeroesAbilities.ARM_VORTEX.get())
        || EntityHelper.checkAbilityActive(event.getPlayer(), SuperHeroesAbilities.WIND_VACUUM.get()))) {
            AbstractClientPlayer player = event.getPlayer();
            PoseStack poseStack = event.getPoseStack();
            MultiBufferSource buffer = event.getMultiBufferSource();
            
            float ticks = AnimationHelper.getAnimationTicks(player, LegendsClientBusEvents.renderTick);
            float swingSpeed = 40f;
            
            // The renderer's own model is fetched and posed here, so the rotations set in the loop
            // remain on that model after this method returns.
            PlayerRenderer playerRenderer = (PlayerRenderer) Minecraft.m_91087_().m_91290_().m_114382_(player);
            PlayerModel<AbstractClientPlayer> playerModel = playerRenderer.m_7200_();
            
            // Trailing translucent copies of both arms
            for (int i = 1; i <= 3; i++) {
                // Copy i lags by 2i ticks, that is 2, 4 and 6 ticks behind, and circles with a
                // smaller radius of 0.5.
                float ghostTicks = ticks - i * 2;
                
                float radiusX = 0.5f;
                float radiusY = 0.5f;
                
                float offsetX = (float) Math.cos(ghostTicks * swingSpeed * 0.1f) * radiusX;
                float offsetY = (float) Math.sin(ghostTicks * swingSpeed * 0.1f) * radiusY;
                
                // The base pose reads f_102808_ from the renderer's model, not from the event.
                float baseXRot = -1.5707964F + playerModel.f_102808_.f_104203_;
                float baseYRot = playerModel.f_102808_.f_104204_;
                
                playerModel.f_102811_.f_104203_ = baseXRot + offsetY;
                playerModel.f_102811_.f_104204_ = baseYRot + offsetX;
                
                playerModel.f_102812_.f_104203_ = baseXRot - offsetY;
                playerModel.f_102812_.f_104204_ = baseYRot - offsetX;

                // Opacity falls with each older copy: 0.23, 0.16 and 0.09 for i = 1, 2 and 3.
                float opacity = 0.3f - (i * 0.07f);
                // Each copy gets a buffer for a render type built from player.m_108560_(). Both
                // parts are drawn into it with colour 1, 1, 1 and the copy's opacity.
                RenderType ghostRenderType = RenderType.m_110473_(player.m_108560_());
                VertexConsumer vertexconsumer = buffer.m_6299_(ghostRenderType);
                playerModel.f_102811_.m_104306_(poseStack, vertexconsumer, 15728880, OverlayTexture.f_118083_, 1, 1, 1, opacity);
                playerModel.f_102812_.m_104306_(poseStack, vertexconsumer, 15728880, OverlayTexture.f_118083_, 1, 1, 1, opacity);
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void renderItemInHandLayer(RenderItemInHandLayerEvent.Pre event) {
        // Only isActive is checked here, not the abilities. The layer event is cancelled whenever
        // the stack's m_41619_ returns false.
        if (event.getLivingEntity() instanceof Player player && isActive(player) && !event.getItemStack().m_41619_()) {
            event.setCanceled(true);
        }
    }

    /**
     * Only players can be offhand-active here, and only while isActive holds for them.
     */
    public boolean isOffhandActive(LivingEntity entity) {
        if (entity instanceof Player player) {
            return this.isActive(player);
        }
        return false;
    }

    /**
     * Returns the player's m_21324_ value at partialTicks directly.
     */
    public float getOffhandSwingProgress(AbstractClientPlayer player, float partialTicks) {
        return player.m_21324_(partialTicks);
    }
}
