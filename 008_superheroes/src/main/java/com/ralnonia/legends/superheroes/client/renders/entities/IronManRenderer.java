/*
 * Draws a LivingEntity with the sentry geometry and a blank base texture, animated by
 * IronManSentryAnimator, and adds two render layers. The armor layer maps each named bone to a
 * humanoid model part and an equipment slot, so worn suit pieces are drawn on the matching bones.
 * For the two chest items named in renderVanillaArmorPiece, the torso piece is drawn smaller and
 * shifted. The second layer draws a blue beam from the right arm, but only while an IronManSentry
 * reports firing. The whole entity, layers included, is then drawn at 0.95 scale.
 */
package com.ralnonia.legends.superheroes.client.renders.entities;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.superheroes.entities.IronManSentry;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.awt.Color;

import mod.azure.azurelib.rewrite.model.AzBone;
import mod.azure.azurelib.rewrite.render.AzRendererPipelineContext;
import mod.azure.azurelib.rewrite.render.entity.AzEntityRenderer;
import mod.azure.azurelib.rewrite.render.entity.AzEntityRendererConfig;
import mod.azure.azurelib.rewrite.render.layer.AzArmorLayer;
import mod.azure.azurelib.rewrite.render.layer.AzRenderLayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class IronManRenderer extends AzEntityRenderer<LivingEntity> {

    /**
     * The geometry comes from the legends_superheroes namespace, while the texture comes from the
     * legendsmod namespace.
     */
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/sentry.geo.json");
    private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/suits/blank.png");

    public IronManRenderer(EntityRendererProvider.Context context) {
        // The builder chain runs in this order: animator provider, armor layer, beam layer, then
        // build, whose config goes to the super constructor together with the context.
        super(AzEntityRendererConfig.<LivingEntity>builder(GEO, TEX).setAnimatorProvider(IronManSentryAnimator::new).addRenderLayer(new AzArmorLayer<>() {
            @NotNull
            @Override
            protected ModelPart getModelPartForBone(AzRendererPipelineContext<LivingEntity> context, AzBone bone, HumanoidModel<?> baseModel) {
                // Boots reuse the leg parts, f_102814_ for the left and f_102813_ for the right.
                // Any bone not listed falls back to the torso part f_102810_, so this never
                // returns null, as @NotNull requires.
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

            @Nullable
            @Override
            protected ItemStack getArmorItemForBone(AzRendererPipelineContext<LivingEntity> context, AzBone bone) {
                // The arm bones share the chest stack. Bones not listed get null, so no armor item
                // is drawn on them.
                return switch (bone.getName()) {
                    case "head" -> context.animatable().m_6844_(EquipmentSlot.HEAD);
                    case "torso", "left_arm", "right_arm" -> context.animatable().m_6844_(EquipmentSlot.CHEST);
                    case "left_leg", "right_leg" -> context.animatable().m_6844_(EquipmentSlot.LEGS);
                    case "left_boot", "right_boot" -> context.animatable().m_6844_(EquipmentSlot.FEET);
                    default -> null;
                };
            }

            @NotNull
            @Override
            protected EquipmentSlot getEquipmentSlotForBone(AzRendererPipelineContext<LivingEntity> context, AzBone bone, ItemStack stack) {
                // Head and any bone not listed fall through to HEAD, which is the one slot this
                // switch has no explicit case for.
                return switch (bone.getName()) {
                    case "torso", "left_arm", "right_arm" -> EquipmentSlot.CHEST;
                    case "left_leg", "right_leg" -> EquipmentSlot.LEGS;
                    case "left_boot", "right_boot" -> EquipmentSlot.FEET;
                    default -> EquipmentSlot.HEAD;
                };
            }

            // This method carries no @Override. It casts entity to LivingEntity, takes the
            // LegendsArmorItem for the slot, and parses the texture string it returns into a
            // ResourceLocation.
            public ResourceLocation getVanillaArmorResource(Entity entity, ItemStack stack, EquipmentSlot slot, String type) {
                LegendsArmorItem suit = LegendsSuit.getLegendsArmorItem((LivingEntity) entity, slot);
                return ResourceLocation.parse(suit.getArmorTexture(stack, entity, slot, type));
            }

            @Override
            protected HumanoidModel<LivingEntity> getModelForItem(ItemStack stack, EquipmentSlot slot) {
                // A LegendsArmorItem supplies its suit's model, called with null as the first and
                // last arguments; any other item falls back to the layer's default model.
                if (stack.m_41720_() instanceof LegendsArmorItem armorItem)
                    return (HumanoidModel<LivingEntity>) armorItem.getSuit().getArmorModel(null, stack, slot, null);
                return super.getModelForItem(stack, slot);
            }

            @Override
            protected <I extends Item> void renderVanillaArmorPiece(AzRendererPipelineContext<LivingEntity> context, AzBone bone, EquipmentSlot slot, ItemStack armorStack, ModelPart modelPart) {
                // Only the torso bone in the CHEST slot takes the adjusted path, and only when the
                // item's registry path is exactly one of these two names; every other piece is
                // drawn through the plain super call.
                if (slot == EquipmentSlot.CHEST && bone.getName().equals("torso") && (armorStack.m_41720_().getRegistryName().m_135815_().equals("iron_man_mark3_chest") || armorStack.m_41720_().getRegistryName().m_135815_().equals("iron_man_stealth_mark3_chest"))) {
                    context.poseStack().m_85836_();
                    // The factor of 0.325 on each axis and the (0, -1, 0) offset apply only to
                    // this one super call, because the m_85836_ and m_85849_ calls are paired
                    // around it.
                    context.poseStack().m_85841_(0.325f, 0.325f, 0.325f);
                    context.poseStack().m_85837_(0, -1, 0);
                    super.renderVanillaArmorPiece(context, bone, slot, armorStack, modelPart);
                    context.poseStack().m_85849_();
                } else {
                    super.renderVanillaArmorPiece(context, bone, slot, armorStack, modelPart);
                }
            }
        }).addRenderLayer(new AzRenderLayer<>() {
            // Only renderForBone draws anything in this layer; preRender and render are left
            // empty.
            @Override
            public void preRender(AzRendererPipelineContext<LivingEntity> azRendererPipelineContext) {

            }

            @Override
            public void render(AzRendererPipelineContext<LivingEntity> azRendererPipelineContext) {

            }

            @Override
            public void renderForBone(AzRendererPipelineContext<LivingEntity> context, AzBone azBone) {
                PoseStack poseStack = context.poseStack();
                // The beam needs all three conditions: the bone is right_arm, the animatable is an
                // IronManSentry, and getFiring() is true.
                if (azBone.getName().equals("right_arm") && context.animatable() instanceof IronManSentry sentry && sentry.getFiring()) {
                    poseStack.m_85836_();
                    var color = Color.BLUE;
                    HitResult hitResult = EntityHelper.getPosLookingAt(sentry, 25f);
                    // distance runs from the sentry's m_146892_() position to the location of the
                    // hit found with 25f, and it sets how far the beam reaches along negative z.
                    double distance = sentry.m_146892_().m_82554_(hitResult.m_82450_());
                    float alpha = 1f;
                    // The bone's model position is subtracted first, then the (0.35, 1, 0) offset
                    // is applied, which places the beam origin relative to the arm before the 180
                    // rotation.
                    poseStack.m_85837_(-azBone.getModelPosition().f_86214_, -azBone.getModelPosition().f_86215_, -azBone.getModelPosition().f_86216_);
                    poseStack.m_85837_(0.35, 1, 0);
                    poseStack.m_85845_(Vector3f.f_122227_.m_122240_(180));
                    // The loop runs exactly once, with beam 0, so the box's first x bound is
                    // always -0.1f.
                    for (int beam = 0; beam < 1; beam++) {
                        // The box spans x from -0.1 to 0 at y -0.25 and runs along z from 0 to
                        // -distance. m_82400_ is then applied to it with 0.10125.
                        AABB box = new AABB(beam == 0 ? -0.1f : 0.1f, -1 / 4f, 0, 0, -1 / 4f, -distance).m_82400_(0.10125);
                        poseStack.m_85836_();
                        poseStack.m_85841_(0.45f, 0.75f, 1f);
                        poseStack.m_85845_(Vector3f.f_122223_.m_122240_(90));
                        poseStack.m_85837_(-0.15, 0.2, -0.5);
                        poseStack.m_85841_(0.9f, 0.9f, 1f);
                        // The first box is the core, drawn with color 1, 1, 1 at full alpha. After
                        // it, the 1.5 factor on x widens the halo layers drawn next.
                        LegendsClientUtil.renderFilledBox(poseStack, context.multiBufferSource().m_6299_(LegendsRenderTypes.LASER), box, 1, 1, 1, alpha, context.packedLight());
                        poseStack.m_85841_(1.5f, 1f, 1f);
                        // Five halo layers are drawn, plus three times the value read from the
                        // Minecraft options chain.
                        for (int layer = 0; layer < 5 + Minecraft.m_91087_().f_91066_.m_232060_().m_231551_().m_90486_() * 3; layer++) {
                            // Worked values: layers 0 and 1 both give 0.01, because 1/192 is about
                            // 0.0052 and falls below the floor. Layer 2 gives 2/192, about 0.0104,
                            // and each later layer grows by 1/192.
                            float expandAmount = Math.max(1 / 32f * layer / 6f, 0.01f);
                            // alpha1 is 0.5 for layers 0 and 1, 0.25 at layer 2 and 0.125 at layer
                            // 4, so the outer layers fade.
                            float alpha1 = alpha * 0.5f / Math.max(layer, 1);
                            // Color.BLUE divided by 255 gives red 0, green 0 and blue 1.
                            LegendsClientUtil.renderFilledBox(poseStack, context.multiBufferSource().m_6299_(LegendsRenderTypes.LASER), box.m_82400_(expandAmount), color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, alpha1, context.packedLight());
                        }
                        poseStack.m_85849_();
                    }
                    poseStack.m_85849_();
                }
            }
        }).build(), context);
    }

    @Override
    public void m_7392_(@NotNull LivingEntity entity, float entityYaw, float partialTick, @NotNull PoseStack poseStack, @NotNull MultiBufferSource bufferSource, int packedLight) {
        poseStack.m_85836_();
        // The factor of 0.95 on each axis covers the whole base render, every layer included,
        // between the paired m_85836_ and m_85849_ calls.
        poseStack.m_85841_(0.95f, 0.95f, 0.95f);
        super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
        poseStack.m_85849_();
    }
}
