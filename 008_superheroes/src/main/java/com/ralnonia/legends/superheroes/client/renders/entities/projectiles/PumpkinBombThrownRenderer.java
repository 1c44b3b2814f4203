/*
 * Draws a thrown pumpkin bomb as the item model of a PUMPKIN_BOMB stack instead of as an entity
 * model. The pose is built in order: a small lift, the blended yaw and pitch, a spin driven by the
 * rotate ticks, a scale of 0.8, and finally either a fixed tilt on the ground or a spin that grows
 * with f_19797_ in flight. The item renderer then draws the stack in the FIXED display context.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.entities.projectiles.PumpkinBombThrown;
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

public class PumpkinBombThrownRenderer extends EntityRenderer<PumpkinBombThrown> {

    private final ItemRenderer itemRenderer;
    /**
     * The stack is created once per renderer and reused every frame, both for the model lookup and
     * for the draw.
     */
    private ItemStack renderingItem = new ItemStack(SuperHeroesItems.PUMPKIN_BOMB.get());

    public PumpkinBombThrownRenderer(EntityRendererProvider.Context context) {
        super(context);
        // The item renderer comes from the Minecraft instance, not from the context passed in.
        this.itemRenderer = Minecraft.m_91087_().m_91291_();
    }

    @Override
    public ResourceLocation m_5478_(PumpkinBombThrown pEntity) {
        // No texture is given here; render below draws through the item renderer and never calls
        // super.
        return null;
    }

    @Override
    public void m_7392_(PumpkinBombThrown entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();
        // The rotate ticks are multiplied by this value. With previous ticks 2, current ticks 3
        // and partialTicks 0.5, the blend of -100 and -150 gives -125 degrees.
        float rotateSpeed = -50.0f;
        poseStack.m_252880_(-0.01F, 0.2f, 0.0F);

        // The yaw is blended from the previous value to the current one by partialTicks, then
        // offset by -90.
        poseStack.m_252781_(
                Axis.f_252436_.m_252977_(
                        Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_()) - 90.0f
                )
        );


        // The pitch is blended the same way, then offset by +90 about Axis.f_252403_.
        poseStack.m_252781_(
                Axis.f_252403_.m_252977_(
                        Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_()) + 90.0f
                )
        );
        poseStack.m_252781_(
                Axis.f_252403_.m_252977_(
                        Mth.m_14179_(partialTicks,
                                entityIn.getPrevRotateTicks() * rotateSpeed,
                                entityIn.getRotateTicks() * rotateSpeed)

                )
        );

        poseStack.m_85841_(0.8F, 0.8F, 0.8F);

        // A grounded bomb gets a fixed -110 tilt. In flight it gets f_19797_ times 45 instead, so
        // at f_19797_ 4 the extra turn is 180.
        if (entityIn.isInGround()) {
            poseStack.m_252781_(Axis.f_252403_.m_252977_(-110.0F));
        }else {
            poseStack.m_252781_(Axis.f_252403_.m_252977_(entityIn.f_19797_ * 45));
        }

        // The model is looked up for the entity's level and id, with null passed for the
        // living-entity argument.
        BakedModel bakedModel = this.itemRenderer.m_174264_(this.renderingItem, entityIn.m_9236_(), null, entityIn.m_19879_());
        this.itemRenderer.m_115143_(renderingItem, ItemDisplayContext.FIXED, false, poseStack, bufferIn, packedLightIn, OverlayTexture.f_118083_, bakedModel);

        poseStack.m_85849_();
    }

}
