/*
 * Defines one wearable suit for the armor system: how it renders, which passive stats and numbered
 * ability slots it grants, what its three dossier pages show, what crafting it needs, and which
 * mastery perks, upgrade and objectives it offers. onUpdate grants passives scaled by the solar
 * energy stored in the player capability and lowered by kryptonite poisoning, while onEquip fills
 * the ability slots. Solar drainage blocks nearly all of both. The single mastery upgrade swaps
 * slot 2's secondary ability in onEquip and the matching line on dossier page 2. An active
 * CLARK_KENT ability replaces the suit model in both third-person and first-person rendering.
 */
package com.ralnonia.legends.superheroes.armors.suits.superman;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.ArmorModelChangeAbility;
import com.ralnonia.legends.armors.Affiliate;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsArmorMaterial;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.entities.LegendsEntities;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.mastery.IObjective;
import com.ralnonia.legends.mastery.MasteryData;
import com.ralnonia.legends.mastery.Perk;
import com.ralnonia.legends.mastery.RegisterLegendsPerks;
import com.ralnonia.legends.mastery.Upgrade;
import com.ralnonia.legends.mastery.objectives.CraftItemObjective;
import com.ralnonia.legends.mastery.objectives.KillEntitiesObjective;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.RegisterSuits;
import com.ralnonia.legends.superheroes.armors.suits.SuperHeroesSuit;
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanModel;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesPerks;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesUpgrades;
import com.ralnonia.legends.superheroes.utils.interfaces.IKryptonian;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.MasteryUtil;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.interfaces.FlightType;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Also implements IKryptonian, so code that checks for that interface treats this suit as one.
 */
public class Superman extends SuperHeroesSuit implements IKryptonian {
	public Superman(String suitName) {
		super(suitName);
	}

	@Override
	public Affiliate getAffiliate() {
		// Fixed alignment; it does not depend on the wearer or the stack.
		return Affiliate.GOOD;
	}

	@Override
	public String getDisplayName() {
		return "Superman";
	}

	@Override
	public ArmorMaterial getSuitMaterial() {
		// Uses the cloth material, so protection comes from the passives granted in onUpdate
		// rather than from the armor material.
		return LegendsArmorMaterial.CLOTH;
	}

	@Override
	public List<Component> getDescription(ItemStack stack) {
		// Builds a new mutable list on every call with the same two lines, whatever stack is
		// passed in.
		List<Component> list = Lists.newArrayList();
		list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
		list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
		return list;
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public HumanoidModel<?> getArmorModel(LivingEntity living, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> defaultModel) {
		// The suit model is always built first and returned unless the disguise ability swaps it
		// out below.
		LegendsHumanoidModel<?> model = new SupermanModel<>(living, getScale(equipmentSlot));
		// Both checks must pass: the ability must be active, and the instance must be an
		// ArmorModelChangeAbility; otherwise the normal suit model is used.
		if (EntityHelper.checkAbilityActive(living, SuperHeroesAbilities.CLARK_KENT.get()))
			if (EntityHelper.getAbility(living, SuperHeroesAbilities.CLARK_KENT.get()) instanceof ArmorModelChangeAbility modelChange)
				model = modelChange.getNewModel(living, getScale(equipmentSlot));
		return model;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer,
									 PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn,
									 AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem item) {
		//get the base armor model
		LegendsHumanoidModel<AbstractClientPlayer> base_model = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, (HumanoidModel<AbstractClientPlayer>) renderer.m_7200_(), true);
		// While the disguise ability is active, drawing is left entirely to that ability, and the
		// base model fetched above goes unused. If the ability is not an ArmorModelChangeAbility,
		// no arm is drawn in this branch.
		if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.CLARK_KENT.get())) {
			LegendsAbility ability = EntityHelper.getAbility(player, SuperHeroesAbilities.CLARK_KENT.get());
			if (ability instanceof ArmorModelChangeAbility modelChange)
				modelChange.renderFirstPersonArm(modelSet, renderer, matrixStackIn, bufferIn, packedLightIn, player, side, stack, item);
		} else if (LegendsArmorItem.isShiny(stack)) {
			base_model.renderArm(modelSet, side, matrixStackIn, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(item.getArmorTexture(stack, player, item.m_40402_(), null)))), packedLightIn, renderer.m_7200_(),
					getShinyColor().getRed() / 255F,
					getShinyColor().getGreen() / 255F,
					getShinyColor().getBlue() / 255F);
		} else {
			// The plain render type with 1.0 on every channel gives the same tint a shiny colour
			// of 255,255,255 would produce.
			base_model.renderArm(modelSet, side, matrixStackIn, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(item.getArmorTexture(stack, player, item.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1.0f, 1.0f, 1.0f);
		}
	}

	@Override
	public int getMaxMana(Player player) {
		// Kept equal to the mana value shown on dossier page 1.
		return 165;
	}

	@Override
	public int getMaxStamina(Player player) {
		// Kept equal to the stamina value shown on dossier page 1.
		return 180;
	}

	@Override
	public ArrayList<DossierEntry> getDossierContents(int page) {
		ArrayList<DossierEntry> dossierEntryArrayList = new ArrayList<>();
		// i starts at 1 and is pre-incremented in each else-if, so the branches match pages 1, 2
		// and 3. Any other page, such as 0 or 4, returns an empty list.
		int i = 1;
		if (page == i) {
			// Page 1 values mirror the baseline onUpdate grants with no poisoning and under 50
			// solar energy: health 17, strength 13, fortitude 5, regeneration 4.
			dossierEntryArrayList.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(17)));
			dossierEntryArrayList.add(new DossierEntry(LegendsAbilities.MANA.get(), 165));
			dossierEntryArrayList.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 180));

			dossierEntryArrayList.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 13));
			dossierEntryArrayList.add(new DossierEntry(LegendsAbilities.SPEED.get(), 10));
			dossierEntryArrayList.add(new DossierEntry(LegendsAbilities.JUMP_BOOST.get(), 15));
			dossierEntryArrayList.add(new DossierEntry(LegendsAbilities.FLIGHT.get(), 10));

			dossierEntryArrayList.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 5));
			dossierEntryArrayList.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 2));
			dossierEntryArrayList.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 4));

			dossierEntryArrayList.add(new DossierEntry(LegendsAbilities.FIRE_RESISTANCE.get(), 2));
			dossierEntryArrayList.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 3));
		} else if (page == ++i) {
			// Page 2 pairs each numbered ability with its swappable secondary on the "-" line that
			// follows, in the same order as the slots onEquip assigns.
			dossierEntryArrayList.add(new DossierEntry(LegendsAbilities.SELF_SUSTENANCE.get(), 2));
			// Enhanced vision is listed with a null value, while onUpdate grants it at level 1.
			dossierEntryArrayList.add(new DossierEntry(LegendsAbilities.ENHANCED_VISION.get(), null));
			dossierEntryArrayList.add(new DossierEntry(SuperHeroesAbilities.SOLAR_BUFF.get(), 1));

			dossierEntryArrayList.add(new DossierEntry("Ability 1", LegendsAbilities.HEAT_VISION.get()));
			dossierEntryArrayList.add(new DossierEntry("-", SuperHeroesAbilities.HEAT_TWIRL.get()));

			dossierEntryArrayList.add(new DossierEntry("Ability 2", SuperHeroesAbilities.LOCOMOTIVE_CHARGE.get()));
			dossierEntryArrayList.add(new DossierEntry("-", SuperHeroesAbilities.KRYP_MULTI_STRIKE.get()));

			dossierEntryArrayList.add(new DossierEntry("Ability 3", LegendsAbilities.GUST_BREATH.get()));
			dossierEntryArrayList.add(new DossierEntry("-", LegendsAbilities.FREEZE_BREATH.get()));

			dossierEntryArrayList.add(new DossierEntry("Ability 4", LegendsAbilities.THUNDERCLAP.get()));
			dossierEntryArrayList.add(new DossierEntry("-", SuperHeroesAbilities.METEOR_DROP.get()));

			dossierEntryArrayList.add(new DossierEntry("Ability 5", LegendsAbilities.HEIGHTENED_PERCEPTION.get()));
		} else if (page == ++i) {
			// Page 3 lists the ultimate pair and the slot 7, 8, 9 and 11 abilities from onEquip,
			// then label/value rows where an empty string acts as a heading for the "-" row
			// beneath it.
			dossierEntryArrayList.add(new DossierEntry("Ultimate", SuperHeroesAbilities.HEAT_ARRAY.get()));
			dossierEntryArrayList.add(new DossierEntry("-", SuperHeroesAbilities.SUPER_FLARE.get()));


			dossierEntryArrayList.add(new DossierEntry("Class", LegendsAbilities.BLOCK.get()));
			dossierEntryArrayList.add(new DossierEntry("Utility", SuperHeroesAbilities.KRYPTONIAN_SENSES.get()));
			dossierEntryArrayList.add(new DossierEntry("Armor", SuperHeroesAbilities.CLARK_KENT.get()));
			dossierEntryArrayList.add(new DossierEntry("Social", SuperHeroesAbilities.SUPERMAN_SOCIAL.get()));

			dossierEntryArrayList.add(new DossierEntry("Immunities", ""));
			dossierEntryArrayList.add(new DossierEntry("-", "Poison"));
			dossierEntryArrayList.add(new DossierEntry("Weaknesses", ""));
			dossierEntryArrayList.add(new DossierEntry("-", "Kryptonite"));
		}

		return dossierEntryArrayList;
	}

	@Override
	public ArrayList<DossierEntry> getDossierContents(int subpage, MasteryData data) {
		// Starts from the static page and adjusts it only on page 2, when mastery data is present
		// and the wearer's chosen upgrade is the suit's upgrade.
		ArrayList<DossierEntry> dossierEntries = getDossierContents(subpage);
		if (subpage == 2 && data != null) {
			if (data.getUpgrade().orElse(null) == RegisterSuperheroesUpgrades.SUPERMAN_UPGRADE.get()) {
				ArrayList<DossierEntry> entries = new ArrayList<>();
				for (DossierEntry dossier : dossierEntries) {
					// Each "-" line holding KRYP_MULTI_STRIKE becomes KRYPTONIAN_CHARGE, matching
					// the slot 2 secondary onEquip gives upgraded players. Any "-" line that
					// already holds KRYPTONIAN_CHARGE is dropped so it cannot appear twice. Values
					// are compared by reference with ==, so only the registered instances match.
					if (("-".equals(dossier.key()) && dossier.value() == SuperHeroesAbilities.KRYP_MULTI_STRIKE.get()))
						entries.add(new DossierEntry("-", SuperHeroesAbilities.KRYPTONIAN_CHARGE.get()));
					else if (("-".equals(dossier.key()) && dossier.value() == SuperHeroesAbilities.KRYPTONIAN_CHARGE.get()))
						continue;
					else
						entries.add(dossier);
				}
				// The rebuilt list keeps the original order; every other entry is copied through
				// unchanged.
				return entries;
			}
		}
		return dossierEntries;
	}

	@Override
	public int getDossierSize() {
		// Must match the number of pages getDossierContents(int) fills; pages past 3 come back
		// empty.
		return 3;
	}

	@Override
	public ArrayList<ItemStack> getRecipe(Player player, boolean isMastery) {
		// Ingredients from optional registries are added only when present, so a missing one is
		// left out rather than failing. The vanilla item is always added.
		ArrayList<ItemStack> list = new ArrayList<>();
		if (LegendsItems.FABRIC_BLUE.isPresent())
			list.add(new ItemStack(LegendsItems.FABRIC_BLUE.get(), 15));
		list.add(new ItemStack(Items.f_42417_, 1));
		// isMastery picks one of two etherean variants. If the chosen one is absent, no etherean
		// is added; the code never falls back to the other.
		if (isMastery) {
			if (LegendsItems.ETHEREAN.isPresent())
				list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
		} else if (SuperHeroesItems.KRYPTONIAN_ETHEREAN.isPresent())
			list.add(new ItemStack(SuperHeroesItems.KRYPTONIAN_ETHEREAN.get(), 1));
		if (LegendsItems.FABRIC_RED.isPresent())
			list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 11));
		if (LegendsItems.STAINED_LEATHER_RED.isPresent())
			list.add(new ItemStack(LegendsItems.STAINED_LEATHER_RED.get(), 4));
		if (LegendsItems.FABRIC_YELLOW.isPresent())
			list.add(new ItemStack(LegendsItems.FABRIC_YELLOW.get(), 1));
		if (LegendsItems.RED_DIAMOND.isPresent())
			list.add(new ItemStack(LegendsItems.RED_DIAMOND.get(), 8));
		return list;
	}

	@Override
	public void onUpdate(Player player, EquipmentSlot slot) {
		// Nothing is granted unless hasArmorOn passes. setup runs first, before any passive is
		// added.
		if (hasArmorOn(player)) {
			setup(player, slot);
			MasteryData data = MasteryUtil.getPlayerMasteryData(player);

			// Health rises from 17 to 18 once the character enhancement is unlocked, which is the
			// "+1 Health" that getCharacterEnhancementDescription reports.
			LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), hasCharacterEnhancementUnlocked(player, data) ? 18 : 17);

			// Solar drainage skips every grant below, including the resistances and the immunity;
			// only health and setup still apply.
			if (!EntityHelper.hasAbility(player, SuperHeroesAbilities.SOLAR_DRAINAGE.get())) {

				// Mobility, regeneration and the vision passives apply when the wearer is not
				// poisoned, or is poisoned but still has at least 90 solar energy. A missing
				// capability counts as 0 energy, so a poisoned player without it loses this block.
				if (!EntityHelper.hasAbility(player, SuperHeroesAbilities.KRYPTONITE_POISONING.get()) || player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(c -> (c).getSolarEnergy()).orElse(0) >= 90) {
					LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 10);
					LegendsAbilities.addPassive(player, LegendsAbilities.JUMP_BOOST.get(), 15);
					// Flight is given an extra argument, the value of FlightType.ALT, alongside
					// its level of 10.
					LegendsAbilities.addPassive(player, LegendsAbilities.FLIGHT.get(), 10, FlightType.ALT.getValue());
					LegendsAbilities.addPassive(player, LegendsAbilities.MENTAL_DEFENSE.get(), 2);

					//at 50 or more solar energy, regeneration is one level higher
					if (player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(c -> (c).getSolarEnergy()).orElse(0) >= 50)
						LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 5);
					else
						LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 4);

					LegendsAbilities.addPassive(player, LegendsAbilities.SELF_SUSTENANCE.get(), 2);
					LegendsAbilities.addPassive(player, LegendsAbilities.ENHANCED_VISION.get(), 1);
				}

				//strength and fortitude scale with solar energy (95, 75, 50 thresholds), reduced by kryptonite poisoning
				if (player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(c -> (c).getSolarEnergy()).orElse(0) >= 95) {
					// Energy is read again for each threshold and defaults to 0 if the capability
					// is absent, which falls through to the lowest tier. For example, 80 energy
					// while poisoned takes the 75 branch and gives strength 7 and fortitude 3.
					LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), EntityHelper.hasAbility(player, SuperHeroesAbilities.KRYPTONITE_POISONING.get()) ? 8 : 16);
					LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), EntityHelper.hasAbility(player, SuperHeroesAbilities.KRYPTONITE_POISONING.get()) ? 3 : 7);
				} else if (player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(c -> (c).getSolarEnergy()).orElse(0) >= 75) {
					LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), EntityHelper.hasAbility(player, SuperHeroesAbilities.KRYPTONITE_POISONING.get()) ? 7 : 15);
					LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), EntityHelper.hasAbility(player, SuperHeroesAbilities.KRYPTONITE_POISONING.get()) ? 3 : 6);
				} else if (player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(c -> (c).getSolarEnergy()).orElse(0) >= 50) {
					// The 50 tier gives the same fortitude as the 75 tier (6, or 3 when poisoned);
					// only strength drops by one.
					LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), EntityHelper.hasAbility(player, SuperHeroesAbilities.KRYPTONITE_POISONING.get()) ? 7 : 14);
					LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), EntityHelper.hasAbility(player, SuperHeroesAbilities.KRYPTONITE_POISONING.get()) ? 3 : 6);
				} else {
					// Below 50 energy: strength 13 and fortitude 5, halved to 6 and 2 when
					// poisoned. These unpoisoned values are the ones on dossier page 1.
					LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), EntityHelper.hasAbility(player, SuperHeroesAbilities.KRYPTONITE_POISONING.get()) ? 6 : 13);
					LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), EntityHelper.hasAbility(player, SuperHeroesAbilities.KRYPTONITE_POISONING.get()) ? 2 : 5);
				}

				// These resistances and the immunity are granted whatever the solar energy or
				// poisoning, as long as there is no drainage.
				LegendsAbilities.addPassive(player, LegendsAbilities.FIRE_RESISTANCE.get(), 2);
				LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 3);
				LegendsAbilities.addImmunity(player, MobEffects.f_19614_);
			}
		}
	}

	@Override
	public void onEquip(Player player, EquipmentSlot slot) {
		// Slots are filled only while the full armor is on. Solar drainage stops every slot except
		// the social one at 11, which is added outside that check.
		if (hasArmorOn(player)) {
			if (!EntityHelper.hasAbility(player, SuperHeroesAbilities.SOLAR_DRAINAGE.get())) {
				// Slots 1 to 4 and 6 each get a primary ability and a swappable secondary, as
				// listed on dossier pages 2 and 3.
				LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.HEAT_VISION_SOLAR.get(), SuperHeroesAbilities.HEAT_TWIRL.get(), 1);
				// The upgrade decides slot 2's secondary, KRYPTONIAN_CHARGE or KRYP_MULTI_STRIKE.
				// The dossier overload makes the same swap, so the book matches what is equipped.
				if (MasteryUtil.getPlayerCharacterUpgrade(player).orElse(null) == RegisterSuperheroesUpgrades.SUPERMAN_UPGRADE.get())
					LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.LOCOMOTIVE_CHARGE.get(), SuperHeroesAbilities.KRYPTONIAN_CHARGE.get(), 2);
				else
					LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.LOCOMOTIVE_CHARGE.get(), SuperHeroesAbilities.KRYP_MULTI_STRIKE.get(), 2);
				LegendsAbilities.addSwappableAbility(player, LegendsAbilities.GUST_BREATH.get(), LegendsAbilities.FREEZE_BREATH.get(), 3);
				LegendsAbilities.addSwappableAbility(player, LegendsAbilities.THUNDERCLAP.get(), SuperHeroesAbilities.METEOR_DROP.get(), 4);
				// Slot 5 takes whichever heightened perception LegendsAbilities picks, passed with
				// an extra argument of 3 before the slot number.
				LegendsAbilities.addAbility(player, LegendsAbilities.getAppropriateHeightenedPerception(), 3, 5);

				LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.HEAT_ARRAY.get(), SuperHeroesAbilities.SUPER_FLARE.get(), 6);


				// Slots 7 to 9 hold the class, utility and armor abilities. Slot 10 is not
				// assigned anywhere in this method.
				LegendsAbilities.addAbility(player, LegendsAbilities.BLOCK.get(), 7);
				LegendsAbilities.addAbility(player, SuperHeroesAbilities.KRYPTONIAN_SENSES.get(), 8);
				LegendsAbilities.addAbility(player, SuperHeroesAbilities.CLARK_KENT.get(), 9);

			}
			// Added even under solar drainage, so the social ability in slot 11 stays available.
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.SUPERMAN_SOCIAL.get(), 11);
		}
	}

	@Override
	public List<LegendsSuit> alts() {
		// Builds a new mutable list of 22 alternate suits on each call, in a fixed order. Each
		// entry comes from the suit registry at call time.
		List<LegendsSuit> alts = new ArrayList<>();
		alts.add(RegisterSuits.SUPERMAN_1941.get());
		alts.add(RegisterSuits.SUPERMAN_RECOVERY.get());
		alts.add(RegisterSuits.SUPERMAN_GODFALL.get());
		alts.add(RegisterSuits.SUPERMAN_WONK.get());
		alts.add(RegisterSuits.SUPERMAN_NEW52.get());
		alts.add(RegisterSuits.SUPERMAN_REBIRTH.get());
		alts.add(RegisterSuits.SUPERMAN_DCAU.get());
		alts.add(RegisterSuits.SUPERMAN_ANTIKRYPTONITE.get());
		alts.add(RegisterSuits.SUPERMAN_APOKOLIPS.get());
		alts.add(RegisterSuits.SUPERMAN_BEYOND.get());
		alts.add(RegisterSuits.SUPERMAN_JUSTICE_LORDS.get());
		alts.add(RegisterSuits.SUPERMAN_JLW.get());
		alts.add(RegisterSuits.SUPERMAN_RED_SON_V1.get());
		alts.add(RegisterSuits.SUPERMAN_RED_SON_V2.get());
		alts.add(RegisterSuits.SUPERMAN_MOS.get());
		alts.add(RegisterSuits.SUPERMAN_BVS.get());
		alts.add(RegisterSuits.SUPERMAN_ZSJL.get());
		alts.add(RegisterSuits.SUPERMAN_CW.get());
		alts.add(RegisterSuits.SUPERMAN_SAL.get());
		alts.add(RegisterSuits.SUPERMAN_MAWS.get());
		alts.add(RegisterSuits.SUPERMAN_INJUSTICE.get());
		alts.add(RegisterSuits.SUPERMAN_INJUSTICE2.get());
		return alts;
	}

	@Override
	public List<Perk> getAvailablePerks(Player player, MasteryData data) {
		// List.of returns an unmodifiable list; the player and mastery data are not consulted.
		return List.of(
				RegisterSuperheroesPerks.SOLAR_REGENERATION.get(),
				RegisterSuperheroesPerks.POWERHOUSE.get(),
				RegisterLegendsPerks.SCORCHING_VISION.get()
		);
	}

	@Override
	public List<Upgrade> getAvailableUpgrades(Player player, MasteryData data) {
		// The only upgrade offered, and the same one onEquip and the dossier check for.
		return List.of(
				RegisterSuperheroesUpgrades.SUPERMAN_UPGRADE.get()
		);
	}

	@Override
	public List<IObjective> getStandardObjectives(Player player, MasteryData data) {
		// Builds fresh objective instances on every call inside an unmodifiable list: one craft
		// objective and ten kill objectives.
		return List.of(new IObjective[]{
				new CraftItemObjective(1, SuperHeroesItems.KRYPTONIAN_ETHEREAN, 75),
				new KillEntitiesObjective(20, EntityType.f_20501_, 1),
				new KillEntitiesObjective(20, EntityType.f_20558_, 1),
				new KillEntitiesObjective(20, EntityType.f_20524_, 1),
				new KillEntitiesObjective(20, EntityType.f_20562_, 1),
				new KillEntitiesObjective(10, EntityType.f_20566_, 2),
				new KillEntitiesObjective(10, EntityType.f_20568_, 3),
				new KillEntitiesObjective(10, EntityType.f_20551_, 2),
				new KillEntitiesObjective(10, EntityType.f_20493_, 2),
				new KillEntitiesObjective(5, EntityType.f_20495_, 2),
				new KillEntitiesObjective(10, LegendsEntities.RIFT_WISP, 6)
		});
	}

	@Override
	public List<IObjective> getHardObjectives(Player player, MasteryData data) {
		// The hard set has fourteen objectives. It uses the same craft item with different numbers
		// and a wider set of kill targets, including two of this mod's own entities.
		return List.of(new IObjective[]{
				new CraftItemObjective(5, SuperHeroesItems.KRYPTONIAN_ETHEREAN, 80),
				new KillEntitiesObjective(50, EntityType.f_20501_, 2),
				new KillEntitiesObjective(1, EntityType.f_217015_, 300),
				new KillEntitiesObjective(10, EntityType.f_20518_, 4),
				new KillEntitiesObjective(20, EntityType.f_20568_, 4),
				new KillEntitiesObjective(20, EntityType.f_20551_, 3),
				new KillEntitiesObjective(20, EntityType.f_20493_, 3),
				new KillEntitiesObjective(10, EntityType.f_20495_, 4),
				new KillEntitiesObjective(20, EntityType.f_20512_, 6),
				new KillEntitiesObjective(2, EntityType.f_20563_, 125),
				new KillEntitiesObjective(10, EntityType.f_20496_, 3),
				new KillEntitiesObjective(30, EntityType.f_20566_, 3),
				new KillEntitiesObjective(10, LegendsEntities.FRACTURED_ECHO, 75),
				new KillEntitiesObjective(20, LegendsEntities.RIFT_WISP, 7)
		});
	}

	@Override
	public Component getCharacterEnhancementDescription(Player player, MasteryData data) {
		// Text must agree with the extra health point onUpdate grants when the enhancement is
		// unlocked.
		return Component.m_237113_("+1 Health");
	}

	@Override
	public ItemStack getMasteryEntryItem(Player player, MasteryData data) {
		// A new single-item stack on each call, with the same item the crafting recipe asks eight
		// of.
		return new ItemStack(LegendsItems.RED_DIAMOND.get());
	}

	@Override
	public int getMasteryEntryXpValue(Player player, MasteryData data) {
		return 15;
	}

	@Override
	public ItemStack getMasteryHeroRewardItem(Player player, MasteryData data, int heroLevel) {
		// heroLevel is ignored; every level gives the same single shard.
		return new ItemStack(SuperHeroesItems.X_KRYPTONITE_SHARD.get());
	}

	@Override
	public Color getShinyColor() {
		// This colour drives both the shiny first-person tint and, through getShinyTextColor, the
		// tooltip text colour.
		return LegendsColor.SKY_BLUE;
	}

	@Override
	public ChatFormatting getShinyTextColor() {
		// Maps the same colour to the nearest chat formatting, so the text shade approximates the
		// render tint and does not have to match it exactly.
		return LegendsColor.getClosestChatFormatting(LegendsColor.SKY_BLUE);
	}
}
