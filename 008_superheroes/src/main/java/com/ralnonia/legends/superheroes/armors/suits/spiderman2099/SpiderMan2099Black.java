/*
 * A default-tier variant of the suit that supplies its comics category tooltip, a client-side
 * armor model, first-person arm rendering and a crafting list. It defines no ability, update or
 * dossier methods of its own. The arm renderer fetches the chest model through the client proxy
 * and picks a shiny or plain render type from the stack. The recipe changes one ingredient
 * depending on whether the caller is transmuting.
 */
package com.ralnonia.legends.superheroes.armors.suits.spiderman2099;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.SuitType;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.client.models.suits.spiderman2099.SpiderMan2099BlackModel;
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
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SpiderMan2099Black extends SpiderMan2099 {

	public SpiderMan2099Black(String name) {
		super(name);
	}

	@Override
	public String getAltName() {
		return "Black";
	}

	public SuitType getType() {
		return SuitType.DEFAULT;
	}

	@Override
	public List<Component> getDescription(ItemStack stack) {
		List<Component> list = Lists.newArrayList();
		// The category key comes before the shared book key, giving the tooltip a fixed order.
		list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
		// Books of Legends
		list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
		return list;
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> _default) {
		// A fresh model is constructed per call and scaled for the slot through getScale.
		LegendsHumanoidModel<?> model = new SpiderMan2099BlackModel<>(entity, getScale(slot));
		return model;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn,
									 AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
		// The cast to LegendsHumanoidModel gives access to renderArm and throws if the proxy
		// returns a different model class.
		LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
		// Shiny stacks are tinted by the shiny color divided by 255, so a channel of 255 becomes
		// 1.0. Plain stacks get a 1,1,1 tint. Both paths use the texture parsed from
		// getArmorTexture.
		if (LegendsArmorItem.isShiny(stack))
			suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(),
					getShinyColor().getRed() / 255F, getShinyColor().getGreen() / 255F, getShinyColor().getBlue() / 255F);
		else
			suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn,
					renderer.m_7200_(), 1F, 1F, 1F);
	}

	@Override
	public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
		// Mod ingredients are added only when registered. With all of them present, the list holds
		// seven stacks: 14 black fabric, 10 red fabric, 12 molecules, 4 leather, 1 DNA vial, one
		// etherean form and the potion stack.
		ArrayList<ItemStack> list = new ArrayList<>();
		if (LegendsItems.FABRIC_BLACK.isPresent())
			list.add(new ItemStack(LegendsItems.FABRIC_BLACK.get(), 14));
		if (LegendsItems.FABRIC_RED.isPresent())
			list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 10));
		if (SuperHeroesItems.UNSTABLE_MOLECULE.isPresent())
			list.add(new ItemStack(SuperHeroesItems.UNSTABLE_MOLECULE.get(), 12));
		if (LegendsItems.STAINED_LEATHER_BLACK.isPresent())
			list.add(new ItemStack(LegendsItems.STAINED_LEATHER_BLACK.get(), 4));
		if (SuperHeroesItems.VIAL_SPIDER_DNA.isPresent())
			list.add(new ItemStack(SuperHeroesItems.VIAL_SPIDER_DNA.get(), 1));
		// Transmuting asks for plain etherean and crafting for webwoven etherean; at most one of
		// them is included.
		if (isTransmuting) {
			if (LegendsItems.ETHEREAN.isPresent())
				list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
		}
		else {
			if (SuperHeroesItems.WEBWOVEN_ETHEREAN.isPresent())
				list.add(new ItemStack(SuperHeroesItems.WEBWOVEN_ETHEREAN.get(), 1));
		}
		// This stack has no presence check, so it is the one entry that remains even if every mod
		// item is missing.
		list.add(PotionUtils.m_43549_(new ItemStack(Items.f_42736_, 1), Potions.f_43584_));
		return list;
	}

}
