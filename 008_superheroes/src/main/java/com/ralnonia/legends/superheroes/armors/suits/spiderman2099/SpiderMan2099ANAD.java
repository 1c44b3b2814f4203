/*
 * A mythical-tier variant of the suit that supplies tooltip keys, a client-side armor model and
 * first-person arm rendering, a three-page dossier, crafting ingredients, and the passive and
 * active abilities it grants. onUpdate reapplies passive stat values while the full set is worn,
 * raising speed by two while any of three named abilities is active. onEquip binds abilities to
 * numbered slots and picks the slot 5 primary from the player's character upgrade. The dossier
 * pages show largely the same values and slot bindings.
 */
package com.ralnonia.legends.superheroes.armors.suits.spiderman2099;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.SuitType;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.spiderman2099.SpiderMan2099ANADModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesUpgrades;
import com.ralnonia.legends.superheroes.utils.interfaces.ITech;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.MasteryUtil;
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
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SpiderMan2099ANAD extends SpiderMan2099 implements ITech {

	public SpiderMan2099ANAD(String name) {
		super(name);
	}

	@Override
	public String getAltName() {
		return "ANAD";
	}

	public SuitType getType() {
		return SuitType.MYTHICAL;
	}

	@Override
	public List<Component> getDescription(ItemStack stack) {
		List<Component> list = Lists.newArrayList();
		// The category key is added before the shared book key, so the tooltip shows them in that
		// order.
		list.add(Component.m_237115_("tooltip.legends_superheroes.category.anad"));
		// Books of Legends
		list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
		return list;
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> _default) {
		// A new model is built on each call and sized for the requested slot through getScale.
		LegendsHumanoidModel<?> model = new SpiderMan2099ANADModel<>(entity, getScale(slot));
		return model;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn,
									 AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
		// The chest-slot model is fetched through the client proxy and cast so that renderArm is
		// available; the cast throws ClassCastException if the proxy returns another model type.
		LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
		// Shiny stacks use the shiny render type and tint with the shiny color scaled from 0–255
		// to 0–1; for example a red of 128 becomes about 0.502. Other stacks use a full 1,1,1
		// tint. Both paths parse the same texture location from getArmorTexture with a null type
		// argument.
		if (LegendsArmorItem.isShiny(stack))
			suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(),
					getShinyColor().getRed() / 255F, getShinyColor().getGreen() / 255F, getShinyColor().getBlue() / 255F);
		else
			suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(),
					1F, 1F, 1F);
	}

	@Override
	public ArrayList<DossierEntry> getDossierContents(int subpage) {

		// Any subpage other than 1, 2 or 3 returns this empty list.
		ArrayList<DossierEntry> list = new ArrayList<>();

		if (subpage == 1) {
			// Health goes through getDossierHealth(5), the same 5 that onUpdate passes to
			// addPassive; the other values are literals. Speed shows 6, which is the value
			// onUpdate grants only when the character enhancement is unlocked and no accelerating
			// ability is active. Mana and stamina are shown here but are not granted in onUpdate.
			list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(5)));
			list.add(new DossierEntry(LegendsAbilities.MANA.get(), 115));
			list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 135));
			list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 4));
			list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 6));
			list.add(new DossierEntry(LegendsAbilities.ACROBATICS.get(), 8));
			list.add(new DossierEntry(SuperHeroesAbilities.ARACHNOBATICS.get(), 1));
			list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 2));
			list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 2));
			list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 1));
			list.add(new DossierEntry(LegendsAbilities.ACID_RESISTANCE.get(), 1));
			list.add(new DossierEntry(LegendsAbilities.ENHANCED_VISION.get(), 1));
		}
		else if (subpage == 2) {
			// Passives are listed first, then slot labels. Each "-" row names the alternate
			// ability of the swappable pair on the row above, matching the pairs bound in onEquip.
			list.add(new DossierEntry(LegendsAbilities.GLIDING.get(), 1));
			list.add(new DossierEntry(SuperHeroesAbilities.SPIDER_WALL_CRAWLING.get(), 2));
			list.add(new DossierEntry(SuperHeroesAbilities.TALONS_PASSIVE.get(), 1));

			list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.WEB_SHOOTERS.get()));
			list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.SPINNERETS_ANAD.get()));
			list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.TALON_STRIKES.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.ASTRAL_KICK.get()));
			list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.WEB_ZIP_ABILITY.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.WEB_YANK.get()));
			// This row lists the upgraded slot 5 pairing; onEquip binds ACCELERATED_ATTACK there
			// instead when the player lacks the upgrade.
			list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.ACCELERATED_DECOY.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.DECOY_STRIKE.get()));
			list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.ACCELERATED_PULSAR.get()));
		}
		else if (subpage == 3) {
			// These labels correspond to the fixed slots 7, 8, 9 and 11 bound in onEquip, followed
			// by an immunities heading with an empty value and its "-" detail row.
			list.add(new DossierEntry("Class", LegendsAbilities.ROLL.get()));
			list.add(new DossierEntry("Utility", SuperHeroesAbilities.SPIDER2099_ANAD_CAPABILITIES.get()));
			list.add(new DossierEntry("Armor", LegendsAbilities.TOGGLE_HELMET.get()));
			list.add(new DossierEntry("Social", SuperHeroesAbilities.SPIDERMAN2099_SOCIAL.get()));
			list.add(new DossierEntry("Immunities", ""));
			list.add(new DossierEntry("-", "Poison"));
		}
		return list;
	}

	@Override
	public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
		// Each ingredient is added only if its registry object is present, so a missing item
		// shortens the list instead of throwing. With everything present and no transmuting, the
		// list holds seven stacks: 14 white fabric, 8 red fabric, 12 molecules, 8 leather, 1 DNA
		// vial, 1 webwoven etherean and 6 electronics.
		ArrayList<ItemStack> list = new ArrayList<>();
		if (LegendsItems.FABRIC_WHITE.isPresent())
			list.add(new ItemStack(LegendsItems.FABRIC_WHITE.get(), 14));
		if (LegendsItems.FABRIC_RED.isPresent())
			list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 8));
		if (SuperHeroesItems.UNSTABLE_MOLECULE.isPresent())
			list.add(new ItemStack(SuperHeroesItems.UNSTABLE_MOLECULE.get(), 12));
		if (LegendsItems.STAINED_LEATHER_BLACK.isPresent())
			list.add(new ItemStack(LegendsItems.STAINED_LEATHER_BLACK.get(), 8));
		if (SuperHeroesItems.VIAL_SPIDER_DNA.isPresent())
			list.add(new ItemStack(SuperHeroesItems.VIAL_SPIDER_DNA.get(), 1));
		// At most one etherean form is added: transmuting asks for the plain one, crafting for the
		// webwoven one.
		if (isTransmuting) {
			if (LegendsItems.ETHEREAN.isPresent())
				list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
		}
		else {
			if (SuperHeroesItems.WEBWOVEN_ETHEREAN.isPresent())
				list.add(new ItemStack(SuperHeroesItems.WEBWOVEN_ETHEREAN.get(), 1));
		}
		if (LegendsItems.ELECTRONICS.isPresent())
			list.add(new ItemStack(LegendsItems.ELECTRONICS.get(), 6));
		return list;
	}

	@Override
	public void onUpdate(Player player, EquipmentSlot slot) {
		// Nothing is applied unless hasArmorOn passes, and setup runs before any passive is added.
		if (hasArmorOn(player)) {
			this.setup(player, slot);

			LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 5);
			LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 4);
			// The normal speed is 5, or 6 with the character enhancement unlocked. If
			// TIME_PARADOX, ACCELERATED_VISION or ACCELERATED_PULSAR is active, speed becomes 7,
			// or 8 with the enhancement. Mastery data is looked up again on each evaluation.
			if (!(EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.TIME_PARADOX.get()) || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ACCELERATED_VISION.get()) || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ACCELERATED_PULSAR.get())))
				LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), hasCharacterEnhancementUnlocked(player, MasteryUtil.getPlayerMasteryData(player)) ? 6 : 5);
			else LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), hasCharacterEnhancementUnlocked(player, MasteryUtil.getPlayerMasteryData(player)) ? 8 : 7);
			LegendsAbilities.addPassive(player, LegendsAbilities.ACROBATICS.get(), 8);
			LegendsAbilities.addPassive(player, SuperHeroesAbilities.ARACHNOBATICS.get(), 1);
			LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 2);
			LegendsAbilities.addPassive(player, LegendsAbilities.MENTAL_DEFENSE.get(), 2);
			LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 2);
			LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 1);
			LegendsAbilities.addPassive(player, SuperHeroesAbilities.SPIDER_WALL_CRAWLING.get(), 2);
			LegendsAbilities.addPassive(player, SuperHeroesAbilities.TALONS_PASSIVE.get(), 1);
			LegendsAbilities.addPassive(player, LegendsAbilities.ACID_RESISTANCE.get(), 1);
			LegendsAbilities.addPassive(player, LegendsAbilities.ENHANCED_VISION.get(), 1);
			// FLIGHT is granted with the two values 5 and 6 only on updates where JET_BOOTS is
			// active.
			if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.JET_BOOTS.get()))
				LegendsAbilities.addPassive(player, LegendsAbilities.FLIGHT.get(), 5, 6);
			// The immunity is re-added on every update that passes the armor check, in the same
			// way as the passives.
			LegendsAbilities.addImmunity(player, MobEffects.f_19614_);
		}
	}

	@Override
	public void onEquip(Player player, EquipmentSlot slot) {
		// Slots 1–6 hold combat abilities, 7 ROLL, 8 capabilities, 9 helmet toggle and 11 social.
		// The calls pass their slot numbers explicitly, so the call order here does not decide
		// placement.
		if (hasArmorOn(player)) {
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.WEB_SHOOTERS.get(), SuperHeroesAbilities.WEB_SHOOTERS_ALT.get(), 1);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.SPINNERETS_ANAD.get(), 2);
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.TALON_STRIKES.get(), SuperHeroesAbilities.ASTRAL_KICK.get(), 3);
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.WEB_ZIP_ABILITY.get(), SuperHeroesAbilities.WEB_YANK.get(), 4);
			// With no upgrade, orElse(null) gives null, which fails this reference comparison and
			// falls through to the ACCELERATED_ATTACK pairing. DECOY_STRIKE stays the alternate in
			// both cases.
			if (MasteryUtil.getPlayerCharacterUpgrade(player).orElse(null) == RegisterSuperheroesUpgrades.SPIDERMAN_2099_UPGRADE.get()) {
				LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.ACCELERATED_DECOY.get(), SuperHeroesAbilities.DECOY_STRIKE.get(), 5);
			}
			else LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.ACCELERATED_ATTACK.get(), SuperHeroesAbilities.DECOY_STRIKE.get(), 5);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.ACCELERATED_PULSAR.get(), 6);
			LegendsAbilities.addAbility(player, LegendsAbilities.TOGGLE_HELMET.get(), 9);
			LegendsAbilities.addAbility(player, LegendsAbilities.ROLL.get(), 7);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.SPIDER2099_ANAD_CAPABILITIES.get(), 8);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.SPIDERMAN2099_SOCIAL.get(), 11);
		}
	}
}
