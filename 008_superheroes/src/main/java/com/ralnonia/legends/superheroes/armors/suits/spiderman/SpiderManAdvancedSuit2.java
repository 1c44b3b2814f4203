/*
 * Defines one Spider-Man suit variant on top of the SpiderMan base class, which supplies the
 * helpers used here such as hasArmorOn, setup, getScale, getShinyColor and getDossierHealth.
 * Client-only methods build the worn model and draw the first-person arm, shiny or plain. The
 * dossier pages, the per-update passives and the equip-time ability slots are three separate
 * hard-coded lists, so changing one stat or ability means editing each list that names it.
 * getRecipe builds the crafting cost and skips any ingredient whose registry entry is absent.
 */
package com.ralnonia.legends.superheroes.armors.suits.spiderman;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.SuitType;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.spiderman.SpiderManAdvancedSuit2Model;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesUpgrades;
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
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SpiderManAdvancedSuit2 extends SpiderMan {


    /**
     * Passes the name straight to SpiderMan; the variant's traits all come from the overrides
     * below rather than from constructor state.
     */
    public SpiderManAdvancedSuit2(String name) {

        super(name);

    }

    @Override
    public String getAltName() {

        return "Advanced 2.0";

    }

    public SuitType getType() {

        return SuitType.MYTHICAL;

    }

    @Override
    public List<Component> getDescription(ItemStack stack) {

        // Builds a new two-entry list on every call, so callers may change it without affecting
        // later tooltips.
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.insomniac"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;

    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> _default) {

        // Creates a new model on each call, scaled for the requested slot through getScale(slot);
        // no model instance is cached here.
        LegendsHumanoidModel<?> model = new SpiderManAdvancedSuit2Model<>(entity, this.getScale(slot));
        return model;

    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player
            , HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // Always asks the proxy for the CHEST slot's model, whatever arm side is drawn, and passes
        // the renderer's own model through so renderArm receives both.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, (HumanoidModel) renderer.m_7200_(), true);
        // Shiny stacks draw with the shiny render type tinted by getShinyColor, with each 0–255
        // channel divided by 255f; a red of 51 becomes 0.2f and 255 becomes 1.0f.
        if (LegendsArmorItem.isShiny(stack)) {
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn,
                    (HumanoidModel) renderer.m_7200_(), getShinyColor().getRed() / 255f, getShinyColor().getGreen() / 255f, getShinyColor().getBlue() / 255f);
        } else {
            // The plain path uses the ordinary render type with a 1, 1, 1 tint, so the texture's
            // colours are left unscaled.
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, (HumanoidModel) renderer.m_7200_(), 1, 1, 1);

        }
    }

    /**
     * Returns the entries for one dossier subpage, 1 to 3; any other subpage number yields an
     * empty list.
     */
    @Override
    public ArrayList<DossierEntry> getDossierContents(int subpage) {

        ArrayList<DossierEntry> list = new ArrayList<>();
        if (subpage == 1) {
            // Health is shown through getDossierHealth(5), matching the HEALTH passive of 5 in
            // onUpdate; the other stat values on this page are written out directly.
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(5)));
            // Mana 130 and stamina 120 appear only here; onUpdate grants no matching passive.
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 130));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 120));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 4));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 5));
            list.add(new DossierEntry(LegendsAbilities.ACROBATICS.get(), 8));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 1));
            list.add(new DossierEntry(LegendsAbilities.FIRE_RESISTANCE.get(), 1));
            list.add(new DossierEntry(LegendsAbilities.ACID_RESISTANCE.get(), 1));
        } else if (subpage == 2) {
            list.add(new DossierEntry(SuperHeroesAbilities.ARACHNOBATICS.get(), 1));
            list.add(new DossierEntry(SuperHeroesAbilities.SPIDER_SENSE_PASSIVE.get(), 1));
            list.add(new DossierEntry(SuperHeroesAbilities.SPIDER_WALL_CRAWLING.get(), 2));
            // A "-" label marks the alternate that shares the slot above it, matching the pairs
            // registered with addSwappableAbility in onEquip.
            list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.WEB_SHOOTERS.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.WEB_SHOOTERS_ALT.get()));
            list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.WEB_GADGETS.get()));
            list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.ARACHNID_ASSAULT.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.WEBBED_FIST.get()));
            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.WEB_ZIP_ABILITY.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.WEB_YANK.get()));
            // This row always shows RISING_WEB, while onEquip puts MAXIMUM_SPIDER in slot 5 for
            // players holding the Spider-Man upgrade.
            list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.RISING_WEB.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.WRECKING_BALL.get()));
        } else if (subpage == 3) {
            list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.WEB_BLOSSOM.get()));
            list.add(new DossierEntry("Class", LegendsAbilities.ROLL.get()));
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.SPIDER_CAPABILITIES_WEBWINGS.get()));
            list.add(new DossierEntry("Armor", LegendsAbilities.TOGGLE_HELMET.get()));
            list.add(new DossierEntry("Social", SuperHeroesAbilities.SPIDERMAN_SOCIAL.get()));
            // The "Immunities" heading has no value of its own; the following "-" row lists the
            // entry beneath it.
            list.add(new DossierEntry("Immunities", ""));
            list.add(new DossierEntry("-", "Poison"));
        }
        return list;

    }

    /**
     * Re-applies the suit's passives on each call, but only while hasArmorOn(player) is true;
     * otherwise it does nothing.
     */
    @Override
    public void onUpdate(Player player, EquipmentSlot slot) {

        if (hasArmorOn(player)) {
            // setup runs before the passives are added, so whatever state it prepares is already
            // present when they are applied.
            setup(player, slot);
            LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 5);
            LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 4);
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
            LegendsAbilities.addPassive(player, LegendsAbilities.FIRE_RESISTANCE.get(), 1);
            // Along with the stat passives, the suit grants immunity to one mob effect.
            LegendsAbilities.addImmunity(player, MobEffects.f_19614_);
        }

    }

    /**
     * Fills the ability slots when the suit is equipped, again only if hasArmorOn(player) is true.
     * The slot numbers are the last arguments: 1 to 9, then 11.
     */
    @Override
    public void onEquip(Player player, EquipmentSlot slot) {

        if (hasArmorOn(player)) {
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.WEB_SHOOTERS.get(), SuperHeroesAbilities.WEB_SHOOTERS_ALT.get(), 1);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.WEB_GADGETS.get(), 2);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.ARACHNID_ASSAULT.get(), SuperHeroesAbilities.WEBBED_FIST.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.WEB_ZIP_ABILITY.get(), SuperHeroesAbilities.WEB_YANK.get(), 4);
            // With no upgrade, orElse(null) gives null, which never equals the registered upgrade,
            // so the RISING_WEB branch is taken. Only the matching upgrade puts MAXIMUM_SPIDER in
            // slot 5.
            if (MasteryUtil.getPlayerCharacterUpgrade(player).orElse(null) == RegisterSuperheroesUpgrades.SPIDERMAN_UPGRADE.get()) {
                LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.MAXIMUM_SPIDER.get(), SuperHeroesAbilities.WRECKING_BALL.get(), 5);
            } else {
                LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.RISING_WEB.get(), SuperHeroesAbilities.WRECKING_BALL.get(), 5);
            }
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.WEB_BLOSSOM.get(), 6);
            // TOGGLE_HELMET goes to slot 9, while ROLL and WEBWINGS take 7 and 8, so the order of
            // these calls does not follow slot order.
            LegendsAbilities.addAbility(player, LegendsAbilities.TOGGLE_HELMET.get(), 9);
            LegendsAbilities.addAbility(player, LegendsAbilities.ROLL.get(), 7);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SPIDER_CAPABILITIES_WEBWINGS.get(), 8);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SPIDERMAN_SOCIAL.get(), 11);
        }

    }

    /**
     * Each ingredient is added only when its registry object is present, so the list holds up to
     * seven stacks and shrinks when an item is not registered.
     */
    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {

        ArrayList<ItemStack> list = new ArrayList<>();
        if (LegendsItems.FABRIC_BLUE.isPresent()) {
            list.add(new ItemStack((ItemLike) LegendsItems.FABRIC_BLUE.get(), 14));
        }
        if (LegendsItems.FABRIC_WHITE.isPresent()) {
            list.add(new ItemStack((ItemLike) LegendsItems.FABRIC_WHITE.get(), 8));
        }
        if (LegendsItems.FABRIC_RED.isPresent()) {
            list.add(new ItemStack((ItemLike) LegendsItems.FABRIC_RED.get(), 17));
        }
        if (LegendsItems.STAINED_LEATHER_RED.isPresent()) {
            list.add(new ItemStack((ItemLike) LegendsItems.STAINED_LEATHER_RED.get(), 4));
        }
        if (SuperHeroesItems.WEB_SHOOTERS.isPresent()) {
            list.add(new ItemStack((ItemLike) SuperHeroesItems.WEB_SHOOTERS.get(), 1));
        }

        // Exactly one catalyst is chosen: transmuting asks for a plain ETHEREAN, and normal
        // crafting asks for WEBWOVEN_ETHEREAN, one of either.
        if (isTransmuting) {
            if (LegendsItems.ETHEREAN.isPresent()) {
                list.add(new ItemStack((ItemLike) LegendsItems.ETHEREAN.get(), 1));
            }
        } else {
            if (SuperHeroesItems.WEBWOVEN_ETHEREAN.isPresent()) {
                list.add(new ItemStack((ItemLike) SuperHeroesItems.WEBWOVEN_ETHEREAN.get(), 1));
            }
        }

        // ELECTRONICS is added after the catalyst, so stack order in the returned list is blue,
        // white, red fabric, red leather, web shooters, catalyst, then electronics, less any
        // skipped entries.
        if (LegendsItems.ELECTRONICS.isPresent()) {
            list.add(new ItemStack((ItemLike) LegendsItems.ELECTRONICS.get(), 4));
        }
        return list;

    }

}
