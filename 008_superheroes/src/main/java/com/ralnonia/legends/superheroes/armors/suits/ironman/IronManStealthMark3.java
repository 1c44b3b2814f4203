/*
 * Defines the Mark 3 Stealth suit by subclassing IronManStealth and overriding only what differs:
 * its name, a 512 ceiling, no icing weakness, tooltip lines, the recipe's second alloy, the
 * first-person renderer marker and the ability slots. Per-update passives, the dossier, mana,
 * stamina and shiny colours are inherited. Edits to IronManStealth's onUpdate or
 * getDossierContents therefore change this suit as well.
 */
package com.ralnonia.legends.superheroes.armors.suits.ironman;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.renders.items.armor.IronManMark3StealthArmorRenderer;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.interfaces.IStealthSuit;

import java.util.ArrayList;
import java.util.List;

import mod.azure.azurelib.render.armor.AzArmorRendererRegistry;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class IronManStealthMark3 extends IronManStealth implements IStealthSuit {
	
	public IronManStealthMark3(String name) {
		super(name);
	}

	@Override
	public String getAltName() {
		return "Stealth Mark 3";
	}

	@Override
	public int getOperationalCeiling() { return 512; }

	@Override
	public boolean hasIcingWeakness() { return false; }

	/**
	 * Builds a new list on each call with two lines from translation keys, the category line first
	 * and then the dossier note.
	 */
	@Override
	public List<Component> getDescription(ItemStack stack) { 
		List<Component> list = Lists.newArrayList();
		list.add(Component.m_237115_("tooltip.legends_superheroes.category.mcu"));
		list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
		
		return list;
	}

	/**
	 * Matches the parent recipe except that the 10-count alloy is light blue instead of gray.
	 * Absent registry entries are still skipped, and isTransmuting still picks the palladium core
	 * over the stealth arc reactor.
	 */
	@Override
	public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
		ArrayList<ItemStack> list = new ArrayList<ItemStack>();
		// 22 Blue Allow, 10 Light Blue Alloy, 8 Stark Tech, 1 Stealth Module, 1 Jarvis AI Chip, 2 Prototype Repulsor, 1 Arc Reactor // 1 Palladium Core
		if (LegendsItems.GOLD_TITANIUM_ALLOY_BLUE.isPresent())
			list.add(new ItemStack(LegendsItems.GOLD_TITANIUM_ALLOY_BLUE.get(), 22));
		if (LegendsItems.GOLD_TITANIUM_ALLOY_LIGHT_BLUE.isPresent())
			list.add(new ItemStack(LegendsItems.GOLD_TITANIUM_ALLOY_LIGHT_BLUE.get(), 10));
		if (SuperHeroesItems.STARK_TECH.isPresent())
			list.add(new ItemStack(SuperHeroesItems.STARK_TECH.get(), 8));
		if (LegendsItems.STEALTH_MODULE.isPresent())
			list.add(new ItemStack(LegendsItems.STEALTH_MODULE.get(), 1));
		if (SuperHeroesItems.JARVIS_AI_CHIP.isPresent())
			list.add(new ItemStack(SuperHeroesItems.JARVIS_AI_CHIP.get(), 1));
		if (SuperHeroesItems.PROTOTYPE_REPULSOR.isPresent())
			list.add(new ItemStack(SuperHeroesItems.PROTOTYPE_REPULSOR.get(), 2));
		// As in the parent, at most one of the two cores is added, giving six or seven stacks in
		// all.
		if (isTransmuting) {
			if (SuperHeroesItems.PALLADIUM_CORE.isPresent())
				list.add(new ItemStack(SuperHeroesItems.PALLADIUM_CORE.get(), 1));
		} else {
			if (SuperHeroesItems.ARC_REACTOR_STEALTH.isPresent())
				list.add(new ItemStack(SuperHeroesItems.ARC_REACTOR_STEALTH.get(), 1));
		}
		
		return list;
	}

	/**
	 * Same steps as the parent's arm rendering, except the arm side is recorded on
	 * IronManMark3StealthArmorRenderer, so the parent's renderer class is not marked for this
	 * suit.
	 */
	@Override
	@OnlyIn(Dist.CLIENT)
	public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
		var azRenderer = AzArmorRendererRegistry.getOrNull(stack.m_41720_());
		// Nothing is drawn when no renderer is registered for the stack, or when the stack is not
		// a chest piece.
		if (azRenderer != null && LivingEntity.m_147233_(stack) == EquipmentSlot.CHEST) {
			var model = azRenderer.rendererPipeline().armorModel();
			
			azRenderer.prepForRender(player, stack, EquipmentSlot.CHEST, (HumanoidModel<?>)renderer.m_7200_());
			
			IronManMark3StealthArmorRenderer.markFirstPerson(side);
			((PlayerModel)renderer.m_7200_()).m_102872_(model);
			model.m_7695_(poseStack, null, packedLightIn, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
		}
	}

	/**
	 * Same slot layout as the parent, with two differences: slot 9 holds TOGGLE_FACEPLATE as a
	 * single ability, and slot 11 uses IRONMAN_MCU_SOCIAL. The energy state is still reset to
	 * SPEED, so the inherited onUpdate starts with flight 6 and speed 2.
	 */
	@Override
	public void onEquip(Player player, EquipmentSlot slot) {
		if (hasArmorOn(player)) {
			SuperHeroesPlayerHelper.setEnergyOutputState(player, ISuperHeroesPlayer.EnergyOutputState.SPEED);
			
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.REPULSOR_BEAM.get(), SuperHeroesAbilities.REPULSOR_BLAST.get(), 1);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.SECONDARY_WEAPON_SYSTEMS_STEALTH.get(), 2);
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.POWER_THRUST.get(), SuperHeroesAbilities.POWER_DIVE.get(), 3);
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.UNIBEAM.get(), SuperHeroesAbilities.UNIBEAM_BLAST.get(), 4);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.GHOST_PROTOCOL.get(), 5);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.PULSE_CANNON.get(), 6);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.ARMOR_CAPABILITIES_IM_STEALTH.get(), 8);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.THRUSTERS.get(), 7);
			// The inherited dossier has no row for slot 9, so this change does not appear there.
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.TOGGLE_FACEPLATE.get(), 9);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.IRONMAN_MCU_SOCIAL.get(), 11);
		}
	}
}
