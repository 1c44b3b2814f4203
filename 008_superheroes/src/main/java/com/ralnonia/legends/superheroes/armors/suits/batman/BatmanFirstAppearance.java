/*
 * Defines the First Appearance variant of the Batman suit: a fixed variant label, a two-line
 * tooltip, a client-only armor model, first-person arm drawing and a fixed list of ingredient
 * stacks. renderFirstPersonArm gets this suit's chest-slot model through LegendsClientProxy and
 * draws one arm of it with either a shiny or a plain render type. Anything not overridden here,
 * such as abilities, comes from Batman.
 */
package com.ralnonia.legends.superheroes.armors.suits.batman;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.client.models.suits.batman.BatmanFirstAppearanceModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BatmanFirstAppearance extends Batman {
	public BatmanFirstAppearance(String name) {
		super(name);
	}

	/**
	 * Fixed variant label; unlike the tooltip lines it is a plain String, not a Component.
	 */
	@Override
	public String getAltName() {
		return "First Appearance";
	}

	@Override
	public List<Component> getDescription(ItemStack stack) {
		// A new mutable list is built on each call and the stack argument is never read, so every
		// stack of this suit shows the same two lines in this order: the comics category key, then
		// the shared notice key.
		List<Component> list = Lists.newArrayList();
		list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
		list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
		return list;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public HumanoidModel<?> getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot armorSlot,
			HumanoidModel<?> _default) {
		// A new model is created on each call, sized by Batman's getScale for the requested slot;
		// the _default model passed in is ignored.
		LegendsHumanoidModel<?> armor = new BatmanFirstAppearanceModel<>(entityLiving, getScale(armorSlot));
		return armor;
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void renderFirstPersonArm(EntityModelSet entityModels, PlayerRenderer playerRenderer, PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer playerIn, HumanoidArm side, ItemStack itemstack, LegendsArmorItem suitItem) {
		// The arm comes from the chest-slot model, requested with the renderer's model as the base
		// and true as the last flag; the raw LegendsHumanoidModel type lets renderArm take the
		// arguments without matching generics.
		LegendsHumanoidModel chestplateModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(playerIn, this, EquipmentSlot.CHEST, (HumanoidModel<?>) playerRenderer.m_7200_(), true);
		// Shiny stacks tint by getShinyColor, each channel divided by 255f so 255 gives 1.0 and 51
		// gives 0.2. Plain stacks pass 1f for every channel, the same as a full-white tint. Both
		// branches parse the same texture path from getArmorTexture, called with a null type
		// argument.
		if(LegendsArmorItem.isShiny(itemstack))
			chestplateModel.renderArm(entityModels, side, matrixStackIn, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(itemstack, playerIn, suitItem.m_40402_(), null)))), packedLightIn, (HumanoidModel<?>) playerRenderer.m_7200_(), getShinyColor().getRed() / 255f, getShinyColor().getGreen() / 255f, getShinyColor().getBlue() / 255f);
		else
			chestplateModel.renderArm(entityModels, side, matrixStackIn, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(itemstack, playerIn, suitItem.m_40402_(), null)))), packedLightIn, (HumanoidModel<?>) playerRenderer.m_7200_(), 1f, 1f, 1f);
	}

	@Override
	public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
		// Each entry is added only if its registry object reports isPresent, so a missing item
		// shortens the list instead of adding an empty stack. With every entry present the list
		// holds seven stacks totalling 17+4+9+4+3+1+10 = 48 items. Neither player nor
		// isTransmuting changes the result.
		ArrayList<ItemStack> list = new ArrayList<>();
		if(LegendsItems.FABRIC_BLACK.isPresent())
			list.add(new ItemStack(LegendsItems.FABRIC_BLACK.get(), 17));
		if(LegendsItems.STAINED_LEATHER_BLACK.isPresent())
			list.add(new ItemStack(LegendsItems.STAINED_LEATHER_BLACK.get(), 4));
		if(LegendsItems.FABRIC_LIGHT_GRAY.isPresent())
			list.add(new ItemStack(LegendsItems.FABRIC_LIGHT_GRAY.get(), 9));
		if(LegendsItems.FABRIC_PURPLE.isPresent())
			list.add(new ItemStack(LegendsItems.FABRIC_PURPLE.get(), 4));
		if(LegendsItems.STAINED_LEATHER_YELLOW.isPresent())
			list.add(new ItemStack(LegendsItems.STAINED_LEATHER_YELLOW.get(), 3));

		// Suit parts from SuperHeroesItems are appended after the LegendsItems fabrics and
		// leathers, so when present they are always the last stacks.
		if(SuperHeroesItems.BAT_BELT.isPresent())
			list.add(new ItemStack(SuperHeroesItems.BAT_BELT.get(), 1));
		if(SuperHeroesItems.WAYNE_TECH.isPresent())
			list.add(new ItemStack(SuperHeroesItems.WAYNE_TECH.get(), 10));
		return list;
	}
}
