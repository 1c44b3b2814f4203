/*
 * Draws whatever item stack the entity carries as a spinning ground-style item, so one renderer
 * serves any thrown item. An empty stack draws nothing at all. Otherwise the pose is saved, raised
 * slightly, turned to the entity's interpolated yaw and pitch, spun by its age, shrunk and then
 * restored before the base renderer runs.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.entities.projectiles.BullseyeItemThrown;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class BullseyeItemThrownRenderer extends EntityRenderer<BullseyeItemThrown> {
    
    public BullseyeItemThrownRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
        // Zeroes an inherited radius field so no shadow is drawn under the thrown item.
        this.f_114477_ = 0.0F;
    }
    
    @Override
    public void m_7392_(BullseyeItemThrown entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        ItemStack stack = entity.getThrownStack();
        // Returning here, before any push, keeps the pose stack balanced and also skips the base
        // render.
        if (stack.m_41619_()) return;
        
        poseStack.m_85836_();
        
        poseStack.m_85837_(0.0, 0.15, 0.0);
        
        float yaw = Mth.m_14179_(partialTick, entity.f_19859_, entity.m_146908_());
        float pitch = Mth.m_14179_(partialTick, entity.f_19860_, entity.m_146909_());
        // Using 180 minus yaw turns the item to face along its travel; with yaw 30 the turn is 150
        // degrees.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180F - yaw));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(pitch));
        
        // Age plus the partial tick makes the spin smooth: at tick 10 and partial 0.5 it is 367.5
        // degrees, about one full turn every 10.3 ticks.
        float spin = (entity.f_19797_ + partialTick) * 35F;
        poseStack.m_252781_(Axis.f_252403_.m_252977_(spin));
        
        poseStack.m_85841_(0.85F, 0.85F, 0.85F);
        
        // The entity's level and id are passed so the item's model is resolved for this entity's
        // world and seeded by its id.
        Minecraft.m_91087_().m_91291_().m_269128_(
                stack,
                ItemDisplayContext.GROUND,
                packedLight,
                OverlayTexture.f_118083_,
                poseStack,
                buffer,
                entity.m_9236_(),
                entity.m_19879_()
        );
        
        poseStack.m_85849_();
        // The base render runs after the pose is restored, on the original transform.
        super.m_7392_(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
    }
    
    @Override
    public ResourceLocation m_5478_(BullseyeItemThrown entity) {
        return TextureAtlas.f_118259_;
    }
}
