/*
 * Draws an animated goblin glider model with a player whose superhero capability reports them as
 * mounted, through an ability renderer built from the geo model and texture below. On each frame
 * it reads the capability's glider state. When that state's target ability is held and active, it
 * asks GoblinFlightDispatcher to play the animation for that state on this layer, then draws. The
 * layer itself is the animated object handed to both the dispatcher and the renderer.
 */
package com.ralnonia.legends.superheroes.client.renders.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRenderer;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRendererConfig;
import com.ralnonia.legends.abilities.azurelib.IAzAnimatedAbility;
import com.ralnonia.legends.superheroes.abilities.passives.GoblinFlightAbility;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.utils.EntityHelper;

import mod.azure.azurelib.animation.AzAnimator;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class GoblinGliderLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> implements IAzAnimatedAbility {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/mount/goblin_glider.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/mount/goblin_glider.png");

    /**
     * Built once per layer instance while fields initialise, then reused for every frame this
     * layer draws.
     */
    AzAbilityRenderer azRenderer = this.createAbilityRenderer();

    public GoblinGliderLayer(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> pRenderer) {
        super(pRenderer);

    }


    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(given -> {
            ISuperHeroesPlayer cap = given;
            // A player without the capability is skipped too, since ifPresent never runs the
            // lambda.
            if (!cap.getMounted()) return;

            // The null check comes before the cast below. If the target ability is missing, not
            // held or not active, the glider is still drawn, just without dispatching a new
            // animation.
            if (cap.getGliderState().getTargetEffect() != null) {
                if (EntityHelper.hasAbility(player, cap.getGliderState().getTargetEffect()) && EntityHelper.isAbilityActive(player, (LegendsAssignableAbility) cap.getGliderState().getTargetEffect())) {
              // States other than the four listed fall to the empty default and dispatch nothing.
              switch (cap.getGliderState()) { // this give the animation to play
                    case TURRET -> GoblinFlightAbility.GoblinFlightDispatcher.turret((IAzAnimatedAbility)this); // animation for switching up when firing turret gun
                    case GOBWEB -> GoblinFlightAbility.GoblinFlightDispatcher.gobweb((IAzAnimatedAbility)this);
                    case SKEWER -> GoblinFlightAbility.GoblinFlightDispatcher.spiralSkewer((IAzAnimatedAbility)this);
                    case START -> GoblinFlightAbility.GoblinFlightDispatcher.spawn((IAzAnimatedAbility)this); // play start animation when flight is triggered
                    default -> {}
              }
                }
            }

            // The 180-degree rotation is applied before the offset (-0.25, -2.16, -0.8) and the
            // 0.5 scale, so the offset acts in the rotated frame. Reordering these calls moves the
            // glider.
            poseStack.m_85836_();
            poseStack.m_252781_(Axis.f_252403_.m_252977_(180));
            poseStack.m_85837_(-0.25, -2.16, -0.8);
            poseStack.m_85841_(0.5F, 0.5F, 0.5F);

            // Unlike the jet layer, the glider passes the packedLight it receives.
            azRenderer.render(this, poseStack, multiBufferSource, packedLight);
            poseStack.m_85849_();
        });
    }


    @Override
    public AzAbilityRendererConfig createRendererConfig() {
        // Pairs the model and texture with an animator built by GoblinFlightAnimator's
        // constructor.
        return AzAbilityRendererConfig.builder(model, texture).setAnimatorProvider(GoblinFlightAbility.GoblinFlightAnimator::new).build();
    }

    @Override
    public String getAnimationTag() {
        return "goblin_glider";
    }

    /**
     * Discards the animator it is given; this layer has no animator field of its own.
     */
    @Override
    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {

    }
}
