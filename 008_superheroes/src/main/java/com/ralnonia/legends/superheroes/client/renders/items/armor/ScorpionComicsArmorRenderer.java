/*
 * Renders a Scorpion suit model whose texture depends on the entity, the client skin-type setting
 * and whether the helmet toggle ability is active, passing through IronManShinyArmorModelRenderer
 * for shiny tinting. Each frame the prerender hook shows every limb bone, limits them to the slot
 * saved by prepForRender, then applies one of two first-person modes. The tail-only mode hides
 * every limb while keeping Body's children visible, and the arm mode keeps only the marked arm.
 * The marks and slot are static and shared by all instances; prepForRender clears both marks, so
 * they must be set after it, and clearFirstPersonMarks wipes them along with the slot.
 */
package com.ralnonia.legends.superheroes.client.renders.items.armor;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.superheroes.client.animation.items.armor.ScorpionArmorAnimator;
import com.ralnonia.legends.utils.EntityHelper;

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
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public class ScorpionComicsArmorRenderer extends AzArmorRenderer {

    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes",
            "geo/suits/scorpion/scorpion.geo.json");
    private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes",
            "textures/suits/scorpion/comics.png");
    private static final ResourceLocation TEX_SKINLESS = ResourceLocation.fromNamespaceAndPath(
            "legends_superheroes",
            "textures/suits/scorpion/comics_skinless.png");
    private static final ResourceLocation TEX_HELMETLESS = ResourceLocation.fromNamespaceAndPath(
            "legends_superheroes",
            "textures/suits/scorpion/comics_helmetless.png");
    private static final ResourceLocation TEX_HELMETLESS_SKINLESS = ResourceLocation.fromNamespaceAndPath(
            "legends_superheroes",
            "textures/suits/scorpion/comics_helmetless_skinless.png");

    /**
     * Cleared by prepForRender and clearFirstPersonMarks; when both are set, firstPerson uses the
     * tail-only mode.
     */
    private static boolean renderFirstPerson = false;
    private static boolean renderFirstPersonTailOnly = false;
    private static HumanoidArm arm = null;
    private static EquipmentSlot currentSlot = null;

    @Override
    public void prepForRender(@Nullable Entity entity, ItemStack stack, @Nullable EquipmentSlot slot,
                              @Nullable HumanoidModel<?> baseModel) {
        super.prepForRender(entity, stack, slot, baseModel);
        renderFirstPerson = false;
        renderFirstPersonTailOnly = false;
        currentSlot = slot;
    }

    public static void markFirstPerson(HumanoidArm hand) {
        renderFirstPerson = true;
        arm = hand;
    }

    public static void markFirstPersonTailOnly() {
        renderFirstPersonTailOnly = true;
    }

    /**
     * Also clears currentSlot and arm, so a render after this call skips slot filtering until
     * prepForRender saves a slot again.
     */
    public static void clearFirstPersonMarks() {
        renderFirstPerson = false;
        renderFirstPersonTailOnly = false;
        arm = null;
        currentSlot = null;
    }

    public ScorpionComicsArmorRenderer() {
        super(
                AzArmorRendererConfig
                        .builder((entity, itemStack) -> GEO, ScorpionComicsArmorRenderer::getTextureLocation)
                        .setAnimatorProvider(ScorpionArmorAnimator::new)
                        .setModelRenderer((pipeline, renderLayers) -> new IronManShinyArmorModelRenderer((AzArmorRendererPipeline) (Object) pipeline,
                                renderLayers))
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
                        .setPrerenderEntry(ScorpionComicsArmorRenderer::firstPerson)
                        .setRenderType((entity, itemStack) -> RenderType
                                .m_110458_(getTextureLocation(entity, itemStack)))
                        .build());
    }

    /**
     * An ArmorStand always gets TEX_SKINLESS, whatever the setting or ability. A Player with
     * TOGGLE_HELMET active gets TEX_HELMETLESS_SKINLESS when the skin type is PLAYER and
     * TEX_HELMETLESS otherwise. A null or non-player entity is never helmetless, so it gets
     * TEX_SKINLESS or TEX by the setting alone.
     */
    private static ResourceLocation getTextureLocation(@Nullable Entity entity, ItemStack itemStack) {
        if (entity instanceof ArmorStand) {
            return TEX_SKINLESS;
        }

        boolean skinless = LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name());
        boolean helmetless = entity instanceof Player player && EntityHelper.checkAbilityActive(player,
                LegendsAbilities.TOGGLE_HELMET.get());

        if (helmetless) {
            return skinless ? TEX_HELMETLESS_SKINLESS : TEX_HELMETLESS;
        } else {
            return skinless ? TEX_SKINLESS : TEX;
        }
    }

    /**
     * The reset and slot filter run first, so the first-person modes work on the slot result: they
     * hide bones, or in the arm case override an arm's flag. Example: with
     * markFirstPerson(HumanoidArm.RIGHT) only RightArm stays shown; with markFirstPersonTailOnly
     * every limb is hidden and only Body's children remain.
     */
    private static AzRendererPipelineContext<UUID, ItemStack> firstPerson(
            AzRendererPipelineContext<UUID, ItemStack> it) {
        resetBoneVisibility(it.bakedModel());
        applySlotVisibility(it.bakedModel(), currentSlot);

        if (renderFirstPersonTailOnly) {
            hideBone(it.bakedModel(), "Head");
            hideBodyCubesOnly(it.bakedModel());
            hideBone(it.bakedModel(), "RightArm");
            hideBone(it.bakedModel(), "LeftArm");
            hideBone(it.bakedModel(), "RightLeg");
            hideBone(it.bakedModel(), "LeftLeg");
        } else if (renderFirstPerson) {
            hideBone(it.bakedModel(), "Head");
            hideBone(it.bakedModel(), "Body");
            // Passing arm != side shows the marked arm even when the slot filter hid it; with arm
            // null, both arms are hidden.
            setBoneHidden(it.bakedModel(), "RightArm", arm != HumanoidArm.RIGHT);
            setBoneHidden(it.bakedModel(), "LeftArm", arm != HumanoidArm.LEFT);
            hideBone(it.bakedModel(), "RightLeg");
            hideBone(it.bakedModel(), "LeftLeg");

        }
        return it;
    }

    /**
     * Uses showBone, which clears both the bone's own hidden flag and its children flag, so each
     * frame starts fully shown whatever the previous frame's mode left behind.
     */
    private static void resetBoneVisibility(@Nullable AzBakedModel model) {
        if (model == null) {
            return;
        }
        showBone(model, "Head");
        showBone(model, "Body");
        showBone(model, "RightArm");
        showBone(model, "LeftArm");
        showBone(model, "RightLeg");
        showBone(model, "LeftLeg");
    }

    /**
     * CHEST shows Body and both arms, HEAD shows only Head, LEGS or FEET show only the legs, and
     * any other slot shows none of the six; a null slot leaves the reset result.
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
        boolean showLegs = slot == EquipmentSlot.LEGS || slot == EquipmentSlot.FEET;
        if (model.getBoneOrNull("RightLeg") != null) {
            model.getBoneOrNull("RightLeg").setHidden(!showLegs);
        }
        if (model.getBoneOrNull("LeftLeg") != null) {
            model.getBoneOrNull("LeftLeg").setHidden(!showLegs);
        }
    }

    /**
     * A null model or missing bone is a no-op; it also clears the children flag, which hideBone
     * and setBoneHidden never touch.
     */
    private static void showBone(@Nullable AzBakedModel model, String boneName) {
        if (model == null) {
            return;
        }
        AzBone bone = model.getBoneOrNull(boneName);
        if (bone != null) {
            bone.setHidden(false);
            bone.setChildrenHidden(false);
        }
    }

    /**
     * Sets only the bone's own flag and leaves its children flag as it was.
     */
    private static void hideBone(@Nullable AzBakedModel model, String boneName) {
        if (model == null) {
            return;
        }
        AzBone bone = model.getBoneOrNull(boneName);
        if (bone != null) {
            bone.setHidden(true);
        }
    }

    /**
     * Same null handling as hideBone, but takes the flag so a bone can be shown or hidden by a
     * condition.
     */
    private static void setBoneHidden(@Nullable AzBakedModel model, String boneName, boolean hidden) {
        if (model == null) {
            return;
        }
        AzBone bone = model.getBoneOrNull(boneName);
        if (bone != null) {
            bone.setHidden(hidden);
        }
    }

    // Hides the body's own cubes while keeping its child bones (such as the tail) visible
    private static void hideBodyCubesOnly(@Nullable AzBakedModel model) {
        if (model == null) {
            return;
        }
        AzBone body = model.getBoneOrNull("Body");
        if (body != null) {
            body.setHidden(true);
            body.setChildrenHidden(false);
        }
    }
}
