/*
 * Renders the comics-style Iron Man suit as AzureLib armor. It uses a fixed geometry file, a
 * texture chosen from the client skin-type setting, its own animator and the shared shiny model
 * renderer. Before each draw, a prerender hook makes the six body bones visible, then hides the
 * bones not covered by the slot recorded in the latest prepForRender call. If markFirstPerson was
 * called after that prepForRender, the hook shows only the chosen arm. The slot, flag and arm are
 * static fields shared by every instance, so call order decides what is drawn. A further check on
 * the rendered entity and a client option copies arm visibility from the base humanoid model and
 * hides Body.
 */
package com.ralnonia.legends.superheroes.client.renders.items.armor;

import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.superheroes.client.animation.items.armor.IronManArmorAnimator;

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

/**
 * All per-model behaviour comes from the config built in the constructor; prepForRender is
 * overridden only to record the slot and clear the first-person flag.
 */
public class IronManComicsArmorRenderer extends AzArmorRenderer {

    /**
     * The bone provider and the visibility helpers look up the bones Head, Body, RightArm,
     * LeftArm, RightLeg and LeftLeg in this geometry.
     */
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/item/ironman/comics.geo.json");
    /**
     * Texture used when the configured skin-type string is anything other than the PLAYER
     * constant's name.
     */
    private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/suits/iron_man/comics.png");
    /**
     * Texture used when the configured skin-type string equals SuitSkinType.PLAYER's name.
     */
    private static final ResourceLocation TEX_SKINLESS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/suits/iron_man/comics_skinless.png");

    /**
     * Static, so shared by every instance of this renderer; markFirstPerson sets it and each
     * prepForRender call clears it.
     */
    private static boolean renderFirstPerson;
    /**
     * The arm to keep visible in first-person mode; it is read only while renderFirstPerson is
     * true and stays null until markFirstPerson is first called.
     */
    private static HumanoidArm arm;
    /**
     * The slot from the latest prepForRender call, read later by firstPerson to pick the bones of
     * the piece being drawn; a null slot makes applySlotVisibility do nothing.
     */
    private static EquipmentSlot currentSlot;

    /**
     * Runs the parent preparation first, then clears the first-person flag so that an earlier mark
     * does not carry over; to get the single-arm view, a caller must call markFirstPerson after
     * this.
     */
    @Override
    public void prepForRender(@Nullable Entity entity, ItemStack stack, @Nullable EquipmentSlot slot, @Nullable HumanoidModel<?> baseModel) {
        super.prepForRender(entity, stack, slot, baseModel);
        renderFirstPerson = false;
        currentSlot = slot;
    }

    /**
     * Puts the next prerender pass into single-arm mode for the given arm; the mode lasts until
     * the next prepForRender call.
     */
    public static void markFirstPerson(HumanoidArm arm) {
        IronManComicsArmorRenderer.renderFirstPerson = true;
        IronManComicsArmorRenderer.arm = arm;
    }

    /**
     * The geometry and texture suppliers ignore their entity and stack. The render type is built
     * by RenderType.m_110458_ from the same getTextureLocation call, so a change to the skin
     * setting switches texture and render type together.
     */
    public IronManComicsArmorRenderer() {
        super(
                AzArmorRendererConfig.builder((entity, itemStack) -> GEO, (entity, itemStack) -> getTextureLocation())
                        .setAnimatorProvider(IronManArmorAnimator::new)
                        .setModelRenderer((pipeline, renderLayers) -> new IronManShinyArmorModelRenderer((AzArmorRendererPipeline) (Object) pipeline, renderLayers))
                        .setPrerenderEntry(context -> {
                            // Slot and first-person visibility are applied first, so the checks
                            // below can override them for the matching entity.
                            context = firstPerson(context);
                            // Compares the rendered entity by reference with the f_91074_ field of
                            // the instance from Minecraft.m_91087_(); any other entity keeps the
                            // visibility that firstPerson set.
                            if(context.currentEntity() == Minecraft.m_91087_().f_91074_) {
                                if(Minecraft.m_91087_().f_91066_.m_92176_().m_90612_()) {
                                    // The cast through Object satisfies the compiler; at runtime
                                    // it is a checked cast that throws ClassCastException if the
                                    // context has another type.
                                    AzArmorRendererPipelineContext ctx = (AzArmorRendererPipelineContext) (Object) context;
                                    // Each armor arm is hidden exactly when the matching part of
                                    // the base humanoid model has its f_104207_ flag false, so the
                                    // armor arm follows the base arm.
                                    context.bakedModel().getBoneOrNull("RightArm").setHidden(!ctx.baseModel().f_102811_.f_104207_);
                                    context.bakedModel().getBoneOrNull("LeftArm").setHidden(!ctx.baseModel().f_102812_.f_104207_);
                                    // In this branch Body is hidden whatever the slot, even for a
                                    // CHEST piece that applySlotVisibility has just shown.
                                    context.bakedModel().getBoneOrNull("Body").setHidden(true);
                                }
                            }
                            return context;
                        })
                        .setBoneProvider(
                                new AzArmorBoneProvider() {
                                    // orElseThrow throws NoSuchElementException when the geometry
                                    // lacks the named bone, so a renamed bone in the geo file
                                    // makes this renderer fail.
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

                                    // No boot or waist bones are supplied, which is why
                                    // applySlotVisibility shows the leg bones for FEET as well as
                                    // for LEGS.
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
                        .setRenderType((entity, itemstack) -> RenderType.m_110458_(getTextureLocation()))
                        .build()
        );
    }

    /**
     * The order matters: reset shows all six bones, the slot pass hides the ones the piece does
     * not cover, and the first-person pass overrides both. For example, slot CHEST with no mark
     * leaves Head and both legs hidden and Body and both arms visible; after
     * markFirstPerson(RIGHT), only RightArm is visible, whatever the slot.
     */
    private static AzRendererPipelineContext<UUID, ItemStack> firstPerson(AzRendererPipelineContext<UUID, ItemStack> context) {
        resetBoneVisibility(context.bakedModel());
        applySlotVisibility(context.bakedModel(), currentSlot);
        // These lookups have no null checks, so this branch needs all six bones in the geometry,
        // as the bone provider already does.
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
     * The helpers only ever set hidden flags, so without this reset a bone hidden for one slot
     * would stay hidden for the next piece; a null model or a missing bone is skipped.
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
     * With a null slot, the all-visible state from the reset stays. Head shows only for HEAD, Body
     * and both arms only for CHEST, and both legs for LEGS or FEET; for example, slot FEET hides
     * Head, Body and arms and shows RightLeg and LeftLeg.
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
     * Reads the config on every call, so the texture follows the setting without rebuilding the
     * renderer; a value of exactly "PLAYER" picks the skinless texture, and any other string picks
     * the normal one.
     */
    private static ResourceLocation getTextureLocation() {
        return SuitSkinType.PLAYER.name().equals(LegendsClientConfig.SKIN_TYPE.get())
                ? TEX_SKINLESS : TEX;
    }
}
