/*
 * Draws the thrown Stormbreaker projectile by hand with its own StormbreakerModel. Each frame
 * m_7392_ opens one PoseStack level and offsets and halves the model. It then orients the model
 * from the entity's angles blended by partialTicks, adds extra turns once
 * clientSideReturnTickCount passes 5 and again past 35, and spins it by f_19797_. It draws the
 * model and closes the level before handing over to the superclass.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.models.items.StormbreakerModel;
import com.ralnonia.legends.superheroes.entities.projectiles.StormbreakerThrownUltimate;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.NotNull;

public class StormbreakerThrownRendererUltimate extends EntityRenderer<StormbreakerThrownUltimate> {
   /**
    * Returned only by m_5478_; the model itself is drawn with the layer from
    * StormbreakerModel.LAYER_LOCATION_LIT, not with this texture.
    */
   private final ResourceLocation LOCATION = new ResourceLocation("legends_superheroes", "textures/item/weapons/stormbreaker_entity_lit.png");
   private final StormbreakerModel model = new StormbreakerModel();


   public StormbreakerThrownRendererUltimate(EntityRendererProvider.Context context) {
      super(context);
   }

   public void m_7392_(StormbreakerThrownUltimate entity, float entityYaw, float partialTicks, PoseStack matrixStack, @NotNull MultiBufferSource buffer, int packedLight) {
      matrixStack.m_85836_();
      matrixStack.m_252880_(0.05F, 0.15F, -0.05F);
      matrixStack.m_85841_(0.5F, 0.5F, 0.5F);
      // Both angles are built from partialTicks with f_19859_ and m_146908_() (or f_19860_ and
      // m_146909_()), then shifted by -90 and +90 degrees respectively.
      matrixStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(partialTicks, entity.f_19859_, entity.m_146908_()) - 90.0F));
      matrixStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(partialTicks, entity.f_19860_, entity.m_146909_()) + 90.0F));
       // A count of 5 or less adds nothing; 6 to 35 adds a 180-degree turn on f_252529_; above 35,
       // for example 40, also applies the f_252403_ angle from just above a second time, so both
       // extra turns stack.
       if(entity.clientSideReturnTickCount > 5){
           matrixStack.m_252781_(Axis.f_252529_.m_252977_(180));
           if(entity.clientSideReturnTickCount > 35){
               matrixStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(partialTicks, entity.f_19860_, entity.m_146909_()) + 90.0F));
           }
       }
      // This angle is not blended by partialTicks: it grows 45 degrees per unit of f_19797_, so 3
      // gives 135 degrees, and the pose repeats every 8 units.
      matrixStack.m_252781_(Axis.f_252403_.m_252977_(entity.f_19797_ * 45));
      model.m_7695_(matrixStack, buffer.m_6299_(LegendsRenderTypes.getLight(StormbreakerModel.LAYER_LOCATION_LIT.m_171123_())), packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);

      matrixStack.m_85849_();
      // Called after m_85849_, so the superclass gets the stack without any of the transforms
      // above.
      super.m_7392_(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
   }

   @Nonnull
   public ResourceLocation m_5478_(@Nonnull StormbreakerThrownUltimate entity) {
      return LOCATION;
   }
}
