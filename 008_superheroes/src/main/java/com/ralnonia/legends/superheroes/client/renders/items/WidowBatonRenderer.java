/*
 * Renders the widow baton item through AzureLib with an animator. It resolves geometry and texture
 * through functions of the stack being drawn, so two stacks of the same item can show different
 * textures depending on their state.
 */
package com.ralnonia.legends.superheroes.client.renders.items;

import com.ralnonia.legends.superheroes.client.animation.items.WidowBatonAnimator;
import com.ralnonia.legends.superheroes.items.WidowBatonItem;

import java.util.function.Function;

import mod.azure.azurelib.render.item.AzItemRenderer;
import mod.azure.azurelib.render.item.AzItemRendererConfig;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class WidowBatonRenderer extends AzItemRenderer {
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/widow_baton.geo.json");
    private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/widow_baton.png");
    /**
     * This is the alternate texture, chosen only when WidowBatonItem.isElectrified returns true
     * for the stack.
     */
    private static final ResourceLocation TEX_ELECTRICUTED = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/item/weapons/widow_baton_electricuted.png");

    /**
     * The geometry function ignores its stack and always returns GEO. The texture function calls
     * WidowBatonItem.isElectrified on each stack it is given: true picks TEX_ELECTRICUTED and
     * false picks TEX. WidowBatonAnimator::new creates a fresh animator on each call of the
     * provider.
     */
    public WidowBatonRenderer() {
        // Texture switches to the electrified variant when the baton is charged
        super(AzItemRendererConfig.builder((Function<ItemStack, ResourceLocation>) i -> GEO, (Function<ItemStack, ResourceLocation>) i -> WidowBatonItem.isElectrified(i) ? TEX_ELECTRICUTED : TEX).setAnimatorProvider(WidowBatonAnimator::new).build());
    }
}
