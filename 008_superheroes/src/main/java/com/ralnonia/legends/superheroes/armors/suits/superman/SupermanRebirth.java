/*
 * Defines the Rebirth variant of the Superman suit, covering its label, tooltip lines, worn model,
 * first-person arm drawing and crafting ingredients. When the CLARK_KENT ability is active and is
 * an ArmorModelChangeAbility, both the worn model and the first-person arm come from that ability
 * rather than from SupermanRebirthModel. The recipe is rebuilt on each call: the mod's ingredients
 * are added only when registered, one vanilla item is always added, and the transmuting flag picks
 * which etherean is required.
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
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanRebirthModel;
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
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Anything not overridden here comes from Superman, and the constructor passes the name straight
 * to it.
 */
public class SupermanRebirth extends Superman {
	public SupermanRebirth(String name) {
		super(name);
	}
	
	@Override
	public String getAltName() {
		return "Rebirth";
	}
	
	@Override
	public List<Component> getDescription(ItemStack stack) {
		// The stack argument is not read, so every stack gets the same two lines in a newly built
		// list.
		List<Component> list = Lists.newArrayList();
		list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
		list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
		return list;
	}
	
	@Override
	@OnlyIn(Dist.CLIENT)
	public HumanoidModel<?> getArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> _default) {
		// A new SupermanRebirthModel is created on every call at the slot's scale. It is returned
		// unless the Clark Kent check below replaces it.
		LegendsHumanoidModel<?> model = new SupermanRebirthModel<>(livingEntity, getScale(equipmentSlot));
		
		// The short-circuit keeps getAbility from running while the ability is inactive. An active
		// ability that is not an ArmorModelChangeAbility leaves the suit model in use.
		if (EntityHelper.checkAbilityActive(livingEntity, SuperHeroesAbilities.CLARK_KENT.get()) &&
				EntityHelper.getAbility(livingEntity, SuperHeroesAbilities.CLARK_KENT.get()) instanceof ArmorModelChangeAbility modelChangeAbility) {
			model = modelChangeAbility.getNewModel(livingEntity, getScale(equipmentSlot));
		}
		
		return model;
	}
	
	
	@Override
	@OnlyIn(Dist.CLIENT)
	public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
		// This model is looked up on every call, although only the else branch draws with it. The
		// cast relies on LegendsClientProxy returning a LegendsHumanoidModel.
		LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, (HumanoidModel) renderer.m_7200_(), true);
		
		// With Clark Kent active, the arm is drawn entirely by the ability, and nothing is drawn
		// if the ability has a different type.
		if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.CLARK_KENT.get())) {
			LegendsAbility ability = EntityHelper.getAbility(player, SuperHeroesAbilities.CLARK_KENT.get());
			if (ability instanceof ArmorModelChangeAbility modelChangeAbility) {
				modelChangeAbility.renderFirstPersonArm(modelSet, renderer, poseStack, bufferIn, packedLightIn, player, side, stack, suitItem);
			}
		} else {
			if (LegendsArmorItem.isShiny(stack)) {
				// The shiny path tints the arm with getShinyColor, dividing each 0–255 channel by
				// 255f; for example, a blue of 51 gives 0.2.
				suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, (HumanoidModel)renderer.m_7200_(), getShinyColor().getRed()/255f, getShinyColor().getGreen()/255f, getShinyColor().getBlue()/255f);
			} else {
				// The plain path uses the texture from suitItem with a tint of 1f per channel, the
				// same as a shiny colour of pure white.
				suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, (HumanoidModel)renderer.m_7200_(), 1f, 1f, 1f);
			}
		}
	}
	
	@Override
	public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
		// Ingredients are appended in a fixed order, and each registry-backed entry is skipped
		// when absent.
		ArrayList<ItemStack> list = new ArrayList<>();

		if (LegendsItems.FABRIC_BLUE.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_BLUE.get(), 15));
		// Unlike the other entries, this vanilla item has no presence check, so the list always
		// contains at least this one stack.
		list.add(new ItemStack(Items.f_42417_, 1));

		// The etherean choice is the only part driven by isTransmuting: ETHEREAN when transmuting,
		// KRYPTONIAN_ETHEREAN otherwise.
		if (isTransmuting) {
			if (LegendsItems.ETHEREAN.isPresent()) list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
		} else {
			if (SuperHeroesItems.KRYPTONIAN_ETHEREAN.isPresent()) list.add(new ItemStack(SuperHeroesItems.KRYPTONIAN_ETHEREAN.get(), 1));
		}
		// With everything registered, the list has seven stacks: 15 blue fabric, the vanilla item,
		// 1 etherean, 7 red fabric, 7 red stained leather, 1 yellow fabric and 8 red diamond.
		if (LegendsItems.FABRIC_RED.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 7));
		if (LegendsItems.STAINED_LEATHER_RED.isPresent()) list.add(new ItemStack(LegendsItems.STAINED_LEATHER_RED.get(), 7));
		if (LegendsItems.FABRIC_YELLOW.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_YELLOW.get(), 1));
		if (LegendsItems.RED_DIAMOND.isPresent()) list.add(new ItemStack(LegendsItems.RED_DIAMOND.get(), 8));
		return list;
	}
}
