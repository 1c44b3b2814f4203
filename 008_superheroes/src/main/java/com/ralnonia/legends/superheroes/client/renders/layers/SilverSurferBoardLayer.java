/*
 * Draws an animated surfer board model beneath a player as a render layer. The board appears only
 * while the player is not in sword mode, passes the m_21023_ check for SILVER_SURFER_FLIGHT, and
 * is either flying or has COSMIC_BLOCK active. While blocking, the layer dispatches a "block"
 * command to the board's animator through SilverSurferBoardDispatcher, then renders through
 * azRenderer. The animator's single controller and the dispatcher's command share the name
 * "base_controller".
 */
package com.ralnonia.legends.superheroes.client.renders.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRenderer;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRendererConfig;
import com.ralnonia.legends.abilities.azurelib.IAzAnimatedAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SurferSwordAbility;
import com.ralnonia.legends.utils.EntityHelper;

import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.dispatch.AzDispatchSide;
import mod.azure.azurelib.animation.dispatch.command.AzCommand;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class SilverSurferBoardLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>>
        implements IAzAnimatedAbility {
    private static final ResourceLocation MODEL = ResourceLocation.fromNamespaceAndPath(
            "legends_superheroes",
            "geo/mount/surfer_board.geo.json"
    );
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "legends_superheroes",
            "textures/entity/mount/surfer_board.png"
    );

    /**
     * Built once per layer instance at construction time, so every frame reuses the same renderer
     * and its animator.
     */
    private final AzAbilityRenderer azRenderer = createAbilityRenderer();

    public SilverSurferBoardLayer(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> pRenderer) {
        super(pRenderer);
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        // Computed once per frame because it feeds both the visibility test and the choice to play
        // the block animation.
        boolean blocking = EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.COSMIC_BLOCK.get());
        // Blocking alone is enough to show the board, so it stays visible while grounded with
        // COSMIC_BLOCK active.
        if(!SurferSwordAbility.isSwordMode(player)
                && player.m_21023_(SuperHeroesAbilities.SILVER_SURFER_FLIGHT.get())
                && (EntityHelper.isFlying(player) || blocking)) {
            poseStack.m_85836_();
            // Turns the board 180 degrees about Axis.f_252403_, then applies the fixed offsets
            // (-0.5, -2.45, -0.2) and factors (1, 1, 1) to place it under the player.
            poseStack.m_252781_(Axis.f_252403_.m_252977_(180));
            poseStack.m_85837_(-0.5, -2.45, -0.2);
            poseStack.m_85841_(1, 1, 1);
            // Dispatched on every rendered frame while blocking, and before render, so the frame
            // drawn already reflects the block command.
            if(blocking) {
                SilverSurferBoardDispatcher.block(this);
            }
            azRenderer.render(this, poseStack, buffer, packedLight);
            poseStack.m_85849_();
        }
    }

    /**
     * Pairs the board geometry and texture with SilverSurferBoardAnimator, which the builder
     * creates through the constructor reference.
     */
    public AzAbilityRendererConfig createRendererConfig() {
        return AzAbilityRendererConfig.builder(MODEL, TEXTURE)
                .setAnimatorProvider(SilverSurferBoardAnimator::new)
                .build();
    }

    public String getAnimationTag() {
        return "silver_surfer_board";
    }

    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {
    }

    public static class SilverSurferBoardAnimator extends AzAnimator<String, IAzAnimatedAbility> {
        private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath(
                "legends_superheroes",
                "animations/object/surfer_board.animation.json"
        );

        /**
         * Registers one controller named "base_controller". SilverSurferBoardDispatcher.BLOCK
         * targets this exact name, so renaming it here requires the same change there.
         */
        public void registerControllers(AzAnimationControllerContainer<IAzAnimatedAbility> animationControllerContainer) {
            animationControllerContainer.add(
                    AzAnimationController.builder(this, "base_controller").build()
            );
        }

        @Override
        public @NotNull ResourceLocation getAnimationLocation(IAzAnimatedAbility ability) {
            return ANIMATIONS;
        }
    }

    public static class SilverSurferBoardDispatcher {
        /**
         * Built once as a static field and reused for every dispatch.
         */
        private static final AzCommand BLOCK = AzCommand.create("base_controller", "block");

        public static void block(IAzAnimatedAbility ability) {
            // Runs each action of the command on the client side against whatever animator the
            // ability currently holds.
            BLOCK.actions().forEach(action -> action.handle(AzDispatchSide.CLIENT, ability.getAnimatorOrNull()));
        }
    }
}
