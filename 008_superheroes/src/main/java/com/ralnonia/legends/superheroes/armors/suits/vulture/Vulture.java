/*
 * Defines the Vulture suit, an evil-affiliated cloth suit. Plain getters supply its name, tooltip
 * lines, mana and stamina caps, shiny tint and crafting ingredients. On the client it builds a
 * VultureModel for the worn armor and draws the first-person arm, tinted when the stack is shiny.
 * While hasArmorOn passes, onUpdate re-applies passive levels on each call, and onEquip binds the
 * active abilities to numbered slots. getDossierContents repeats many of the same numbers as
 * display entries, so a change to a stat must be made in both places.
 */
package com.ralnonia.legends.superheroes.armors.suits.vulture;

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
import com.ralnonia.legends.superheroes.client.models.suits.vulture.VultureModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.utils.EntityHelper;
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
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class Vulture extends SuperHeroesSuit {

    /**
     * Passes the name straight to SuperHeroesSuit; the class itself keeps no fields.
     */
    public Vulture(String name) {
        super(name);
    }

    @Override
    public String getDisplayName() {
        return "Vulture";
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        // A fresh mutable list is built on every call, so callers may append their own lines
        // without affecting later tooltips.
        List<Component> list = Lists.newArrayList();
        // The category line comes before the second line, and that order is the order in which the
        // tooltip shows them.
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
        return LegendsArmorMaterial.CLOTH;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> _default) {
        // A new model is created on each call from the entity and the slot's scale, and the
        // _default model handed in is not used.
        LegendsHumanoidModel<?> model = new VultureModel<>(entity, getScale(slot));
        return model;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        LegendsHumanoidModel<AbstractClientPlayer> suitModel;
        // Asks the client proxy for the chest-slot model, passing the renderer's own model. The
        // cast assumes the proxy returns a LegendsHumanoidModel for this suit; any other type
        // would throw ClassCastException here.
        suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        // Shiny stacks use the shiny render type and turn each 0 to 255 colour channel into a 0 to
        // 1 float, so a channel of 255 gives 1.0 and 128 gives about 0.502. Other stacks use the
        // plain render type with a 1, 1, 1 tint, which leaves the texture colours as they are.
        if (LegendsArmorItem.isShiny(stack)) {
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), getShinyColor().getRed() / 255.0f, getShinyColor().getGreen() / 255.0f, getShinyColor().getBlue() / 255.0f);
        } else suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1, 1, 1);
    }

    @Override
    public int getMaxMana(Player player) {
        // Matches the mana entry shown on dossier subpage 1.
        return 110;
    }

    @Override
    public int getMaxStamina(Player player) {
        // Matches the stamina entry shown on dossier subpage 1.
        return 120;
    }

    @Override
    public Color getShinyColor() {
        // The same colour tints the shiny first-person arm.
        return LegendsColor.MINT;
    }

    @Override
    public ChatFormatting getShinyTextColor() {
        // Maps the suit colour to the nearest chat colour, so shiny text stays close to the render
        // tint.
        return LegendsColor.getClosestChatFormatting(LegendsColor.MINT);
    }

    @Override
    public ArrayList<DossierEntry> getDossierContents(int subpage) {
        ArrayList<DossierEntry> list = new ArrayList<>();
        // Subpage 1 lists passive stats and subpage 2 lists abilities. Any other subpage number,
        // including 0, returns an empty list.
        if (subpage == 1) {
            // The 4 here matches the HEALTH passive level that onUpdate grants.
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(4)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 110));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 120));
            // Strength 3 and aerobatic flight 2 are the levels without the harness. When the
            // harness ability is active, onUpdate raises both to 5, but this page does not show
            // that.
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(),1));
            list.add(new DossierEntry(LegendsAbilities.JUMP_BOOST.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.AEROBATIC_FLIGHT.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 1));
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(),3));
            // The value is left null here, while onUpdate grants tactical flight at level 1.
            list.add(new DossierEntry(SuperHeroesAbilities.TACTICAL_FLIGHT.get(),null));
        }
        else if (subpage == 2) {
            // Labels follow the slot numbers used in onEquip. Each "-" row is the swap partner of
            // the row above it, Class is the slot 7 dash and Utility is the slot 8 harness.
            list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.VULTURE_SLASH.get()));
            list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.UPWARDS_SCAVENGER.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.CUNNIN_CONDOR.get()));
            list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.WINGSPAN_LACERATION.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.SHARP_FEATHERS.get()));
            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.BUZZARDS_CYCLONE.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.SKY_BOMBS.get()));
            list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.WINGED_REPULSE.get()));
            list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.AERIAL_PREDATOR.get()));
            list.add(new DossierEntry("Class", SuperHeroesAbilities.FLIGHT_DASH.get()));
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.ELECTRO_MAGNETIC_HARNESS.get()));
        }
        return list;
    }

    @Override
    public int getDossierSize() {return 2;}

    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        // Each material is added only if its item is present, so a missing registration shortens
        // the list instead of failing. With every item present the list holds seven stacks: green
        // fabric 16, lime fabric 12, green leather 6, lime leather 4, kevlar 6, high-tech
        // electronics 4, and then one of the two branch items.
        ArrayList<ItemStack> list = new ArrayList<>();
        if (LegendsItems.FABRIC_GREEN.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_GREEN.get(), 16));
        if (LegendsItems.FABRIC_LIME.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_LIME.get(), 12));
        if (LegendsItems.STAINED_LEATHER_GREEN.isPresent()) list.add(new ItemStack(LegendsItems.STAINED_LEATHER_GREEN.get(), 6));
        if (LegendsItems.STAINED_LEATHER_LIME.isPresent()) list.add(new ItemStack(LegendsItems.STAINED_LEATHER_LIME.get(), 4));
        if (LegendsItems.REINFORCED_KEVLAR.isPresent()) list.add(new ItemStack(LegendsItems.REINFORCED_KEVLAR.get(), 6));
        if (LegendsItems.HIGH_TECH_ELECTRONICS.isPresent()) list.add(new ItemStack(LegendsItems.HIGH_TECH_ELECTRONICS.get(),4));
        // Transmuting asks for 2 electronics in place of the single Vulture's power pack. The
        // power pack is added without a presence check.
        if (isTransmuting) {
            if (LegendsItems.ELECTRONICS.isPresent()) list.add(new ItemStack(LegendsItems.ELECTRONICS.get(), 2));
        } else list.add(new ItemStack(SuperHeroesItems.VULTURES_POWER_PACK.get()));
        return list;
    }

    @Override
    public void onUpdate(Player player, EquipmentSlot slot) {
        // Nothing is applied unless hasArmorOn passes. setup runs before the passives are added.
        if (hasArmorOn(player)) {
            setup(player,slot);
            LegendsAbilities.addPassive(player, LegendsAbilities.HEALTH.get(), 4);
            LegendsAbilities.addPassive(player, LegendsAbilities.SPEED.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.JUMP_BOOST.get(), 2);
            // The harness decides two levels: with it active, flight and strength are both 5;
            // without it they are 2 and 3.
            if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ELECTRO_MAGNETIC_HARNESS.get())) {
                LegendsAbilities.addPassive(player, LegendsAbilities.AEROBATIC_FLIGHT.get(), 5);
                LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 5);
            } else {
                LegendsAbilities.addPassive(player, LegendsAbilities.AEROBATIC_FLIGHT.get(), 2);
                LegendsAbilities.addPassive(player, LegendsAbilities.STRENGTH.get(), 3);
            }
            // These passives and tactical flight at level 1 are granted whatever the harness
            // state.
            LegendsAbilities.addPassive(player, LegendsAbilities.FORTITUDE.get(), 2);
            LegendsAbilities.addPassive(player, LegendsAbilities.REGENERATION.get(), 1);
            LegendsAbilities.addPassive(player, LegendsAbilities.PIERCING_RESISTANCE.get(), 3);
            LegendsAbilities.addPassive(player, SuperHeroesAbilities.TACTICAL_FLIGHT.get(), 1);
        }
    }

    @Override
    public void onEquip(Player player, EquipmentSlot slot) {
        // Slot numbers run as follows: 1 slash, 2 to 4 swappable pairs, 5 repulse, 6 ultimate, 7
        // dash, 8 harness. The harness is added before the dash, so call order does not follow
        // slot order.
        if (hasArmorOn(player)) {
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.VULTURE_SLASH.get(), 1);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.UPWARDS_SCAVENGER.get(), SuperHeroesAbilities.CUNNIN_CONDOR.get(), 2);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.WINGSPAN_LACERATION.get(), SuperHeroesAbilities.SHARP_FEATHERS.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.BUZZARDS_CYCLONE.get(), SuperHeroesAbilities.SKY_BOMBS.get(), 4);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.WINGED_REPULSE.get(), 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.AERIAL_PREDATOR.get(), 6);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.ELECTRO_MAGNETIC_HARNESS.get(), 8);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.FLIGHT_DASH.get(),7);
        }
    }

    @Override
    public List<LegendsSuit> alts() {
        // A new empty list is returned, so the suit has no alternates.
        List<LegendsSuit> list = new ArrayList<>();
        return list;
    }
}
