/*
 * Renders the Mark 3 Iron Man suit as AzureLib armor from its own geometry and animator, with a
 * texture picked from the client skin-type setting, drawn through the shared shiny model renderer.
 * The prerender hook firstPerson resets the six body bones to visible and hides those outside the
 * slot recorded by the latest prepForRender call. After markFirstPerson, the hook keeps only the
 * chosen arm visible. Because the slot, flag and arm are static and shared by all instances, the
 * single-arm view works only when markFirstPerson is called after prepForRender.
 */
package com.ralnonia.legends.superheroes.client.renders.items.armor;

import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.superheroes.client.animation.items.armor.IronManMark3ArmorAnimator;

import java.util.UUID;

import mod.azure.azurelib.model.AzBakedModel;
import mod.azure.azurelib.model.AzBone;
import mod.azure.azurelib.render.AzRendererPipelineContext;
import mod.azure.azurelib.render.armor.AzArmorRenderer;
import mod.azure.azurelib.render.armor.AzArmorRendererConfig;
import mod.azure.azurelib.render.armor.AzArmorRendererPipeline;
import mod.azure.azurelib.render.armor.bone.AzArmorBoneProvider;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

/**
 * Per-model behaviour lives in the config passed to super; prepForRender is overridden only to
 * store the slot and clear the first-person flag.
 */
public class IronManMark3ArmorRenderer extends AzArmorRenderer {

    /**
     * The geometry must contain the bones Head, Body, RightArm, LeftArm, RightLeg and LeftLeg,
     * which the bone provider and helpers look up by name.
     */
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/item/ironman/mark3.geo.json");
    /**
     * Returned by getTextureLocation for any skin-type setting other than the PLAYER constant's
     * name.
     */
    private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/suits/iron_man_mark3/mark3.png");
    /**
     * Returned by getTextureLocation when the skin-type setting matches SuitSkinType.PLAYER's
     * name.
     */
    private static final ResourceLocation TEX_SKINLESS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/suits/iron_man_mark3/mark3_skinless.png");

    /**
     * Static state shared by every instance: markFirstPerson sets it and prepForRender clears it.
     */
    private static boolean renderFirstPerson;
    /**
     * Only consulted when renderFirstPerson is true; it remains null until markFirstPerson is
     * first called.
     */
    private static HumanoidArm arm;
    /**
     * The slot passed to the most recent prepForRender, used by firstPerson to decide which bones
     * the piece covers; a null value leaves the slot pass out.
     */
    private static EquipmentSlot currentSlot;

    /**
     * Because the flag is cleared here after the parent preparation, a mark made before this call
     * is lost and must be repeated afterwards.
     */
    @Override
    public void prepForRender(@Nullable Entity entity, ItemStack stack, @Nullable EquipmentSlot slot, @Nullable HumanoidModel<?> baseModel) {
        super.prepForRender(entity, stack, slot, baseModel);
        renderFirstPerson = false;
        currentSlot = slot;
    }

    /**
     * Applies to the prerender pass that follows and stays active until the next prepForRender.
     */
    public static void markFirstPerson(HumanoidArm arm) {
        IronManMark3ArmorRenderer.renderFirstPerson = true;
        IronManMark3ArmorRenderer.arm = arm;
    }

    /**
     * The texture supplier and the render type from RenderType.m_110458_ share getTextureLocation,
     * so both switch together when the skin setting changes; the entity and stack arguments are
     * unused by the suppliers.
     */
    public IronManMark3ArmorRenderer() {
        super(
                AzArmorRendererConfig.builder((entity, itemStack) -> GEO, (entity, itemStack) -> getTextureLocation())
                        .setAnimatorProvider(IronManMark3ArmorAnimator::new)
                        .setModelRenderer((pipeline, renderLayers) -> new IronManShinyArmorModelRenderer((AzArmorRendererPipeline) (Object) pipeline, renderLayers))
                        .setBoneProvider(
                                new AzArmorBoneProvider() {
                                    // orElseThrow makes each getter throw NoSuchElementException
                                    // when the named bone is absent from the geometry.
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

                                    // With no boot or waist bones, the leg bones carry feet armor,
                                    // which is why applySlotVisibility shows them for FEET.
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
                                }
                        )
                        .setPrerenderEntry(IronManMark3ArmorRenderer::firstPerson)
                        .setRenderType((entity, itemstack) -> RenderType.m_110458_(getTextureLocation()))
                        .build()
        );
    }

    /**
     * Passes run in order, each overriding the last: reset, then slot, then first-person. For
     * example, slot CHEST unmarked leaves Body and both arms visible; after
     * markFirstPerson(RIGHT), only RightArm is shown whatever the slot.
     */
    private static AzRendererPipelineContext<UUID, ItemStack> firstPerson(AzRendererPipelineContext<UUID, ItemStack> context) {
        resetBoneVisibility(context.bakedModel());
        applySlotVisibility(context.bakedModel(), currentSlot);
        // These lookups skip the null checks the helpers use, so this branch requires all six
        // bones to exist.
        if (renderFirstPerson) {
            context.bakedModel().getBoneOrNull("Head").setHidden(true);
            context.bakedModel().getBoneOrNull("Body").setHidden(true);
            context.bakedModel().getBoneOrNull("RightArm").setHidden(arm != HumanoidArm.RIGHT);
            context.bakedModel().getBoneOrNull("LeftArm").setHidden(arm != HumanoidArm.LEFT);
            context.bakedModel().getBoneOrNull("RightLeg").setHidden(true);
            context.bakedModel().getBoneOrNull("LeftLeg").setHidden(true);
        }
        return context;
    }

    /**
     * Nothing else clears hidden flags, so this reset keeps a bone hidden for one slot from
     * staying hidden for the next; a null model or an absent bone is passed over.
     */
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
     * Slot HEAD keeps Head, CHEST keeps Body and both arms, and LEGS or FEET keep both legs; for
     * example, CHEST hides Head, RightLeg and LeftLeg. A null model or slot returns before any
     * change.
     */
    private static void applySlotVisibility(@Nullable AzBakedModel model, @Nullable EquipmentSlot slot) {
        if (model == null || slot == null) return;
        if (model.getBoneOrNull("Head") != null)
            model.getBoneOrNull("Head").setHidden(slot != EquipmentSlot.HEAD);
        if (model.getBoneOrNull("Body") != null)
            model.getBoneOrNull("Body").setHidden(slot != EquipmentSlot.CHEST);
        if (model.getBoneOrNull("RightArm") != null)
            model.getBoneOrNull("RightArm").setHidden(slot != EquipmentSlot.CHEST);
        if (model.getBoneOrNull("LeftArm") != null)
            model.getBoneOrNull("LeftArm").setHidden(slot != EquipmentSlot.CHEST);
        boolean showLegs = slot == EquipmentSlot.LEGS || slot == EquipmentSlot.FEET;
        if (model.getBoneOrNull("RightLeg") != null)
            model.getBoneOrNull("RightLeg").setHidden(!showLegs);
        if (model.getBoneOrNull("LeftLeg") != null)
            model.getBoneOrNull("LeftLeg").setHidden(!showLegs);
    }

    /**
     * The config is read on every call, so a changed setting applies on the next render; only the
     * exact string "PLAYER" selects the skinless texture.
     */
    private static ResourceLocation getTextureLocation() {
        return SuitSkinType.PLAYER.name().equals(LegendsClientConfig.SKIN_TYPE.get())
                ? TEX_SKINLESS : TEX;
    }
}
