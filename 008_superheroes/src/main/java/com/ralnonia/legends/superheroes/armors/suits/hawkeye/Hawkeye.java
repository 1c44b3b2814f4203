/*
 * Defines a cloth-material superhero suit with a good affiliation. It supplies its tooltip lines,
 * its armor model and first-person arm rendering, fixed mana and stamina caps, a two-subpage
 * dossier, a crafting recipe, and the abilities a wearer gets. onUpdate grants passives on each
 * update and onEquip assigns active ability slots, and both act only when hasArmorOn(player) is
 * true. The dossier repeats the numbers used elsewhere (health 3, mana 110, stamina 120, the
 * passive levels and the slot pairs), so a change to one needs the matching change to the other.
 */
package com.ralnonia.legends.superheroes.armors.suits.hawkeye;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.Affiliate;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsArmorMaterial;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.SuperHeroesSuit;
import com.ralnonia.legends.superheroes.client.models.suits.hawkeye.HawkeyeModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.interfaces.IWeapon;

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
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * As an IWeapon, the suit limits weapon proficiency to the list from getProficientWeapons, because
 * canUseAllWeapons returns false.
 */
public class Hawkeye extends SuperHeroesSuit implements IWeapon {
	public Hawkeye(String name) {
		super(name);
	}

	@Override
	public String getDisplayName() {
		return "Hawkeye";
	}

	/**
	 * Builds a new list on each call holding two translation-key components: the comics category
	 * line and the shared dossier notice; the stack does not change the result.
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
		return LegendsArmorMaterial.CLOTH;
	}

	// MODELS:
	@OnlyIn(Dist.CLIENT)
	@Override
	public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> _default) {
		// A new HawkeyeModel is built on every call, sized for the requested slot through the
		// inherited getScale.
		LegendsHumanoidModel<?> model = new HawkeyeModel<>(entity, getScale(slot));
		return model;
	}

	@OnlyIn(Dist.CLIENT)
	public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
		// Asks the client proxy for the chest-slot model built around the renderer's player model,
		// then casts it to the suit model type so renderArm can be called on it.
		LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
		// A shiny stack uses the shiny render type tinted by getShinyColor, with each channel
		// divided by 255 into a 0–1 float (a channel of 255 becomes 1.0f). Otherwise the plain
		// render type is used with a 1,1,1 tint. Both branches parse the texture path returned by
		// getArmorTexture for this item's own slot.
		if(LegendsArmorItem.isShiny(stack)) {
			suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), (float)getShinyColor().getRed()/255, (float)getShinyColor().getGreen()/255, (float)getShinyColor().getBlue()/255);
		} else suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1f,1f,1f);
	}

	// Suit stats for default suit

	public int getMaxMana(Player player) {
		// Must stay equal to the MANA value of 110 shown on dossier subpage 1.
		return 110;
	}

	public int getMaxStamina(Player player) {
		// Must stay equal to the STAMINA value of 120 shown on dossier subpage 1.
		return 120;
	}

	// DOSSIER
	public ArrayList<DossierEntry> getDossierContents(int subpage) {
		// Subpage 1 holds the passive stats and the first active pair, and subpage 2 holds the
		// remaining abilities. Any other subpage number returns an empty list.
		ArrayList<DossierEntry> list = new ArrayList<>();
		if(subpage == 1) {
			// Passive Abilities
			list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(3)));
			list.add(new DossierEntry(LegendsAbilities.MANA.get(), 110));
			list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 120));
			list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 2));
			list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 2));
			list.add(new DossierEntry(LegendsAbilities.ACROBATICS.get(), 3));
			list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 1));
			list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 2));
			list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 1));
			list.add(new DossierEntry(LegendsAbilities.COMBATANT.get(), null));
			// Active Abilities
			list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.CRESCENT_SLASH.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.SPECIALIZED_ARROW.get()));
		} else if(subpage == 2) {
			list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.SWEEPING_BLADE.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.QUICKDRAW.get()));
			list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.CLUSTER_ARROWS.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.SHURIKEN_BLITZ.get()));
			list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.HYPERSONIC_ARROW.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.RELENTLESS_ASSAULT.get()));
			list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.HAWKEYE_TRICK_ARROWS.get()));
			list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.NIGHTSTORM_ARROW.get()));
			// ROLL is listed as the Class row after the Ultimate, but onEquip places it in slot 7,
			// while the utility pair takes slot 8.
			list.add(new DossierEntry("Class", LegendsAbilities.ROLL.get()));
			list.add(new DossierEntry("Utility", SuperHeroesAbilities.SUMMON_HAWKEYE_BOW.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.ARCHER_VISION.get()));
		}
		return list;
	}

	/**
	 * Tells callers how many subpages getDossierContents fills: pages 1 and 2.
	 */
	public int getDossierSize() {
		return 2;
	}

	public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
		ArrayList<ItemStack> list = new ArrayList<>();
		// Each ingredient is added only if its registry object is present, so the recipe can come
		// back shorter, with the absent items left out and not replaced. With everything present
		// it has seven stacks: 16, 12, 10, 4, 6, 1 and 1 items.
		if(LegendsItems.FABRIC_PURPLE.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_PURPLE.get(), 16));
		if(LegendsItems.FABRIC_MAGENTA.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_MAGENTA.get(), 12));
		if(LegendsItems.FABRIC_BLACK.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_BLACK.get(), 10));
		if(LegendsItems.STAINED_LEATHER_PURPLE.isPresent()) list.add(new ItemStack(LegendsItems.STAINED_LEATHER_PURPLE.get(), 4));
		if(LegendsItems.HIGH_TECH_ELECTRONICS.isPresent()) list.add(new ItemStack(LegendsItems.HIGH_TECH_ELECTRONICS.get(), 6));
		if(LegendsItems.STEEL_KATANA.isPresent()) list.add(new ItemStack(LegendsItems.STEEL_KATANA.get(), 1));
		if(LegendsItems.INCOMPLETE_COMPOUND_BOW.isPresent()) list.add(new ItemStack(LegendsItems.INCOMPLETE_COMPOUND_BOW.get(), 1));
		return list;
	}

	// EXTRA METHODS
	// Called whenever the item updates
	public void onUpdate(Player player, EquipmentSlot slot) {
		// setup runs before the passives are granted, and this whole block is repeated on every
		// update while the full suit is worn.
		if(hasArmorOn(player)) {
			setup(player, slot);
			LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 3);
			LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 2);
			LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 2);
			LegendsAbilities.addPassive(player, LegendsAbilities.ACROBATICS.get(), 3);
			LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 1);
			LegendsAbilities.addPassive(player, LegendsAbilities.MENTAL_DEFENSE.get(), 2);
			LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 1);
			LegendsAbilities.addPassive(player, LegendsAbilities.COMBATANT.get(), 1);
			// ENHANCED_VISION is granted only on updates where ARCHER_VISION is active, so it
			// follows that toggle.
			if(EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ARCHER_VISION.get()))
				LegendsAbilities.addPassive(player, LegendsAbilities.ENHANCED_VISION.get(), 1);

		}

	}

	// Called whenever the suit is donned
	public void onEquip(Player player, EquipmentSlot slot) {
		// Fills slots 1–8: four swappable pairs at slots 1–4, single abilities at 5 and 6, ROLL at
		// 7, and the bow-summon and archer-vision pair at 8.
		if(hasArmorOn(player)) {
			// Active Abilities
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.CRESCENT_SLASH.get(), SuperHeroesAbilities.SPECIALIZED_ARROW.get(), 1);
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SWEEPING_BLADE.get(), SuperHeroesAbilities.QUICKDRAW.get(), 2);
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.CLUSTER_ARROWS.get(), SuperHeroesAbilities.SHURIKEN_BLITZ.get(), 3);
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.HYPERSONIC_ARROW.get(), SuperHeroesAbilities.RELENTLESS_ASSAULT.get(), 4);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.HAWKEYE_TRICK_ARROWS.get(), 5);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.NIGHTSTORM_ARROW.get(), 6);
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SUMMON_HAWKEYE_BOW.get(), SuperHeroesAbilities.ARCHER_VISION.get(), 8);
			LegendsAbilities.addAbility(player, LegendsAbilities.ROLL.get(), 7);
		}
	}

	public List<LegendsSuit> alts() {
		// Returns a new empty list, so this suit offers no alternative suits.
		List<LegendsSuit> list = new ArrayList<>();
		// For adding alternative suits
		return list;
	}

	/* WEAPON ITEMS */
	public boolean canUseAllWeapons() {
		return false;
	}

	public ArrayList<Item> getProficientWeapons() {
		// A new list is built on each call, with the Hawkeye bow as its only entry.
		ArrayList<Item> list = new ArrayList<>();
		list.add(SuperHeroesItems.HAWKEYE_BOW.get());
		return list;
	}

	/* COLOR */
	@Override
	public Color getShinyColor() {
		return LegendsColor.MAGENTA;
	}

	public ChatFormatting getShinyTextColor() {
		// Maps the same MAGENTA returned by getShinyColor to the nearest chat formatting, keeping
		// the text color in line with the render tint.
		return LegendsColor.getClosestChatFormatting(LegendsColor.MAGENTA);
	}
}
