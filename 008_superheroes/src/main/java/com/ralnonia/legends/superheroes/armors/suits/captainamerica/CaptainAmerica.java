/*
 * Defines a wearable suit whose per-update hook, while the full armor is on, reapplies fixed
 * passive ability levels and two effect immunities; Adrenaline being active raises Strength and
 * Speed from 3 to 4. On equip it binds active abilities to numbered slots, some as swappable
 * pairs. The dossier pages restate the same numbers as literals, so they must be edited together
 * with onUpdate, onEquip, getMaxMana and getMaxStamina. It also supplies tooltip lines, a recipe
 * whose ingredients depend on registry presence and on transmuting, and client-side model and
 * first-person arm rendering.
 */
package com.ralnonia.legends.superheroes.armors.suits.captainamerica;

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
import com.ralnonia.legends.superheroes.client.models.suits.captainamerica.CaptainAmericaModel;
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
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class CaptainAmerica extends SuperHeroesSuit implements IWeapon {
	
	public CaptainAmerica(String name) {
		super(name);
	}

	@Override
	public String getDisplayName() {
		return "Captain America";
	}
	
	/**
	 * A new list is built on each call, holding two translatable lines; the stack argument is not
	 * read.
	 */
	public List<Component> getDescription(ItemStack itemStack) {
		final List<Component> list = Lists.newArrayList();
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

	public boolean canUseAllWeapons() {
		return false;
	}
	
	@Override
	public Color getShinyColor() {
		return LegendsColor.LAVENDER;
	}
	
	/**
	 * Derived from the same lavender constant as getShinyColor, so the tooltip text colour stays
	 * the nearest chat colour to the render tint.
	 */
	public ChatFormatting getShinyTextColor() {
		return LegendsColor.getClosestChatFormatting(LegendsColor.LAVENDER);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> _default) {
		// A new model is built on every call, sized by getScale for the requested slot.
		LegendsHumanoidModel<?> model = new CaptainAmericaModel<>(entity, getScale(slot));
		return model;
	}
	
	@OnlyIn(Dist.CLIENT)
	public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
		// The chest-slot model from the proxy draws the arm, so the arm matches the worn torso;
		// the cast is needed because renderArm is called on the generic humanoid type.
		LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
		// Colour channels are divided by 255 to give 0 to 1 tint factors, so a channel of 255
		// becomes 1.0 and one of 51 becomes 0.2.
		if(LegendsArmorItem.isShiny(stack)) { // shiny armor
			suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), getShinyColor().getRed()/255f, getShinyColor().getGreen()/255f, getShinyColor().getBlue()/255f);
        } else { // regular armor
        	// Factors of 1, 1, 1 leave the texture untinted.
        	suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1f, 1f, 1f);
        }
	}

	/**
	 * Must equal the Mana value shown on dossier page 1 (100).
	 */
	public int getMaxMana(Player player) {
		return 100;
	}

	/**
	 * Must equal the Stamina value shown on dossier page 1 (130).
	 */
	public int getMaxStamina(Player player) {
		return 130;
	}
	
	/**
	 * Only pages 1 to 3 are filled; any other page number, including 0, gives an empty list. A "-"
	 * label marks the swappable partner of the entry above it, matching the pairs bound in
	 * onEquip.
	 */
	public ArrayList<DossierEntry> getDossierContents(int page) {
		ArrayList<DossierEntry> list = new ArrayList<>();
		if (page == 1) {
			// Health level 4 matches the passive added in onUpdate.
			list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(4)));
			list.add(new DossierEntry(LegendsAbilities.MANA.get(), 100));
			list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 130));
			// Strength and Speed show the base level 3, not the Adrenaline level 4.
			list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 3));
			list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 3));
			list.add(new DossierEntry(LegendsAbilities.ACROBATICS.get(), 4));
			list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 2));
			list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 2));
			list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 2));
			list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 2));
			list.add(new DossierEntry(LegendsAbilities.FIRE_RESISTANCE.get(), 1));
			list.add(new DossierEntry(SuperHeroesAbilities.ADAMANTIUM_SENTINEL.get(), null));
		} else if (page == 2) {
			list.add(new DossierEntry(LegendsAbilities.COMBATANT.get(), null));
			list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.SHIELD_STRIKE.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.SHIELD_SLICE.get()));
			list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.SHIELD_BASH.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.CHARGING_STAR.get()));
			list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.RISING_FLAG.get()));
			list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.VIBRANIUM_ENERGY_SAW.get()));
			list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.SUPER_SOLDIER_SLAM.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.BLAZING_SHIELD.get()));
			list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.FREEDOM_CHARGE.get()));
			list.add(new DossierEntry("Class", LegendsAbilities.ROLL.get()));
			list.add(new DossierEntry("Utility", SuperHeroesAbilities.SUMMON_CAP_SHIELD.get()));
		} else if (page == 3) {
			// Listed under the Utility entry from page 2 because onEquip pairs it with Summon Cap
			// Shield in slot 8.
			list.add(new DossierEntry("-", SuperHeroesAbilities.ADRENALINE.get()));
			// The immunity names here are plain text, so they need updating by hand if the
			// immunities in onUpdate change.
			list.add(new DossierEntry("Immunities", ""));
			list.add(new DossierEntry("-", "Wither"));
			list.add(new DossierEntry("-", "Nausea"));
		}
		return list;
	}

	/**
	 * Must equal the highest page number that getDossierContents fills.
	 */
	public int getDossierSize() {
		return 3;
	}
	
	/**
	 * Each ingredient is added only if its registry entry is present, so a missing item shortens
	 * the list. With every entry present, the list holds seven stacks totalling 14+10+8+6+6+1+1 =
	 * 46 items.
	 */
	public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
		ArrayList<ItemStack> list = new ArrayList<>();
		if (LegendsItems.FABRIC_BLUE.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_BLUE.get(), 14));
		if (LegendsItems.FABRIC_RED.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 10));
		if (LegendsItems.FABRIC_WHITE.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_WHITE.get(), 8));
		if (LegendsItems.STAINED_LEATHER_BLUE.isPresent()) list.add(new ItemStack(LegendsItems.STAINED_LEATHER_BLUE.get(), 6));
		if (LegendsItems.TITANIUM_INGOT.isPresent()) list.add(new ItemStack(LegendsItems.TITANIUM_INGOT.get(), 6));
		if (SuperHeroesItems.PROTO_ADAMANTIUM.isPresent()) list.add(new ItemStack(SuperHeroesItems.PROTO_ADAMANTIUM.get(), 1));
		// Transmuting asks for the generic Etherean, crafting asks for the Super Soldier Etherean,
		// and never both.
		if (isTransmuting) {
			if (LegendsItems.ETHEREAN.isPresent()) list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
		} else {
			if (SuperHeroesItems.SUPER_SOLDIER_ETHEREAN.isPresent()) list.add(new ItemStack(SuperHeroesItems.SUPER_SOLDIER_ETHEREAN.get(), 1));
		}
		return list;
	}

	/**
	 * Nothing happens unless the full armor is worn. setup runs first, then the passives are
	 * reapplied on every call, so the Adrenaline check picks levels from the state at that moment.
	 */
	public void onUpdate(Player player, EquipmentSlot slot) {
		if (hasArmorOn(player)) {
			setup(player, slot);
			LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 4);
			// While Adrenaline is active, Strength and Speed become 4 instead of 3; when it ends,
			// the next update applies 3 again.
			if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ADRENALINE.get())) {
				LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 4);
				LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 4);
			} else {
				LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 3);
				LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 3);
			}
			LegendsAbilities.addPassive(player, LegendsAbilities.ACROBATICS.get(), 4);
			LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 2);
			LegendsAbilities.addPassive(player, LegendsAbilities.MENTAL_DEFENSE.get(), 2);
			LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 2);
			LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 2);
			LegendsAbilities.addPassive(player, LegendsAbilities.FIRE_RESISTANCE.get(), 1);
			LegendsAbilities.addPassive(player, SuperHeroesAbilities.ADAMANTIUM_SENTINEL.get(), 1);
			LegendsAbilities.addPassive(player, LegendsAbilities.COMBATANT.get(), 1);
			// These two immunities correspond to the Wither and Nausea entries on dossier page 3.
			LegendsAbilities.addImmunity(player, MobEffects.f_19615_);
			LegendsAbilities.addImmunity(player, MobEffects.f_19604_);
		}
	}

	/**
	 * Slots 1, 2, 5 and 8 receive swappable pairs, and slots 3, 4, 6, 7 and 9 receive single
	 * abilities; the numbers match the labels on dossier page 2.
	 */
	public void onEquip(Player player, EquipmentSlot slot) {
		if (hasArmorOn(player)) {
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SHIELD_STRIKE.get(), SuperHeroesAbilities.SHIELD_SLICE.get(), 1);
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SHIELD_BASH.get(), SuperHeroesAbilities.CHARGING_STAR.get(), 2);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.RISING_FLAG.get(), 3);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.VIBRANIUM_ENERGY_SAW.get(), 4);
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SUPER_SOLDIER_SLAM.get(), SuperHeroesAbilities.BLAZING_SHIELD.get(), 5);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.FREEDOM_CHARGE.get(), 6);
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SUMMON_CAP_SHIELD.get(), SuperHeroesAbilities.ADRENALINE.get(), 8);
			LegendsAbilities.addAbility(player, LegendsAbilities.ROLL.get(), 7);
			LegendsAbilities.addAbility(player, LegendsAbilities.TOGGLE_HELMET.get(), 9);
		}
	}
	
	/**
	 * A new list is built on each call; it holds only the Cap shield item.
	 */
	public ArrayList<Item> getProficientWeapons() {
		ArrayList<Item> list = new ArrayList<>();
		list.add(SuperHeroesItems.CAP_SHIELD.get());
		return list;
	}

	/**
	 * Returns a new empty list, so this suit offers no alternate suits.
	 */
	public List<LegendsSuit> alts(){
		List<LegendsSuit> list = new ArrayList<>();
		return list;
	}

}
