/*
 * Defines the New 52 variant of the Superman suit, covering its label, tooltip lines, worn model,
 * first-person arm drawing and crafting ingredients. Both client-side methods first check whether
 * the CLARK_KENT ability is active on the wearer. When it is active and is an
 * ArmorModelChangeAbility, they hand the model or the arm drawing to that ability instead of the
 * suit's own SupermanNew52Model. The recipe is rebuilt on each call from the registry entries that
 * are present, and one ingredient is chosen by the transmuting flag.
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
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanNew52Model;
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
public class SupermanNew52 extends Superman {
	public SupermanNew52(String name) {
		super(name);
	}
	
	@Override
	public String getAltName() {
		return "New 52";
	}
	
	@Override
	public List<Component> getDescription(ItemStack stack) {
		// A new list is built on every call, so callers can change it without affecting later
		// results. The stack argument is not read, so every stack gets the same two lines.
		List<Component> list = Lists.newArrayList();
		list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
		list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
		return list;
	}
	
	@Override
	@OnlyIn(Dist.CLIENT)
	public HumanoidModel<?> getArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> _default) {
		// A fresh model is built on each call, scaled by getScale for the slot being rendered. It
		// is replaced only when the Clark Kent check below succeeds.
		LegendsHumanoidModel<?> model = new SupermanNew52Model<>(livingEntity, getScale(equipmentSlot));
		
		// Because of the &&, getAbility runs only once the ability is active. The pattern match
		// then requires an ArmorModelChangeAbility, so an active ability of any other type leaves
		// the suit model in place.
		if (EntityHelper.checkAbilityActive(livingEntity, SuperHeroesAbilities.CLARK_KENT.get()) &&
				EntityHelper.getAbility(livingEntity, SuperHeroesAbilities.CLARK_KENT.get()) instanceof ArmorModelChangeAbility modelChangeAbility) {
			model = modelChangeAbility.getNewModel(livingEntity, getScale(equipmentSlot));
		}
		
		return model;
	}
	
	
	@Override
	@OnlyIn(Dist.CLIENT)
	public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
		// The chest-slot model is fetched before the branch but is used only in the else path. The
		// cast expects LegendsClientProxy to return a LegendsHumanoidModel for this suit.
		LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, (HumanoidModel) renderer.m_7200_(), true);
		
		// While Clark Kent is active, the ability draws the arm itself. If that ability is not an
		// ArmorModelChangeAbility, nothing is drawn at all.
		if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.CLARK_KENT.get())) {
			LegendsAbility ability = EntityHelper.getAbility(player, SuperHeroesAbilities.CLARK_KENT.get());
			if (ability instanceof ArmorModelChangeAbility modelChangeAbility) {
				modelChangeAbility.renderFirstPersonArm(modelSet, renderer, poseStack, bufferIn, packedLightIn, player, side, stack, suitItem);
			}
		} else {
			// Both branches draw with the texture that suitItem reports for this stack and player.
			// They differ only in render type and tint.
			if (LegendsArmorItem.isShiny(stack)) {
				// Each shiny colour channel is mapped from 0–255 to 0–1 by dividing by 255f; for
				// example, a red of 128 becomes about 0.502.
				suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, (HumanoidModel)renderer.m_7200_(), getShinyColor().getRed()/255f, getShinyColor().getGreen()/255f, getShinyColor().getBlue()/255f);
			} else {
				// A tint of 1f per channel equals what a shiny colour of 255, 255, 255 would
				// produce.
				suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, (HumanoidModel)renderer.m_7200_(), 1f, 1f, 1f);
			}
		}
	}
	
	@Override
	public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
		// Entries are appended in a fixed order, and each one is skipped when its registry object
		// is absent, so the list can hold fewer than six stacks.
		ArrayList<ItemStack> list = new ArrayList<>();

		if (LegendsItems.FABRIC_BLUE.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_BLUE.get(), 15));

		// Only this slot depends on isTransmuting. Transmuting asks for plain ETHEREAN, and
		// otherwise KRYPTONIAN_ETHEREAN is required.
		if (isTransmuting) {
			if (LegendsItems.ETHEREAN.isPresent()) list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
		} else {
			if (SuperHeroesItems.KRYPTONIAN_ETHEREAN.isPresent()) list.add(new ItemStack(SuperHeroesItems.KRYPTONIAN_ETHEREAN.get(), 1));
		}
		// With every item present and no transmuting, the list is 15 blue fabric, 1 Kryptonian
		// etherean, 9 red fabric, 7 red stained leather, 1 yellow fabric and 8 red diamond.
		if (LegendsItems.FABRIC_RED.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 9));
		if (LegendsItems.STAINED_LEATHER_RED.isPresent()) list.add(new ItemStack(LegendsItems.STAINED_LEATHER_RED.get(), 7));
		if (LegendsItems.FABRIC_YELLOW.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_YELLOW.get(), 1));
		if (LegendsItems.RED_DIAMOND.isPresent()) list.add(new ItemStack(LegendsItems.RED_DIAMOND.get(), 8));
		return list;
	}
}
