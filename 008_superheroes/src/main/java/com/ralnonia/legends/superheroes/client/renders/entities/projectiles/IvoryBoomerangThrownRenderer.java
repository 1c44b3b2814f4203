/*
 * Draws a thrown ivory boomerang as an item, directly on EntityRenderer. m_7392_ offsets the pose,
 * then turns it by the entity's interpolated heading and pitch values. It spins the pose from
 * getPrevRotateTicks and getRotateTicks, then adds either a fixed angle when isInGround is true or
 * a tick-driven spin. Finally it draws one shared ItemStack of SuperHeroesItems.IVORY_BOOMERANG
 * through the ItemRenderer with ItemDisplayContext.FIXED. Every step sits between m_85836_ and
 * m_85849_.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.entities.projectiles.IvoryBoomerangThrown;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;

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

public class IvoryBoomerangThrownRenderer extends EntityRenderer<IvoryBoomerangThrown> {

    /**
     * Obtained once, at construction, and reused for every boomerang this renderer draws.
     */
    private final ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();
    private ItemStack renderingItem = new ItemStack(SuperHeroesItems.IVORY_BOOMERANG.get());

    public IvoryBoomerangThrownRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void m_7392_(IvoryBoomerangThrown entityIn, float entityYaw, float partialTicks, PoseStack poseStack,
                       MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();
        // The multiplier applied to both rotate-tick values below. Its negative sign sets the
        // direction of the spin.
        float rotateSpeed = -50F;
        // Applied before any turn or scale, so it moves the model in the unrotated frame at full
        // size.
        poseStack.m_252880_(0.05f, 0.3f, -0.05f);

        poseStack.m_252781_(Axis.f_252436_.m_252977_(
            (Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_()) - 90))
        );
        // This pitch term adds 90, where the axe renderer subtracts 75, so the boomerang starts
        // from a different base angle.
        poseStack.m_252781_(Axis.f_252403_.m_252977_(
            (Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_()) + 90))
        );

        // Both ends are multiplied by rotateSpeed before m_14179_ mixes them with partialTicks.
        // With a previous value of 4 and a current value of 5, the ends are -200 and -250.
        poseStack.m_252781_(Axis.f_252403_.m_252977_(
            Mth.m_14179_(partialTicks, entityIn.getPrevRotateTicks() * rotateSpeed, entityIn.getRotateTicks() * rotateSpeed)
        ));
        poseStack.m_85841_(0.35f, 0.35f, 0.35f);

        // Once grounded, the extra turn is a fixed -110. In flight it is f_19797_ times 45, so at
        // tick 8 it is 360.
        if (entityIn.isInGround()) {
            poseStack.m_252781_(Axis.f_252403_.m_252977_(-110));
        } else {
            poseStack.m_252781_(Axis.f_252403_.m_252977_(entityIn.f_19797_ * 45));
        }

        // The same lookup as the axe renderer: the level, null, then the entity id.
        BakedModel ibakedmodel = this.itemRenderer.m_174264_(renderingItem, entityIn.m_9236_(), null, entityIn.m_19879_());

        this.itemRenderer.m_115143_(renderingItem, ItemDisplayContext.FIXED, false, poseStack, bufferIn, packedLightIn,
            OverlayTexture.f_118083_, ibakedmodel);

        poseStack.m_85849_();
    }

    @Override
    public ResourceLocation m_5478_(IvoryBoomerangThrown pEntity) {
        return null;
    }
}
