/*
 * Defines the Spider-Man 2099 suit on top of SuperHeroesSuit: its stats, ability loadout, crafting
 * recipe, mastery goals and rewards, and client-side rendering. onEquip assigns the slotted active
 * abilities once the full armor is worn. onUpdate re-applies the passive bonuses on each call
 * while the armor stays on. The mastery character upgrade replaces the slot-5 ability in both
 * onEquip and the upgraded dossier view. getDossierSize caps the dossier at three subpages, whose
 * entries come from getDossierContents.
 */
package com.ralnonia.legends.superheroes.armors.suits.spiderman2099;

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
import com.ralnonia.legends.entities.LegendsEntities;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.mastery.IObjective;
import com.ralnonia.legends.mastery.MasteryData;
import com.ralnonia.legends.mastery.Perk;
import com.ralnonia.legends.mastery.Upgrade;
import com.ralnonia.legends.mastery.objectives.CraftItemObjective;
import com.ralnonia.legends.mastery.objectives.KillEntitiesObjective;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.RegisterSuits;
import com.ralnonia.legends.superheroes.armors.suits.SuperHeroesSuit;
import com.ralnonia.legends.superheroes.client.models.suits.spiderman2099.SpiderMan2099Model;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesPerks;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesUpgrades;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.MasteryUtil;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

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
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Only overrides hooks of SuperHeroesSuit and holds no fields, so every value it reports is either
 * fixed or derived from the player's armor, active abilities or mastery data at call time.
 */
public class SpiderMan2099 extends SuperHeroesSuit {

    /**
     * The suit name is passed straight to the parent; this class adds no setup of its own.
     */
    public SpiderMan2099(String suitName) {
        super(suitName);
    }

    @Override
    public String getDisplayName() {
        return "Spider-Man 2099";
    }

    @Override
    public Affiliate getAffiliate() {
        return Affiliate.GOOD;
    }

    @Override
    public ArmorMaterial getSuitMaterial() {
        return LegendsArmorMaterial.CLOTH;
    }

    /**
     * Returns a fresh list of two translatable tooltip lines on each call, so callers may modify
     * it without affecting later tooltips; the stack argument is not consulted.
     */
    @Override
    public List<Component> getDescription(ItemStack stack) {
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }


    /**
     * Builds a new model on each call, sized by the parent's getScale for the requested slot, and
     * ignores the default model it is handed.
     */
    @OnlyIn(Dist.CLIENT)
    @Override
    public HumanoidModel<?> getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> _default) {
        LegendsHumanoidModel<?> model = new SpiderMan2099Model<>(entityLiving, this.getScale(armorSlot));
        return model;

    }



    /**
     * Draws the suit sleeve in first person by reusing the chest-slot armor model rather than the
     * player's own arm model, so the sleeve matches the worn torso.
     */
    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderFirstPersonArm(EntityModelSet modelSet,
                                     PlayerRenderer renderPlayer,
                                     PoseStack poseStack,
                                     MultiBufferSource multiBufferSource,
                                     int packedLightIn,
                                     AbstractClientPlayer player,
                                     HumanoidArm arm,
                                     ItemStack stack,
                                     LegendsArmorItem suitItem) {
        // The chest slot is requested whatever arm is drawn, because the sleeves belong to the
        // chest model; the cast assumes the proxy returns a LegendsHumanoidModel for this suit.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>)LegendsClientProxy.getArmorModel(player, (LegendsSuit)this, EquipmentSlot.CHEST, (HumanoidModel)renderPlayer.m_7200_(), true);
        // Shiny stacks use the shiny render type, tinted by getShinyColor with each 0–255 channel
        // divided by 255, so a channel of 255 becomes 1.0F and one of 51 becomes 0.2F.
        if (LegendsArmorItem.isShiny(stack)) {
            suitModel.renderArm(modelSet, arm, poseStack, multiBufferSource.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, (HumanoidModel)renderPlayer.m_7200_(), getShinyColor().getRed() / 255.0F, getShinyColor().getGreen() / 255.0F, getShinyColor().getBlue() / 255.0F);
        } else {
            // Non-shiny stacks use the plain armor render type with an untinted 1.0F, 1.0F, 1.0F
            // color, drawing the texture as is.
            suitModel.renderArm(modelSet, arm, poseStack, multiBufferSource.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, (HumanoidModel)renderPlayer.m_7200_(), 1.0F, 1.0F, 1.0F);
        }
    }


    /**
     * Kept equal to the mana figure shown on dossier subpage 1, so the two should be changed
     * together.
     */
    @Override
    public int getMaxMana(Player player) {
        return 115;
    }

    /**
     * Kept equal to the stamina figure shown on dossier subpage 1, so the two should be changed
     * together.
     */
    @Override
    public int getMaxStamina(Player player) {
        return 135;
    }

    /**
     * Builds the Book of Legends dossier one subpage at a time; any subpage other than 1, 2 or 3
     * yields an empty list, matching getDossierSize.
     */
    @Override
    public ArrayList<DossierEntry> getDossierContents(int subpage) {
        ArrayList<DossierEntry> list = new ArrayList<>();
        // Subpage 1 lists passive stats with their levels; health goes through getDossierHealth
        // with the same 5 that onUpdate grants.
        if(subpage == 1) {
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
        } else if (subpage == 2) {
            list.add(new DossierEntry(LegendsAbilities.GLIDING.get(), 1));
            list.add(new DossierEntry(SuperHeroesAbilities.SPIDER_WALL_CRAWLING.get(), 2));
            list.add(new DossierEntry(SuperHeroesAbilities.TALONS_PASSIVE.get(), 1));
            list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.WEB_SHOOTERS.get()));
            list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.SPINNERETS.get()));
            list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.TALON_STRIKES.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.ASTRAL_KICK.get()));
            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.WEB_ZIP_ABILITY.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.WEB_YANK.get()));
            list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.ACCELERATED_ATTACK.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.DECOY_STRIKE.get()));
            list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.ACCELERATED_PULSAR.get()));
        } else if (subpage == 3) {
            list.add(new DossierEntry("Class", LegendsAbilities.ROLL.get()));
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.SPIDER2099_CAPABILITIES.get()));
            list.add(new DossierEntry("Armor", LegendsAbilities.TOGGLE_HELMET.get()));
            list.add(new DossierEntry("Social", SuperHeroesAbilities.SPIDERMAN2099_SOCIAL.get()));
            // An empty value marks this row as a section header for the "-" row below it.
            list.add(new DossierEntry("Immunities", ""));
            list.add(new DossierEntry("-", "Poison"));
        }
        return list;
    }

    /**
     * Must match the highest subpage that getDossierContents fills.
     */
    @Override
    public int getDossierSize() {
        return 3;
    }

    /**
     * Mastery-aware dossier view: it starts from the base entries and only rewrites subpage 2, and
     * only when the player's chosen upgrade is the Spider-Man 2099 upgrade. A null mastery or any
     * other subpage returns the base list unchanged.
     */
    @Override
    public ArrayList<DossierEntry> getDossierContents(int subpage, @Nullable MasteryData mastery) {
        ArrayList<DossierEntry> entries = getDossierContents(subpage);
        // With the character upgrade, Accelerated Decoy takes the place of Accelerated Attack
        if(subpage == 2 && mastery != null && mastery.getUpgrade().orElse(null) == RegisterSuperheroesUpgrades.SPIDERMAN_2099_UPGRADE.get()) {
            // A new list is built instead of editing the base one, keeping entry order so the
            // swapped row stays in slot 5's position.
            ArrayList<DossierEntry> upgradedEntries = new ArrayList<>();
            for(DossierEntry entry : entries) {
                // A row is replaced only when both its key and its ability match, so the "-" row
                // for Decoy Strike under slot 5 is copied unchanged.
                if("Ability 5".equals(entry.key()) && entry.value() == SuperHeroesAbilities.ACCELERATED_ATTACK.get()) {
                    upgradedEntries.add(new DossierEntry("Ability 5", SuperHeroesAbilities.ACCELERATED_DECOY.get()));
                } else if("Ability 5".equals(entry.key()) && entry.value() == SuperHeroesAbilities.ACCELERATED_DECOY.get()) {
                    continue;
                } else {
                    upgradedEntries.add(entry);
                }
            }
            return upgradedEntries;
        }
        // Reached with no upgrade, no mastery data, or for subpages 1 and 3.
        return entries;
    }

    /**
     * Each optional ingredient is added only when its item is registered, and the final potion
     * stack is always added, so the list holds between one and seven stacks.
     */
    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean transmuting) {
        ArrayList<ItemStack> list = new ArrayList<>();
        // Counts are the stack sizes required; for example, the blue fabric entry asks for 14.
        if(LegendsItems.FABRIC_BLUE.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_BLUE.get(), 14));
        if(LegendsItems.FABRIC_RED.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 10));
        if(SuperHeroesItems.UNSTABLE_MOLECULE.isPresent()) list.add(new ItemStack(SuperHeroesItems.UNSTABLE_MOLECULE.get(), 12));
        if(LegendsItems.STAINED_LEATHER_BLUE.isPresent()) list.add(new ItemStack(LegendsItems.STAINED_LEATHER_BLUE.get(), 4));
        if(SuperHeroesItems.VIAL_SPIDER_DNA.isPresent()) list.add(new ItemStack(SuperHeroesItems.VIAL_SPIDER_DNA.get(), 1));
        // Transmuting asks for a plain Etherean, while normal crafting asks for the Webwoven
        // Etherean, which is also the item in the crafting mastery objectives.
        if(transmuting) {
            if(LegendsItems.ETHEREAN.isPresent()) list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
        } else if(SuperHeroesItems.WEBWOVEN_ETHEREAN.isPresent()) list.add(new ItemStack(SuperHeroesItems.WEBWOVEN_ETHEREAN.get(), 1));
        // Added with no presence check, because it is built from vanilla items and potions.
        list.add(PotionUtils.m_43549_(new ItemStack(Items.f_42736_, 1), Potions.f_43584_));
        return list;
    }

    /**
     * Called repeatedly for the equipped slot; all bonuses are granted only while the full suit is
     * worn.
     */
    @Override
    public void onUpdate(Player player, EquipmentSlot slot) {
        // With only part of the suit worn, neither setup nor any passive is applied on this call.
        if (hasArmorOn(player)) {
            setup(player, slot);
            // The health and strength levels here match the dossier values of 5 and 4.
            LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 5);
            LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 4);
            // Accelerated abilities grant extra speed while active
            if(EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.TIME_PARADOX.get()) || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ACCELERATED_VISION.get()) || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ACCELERATED_PULSAR.get())) {
                // Speed is picked from four levels: with an accelerated ability active and the
                // character enhancement unlocked it is 8, active but not unlocked is 7, inactive
                // but unlocked is 6, and neither is 5; the enhancement always adds exactly 1, as
                // the enhancement description states.
                LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), hasCharacterEnhancementUnlocked(player, MasteryUtil.getPlayerMasteryData(player)) ? 8 : 7);
            } else {
                LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), hasCharacterEnhancementUnlocked(player, MasteryUtil.getPlayerMasteryData(player)) ? 6 : 5);
            }
            // The remaining passives are fixed levels that do not depend on mastery or active
            // abilities.
            LegendsAbilities.addPassive(player, LegendsAbilities.ACROBATICS.get(), 8);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.ARACHNOBATICS.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.MENTAL_DEFENSE.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 1);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.SPIDER_WALL_CRAWLING.get(), 2);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.TALONS_PASSIVE.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.ACID_RESISTANCE.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.GLIDING.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.ENHANCED_VISION.get(), 1);
            // The immunity is re-applied on each update along with the passives while the suit
            // stays on.
            LegendsAbilities.addImmunity(player, MobEffects.f_19614_);
        }
    }

    /**
     * Assigns abilities to numbered slots once the full suit is on; slots 1 to 9 and 11 are used,
     * and 10 is left unassigned.
     */
    @Override
    public void onEquip(Player player, EquipmentSlot slot) {
        // Equipping a single piece does nothing until the last piece completes the suit.
        if (hasArmorOn(player)) {
            // Swappable slots pair a main ability with an alternate that shares the same slot
            // number.
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.WEB_SHOOTERS.get(), SuperHeroesAbilities.WEB_SHOOTERS_ALT.get(), 1);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SPINNERETS.get(), 2);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.TALON_STRIKES.get(), SuperHeroesAbilities.ASTRAL_KICK.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.WEB_ZIP_ABILITY.get(), SuperHeroesAbilities.WEB_YANK.get(), 4);
            // The upgrade is read only at equip time, so changing it while wearing the suit takes
            // effect on the next full equip; the dossier applies the same swap through the
            // mastery-aware getDossierContents.
            if(MasteryUtil.getPlayerCharacterUpgrade(player).orElse(null) == RegisterSuperheroesUpgrades.SPIDERMAN_2099_UPGRADE.get())
                LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.ACCELERATED_DECOY.get(), SuperHeroesAbilities.DECOY_STRIKE.get(), 5);
            else
                LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.ACCELERATED_ATTACK.get(), SuperHeroesAbilities.DECOY_STRIKE.get(), 5);
            // Slot 6 holds the ultimate, and it is one of the three abilities whose activity
            // raises speed in onUpdate.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.ACCELERATED_PULSAR.get(), 6);
            // Slots 7 to 9 and 11 match the class, utility, armor and social rows on dossier
            // subpage 3.
            LegendsAbilities.addAbility(player, LegendsAbilities.TOGGLE_HELMET.get(), 9);
            LegendsAbilities.addAbility(player, LegendsAbilities.ROLL.get(), 7);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SPIDER2099_CAPABILITIES.get(), 8);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SPIDERMAN2099_SOCIAL.get(), 11);
        }
    }

    /**
     * Returns a new list on each call holding the two alternate suits, in a fixed order.
     */
    @Override
    public List<LegendsSuit> alts() {
        List<LegendsSuit> list = new ArrayList<>();
        list.add(RegisterSuits.SPIDERMAN2099_ANAD.get());
        list.add(RegisterSuits.SPIDERMAN2099_BLACK.get());
        return list;
    }

    /**
     * Offers the single character upgrade whatever the player's current mastery state, because
     * neither argument is read.
     */
    @Override
    public List<Upgrade> getAvailableUpgrades(Player player, MasteryData mastery) {
        return List.of(RegisterSuperheroesUpgrades.SPIDERMAN_2099_UPGRADE.get());
    }

    /**
     * Returns the same three perks for every player, ignoring both arguments.
     */
    @Override
    public List<Perk> getAvailablePerks(Player player, MasteryData mastery) {
        return List.of(RegisterSuperheroesPerks.ACCELERATED_SPIDER.get(), RegisterSuperheroesPerks.DECOY_VULNERABILITY.get(), RegisterSuperheroesPerks.SHARPERED_TALONS.get());
    }

    /**
     * Builds an immutable list of standard objectives on each call; the player and mastery
     * arguments are not read.
     */
    @Override
    public List<IObjective> getStandardObjectives(@Nullable Player player, MasteryData mastery) {
        // Mixes a single crafting goal on the Webwoven Etherean with kill goals on vanilla mobs
        // and the mod's rift wisp.
        return List.of(
                new CraftItemObjective(1, SuperHeroesItems.WEBWOVEN_ETHEREAN, 35),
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
        );
    }

    /**
     * The hard list reuses several targets from the standard list with larger numbers, for example
     * the rift wisp rises from 10 and 6 to 20 and 7.
     */
    @Override
    public List<IObjective> getHardObjectives(@Nullable Player player, MasteryData mastery) {
        // Like the standard list it is immutable and rebuilt per call, but it adds new targets
        // such as the fractured echo.
        return List.of(
                new CraftItemObjective(5, SuperHeroesItems.WEBWOVEN_ETHEREAN, 40),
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
        );
    }

    /**
     * A fixed literal that mirrors the extra speed level granted in onUpdate once the enhancement
     * is unlocked.
     */
    @Override
    public Component getCharacterEnhancementDescription(Player player, MasteryData mastery) {
        return Component.m_237113_("+1 Speed");
    }

    /**
     * Builds a new stack of one Radioactive String each call; mastery arguments are ignored.
     */
    @Override
    public ItemStack getMasteryEntryItem(Player player, MasteryData mastery) {
        return new ItemStack(SuperHeroesItems.RADIOACTIVE_STRING.get());
    }

    /**
     * A fixed XP value, independent of player and mastery state.
     */
    @Override
    public int getMasteryEntryXpValue(Player player, MasteryData mastery) {
        return 15;
    }

    /**
     * The reward is one Vial of Spider DNA at every level distance, which is also an ingredient in
     * the recipe.
     */
    @Override
    public ItemStack getMasteryHeroRewardItem(Player player, MasteryData mastery, int distFromCurrentLevel) {
        return new ItemStack(SuperHeroesItems.VIAL_SPIDER_DNA.get());
    }

    /**
     * Supplies the tint used by the shiny first-person render, whose channels are divided by 255
     * there.
     */
    @Override
    public Color getShinyColor() {
        return LegendsColor.CRIMSON;
    }

    /**
     * Derived from the same crimson color as getShinyColor, so the text color follows the nearest
     * chat formatting to the render tint.
     */
    @Override
    public ChatFormatting getShinyTextColor() {
        return LegendsColor.getClosestChatFormatting(LegendsColor.CRIMSON);
    }

}
