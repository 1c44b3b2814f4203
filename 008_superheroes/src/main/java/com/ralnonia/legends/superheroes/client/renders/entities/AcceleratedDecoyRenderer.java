/*
 * Renders the accelerated decoy as an AzureLib geo model and draws its worn gear through two extra
 * layers. The texture is chosen per entity from the client skin setting and the decoy's owner. The
 * armor layer resolves each named bone to a base humanoid part, an equipment slot and the stack in
 * that slot, and scales down the chest piece of two specific items before drawing it. The item
 * layer draws the main-hand and off-hand stacks on the "right_item" and "left_item" bones after
 * reorienting them. The model location is fixed, so only the texture depends on the entity.
 */
package com.ralnonia.legends.superheroes.client.renders.entities;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.superheroes.client.animation.entities.AcceleratedDecoyEntityAnimator;
import com.ralnonia.legends.superheroes.entities.mobs.AcceleratedDecoyEntity;

import java.util.UUID;

import mod.azure.azurelib.model.AzBone;
import mod.azure.azurelib.render.AzRendererPipelineContext;
import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;
import mod.azure.azurelib.render.layer.AzArmorLayer;
import mod.azure.azurelib.render.layer.AzBlockAndItemLayer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@OnlyIn(Dist.CLIENT)
public class AcceleratedDecoyRenderer extends AzEntityRenderer<AcceleratedDecoyEntity> {
	/**
	 * Shared by every decoy; getModel returns it whatever entity is passed.
	 */
	private static final ResourceLocation MODEL = new ResourceLocation("legends_superheroes","geo/accelerated_decoy.geo.json");
    /**
     * The builder takes getModel and getTexture as per-entity functions, so the texture choice is
     * worked out from each entity instead of being fixed at construction.
     */
    public AcceleratedDecoyRenderer(EntityRendererProvider.Context context) {
        super(
                AzEntityRendererConfig.builder(AcceleratedDecoyRenderer::getModel, AcceleratedDecoyRenderer::getTexture)
                        .setAnimatorProvider(AcceleratedDecoyEntityAnimator::new)
                        .addRenderLayer(new AzArmorLayer<>() {
                            @NotNull
                            public ModelPart getModelPartForBone(AzRendererPipelineContext<UUID, AcceleratedDecoyEntity> context, AzBone bone, HumanoidModel<?> baseModel) {
								// Leg and boot bones on the same side share one base part, so
								// "left_leg" and "left_boot" both resolve to f_102814_. Any
								// unlisted bone name falls back to f_102810_, the same part as
								// "torso".
								return switch (bone.getName()) {
									case "head" -> baseModel.f_102808_;
									case "torso" -> baseModel.f_102810_;
									case "right_arm" -> baseModel.f_102811_;
									case "left_arm" -> baseModel.f_102812_;
									case "left_leg" -> baseModel.f_102814_;
									case "right_leg" -> baseModel.f_102813_;
									case "left_boot" -> baseModel.f_102814_;
									case "right_boot" -> baseModel.f_102813_;
									default -> baseModel.f_102810_;
								};
                            }

                            protected @Nullable ItemStack getArmorItemForBone(AzRendererPipelineContext<UUID, AcceleratedDecoyEntity> context, AzBone bone){
                                // Bones are grouped by slot exactly as getEquipmentSlotForBone
                                // groups them, so a bone's stack and its slot agree. Changing one
                                // switch without the other would pair a stack with the wrong slot.
                                // Unlisted bones yield null.
                                return switch (bone.getName()) {
                                    case "head" -> context.animatable().m_6844_(EquipmentSlot.HEAD);
                                    case "torso", "left_arm", "right_arm" ->
                                             context.animatable().m_6844_(EquipmentSlot.CHEST);
                                    case "left_leg", "right_leg" ->
                                             context.animatable().m_6844_(EquipmentSlot.LEGS);
                                    case "left_boot", "right_boot" ->
                                             context.animatable().m_6844_(EquipmentSlot.FEET);
                                    default -> null;
                                };
                            }

							protected @NotNull EquipmentSlot getEquipmentSlotForBone(AzRendererPipelineContext<UUID, AcceleratedDecoyEntity> context, AzBone bone, ItemStack stack) {
								// "head" and every unlisted bone both fall through to HEAD, since
								// only the chest, leg and boot bones are matched by name.
								return switch (bone.getName()) {
									case "torso", "left_arm", "right_arm" -> EquipmentSlot.CHEST;
									case "left_leg", "right_leg" -> EquipmentSlot.LEGS;
									case "left_boot", "right_boot" -> EquipmentSlot.FEET;
									default -> EquipmentSlot.HEAD;
								};
							}

                            public ResourceLocation getVanillaArmorResource(Entity entity, ItemStack stack, EquipmentSlot slot, String type) {
                                // The entity is cast to LivingEntity without a check, so this
                                // layer works only for living animatables such as the decoy. The
                                // texture string comes from the suit's armor item for the slot,
                                // not from the stack alone.
                                LegendsArmorItem customArmorItem = LegendsSuit.getLegendsArmorItem((LivingEntity) entity, slot);
								return ResourceLocation.parse(customArmorItem.getArmorTexture(stack, entity, slot, type));
                            }

							@Override
							protected HumanoidModel<AcceleratedDecoyEntity> getModelForItem(ItemStack itemStack, EquipmentSlot slot) {
                                // Items of the suit type get their suit's own humanoid model,
                                // built with null for the first and last arguments; every other
                                // item keeps the base layer's model.
                                if(itemStack.m_41720_() instanceof LegendsArmorItem legendsArmorItem){
                                    return (HumanoidModel<AcceleratedDecoyEntity>) legendsArmorItem.getSuit().getArmorModel(null, itemStack, slot, null);
								}
								return super.getModelForItem(itemStack, slot);
							}

                            @Override
                            protected <I extends Item> void renderVanillaArmorPiece(AzRendererPipelineContext<UUID, AcceleratedDecoyEntity> context, AzBone bone, EquipmentSlot slot, ItemStack armorStack, ModelPart modelPart) {
                                // Only the chest stack drawn on the "torso" bone is checked, so
                                // the arm bones that also use the chest slot keep the normal path.
                                if(slot == EquipmentSlot.CHEST && bone.getName().equals("torso")){
                                    // The match uses only the m_135815_ part of the item's
                                    // registry key, so an item with one of these ids under any
                                    // namespace would also be adjusted.
                                    String id = ForgeRegistries.ITEMS.getKey(armorStack.m_41720_()).m_135815_();
                                    if(id.equals("iron_man_mark3_chest") || id.equals("iron_man_stealth_mark3_chest")){
                                        // For the two listed chest items, the pose is scaled to
                                        // 0.325 on every axis and shifted by -1 on the second axis
                                        // before the base draw, all between the m_85836_ and
                                        // m_85849_ pair. The return stops the unadjusted call
                                        // below from drawing the piece a second time.
                                        context.poseStack().m_85836_();
                                        context.poseStack().m_85841_(0.325f, 0.325f, 0.325f);
                                        context.poseStack().m_85837_(0.0, -1.0, 0.0);
                                        super.renderVanillaArmorPiece(context, bone, slot, armorStack, modelPart);
                                        context.poseStack().m_85849_();
                                        return;
                                    }
                                }
                                super.renderVanillaArmorPiece(context, bone, slot, armorStack, modelPart);
                            }
                        })
                        .addRenderLayer(new AzBlockAndItemLayer<UUID, AcceleratedDecoyEntity>() {
                            @Override
                            public ItemStack itemStackForBone(AzBone bone, AcceleratedDecoyEntity animatable) {
								// Only the two hand bones carry items; every other bone gets null.
								return switch (bone.getName()) {
									case "right_item" -> animatable.m_6844_(EquipmentSlot.MAINHAND);
									case "left_item" -> animatable.m_6844_(EquipmentSlot.OFFHAND);
									default -> null;
								};
                            }

							@Override
							protected ItemDisplayContext getTransformTypeForStack(AzBone bone, ItemStack stack, AcceleratedDecoyEntity animatable) {
								// Kept in step with itemStackForBone: the right bone uses the
								// right-hand third-person context and the left bone uses the
								// left-hand one.
								return switch (bone.getName()) {
									case "right_item" -> ItemDisplayContext.THIRD_PERSON_RIGHT_HAND;
									case "left_item" -> ItemDisplayContext.THIRD_PERSON_LEFT_HAND;
									default -> ItemDisplayContext.NONE;
								};
							}

                            @Override
                            protected void renderItemForBone(AzRendererPipelineContext<UUID, AcceleratedDecoyEntity> context, AzBone bone, ItemStack stack, AcceleratedDecoyEntity animatable) {
                                    // The stack is turned 270 degrees about Axis.f_252529_ and
                                    // then shifted by 0.1 and -0.1 on the last two axes before the
                                    // base layer draws it. Because the rotation comes first, the
                                    // shift happens in the rotated frame.
                                    context.poseStack().m_252781_(Axis.f_252529_.m_252977_(270F));
                                    context.poseStack().m_85837_(0.0, 0.1, -0.1);
                                super.renderItemForBone(context, bone, stack, animatable);
                            }
                        })
                        .build(),
                context
        );
    }

	@Override
	public void m_7392_(AcceleratedDecoyEntity entity, float entityYaw, float partialTick, PoseStack matrixStack, MultiBufferSource bufferSource, int packedLight) {
		super.m_7392_(entity, entityYaw, partialTick, matrixStack, bufferSource, packedLight);
	}

	/**
	 * When SKIN_TYPE equals the PLAYER name, the result is the owner's m_108560_ location, or the
	 * bundled clone skin when there is no owner; any other setting gives the blank suit texture.
	 * The owner is cast to AbstractClientPlayer, so a non-null owner must be a client player.
	 */
	public static ResourceLocation getTexture(AcceleratedDecoyEntity acceleratedDecoyEntity) {
		if(LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name())){
			return acceleratedDecoyEntity.getOwner() == null ? new ResourceLocation("legends_superheroes","textures/clone_skin.png") :
					((AbstractClientPlayer) acceleratedDecoyEntity.getOwner()).m_108560_();
		}
		return new ResourceLocation("legendsmod","textures/suits/blank.png");
	}

	public static ResourceLocation getModel(AcceleratedDecoyEntity acceleratedDecoyEntity) {
		return MODEL;
	}
}
