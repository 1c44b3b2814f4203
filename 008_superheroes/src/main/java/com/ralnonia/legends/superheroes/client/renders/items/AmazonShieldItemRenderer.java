/*
 * Renders the Amazon shield item from an AzureLib model. In first person it reposes the shield
 * while the player has held use for more than two ticks, or while RISING_FLAG, SHIELD_BASH,
 * AMAZONIAN_BASH or CHARGING_STAR is active. Each hand gets its own rotation and offset, and the
 * right hand is also stretched. SHIELD_SLICE or SHIELD_STRIKE shifts it one unit further along Z
 * in either hand. Every change sits between one push and pop around the library render.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.utils.EntityHelper;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

//#CLIENTSIDE
public class AmazonShieldItemRenderer extends AzItemRenderer {
    private static final ResourceLocation GEO =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/amazon_shield.geo.json");
    private static final ResourceLocation TEX =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/amazon_shield.png");

    public AmazonShieldItemRenderer() {
        super(AzItemRendererConfig.builder(GEO, TEX)
                .useNewOffset(true)
                .build());
    }

    @Override
    public void renderByItem(ItemStack stack, ItemDisplayContext transformType, @NotNull PoseStack poseStack, @NotNull MultiBufferSource source, int packedLight) {
        poseStack.m_85836_();
        // With no local player the ability checks can't run, so the pushed pose is popped before
        // returning to keep the stack balanced.
        if (Minecraft.m_91087_().f_91074_ == null) {
            poseStack.m_85849_();
            return;
        }
        // && binds tighter than ||, so the over-two-ticks test applies only to item use; any
        // listed ability alone is enough.
        if (transformType.m_269069_() && transformType == ItemDisplayContext.FIRST_PERSON_RIGHT_HAND
                && (Minecraft.m_91087_().f_91074_.m_6117_() && Minecraft.m_91087_().f_91074_.m_21252_() > 2
                || EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.RISING_FLAG.get())
                || EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.SHIELD_BASH.get())
                || EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.AMAZONIAN_BASH.get())
                || EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.CHARGING_STAR.get()))) {
            // Rotations of 170, -90 and 45 degrees are applied in that order, each about a
            // different axis. The following shift and the 1.25 and 1.5 stretch therefore act in
            // the turned frame.
            poseStack.m_252781_(Axis.f_252436_.m_252977_(170f));
            poseStack.m_252781_(Axis.f_252529_.m_252977_(-90f));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(45f));


            poseStack.m_85837_(-1.5, 0.75, 0.2);
            poseStack.m_85841_(1.25f, 1f, 1.5f);
        }
        if (transformType.m_269069_() && transformType == ItemDisplayContext.FIRST_PERSON_LEFT_HAND
                && (Minecraft.m_91087_().f_91074_.m_6117_() && Minecraft.m_91087_().f_91074_.m_21252_() > 2
                || EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.RISING_FLAG.get())
                || EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.SHIELD_BASH.get())
                || EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.AMAZONIAN_BASH.get())
                || EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.CHARGING_STAR.get()))) {
            // The left hand uses its own rotation set and offset and no scale.
            poseStack.m_252781_(Axis.f_252436_.m_252977_(80f));
            poseStack.m_252781_(Axis.f_252529_.m_252977_(110f));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(50f));

            poseStack.m_85837_(-1.5, 0.4, -0.5);
        }
        // Checked apart from the pose blocks above, so when both kinds of ability are active the
        // one-unit Z shift is added on top of the already rotated frame.
        if (EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.SHIELD_SLICE.get())
                || EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.SHIELD_STRIKE.get())) {
            if (transformType.m_269069_() && transformType == ItemDisplayContext.FIRST_PERSON_RIGHT_HAND) {
                poseStack.m_85837_(0.0, 0.0, 1.0);
            }
            if (transformType.m_269069_() && transformType == ItemDisplayContext.FIRST_PERSON_LEFT_HAND) {
                poseStack.m_85837_(0.0, 0.0, 1.0);
            }
        }

        super.renderByItem(stack, transformType, poseStack, source, packedLight);
        // Pops the pose pushed at the start so no change leaks into later item renders.
        poseStack.m_85849_();
    }
}
