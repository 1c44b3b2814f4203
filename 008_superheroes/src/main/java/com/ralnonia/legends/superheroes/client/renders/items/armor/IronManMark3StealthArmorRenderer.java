/*
 * Draws one armor suit from a fixed geometry file, with a texture chosen from the client skin-type
 * setting, and decides on each draw which of six bones show. prepForRender stores the slot and
 * clears the first-person flag, markFirstPerson may then set that flag along with an arm, and the
 * prerender entry reads these static fields to reset, filter and override bone visibility. For the
 * entity equal to Minecraft.m_91087_().f_91074_, when
 * Minecraft.m_91087_().f_91066_.m_92176_().m_90612_() is true, the entry also copies arm
 * visibility from the base humanoid model and hides Body.
 */
package com.ralnonia.legends.superheroes.client.renders.items.armor;

import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.superheroes.client.animation.items.armor.IronManStealthMark3ArmorAnimator;

import java.util.UUID;

import mod.azure.azurelib.model.AzBakedModel;
import mod.azure.azurelib.model.AzBone;
import mod.azure.azurelib.render.AzRendererPipelineContext;
import mod.azure.azurelib.render.armor.AzArmorRenderer;
import mod.azure.azurelib.render.armor.AzArmorRendererConfig;
import mod.azure.azurelib.render.armor.AzArmorRendererPipeline;
import mod.azure.azurelib.render.armor.AzArmorRendererPipelineContext;
import mod.azure.azurelib.render.armor.bone.AzArmorBoneProvider;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public class IronManMark3StealthArmorRenderer extends AzArmorRenderer {

    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/item/ironman/stealth_mark3.geo.json");
    private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/suits/iron_man_mark3_stealth/mark3_stealth.png");
    private static final ResourceLocation TEX_SKINLESS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/suits/iron_man_mark3_stealth/mark3_stealth_skinless.png");

    /**
     * Returns TEX_SKINLESS only when the setting equals the name of SuitSkinType.PLAYER, and TEX
     * otherwise; the setting is read on every call, so a changed setting shows on the next lookup.
     */
    private static ResourceLocation getTextureLocation() {
        return SuitSkinType.PLAYER.name().equals(LegendsClientConfig.SKIN_TYPE.get()) ? TEX_SKINLESS : TEX;
    }

    /**
     * Static, so one flag is shared by every instance; it is true only from a markFirstPerson call
     * until the next prepForRender.
     */
    private static boolean renderFirstPerson;
    private static HumanoidArm arm;
    /**
     * May be null, in which case firstPerson skips slot filtering.
     */
    private static EquipmentSlot currentSlot;

    @Override
    public void prepForRender(@Nullable Entity entity, ItemStack stack, @Nullable EquipmentSlot slot, @Nullable HumanoidModel<?> baseModel) {
        super.prepForRender(entity, stack, slot, baseModel);
        // Because the flag is cleared here, markFirstPerson must be called after this method to
        // affect the same draw.
        renderFirstPerson = false;
        currentSlot = slot;
    }

    public static void markFirstPerson(HumanoidArm arm) {
        renderFirstPerson = true;
        IronManMark3StealthArmorRenderer.arm = arm;
    }

    /**
     * The geometry and texture lambdas ignore entity and stack, so every stack of this suit shares
     * one model and the setting-chosen texture.
     */
    public IronManMark3StealthArmorRenderer() {
        super(AzArmorRendererConfig.builder((entity, itemStack) -> GEO, (entity, itemStack) -> IronManMark3StealthArmorRenderer.getTextureLocation())
                .setAnimatorProvider(IronManStealthMark3ArmorAnimator::new)
                .setModelRenderer((pipeline, renderLayers) -> new IronManShinyArmorModelRenderer((AzArmorRendererPipeline) pipeline, renderLayers))
                .setPrerenderEntry(context -> {
                    // The result is discarded because firstPerson works by changing bone flags on
                    // the baked model.
                    firstPerson(context);
                    if (context.currentEntity() == Minecraft.m_91087_().f_91074_) {
                        if (Minecraft.m_91087_().f_91066_.m_92176_().m_90612_()) {
                            AzArmorRendererPipelineContext ctx = (AzArmorRendererPipelineContext) context;

                            // Each arm bone is hidden when the f_104207_ flag of the matching
                            // base-model part (f_102811_ or f_102812_) is off, which overrides
                            // what firstPerson chose; the cast assumes an armor context that has a
                            // base model.
                            context.bakedModel().getBoneOrNull("RightArm").setHidden(!ctx.baseModel().f_102811_.f_104207_);
                            context.bakedModel().getBoneOrNull("LeftArm").setHidden(!ctx.baseModel().f_102812_.f_104207_);
                            // Body is hidden here even when the slot is CHEST.
                            context.bakedModel().getBoneOrNull("Body").setHidden(true);
                        }
                    }

                    return context;
                })
                .setBoneProvider(new AzArmorBoneProvider() {
                    // Head, Body, both arms and both legs are required, and orElseThrow throws
                    // NoSuchElementException if the geometry lacks one; boot and waist bones are
                    // reported as null.
                    @Nullable
                    @Override
                    public AzBone getHeadBone(AzBakedModel azBakedModel) {
                        return azBakedModel.getBone("Head").orElseThrow();
                    }

                    @Nullable
                    @Override
                    public AzBone getBodyBone(AzBakedModel azBakedModel) {
                        return azBakedModel.getBone("Body").orElseThrow();
                    }

                    @Nullable
                    @Override
                    public AzBone getRightArmBone(AzBakedModel azBakedModel) {
                        return azBakedModel.getBone("RightArm").orElseThrow();
                    }

                    @Nullable
                    @Override
                    public AzBone getLeftArmBone(AzBakedModel azBakedModel) {
                        return azBakedModel.getBone("LeftArm").orElseThrow();
                    }

                    @Nullable
                    @Override
                    public AzBone getRightLegBone(AzBakedModel azBakedModel) {
                        return azBakedModel.getBone("RightLeg").orElseThrow();
                    }

                    @Nullable
                    @Override
                    public AzBone getLeftLegBone(AzBakedModel azBakedModel) {
                        return azBakedModel.getBone("LeftLeg").orElseThrow();
                    }

                    @Nullable
                    @Override
                    public AzBone getRightBootBone(AzBakedModel azBakedModel) {
                        return null;
                    }

                    @Nullable
                    @Override
                    public AzBone getLeftBootBone(AzBakedModel azBakedModel) {
                        return null;
                    }

                    @Nullable
                    @Override
                    public AzBone getWaistBone(AzBakedModel azBakedModel) {
                        return null;
                    }
                })
                .setRenderType((entity, itemstack) -> RenderType.m_110458_(IronManMark3StealthArmorRenderer.getTextureLocation()))
                .build()
        );
    }

    /**
     * Shows all six bones, hides the ones the slot does not cover, and then in first person hides
     * all but the chosen arm. Example: slot HEAD, flag true and arm RIGHT leave only RightArm
     * visible, because the last pass wins.
     */
    private static AzRendererPipelineContext<UUID, ItemStack> firstPerson(AzRendererPipelineContext<UUID, ItemStack> context) {
        // Resetting first stops hidden flags from the previous draw from carrying over.
        resetBoneVisibility(context.bakedModel());
        applySlotVisibility(context.bakedModel(), currentSlot);

        if (renderFirstPerson) {
            context.bakedModel().getBoneOrNull("Head").setHidden(true);
            context.bakedModel().getBoneOrNull("Body").setHidden(true);
            // A null arm matches neither side, so both arm bones end up hidden.
            context.bakedModel().getBoneOrNull("RightArm").setHidden(arm != HumanoidArm.RIGHT);
            context.bakedModel().getBoneOrNull("LeftArm").setHidden(arm != HumanoidArm.LEFT);
            context.bakedModel().getBoneOrNull("RightLeg").setHidden(true);
            context.bakedModel().getBoneOrNull("LeftLeg").setHidden(true);
        }

        return context;
    }

    private static void resetBoneVisibility(@Nullable AzBakedModel model) {
        if (model == null) return;
        if (model.getBoneOrNull("Head") != null) model.getBoneOrNull("Head").setHidden(false);
        if (model.getBoneOrNull("Body") != null) model.getBoneOrNull("Body").setHidden(false);
        if (model.getBoneOrNull("RightArm") != null) model.getBoneOrNull("RightArm").setHidden(false);
        if (model.getBoneOrNull("LeftArm") != null) model.getBoneOrNull("LeftArm").setHidden(false);
        if (model.getBoneOrNull("RightLeg") != null) model.getBoneOrNull("RightLeg").setHidden(false);
        if (model.getBoneOrNull("LeftLeg") != null) model.getBoneOrNull("LeftLeg").setHidden(false);
    }

    /**
     * HEAD keeps Head, CHEST keeps Body and both arms, and LEGS or FEET keep both legs; any other
     * slot hides all six. Bones missing from the model are skipped.
     */
    private static void applySlotVisibility(@Nullable AzBakedModel model, @Nullable EquipmentSlot slot) {
        if (model == null || slot == null) return;

        if (model.getBoneOrNull("Head") != null) model.getBoneOrNull("Head").setHidden(slot != EquipmentSlot.HEAD);
        if (model.getBoneOrNull("Body") != null) model.getBoneOrNull("Body").setHidden(slot != EquipmentSlot.CHEST);

        if (model.getBoneOrNull("RightArm") != null) model.getBoneOrNull("RightArm").setHidden(slot != EquipmentSlot.CHEST);
        if (model.getBoneOrNull("LeftArm") != null) model.getBoneOrNull("LeftArm").setHidden(slot != EquipmentSlot.CHEST);

        // FEET reuses the leg bones, since the bone provider returns no boot bones.
        boolean legs = slot == EquipmentSlot.LEGS || slot == EquipmentSlot.FEET;
        if (model.getBoneOrNull("RightLeg") != null) model.getBoneOrNull("RightLeg").setHidden(!legs);
        if (model.getBoneOrNull("LeftLeg") != null) model.getBoneOrNull("LeftLeg").setHidden(!legs);
    }
}
