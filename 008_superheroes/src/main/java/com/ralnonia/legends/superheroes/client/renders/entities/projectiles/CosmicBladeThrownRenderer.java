/*
 * Draws the thrown cosmic blade as a spinning, enlarged copy of the surfer sword item instead of
 * an entity model. Each frame saves the pose and scales it by 1.35. It then turns the blade to
 * face the projectile's blended heading and spins it by the entity's tick age. Finally it draws
 * the item in the fixed display context and restores the pose.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.entities.projectiles.CosmicBladeThrown;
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

public class CosmicBladeThrownRenderer extends EntityRenderer<CosmicBladeThrown> {

    private final ItemRenderer itemRenderer;
    /**
     * A single stack, built when the renderer is created, is reused for every blade drawn.
     */
    private final ItemStack sword = new ItemStack(SuperHeroesItems.SURFER_SWORD.get());

    public CosmicBladeThrownRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.itemRenderer = Minecraft.m_91087_().m_91291_();
    }

    @Override
    public void m_7392_(CosmicBladeThrown entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();

        poseStack.m_85841_(1.35F, 1.35F, 1.35F);

        // Yaw and pitch are blended between last tick and this tick by the partial tick; with
        // previous yaw 10, current yaw 30 and partial 0.5 the blade faces 20.
        float yaw = Mth.m_14179_(partialTick, entity.f_19859_, entity.m_146908_());
        float pitch = Mth.m_14179_(partialTick, entity.f_19860_, entity.m_146909_());
        poseStack.m_252781_(Axis.f_252436_.m_252977_(yaw - 90.0F));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(pitch +90.0F));
        // The spin grows by 38 degrees per tick of age with no partial-tick blending, so at age 10
        // it is 380 degrees and it steps once per tick.
        poseStack.m_252781_(Axis.f_252403_.m_252977_(entity.f_19797_ * 38.0F)); // Spin

        BakedModel model = itemRenderer.m_174264_(sword, entity.m_9236_(), null, entity.m_19879_());

        itemRenderer.m_115143_(sword, ItemDisplayContext.FIXED, false, poseStack, buffer, packedLight, OverlayTexture.f_118083_, model);

        // Restoring the pose keeps the scale and turns above from carrying over to whatever is
        // drawn next.
        poseStack.m_85849_();
    }

    @Override
    public ResourceLocation m_5478_(CosmicBladeThrown entity) {
        return null;
    }
}
