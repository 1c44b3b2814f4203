/*
 * Draws the thrown bomb as an item model rather than an entity model, using the game's item
 * renderer and one stack of the bomb item. Each frame it pushes a pose, offsets it, and turns it
 * to the interpolated yaw and pitch. It adds a spin driven by the entity's rotate ticks, then
 * either a fixed tilt once in the ground or a tumble that grows with age. It then draws the stack
 * in the fixed display context and pops the pose.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.entities.projectiles.PsychedelicBombThrown;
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

public class PsychedelicBombThrownRenderer extends EntityRenderer<PsychedelicBombThrown> {

    /**
     * Fetched from the game client once, when the renderer is built.
     */
    private final ItemRenderer itemRenderer;
    /**
     * A single bomb stack is created per renderer and reused for every bomb entity drawn.
     */
    private ItemStack renderingItem = new ItemStack(SuperHeroesItems.PSYCHEDELIC_BOMB.get());

    public PsychedelicBombThrownRenderer(EntityRendererProvider.Context context) {
        super(context);
        itemRenderer = Minecraft.m_91087_().m_91291_();
    }

    @Override
    public void m_7392_(PsychedelicBombThrown entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();
        // Degrees of spin per rotate tick; the negative sign sets the spin direction.
        float rotateSpeed = -50F;
        poseStack.m_252880_(-0.01F, 0.2F, 0.0F);
        // Yaw and pitch use plain linear interpolation between the previous and current tick
        // values, with offsets of -90 and +90.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_()) - 90F));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_()) + 90F));
        // Spin interpolates between the scaled previous and current rotate ticks; previous 3 and
        // current 4 at partial 0.5 gives the midpoint of -150 and -200, which is -175 degrees.
        poseStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(partialTicks, entityIn.getPrevRotateTicks() * rotateSpeed, entityIn.getRotateTicks() * rotateSpeed)));
        poseStack.m_85841_(0.8F, 0.8F, 0.8F);
        // Once in the ground the bomb rests at a fixed -110 degree tilt; in flight it turns 45
        // degrees per tick of age, one full turn every 8 ticks, with no partial-tick smoothing.
        if (entityIn.isInGround()) {
            poseStack.m_252781_(Axis.f_252403_.m_252977_(-110f));
        } else {
            poseStack.m_252781_(Axis.f_252403_.m_252977_(entityIn.f_19797_ * 45));
        }
        // The baked model is resolved each frame from the stack, the entity's level, no living
        // entity and the entity id as seed.
        BakedModel ibakedmodel = this.itemRenderer.m_174264_(this.renderingItem, entityIn.m_9236_(), null, entityIn.m_19879_());
        // Drawn in the fixed item display context, not left-handed, with the given light and no
        // overlay.
        this.itemRenderer.m_115143_(this.renderingItem, ItemDisplayContext.FIXED, false, poseStack, bufferIn, packedLightIn, OverlayTexture.f_118083_, ibakedmodel);
        poseStack.m_85849_();
    }

    @Override
    public ResourceLocation m_5478_(PsychedelicBombThrown pEntity) {
        // No entity texture is supplied; the item model drawn above provides its own.
        return null;
    }

}
