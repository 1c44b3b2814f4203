/*
 * Defines one wearable hero suit for the superheroes add-on. It gives fixed identity values
 * (affiliate, display name, cloth material, violet shiny color), a crafting recipe, alternate-look
 * suits, a symbiote counterpart and mastery content. Each onUpdate call made while hasArmorOn
 * holds reapplies passive stat levels and an effect immunity. onEquip fills the numbered ability
 * slots, choosing slot 5 by whether the player holds the suit's upgrade. The dossier pages repeat
 * those same numbers by hand, and the mastery-aware dossier overload rewrites page 2 so that slot
 * 5 matches the choice onEquip makes.
 */
package com.ralnonia.legends.superheroes.armors.suits.spiderman;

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
import com.ralnonia.legends.mastery.CharacterExpression;
import com.ralnonia.legends.mastery.MasteryData;
import com.ralnonia.legends.mastery.Perk;
import com.ralnonia.legends.mastery.Upgrade;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.RegisterSuits;
import com.ralnonia.legends.superheroes.armors.suits.SuperHeroesSuit;
import com.ralnonia.legends.superheroes.client.models.suits.spiderman.SpiderManModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesExpressions;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesPerks;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesUpgrades;
import com.ralnonia.legends.superheroes.utils.interfaces.ISymbioteVariant;
import com.ralnonia.legends.utils.MasteryUtil;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Implementing ISymbioteVariant is what lets other code reach the symbiote suit returned by
 * getSymbioteVariant from this one.
 */
public class SpiderMan extends SuperHeroesSuit implements ISymbioteVariant {
    public SpiderMan(String name) {
        super(name);
    }

    @Override
    public Affiliate getAffiliate() {
        return Affiliate.GOOD;
    }

    @Override
    public String getDisplayName() {
        return "Spider-Man";
    }

    public ArmorMaterial getSuitMaterial() {
        return LegendsArmorMaterial.CLOTH;
    }

    /**
     * The stack is ignored: every call builds a new two-line list from fixed keys, so callers may
     * change the result freely.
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
        // A new model is built on every call, sized for the requested slot through getScale, so no
        // model state is shared between slots or entities.
        LegendsHumanoidModel<?> model = new SpiderManModel<>(entity, getScale(slot));
        return model;
    }

    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // The arm is drawn with the chest-slot model, because that piece carries the arms; the
        // result is cast to LegendsHumanoidModel so renderArm can be called on it.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        // Shiny stacks use the shiny render type and are tinted with the shiny color, whose 0–255
        // channels are divided by 255 to give floats; a channel of 255 becomes 1.0F and 0 becomes
        // 0.0F. Plain stacks pass a neutral 1.0F per channel.
        if (LegendsArmorItem.isShiny(stack)) {
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), (float) getShinyColor().getRed() / 255.0F, (float) getShinyColor().getGreen() / 255.0F, (float) getShinyColor().getBlue() / 255.0F);
        } else {
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1.0F, 1.0F, 1.0F);
        }
    }

    /**
     * The same 130 is shown on dossier page 1, so changing one value means changing the other by
     * hand.
     */
    public int getMaxMana(Player player) {
        return 130;
    }

    /**
     * Mirrors the 120 stamina entry on dossier page 1.
     */
    public int getMaxStamina(Player player) {
        return 120;
    }

    public ArrayList<DossierEntry> getDossierContents(int subpage) {
        ArrayList<DossierEntry> list = new ArrayList<>();
        // Page 1 repeats the stat levels set in onUpdate. Strength shows the base 4, not the 5
        // granted once the character enhancement is unlocked.
        if (subpage == 1) {
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(5)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 130));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 120));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 4));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 5));
            list.add(new DossierEntry(LegendsAbilities.ACROBATICS.get(), 8));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 1));
            list.add(new DossierEntry(LegendsAbilities.ACID_RESISTANCE.get(), 1));
            list.add(new DossierEntry(SuperHeroesAbilities.ARACHNOBATICS.get(), 1));
        } else if (subpage == 2) {
            list.add(new DossierEntry(SuperHeroesAbilities.SPIDER_SENSE_PASSIVE.get(), 1));
            list.add(new DossierEntry(SuperHeroesAbilities.SPIDER_WALL_CRAWLING.get(), 2));

            list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.WEB_SHOOTERS.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.WEB_SHOOTERS_ALT.get()));

            list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.WEB_ARSENAL.get()));

            list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.ARACHNID_ASSAULT.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.WEBBED_FIST.get()));

            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.WEB_ZIP_ABILITY.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.WEB_YANK.get()));

            list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.RISING_WEB.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.WRECKING_BALL.get()));

            list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.WEB_BLOSSOM.get()));
        } else if (subpage == 3) {
            list.add(new DossierEntry("Class", LegendsAbilities.ROLL.get()));
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.SPIDER_CAPABILITIES.get()));
            list.add(new DossierEntry("Armor", LegendsAbilities.TOGGLE_HELMET.get()));
            list.add(new DossierEntry("Social", SuperHeroesAbilities.SPIDERMAN_SOCIAL.get()));

            // An empty value makes this row a heading, and the "-" row beneath it holds the single
            // listed immunity.
            list.add(new DossierEntry("Immunities", ""));
            list.add(new DossierEntry("-", "Poison"));
        }
        return list;
    }

    /**
     * Three pages match the three subpage branches above; any other subpage number gets an empty
     * list.
     */
    public int getDossierSize() {
        return 3;
    }

    /**
     * Each ingredient is added only if its registry entry is present, so a missing item shortens
     * the list instead of failing. The last ingredient depends on the flag: plain etherean when
     * transmuting, webwoven etherean otherwise.
     */
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        ArrayList<ItemStack> list = new ArrayList<>();
        if (LegendsItems.FABRIC_BLACK.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_BLACK.get(), 3));
        if (LegendsItems.FABRIC_BLUE.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_BLUE.get(), 9));
        if (LegendsItems.FABRIC_RED.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 17));
        if (LegendsItems.STAINED_LEATHER_RED.isPresent())
            list.add(new ItemStack(LegendsItems.STAINED_LEATHER_RED.get(), 4));
        if (LegendsItems.FABRIC_WHITE.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_WHITE.get(), 2));
        if (SuperHeroesItems.WEB_SHOOTERS.isPresent())
            list.add(new ItemStack(SuperHeroesItems.WEB_SHOOTERS.get(), 1));
        if (isTransmuting) {
            if (LegendsItems.ETHEREAN.isPresent())
                list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
        } else {
            if (SuperHeroesItems.WEBWOVEN_ETHEREAN.isPresent())
                list.add(new ItemStack(SuperHeroesItems.WEBWOVEN_ETHEREAN.get(), 1));
        }
        return list;
    }

    public void onUpdate(Player player, EquipmentSlot slot) {
        // Nothing is applied unless the full suit is worn. setup runs before any passive is added.
        if (hasArmorOn(player)) {
            setup(player, slot);
            LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 5);
            // Strength is 5 when the character enhancement is unlocked and 4 otherwise, the "+1
            // Strength" text that getCharacterEnhancementDescription returns.
            LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), this.hasCharacterEnhancementUnlocked(player, MasteryUtil.getPlayerMasteryData(player)) ? 5 : 4);
            LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 5);
            LegendsAbilities.addPassive(player, LegendsAbilities.ACROBATICS.get(), 8);
            LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.MENTAL_DEFENSE.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 1);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.SPIDER_WALL_CRAWLING.get(), 2);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.SPIDER_SENSE_PASSIVE.get(), 1);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.ARACHNOBATICS.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.ACID_RESISTANCE.get(), 1);
            // Besides the passives above, the suit adds an immunity to one mob effect.
            LegendsAbilities.addImmunity(player, MobEffects.f_19614_);
        }
    }

    /**
     * Abilities go only to slots 1–9 and 11, with none in slot 10. Slots 1, 3, 4 and 5 take
     * swappable pairs, and the rest take single abilities.
     */
    public void onEquip(Player player, EquipmentSlot slot) {
        if (hasArmorOn(player)) {
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.WEB_SHOOTERS.get(), SuperHeroesAbilities.WEB_SHOOTERS_ALT.get(), 1);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.WEB_ARSENAL.get(), 2);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.ARACHNID_ASSAULT.get(), SuperHeroesAbilities.WEBBED_FIST.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.WEB_ZIP_ABILITY.get(), SuperHeroesAbilities.WEB_YANK.get(), 4);
            // orElse(null) turns a missing upgrade into null, which never equals the registered
            // upgrade, so players without it get Rising Web in slot 5. In both cases Wrecking Ball
            // stays as the alternate.
            if (MasteryUtil.getPlayerCharacterUpgrade(player).orElse(null) == RegisterSuperheroesUpgrades.SPIDERMAN_UPGRADE.get()) {
                LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.MAXIMUM_SPIDER.get(), SuperHeroesAbilities.WRECKING_BALL.get(), 5);
            } else {
                LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.RISING_WEB.get(), SuperHeroesAbilities.WRECKING_BALL.get(), 5);
            }
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.WEB_BLOSSOM.get(), 6);
            LegendsAbilities.addAbility(player, LegendsAbilities.TOGGLE_HELMET.get(), 9);
            LegendsAbilities.addAbility(player, LegendsAbilities.ROLL.get(), 7);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SPIDER_CAPABILITIES.get(), 8);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SPIDERMAN_SOCIAL.get(), 11);
        }
    }

    /**
     * Returns a new list of eleven alternate suits on each call, all pulled from RegisterSuits.
     */
    public List<LegendsSuit> alts() {
        List<LegendsSuit> list = new ArrayList<>();
        list.add(RegisterSuits.SPIDERMAN_AMAZING_FANTASY.get());
        list.add(RegisterSuits.SPIDERMAN_SAM_RAIMI.get());
        list.add(RegisterSuits.SPIDERMAN_TASM_V1.get());
        list.add(RegisterSuits.SPIDERMAN_TASM_V2.get());
        list.add(RegisterSuits.SPIDERMAN_HOMECOMING.get());
        list.add(RegisterSuits.SPIDERMAN_ADVANCED_SUIT_2.get());
        list.add(RegisterSuits.SPIDERMAN_ADVANCED_SUIT_2_REDBLACK.get());
        list.add(RegisterSuits.SPIDERMAN_SPECTACULAR.get());
        list.add(RegisterSuits.SPIDERMAN_UPGRADED.get());
        list.add(RegisterSuits.SPIDERMAN_INTEGRATED.get());
        list.add(RegisterSuits.SPIDERMAN_BRAND_NEW_DAY.get());
        return list;
    }

    @Override
    public LegendsSuit getSymbioteVariant() {
        return RegisterSuits.SYMBIOTE_SPIDER_MAN.get();
    }

    @Override
    public Color getShinyColor() {
        return LegendsColor.VIOLET;
    }

    /**
     * Derives the chat color from the same violet that getShinyColor returns, taking the closest
     * chat formatting, so tooltip text and shiny tint stay related.
     */
    public ChatFormatting getShinyTextColor() {
        return LegendsColor.getClosestChatFormatting(LegendsColor.VIOLET);
    }

    /**
     * The only upgrade offered is the one that onEquip and the dossier overload compare against.
     */
    public List<Upgrade> getAvailableUpgrades(Player player, MasteryData mastery) {
        return List.of(RegisterSuperheroesUpgrades.SPIDERMAN_UPGRADE.get());
    }

    public List<CharacterExpression> getAvailableExpressions(Player player, MasteryData mastery) {
        return List.of(RegisterSuperheroesExpressions.TASM_WEBS.get(), RegisterSuperheroesExpressions.FORTNITE_WEBS.get());
    }

    /**
     * Starts from the base page and changes it only for subpage 2 with non-null mastery data;
     * other cases return the base list unchanged.
     */
    public ArrayList<DossierEntry> getDossierContents(int subpage, MasteryData mastery) {
        ArrayList<DossierEntry> entries = getDossierContents(subpage);

        // With the Spider-Man upgrade, Maximum Spider replaces Rising Web as Ability 5
        if (subpage == 2 && mastery != null) {
            // The same identity check as in onEquip, here reading the upgrade from the passed
            // mastery data rather than from the player.
            if (mastery.getUpgrade().orElse(null) == RegisterSuperheroesUpgrades.SPIDERMAN_UPGRADE.get()) {
                ArrayList<DossierEntry> upgradedEntries = new ArrayList<>();
                for (DossierEntry entry : entries) {
                    // A new list is built rather than editing in place. The Ability 5 Rising Web
                    // row becomes Maximum Spider, and any Ability 5 row already holding Maximum
                    // Spider is dropped so it cannot appear twice. On the base page's twelve
                    // entries, the tenth changes and the count stays twelve, with the "-" Wrecking
                    // Ball row kept right after it.
                    if ("Ability 5".equals(entry.key()) && entry.value() == SuperHeroesAbilities.RISING_WEB.get()) {
                        upgradedEntries.add(new DossierEntry("Ability 5", SuperHeroesAbilities.MAXIMUM_SPIDER.get()));
                    } else {
                        if ("Ability 5".equals(entry.key()) && entry.value() == SuperHeroesAbilities.MAXIMUM_SPIDER.get())
                            continue;
                        upgradedEntries.add(entry);
                    }
                }
                return upgradedEntries;
            }
        }

        return entries;
    }

    /**
     * Three fixed perks, returned the same for every player and mastery state.
     */
    public List<Perk> getAvailablePerks(Player player, MasteryData mastery) {
        return List.of(
                RegisterSuperheroesPerks.SPIDER_PHYSIQUE.get(),
                RegisterSuperheroesPerks.ENHANCED_WEBBING.get(),
                RegisterSuperheroesPerks.HYPER_AWARENESS.get()
        );
    }

    /**
     * Fixed text that describes the 4-to-5 strength change applied in onUpdate.
     */
    public Component getCharacterEnhancementDescription(Player player, MasteryData mastery) {
        return Component.m_237113_("+1 Strength");
    }

    /**
     * The web shooters item, which is also a recipe ingredient, stands as the mastery entry icon.
     */
    public ItemStack getMasteryEntryItem(Player player, MasteryData mastery) {
        return new ItemStack(SuperHeroesItems.WEB_SHOOTERS.get());
    }

    /**
     * A constant 15, whatever the player or mastery data.
     */
    public int getMasteryEntryXpValue(Player player, MasteryData mastery) {
        return 15;
    }

    /**
     * The same reward item is returned at every level, since the level argument is not read.
     */
    public ItemStack getMasteryHeroRewardItem(Player player, MasteryData mastery, int level) {
        return new ItemStack(SuperHeroesItems.RADIOACTIVE_STRING.get());
    }
}
