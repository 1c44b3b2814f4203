/*
 * Renders the Beyond electric batarang projectile as its item through ItemRenderer, like the other
 * Beyond batarang renderers. In addition, while the entity is embedded, it calls
 * SuperHeroesClientUtil.renderLightningAOE in a light-blue colour. m_7392_ opens a pose, offsets,
 * halves and orients it, and then either tilts it and adds the lightning effect or spins it. It
 * then draws the item's baked model in the FIXED context and restores the pose, without calling
 * super.m_7392_.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.entities.projectiles.BeyondElectricBatarangThrown;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.client.LegendsColor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class BeyondElectricBatarangThrownRenderer extends EntityRenderer<BeyondElectricBatarangThrown> {

    /**
     * Fetched from Minecraft.m_91087_() when this renderer is built; shared by all draws.
     */
    private final ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();

    /**
     * Final and built once; the same BEYOND_ELECTRIC_BATARANG stack stands in for every entity.
     */
    private final ItemStack renderingItem = new ItemStack(SuperHeroesItems.BEYOND_ELECTRIC_BATARANG.get());

    public BeyondElectricBatarangThrownRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
    }

    @Override
    public void m_7392_(BeyondElectricBatarangThrown entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        // Everything up to m_85849_, including the lightning effect, is drawn inside this local
        // pose.
        poseStack.m_85836_();
        poseStack.m_252880_(0.05F, 0.0F, -0.05F);
        poseStack.m_85841_(0.5F, 0.5F, 0.5F);
        // Facing turns are blended by partialTicks; -90 on the first and +90 on the second align
        // the item with its direction of travel.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_()) - 90.0F));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_()) + 90.0F));
        // The effect is drawn only in the embedded branch, every frame that isInGround() holds. No
        // effect is drawn in flight.
        if (entityIn.isInGround()){
            poseStack.m_252781_(Axis.f_252403_.m_252977_(75.0F));
            // Called after the 75 tilt, so the effect inherits the offset, half scale, facing
            // turns and tilt. It receives the incoming light and LegendsColor.LIGHT_BLUE.
            SuperHeroesClientUtil.renderLightningAOE(poseStack,bufferIn,entityIn,packedLightIn,1.0,0.2f,1, LegendsColor.LIGHT_BLUE,1f);
        }else {
            // In flight the angle is f_19797_ * 45, for example 4 steps give 180.
            poseStack.m_252781_(Axis.f_252403_.m_252977_(entityIn.f_19797_ * 45));
        }
        // The baked model comes from the stack, m_9236_() and m_19879_(), with null as the third
        // argument.
        BakedModel ibakedmodel = this.itemRenderer.m_174264_(renderingItem, entityIn.m_9236_(), null, entityIn.m_19879_());
        // The item is drawn after the lightning effect, in the FIXED context with the incoming
        // light.
        this.itemRenderer.m_115143_(renderingItem, ItemDisplayContext.FIXED, false, poseStack, bufferIn, packedLightIn, OverlayTexture.f_118083_, ibakedmodel);
        poseStack.m_85849_();
    }

    @Override
    public ResourceLocation m_5478_(BeyondElectricBatarangThrown pEntity) {
        // m_7392_ here never reads this value; the item's baked model decides what is drawn.
        return null;
    }
}
