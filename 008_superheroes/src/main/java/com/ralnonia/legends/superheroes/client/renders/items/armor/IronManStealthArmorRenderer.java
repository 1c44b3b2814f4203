/*
 * Renders a stealth Iron Man armor model from a fixed geometry and one of two textures chosen by
 * the client skin-type setting, tinting it through IronManShinyArmorModelRenderer when the stack
 * is shiny. Bone visibility is rebuilt in a prerender hook each frame: every limb bone is shown,
 * then limited to the slot saved by prepForRender, then, if markFirstPerson was called, cut down
 * to the marked arm. The flag, arm and slot are static and shared by all instances, and
 * prepForRender clears the flag, so markFirstPerson must be called after it and before rendering.
 */
package com.ralnonia.legends.superheroes.client.renders.items.armor;

import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.superheroes.client.animation.items.armor.IronManStealthArmorAnimator;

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

public class IronManStealthArmorRenderer extends AzArmorRenderer {
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/item/ironman/stealth_comics.geo.json");
    private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/suits/iron_man_stealth/stealth.png");
    private static final ResourceLocation TEX_SKINLESS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/suits/iron_man_stealth/stealth_skinless.png");

    /**
     * Set by markFirstPerson and cleared by every prepForRender, so it only affects the render
     * that follows the latest mark.
     */
    private static boolean renderFirstPerson = false;
    /**
     * Only read while renderFirstPerson is true; prepForRender leaves it unchanged.
     */
    private static HumanoidArm arm = null;
    /**
     * Saved by prepForRender for firstPerson; when null, slot filtering is skipped.
     */
    private static EquipmentSlot currentSlot = null;

    @Override
    public void prepForRender(@Nullable Entity entity, ItemStack stack, @Nullable EquipmentSlot slot, @Nullable HumanoidModel<?> baseModel) {
        super.prepForRender(entity, stack, slot, baseModel);
        renderFirstPerson = false;
        currentSlot = slot;
    }

    public static void markFirstPerson(HumanoidArm hand) {
        renderFirstPerson = true;
        arm = hand;
    }

    public IronManStealthArmorRenderer() {
        super(
                AzArmorRendererConfig.builder((entity, itemStack) -> GEO, (entity, itemStack) -> getTextureLocation())
                        .setAnimatorProvider(IronManStealthArmorAnimator::new)
                        .setModelRenderer((pipeline, renderLayers) -> new IronManShinyArmorModelRenderer((AzArmorRendererPipeline) (Object) pipeline, renderLayers))
                        .setPrerenderEntry(it -> {
                            // Slot and first-person visibility are set first so that the check
                            // below can override them.
                            firstPerson(it);
                            // When the rendered entity is Minecraft.m_91087_().f_91074_ and the
                            // m_92176_().m_90612_() check passes, each arm bone copies the
                            // f_104207_ flag of the base model's f_102811_ or f_102812_ part, and
                            // Body is always hidden; this replaces firstPerson's result for those
                            // three bones only.
                            if (it.currentEntity() == Minecraft.m_91087_().f_91074_ && Minecraft.m_91087_().f_91066_.m_92176_().m_90612_()) {
                                // The double cast through Object compiles even though the static
                                // types are unrelated, and it exposes baseModel.
                                AzArmorRendererPipelineContext ctx = (AzArmorRendererPipelineContext) (Object) it;
                                it.bakedModel().getBoneOrNull("RightArm").setHidden(!ctx.baseModel().f_102811_.f_104207_);
                                it.bakedModel().getBoneOrNull("LeftArm").setHidden(!ctx.baseModel().f_102812_.f_104207_);
                                it.bakedModel().getBoneOrNull("Body").setHidden(true);
                            }
                            return it;
                        })
                        .setBoneProvider(new AzArmorBoneProvider() {
                            public @Nullable AzBone getHeadBone(AzBakedModel bakedModel) {
                                return bakedModel.getBone("Head").orElseThrow();
                            }

                            public @Nullable AzBone getBodyBone(AzBakedModel bakedModel) {
                                return bakedModel.getBone("Body").orElseThrow();
                            }

                            public @Nullable AzBone getRightArmBone(AzBakedModel bakedModel) {
                                return bakedModel.getBone("RightArm").orElseThrow();
                            }

                            public @Nullable AzBone getLeftArmBone(AzBakedModel bakedModel) {
                                return bakedModel.getBone("LeftArm").orElseThrow();
                            }

                            public @Nullable AzBone getRightLegBone(AzBakedModel bakedModel) {
                                return bakedModel.getBone("RightLeg").orElseThrow();
                            }

                            public @Nullable AzBone getLeftLegBone(AzBakedModel bakedModel) {
                                return bakedModel.getBone("LeftLeg").orElseThrow();
                            }

                            public @Nullable AzBone getRightBootBone(AzBakedModel bakedModel) {
                                return null;
                            }

                            public @Nullable AzBone getLeftBootBone(AzBakedModel bakedModel) {
                                return null;
                            }

                            public @Nullable AzBone getWaistBone(AzBakedModel bakedModel) {
                                return null;
                            }
                        })
                        .setRenderType((entity, itemstack) -> RenderType.m_110458_(getTextureLocation()))
                        .build()
        );
    }

    /**
     * Runs reset, slot filter and first-person cut in that order, so each frame starts from a
     * fully shown model instead of the previous frame's flags. Example: after
     * markFirstPerson(HumanoidArm.LEFT) with saved slot HEAD, the slot pass hides LeftArm, but the
     * cut sets it to hidden = (LEFT != LEFT) = false, so only LeftArm is shown.
     */
    private static AzRendererPipelineContext<UUID, ItemStack> firstPerson(AzRendererPipelineContext<UUID, ItemStack> it) {
        resetBoneVisibility(it.bakedModel());
        applySlotVisibility(it.bakedModel(), currentSlot);

        if (renderFirstPerson) {
            it.bakedModel().getBoneOrNull("Head").setHidden(true);
            it.bakedModel().getBoneOrNull("Body").setHidden(true);
            it.bakedModel().getBoneOrNull("RightArm").setHidden(arm != HumanoidArm.RIGHT);
            it.bakedModel().getBoneOrNull("LeftArm").setHidden(arm != HumanoidArm.LEFT);
            it.bakedModel().getBoneOrNull("RightLeg").setHidden(true);
            it.bakedModel().getBoneOrNull("LeftLeg").setHidden(true);
        }
        return it;
    }

    /**
     * A null model is ignored and missing bones are skipped one by one; only each bone's own
     * hidden flag is reset.
     */
    private static void resetBoneVisibility(@Nullable AzBakedModel model) {
        if (model == null) {
            return;
        }
        if (model.getBoneOrNull("Head") != null) {
            model.getBoneOrNull("Head").setHidden(false);
        }
        if (model.getBoneOrNull("Body") != null) {
            model.getBoneOrNull("Body").setHidden(false);
        }
        if (model.getBoneOrNull("RightArm") != null) {
            model.getBoneOrNull("RightArm").setHidden(false);
        }
        if (model.getBoneOrNull("LeftArm") != null) {
            model.getBoneOrNull("LeftArm").setHidden(false);
        }
        if (model.getBoneOrNull("RightLeg") != null) {
            model.getBoneOrNull("RightLeg").setHidden(false);
        }
        if (model.getBoneOrNull("LeftLeg") != null) {
            model.getBoneOrNull("LeftLeg").setHidden(false);
        }
    }

    /**
     * Example: CHEST shows Body and both arms and hides Head and the legs; HEAD shows only Head;
     * LEGS or FEET show only the two legs; any other slot hides all six. A null slot leaves every
     * bone shown, as reset.
     */
    private static void applySlotVisibility(@Nullable AzBakedModel model, @Nullable EquipmentSlot slot) {
        if (model == null || slot == null) {
            return;
        }
        if (model.getBoneOrNull("Head") != null) {
            model.getBoneOrNull("Head").setHidden(slot != EquipmentSlot.HEAD);
        }
        if (model.getBoneOrNull("Body") != null) {
            model.getBoneOrNull("Body").setHidden(slot != EquipmentSlot.CHEST);
        }
        if (model.getBoneOrNull("RightArm") != null) {
            model.getBoneOrNull("RightArm").setHidden(slot != EquipmentSlot.CHEST);
        }
        if (model.getBoneOrNull("LeftArm") != null) {
            model.getBoneOrNull("LeftArm").setHidden(slot != EquipmentSlot.CHEST);
        }
        // FEET and LEGS both map to the leg bones; the bone provider supplies no boot bone.
        boolean showLegs = slot == EquipmentSlot.LEGS || slot == EquipmentSlot.FEET;
        if (model.getBoneOrNull("RightLeg") != null) {
            model.getBoneOrNull("RightLeg").setHidden(!showLegs);
        }
        if (model.getBoneOrNull("LeftLeg") != null) {
            model.getBoneOrNull("LeftLeg").setHidden(!showLegs);
        }
    }

    private static ResourceLocation getTextureLocation() {
        // The setting is compared as a string with the PLAYER constant's name, so only that exact
        // text selects the skinless texture; any other value gives the default one.
        return SuitSkinType.PLAYER.name().equals(LegendsClientConfig.SKIN_TYPE.get()) ? TEX_SKINLESS : TEX;
    }
}
