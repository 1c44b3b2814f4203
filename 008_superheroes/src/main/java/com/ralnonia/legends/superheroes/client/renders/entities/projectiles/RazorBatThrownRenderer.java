/*
 * Draws a thrown razor bat as the item model of a RAZOR_BAT stack, in the FIXED display context.
 * It builds the same pose sequence as the pumpkin bomb renderer, but with a lift of 0.1, a pitch
 * offset of 140 and a scale of 0.45. No geo model or texture is involved: the draw goes straight
 * to the item renderer between a matching push and pop.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.entities.projectiles.RazorBatThrown;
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

public class RazorBatThrownRenderer extends EntityRenderer<RazorBatThrown> {

    private final ItemRenderer itemRenderer;
    /**
     * One stack is kept per renderer and reused every frame for the model lookup and the draw.
     */
    private ItemStack renderingItem = new ItemStack(SuperHeroesItems.RAZOR_BAT.get());

    public RazorBatThrownRenderer(EntityRendererProvider.Context context) {
        super(context);
        // The item renderer comes from the Minecraft instance, not from the context passed in.
        this.itemRenderer = Minecraft.m_91087_().m_91291_();
    }

    @Override
    public ResourceLocation m_5478_(RazorBatThrown pEntity) {
        // No texture is given here; render draws through the item renderer and never calls super.
        return null;
    }

    @Override
    public void m_7392_(RazorBatThrown entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();
        float rotateSpeed = -50.0f;
        // The lift is 0.1, half of the 0.2 the pumpkin bomb and homing bat renderers use.
        poseStack.m_252880_(-0.01F, 0.1f, 0.0F);

        poseStack.m_252781_(
                Axis.f_252436_.m_252977_(
                        Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_()) - 90.0f
                )
        );


        // The blended pitch is offset by 140 here, against +90 for the pumpkin bomb and 210 for
        // the homing bat.
        poseStack.m_252781_(
                Axis.f_252403_.m_252977_(
                        Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_()) + 140
                )
        );
        // The spin blends the rotate ticks times -50. With ticks 0 and 1 at partialTicks 0.25 this
        // gives -12.5 degrees.
        poseStack.m_252781_(
                Axis.f_252403_.m_252977_(
                        Mth.m_14179_(partialTicks,
                                entityIn.getPrevRotateTicks() * rotateSpeed,
                                entityIn.getRotateTicks() * rotateSpeed)

                )
        );

        // The bat is drawn at 0.45 scale, between the 0.2 of the homing bat and the 0.8 of the
        // pumpkin bomb.
        poseStack.m_85841_(0.45F, 0.45F, 0.45F);

        // A grounded bat gets a fixed -110 tilt. In flight the turn is f_19797_ times 45, so at
        // f_19797_ 8 it is 360, a full turn.
        if (entityIn.isInGround()) {
            poseStack.m_252781_(Axis.f_252403_.m_252977_(-110.0F));
        }else {
            poseStack.m_252781_(Axis.f_252403_.m_252977_(entityIn.f_19797_ * 45));
        }

        // The model is looked up for the entity's level and id, with null passed for the
        // living-entity argument, and then drawn with the light given to render.
        BakedModel bakedModel = this.itemRenderer.m_174264_(this.renderingItem, entityIn.m_9236_(), null, entityIn.m_19879_());
        this.itemRenderer.m_115143_(renderingItem, ItemDisplayContext.FIXED, false, poseStack, bufferIn, packedLightIn, OverlayTexture.f_118083_, bakedModel);

        poseStack.m_85849_();
    }
}
