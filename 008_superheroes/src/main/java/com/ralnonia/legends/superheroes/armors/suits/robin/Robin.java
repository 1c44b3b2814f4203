/*
 * Defines a clothing-material, good-aligned suit whose shared behaviour comes from SuperHeroesSuit
 * and whose gadget, weapon and tech roles are marked by IBatGadget, IWeapon and ITech. On the
 * client it supplies a RobinModel, picks a texture path from the slot, the skin config, helmet
 * toggling and gliding, and draws the first-person arm, tinted when the stack is shiny. While the
 * full suit is worn, onUpdate re-applies passive stats and onEquip fills numbered ability slots.
 * The dossier pages restate those same stats and abilities, so edits to one must be copied to the
 * other.
 */
package com.ralnonia.legends.superheroes.armors.suits.robin;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.stealth.StealthProfile;
import com.ralnonia.legends.armors.Affiliate;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsArmorMaterial;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.RegisterSuits;
import com.ralnonia.legends.superheroes.armors.suits.SuperHeroesSuit;
import com.ralnonia.legends.superheroes.client.models.suits.robin.RobinModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.interfaces.IBatGadget;
import com.ralnonia.legends.superheroes.utils.interfaces.ITech;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class Robin extends SuperHeroesSuit implements IBatGadget, IWeapon, ITech {

	public Robin(String name) {
		super(name);
	}

	@Override
	public String getDisplayName() {
		return "Robin";
	}

	@Override
	public Affiliate getAffiliate() {
		return Affiliate.GOOD;
	}

	public ArmorMaterial getSuitMaterial() {
		return LegendsArmorMaterial.CLOTH;
	}

	/**
	 * Builds a new list on each call from two translation keys: a comics category line followed by
	 * a shared notice line.
	 */
	public List<Component> getDescription(ItemStack stack) {
		List<Component> list = Lists.newArrayList();
		list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
		list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
		return list;
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> _default) {
		// getScale(slot) is passed so the model can size itself for the slot being drawn; a new
		// model is built on every call.
		LegendsHumanoidModel<?> model = new RobinModel<>(entity, this.getScale(slot));
		return model;
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public String getSuitTexture(Entity entity, EquipmentSlot slot) {
		// The texture name is "layer_1" for leggings and "layer_0" for every other slot. Two
		// suffixes may follow: "_helmetless" (non-leg slots only), then the skin suffix. For
		// example, a player in the chest slot with helmet toggling on and the config set to PLAYER
		// ends in ".../layer_0_helmetless_skinless.png".
		boolean flagInvisible = false;
		String tex = slot != EquipmentSlot.LEGS ? "layer_0" : "layer_1";
		// The suffix is "_skinless" when the config equals PLAYER, and also for any entity that is
		// not a Player, whatever the config says.
		String skinMode = !LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name()) && entity instanceof Player ? "" : "_skinless";
		final String blank = "legendsmod:textures/suits/blank.png";
		if (entity instanceof LivingEntity living) {
			// Display mannequins are exempt: when m_20145_ is true but the LegendsDisplayMannequin
			// flag read with m_128471_ is also true, the normal texture is still returned.
			flagInvisible = living.m_20145_() && !living.getPersistentData().m_128471_("LegendsDisplayMannequin");
			if (slot != EquipmentSlot.LEGS) {
				if (living instanceof Player player && PlayerHelper.isAbilityInUse(player, LegendsAbilities.TOGGLE_HELMET.get())) {
					tex += "_helmetless";
				}
				// The "_gliding" variant is used only while gliding and not air-diving, and only
				// for non-leg slots, so leggings keep their normal texture mid-glide.
				if (EntityHelper.isGliding(living) && !EntityHelper.isAirDiving(living, EntityHelper.isGliding(living))) {
					return flagInvisible ? blank : this.getRegistryName().m_135827_() + ":textures/suits/" + this.getRegistryName().m_135815_() + "/" + tex + skinMode + "_gliding.png";
				}
			}
		}
		// Reached for leggings, for non-living entities, and whenever the gliding branch did not
		// return. The blank texture overrides every other choice.
		return flagInvisible ? blank : this.getRegistryName().m_135827_() + ":textures/suits/" + this.getRegistryName().m_135815_() + "/" + tex + skinMode + ".png";
	}

	@OnlyIn(Dist.CLIENT)
	public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
		// Always asks for the CHEST slot model, because the arm belongs to the chest piece
		// whatever stack is passed in.
		LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
		// Shiny stacks get the shiny render type, tinted by dividing each getShinyColor channel by
		// 255 into 0..1, so a channel of 255 becomes 1.0F. Other stacks render untinted at 1.0F
		// per channel. In both cases the texture comes from the item's getArmorTexture for its own
		// slot.
		if (LegendsArmorItem.isShiny(stack)) suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), this.getShinyColor().getRed() / 255.0F, this.getShinyColor().getGreen() / 255.0F, this.getShinyColor().getBlue() / 255.0F);
		else suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1.0F, 1.0F, 1.0F);
	}

	// Stats

	public int getMaxMana(Player player) {
		// Must match the MANA entry on dossier page 1, which repeats the literal 100.
		return 100;
	}

	public int getMaxStamina(Player player) {
		// Must match the STAMINA entry on dossier page 1, which repeats the literal 125.
		return 125;
	}

	// Dossier

	public ArrayList<DossierEntry> getDossierContents(int subpage) {
		// Any subpage outside 1 to 3 returns an empty list; getDossierSize must stay equal to the
		// number of branches.
		ArrayList<DossierEntry> list = new ArrayList<>();
		if (subpage == 1) {
			// Each page-1 level mirrors a value in onUpdate, including the level-3 health that is
			// passed through getDossierHealth.
			list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), this.getDossierHealth(3)));
			list.add(new DossierEntry(LegendsAbilities.MANA.get(), 100));
			list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 125));
			list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 2));
			list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 1));
			list.add(new DossierEntry(LegendsAbilities.ACROBATICS.get(), 3));
			list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 1));
			list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 1));
			list.add(new DossierEntry(LegendsAbilities.STEALTH.get(), StealthProfile.TACTICAL.getDisplayName()));
			list.add(new DossierEntry(LegendsAbilities.GLIDING.get(), 1));
			list.add(new DossierEntry(LegendsAbilities.COMBATANT.get(), 1));
			list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.UTILITY_BELT_ROBIN.get()));
		} else if (subpage == 2) {
			// Labels line up with the slot numbers used in onEquip: Ability 2 to 5 are slots 2 to
			// 5, Ultimate is 6, Class is 7, Utility is 8, Armor is 9 and Social is 11. A "-" row
			// is the swap partner sharing the slot above it.
			list.add(new DossierEntry("Ability 2", LegendsAbilities.FLYING_SPIN_KICK.get()));
			list.add(new DossierEntry("Ability 3", LegendsAbilities.SWEEP_KICK.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.CLEAN_SWEEP.get()));
			list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.ATTACH_EXPLOSIVE.get()));
			list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.FLYING_GRAYSON.get()));
			list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.ROBINS_RECKONING.get()));
			list.add(new DossierEntry("Class", LegendsAbilities.ROLL.get()));
			list.add(new DossierEntry("Utility", SuperHeroesAbilities.SUMMON_BO_STAFF.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.DETECTIVE_MODE.get()));
			list.add(new DossierEntry("Armor", LegendsAbilities.TOGGLE_HELMET.get()));
			list.add(new DossierEntry("Social", SuperHeroesAbilities.ROBIN_SOCIAL.get()));
		} else if (subpage == 3) {
			// Page 3 lists gadget names as plain strings, not as registered abilities.
			list.add(new DossierEntry("Add-On Gadgets", ""));
			list.add(new DossierEntry("-", "Birdarang"));
			list.add(new DossierEntry("-", "Explosive Birdarang"));
			list.add(new DossierEntry("-", "Heated Birdarang"));
			list.add(new DossierEntry("-", "Smoke Bomb"));
			list.add(new DossierEntry("-", "Grappling Gun"));
		}
		return list;
	}

	public int getDossierSize() {
		return 3;
	}

	// Recipe

	public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
		// Each ingredient is added only if its registry object is present, so a missing item
		// shortens the recipe instead of throwing. For example, with BAT_BELT absent the list
		// holds the five other stacks.
		ArrayList<ItemStack> list = new ArrayList<>();
		if (LegendsItems.FABRIC_GREEN.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_GREEN.get(), 12));
		if (LegendsItems.STAINED_LEATHER_GREEN.isPresent()) list.add(new ItemStack(LegendsItems.STAINED_LEATHER_GREEN.get(), 8));
		if (LegendsItems.ELECTRONICS.isPresent()) list.add(new ItemStack(LegendsItems.ELECTRONICS.get(), 2));
		if (LegendsItems.FABRIC_RED.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 8));
		if (LegendsItems.FABRIC_YELLOW.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_YELLOW.get(), 6));
		if (SuperHeroesItems.BAT_BELT.isPresent()) list.add(new ItemStack(SuperHeroesItems.BAT_BELT.get(), 1));
		return list;
	}

	// Applies passive abilities while the suit is worn

	public void onUpdate(Player player, EquipmentSlot slot) {
		// Does nothing unless hasArmorOn passes. When it does, setup runs before the passives are
		// re-added on every call.
		if (hasArmorOn(player)) {
			this.setup(player, slot);
			LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 3);
			LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 2);
			LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 1);
			LegendsAbilities.addPassive(player, LegendsAbilities.ACROBATICS.get(), 3);
			LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 1);
			LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 1);
			// Stealth also takes a profile; TACTICAL is the same profile whose display name the
			// dossier shows.
			LegendsAbilities.addPassive(player, LegendsAbilities.STEALTH.get(), 1, StealthProfile.TACTICAL);
			LegendsAbilities.addPassive(player, LegendsAbilities.GLIDING.get(), 1);
			LegendsAbilities.addPassive(player, LegendsAbilities.COMBATANT.get(), 1);
		}
	}

	/**
	 * Ability slots run 1 to 9 and then 11; slot 10 is not assigned here.
	 */
	public void onEquip(Player player, EquipmentSlot slot) {
		if (hasArmorOn(player)) {
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.UTILITY_BELT_ROBIN.get(), 1);
			LegendsAbilities.addAbility(player, LegendsAbilities.FLYING_SPIN_KICK.get(), 2);

			// Slot 3 holds two abilities that the player can swap between; slot 8 below works the
			// same way.
			LegendsAbilities.addSwappableAbility(player, LegendsAbilities.SWEEP_KICK.get(), SuperHeroesAbilities.CLEAN_SWEEP.get(), 3);

			LegendsAbilities.addAbility(player, SuperHeroesAbilities.ATTACH_EXPLOSIVE.get(), 4);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.FLYING_GRAYSON.get(), 5);

			LegendsAbilities.addAbility(player, SuperHeroesAbilities.ROBINS_RECKONING.get(), 6);

			LegendsAbilities.addAbility(player, LegendsAbilities.ROLL.get(), 7);

			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SUMMON_BO_STAFF.get(), SuperHeroesAbilities.DETECTIVE_MODE.get(), 8);

			LegendsAbilities.addAbility(player, LegendsAbilities.TOGGLE_HELMET.get(), 9);

			LegendsAbilities.addAbility(player, SuperHeroesAbilities.ROBIN_SOCIAL.get(), 11);
		}
	}

	// Alt Suits

	public List<LegendsSuit> alts() {
		// Lists six alternate suits, read from RegisterSuits on each call, so those entries must
		// be registered before this is called.
		List<LegendsSuit> list = new ArrayList<>();
		list.add(RegisterSuits.ROBIN_66.get());
		list.add(RegisterSuits.ROBIN_DCAU.get());
		list.add(RegisterSuits.ROBIN_TEEN_TITANS.get());
		list.add(RegisterSuits.ROBIN_2004.get());
		list.add(RegisterSuits.ROBIN_YOUNG_JUSTICE.get());
		list.add(RegisterSuits.ROBIN_NEW_52.get());
		return list;
	}

	/**
	 * Returning false means only the items in getProficientWeapons count as this suit's weapons.
	 */
	public boolean canUseAllWeapons() {
		return false;
	}

	public ArrayList<Item> getProficientWeapons() {
		ArrayList<Item> list = new ArrayList<>();
		list.add(SuperHeroesItems.BO_STAFF.get());
		list.add(SuperHeroesItems.BATARANG.get());
		list.add(SuperHeroesItems.BATARANG_EXPLOSIVE.get());
		list.add(SuperHeroesItems.BATARANG_ELECTRIC.get());
		list.add(SuperHeroesItems.BATARANG_HEATED.get());
		list.add(SuperHeroesItems.THROWING_BIRD.get());
		list.add(SuperHeroesItems.THROWING_BIRD_EXPLOSIVE.get());
		list.add(SuperHeroesItems.THROWING_BIRD_ELECTRIC.get());
		list.add(SuperHeroesItems.THROWING_BIRD_HEATED.get());
		return list;
	}

	@Override
	public Color getShinyColor() {
		return LegendsColor.GREEN;
	}

	public ChatFormatting getShinyTextColor() {
		// Maps the same GREEN used by getShinyColor to its nearest chat colour, so the text colour
		// and the render tint stay matched.
		return LegendsColor.getClosestChatFormatting(LegendsColor.GREEN);
	}
}
