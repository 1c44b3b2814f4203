/*
 * Draws an animated lantern jet model with a player whose superhero capability reports a jet
 * mount. It draws through an ability renderer built from the geo model and texture below. The
 * layer passes itself as the animated object. It draws with a fixed light value instead of the one
 * it receives, using a render type built from the texture.
 */
package com.ralnonia.legends.superheroes.client.renders.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRenderer;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRendererConfig;
import com.ralnonia.legends.abilities.azurelib.IAzAnimatedAbility;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;

import mod.azure.azurelib.animation.AzAnimator;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class LanternJetLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> implements IAzAnimatedAbility {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/mount/lantern_jet.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/mount/lantern_jet.png");
    AzAbilityRenderer azRenderer = this.createAbilityRenderer();

    public LanternJetLayer(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> pRenderer) {
        super(pRenderer);

    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(given -> {
            ISuperHeroesPlayer cap = given;
            // Nothing is drawn for players lacking the capability or not jet-mounted.
            if (!cap.getJetMounted()) return;

            poseStack.m_85836_();
            // The -20-degree and 180-degree rotations come before the offset (-0.7, -2.5, -0.8)
            // and the 1.5 scale. Changing this order changes the frame the offset is applied in.
            poseStack.m_252781_(Axis.f_252529_.m_252977_(-20));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(180));

            poseStack.m_85837_(-0.7, -2.5, -0.8);
            poseStack.m_85841_(1.5F, 1.5F, 1.5F);

            // Passes the fixed 15728880 instead of the packedLight argument, so this model's light
            // does not follow the player's.
            azRenderer.render(this, poseStack, multiBufferSource, 15728880);
            poseStack.m_85849_();
        });
    }

    /**
     * Sets an explicit render type from m_110460_ on the texture and, unlike the glider layer,
     * gives no animator provider.
     */
    public AzAbilityRendererConfig createRendererConfig() {
        return AzAbilityRendererConfig.builder(model, texture).setRenderType(RenderType.m_110460_(texture, true)).build();
    }

    @Override
    public String getAnimationTag() {
        return "lantern_jet";
    }

    /**
     * Discards the animator it is given; the layer stores none.
     */
    @Override
    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {

    }
}
