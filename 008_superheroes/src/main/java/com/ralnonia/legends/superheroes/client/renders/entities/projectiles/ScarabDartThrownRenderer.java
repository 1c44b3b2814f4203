/*
 * Draws a thrown scarab dart by rendering the scarab dart item's model instead of an entity
 * texture. The pose is turned 90 degrees, tilted by the entity's pitch interpolated between ticks
 * plus 35 degrees, spun by the entity's rotation offset and scaled to 0.3. The item model is then
 * drawn in the fixed display context.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.entities.projectiles.ScarabDartThrown;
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
import net.minecraft.world.level.ItemLike;

public class ScarabDartThrownRenderer extends EntityRenderer<ScarabDartThrown> {
    /**
     * The item renderer and the item stack are set up once per renderer instance and reused for
     * every dart drawn.
     */
    private final ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();
    private ItemStack renderingItem = new ItemStack((ItemLike) SuperHeroesItems.SCARAB_DART.get());
    public ScarabDartThrownRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * Renders the desired {@code T} type Entity.
     */
    @Override
    public void m_7392_(ScarabDartThrown entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
            // The interpolated pitch is negated, and the fixed +35 degrees sets the resting angle
            // of the dart model.
            poseStack.m_252781_(Axis.f_252403_.m_252977_(-Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_()) + 35));
            poseStack.m_252781_(Axis.f_252529_.m_252977_(entityIn.getRotOffset()));

            poseStack.m_85841_(0.3F, 0.3F, 0.3F);
        // The entity id is passed as the seed for model lookup, so a given dart resolves its model
        // the same way on each frame.
        BakedModel ibakedmodel = itemRenderer.m_174264_(renderingItem, entityIn.m_9236_(), null, entityIn.m_19879_());
        itemRenderer.m_115143_(renderingItem, ItemDisplayContext.FIXED, false, poseStack, bufferIn, packedLightIn, OverlayTexture.f_118083_, ibakedmodel);
        poseStack.m_85849_();
    }

    /**
     * Returns the location of an entity's texture.
     */
    @Override
    public ResourceLocation m_5478_(ScarabDartThrown pEntity) {
        // Rendering goes through the item model and its own textures, so this render path never
        // uses the entity texture.
        return null;
    }
}
