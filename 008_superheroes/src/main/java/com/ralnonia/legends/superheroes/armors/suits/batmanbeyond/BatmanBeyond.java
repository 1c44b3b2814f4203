/*
 * Defines a good-aligned cloth suit whose behaviour is split between stat hooks and client-only
 * rendering. While the suit is worn, onUpdate reapplies a fixed table of passive abilities on
 * every call, and onEquip assigns the active abilities to numbered positions. getDossierContents
 * describes the same kit across four subpages for the in-game book. On the client, getSuitTexture
 * and renderFirstPersonArm pick the texture layer, the helmetless and skinless variants, and a
 * shiny tint taken from getShinyColor. The recipe, weapon proficiency and mana and stamina caps
 * are plain lookups, and several of their numbers are repeated between methods, so they must be
 * edited together.
 */
package com.ralnonia.legends.superheroes.armors.suits.batmanbeyond;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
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
import com.ralnonia.legends.superheroes.armors.suits.SuperHeroesSuit;
import com.ralnonia.legends.superheroes.client.models.suits.batmanbeyond.BatmanBeyondModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.interfaces.IBatGadget;
import com.ralnonia.legends.superheroes.utils.interfaces.ITech;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.interfaces.FlightType;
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
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Joins the suit base class with the gadget, weapon and tech interfaces; canUseAllWeapons and
 * getProficientWeapons below answer the weapon side.
 */
public class BatmanBeyond extends SuperHeroesSuit implements IBatGadget, IWeapon, ITech {

    /**
     * The name goes straight to the base class; no other state is set here.
     */
    public BatmanBeyond(String name) {
        super(name);
    }

    @Override
    public Affiliate getAffiliate() {
        return Affiliate.GOOD;
    }

    @Override
    public String getDisplayName() {
        return "Batman Beyond";
    }

    public ArmorMaterial getSuitMaterial() {
        return LegendsArmorMaterial.CLOTH;
    }

    /**
     * The stack is ignored: every call returns a new list holding the same two translation keys in
     * a fixed order, category first.
     */
    public List<Component> getDescription(ItemStack stack) {
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> defaultModel) {
        // A new model is built on each call and scaled for the requested slot through getScale;
        // the default model passed in is not used.
        LegendsHumanoidModel<?> model = new BatmanBeyondModel<>(entity, getScale(slot));
        return model;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public String getSuitTexture(Entity entity, EquipmentSlot slot) {
        boolean flagInvisible = false;
        // Every slot except LEGS reads layer_0, and leggings read layer_1.
        String tex = (slot != EquipmentSlot.LEGS) ? "layer_0" : "layer_1";
        // An empty suffix results only when the entity is a Player and the configured skin type is
        // not PLAYER's name; any non-player entity, or a config equal to "PLAYER", gets
        // "_skinless".
        String skinMode = (!LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name()) && entity instanceof Player) ? "" : "_skinless";
        // Returned in place of the suit texture when flagInvisible is set, so the suit draws
        // nothing.
        String blank = "legendsmod:textures/suits/blank.png";
        if (entity instanceof LivingEntity living) {
            // flagInvisible needs both the entity check and the absence of the
            // LegendsDisplayMannequin persistent tag, so a tagged mannequin keeps showing the
            // suit.
            flagInvisible = living.m_20145_() && !living.getPersistentData().m_128471_("LegendsDisplayMannequin");
            // The helmetless suffix is added only for non-leg slots of a player with TOGGLE_HELMET
            // in use. It is appended before skinMode, which gives names such as
            // layer_0_helmetless_skinless.
            if (slot != EquipmentSlot.LEGS && living instanceof Player player && PlayerHelper.isAbilityInUse(player, LegendsAbilities.TOGGLE_HELMET.get()))
                tex += "_helmetless";
        }
        // Example: a CHEST slot with the helmet toggled and a PLAYER skin config resolves to
        // namespace:textures/suits/path/layer_0_helmetless_skinless.png, where namespace and path
        // come from the registry name.
        return flagInvisible ? blank : getRegistryName().m_135827_() + ":textures/suits/" + getRegistryName().m_135815_() + "/" + tex + skinMode + ".png";
    }

    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // The arm is drawn with the CHEST-slot model from the client proxy, cast to the suit's
        // humanoid model type so that renderArm is available.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        // For a shiny stack, the texture from getArmorTexture is drawn with the shiny render type
        // and tinted by getShinyColor, each channel divided by 255 so that a value of 255 becomes
        // 1.0F. Otherwise the normal render type is used with a white 1, 1, 1 tint.
        if (LegendsArmorItem.isShiny(stack)) {
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), getShinyColor().getRed() / 255.0F, getShinyColor().getGreen() / 255.0F, getShinyColor().getBlue() / 255.0F);
        } else
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1, 1, 1);
    }

    /**
     * Kept equal to the MANA value shown on dossier subpage 1.
     */
    public int getMaxMana(Player player) {
        return 100;
    }

    /**
     * Kept equal to the STAMINA value shown on dossier subpage 1.
     */
    public int getMaxStamina(Player player) {
        return 125;
    }

    /**
     * Only subpages 1 to 4 produce rows; any other number returns an empty list.
     */
    public ArrayList<DossierEntry> getDossierContents(int subpage) {
        ArrayList<DossierEntry> list = new ArrayList<>();
        if (subpage == 1) {
            // The health row is derived through getDossierHealth from level 4, the same level
            // onUpdate passes for HEALTH.
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(4)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 100));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 125));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.ACROBATICS.get(), 5));
            list.add(new DossierEntry(LegendsAbilities.FLIGHT.get(), 4));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 1));
            list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 1));
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.FIRE_RESISTANCE.get(), 1));
        } else if (subpage == 2) {
            list.add(new DossierEntry(LegendsAbilities.LIGHTNING_RESISTANCE.get(), 1));
            // The stealth row shows the CAMOUFLAGE profile's display name, the same profile
            // onUpdate applies; rows with a null value carry no level.
            list.add(new DossierEntry(LegendsAbilities.STEALTH.get(), StealthProfile.CAMOUFLAGE.getDisplayName()));
            list.add(new DossierEntry(LegendsAbilities.ENHANCED_VISION.get(), null));
            list.add(new DossierEntry(LegendsAbilities.SELF_SUSTENANCE.get(), 1));
            list.add(new DossierEntry(LegendsAbilities.COMBATANT.get(), null));
            // Each labelled row names the ability that onEquip places at the matching number. A
            // "-" row lists the alternative that shares the number of the row above it through
            // addSwappableAbility.
            list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.UTILITY_BELT_BEYOND.get()));
            list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.STRAIGHT_GRAPPLE.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.ENHANCED_FINGERTIPS.get()));
            list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.FLASHBANG_ASSAULT.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.SPIKED_SLASHES.get()));
            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.JET_BLITZ.get()));
            list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.ELECTRICAL_DISCHARGE.get()));
        } else if (subpage == 3) {
            // These labels line up with onEquip positions 6, 7, 8, 9 and 11 in order.
            list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.BEYOND_DEMAND.get()));
            list.add(new DossierEntry("Class", LegendsAbilities.ROLL.get()));
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.BEYOND_CAPABILITIES.get()));
            list.add(new DossierEntry("Armor", LegendsAbilities.TOGGLE_HELMET.get()));
            list.add(new DossierEntry("Social", SuperHeroesAbilities.BEYOND_SOCIAL.get()));
            // An empty-string value makes this a heading row. The "-" rows after it list gadget
            // names as plain text, and the list continues on subpage 4.
            list.add(new DossierEntry("Add-On Gadgets", ""));
            list.add(new DossierEntry("-", "Batarang"));
            list.add(new DossierEntry("-", "Explosive Batarang"));
            list.add(new DossierEntry("-", "Heated Batarang"));
            list.add(new DossierEntry("-", "Electric Batarang"));
            list.add(new DossierEntry("-", "R.C. Batarang"));
            list.add(new DossierEntry("-", "Smoke Bomb"));
        } else if (subpage == 4) {
            list.add(new DossierEntry("-", "Grappling Gun"));
            list.add(new DossierEntry("-", "Flash-bang"));
            list.add(new DossierEntry("-", "Rebreather"));
            list.add(new DossierEntry("-", "Kryptonite Knuckles"));
            list.add(new DossierEntry("-", "Sound Capsule"));
            list.add(new DossierEntry("-", "Adrenaline Shot"));
        }
        return list;
    }

    /**
     * Must match the highest subpage that getDossierContents fills, which is 4.
     */
    public int getDossierSize() {
        return 4;
    }

    /**
     * Each ingredient is added only if its registry entry is present, so the list can hold fewer
     * than seven stacks. With every entry present it holds 14, 4, 4, 12, 2, 1 and 2 items in this
     * order. The player and isTransmuting arguments are not read.
     */
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        ArrayList<ItemStack> list = new ArrayList<>();
        if (LegendsItems.GOLD_TITANIUM_ALLOY_BLACK.isPresent())
            list.add(new ItemStack(LegendsItems.GOLD_TITANIUM_ALLOY_BLACK.get(), 14));
        if (LegendsItems.GOLD_TITANIUM_ALLOY_RED.isPresent())
            list.add(new ItemStack(LegendsItems.GOLD_TITANIUM_ALLOY_RED.get(), 4));
        if (LegendsItems.HIGH_TECH_ELECTRONICS.isPresent())
            list.add(new ItemStack(LegendsItems.HIGH_TECH_ELECTRONICS.get(), 4));
        if (SuperHeroesItems.WAYNE_TECH.isPresent())
            list.add(new ItemStack(SuperHeroesItems.WAYNE_TECH.get(), 12));
        if (LegendsItems.AUGMENTED_VISION_LENSES.isPresent())
            list.add(new ItemStack(LegendsItems.AUGMENTED_VISION_LENSES.get(), 2));
        if (SuperHeroesItems.BAT_BELT.isPresent())
            list.add(new ItemStack(SuperHeroesItems.BAT_BELT.get(), 1));
        if (SuperHeroesItems.BEYOND_WING_MODULE.isPresent())
            list.add(new ItemStack(SuperHeroesItems.BEYOND_WING_MODULE.get(), 2));
        return list;
    }

    /**
     * Does nothing unless hasArmorOn passes. When it does, setup runs first and then every passive
     * is reapplied with its level on each call.
     */
    public void onUpdate(Player player, EquipmentSlot slot) {
        if (hasArmorOn(player)) {
            setup(player, slot);
            LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 4);
            LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.ACROBATICS.get(), 5);
            LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.MENTAL_DEFENSE.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.FIRE_RESISTANCE.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.LIGHTNING_RESISTANCE.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.ENHANCED_VISION.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.SELF_SUSTENANCE.get(), 1);
            // Stealth takes the CAMOUFLAGE profile as an extra argument.
            LegendsAbilities.addPassive(player, LegendsAbilities.STEALTH.get(), 1, StealthProfile.CAMOUFLAGE);
            // Flight level 4 takes the numeric value of the MOONKNIGHT_MCU flight type as an extra
            // argument.
            LegendsAbilities.addPassive(player, LegendsAbilities.FLIGHT.get(), 4, FlightType.MOONKNIGHT_MCU.getValue());
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.BEYOND_INTERFACE.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.COMBATANT.get(), 1);
        }
    }

    /**
     * Only acts when hasArmorOn passes. The trailing number in each call pairs the ability with
     * the position label used by the dossier, for example 1 for "Ability 1".
     */
    public void onEquip(Player player, EquipmentSlot slot) {
        if (hasArmorOn(player)) {
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.UTILITY_BELT_BEYOND.get(), 1);
            // Positions 2 and 3 each hold a pair; the second ability in each pair is the one the
            // dossier lists on a "-" row.
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.STRAIGHT_GRAPPLE.get(), SuperHeroesAbilities.ENHANCED_FINGERTIPS.get(), 2);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.FLASHBANG_ASSAULT.get(), SuperHeroesAbilities.SPIKED_SLASHES.get(), 3);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.JET_BLITZ.get(), 4);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.ELECTRICAL_DISCHARGE.get(), 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.BEYOND_DEMAND.get(), 6);
            LegendsAbilities.addAbility(player, LegendsAbilities.ROLL.get(), 7);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.BEYOND_CAPABILITIES.get(), 8);
            LegendsAbilities.addAbility(player, LegendsAbilities.TOGGLE_HELMET.get(), 9);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.BEYOND_SOCIAL.get(), 11);
        }
    }

    /**
     * A new empty list is returned on each call, so the suit offers no alternate suits.
     */
    public List<LegendsSuit> alts() {
        List<LegendsSuit> list = new ArrayList<>();
        return list;
    }

    /**
     * Returning false limits proficiency to the items listed by getProficientWeapons.
     */
    public boolean canUseAllWeapons() {
        return false;
    }

    /**
     * Lists four batarang items, each read with get() directly.
     */
    public ArrayList<Item> getProficientWeapons() {
        ArrayList<Item> list = new ArrayList<>();
        list.add(SuperHeroesItems.BEYOND_BATARANG.get());
        list.add(SuperHeroesItems.BEYOND_EXPLOSIVE_BATARANG.get());
        list.add(SuperHeroesItems.BEYOND_ELECTRIC_BATARANG.get());
        list.add(SuperHeroesItems.BEYOND_CRYONIC_BATARANG.get());
        return list;
    }

    /**
     * Also sets the first-person arm tint in renderFirstPersonArm.
     */
    @Override
    public Color getShinyColor() {
        return LegendsColor.DARK_RED;
    }

    /**
     * Maps the same DARK_RED as getShinyColor to the nearest chat formatting, so text colour and
     * tint stay matched while both use one constant.
     */
    public ChatFormatting getShinyTextColor() {
        return LegendsColor.getClosestChatFormatting(LegendsColor.DARK_RED);
    }
}
