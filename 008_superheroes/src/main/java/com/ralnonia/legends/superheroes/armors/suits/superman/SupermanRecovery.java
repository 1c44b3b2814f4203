/*
 * Defines the Recovery variant of the Superman suit, covering its label, tooltip lines, worn
 * model, first-person arm drawing and crafting ingredients. The model getter and the arm renderer
 * share one rule: if the wearer's CLARK_KENT ability is active and is an ArmorModelChangeAbility,
 * that ability supplies the model or draws the arm. Otherwise SupermanRecoveryModel is used, with
 * a shiny or untinted render type. The recipe uses black and white materials, and its etherean
 * entry depends on the transmuting flag.
 */
package com.ralnonia.legends.superheroes.armors.suits.superman;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.ArmorModelChangeAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanRecoveryModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.utils.EntityHelper;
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

/**
 * Anything not overridden here comes from Superman, and the constructor passes the name straight
 * to it.
 */
public class SupermanRecovery extends Superman {
	public SupermanRecovery(String name) {
		super(name);
	}
	
	@Override
	public String getAltName() {
		return "Recovery";
	}
	
	@Override
	public List<Component> getDescription(ItemStack stack) {
		// Each call returns a new list with the same two fixed lines, whatever stack is passed.
		List<Component> list = Lists.newArrayList();
		list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
		list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
		return list;
	}
	
	@Override
	@OnlyIn(Dist.CLIENT)
	public HumanoidModel<?> getArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> _default) {
		// The model is created anew on every call and scaled by getScale for the requested slot.
		LegendsHumanoidModel<?> model = new SupermanRecoveryModel<>(livingEntity, getScale(equipmentSlot));

		// getAbility is called only after checkAbilityActive returns true. A
		// non-ArmorModelChangeAbility result keeps the Recovery model.
		if (EntityHelper.checkAbilityActive(livingEntity, SuperHeroesAbilities.CLARK_KENT.get()) &&
				EntityHelper.getAbility(livingEntity, SuperHeroesAbilities.CLARK_KENT.get()) instanceof ArmorModelChangeAbility modelChangeAbility) {
			model = modelChangeAbility.getNewModel(livingEntity, getScale(equipmentSlot));
		}

		return model;
	}
	
	
	@Override
	@OnlyIn(Dist.CLIENT)
	public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
		// The cast assumes LegendsClientProxy hands back a LegendsHumanoidModel. The model is
		// fetched here even when the ability branch ends up drawing the arm.
		LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, (HumanoidModel) renderer.m_7200_(), true);
		
		// When Clark Kent is active, drawing is left wholly to the ability, and an ability of
		// another type draws nothing.
		if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.CLARK_KENT.get())) {
			LegendsAbility ability = EntityHelper.getAbility(player, SuperHeroesAbilities.CLARK_KENT.get());
			if (ability instanceof ArmorModelChangeAbility modelChangeAbility) {
				modelChangeAbility.renderFirstPersonArm(modelSet, renderer, poseStack, bufferIn, packedLightIn, player, side, stack, suitItem);
			}
		} else {
			if (LegendsArmorItem.isShiny(stack)) {
				// Shiny stacks use the shiny render type and the shiny colour scaled to 0–1; for
				// example, a green of 255 becomes 1.0.
				suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, (HumanoidModel)renderer.m_7200_(), getShinyColor().getRed()/255f, getShinyColor().getGreen()/255f, getShinyColor().getBlue()/255f);
			} else {
				// Non-shiny stacks use RenderType.m_110431_ on the same texture, with every
				// channel at 1f.
				suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, (HumanoidModel)renderer.m_7200_(), 1f, 1f, 1f);
			}
		}
	}
	
	@Override
	public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
		// Stacks are added in a fixed order, and any whose registry object is absent is left out,
		// so at most six are returned.
		ArrayList<ItemStack> list = new ArrayList<>();
		if (LegendsItems.FABRIC_BLACK.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_BLACK.get(), 15));
		if (LegendsItems.STAINED_LEATHER_BLACK.isPresent()) list.add(new ItemStack(LegendsItems.STAINED_LEATHER_BLACK.get(), 4));

		// Transmuting swaps the Kryptonian etherean for plain ETHEREAN, and the rest of the list
		// stays the same.
		if (isTransmuting) {
			if (LegendsItems.ETHEREAN.isPresent()) list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
		} else {
			if (SuperHeroesItems.KRYPTONIAN_ETHEREAN.isPresent()) list.add(new ItemStack(SuperHeroesItems.KRYPTONIAN_ETHEREAN.get(), 1));
		}
		// With all items present, the list is 15 black fabric, 4 black stained leather, 1
		// etherean, 8 white fabric, 2 white stained leather and 8 red diamond.
		if (LegendsItems.FABRIC_WHITE.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_WHITE.get(), 8));
		if (LegendsItems.STAINED_LEATHER_WHITE.isPresent()) list.add(new ItemStack(LegendsItems.STAINED_LEATHER_WHITE.get(), 2));
		if (LegendsItems.RED_DIAMOND.isPresent()) list.add(new ItemStack(LegendsItems.RED_DIAMOND.get(), 8));
		return list;
	}
}
