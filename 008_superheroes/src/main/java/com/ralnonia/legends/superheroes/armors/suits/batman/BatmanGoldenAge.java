/*
 * Defines the Golden Age variant of the Batman suit: a fixed label, a two-line comics tooltip, a
 * client-only armor model, first-person arm drawing and a fixed ingredient list. The arm is drawn
 * from this suit's chest-slot model, obtained through LegendsClientProxy, using a shiny tinted
 * render type or a plain one depending on the stack. Abilities and other behaviour not overridden
 * here come from Batman.
 */
package com.ralnonia.legends.superheroes.armors.suits.batman;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.client.models.suits.batman.BatmanGoldenAgeModel;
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

public class BatmanGoldenAge extends Batman {
	public BatmanGoldenAge(String name) {
		super(name);
	}

	/**
	 * Fixed variant label as a plain String; the tooltip lines are Components instead.
	 */
	@Override
	public String getAltName() {
		return "Golden Age";
	}

	@Override
	public List<Component> getDescription(ItemStack stack) {
		// Rebuilt on each call and independent of the stack, so all Golden Age stacks show the
		// comics category key followed by the shared notice key.
		List<Component> list = Lists.newArrayList();
		list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
		list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
		return list;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public HumanoidModel<?> getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot armorSlot,
			HumanoidModel<?> _default) {
		// Creates a fresh BatmanGoldenAgeModel on each call, scaled by Batman's getScale for the
		// slot; the _default model argument is not used.
		LegendsHumanoidModel<?> armor = new BatmanGoldenAgeModel<>(entityLiving, getScale(armorSlot));
		return armor;
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void renderFirstPersonArm(EntityModelSet entityModels, PlayerRenderer playerRenderer, PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer playerIn, HumanoidArm side, ItemStack itemstack, LegendsArmorItem suitItem) {
		// Fetches the chest-slot model for this suit with the renderer's model as the base; the
		// raw type lets renderArm be called without generic checks.
		LegendsHumanoidModel chestplateModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(playerIn, this, EquipmentSlot.CHEST, (HumanoidModel<?>) playerRenderer.m_7200_(), true);
		// For shiny stacks the RGB of getShinyColor is scaled into 0 to 1 by dividing by 255f, for
		// example 204 becomes 0.8. Other stacks pass 1f, 1f, 1f with the plain render type. Both
		// branches use the texture from getArmorTexture with a null type argument.
		if(LegendsArmorItem.isShiny(itemstack))
			chestplateModel.renderArm(entityModels, side, matrixStackIn, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(itemstack, playerIn, suitItem.m_40402_(), null)))), packedLightIn, (HumanoidModel<?>) playerRenderer.m_7200_(), getShinyColor().getRed() / 255f, getShinyColor().getGreen() / 255f, getShinyColor().getBlue() / 255f);
		else
			chestplateModel.renderArm(entityModels, side, matrixStackIn, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(itemstack, playerIn, suitItem.m_40402_(), null)))), packedLightIn, (HumanoidModel<?>) playerRenderer.m_7200_(), 1f, 1f, 1f);
	}

	@Override
	public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
		// Stacks are added only for registry entries that report isPresent, so absent items are
		// left out. When every entry is present there are six stacks totalling 17+8+9+3+1+10 = 48
		// items. The blue fabric and leather take the place of the black and purple stacks, and
		// the player and isTransmuting arguments are not read.
		ArrayList<ItemStack> list = new ArrayList<>();
		if(LegendsItems.FABRIC_BLUE.isPresent())
			list.add(new ItemStack(LegendsItems.FABRIC_BLUE.get(), 17));
		if(LegendsItems.STAINED_LEATHER_BLUE.isPresent())
			list.add(new ItemStack(LegendsItems.STAINED_LEATHER_BLUE.get(), 8));
		if(LegendsItems.FABRIC_LIGHT_GRAY.isPresent())
			list.add(new ItemStack(LegendsItems.FABRIC_LIGHT_GRAY.get(), 9));
		if(LegendsItems.STAINED_LEATHER_YELLOW.isPresent())
			list.add(new ItemStack(LegendsItems.STAINED_LEATHER_YELLOW.get(), 3));

		// Suit-specific parts are appended last, after the shared LegendsItems materials.
		if(SuperHeroesItems.BAT_BELT.isPresent())
			list.add(new ItemStack(SuperHeroesItems.BAT_BELT.get(), 1));
		if(SuperHeroesItems.WAYNE_TECH.isPresent())
			list.add(new ItemStack(SuperHeroesItems.WAYNE_TECH.get(), 10));
		return list;
	}
}
