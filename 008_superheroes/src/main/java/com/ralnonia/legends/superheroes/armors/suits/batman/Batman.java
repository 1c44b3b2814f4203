/*
 * Defines the Batman suit: its stats, abilities, textures, dossier pages, crafting recipe and
 * mastery data. onEquip places the active abilities into numbered slots, and onUpdate grants the
 * passive stats; both do nothing unless hasArmorOn is true. Most of the base stat values on
 * dossier page 1 are literals that match what onUpdate grants, so a change to one must be repeated
 * in the other. The mastery upgrade BATMAN_UPGRADE replaces Axe Kick with Nocturnal Takedown in
 * two places: in onEquip and in the mastery-aware dossier overload. The model, texture and
 * first-person arm methods run on the client only.
 */
package com.ralnonia.legends.superheroes.armors.suits.batman;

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
import com.ralnonia.legends.mastery.MasteryData;
import com.ralnonia.legends.mastery.Perk;
import com.ralnonia.legends.mastery.RegisterLegendsPerks;
import com.ralnonia.legends.mastery.Upgrade;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.RegisterSuits;
import com.ralnonia.legends.superheroes.armors.suits.SuperHeroesSuit;
import com.ralnonia.legends.superheroes.client.models.suits.batman.BatmanModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesPerks;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesUpgrades;
import com.ralnonia.legends.superheroes.utils.interfaces.IBatGadget;
import com.ralnonia.legends.superheroes.utils.interfaces.ITech;
import com.ralnonia.legends.utils.MasteryUtil;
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

/**
 * Besides the suit behaviour, the class implements the gadget, weapon and tech interfaces;
 * getProficientWeapons and canUseAllWeapons answer the weapon side.
 */
public class Batman extends SuperHeroesSuit implements IBatGadget, IWeapon, ITech {
   
	public Batman(String name) {
		super(name);
    }

	@Override
	public Affiliate getAffiliate() {
		return Affiliate.GOOD;
	}
	
	@Override
    public String getDisplayName() {
		return "Batman";
	}
	
	/**
	 * The suit reports the CLOTH armor material.
	 */
	public ArmorMaterial getSuitMaterial() {
		return LegendsArmorMaterial.CLOTH;
	}

	/**
	 * The tooltip holds two translation keys in a fixed order, category first; a fresh list is
	 * built on each call.
	 */
	public List<Component> getDescription(ItemStack stack) {
		List<Component> list = Lists.newArrayList();
		list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
		list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
		return list;
	}
	
	@SuppressWarnings("unchecked")
	@OnlyIn(Dist.CLIENT)
    @Override
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot,
                                          HumanoidModel<?> defaultModel) {
		// A new BatmanModel is built on every call, scaled by getScale for the slot; the
		// defaultModel passed in is ignored.
		LegendsHumanoidModel<?> model = new BatmanModel<>(entity, getScale(slot));
		return model;
    }
	
	@OnlyIn(Dist.CLIENT)
	@Override
	public String getSuitTexture(Entity entity, EquipmentSlot slot) {
		boolean flagInvisible = false;
		// Leg armor uses the layer_1 texture, and every other slot uses layer_0.
		String tex = slot == EquipmentSlot.LEGS ? "layer_1" : "layer_0";
		// The suffix is empty only when the configured skin type is not PLAYER and the entity is a
		// Player. In every other case it is "_skinless", so non-player wearers such as mannequins
		// always get the skinless texture.
		String skinMode = (!LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name()) && entity instanceof Player) ? "" : "_skinless";
		String blank = "legendsmod:textures/suits/blank.png";
		if (entity instanceof LivingEntity) {
			LivingEntity living = (LivingEntity)entity;
			// The blank texture is used only when m_20145_ is true and the persistent flag
			// LegendsDisplayMannequin is not set, so a flagged mannequin still shows the suit.
			flagInvisible = living.m_20145_() && !living.getPersistentData().m_128471_("LegendsDisplayMannequin");
			// The helmetless variant applies only to players, only outside the LEGS slot, and only
			// while TOGGLE_HELMET is in use.
			if (slot != EquipmentSlot.LEGS && living instanceof Player) {
				Player player = (Player)living;
				if (PlayerHelper.isAbilityInUse(player, LegendsAbilities.TOGGLE_HELMET.get())) {
					tex += "_helmetless";
				}
			}
		}
		// For example, a player's chest piece with the helmet toggled off and a non-PLAYER skin
		// config resolves to "<m_135827_ part>:textures/suits/<m_135815_
		// part>/layer_0_helmetless.png".
		return flagInvisible ? blank : getRegistryName().m_135827_() + ":textures/suits/" + getRegistryName().m_135815_() + "/" + tex + skinMode + ".png";
	}

	@SuppressWarnings("unchecked")
	@OnlyIn(Dist.CLIENT)
	public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
		// The chest-slot model comes from the client proxy, with the renderer's own model passed
		// as the default, so the arm drawn matches the suit's torso model.
		LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>)LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, (HumanoidModel<AbstractClientPlayer>)renderer.m_7200_(), true);
		// Shiny stacks use the shiny render type and are tinted by the shiny colour scaled from
		// 0–255 to 0–1; a channel of 255 becomes 1.0F.
		if (LegendsArmorItem.isShiny(stack)) {
			suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), getShinyColor().getRed() / 255F, getShinyColor().getGreen() / 255F, getShinyColor().getBlue() / 255F);
		}
		else {
			// Non-shiny stacks use the texture's standard render type with a neutral 1F, 1F, 1F
			// tint.
			suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1F, 1F, 1F);
		}
    }
	
	/**
	 * Dossier page 1 repeats this value of 100 as a literal.
	 */
	public int getMaxMana(Player player) {
		return 100;
	}
	
	/**
	 * Dossier page 1 repeats this value of 125 as a literal.
	 */
	public int getMaxStamina(Player player) {
		return 125;
	}

	/**
	 * Only subpages 1 to 4 have content, which matches getDossierSize; any other number returns an
	 * empty list.
	 */
	public ArrayList<DossierEntry> getDossierContents(int subpage) {
		ArrayList<DossierEntry> list = new ArrayList<>();
		if (subpage == 1) {
			// The value 4 matches the HEALTH passive that onUpdate grants.
			list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(4)));
			list.add(new DossierEntry(LegendsAbilities.MANA.get(), 100));
			list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 125));
			list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 3));
			list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 2));
			list.add(new DossierEntry(LegendsAbilities.ACROBATICS.get(), 2));
			list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 2));
			list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 2));
			list.add(new DossierEntry(LegendsAbilities.FIRE_RESISTANCE.get(), 1));
			list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 1));
			// Stealth is shown by profile name rather than level, using the TACTICAL profile that
			// onUpdate applies.
			list.add(new DossierEntry(LegendsAbilities.STEALTH.get(), StealthProfile.TACTICAL.getDisplayName()));
			list.add(new DossierEntry(LegendsAbilities.GLIDING.get(), 1));
		}
		else if (subpage == 2) {
			// Page 2 follows the slot order used by onEquip, and each "-" row is the swap partner
			// of the ability in the row above it. Ability 3 always shows AXE_KICK here; the
			// mastery overload replaces it.
			list.add(new DossierEntry(LegendsAbilities.COMBATANT.get(), null));
			list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.UTILITY_BELT.get()));
			list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.STRAIGHT_GRAPPLE.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.BATARANG_AOE.get()));
			list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.AXE_KICK.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.SLIDING_KICK.get()));
			list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.SCATTER_BOMBS.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.ATTACH_EXPLOSIVE.get()));
			list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.CAPE_COUNTER.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.CAPE_CYCLONE.get()));
			list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.BAT_SWARM.get()));
			list.add(new DossierEntry("Class", LegendsAbilities.ROLL.get()));
		}
		else if (subpage == 3) {
			list.add(new DossierEntry("Utility", SuperHeroesAbilities.SPAWN_GRAPPLE_GUN.get()));
			list.add(new DossierEntry("-", SuperHeroesAbilities.DETECTIVE_MODE.get()));
			list.add(new DossierEntry("Armor", LegendsAbilities.TOGGLE_HELMET.get()));
			list.add(new DossierEntry("-", LegendsAbilities.CLOAKED.get()));
			list.add(new DossierEntry("Social", SuperHeroesAbilities.BATMAN_SOCIAL.get()));
			// The header row has an empty value, and the gadget names below it are plain strings
			// that carry on across page 4.
			list.add(new DossierEntry("Add-On Gadgets", ""));
			list.add(new DossierEntry("-", "Batarang"));
			list.add(new DossierEntry("-", "Explosive Batarang"));
			list.add(new DossierEntry("-", "Heated Batarang"));
			list.add(new DossierEntry("-", "Electric Batarang"));
			list.add(new DossierEntry("-", "R.C. Batarang"));
			list.add(new DossierEntry("-", "Smoke Bomb"));
		}
		else if (subpage == 4) {
			list.add(new DossierEntry("-", "Grappling Gun"));
			list.add(new DossierEntry("-", "Flash-bang"));
			list.add(new DossierEntry("-", "Rebreather"));
			list.add(new DossierEntry("-", "Kryptonite Knuckles"));
			list.add(new DossierEntry("-", "Sound Capsule"));
			list.add(new DossierEntry("-", "Adrenaline Shot"));
		}
		return list;
	}
	
	public int getDossierSize() {
		return 4;
	}
	
    /**
     * Each ingredient is added only when its registry object is present, so the list can be
     * shorter than six entries. The counts are 17, 8, 9, 3, 1 (belt) and 10; player and
     * isTransmuting do not change the result.
     */
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
		ArrayList<ItemStack> list = new ArrayList<>();
		if (LegendsItems.FABRIC_BLACK.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_BLACK.get(), 17));
		if (LegendsItems.STAINED_LEATHER_BLACK.isPresent()) list.add(new ItemStack(LegendsItems.STAINED_LEATHER_BLACK.get(), 8));
		if (LegendsItems.FABRIC_LIGHT_GRAY.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_LIGHT_GRAY.get(), 9));
		if (LegendsItems.STAINED_LEATHER_YELLOW.isPresent()) list.add(new ItemStack(LegendsItems.STAINED_LEATHER_YELLOW.get(), 3));
		if (SuperHeroesItems.BAT_BELT.isPresent()) list.add(new ItemStack(SuperHeroesItems.BAT_BELT.get()));
		if (SuperHeroesItems.WAYNE_TECH.isPresent()) list.add(new ItemStack(SuperHeroesItems.WAYNE_TECH.get(), 10));
		return list;
    }
	
	/**
	 * setup runs before the passives are added. Acrobatics is 3 when the character enhancement is
	 * unlocked and 2 otherwise, matching the "+1 Acrobatics" text. REGENERATION is granted here
	 * but is not listed in the dossier.
	 */
	public void onUpdate(Player player, EquipmentSlot slot) {
		if (hasArmorOn(player)) {
			setup(player, slot);
			LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 4);
			LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 3);
			LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 2);
			LegendsAbilities.addPassive(player, LegendsAbilities.ACROBATICS.get(), hasCharacterEnhancementUnlocked(player, MasteryUtil.getPlayerMasteryData(player)) ? 3 : 2);
			LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 2);
			LegendsAbilities.addPassive(player, LegendsAbilities.MENTAL_DEFENSE.get(), 2);
			LegendsAbilities.addPassive(player, LegendsAbilities.FIRE_RESISTANCE.get(), 1);
			LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 1);
			LegendsAbilities.addPassive(player, LegendsAbilities.STEALTH.get(), 1, StealthProfile.TACTICAL);
			LegendsAbilities.addPassive(player, LegendsAbilities.GLIDING.get(), 1);
			LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 1);
			LegendsAbilities.addPassive(player, LegendsAbilities.COMBATANT.get(), 1);
		}
	}
	
	/**
	 * Slots 1 to 9 and 11 are filled here, and slot 10 is not assigned. The swappable calls pair a
	 * primary ability with its alternate in the same slot.
	 */
	public void onEquip(Player player, EquipmentSlot slot) {
		if (hasArmorOn(player)) {
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.UTILITY_BELT.get(), 1);
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.STRAIGHT_GRAPPLE.get(), SuperHeroesAbilities.BATARANG_AOE.get(), 2);
			// A missing upgrade becomes null and fails this identity check against the registered
			// upgrade, so slot 3 falls back to AXE_KICK.
			if (MasteryUtil.getPlayerCharacterUpgrade(player).orElse(null) == RegisterSuperheroesUpgrades.BATMAN_UPGRADE.get()) {
				LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.NOCTURNAL_TAKEDOWN.get(), SuperHeroesAbilities.SLIDING_KICK.get(), 3);
			}
			else {
				LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.AXE_KICK.get(), SuperHeroesAbilities.SLIDING_KICK.get(), 3);
			}
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SCATTER_BOMBS.get(), SuperHeroesAbilities.ATTACH_EXPLOSIVE.get(), 4);
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.CAPE_COUNTER.get(), SuperHeroesAbilities.CAPE_CYCLONE.get(), 5);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.BAT_SWARM.get(), 6);
			LegendsAbilities.addAbility(player, LegendsAbilities.ROLL.get(), 7);
			LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SPAWN_GRAPPLE_GUN.get(), SuperHeroesAbilities.DETECTIVE_MODE.get(), 8);
			LegendsAbilities.addSwappableAbility(player, LegendsAbilities.TOGGLE_HELMET.get(), LegendsAbilities.CLOAKED.get(), 9);
			LegendsAbilities.addAbility(player, SuperHeroesAbilities.BATMAN_SOCIAL.get(), 11);
		}
	}
	
	/**
	 * Fifteen alternate suits are returned in a fixed order, and a new list is built on each call.
	 */
	public List<LegendsSuit> alts() {
		List<LegendsSuit> list = new ArrayList<>();
		list.add(RegisterSuits.BATMAN_FIRST_APPEARANCE.get());
		list.add(RegisterSuits.BATMAN_GOLDEN_AGE.get());
		list.add(RegisterSuits.BATMAN_SILVER_AGE.get());
		list.add(RegisterSuits.BATMAN_1966.get());
		list.add(RegisterSuits.BATMAN_1989.get());
		list.add(RegisterSuits.BATMAN_BTAS.get());
		list.add(RegisterSuits.BATMAN_TNBA.get());
		list.add(RegisterSuits.BATMAN_JLU.get());
		list.add(RegisterSuits.BATMAN_2004.get());
		list.add(RegisterSuits.BATMAN_DARK_KNIGHT.get());
		list.add(RegisterSuits.BATMAN_ARKHAM_ASYLUM.get());
		list.add(RegisterSuits.BATMAN_NEW_52.get());
		list.add(RegisterSuits.BATMAN_BVS.get());
		list.add(RegisterSuits.BATMAN_REBIRTH.get());
		list.add(RegisterSuits.BATMAN_2022.get());
		return list;
	}

	/**
	 * Returns false, which leaves getProficientWeapons as the list naming this suit's weapons.
	 */
	public boolean canUseAllWeapons() {
		return false;
	}
	
	/**
	 * Eight entries: four batarang variants followed by four throwing bird variants. Unlike
	 * getRecipe, each entry is fetched without a presence check.
	 */
	public ArrayList<Item> getProficientWeapons() {
		ArrayList<Item> list = new ArrayList<>();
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
		return LegendsColor.SKY_BLUE;
	}

	/**
	 * The chat colour is the nearest ChatFormatting to the same SKY_BLUE that getShinyColor uses,
	 * so changing one colour means changing the other.
	 */
	public ChatFormatting getShinyTextColor() {
		return LegendsColor.getClosestChatFormatting(LegendsColor.SKY_BLUE);
	}

	/**
	 * This is the only upgrade offered, and it is the one that onEquip and the dossier overload
	 * test for.
	 */
	public List<Upgrade> getAvailableUpgrades(Player player, MasteryData mastery) {
		return List.of(RegisterSuperheroesUpgrades.BATMAN_UPGRADE.get());
	}
	
	/**
	 * Only page 2 is rewritten, and only when mastery is non-null and its upgrade is
	 * BATMAN_UPGRADE; every other case returns the base page unchanged.
	 */
	public ArrayList<DossierEntry> getDossierContents(int subpage, MasteryData mastery) {
		ArrayList<DossierEntry> entries = getDossierContents(subpage);
		if (subpage == 2 && mastery != null && mastery.getUpgrade().orElse(null) == RegisterSuperheroesUpgrades.BATMAN_UPGRADE.get()) {
			ArrayList<DossierEntry> upgradedEntries = new ArrayList<>();
			// The list is rebuilt in order, so the "-" SLIDING_KICK row stays directly under the
			// replaced Ability 3 row. For example, 12 base rows produce 12 upgraded rows.
			for (DossierEntry entry : entries) {
				if ("Ability 3".equals(entry.key()) && entry.value() == SuperHeroesAbilities.AXE_KICK.get()) {
					upgradedEntries.add(new DossierEntry("Ability 3", SuperHeroesAbilities.NOCTURNAL_TAKEDOWN.get()));
				}
				else if ("Ability 3".equals(entry.key()) && entry.value() == SuperHeroesAbilities.NOCTURNAL_TAKEDOWN.get()) {
					// Skipped so the upgraded ability is not listed twice.
				}
				else {
					upgradedEntries.add(entry);
				}
			}
			return upgradedEntries;
		}
		return entries;
	}

	/**
	 * Three perks are returned: two from the superheroes registry and the shared stealth mastery
	 * perk.
	 */
	public List<Perk> getAvailablePerks(Player player, MasteryData mastery) {
		return List.of(RegisterSuperheroesPerks.BATARANG_UPGRADE.get(), RegisterSuperheroesPerks.ENHANCED_CAPE.get(), RegisterLegendsPerks.STEALTH_MASTERY.get());
	}

	/**
	 * This literal text must stay in step with the 2 to 3 acrobatics change in onUpdate.
	 */
	public Component getCharacterEnhancementDescription(Player player, MasteryData mastery) {
		return Component.m_237113_("+1 Acrobatics");
	}

	/**
	 * One WAYNE_TECH is the mastery entry item, and it is also a recipe ingredient.
	 */
	public ItemStack getMasteryEntryItem(Player player, MasteryData mastery) {
		return new ItemStack(SuperHeroesItems.WAYNE_TECH.get());
	}

	/**
	 * The entry XP is a fixed 15, whatever the player or mastery state.
	 */
	public int getMasteryEntryXpValue(Player player, MasteryData mastery) {
		return 15;
	}

	/**
	 * The reward item is the same for every level, since level is not read.
	 */
	public ItemStack getMasteryHeroRewardItem(Player player, MasteryData mastery, int level) {
		return new ItemStack(LegendsItems.HIGH_TECH_ELECTRONICS.get());
	}
}
