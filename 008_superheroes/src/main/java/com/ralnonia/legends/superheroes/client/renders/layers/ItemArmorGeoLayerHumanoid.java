/*
 * Draws worn armor onto the named bones of a Geo-animated living entity by reusing humanoid armor
 * models. Each override answers one per-bone question: getArmorItemForBone chooses the equipment
 * stack from the bone name, getModelForItem chooses the humanoid model for that stack,
 * getModelPartForBone chooses the part of that model, and prepModelPartForRender scales and places
 * that part to match the bone's first cube. getVanillaArmorResource swaps the texture for a
 * SpeedMirageEntity whose owner wears a LegendsSuit, so the mirage shows the owner's suit.
 */
package com.ralnonia.legends.superheroes.client.renders.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.superheroes.entities.mobs.SpeedMirageEntity;

import javax.annotation.Nullable;

import mod.azure.azurelib.animatable.GeoEntity;
import mod.azure.azurelib.cache.object.GeoBone;
import mod.azure.azurelib.cache.object.GeoCube;
import mod.azure.azurelib.renderer.GeoRenderer;
import mod.azure.azurelib.renderer.layer.ItemArmorGeoLayer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.RenderProperties;

public class ItemArmorGeoLayerHumanoid<T extends LivingEntity & GeoEntity> extends ItemArmorGeoLayer<T> {
   public ItemArmorGeoLayerHumanoid(GeoRenderer<T> renderer) {
      super(renderer);
   }

   /**
    * Hook-point for implementers to control how a bone is rendered
    */
   @Override
   public void renderForBone(PoseStack poseStack, T animatable, GeoBone bone, RenderType renderType,
                                 MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick,
                                 int packedLight, int packedOverlay) {
      // Delegates unchanged to the superclass, so bone rendering currently behaves exactly as in
      // ItemArmorGeoLayer.
      super.renderForBone(poseStack, animatable, bone, renderType, bufferSource, buffer, partialTick, packedLight, packedOverlay);
   }

   @Nullable
   @Override
   protected ItemStack getArmorItemForBone(GeoBone bone, T animatable) {
      // The arm bones share the chest slot and the boot bones use the feet slot; any bone name not
      // listed here yields null.
      return switch (bone.getName()) {
         case "head" -> animatable.m_6844_(EquipmentSlot.HEAD);
         case "torso", "right_arm", "left_arm" -> animatable.m_6844_(EquipmentSlot.CHEST);
         case "right_leg", "left_leg" -> animatable.m_6844_(EquipmentSlot.LEGS);
         case "right_boot", "left_boot" -> animatable.m_6844_(EquipmentSlot.FEET);
         default -> null;
      };
   }

   @Override
   protected HumanoidModel<?> getModelForItem(GeoBone bone, EquipmentSlot slot, ItemStack stack, T animatable) {
      // The legs slot uses INNER_ARMOR_MODEL and every other slot uses OUTER_ARMOR_MODEL; an
      // item-specific model from RenderProperties takes precedence when it is non-null.
      HumanoidModel<?> defaultModel = (slot == EquipmentSlot.LEGS) ? INNER_ARMOR_MODEL : OUTER_ARMOR_MODEL;

      if (RenderProperties.get(stack).getArmorModel(animatable, stack, slot, defaultModel) != null)
         return RenderProperties.get(stack).getArmorModel(animatable, stack, slot, defaultModel);

      return defaultModel;
   }

   @Nullable
   @Override
   protected ModelPart getModelPartForBone(GeoBone bone, EquipmentSlot slot, ItemStack stack, T animatable,
                                                    HumanoidModel<?> baseModel) {
      return switch (bone.getName()) {
         // The boot bones reuse the same leg parts as the leg bones, so a boot and its leg are
         // fitted to the same model part; unknown names give null.
         case "head" -> baseModel.f_102808_;
         case "right_arm" -> baseModel.f_102811_;
         case "left_arm" -> baseModel.f_102812_;
         case "torso" -> baseModel.f_102810_;
         case "right_leg", "right_boot" -> baseModel.f_102813_;
         case "left_leg", "left_boot" -> baseModel.f_102814_;
         default -> null;
      };
   }

   @Override
   public ResourceLocation getVanillaArmorResource(Entity animatable, ItemStack stack, EquipmentSlot slot, String type) {
      // Only mirage entities are handled here; any other entity, and a mirage without an owner,
      // falls through to the superclass texture.
      if (animatable instanceof SpeedMirageEntity entity) {
         LivingEntity owner = entity.getOwner();

         if (owner == null) return super.getVanillaArmorResource(animatable, stack, slot, type);

         LegendsSuit suit = LegendsSuit.getSuit(owner);

         // The texture path comes from the owner's suit and the requested slot, so each armor
         // piece of the mirage follows what the owner currently wears; with no suit the superclass
         // texture is used.
         if (suit != null) return ResourceLocation.m_135820_(suit.getSuitTexture(entity.getOwner(), slot));
      }

      return super.getVanillaArmorResource(animatable, stack, slot, type);
   }

   protected void prepModelPartForRender(PoseStack poseStack, GeoBone bone, ModelPart sourcePart) {
      // Both the bone and the source part must have at least one cube, since get(0) throws on an
      // empty list.
      GeoCube firstCube = bone.getCubes().get(0);
      ModelPart.Cube armorCube = sourcePart.f_104212_.get(0);

      // The bone's first cube size on each axis is compared with the absolute extent of the armor
      // cube on the same axis.
      double armorBoneSizeX = firstCube.size().m_7096_();
      double armorBoneSizeY = firstCube.size().m_7098_();
      double armorBoneSizeZ = firstCube.size().m_7094_();
      double actualArmorSizeX = Math.abs(armorCube.f_104338_ - armorCube.f_104335_);
      double actualArmorSizeY = Math.abs(armorCube.f_104339_ - armorCube.f_104336_);
      double actualArmorSizeZ = Math.abs(armorCube.f_104340_ - armorCube.f_104337_);
      // Each scale is bone size over armor size, for example a bone cube 10 wide against an armor
      // cube 8 wide gives 1.25, and equal sizes give 1.
      float scaleX = (float) (armorBoneSizeX / actualArmorSizeX);
      float scaleY = (float) (armorBoneSizeY / actualArmorSizeY);
      float scaleZ = (float) (armorBoneSizeZ / actualArmorSizeZ);

      // Each offset is p minus (p·s − p)/s from pivot p and scale s, negated for X and Y but not
      // for Z; with pivot 4 and scale 1.25 this gives 4 − 1/1.25 = 3.2, passed as −3.2.
      sourcePart.m_104227_(-(bone.getPivotX() - (bone.getPivotX() * scaleX - bone.getPivotX()) / scaleX),
              -(bone.getPivotY() - (bone.getPivotY() * scaleY - bone.getPivotY()) / scaleY),
              (bone.getPivotZ() - (bone.getPivotZ() * scaleZ - bone.getPivotZ()) / scaleZ));

      // The part's f_104204_ is set to the negated Y rotation of the bone.
      sourcePart.f_104204_ = -bone.getRotY();

      // The scale is applied to the pose stack after the part is placed, so the armor part is
      // drawn at the bone cube's size.
      poseStack.m_85841_(scaleX, scaleY, scaleZ);
   }
}
