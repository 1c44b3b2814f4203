/*
 * Defines the Thor suit: fixed stats, abilities, crafting cost, description and rendering. While
 * the armor is worn, onUpdate runs setup and then reapplies the passive stats and one immunity on
 * each call, and onEquip binds abilities to numbered slots, pairing some as swappable. The dossier
 * pages repeat these values for display, so a stat or slot change must be mirrored in
 * getDossierContents and getMaxMana/getMaxStamina. getRecipe builds an ingredient list and skips
 * optional items that are not present. StormbreakerThor extends this class and swaps the Mjolnir
 * weapon rules for Stormbreaker ones.
 */
package com.ralnonia.legends.superheroes.armors.suits.thor;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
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
import com.ralnonia.legends.superheroes.armors.suits.RegisterSuits;
import com.ralnonia.legends.superheroes.armors.suits.SuperHeroesSuit;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.interfaces.IGodBlast;
import com.ralnonia.legends.superheroes.utils.interfaces.IThorWeaponAffinity;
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
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Weapon affinity here is Mjolnir-only. StormbreakerThor overrides canUseMjolnir,
 * canUseStormbreaker and getProficientWeapons to invert it.
 */
public class Thor extends SuperHeroesSuit implements IGodBlast, IWeapon, IThorWeaponAffinity {

    public Thor(String suitName) {
        super(suitName);
    }

    @Override
    public Affiliate getAffiliate() {
        return Affiliate.GOOD;
    }

    @Override
    public String getDisplayName() {
        return "Thor";
    }

    public ArmorMaterial getSuitMaterial() {
        return LegendsArmorMaterial.CHAIN;
    }

    /**
     * Battle damage appears on every slot except the head, whatever the entity.
     */
    public boolean showsBattleDamageOnSlot(LivingEntity living, EquipmentSlot slot) {
        return slot != EquipmentSlot.HEAD;
    }

    public List<Component> getDescription(ItemStack armorStack) {
        // A fresh two-line list of keys is returned on each call, so callers can append to it.
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public HumanoidModel<?> getArmorModel(LivingEntity living, ItemStack itemStack, EquipmentSlot slot,
                                          HumanoidModel<?> defaultModel) {
        // A new ThorModel is created on every call, scaled per slot through getScale(slot);
        // defaultModel is ignored.
        LegendsHumanoidModel<?> model = new ThorModel<>(living, getScale(slot));
        return model;
    }

    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack,
                                     MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player,
                                     HumanoidArm arm, ItemStack stack, LegendsArmorItem item) {
        // The chest model comes from the client proxy and is cast to raw types so it can render
        // with the player renderer's model, which is fetched again as the base model in each
        // branch.
        LegendsHumanoidModel<AbstractClientPlayer> model = (LegendsHumanoidModel) LegendsClientProxy.getArmorModel(player, this,
                EquipmentSlot.CHEST, (HumanoidModel) renderer.m_7200_(), true);
        // Shiny stacks use the shiny render type, tinted by getShinyColor with each 0–255 channel
        // divided by 255f; for example, a channel value of 51 becomes 0.2f. Other stacks use a
        // plain white tint of 1.0F.
        if (LegendsArmorItem.isShiny(stack))
            model.renderArm(modelSet, arm, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(
                            ResourceLocation.parse(item.getArmorTexture(stack, player, item.m_40402_(),
                                    null)))), packedLightIn, (HumanoidModel) renderer.m_7200_(),
                    getShinyColor().getRed() / 255f,
                    getShinyColor().getGreen() / 255f,
                    getShinyColor().getBlue() / 255f);
        else
            model.renderArm(modelSet, arm, poseStack, bufferIn.m_6299_(RenderType.m_110431_(
                            ResourceLocation.parse(item.getArmorTexture(stack, player, item.m_40402_(), null)))),
                    packedLightIn, (HumanoidModel) renderer.m_7200_(), 1.0F, 1.0F, 1.0F);
    }

    /**
     * Must match the MANA value of 200 on dossier page 1.
     */
    public int getMaxMana(Player player) {
        return 200;
    }

    /**
     * Must match the STAMINA value of 150 on dossier page 1.
     */
    public int getMaxStamina(Player player) {
        return 150;
    }

    /**
     * Only pages 1 to 3 have entries; any other page number, including 0, yields an empty list.
     * getDossierSize must stay equal to the number of pages handled here.
     */
    public ArrayList<DossierEntry> getDossierContents(int page) {
        ArrayList<DossierEntry> contents = new ArrayList<>();
        if (page == 1) {
            // The 17 and the numbers below mirror the addPassive values in onUpdate and must
            // change together with them.
            contents.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(17)));
            contents.add(new DossierEntry(LegendsAbilities.MANA.get(), 200));
            contents.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 150));
            contents.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 14));
            contents.add(new DossierEntry(LegendsAbilities.SPEED.get(), 7));
            contents.add(new DossierEntry(LegendsAbilities.JUMP_BOOST.get(), 8));
            // Flight is shown as text rather than a number, and onUpdate grants no flight passive.
            contents.add(new DossierEntry(LegendsAbilities.FLIGHT.get(), "10 (w/Mjolnir)"));
            contents.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 6));
            contents.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 2));
            contents.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 2));
            contents.add(new DossierEntry(LegendsAbilities.FIRE_RESISTANCE.get(), 2));
            contents.add(new DossierEntry(LegendsAbilities.LIGHTNING_RESISTANCE.get(), 1));
        } else if (page == 2) {
            contents.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 3));
            contents.add(new DossierEntry(LegendsAbilities.SELF_SUSTENANCE.get(), 1));
            // Entries labelled "-" are the alternate of the swappable pair above them, matching
            // onEquip: HAMMER_SPARK/LIGHTNING_VORTEX in slot 2, THOR_STORM_STRIKER/MIGHTY_TORNADO
            // in slot 4, and GOD_OF_THUNDER/GOD_BLAST in slot 6.
            contents.add(new DossierEntry("Ability 1", SuperHeroesAbilities.THOR_LIGHTNING_BLAST.get()));
            contents.add(new DossierEntry("Ability 2", SuperHeroesAbilities.HAMMER_SPARK.get()));
            contents.add(new DossierEntry("-", SuperHeroesAbilities.LIGHTNING_VORTEX.get()));
            contents.add(new DossierEntry("Ability 3", SuperHeroesAbilities.THOR_LIGHTNING_STRIKE.get()));
            contents.add(new DossierEntry("Ability 4", SuperHeroesAbilities.THOR_STORM_STRIKER.get()));
            contents.add(new DossierEntry("-", SuperHeroesAbilities.MIGHTY_TORNADO.get()));
            contents.add(new DossierEntry("Ability 5", SuperHeroesAbilities.WARRIORS_FURY.get()));
            contents.add(new DossierEntry("Ultimate", SuperHeroesAbilities.GOD_OF_THUNDER.get()));
            contents.add(new DossierEntry("-", SuperHeroesAbilities.GOD_BLAST.get()));
            // Listed as "Class" here; onEquip binds it to slot 7.
            contents.add(new DossierEntry("Class", SuperHeroesAbilities.HAMMER_SPIN.get()));
        } else if (page == 3) {
            // The SUMMON_MJOLNIR/OVERCHARGE swappable pair is bound to slot 8 in onEquip.
            contents.add(new DossierEntry("Utility", SuperHeroesAbilities.SUMMON_MJOLNIR.get()));
            contents.add(new DossierEntry("-", SuperHeroesAbilities.OVERCHARGE.get()));
            contents.add(new DossierEntry("Armor", LegendsAbilities.TOGGLE_HELMET.get()));
            contents.add(new DossierEntry("Social", SuperHeroesAbilities.THOR_SOCIAL.get()));
            // A heading entry with an empty value; the following "-" entries are the items under
            // it.
            contents.add(new DossierEntry("Immunities", ""));
            contents.add(new DossierEntry("-", "Poison"));
            contents.add(new DossierEntry("-", LegendsAbilities.NO_FALL_DAMAGE.get()));
        }
        return contents;
    }

    public int getDossierSize() {
        // Equals the highest page that getDossierContents fills.
        return 3;
    }

    /**
     * The transmuted flag chooses between two etherean ingredients. Registry-backed entries are
     * added only when isPresent() is true, and the two vanilla items are always added. Entries
     * keep the order of the code below. With every optional item present, the list has 7 stacks;
     * with none present, it has only the 2 vanilla stacks.
     */
    public ArrayList<ItemStack> getRecipe(Player player, boolean transmuted) {
        ArrayList<ItemStack> recipe = new ArrayList<>();
        if (transmuted) {
            if (LegendsItems.ETHEREAN.isPresent())
                recipe.add(new ItemStack((ItemLike) LegendsItems.ETHEREAN.get(), 1));
        } else {
            if (SuperHeroesItems.ASGARDIAN_ETHEREAN.isPresent())
                recipe.add(new ItemStack((ItemLike) SuperHeroesItems.ASGARDIAN_ETHEREAN.get(), 1));
        }
        // A count of 24 in one ItemStack may exceed what a single stack is normally allowed to
        // hold, but here it is only a quantity in the recipe list.
        if (SuperHeroesItems.ASGARDIAN_STEEL_INGOT.isPresent())
            recipe.add(new ItemStack((ItemLike) SuperHeroesItems.ASGARDIAN_STEEL_INGOT.get(), 24));
        if (SuperHeroesItems.ENCHANTED_ARMOR_DISC.isPresent())
            recipe.add(new ItemStack((ItemLike) SuperHeroesItems.ENCHANTED_ARMOR_DISC.get(), 6));
        recipe.add(new ItemStack(Items.f_42417_, 3));
        if (LegendsItems.FABRIC_RED.isPresent())
            recipe.add(new ItemStack((ItemLike) LegendsItems.FABRIC_RED.get(), 6));
        recipe.add(new ItemStack(Items.f_42398_, 1));
        if (SuperHeroesItems.URU_INGOT.isPresent())
            recipe.add(new ItemStack((ItemLike) SuperHeroesItems.URU_INGOT.get(), 6));
        return recipe;
    }

    /**
     * Nothing happens unless hasArmorOn(player) is true. When it is, setup runs before the
     * passives, and every passive and the immunity is applied again on each call rather than once.
     */
    public void onUpdate(Player player, EquipmentSlot slot) {
        if (hasArmorOn(player)) {
            setup(player, slot);
            // These values must stay in step with the dossier pages and with
            // getMaxMana/getMaxStamina.
            LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 17);
            LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 14);
            LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 7);
            LegendsAbilities.addPassive(player, LegendsAbilities.JUMP_BOOST.get(), 8);
            LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 6);
            LegendsAbilities.addPassive(player, LegendsAbilities.MENTAL_DEFENSE.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.FIRE_RESISTANCE.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.LIGHTNING_RESISTANCE.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.SELF_SUSTENANCE.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.NO_FALL_DAMAGE.get(), 1);
            LegendsAbilities.addImmunity(player, MobEffects.f_19614_);
        }
    }

    /**
     * Abilities go into slots 1 to 9 and 11; slot 10 is not assigned here. Each swappable call
     * binds two abilities to one slot, and the second one is the alternate listed as "-" in the
     * dossier.
     */
    public void onEquip(Player player, EquipmentSlot slot) {
        if (hasArmorOn(player)) {
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_LIGHTNING_BLAST.get(), 1);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.HAMMER_SPARK.get(),
                    SuperHeroesAbilities.LIGHTNING_VORTEX.get(), 2);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_LIGHTNING_STRIKE.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.THOR_STORM_STRIKER.get(),
                    SuperHeroesAbilities.MIGHTY_TORNADO.get(), 4);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.WARRIORS_FURY.get(), 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.HAMMER_SPIN.get(), 7);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SUMMON_MJOLNIR.get(),
                    SuperHeroesAbilities.OVERCHARGE.get(), 8);
            // This call comes after slot 8 in the code, but the slot number is passed explicitly,
            // so the dossier still lists it as the Ultimate.
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.GOD_OF_THUNDER.get(),
                    SuperHeroesAbilities.GOD_BLAST.get(), 6);
            LegendsAbilities.addAbility(player, LegendsAbilities.TOGGLE_HELMET.get(), 9);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_SOCIAL.get(), 11);
        }
    }

    /**
     * Returns a new list of 23 alternate suits on each call, in the order written. Each entry
     * comes from RegisterSuits through get() at call time.
     */
    public List<LegendsSuit> alts() {
        List<LegendsSuit> suits = new ArrayList<>();
        suits.add(RegisterSuits.THOR_BATTLE_ARMOR.get());
        suits.add(RegisterSuits.THOR_GODPACK.get());
        suits.add(RegisterSuits.THOR_HEROES_REBORN.get());
        suits.add(RegisterSuits.THOR_MODERN.get());
        suits.add(RegisterSuits.THOR_IH.get());
        suits.add(RegisterSuits.THOR_EMH.get());
        suits.add(RegisterSuits.THOR_EMH_V2.get());
        suits.add(RegisterSuits.THOR_2011.get());
        suits.add(RegisterSuits.THOR_AVENGERS.get());
        suits.add(RegisterSuits.THOR_DARKWORLD.get());
        suits.add(RegisterSuits.THOR_AOU.get());
        suits.add(RegisterSuits.THOR_RAGNAROK_V1.get());
        suits.add(RegisterSuits.THOR_RAGNAROK_V2.get());
        suits.add(RegisterSuits.THOR_IWV1.get());
        suits.add(RegisterSuits.THOR_IWV2.get());
        suits.add(RegisterSuits.THOR_LAT_V1.get());
        suits.add(RegisterSuits.THOR_LAT_V2.get());
        suits.add(RegisterSuits.THOR_LAT_V3.get());
        suits.add(RegisterSuits.THOR_PARTYPRINCE.get());
        suits.add(RegisterSuits.THOR_MANGAVERSE.get());
        suits.add(RegisterSuits.THOR_ULTIMATE.get());
        suits.add(RegisterSuits.THOR_ICONIC.get());
        suits.add(RegisterSuits.THOR_COSMIC_KING.get());
        return suits;
    }

    /**
     * Returns false unconditionally; this class and StormbreakerThor do not override it anywhere.
     */
    public boolean canUseAllWeapons() {
        return false;
    }

    @Override
    public boolean canUseMjolnir() {
        return true;
    }

    @Override
    public boolean canUseStormbreaker() {
        return false;
    }

    /**
     * A new two-item list is built on each call; StormbreakerThor replaces it with its
     * Stormbreaker items.
     */
    public ArrayList<Item> getProficientWeapons() {
        ArrayList<Item> weapons = new ArrayList<>();
        weapons.add(SuperHeroesItems.MJOLNIR.get());
        weapons.add(SuperHeroesItems.MJOLNIR_MCU.get());
        return weapons;
    }

    @Override
    public Color getShinyColor() {
        return LegendsColor.TURQUOISE;
    }

    /**
     * The text colour is derived from the same TURQUOISE constant, so it must be changed together
     * with getShinyColor to keep the two consistent.
     */
    public ChatFormatting getShinyTextColor() {
        return LegendsColor.getClosestChatFormatting(LegendsColor.TURQUOISE);
    }
}
