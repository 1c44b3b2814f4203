/*
 * Defines an upgraded Spider-Man suit: its tooltip lines, client-side body and first-person arm
 * models, dossier pages, worn-time passives, equip-time ability slots and crafting ingredients.
 * The game calls each method on its own; onUpdate and onEquip both do nothing unless
 * hasArmorOn(player) holds. The stat numbers listed on dossier page 1 match the amounts that
 * onUpdate grants, and the labelled ability rows on page 2 follow the slot order that onEquip
 * fills. Most behaviour comes from inherited helpers (setup, getScale, getShinyColor,
 * getDossierHealth, hasArmorOn); this class only supplies the suit's data.
 */
package com.ralnonia.legends.superheroes.armors.suits.spiderman;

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
import com.ralnonia.legends.superheroes.client.models.suits.spiderman.SpiderManFarFromHomeModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesUpgrades;
import com.ralnonia.legends.superheroes.utils.interfaces.ITech;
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

/**
 * Takes its web abilities and suit helpers from SpiderMan and adds the ITech marker on top.
 */
public class SpiderManFarFromHome extends SpiderMan implements ITech {

    /**
     * The name goes to the parent unchanged; nothing else is set up here.
     */
    public SpiderManFarFromHome(String pName) {
        super(pName);
    }

    @Override
    public String getAltName() {
        return "Upgraded";
    }

    /**
     * Ranks this suit as MYTHICAL, a fixed value that does not depend on the player or the item
     * stack.
     */
    public SuitType getType() {
        return SuitType.MYTHICAL;
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        // A new list is built on each call, so a caller may change it without affecting later
        // tooltips.
        List<Component> list=Lists.newArrayList();
        // Both lines are built from key strings rather than literal text, in a fixed order: the
        // category line first, then the book line.
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.mcu"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity livingEntity, ItemStack stack, EquipmentSlot armorSlot, HumanoidModel<?> _default) {
        // A new model is built on every call and sized by getScale for the requested slot, and the
        // _default model passed in is ignored.
        @SuppressWarnings("unchecked") LegendsHumanoidModel<?> model = new SpiderManFarFromHomeModel<>(livingEntity, getScale(armorSlot));
        return model;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // The chest-slot model comes from the client proxy with the renderer's player model passed
        // along, then is cast so renderArm can take the client player type.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = ((LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true));
        // Shiny stacks use the shiny render type and are tinted by getShinyColor, with each 0–255
        // channel scaled to 0–1; for example a red of 255 gives 1.0 and 128 gives about 0.502.
        if (LegendsArmorItem.isShiny(stack)) {
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), getShinyColor().getRed() / 255f, getShinyColor().getGreen() / 255f, getShinyColor().getBlue() / 255f);
        } else {
            // Non-shiny stacks draw the same texture with white multipliers of 1.0, which leaves
            // its colours unchanged.
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1.0F, 1.0F, 1.0F);
        }
    }

    @Override
    public ArrayList<DossierEntry> getDossierContents(int subpage) {
        ArrayList<DossierEntry> list=new ArrayList<>();
        // Only subpages 1, 2 and 3 have content; any other number returns an empty list.
        if (subpage==1) {
            // Health goes through getDossierHealth with the same 5 that onUpdate grants, while the
            // other stats are shown as raw numbers.
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(5)));
            // Mana and stamina appear only on this page; onUpdate grants neither of them as a
            // passive.
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 130));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 120));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 4));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 5));
            list.add(new DossierEntry(LegendsAbilities.ACROBATICS.get(), 8));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 1));
            list.add(new DossierEntry(LegendsAbilities.ENHANCED_VISION.get(), 1));
            list.add(new DossierEntry(LegendsAbilities.FIRE_RESISTANCE.get(), 1));
        } else if (subpage==2) {
            list.add(new DossierEntry(LegendsAbilities.ACID_RESISTANCE.get(), 1));
            list.add(new DossierEntry(SuperHeroesAbilities.ARACHNOBATICS.get(), 1));
            list.add(new DossierEntry(SuperHeroesAbilities.SPIDER_SENSE_PASSIVE.get(), 1));
            list.add(new DossierEntry(SuperHeroesAbilities.SPIDER_WALL_CRAWLING.get(), 2));
            // A labelled row names an ability slot, and the "-" row below it is that slot's
            // alternate, which matches the swappable pairs registered in onEquip.
            list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.WEB_SHOOTERS.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.WEB_SHOOTERS_ALT.get()));
            list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.WEB_GADGETS.get()));
            list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.ARACHNID_ASSAULT.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.WEBBED_FIST.get()));
            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.WEB_ZIP_ABILITY.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.WEB_YANK.get()));
            list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.RISING_WEB.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.WRECKING_BALL.get()));
        } else if (subpage==3) {
            list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.WEB_BLOSSOM.get()));
            list.add(new DossierEntry("Class", LegendsAbilities.ROLL.get()));
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.SPIDER_CAPABILITIES_WEBWINGS_MCU.get()));
            list.add(new DossierEntry("Armor", LegendsAbilities.TOGGLE_HELMET.get()));
            list.add(new DossierEntry("Social", SuperHeroesAbilities.SPIDERMAN_HOLLAND_SOCIAL.get()));
            // A header row with an empty value, followed by a "-" row that gives the listed
            // immunity.
            list.add(new DossierEntry("Immunities", ""));
            list.add(new DossierEntry("-", "Poison"));
        }
        return list;
    }

    @Override
    public void onUpdate(Player player, EquipmentSlot armorSlot) {
        // setup runs before the passives are granted, and all of this is skipped when hasArmorOn
        // reports that the suit isn't fully worn.
        if (hasArmorOn(player)) {
            setup(player, armorSlot);
            // These grants are repeated on every update call, so the passives last only while this
            // method keeps running with the suit on.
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
            LegendsAbilities.addPassive(player, LegendsAbilities.ENHANCED_VISION.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.FIRE_RESISTANCE.get(), 1);
            LegendsAbilities.addImmunity(player, MobEffects.f_19614_);
        }
    }

    @Override
    public void onEquip(Player player, EquipmentSlot armorSlot) {
        // Slots filled here: 1–5 hold swappable pairs except slot 2, 6 is the ultimate, 7 is roll,
        // 8 is the web-wings utility, 9 is the helmet toggle and 11 is the social ability.
        if (hasArmorOn(player)) {
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.WEB_SHOOTERS.get(), SuperHeroesAbilities.WEB_SHOOTERS_ALT.get(), 1);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.WEB_GADGETS.get(), 2);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.ARACHNID_ASSAULT.get(), SuperHeroesAbilities.WEBBED_FIST.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.WEB_ZIP_ABILITY.get(), SuperHeroesAbilities.WEB_YANK.get(), 4);
            // With no character upgrade, orElse(null) never equals the registered upgrade, so slot
            // 5 falls back to RISING_WEB; only players holding SPIDERMAN_UPGRADE get
            // MAXIMUM_SPIDER, and in both cases it pairs with WRECKING_BALL.
            if (MasteryUtil.getPlayerCharacterUpgrade(player).orElse(null) == RegisterSuperheroesUpgrades.SPIDERMAN_UPGRADE.get()) {
                LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.MAXIMUM_SPIDER.get(), SuperHeroesAbilities.WRECKING_BALL.get(), 5);
            } else LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.RISING_WEB.get(), SuperHeroesAbilities.WRECKING_BALL.get(), 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.WEB_BLOSSOM.get(), 6);
            LegendsAbilities.addAbility(player, LegendsAbilities.TOGGLE_HELMET.get(), 9);
            LegendsAbilities.addAbility(player, LegendsAbilities.ROLL.get(), 7);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SPIDER_CAPABILITIES_WEBWINGS_MCU.get(), 8);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SPIDERMAN_HOLLAND_SOCIAL.get(), 11);

        }
    }

    @Override
    public ArrayList<ItemStack> getRecipe(Player thePlayer, boolean transmutation) {
        // Each ingredient is added only if its registry entry is present, so a missing item
        // shortens the list instead of failing. With every item present, the result is seven
        // stacks: 12 black fabric, 5 white fabric, 16 red fabric, 4 red leather, 1 web shooters, 1
        // etherean and 4 electronics.
        ArrayList<ItemStack> list=new ArrayList<>();
        if (LegendsItems.FABRIC_BLACK.isPresent()) {
            list.add(new ItemStack(LegendsItems.FABRIC_BLACK.get(), 12));
        }
        if (LegendsItems.FABRIC_WHITE.isPresent()) {
            list.add(new ItemStack(LegendsItems.FABRIC_WHITE.get(), 5));
        }
        if (LegendsItems.FABRIC_RED.isPresent()) {
            list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 16));
        }
        if (LegendsItems.STAINED_LEATHER_RED.isPresent()) {
            list.add(new ItemStack(LegendsItems.STAINED_LEATHER_RED.get(), 4));
        }
        if (SuperHeroesItems.WEB_SHOOTERS.isPresent()) {
            list.add(new ItemStack(SuperHeroesItems.WEB_SHOOTERS.get(), 1));
        }
        // At most one etherean variant is added: plain ETHEREAN when transmutation is true,
        // WEBWOVEN_ETHEREAN otherwise.
        if (transmutation) {
            if (LegendsItems.ETHEREAN.isPresent()) {
                list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
            }
        } else {
            if (SuperHeroesItems.WEBWOVEN_ETHEREAN.isPresent()) {
                list.add(new ItemStack(SuperHeroesItems.WEBWOVEN_ETHEREAN.get(), 1));
            }
        }
        // Electronics are appended last, so the list order is fabrics, leather, shooters,
        // etherean, electronics.
        if (LegendsItems.ELECTRONICS.isPresent()) {
            list.add(new ItemStack(LegendsItems.ELECTRONICS.get(), 4));
        }
        return list;
    }
}
