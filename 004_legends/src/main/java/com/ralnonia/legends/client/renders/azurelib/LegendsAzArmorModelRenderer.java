/*
 * Extends the AzureLib armor renderer for display and portrait entities. render hides the armor
 * when m_20145_ is true on non-mannequins, sets the overlay, and may swap the texture for a
 * portrait or battle-damage variant. renderRecursively skips detached bones and moves mannequin
 * bones by per-part offsets held in persistent data. Every change to the shared context or to a
 * bone is undone in a finally block.
 */
package com.ralnonia.legends.client.renders.azurelib;

import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.effects.BattleDamageTextures;
import com.ralnonia.legends.client.effects.DetachedParts;
import com.ralnonia.legends.client.renders.PortraitTextures;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.util.UUID;

import mod.azure.azurelib.model.AzBone;
import mod.azure.azurelib.render.AzLayerRenderer;
import mod.azure.azurelib.render.AzRendererPipelineContext;
import mod.azure.azurelib.render.armor.AzArmorModelRenderer;
import mod.azure.azurelib.render.armor.AzArmorRendererPipeline;
import mod.azure.azurelib.render.armor.bone.AzArmorBoneContext;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class LegendsAzArmorModelRenderer extends AzArmorModelRenderer {
    public LegendsAzArmorModelRenderer(AzArmorRendererPipeline armorRendererPipeline, AzLayerRenderer<UUID, ItemStack> layerRenderer) {
        super(armorRendererPipeline, layerRenderer);
    }

    @Override
    public void render(AzRendererPipelineContext<UUID, ItemStack> context, boolean isReRender) {
        Entity entity = context.currentEntity();
        if (entity != null) {
            // When m_20145_ is true, nothing is drawn unless the entity carries the
            // LegendsDisplayMannequin flag.
            if (entity.m_20145_() && !entity.getPersistentData().m_128471_("LegendsDisplayMannequin")) return;

            // Both branches set the overlay, so each render starts from a known value: 3 while
            // f_20916_ or f_20919_ is positive, and the default overlay otherwise.
            if (entity instanceof LivingEntity living && (living.f_20916_ > 0 || living.f_20919_ > 0)) {
                context.setPackedOverlay(3);
            } else {
                context.setPackedOverlay(OverlayTexture.f_118083_);
            }
        }

        RenderType originalType = context.renderType();
        VertexConsumer originalConsumer = context.vertexConsumer();
        // The swap happens only on the first pass, for a LegendsArmorItem worn by a living entity,
        // and only when it is a portrait or the suit reports battle damage for that slot.
        if (!isReRender
                && entity instanceof LivingEntity living
                && context.animatable().m_41720_() instanceof LegendsArmorItem armor
                && (entity.getPersistentData().m_128471_("LegendsGuildPortrait")
                        || armor.getSuit().showsBattleDamageOnSlot(living, armor.m_40402_()))) {
            ResourceLocation base = armorRendererPipeline.config()
                    .textureLocation(entity, context.animatable());
            // Portraits take the painted or skinless variant; other entities take the
            // battle-damage texture.
            ResourceLocation damaged = entity.getPersistentData().m_128471_("LegendsGuildPortrait")
                    ? PortraitTextures.select(entity, base)
                    : BattleDamageTextures.get(entity, armor.getSuit(), base);
            // A new render type and buffer are made only when the texture actually changed. Shiny
            // armor keeps its shiny render type.
            if (damaged != null && !damaged.equals(base)) {
                RenderType type = LegendsArmorItem.isShiny(context.animatable())
                        ? LegendsRenderTypes.getShiny(damaged)
                        : RenderType.m_110473_(damaged);
                context.setRenderType(type);
                context.setVertexConsumer(context.multiBufferSource().m_6299_(type));
            }
        }
        // The original type and consumer are restored even if rendering throws, so later users of
        // the context are not left on the swapped texture.
        try {
            super.render(context, isReRender);
        } finally {
            context.setRenderType(originalType);
            context.setVertexConsumer(originalConsumer);
        }
    }

    @Override
    public void renderRecursively(AzRendererPipelineContext<UUID, ItemStack> context, AzBone bone, boolean isReRender) {
        Entity entity = context.currentEntity();
        // Returning here also skips the bone's children, because they are drawn through this
        // recursion.
        if (entity instanceof LivingEntity living && DetachedParts.hiddenArmor(living, bone, armorRendererPipeline.context().boneContext())) return;
        // -1 means the entity is not a mannequin or the bone has no mapped part, so the bone
        // renders unmoved.
        int displayPart = getDisplayPart(entity, bone);
        if (displayPart < 0) {
            super.renderRecursively(context, bone, isReRender);
            return;
        }

        float originalX = bone.getPosX();
        float originalY = bone.getPosY();
        float originalZ = bone.getPosZ();
        // Offsets are integers keyed by part and axis. For example, the Y offset of part 2 is read
        // from "LegendsDisplayPart21".
        int offsetX = entity.getPersistentData().m_128451_("LegendsDisplayPart" + displayPart + "0");
        int offsetY = entity.getPersistentData().m_128451_("LegendsDisplayPart" + displayPart + "1");
        int offsetZ = entity.getPersistentData().m_128451_("LegendsDisplayPart" + displayPart + "2");

        // X is subtracted while Y and Z are added.
        float adjustedX = originalX - offsetX;
        float adjustedY = originalY + offsetY;
        float adjustedZ = originalZ + offsetZ;
        if (entity.getPersistentData().m_128471_("LegendsGuildPortrait")) {
            // Shift the bone from the model part's pivot to the player model's default pivot
            HumanoidModel<?> model = armorRendererPipeline.context().baseModel();
            ModelPart part = switch (displayPart) {
                case 0 -> model.f_102808_;
                case 1 -> model.f_102810_;
                case 2 -> model.f_102811_;
                case 3 -> model.f_102812_;
                case 4 -> model.f_102813_;
                case 5 -> model.f_102814_;
                // Cannot be reached, since getDisplayPart returns only -1 to 5 and -1 has already
                // returned.
                default -> throw new IllegalStateException("Unknown armor part: " + displayPart);
            };
            float playerX = switch (displayPart) {
                case 2 -> -5f;
                case 3 -> 5f;
                case 4 -> -1.9f;
                case 5 -> 1.9f;
                default -> 0;
            };
            float playerY = switch (displayPart) {
                case 2, 3 -> entity.getPersistentData().m_128471_("LegendsPortraitSlim") ? 2.5f : 2f;
                case 4, 5 -> 12;
                default -> 0;
            };
            // For part 4 with a pivot x of -2, X gains -1.9 - (-2) = 0.1. With a pivot y of 12, Y
            // gains 12 - 12 = 0.
            adjustedX += playerX - part.f_104200_;
            adjustedY += part.f_104201_ - playerY;
            adjustedZ -= part.f_104202_;
        } else if (entity.getPersistentData().m_128471_("LegendsDisplaySteve")) {
            adjustedY += displayPart == 0 ? 1.14f : 0.14f;
            if (displayPart == 4) adjustedX -= 0.1f;
            if (displayPart == 5) adjustedX += 0.1f;
        }
        // The bone's stored position is restored afterwards, so offsets do not build up from frame
        // to frame.
        bone.updatePosition(adjustedX, adjustedY, adjustedZ);
        try {
            super.renderRecursively(context, bone, isReRender);
        } finally {
            bone.updatePosition(originalX, originalY, originalZ);
        }
    }

    /**
     * Maps armor bones to part indexes 0 to 5. The waist shares 1 with the body, and each boot
     * shares its leg's index.
     */
    private int getDisplayPart(Entity entity, AzBone bone) {
        if (entity == null || !entity.getPersistentData().m_128471_("LegendsDisplayMannequin")) return -1;
        AzArmorBoneContext bones = armorRendererPipeline.context().boneContext();
        if (bone == bones.head) return 0;
        if (bone == bones.body || bone == bones.waist) return 1;
        if (bone == bones.rightArm) return 2;
        if (bone == bones.leftArm) return 3;
        if (bone == bones.rightLeg || bone == bones.rightBoot) return 4;
        if (bone == bones.leftLeg || bone == bones.leftBoot) return 5;
        return -1;
    }
}
