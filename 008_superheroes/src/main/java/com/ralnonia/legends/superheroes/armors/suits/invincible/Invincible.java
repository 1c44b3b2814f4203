/*
 * Defines the Invincible suit: its name, cloth material, affiliate, tooltip, model, first-person
 * arm rendering, resource caps, dossier, crafting ingredients and abilities. Rendering always uses
 * a single InvincibleModel, tinted only when the stack is shiny. onUpdate calls setup and then
 * reapplies a fixed set of passive levels on each call while hasArmorOn holds. onEquip, under the
 * same check, fills numbered ability slots. getDossierSize must stay in step with the page numbers
 * that getDossierContents handles.
 */
package com.ralnonia.legends.superheroes.armors.suits.invincible;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.IHeatVisionSound2;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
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
import com.ralnonia.legends.superheroes.client.models.suits.invincible.InvincibleModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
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
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class Invincible extends SuperHeroesSuit implements IHeatVisionSound2 {
	public Invincible(String name) {
		super(name);
	}

	@Override
	public String getDisplayName() {
		return "Invincible";
	}

	@Override
	public ArmorMaterial getSuitMaterial() {
		return LegendsArmorMaterial.CLOTH;
	}

	@Override
	public Affiliate getAffiliate() {
		return Affiliate.EVIL;
	}

	@Override
	public List<Component> getDescription(ItemStack stack) {
		// A fresh list on each call, with the category line first and the psa line second.
		List<Component> list = Lists.newArrayList();
		list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
		list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
		return list;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public HumanoidModel<?> getArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot armorSlot,
			HumanoidModel<?> _default) {
		// A new model is built on every call, scaled for the requested slot; no ability can swap
		// it out.
		LegendsHumanoidModel<?> model = new InvincibleModel<>(livingEntity, getScale(armorSlot));
		return model;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack,
			MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack,
			LegendsArmorItem suitItem) {
		// The chest-slot model supplies the arm geometry in both branches below.
		LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(
				player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
		// Shiny stacks are tinted by getShinyColor, here red, with each channel scaled from 0–255
		// to 0–1; other stacks use 1f on every channel, which leaves the texture unchanged.
		if (LegendsArmorItem.isShiny(stack)) {
			suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(
					ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn,
					renderer.m_7200_(), getShinyColor().getRed() / 255f, getShinyColor().getGreen() / 255f, getShinyColor().getBlue() / 255f);
		} else {
			suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(
					ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn,
					renderer.m_7200_(), 1f, 1f, 1f);
		}
	}

	/**
	 * Fixed caps that ignore the player; the dossier's first page shows the same 100 mana and 175
	 * stamina.
	 */
	public int getMaxMana(Player player) {
		return 100;
	}

	public int getMaxStamina(Player player) {
		return 175;
	}

	@Override
	public ArrayList<DossierEntry> getDossierContents(int subpage) {
		ArrayList<DossierEntry> list = new ArrayList<>();
		// Pages 1 to 3 add entries, and any other subpage gives an empty list. Page 1 shows stat
		// levels, with health worked out from getDossierHealth(13).
		if (subpage == 1) {
			list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(13)));
			list.add(new DossierEntry(LegendsAbilities.MANA.get(), 100));
			list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 175));
			list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 11));
			list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 10));
			list.add(new DossierEntry(LegendsAbilities.JUMP_BOOST.get(), 10));
			list.add(new DossierEntry(LegendsAbilities.FLIGHT.get(), 10));
			list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 4));
			list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 3));
			list.add(new DossierEntry(LegendsAbilities.FIRE_RESISTANCE.get(), 2));
			list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 3));
		} else if (subpage == 2) {
			list.add(new DossierEntry(LegendsAbilities.SELF_SUSTENANCE.get(), 1));
			// A null value shows the ability without a level.
			list.add(new DossierEntry(LegendsAbilities.ENHANCED_VISION.get(), null));
			list.add(new DossierEntry(LegendsAbilities.COMBATANT.get(), null));
			// "Ability N" rows name the main ability of slot N, and a "-" row under one shows the
			// alternate that onEquip pairs with it.
			list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.METEOR_KICK.get()));
			list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.GEYSER.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.PERFECT_LANDING.get()));
			list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.VILTRUMISSILE.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.FLYING_KNEE_KICK.get()));
			list.add(new DossierEntry("Ability 4", LegendsAbilities.THUNDERCLAP.get()));
			list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.INVINCIBLE_PUNCH.get()));
			list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.MEETING_OF_THE_MINDS.get()));
		} else if (subpage == 3) {
			// These labels match the single or swappable abilities that onEquip places in slots 7
			// and 8.
			list.add(new DossierEntry("Class", LegendsAbilities.DASH.get()));
			list.add(new DossierEntry("Utility", SuperHeroesAbilities.VILTRUMITE_RAGE.get()));
			list.add(new DossierEntry("-", LegendsAbilities.SUPER_HEARING.get()));
			// The Weaknesses heading has empty text, and the "-" row after it holds the entry.
			list.add(new DossierEntry("Weaknesses", ""));
			list.add(new DossierEntry("-", "Sound"));
		}
		return list;
	}

	@Override
	public int getDossierSize() {
		// This returns 3, which must match the highest subpage that getDossierContents handles, or
		// pages would show empty or be cut off.
		return 3;
	}

	@Override
	public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
		ArrayList<ItemStack> list = new ArrayList<>();
		// When transmuting, the VILTRUMITE_ETHEREAN item is left out: a normal recipe has 7
		// stacks, and a transmuted one has the remaining 6.
		if (!isTransmuting) {
			list.add(new ItemStack((ItemLike) SuperHeroesItems.VILTRUMITE_ETHEREAN.get()));
		}
		// Counts are per stack: 14 yellow and 14 blue fabric, 6 black fabric, 6 blue leather and 8
		// kevlar.
		list.add(new ItemStack((ItemLike) LegendsItems.FABRIC_YELLOW.get(), 14));
		list.add(new ItemStack((ItemLike) LegendsItems.FABRIC_BLUE.get(), 14));
		list.add(new ItemStack((ItemLike) LegendsItems.FABRIC_BLACK.get(), 6));
		list.add(new ItemStack((ItemLike) LegendsItems.STAINED_LEATHER_BLUE.get(), 6));
		list.add(new ItemStack((ItemLike) LegendsItems.REINFORCED_KEVLAR.get(), 8));
		// A single item with a potion applied through PotionUtils is always the last ingredient.
		list.add(PotionUtils.m_43549_(new ItemStack(Items.f_42736_, 1), Potions.f_43612_));
		return list;
	}

	@Override
	public void onUpdate(Player player, EquipmentSlot slot) {
		if (hasArmorOn(player)) {
			// setup runs before the passives on every update in which the full suit is worn.
			setup(player, slot);
			// The passive levels are reapplied on each update, so they stay in force only as long
			// as hasArmorOn keeps passing.
			LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 13);
			LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 9);
			LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 9);
			LegendsAbilities.addPassive(player, LegendsAbilities.JUMP_BOOST.get(), 9);
			LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 4);
			// Flight takes an extra argument, the value of FlightType.BOTH, on top of its level of
			// 9.
			LegendsAbilities.addPassive(player, LegendsAbilities.FLIGHT.get(), 9, FlightType.BOTH.getValue());
			LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 3);
			LegendsAbilities.addPassive(player, LegendsAbilities.SELF_SUSTENANCE.get(), 1);
			LegendsAbilities.addPassive(player, LegendsAbilities.ENHANCED_VISION.get(), 1);
			LegendsAbilities.addPassive(player, LegendsAbilities.FIRE_RESISTANCE.get(), 2);
			LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 3);
			LegendsAbilities.addPassive(player, LegendsAbilities.COMBATANT.get(), 1);
		}
	}

	@Override
	public void onEquip(Player player, EquipmentSlot slot) {
		// Nothing is added unless hasArmorOn(player) is true.
		if (hasArmorOn(player)) {
			// Slot numbers are passed explicitly, so the ultimate goes to slot 6 even though it is
			// added after slots 7 and 8.
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.METEOR_KICK.get(), 1);
			// The swappable pairs fill slots 2, 3 and 8; the other slots get one ability each, and
			// TOGGLE_HELMET takes slot 9.
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.GEYSER.get(), SuperHeroesAbilities.PERFECT_LANDING.get(), 2);
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.VILTRUMISSILE.get(), SuperHeroesAbilities.FLYING_KNEE_KICK.get(), 3);
			LegendsAbilities.addAbility(player, LegendsAbilities.THUNDERCLAP.get(), 4);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.INVINCIBLE_PUNCH.get(),5);
			LegendsAbilities.addAbility(player, LegendsAbilities.DASH.get(),7);
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.VILTRUMITE_RAGE.get(), LegendsAbilities.SUPER_HEARING.get(),8);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.MEETING_OF_THE_MINDS.get(),6);
			LegendsAbilities.addAbility(player, LegendsAbilities.TOGGLE_HELMET.get(),9);
		}
	}

	@Override
	public List<LegendsSuit> alts() {
		// Returns a new empty list, so this suit lists no alternates, and a caller may add to it
		// without side effects.
		List<LegendsSuit> list = new ArrayList<>();
		return list;
	}

	@Override
	public Color getShinyColor() {
		// The arm tint in renderFirstPersonArm reads this colour, and the shiny text colour below
		// is red to match.
		return LegendsColor.RED;
	}

	@Override
	public ChatFormatting getShinyTextColor() {
		return ChatFormatting.RED;
	}
}
