/*
 * Defines the Stealth variant of the Iron Man suit: fixed mana, stamina and altitude ceiling, a
 * crafting recipe, first-person arm rendering, a paged dossier, and ability grants on equip and on
 * update. onEquip resets the energy output state to SPEED and binds active abilities to numbered
 * slots. onUpdate reads that state on each call to pick flight, speed and fortitude levels, then
 * adds the fixed passives and immunities. The dossier's first page shows onUpdate's unboosted
 * values, and its ability labels follow onEquip's slot numbers.
 */
package com.ralnonia.legends.superheroes.armors.suits.ironman;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.stealth.StealthProfile;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.renders.items.armor.IronManStealthArmorRenderer;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.interfaces.IStealthSuit;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.interfaces.FlightType;

import java.awt.Color;
import java.util.ArrayList;

import mod.azure.azurelib.render.armor.AzArmorRendererRegistry;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * IronManStealthMark3 extends this class and inherits its onUpdate, dossier, mana, stamina and
 * shiny colours unchanged.
 */
public class IronManStealth extends IronMan implements IStealthSuit {
	
	public IronManStealth(String name) {
		super(name);
	}
	
	@Override
	public String getAltName() {
		return "Stealth";
	}

	/**
	 * Fixed at 115 for every player; the dossier's MANA row repeats this number as its own
	 * literal.
	 */
	@Override
	public int getMaxMana(Player player) {
		return 115;
	}
	/**
	 * Fixed at 135; the dossier's STAMINA row repeats it as a separate literal.
	 */
	@Override
	public int getMaxStamina(Player player) {
		return 135;
	}
	
	/**
	 * Set to 384 here; the Mark 3 subclass raises it to 512.
	 */
	@Override
	public int getOperationalCeiling() { return 384; }

	/**
	 * Each stack is added only if its registry entry is present, so an absent item shortens the
	 * list instead of failing. For example, with every item present and isTransmuting true, the
	 * list is 22 blue alloy, 10 gray alloy, 8 stark tech, 1 stealth module, 1 chip, 2 repulsors
	 * and 1 palladium core, which is seven stacks.
	 */
	@Override
	public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
		var list = new ArrayList<ItemStack>();
		// 22 Blue Allow, 10 Gray Alloy, 8 Stark Tech, 1 Stealth Module, 1 Jarvis AI Chip, 2 Prototype Repulsor, 1 Arc Reactor // 1 Palladium Core
		if (LegendsItems.GOLD_TITANIUM_ALLOY_BLUE.isPresent())
			list.add(new ItemStack(LegendsItems.GOLD_TITANIUM_ALLOY_BLUE.get(), 22));
		if (LegendsItems.GOLD_TITANIUM_ALLOY_GRAY.isPresent())
			list.add(new ItemStack(LegendsItems.GOLD_TITANIUM_ALLOY_GRAY.get(), 10));
		if (SuperHeroesItems.STARK_TECH.isPresent())
			list.add(new ItemStack(SuperHeroesItems.STARK_TECH.get(), 8));
		if (LegendsItems.STEALTH_MODULE.isPresent())
			list.add(new ItemStack(LegendsItems.STEALTH_MODULE.get(), 1));
		if (SuperHeroesItems.JARVIS_AI_CHIP.isPresent())
			list.add(new ItemStack(SuperHeroesItems.JARVIS_AI_CHIP.get(), 1));
		if (SuperHeroesItems.PROTOTYPE_REPULSOR.isPresent())
			list.add(new ItemStack(SuperHeroesItems.PROTOTYPE_REPULSOR.get(), 2));
		// Only one core can be added: the palladium core when transmuting, otherwise the stealth
		// arc reactor.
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
	 * Renders the chest armor's arm piece in first person using the AzureLib renderer registered
	 * for the stack.
	 */
	@Override
	@OnlyIn(Dist.CLIENT)
	public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
		var azRenderer = AzArmorRendererRegistry.getOrNull(stack.m_41720_());
		// Nothing is drawn when no renderer is registered for the stack, or when the stack does
		// not resolve to the chest slot.
		if (azRenderer != null && LivingEntity.m_147233_(stack) == EquipmentSlot.CHEST) {
			var model = azRenderer.rendererPipeline().armorModel();
			
			// The renderer is prepared against the player renderer's own model, cast to
			// HumanoidModel, before anything is drawn.
			azRenderer.prepForRender(player, stack, EquipmentSlot.CHEST, (HumanoidModel<?>)renderer.m_7200_());
			
			// The arm side is recorded on IronManStealthArmorRenderer before the draw call below;
			// the Mark 3 subclass records it on its own renderer class instead.
			IronManStealthArmorRenderer.markFirstPerson(side);
			((PlayerModel)renderer.m_7200_()).m_102872_(model);
			model.m_7695_(poseStack, null, packedLightIn, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
		}
	}
	
	/**
	 * Returns one page of rows for subpages 1 to 4; any other value yields an empty list.
	 */
	@Override
	public ArrayList<DossierEntry> getDossierContents(int subpage) {
		var list = new ArrayList<DossierEntry>();
		
		if (subpage == 1) {
			// Page 1 shows onUpdate's values with no energy-state boost: health 5, strength 3,
			// flight 5, speed 1, fortitude 2. The SPEED and DURABILITY states raise flight, speed
			// or fortitude above what is listed here.
			list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(5)));
			list.add(new DossierEntry(LegendsAbilities.MANA.get(), 115));
			list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 135));
			list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 3));
			list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 1));
			list.add(new DossierEntry(LegendsAbilities.JUMP_BOOST.get(), 4));
			list.add(new DossierEntry(LegendsAbilities.FLIGHT.get(), 5));
			list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 2));
			list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 1));
			list.add(new DossierEntry(LegendsAbilities.FIRE_RESISTANCE.get(), 1));
			list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 3));
			list.add(new DossierEntry(LegendsAbilities.STEALTH.get(), StealthProfile.CAMOUFLAGE.getDisplayName()));
		} else if (subpage == 2) {
			list.add(new DossierEntry(LegendsAbilities.SELF_SUSTENANCE.get(), 1));
			// A null value lists the passive without a level.
			list.add(new DossierEntry(LegendsAbilities.ENHANCED_VISION.get(), null));
			list.add(new DossierEntry(SuperHeroesAbilities.ENERGY_SYSTEM.get(), null));
			list.add(new DossierEntry(SuperHeroesAbilities.JARVIS.get(), null));
			list.add(new DossierEntry(SuperHeroesAbilities.ADVANCED_HUD.get(), null));
			
			// Labels follow onEquip's slot numbers, and a "-" row names the second ability of the
			// swappable pair above it. For example, REPULSOR_BLAST shares slot 1 with
			// REPULSOR_BEAM.
			list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.REPULSOR_BEAM.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.REPULSOR_BLAST.get()));
			list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.SECONDARY_WEAPON_SYSTEMS_STEALTH.get()));
			list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.POWER_THRUST.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.POWER_DIVE.get()));
			list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.UNIBEAM.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.UNIBEAM_BLAST.get()));
		} else if (subpage == 3) {
			list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.GHOST_PROTOCOL.get()));
			// Ultimate, Class and Utility match slots 6, 7 and 8 in onEquip.
			list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.PULSE_CANNON.get()));
			list.add(new DossierEntry("Class", SuperHeroesAbilities.THRUSTERS.get()));
			list.add(new DossierEntry("Utility", SuperHeroesAbilities.ARMOR_CAPABILITIES_IM_STEALTH.get()));
			// This header row has an empty value; the "-" rows after it list the immunities and
			// the no-fall-damage passive.
			list.add(new DossierEntry("Immunities", ""));
			list.add(new DossierEntry("-", LegendsAbilities.BLEEDING.get()));
			list.add(new DossierEntry("-", LegendsAbilities.NO_FALL_DAMAGE.get()));
			list.add(new DossierEntry("-", "Poison"));
		} else if (subpage == 4) {
			// Page 4 is filled entirely by the inherited addDossierWeaknesses.
			addDossierWeaknesses(list);
		}
		
		return list;
	}
	
	/**
	 * Does nothing unless hasArmorOn is true; otherwise it adds every passive again on each call,
	 * with some levels chosen from the current energy output state.
	 */
	@Override
	public void onUpdate(Player player, EquipmentSlot slot) {
		if (hasArmorOn(player)) {
			setup(player, slot);
			
			// The state is read twice, once per choice. In SPEED, flight is 6, speed 2 and
			// fortitude 2. In DURABILITY, flight is 5, speed 1 and fortitude 3. In any other
			// state, flight is 5, speed 1 and fortitude 2.
			if (SuperHeroesPlayerHelper.getEnergyOutputState(player) == ISuperHeroesPlayer.EnergyOutputState.SPEED) {
				LegendsAbilities.addPassive(player, LegendsAbilities.FLIGHT.get(), 6, FlightType.BASE.getValue());
				LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 2);
			} else {
				LegendsAbilities.addPassive(player, LegendsAbilities.FLIGHT.get(), 5, FlightType.BASE.getValue());
				LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 1);
			}
			
			if (SuperHeroesPlayerHelper.getEnergyOutputState(player) == ISuperHeroesPlayer.EnergyOutputState.DURABILITY)
				LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 3);
			else
				LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 2);
			
			LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 5);
			LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 3);
			LegendsAbilities.addPassive(player, LegendsAbilities.JUMP_BOOST.get(), 4);
			LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 1);
			LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 3);
			LegendsAbilities.addPassive(player, LegendsAbilities.FIRE_RESISTANCE.get(), 1);
			LegendsAbilities.addPassive(player, LegendsAbilities.ENHANCED_VISION.get(), 1);
			LegendsAbilities.addPassive(player, LegendsAbilities.SELF_SUSTENANCE.get(), 1);
			// Uses the CAMOUFLAGE profile, the same one the dossier shows by display name.
			LegendsAbilities.addPassive(player, LegendsAbilities.STEALTH.get(), 1, StealthProfile.CAMOUFLAGE);
			LegendsAbilities.addPassive(player, SuperHeroesAbilities.ENERGY_SYSTEM.get(), 1);
			LegendsAbilities.addPassive(player, SuperHeroesAbilities.ADVANCED_HUD.get(), 1);
			LegendsAbilities.addPassive(player, SuperHeroesAbilities.JARVIS.get(), 1);
			
			LegendsAbilities.addPassive(player, LegendsAbilities.NO_FALL_DAMAGE.get(), 1);
			// Immunities are added again on each call, together with the passives.
			LegendsAbilities.addImmunity(player, MobEffects.f_19614_);
			LegendsAbilities.addImmunity(player, LegendsAbilities.BLEEDING.get());
		}
	}

	/**
	 * Each equip while the suit is worn resets the energy state to SPEED, so the next onUpdate
	 * grants flight 6 and speed 2. Slots used are 1 to 9 and 11, and a swappable call registers
	 * two abilities on one slot.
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
			// Slot 9 pairs the faceplate toggle with the transformation; the Mark 3 override
			// registers the faceplate toggle alone.
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.TOGGLE_FACEPLATE.get(), SuperHeroesAbilities.IRONMAN_TRANSFORMATION.get(), 9);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.IRONMAN_SOCIAL.get(), 11);
		}
	}
	
	/**
	 * Both shiny colours derive from MAROON; the text colour is the ChatFormatting closest to it.
	 */
	@Override
	public Color getShinyColor() { return LegendsColor.MAROON; }
	@Override
	public ChatFormatting getShinyTextColor() { return LegendsColor.getClosestChatFormatting(LegendsColor.MAROON); }
}
