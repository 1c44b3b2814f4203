/*
 * Defines one armour suit: its tooltip lines, side, material, first-person arm drawing, mana and
 * stamina caps, four dossier pages, crafting ingredients, and the abilities it grants. onEquip
 * places the active abilities into numbered slots, and onUpdate re-applies the passive abilities
 * on each call while the armour is worn. Those passives depend on the player's energy output state
 * and on whether the transformation ability is active. Dossier page one repeats the passive levels
 * from onUpdate's default branches as literals, and getDossierSize bounds the pages that
 * getDossierContents fills.
 */
package com.ralnonia.legends.superheroes.armors.suits.ironman;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.Affiliate;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsArmorMaterial;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.RegisterSuits;
import com.ralnonia.legends.superheroes.armors.suits.SuperHeroesSuit;
import com.ralnonia.legends.superheroes.client.renders.items.armor.IronManComicsArmorRenderer;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.interfaces.IIronMan;
import com.ralnonia.legends.superheroes.utils.interfaces.ITech;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.interfaces.FlightType;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import mod.azure.azurelib.render.armor.AzArmorModel;
import mod.azure.azurelib.render.armor.AzArmorRenderer;
import mod.azure.azurelib.render.armor.AzArmorRendererRegistry;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class IronMan extends SuperHeroesSuit implements ITech, IIronMan {
    
	/**
	 * Only forwards the registry name to the parent suit and adds no state of its own.
	 */
	public IronMan(String name) {
		super(name);
	}
	
	@Override
	public String getDisplayName() {
		return "Iron Man";
	}
	
	
	/**
	 * Builds a new list on every call, with the category key first and then the notice key; the
	 * stack argument is not read.
	 */
	public List<Component> getDescription(ItemStack stack) {
		List<Component> list = Lists.newArrayList();
		list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
		list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
		return list;
	}

	@Override
	public Affiliate getAffiliate() {
		return Affiliate.GOOD;
	}

	public ArmorMaterial getSuitMaterial() {
		return LegendsArmorMaterial.METAL;
	}

	/**
	 * Hands back the model it was given unchanged, so this suit supplies no replacement humanoid
	 * model.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> _default) {
		return _default;
	}

	@OnlyIn(Dist.CLIENT)
	public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pCombinedLight, AbstractClientPlayer pPlayer, HumanoidArm pSide, ItemStack stack, LegendsArmorItem chest) {
		// Nothing is drawn unless the item has a registered renderer and the stack's equipment
		// slot resolves to the chest; helmets, leggings or boots exit here.
		AzArmorRenderer azRenderer = AzArmorRendererRegistry.getOrNull(stack.m_41720_());
		if (azRenderer == null || LivingEntity.m_147233_(stack) != EquipmentSlot.CHEST)
			return;

		AzArmorModel<?> model = azRenderer.rendererPipeline().armorModel();

		// Preparation has to run before the model is posed and drawn so the renderer is bound to
		// this player, stack and chest slot.
		azRenderer.prepForRender(pPlayer, stack, EquipmentSlot.CHEST, renderer.m_7200_());
		// The arm side is flagged on the comics armour renderer before drawing; changing the order
		// would draw with whatever side was flagged before.
		IronManComicsArmorRenderer.markFirstPerson(pSide);
		((PlayerModel) renderer.m_7200_()).m_102872_(model);
		// Draws with the supplied light, the default overlay, and all four colour and alpha
		// factors set to 1.
		model.m_7695_(pMatrixStack, null, pCombinedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
	}

	/**
	 * The player is ignored; 150 is also written as a literal on dossier page one, so both must
	 * change together.
	 */
	public int getMaxMana(Player player) {
		return 150;
	}

	/**
	 * Same as mana: a fixed 100 that dossier page one repeats as a literal.
	 */
	public int getMaxStamina(Player player) {
		return 100;
	}

	/**
	 * Read by addDossierWeaknesses, where a negative value drops the altitude line; with 256 the
	 * line reads "Altitudes Above 256".
	 */
	public int getOperationalCeiling() {
		return 256;
	}

	public boolean hasWaterWeakness() {
		return true;
	}

	public boolean hasIcingWeakness() {
		return true;
	}

	/**
	 * Overrides of the two weakness flags or the ceiling change only this list. With the defaults
	 * it has seven entries: header, EMP, Water, Freezing, Cold Temperatures, Electrical
	 * Malfunctions and the altitude line.
	 */
	protected void addDossierWeaknesses(ArrayList<DossierEntry> list) {
		list.add(new DossierEntry("Weaknesses", ""));
		list.add(new DossierEntry("-", "EMP"));
		if(hasWaterWeakness()) list.add(new DossierEntry("-", "Water"));
		if(hasIcingWeakness()) {
			list.add(new DossierEntry("-", "Freezing"));
			list.add(new DossierEntry("-", "Cold Temperatures"));
		}
		list.add(new DossierEntry("-", "Electrical Malfunctions"));
		if(getOperationalCeiling() >= 0) list.add(new DossierEntry("-", "Altitudes Above " + getOperationalCeiling()));
	}

	/**
	 * Only subpages 1 to 4 are filled; any other number, including 0, returns an empty list.
	 */
	public ArrayList<DossierEntry> getDossierContents(int subpage) {
		ArrayList<DossierEntry> list = new ArrayList<DossierEntry>();
		if(subpage == 1) {
			// These literals match onUpdate's default branch (flight 5, speed 1, fortitude 2), not
			// the SPEED or DURABILITY values, and must be edited alongside it.
			list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(5)));
			list.add(new DossierEntry(LegendsAbilities.MANA.get(), 150));
			list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 100));
			list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 3));
			list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 1));
			list.add(new DossierEntry(LegendsAbilities.JUMP_BOOST.get(), 4));
			list.add(new DossierEntry(LegendsAbilities.FLIGHT.get(), 5));
			list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 2));
			list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 1));
			list.add(new DossierEntry(LegendsAbilities.FIRE_RESISTANCE.get(), 1));
			list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 3));
			list.add(new DossierEntry(LegendsAbilities.SELF_SUSTENANCE.get(), 1));
		}
		else if(subpage == 2) {
			// Passive abilities without a level shown are given a null value.
			list.add(new DossierEntry(LegendsAbilities.ENHANCED_VISION.get(), null));
			list.add(new DossierEntry(SuperHeroesAbilities.ENERGY_SYSTEM.get(), null));
			list.add(new DossierEntry(SuperHeroesAbilities.JARVIS.get(), null));
			list.add(new DossierEntry(SuperHeroesAbilities.ADVANCED_HUD.get(), null));
			// A "-" label continues the row above, mirroring the swappable pairs that onEquip puts
			// in one slot, such as beam and blast in slot 1.
			list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.REPULSOR_BEAM.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.REPULSOR_BLAST.get()));
			list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.SECONDARY_WEAPON_SYSTEMS.get()));
			list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.POWER_THRUST.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.POWER_DIVE.get()));
			list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.UNIBEAM.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.UNIBEAM_BLAST.get()));
			list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.ARMOR_OVERDRIVE.get()));
		}
		else if(subpage == 3) {
			list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.PULSE_CANNON.get()));
			list.add(new DossierEntry("Class", SuperHeroesAbilities.THRUSTERS.get()));
			list.add(new DossierEntry("Utility", SuperHeroesAbilities.ARMOR_CAPABILITIES_IM.get()));
			list.add(new DossierEntry("Armor", SuperHeroesAbilities.TOGGLE_FACEPLATE.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.IRONMAN_TRANSFORMATION.get()));
			// An empty value makes this a header row for the "-" rows below it.
			list.add(new DossierEntry("Immunities", ""));
			list.add(new DossierEntry("-", LegendsAbilities.BLEEDING.get()));
			list.add(new DossierEntry("-", LegendsAbilities.NO_FALL_DAMAGE.get()));
			list.add(new DossierEntry("-", "Poison"));
		}
		else if(subpage == 4) {
			addDossierWeaknesses(list);
		}
		return list;
	}

	/**
	 * Must equal the highest subpage getDossierContents fills; a larger number would open empty
	 * pages.
	 */
	public int getDossierSize() {
		return 4;
	}

	/**
	 * Each ingredient is added only when its registry object is present, so a missing item
	 * shortens the list instead of throwing. With every item present and isTransmuting false, the
	 * result is seven stacks totalling 46 items; transmuting swaps the final core item for
	 * another.
	 */
	public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
		ArrayList<ItemStack> list = new ArrayList<ItemStack>();
		if(LegendsItems.GOLD_TITANIUM_ALLOY_RED.isPresent()) list.add(new ItemStack(LegendsItems.GOLD_TITANIUM_ALLOY_RED.get(), 22));
		if(LegendsItems.GOLD_TITANIUM_ALLOY_GOLD.isPresent()) list.add(new ItemStack(LegendsItems.GOLD_TITANIUM_ALLOY_GOLD.get(), 10));
		if(SuperHeroesItems.STARK_TECH.isPresent()) list.add(new ItemStack(SuperHeroesItems.STARK_TECH.get(), 8));
		if(LegendsItems.ROCKET.isPresent()) list.add(new ItemStack(LegendsItems.ROCKET.get(), 2));
		if(SuperHeroesItems.JARVIS_AI_CHIP.isPresent()) list.add(new ItemStack(SuperHeroesItems.JARVIS_AI_CHIP.get(), 1));
		if(SuperHeroesItems.PROTOTYPE_REPULSOR.isPresent()) list.add(new ItemStack(SuperHeroesItems.PROTOTYPE_REPULSOR.get(), 2));
		if(isTransmuting) {
			if(SuperHeroesItems.PALLADIUM_CORE.isPresent()) list.add(new ItemStack(SuperHeroesItems.PALLADIUM_CORE.get(), 1));
		}
		else {
			if(SuperHeroesItems.ARC_REACTOR.isPresent()) list.add(new ItemStack(SuperHeroesItems.ARC_REACTOR.get(), 1));
		}
		return list;
	}

	/**
	 * Nothing happens unless the armour is worn. setup and the health passive run first, so they
	 * still apply when the transformation is active.
	 */
	public void onUpdate(Player player, EquipmentSlot slot) {
		if(hasArmorOn(player)) {
			setup(player, slot);
			LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 5);
			// While the transformation ability is active, the method returns here and skips every
			// later passive and immunity.
			if(EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.IRONMAN_TRANSFORMATION.get())) return;
			// The energy state is read twice. SPEED gives flight 6, speed 1 higher and fortitude
			// 2; DURABILITY gives flight 5, speed 1 and fortitude 3; any other state gives flight
			// 5, speed 1 and fortitude 2.
			if(SuperHeroesPlayerHelper.getEnergyOutputState(player) == ISuperHeroesPlayer.EnergyOutputState.SPEED) {
				LegendsAbilities.addPassive(player, LegendsAbilities.FLIGHT.get(), 6, FlightType.BASE.getValue());
				LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 2);
			}
			else {
				LegendsAbilities.addPassive(player, LegendsAbilities.FLIGHT.get(), 5, FlightType.BASE.getValue());
				LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 1);
			}
			if(SuperHeroesPlayerHelper.getEnergyOutputState(player) == ISuperHeroesPlayer.EnergyOutputState.DURABILITY) {
				LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 3);
			}
			else {
				LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 2);
			}
			LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 3);
			LegendsAbilities.addPassive(player, LegendsAbilities.JUMP_BOOST.get(),  4);
			LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 1);
			LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 3);
			LegendsAbilities.addPassive(player, LegendsAbilities.FIRE_RESISTANCE.get(), 1);
			LegendsAbilities.addPassive(player, LegendsAbilities.ENHANCED_VISION.get(), 1);
			LegendsAbilities.addPassive(player, LegendsAbilities.SELF_SUSTENANCE.get(), 1);
			LegendsAbilities.addPassive(player, SuperHeroesAbilities.ENERGY_SYSTEM.get(), 1);
			LegendsAbilities.addPassive(player, SuperHeroesAbilities.ADVANCED_HUD.get(), 1);
			LegendsAbilities.addPassive(player, SuperHeroesAbilities.JARVIS.get(), 1);
			LegendsAbilities.addPassive(player, LegendsAbilities.NO_FALL_DAMAGE.get(), 1);
			// Immunities are re-added on every update, like the passives, rather than once on
			// equip.
			LegendsAbilities.addImmunity(player, MobEffects.f_19614_);
			LegendsAbilities.addImmunity(player, LegendsAbilities.BLEEDING.get());
		}
	}

	/**
	 * Slot numbers fix where each ability sits. Swappable pairs share one slot, slot 8 is added
	 * before slot 7, and slot 10 is left unused here.
	 */
	public void onEquip(Player player, EquipmentSlot slot) {
		if(hasArmorOn(player)) {
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.REPULSOR_BEAM.get(), SuperHeroesAbilities.REPULSOR_BLAST.get(), 1);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.SECONDARY_WEAPON_SYSTEMS.get(), 2);
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.POWER_THRUST.get(), SuperHeroesAbilities.POWER_DIVE.get(), 3);
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.UNIBEAM.get(), SuperHeroesAbilities.UNIBEAM_BLAST.get(), 4);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.ARMOR_OVERDRIVE.get(), 5);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.PULSE_CANNON.get(), 6);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.ARMOR_CAPABILITIES_IM.get(), 8);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.THRUSTERS.get(), 7);
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.TOGGLE_FACEPLATE.get(), SuperHeroesAbilities.IRONMAN_TRANSFORMATION.get(), 9);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.IRONMAN_SOCIAL.get(), 11);
		}
	}

	/**
	 * A new list of six suits is built in fixed order on each call, and each entry is resolved
	 * from the registry when the method runs.
	 */
	public List<LegendsSuit> alts() {
		List<LegendsSuit> list = new ArrayList<LegendsSuit>();
		list.add(RegisterSuits.IRON_MAN_MARK2.get());
		list.add(RegisterSuits.IRON_MAN_MARK3.get());
		list.add(RegisterSuits.IRON_MAN_MARK4.get());
		list.add(RegisterSuits.IRON_MAN_MARK6.get());
		list.add(RegisterSuits.IRON_MAN_STEALTH.get());
		list.add(RegisterSuits.IRON_MAN_STEALTH_MARK3.get());
		return list;
	}

	@Override
	public Color getShinyColor() {
		return LegendsColor.GOLD;
	}

	/**
	 * Derives the text colour from the same gold as getShinyColor, by picking the nearest chat
	 * formatting, so the two stay consistent.
	 */
	public ChatFormatting getShinyTextColor() {
		return LegendsColor.getClosestChatFormatting(LegendsColor.GOLD);
	}

}
