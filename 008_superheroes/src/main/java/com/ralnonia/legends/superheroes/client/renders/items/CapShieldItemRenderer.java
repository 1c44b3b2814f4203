/*
 * Renders the shield item from its own geometry and texture, and in the two first-person hand
 * contexts reposes it before handing off to the base AzItemRenderer draw. The right and left hands
 * each get a fixed rotate-and-translate pose while the local player is past two ticks of m_6117_
 * use or has RISING_FLAG, SHIELD_BASH or CHARGING_STAR active. SHIELD_SLICE or SHIELD_STRIKE then
 * add a further one-unit shift along z in either hand. Every change sits between the opening
 * m_85836_ and the closing m_85849_ on the same pose stack.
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

public class CapShieldItemRenderer extends AzItemRenderer {
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/cap_shield.geo.json");
    private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/cap_shield.png");

    public CapShieldItemRenderer() {
        // useNewOffset(true) is set only here; none of the other item renderers in this package
        // add it to their config.
        super(AzItemRendererConfig.builder(GEO, TEX)
                .useNewOffset(true)
                .build());
    }

    @Override
    public void renderByItem(ItemStack stack, ItemDisplayContext transformType, @NotNull PoseStack poseStack, @NotNull MultiBufferSource source, int packedLight) {
        poseStack.m_85836_();

        // With no local player, every later check would read through null, so the method returns
        // early and still calls m_85849_ to balance the m_85836_ above.
        if (Minecraft.m_91087_().f_91074_ == null) {
            poseStack.m_85849_();
            return;
        }

        // The display context conditional checks effectively ensure the transformation only
        // applies in the player's first-person view.

        if(transformType.m_269069_() && transformType == ItemDisplayContext.FIRST_PERSON_RIGHT_HAND) {
            // m_21252_() > 2 means held use only counts from the third tick on: a count of 2 fails
            // and 3 passes. The ability checks need no item use at all.
            if ((Minecraft.m_91087_().f_91074_.m_6117_() && Minecraft.m_91087_().f_91074_.m_21252_() > 2) || EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.RISING_FLAG.get()) || EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.SHIELD_BASH.get()) || EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.CHARGING_STAR.get())) {
                // Rotations apply in Y, X, Z order, and the translate and scale that follow act in
                // the already rotated frame, so reordering these calls moves the shield.
                poseStack.m_252781_(Axis.f_252436_.m_252977_(170F));
                poseStack.m_252781_(Axis.f_252529_.m_252977_(-90F));
                poseStack.m_252781_(Axis.f_252403_.m_252977_(45F));
                poseStack.m_85837_(-1.5, 0.75, 0.2);

                poseStack.m_85841_(1.25f, 1.0f, 1.5f);
            }
        }
        if(transformType.m_269069_() && transformType == ItemDisplayContext.FIRST_PERSON_LEFT_HAND) {
            if ((Minecraft.m_91087_().f_91074_.m_6117_() && Minecraft.m_91087_().f_91074_.m_21252_() > 2) || EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.RISING_FLAG.get()) || EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.SHIELD_BASH.get()) || EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.CHARGING_STAR.get())) {
                poseStack.m_252781_(Axis.f_252436_.m_252977_(80F));  // Y-axis rotation
                poseStack.m_252781_(Axis.f_252529_.m_252977_(110F));  // X-axis rotation
                poseStack.m_252781_(Axis.f_252403_.m_252977_(50F));  // Z-axis rotation
                // Unlike the right hand, no scale follows, so the left-hand shield keeps its model
                // size.
                poseStack.m_85837_(-1.5, 0.4, -0.5);
            }
        }

        // This runs after the hand poses, so its z shift stacks onto them. With use held for 3
        // ticks and SHIELD_STRIKE active, the right hand gets the 170/-90/45 pose first, then this
        // shift, which the earlier 1.5 z scale stretches to 1.5 units.
        if(EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.SHIELD_SLICE.get()) || EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.SHIELD_STRIKE.get())) {
            if(transformType.m_269069_() && transformType == ItemDisplayContext.FIRST_PERSON_RIGHT_HAND)
                poseStack.m_85837_(0, 0, 1);
            if(transformType.m_269069_() && transformType == ItemDisplayContext.FIRST_PERSON_LEFT_HAND)
                poseStack.m_85837_(0, 0, 1);
        }

        // The base renderer draws with the pose built above, and the following m_85849_ undoes it
        // for whatever renders next.
        super.renderByItem(stack, transformType, poseStack, source, packedLight);
        poseStack.m_85849_();
    }
}
