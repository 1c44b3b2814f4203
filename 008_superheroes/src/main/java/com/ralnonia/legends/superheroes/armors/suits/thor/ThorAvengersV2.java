/*
 * Defines a Thor suit variant: its display name, tooltip lines, client-side armor model,
 * first-person arm rendering, granted abilities, crafting ingredients and dossier pages. When the
 * THOR_TRANSFORM ability is active, both getArmorModel and renderFirstPersonArm hand off to that
 * ability's replacement model instead of the suit's own. onEquip places abilities into numbered
 * slots, and getDossierContents lists the same abilities under labels that match those slot
 * numbers. getRecipe and getDossierContents build a new list on every call, and recipe entries
 * depend on which optional items are registered.
 */
package com.ralnonia.legends.superheroes.armors.suits.thor;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.ArmorModelChangeAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorAvengersV2Model;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.utils.EntityHelper;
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
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ThorAvengersV2 extends Thor{
    public ThorAvengersV2(String configName){
        super(configName);
    }

    @Override
    public String getAltName() {
        return "Avengers V2";
    }

    @Override
    public List<Component> getDescription(ItemStack item) {
        // The tooltip holds two translation-key lines, the category key first and then a notice
        // key also used by ThorBattleArmor; list order is display order.
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.mcu"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entityLiving, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> _default) {
        // A default model is built on every call at the slot's scale. It is replaced only when the
        // transform is active and the stored ability is an ArmorModelChangeAbility, so an active
        // transform of any other type keeps the default model.
        LegendsHumanoidModel<?> model = new ThorAvengersV2Model<>(entityLiving, getScale(slot));
        if(EntityHelper.checkAbilityActive(entityLiving, SuperHeroesAbilities.THOR_TRANSFORM.get())
                && EntityHelper.getAbility(entityLiving, SuperHeroesAbilities.THOR_TRANSFORM.get()) instanceof ArmorModelChangeAbility modelChangeAbility) {
            // The cast requires getNewModel to return a LegendsHumanoidModel; any other
            // HumanoidModel type would throw ClassCastException here.
            model = (LegendsHumanoidModel<?>) modelChangeAbility.getNewModel(entityLiving, getScale(slot));
        }
        return model;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn,
                                     int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // The chest-slot suit model comes from the client proxy and is cast to a player-typed
        // model so that renderArm can be called in the shiny and plain branches.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        // The transform check takes priority over shininess. If the transform is active but the
        // ability is not an ArmorModelChangeAbility, none of the branches draws an arm.
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.THOR_TRANSFORM.get())) {
            LegendsAbility ability = EntityHelper.getAbility(player, SuperHeroesAbilities.THOR_TRANSFORM.get());
            if (ability instanceof ArmorModelChangeAbility modelChangeAbility) {
                modelChangeAbility.renderFirstPersonArm(modelSet, renderer, poseStack, bufferIn, packedLightIn, player, side, stack, suitItem);
            }
        } else if(LegendsArmorItem.isShiny(stack)) {
            // The shiny path wraps the suit texture in the shiny render type and tints it with
            // getShinyColor scaled from 0–255 down to 0–1. For example, a red channel of 255 gives
            // 1.0F and 128 gives about 0.502F.
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), getShinyColor().getRed() / 255F, getShinyColor().getGreen() / 255F, getShinyColor().getBlue() / 255F);
        } else {
            // The plain path passes a 1F, 1F, 1F tint, which leaves the texture colours unchanged.
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1F, 1F, 1F);
        }
    }

    @Override
    public void onEquip(Player player, EquipmentSlot slot) {
        // Abilities are granted only when hasArmorOn(player) is true. Each integer is a slot, and
        // swappable calls put a primary and an alternate ability into the same slot. Slots 1
        // through 9 and slot 11 are filled; slot 10 is not. Slot 6 is passed explicitly even
        // though its call comes after slot 8.
        if(hasArmorOn(player)) {
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_LIGHTNING_BLAST.get(), 1);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.HAMMER_SPARK.get(), SuperHeroesAbilities.LIGHTNING_VORTEX.get(), 2);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_LIGHTNING_STRIKE.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.THOR_STORM_STRIKER.get(), SuperHeroesAbilities.MIGHTY_TORNADO.get(), 4);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.WARRIORS_FURY.get(), 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.HAMMER_SPIN.get(), 7);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SUMMON_MJOLNIR.get(), SuperHeroesAbilities.OVERCHARGE.get(), 8);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.GOD_OF_THUNDER.get(), SuperHeroesAbilities.GOD_BLAST.get(), 6);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_TRANSFORM.get(), 9);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_MCU_SOCIAL.get(), 11);
        }
    }

    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting){
        // The first ingredient depends on isTransmuting: ETHEREAN when transmuting, otherwise
        // ASGARDIAN_ETHEREAN. Every registry-backed item is added only if isPresent(), so an
        // absent item is simply dropped. With all items present the list has seven stacks: 1
        // etherean, 20 steel, 6 discs, 6 red fabric, 1 vanilla item, 3 titanium and 6 uru.
        ArrayList<ItemStack> list = new ArrayList<>();
        if(isTransmuting) {
            if (LegendsItems.ETHEREAN.isPresent()) {
                list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
            }
        } else {
            if(SuperHeroesItems.ASGARDIAN_ETHEREAN.isPresent()){
                list.add(new ItemStack(SuperHeroesItems.ASGARDIAN_ETHEREAN.get(),1));
            }
        }

        if(SuperHeroesItems.ASGARDIAN_STEEL_INGOT.isPresent()){
            // This suit takes 20 Asgardian steel ingots, while ThorBattleArmor takes 24.
            list.add(new ItemStack(SuperHeroesItems.ASGARDIAN_STEEL_INGOT.get(),20));
        }

        if(SuperHeroesItems.ENCHANTED_ARMOR_DISC.isPresent()){
            list.add(new ItemStack(SuperHeroesItems.ENCHANTED_ARMOR_DISC.get(),6));
        }

        if(LegendsItems.FABRIC_RED.isPresent()){
            list.add(new ItemStack(LegendsItems.FABRIC_RED.get(),6));
        }

        // This vanilla item is added without an isPresent check, so the list always has at least
        // one entry.
        list.add(new ItemStack(Items.f_42398_,1));

        if(LegendsItems.TITANIUM_INGOT.isPresent()){
            list.add(new ItemStack(LegendsItems.TITANIUM_INGOT.get(),3));
        }

        if(SuperHeroesItems.URU_INGOT.isPresent()){
            list.add(new ItemStack(SuperHeroesItems.URU_INGOT.get(),6));
        }

        return list;
    }

    @Override
    public ArrayList<DossierEntry> getDossierContents(int subpage) {
        // Dossier content is split across subpages 1 to 3, and any other subpage value returns an
        // empty list. Subpage 1 holds stat rows: health comes from getDossierHealth(17), the other
        // stats are fixed numbers, and flight is given as free text instead of a number.
        ArrayList<DossierEntry> list = new ArrayList<>();
        if(subpage == 1) {

            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), this.getDossierHealth(17)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 200));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 150));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 14));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 7));
            list.add(new DossierEntry(LegendsAbilities.JUMP_BOOST.get(), 8));
            list.add(new DossierEntry(LegendsAbilities.FLIGHT.get(), "10 (w/Mjolnir)"));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 6));
            list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.FIRE_RESISTANCE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.LIGHTNING_RESISTANCE.get(), 1));
        } else if(subpage == 2) {
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 3));
            list.add(new DossierEntry(LegendsAbilities.SELF_SUSTENANCE.get(), 1));
            // Each label matches an onEquip slot: Ability 1–5 are slots 1–5, Ultimate is slot 6,
            // Class is slot 7, Utility is slot 8, Armor is slot 9 and Social is slot 11. A "-" row
            // lists the swappable alternate that shares the slot of the row above it.
            list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.THOR_LIGHTNING_BLAST.get()));
            list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.HAMMER_SPARK.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.LIGHTNING_VORTEX.get()));
            list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.THOR_LIGHTNING_STRIKE.get()));
            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.THOR_STORM_STRIKER.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.MIGHTY_TORNADO.get()));
            list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.WARRIORS_FURY.get()));
            list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.GOD_OF_THUNDER.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.GOD_BLAST.get()));
            list.add(new DossierEntry("Class", SuperHeroesAbilities.HAMMER_SPIN.get()));
        } else if(subpage == 3) {
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.SUMMON_MJOLNIR.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.OVERCHARGE.get()));
            list.add(new DossierEntry("Armor", SuperHeroesAbilities.THOR_TRANSFORM.get()));
            list.add(new DossierEntry("Social", SuperHeroesAbilities.THOR_MCU_SOCIAL.get()));
            // "Immunities" is a header row with an empty value. The "-" rows after it list the
            // immunities, one as a plain string and one as an ability entry.
            list.add(new DossierEntry("Immunities", ""));
            list.add(new DossierEntry("-", "Poison"));
            list.add(new DossierEntry("-", LegendsAbilities.NO_FALL_DAMAGE.get()));
        }
        return list;
    }
}
