/*
 * Draws a ring model on the right arm of a player whose suit implements IWillpower. It is drawn
 * through the body layer pass and again through the first-person hand event. Both paths apply the
 * same scale and rotations and differ only in their starting transform and offset. Both pick the
 * renderer and the light through shouldGlow. When the ring glows, the powered renderer with its
 * own render type is used, and the light becomes the constant 15728880 instead of the light passed
 * in.
 */
package com.ralnonia.legends.superheroes.client.renders.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRenderer;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRendererConfig;
import com.ralnonia.legends.abilities.azurelib.IAzAnimatedAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.events.RenderPlayerHandEvent;
import com.ralnonia.legends.client.gui.radial.RadialMenuScreen;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.interfaces.IWillpower;

import mod.azure.azurelib.animation.AzAnimator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class WillpowerRingLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> implements IAzAnimatedAbility {

    /**
     * Both renderers draw this model with this texture.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/willpower_ring.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/willpower_ring.png");
    private final AzAbilityRenderer willpowerRingRenderer = createAbilityRenderer();
    /**
     * Used only while the ring glows. It differs from the plain renderer only by the render type
     * it is built with.
     */
    private final AzAbilityRenderer poweredRingRenderer = new AzAbilityRenderer(AzAbilityRendererConfig.builder(model, texture)
            .setRenderType(RenderType.m_110473_(texture))
            .build());

    public WillpowerRingLayer(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> renderer) {
        super(renderer);
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, AbstractClientPlayer abstractClientPlayer, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Nothing is drawn when m_20145_ is true or when the suit is not an IWillpower.
        if (abstractClientPlayer.m_20145_()) return;
        LegendsSuit suit = LegendsSuit.getSuit(abstractClientPlayer);
        if (!(suit instanceof IWillpower)) return;
        boolean powered = shouldGlow(abstractClientPlayer);
        poseStack.m_85836_();
        // The arm part's transform comes first, so the offset, the 0.15 scale and the two
        // 90-degree turns all apply in the arm's space. Reordering these steps would move the ring
        // away from the hand.
        this.m_117386_().f_102811_.m_104299_(poseStack);
        poseStack.m_85837_(-0.2, 0.66, 0.06);
        poseStack.m_85841_(0.15f, 0.15f, 0.15f);
        poseStack.m_252781_(Axis.f_252529_.m_252977_(90.0F));
        poseStack.m_252781_(Axis.f_252393_.m_252977_(90.0F));
        ringRenderer(powered).render(this, poseStack, multiBufferSource, powered ? 15728880 : packedLight);
        poseStack.m_85849_();
    }

    @SubscribeEvent
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        var player = event.getPlayer();
        // Only the right-arm pass draws the ring, matching the arm used by the body layer. This
        // handler runs only once this object is registered with the bus that posts the event.
        if (player == null || event.getSide() != HumanoidArm.RIGHT) return;
        LegendsSuit suit = LegendsSuit.getSuit(player);
        if (!(suit instanceof IWillpower)) return;

        boolean powered = shouldGlow(player);

        PoseStack stack = event.getPoseStack();
        var renderer = event.getRenderer();
        stack.m_85836_();
        renderer.m_7200_().m_6002_(HumanoidArm.RIGHT, stack);
        // The first-person arm transform starts from another origin, so this offset differs
        // slightly from the body layer's (-0.2, 0.66, 0.06).
        stack.m_85837_(-0.24, 0.71, 0.04);
        stack.m_85841_(0.15f, 0.15f, 0.15f);
        stack.m_252781_(Axis.f_252529_.m_252977_(90.0F));
        stack.m_252781_(Axis.f_252393_.m_252977_(90.0F));
        ringRenderer(powered).render(this, stack, event.getMultiBufferSource(), powered ? 15728880 : event.getPackedLight());
        stack.m_85849_();
    }

    private AzAbilityRenderer ringRenderer(boolean powered) {
        return powered ? poweredRingRenderer : willpowerRingRenderer;
    }

    /**
     * The ring glows while hasAbilityInUseBesidesGreenLanternUtil is true. At willpower 250 or
     * below it blinks on f_19797_: ticks 0–2 are dark and ticks 3–5 are lit. At willpower 1000 or
     * more with a zero surge cooldown it pulses 8 ticks lit and 8 dark.
     */
    private boolean shouldGlow(Player player) {
        int willpower = SuperHeroesPlayerHelper.getWillpower(player);
        boolean active = SuperHeroesPlayerHelper.hasAbilityInUseBesidesGreenLanternUtil(player);
        boolean lowPowerFlicker = active && willpower <= 250 && (player.f_19797_ / 3) % 2 == 0;
        boolean surgePulse = willpower >= 1000 && SuperHeroesPlayerHelper.getWillpowerSurgeCooldown(player) == 0 && (player.f_19797_ / 8) % 2 == 0;
        // The reference comparison means only the local player's ring lights up while the radial
        // menu screen is open.
        boolean wheelOpen = player == Minecraft.m_91087_().f_91074_ && Minecraft.m_91087_().f_91080_ instanceof RadialMenuScreen;
        // Any one condition is enough, so the open menu or the ring-presenting animation keeps the
        // ring lit through blink and pulse gaps.
        return (active && !lowPowerFlicker) || surgePulse || wheelOpen || SuperHeroesAnimations.PRESENT_WILLPOWER_RING.isActive(player);
    }

    @Override
    public AzAbilityRendererConfig createRendererConfig() {
        // Builds the plain config without setting a render type. The powered renderer sets one on
        // the same model and texture.
        return AzAbilityRendererConfig.builder(model, texture).build();
    }

    @Override
    public String getAnimationTag() {
        return "willpower_ring";
    }

    @Override
    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {
    }
}
