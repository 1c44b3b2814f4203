/*
 * Defines one wearable suit: its display data, an evil affiliation, chain armour material, a
 * crafting recipe, proficient weapons and client-side model and arm rendering. While the full set
 * is worn, onUpdate re-applies passive stat levels and a single effect immunity on each call, and
 * onEquip binds abilities to numbered slots. getDossierContents repeats those same numbers and
 * slot pairings as three pages of entries for the book. The dossier values are literals, not read
 * from the stat methods, so a change to mana, stamina, a passive level or a slot must be made in
 * both places.
 */
package com.ralnonia.legends.superheroes.armors.suits.greengoblin;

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
import com.ralnonia.legends.superheroes.armors.suits.SuperHeroesSuit;
import com.ralnonia.legends.superheroes.client.models.suits.greengoblin.GreenGoblinModel;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.interfaces.IGreenGoblinGadget;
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
 * Mana 125, stamina 120 and each passive level in onUpdate appear again as literals on dossier
 * page 1, so editing one without the other makes the book disagree with the suit's actual stats.
 */
public class GreenGoblin extends SuperHeroesSuit implements IGreenGoblinGadget, IWeapon {

    public GreenGoblin(String armorName) {
        // The armor name goes straight to the superclass; nothing else is set up here.
        super(armorName);
    }

    @Override
    public String getDisplayName() {
        return "Green Goblin";
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        // A fresh list each call with two fixed lines in order: the comics category line first,
        // then the book notice.
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @Override
    public Affiliate getAffiliate() {
        return Affiliate.EVIL;
    }

    @Override
    public ArmorMaterial getSuitMaterial() {
        return LegendsArmorMaterial.CHAIN;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> armorModel) {
        // A new model is built on every call, scaled for the requested slot through getScale, so
        // the head, chest, legs and feet pieces can differ in scale.
        LegendsHumanoidModel<?> model = new GreenGoblinModel<>(entity, getScale(armorSlot));

        return model;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource multiBufferSource, int combinedLightIn, AbstractClientPlayer player, HumanoidArm arm, ItemStack stack, LegendsArmorItem item)
    {
        // The chest-slot model comes from the client proxy and is cast to the suit's own model
        // type so that renderArm is available; the cast assumes the proxy returns a
        // LegendsHumanoidModel for this suit.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        // Shiny stacks use the shiny render type tinted by getShinyColor, with each 0 to 255
        // channel divided by 255 into a 0 to 1 float; a channel of 255 gives 1.0 and one of 128
        // gives about 0.502.
        if (LegendsArmorItem.isShiny(stack)) {
            suitModel.renderArm(modelSet, arm, poseStack, multiBufferSource.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(item.getArmorTexture(stack, player, item.m_40402_(), null)))), combinedLightIn, renderer.m_7200_(), getShinyColor().getRed()/255f, getShinyColor().getGreen()/255f, getShinyColor().getBlue()/255f);
        }
        else {
            // Non-shiny stacks pass 1, 1, 1, so the texture is drawn with no tint.
            suitModel.renderArm(modelSet, arm, poseStack, multiBufferSource.m_6299_(RenderType.m_110431_(ResourceLocation.parse(item.getArmorTexture(stack, player, item.m_40402_(), null)))), combinedLightIn, renderer.m_7200_(), 1, 1, 1);
        }
    }

    @Override
    public int getMaxMana(Player player) {
        // Mirrored by the MANA entry on dossier page 1.
        return 125;
    }

    @Override
    public int getMaxStamina(Player player) {
        // Mirrored by the STAMINA entry on dossier page 1.
        return 120;
    }

    @Override
    public ArrayList<DossierEntry> getDossierContents(int page) {
        ArrayList<DossierEntry> list = new ArrayList<>();

        // Pages are numbered from 1; any page other than 1, 2 or 3, including 0, returns an empty
        // list.
        if (page == 1) {
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(4)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 125));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 120));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 4));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.ACROBATICS.get(), 5));
            // A text value rather than a number because flight depends on the mount: onUpdate
            // grants flight 6 only while mounted and acrobatics 5 otherwise.
            list.add(new DossierEntry(LegendsAbilities.FLIGHT.get(), "6 (w/Glider)"));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 1));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 2));
            list.add(new DossierEntry(SuperHeroesAbilities.ELECTRO_BLAST_GLOVES_PASSIVE.get(), 1));
        }
        else if (page == 2) {
            // Each "-" row shows the swap partner of the ability listed above it, matching the
            // pairs given to addSwappableAbility in onEquip.
            list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.BAG_OF_TRICKS.get()));

            list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.GOBLIN_N_AWE.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.GLIDER_TURRETS.get()));

            list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.GOBLIN_SLAM.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.GOBWEB_CANNON.get()));

            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.SPIRAL_SKEWER.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.GOBLIN_KICK.get()));

            list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.HOMING_MISSILES.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.GLIDER_RAID.get()));

            // Ultimate, Class and Utility correspond to slots 6, 7 and 8 in onEquip.
            list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.GOBLIN_REIGN_OF_TERROR.get()));
            list.add(new DossierEntry("Class", SuperHeroesAbilities.GOBLINS_DREAD.get()));
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.SUMMON_GLIDER.get()));
        }
        else if (page == 3) {
            // Continues the slot 8 pair from page 2: the trident summon is the swap partner of the
            // glider summon.
            list.add(new DossierEntry("-", SuperHeroesAbilities.SUMMON_GOBLIN_TRIDENT.get()));
            list.add(new DossierEntry("Armor", LegendsAbilities.TOGGLE_HELMET.get()));
            list.add(new DossierEntry("Social", SuperHeroesAbilities.GOBLIN_SOCIAL.get()));

            // A header row with an empty value, followed by one "-" row for each immunity.
            list.add(new DossierEntry("Immunities", ""));
            list.add(new DossierEntry("-", "Poison"));
        }

        return list;
    }

    @Override
    public int getDossierSize() {
        // Must equal the highest page number getDossierContents fills; raising it without adding a
        // page branch shows an empty page.
        return 3;
    }


    //transmuting takes an Etherean in place of the goblin serum
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        // Each modded ingredient is added only if its registry object is present, so a missing one
        // silently drops out and the list shrinks. The vanilla item is always added. With
        // everything present and no transmuting, the result is seven stacks sized 16, 12, 6, 4, 1,
        // 4 and 1.
        ArrayList<ItemStack> list = new ArrayList<>();

        if (LegendsItems.FABRIC_GREEN.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_GREEN.get(), 16));
        if (LegendsItems.FABRIC_PURPLE.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_PURPLE.get(), 12));
        if (LegendsItems.STAINED_LEATHER_GREEN.isPresent()) list.add(new ItemStack(LegendsItems.STAINED_LEATHER_GREEN.get(), 6));
        if (LegendsItems.STAINED_LEATHER_PURPLE.isPresent()) list.add(new ItemStack(LegendsItems.STAINED_LEATHER_PURPLE.get(), 4));
        list.add(new ItemStack(Items.f_42046_, 1));
        if (SuperHeroesItems.GLIDER_TECH.isPresent()) list.add(new ItemStack(SuperHeroesItems.GLIDER_TECH.get(), 4));
        // Exactly one catalyst stack is added, and none at all if the chosen item is absent.
        if (isTransmuting) {
            if (LegendsItems.ETHEREAN.isPresent()) list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
        } else {
            if (SuperHeroesItems.GOBLIN_SERUM.isPresent()) list.add(new ItemStack(SuperHeroesItems.GOBLIN_SERUM.get(), 1));
        }

        return list;
    }


    @Override
    public void onUpdate(Player player, EquipmentSlot itemSlot) {
        // Nothing applies unless the suit is fully worn; setup runs first, then every passive is
        // re-added on each call at the levels shown on dossier page 1.
        if (hasArmorOn(player)) {
            setup(player, itemSlot);

            LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 4);
            LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 4);
            LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.MENTAL_DEFENSE.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 3);
            LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 2);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.ELECTRO_BLAST_GLOVES_PASSIVE.get(), 1);

            // If the capability is absent, neither flight nor acrobatics is granted on that call;
            // otherwise being mounted swaps acrobatics for the glider flight passive.
            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(capability -> {
                ISuperHeroesPlayer cap = (ISuperHeroesPlayer) capability;
                if (cap.getMounted()) {
                    LegendsAbilities.addPassive(player, SuperHeroesAbilities.GOBLIN_FLIGHT.get(), 6);
                }
                else {
                    LegendsAbilities.addPassive(player, LegendsAbilities.ACROBATICS.get(), 5);
                }
            });


            // The only effect immunity this suit grants.
            LegendsAbilities.addImmunity(player, MobEffects.f_19614_);
        }
    }

    @Override
    public void onEquip(Player player, EquipmentSlot itemSlot) {
        // Slot numbers match the dossier labels: abilities 1 to 5 take slots 1 to 5, the ultimate
        // takes 6, the class ability 7, the utility pair 8, the helmet toggle 9 and social 11.
        if (hasArmorOn(player)) {
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.BAG_OF_TRICKS.get(), 1);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.GOBLIN_N_AWE.get(), SuperHeroesAbilities.GLIDER_TURRETS.get(), 2);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.GOBLIN_SLAM.get(), SuperHeroesAbilities.GOBWEB_CANNON.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SPIRAL_SKEWER.get(), SuperHeroesAbilities.GOBLIN_KICK.get(), 4);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.HOMING_MISSILES.get(), SuperHeroesAbilities.GLIDER_RAID.get(), 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.GOBLIN_REIGN_OF_TERROR.get(), 6);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SUMMON_GLIDER.get(), SuperHeroesAbilities.SUMMON_GOBLIN_TRIDENT.get(), 8);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.GOBLINS_DREAD.get(), 7);
            LegendsAbilities.addAbility(player, LegendsAbilities.TOGGLE_HELMET.get(), 9);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.GOBLIN_SOCIAL.get(), 11);

        }
    }

    @Override
    public List<LegendsSuit> alts() {
        // A new empty list each call: this suit has no alternate versions.
        List<LegendsSuit> list = new ArrayList<>();
        return list;
    }

    @Override
    public boolean canUseAllWeapons() {
        // Because this is false, only the items from getProficientWeapons count as proficient.
        return false;
    }

    @Override
    public ArrayList<Item> getProficientWeapons() {
        // A fresh list of nine items on each call, so callers may change it without affecting
        // later calls.
        ArrayList<Item> list = new ArrayList<>();
        list.add(SuperHeroesItems.GOBLIN_TRIDENT.get());
        list.add(SuperHeroesItems.PUMPKIN_BOMB.get());
        list.add(SuperHeroesItems.PSYCHEDELIC_BOMB.get());
        list.add(SuperHeroesItems.RAZOR_BAT.get());
        list.add(SuperHeroesItems.HOMING_RAZOR_BAT.get());
        list.add(SuperHeroesItems.SMOKE_BOMB.get());
        list.add(SuperHeroesItems.GAS_PELLET.get());
        list.add(SuperHeroesItems.TOY_FROG.get());
        list.add(SuperHeroesItems.GHOST_BOMB.get());
        return list;
    }

    @Override
    public Color getShinyColor() {
        // The same color tints the first-person arm of shiny stacks in renderFirstPersonArm.
        return LegendsColor.MINT;
    }

    @Override
    public ChatFormatting getShinyTextColor() {
        // Chat has only a fixed set of formatting colors, so the one nearest the mint color is
        // used.
        return LegendsColor.getClosestChatFormatting(LegendsColor.MINT);
    }

}
