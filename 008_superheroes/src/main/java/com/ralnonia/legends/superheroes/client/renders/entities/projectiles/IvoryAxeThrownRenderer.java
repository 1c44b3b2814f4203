/*
 * Draws a thrown ivory axe as an item, not as a geo model. The m_7392_ override orients and
 * shrinks the pose, then asks the ItemRenderer for the baked model of one ItemStack of
 * SuperHeroesItems.IVORY_AXE and renders it with ItemDisplayContext.FIXED. The AzEntityRenderer
 * config is built from GEO and TEX with no other settings. The override never calls super.m_7392_,
 * so what appears comes from the item's baked model.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.entities.projectiles.IvoryAxeThrown;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class IvoryAxeThrownRenderer extends AzEntityRenderer<IvoryAxeThrown> {

    /**
     * Fetched once, when the renderer is constructed, so Minecraft.m_91087_() must already return
     * the client at that point.
     */
    private final ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();
    /**
     * This one stack is shared by every axe entity this renderer draws, and nothing here modifies
     * it.
     */
    private ItemStack renderingItem = new ItemStack(SuperHeroesItems.IVORY_AXE.get());

    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/entity/example_entity.geo.json");
    private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/entity/example_entity.png");

    public IvoryAxeThrownRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.<IvoryAxeThrown>builder(GEO, TEX)
            .build(), context);
    }

    @Override
    public void m_7392_(IvoryAxeThrown entityIn, float entityYaw, float partialTicks, PoseStack poseStack,
                       MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();

        // The heading is the m_14179_ result over partialTicks, f_19859_ and m_146908_, minus 90.
        // A result of 0 gives -90.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(
            (Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_()) - 90))
        );
        // The second angle uses f_19860_ and m_146909_, minus 75, so a result of 0 gives -75.
        poseStack.m_252781_(Axis.f_252403_.m_252977_(
            (Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_()) - 75))
        );

        // getRotOffset is the last turn, so it acts about an axis already set by the two turns
        // above.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(entityIn.getRotOffset()));
        // This offset comes before the 0.7 scale, so its -0.1 is not shrunk. In the renderers that
        // scale first, the offset is shrunk.
        poseStack.m_85837_(0, -0.1, 0);
        poseStack.m_85841_(0.7f, 0.7f, 0.7f);

        // m_174264_ gets the stack, the entity's level, null and the entity id. The returned model
        // goes straight into the draw call below.
        BakedModel ibakedmodel = this.itemRenderer.m_174264_(renderingItem, entityIn.m_9236_(), null, entityIn.m_19879_());

        // false and OverlayTexture.f_118083_ are fixed arguments. The light value is the
        // packedLightIn handed in by the caller.
        this.itemRenderer.m_115143_(renderingItem, ItemDisplayContext.FIXED, false, poseStack, bufferIn, packedLightIn,
            OverlayTexture.f_118083_, ibakedmodel);


        poseStack.m_85849_();
    }
}
