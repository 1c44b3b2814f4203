/*
 * Renders speed-mirage clones through the AzureLib pipeline with a shared geo model, the
 * SpeedMirageEntityAnimator, and an armor layer that maps model bones onto vanilla humanoid parts
 * and equipment slots. Suits made of LegendsArmorItem supply their own armor model and texture,
 * and two Mark 3 chest pieces get shrunk onto the torso. During formation, m_7392_ shakes the
 * clone sideways and hides its body for the first 6 units of formation age. The connection effect
 * and lightning strands are always drawn afterwards, outside that shake. getTexture picks the
 * owner's skin, a clone skin or a blank suit depending on client config.
 */
package com.ralnonia.legends.superheroes.client.renders.entities;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.superheroes.client.animation.entities.SpeedMirageEntityAnimator;
import com.ralnonia.legends.superheroes.client.systems.misc.SpeedMirageFormationEffects;
import com.ralnonia.legends.superheroes.entities.mobs.SpeedMirageEntity;
import com.ralnonia.legends.superheroes.utils.movement.SpeedMirageSplitMotion;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.util.UUID;

import mod.azure.azurelib.model.AzBone;
import mod.azure.azurelib.render.AzRendererPipelineContext;
import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;
import mod.azure.azurelib.render.layer.AzArmorLayer;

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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@OnlyIn(Dist.CLIENT)
public class SpeedMirageRenderer extends AzEntityRenderer<SpeedMirageEntity> {

    /**
     * The same geo file is returned by getModel for every clone.
     */
    private static final ResourceLocation model = new ResourceLocation("legends_superheroes","geo/speed_mirage.geo.json");

    public SpeedMirageRenderer(EntityRendererProvider.Context context) {
        super(
                AzEntityRendererConfig.builder(SpeedMirageRenderer::getModel, SpeedMirageRenderer::getTexture)
                        .setAnimatorProvider(SpeedMirageEntityAnimator::new)
                        .addRenderLayer(new AzArmorLayer<>() {
                            @Override
                            public @NotNull ModelPart getModelPartForBone(AzRendererPipelineContext<UUID, SpeedMirageEntity> context, AzBone bone, HumanoidModel<?> baseModel) {
                                // Boots reuse the leg parts, so boot and leg armor follow the same
                                // limb. Any bone not named here falls back to f_102810_, the same
                                // part used for "torso".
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

                            @Override
                            protected @Nullable ItemStack getArmorItemForBone(AzRendererPipelineContext<UUID, SpeedMirageEntity> context, AzBone bone) {
                                // Groups bones by the slot whose stack they show: torso and both
                                // arms share the CHEST stack, for example. Bones outside these
                                // names get null, so no item is found for them.
                                return switch (bone.getName()) {
                                    case "head" -> context.animatable().m_6844_(EquipmentSlot.HEAD);
                                    case "torso", "left_arm", "right_arm" -> context.animatable().m_6844_(EquipmentSlot.CHEST);
                                    case "left_leg", "right_leg" -> context.animatable().m_6844_(EquipmentSlot.LEGS);
                                    case "left_boot", "right_boot" -> context.animatable().m_6844_(EquipmentSlot.FEET);
                                    default -> null;
                                };
                            }

                            @Override
                            protected @NotNull EquipmentSlot getEquipmentSlotForBone(AzRendererPipelineContext<UUID, SpeedMirageEntity> context, AzBone bone, ItemStack stack) {
                                // Uses the same grouping as getArmorItemForBone, but the default
                                // case yields HEAD. That default covers the "head" bone and any
                                // unnamed bone.
                                return switch (bone.getName()) {
                                    case "torso", "left_arm", "right_arm" -> EquipmentSlot.CHEST;
                                    case "left_leg", "right_leg" -> EquipmentSlot.LEGS;
                                    case "left_boot", "right_boot" -> EquipmentSlot.FEET;
                                    default -> EquipmentSlot.HEAD;
                                };
                            }

                            @Override
                            public ResourceLocation getVanillaArmorResource(Entity entity, ItemStack stack, EquipmentSlot slot, String type) {
                                // Casts the entity to LivingEntity and asks the LegendsArmorItem
                                // worn in that slot for its texture string, which is parsed into a
                                // resource location.
                                LegendsArmorItem suit = LegendsSuit.getLegendsArmorItem(((LivingEntity) entity), slot);
                                return ResourceLocation.parse(suit.getArmorTexture(stack, entity, slot, type));
                            }

                            @Override
                            protected HumanoidModel<SpeedMirageEntity> getModelForItem(ItemStack stack, EquipmentSlot slot) {
                                // A LegendsArmorItem gets its suit's own armor model, built with
                                // null for the entity and default-model arguments. Any other item
                                // uses the inherited model choice.
                                if (stack.m_41720_() instanceof LegendsArmorItem armorItem) {
                                    return (HumanoidModel<SpeedMirageEntity>) armorItem.getSuit().getArmorModel(null, stack, slot, null);
                                }
                                return super.getModelForItem(stack, slot);
                            }

                            @Override
                            protected <I extends Item> void renderVanillaArmorPiece(
                                    AzRendererPipelineContext<UUID, SpeedMirageEntity> context,
                                    AzBone bone,
                                    EquipmentSlot slot,
                                    ItemStack armorStack,
                                    ModelPart modelPart
                            ) {
                                // Only the torso bone in the CHEST slot is checked against the
                                // registry path. Every other bone and slot goes straight to the
                                // inherited rendering.
                                if (slot == EquipmentSlot.CHEST && bone.getName().equals("torso")) {
                                    String registryPath = ForgeRegistries.ITEMS.getKey(armorStack.m_41720_()).m_135815_();
                                    if (registryPath.equals("iron_man_mark3_chest") || registryPath.equals("iron_man_stealth_mark3_chest")) {
                                        // The m_85836_ / m_85849_ pair brackets the 0.325 scale
                                        // and the -1 vertical shift, so they affect only these two
                                        // chest pieces and not later bones.
                                        context.poseStack().m_85836_();
                                        context.poseStack().m_85841_(0.325F, 0.325F, 0.325F);
                                        context.poseStack().m_252880_(0.0F, -1.0F, 0.0F);
                                        super.renderVanillaArmorPiece(context, bone, slot, armorStack, modelPart);
                                        context.poseStack().m_85849_();
                                    } else {
                                        super.renderVanillaArmorPiece(context, bone, slot, armorStack, modelPart);
                                    }
                                } else {
                                    super.renderVanillaArmorPiece(context, bone, slot, armorStack, modelPart);
                                }
                            }
                        })
                        .build(),
                context
        );
    }

    @Override
    public void m_7392_(SpeedMirageEntity entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // This pose entry holds the formation shake. It is closed before the connection and
        // strands are drawn, so those stay unshaken.
        poseStack.m_85836_();
        float formationAge = entity.formationAge(partialTick);
        // While formation age is in [0, 36), the clone shakes along SpeedMirageSplitMotion.right
        // of its formation yaw by sin(age × 4.4) × 0.045. At age 1, sin(4.4) ≈ -0.952 gives about
        // -0.043. Only the x and z components are applied; height is left at 0.
        if (formationAge >= 0.0F && formationAge < 36.0F) {
            Vec3 vibration = SpeedMirageSplitMotion.right(entity.formationYaw())
                    .m_82490_(Math.sin(formationAge * 4.4D) * 0.045D);
            poseStack.m_85837_(vibration.f_82479_, 0.0D, vibration.f_82481_);
        }
        // The body is skipped for ages 0 up to 6, but the shake, connection and strands still run.
        // A negative age means no formation is in progress, and the body is drawn.
        if (formationAge < 0.0F || formationAge >= 6.0F) {
            super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
        }
        poseStack.m_85849_();
        SpeedMirageFormationEffects.renderConnection(entity, poseStack, bufferSource, partialTick);
        // Each strand point list is drawn as a lightning trail into the GLOW_TRAIL buffer, with
        // its index passed along and null as the last argument.
        for (int i = 0; i < entity.strandPoints.size(); i++) {
            LegendsClientUtil.drawLightningTrailLine(
                    entity,
                    entity.strandPoints.get(i),
                    i,
                    poseStack,
                    bufferSource.m_6299_(LegendsRenderTypes.GLOW_TRAIL),
                    packedLight,
                    partialTick,
                    null
            );
        }
    }

    public static ResourceLocation getTexture(SpeedMirageEntity entity) {
        // The config value is compared against the PLAYER name. With no owner, the clone skin is
        // used; otherwise the owner is cast to AbstractClientPlayer and its m_108560_ texture is
        // used. Any other setting gives the blank suit texture.
        if(LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name())) {
            return entity.getOwner() == null ? new ResourceLocation("legends_superheroes","textures/clone_skin.png") : ((AbstractClientPlayer) entity.getOwner()).m_108560_();
        }else {
            return new ResourceLocation("legendsmod","textures/suits/blank.png");
        }
    }

    public static ResourceLocation getModel(SpeedMirageEntity entity) {
        return model;
    }
}
