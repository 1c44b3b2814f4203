/*
 * Defines the 2022 Batman suit variant through its tooltip lines, a single model for every wearer,
 * the first-person arm render, a crafting ingredient list and the abilities placed on equip. The
 * texture path is not overridden here, so the superclass version applies. getRecipe reads item
 * registry objects from LegendsItems and SuperHeroesItems. onEquip reads abilities from
 * SuperHeroesAbilities and LegendsAbilities and checks the player's mastery upgrade to choose slot
 * 3.
 */
package com.ralnonia.legends.superheroes.armors.suits.batman;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.batman.Batman2022Model;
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
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class Batman2022 extends Batman {
    public Batman2022(String name) {
        super(name);
    }

    @Override
    public String getAltName(){
        return "2022";
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        // A fresh list is built on each call, with the earth_2 category key first and the shared
        // psa key second.
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.earth_2"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> defaultModel) {
        // There is no armor-stand check here, so stands and players both get Batman2022Model at
        // the slot's scale.
        LegendsHumanoidModel<?> model = new Batman2022Model<>(entity, getScale(slot));
        return model;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem){
        // The unchecked cast requires the proxy to return a LegendsHumanoidModel for the CHEST
        // slot.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(),true);
        // A shiny stack is tinted with getShinyColor scaled from 0–255 to 0–1 (a channel of 51
        // becomes 0.2) through the shiny render type, while any other stack is drawn with
        // RenderType.m_110431_ in plain white 1, 1, 1.
        if(LegendsArmorItem.isShiny(stack))
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), getShinyColor().getRed()/255.0F, getShinyColor().getGreen()/255.0F, getShinyColor().getBlue()/255.0F);
        else
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1.0F, 1.0F, 1.0F);
    }

    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        // Ingredients are added in a fixed order, each only when its registry object isPresent, so
        // a missing item is left out and never read. With all six present the list holds six
        // stacks totalling 48 items (1 + 6 + 10 + 20 + 1 + 10).
        ArrayList<ItemStack> list = new ArrayList<>();
        if (SuperHeroesItems.BATARANG.isPresent())
            list.add(new ItemStack(SuperHeroesItems.BATARANG.get(), 1));
        if (LegendsItems.FABRIC_BLACK.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_BLACK.get(), 6));
        if (LegendsItems.STAINED_LEATHER_BLACK.isPresent())
            list.add(new ItemStack(LegendsItems.STAINED_LEATHER_BLACK.get(), 10));
        if (LegendsItems.STAINED_LEATHER_GRAY.isPresent())
            list.add(new ItemStack(LegendsItems.STAINED_LEATHER_GRAY.get(), 20));
        if (SuperHeroesItems.BAT_BELT.isPresent())
            list.add(new ItemStack(SuperHeroesItems.BAT_BELT.get(), 1));
        if (SuperHeroesItems.WAYNE_TECH.isPresent())
            list.add(new ItemStack(SuperHeroesItems.WAYNE_TECH.get(), 10));
        // The list is empty when none of the six items is registered.
        return list;
    }

    @Override
    public void onEquip(Player player, EquipmentSlot slot){
        // Abilities are added only when hasArmorOn is true for this player.
        if(hasArmorOn(player)){
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.UTILITY_BELT.get(), 1);

            // Each swappable call binds a pair of abilities to one slot number, and this method
            // fills slots 1 to 9 and 11, leaving 10 unassigned.
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.STRAIGHT_GRAPPLE.get(), SuperHeroesAbilities.BATARANG_AOE.get(), 2);
            // With the BATMAN_UPGRADE character upgrade, slot 3 pairs NOCTURNAL_TAKEDOWN with
            // SLIDING_KICK, and any other upgrade pairs AXE_KICK with it instead.
            if (MasteryUtil.getPlayerCharacterUpgrade(player).orElse(null) == RegisterSuperheroesUpgrades.BATMAN_UPGRADE.get()) {
                LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.NOCTURNAL_TAKEDOWN.get(), SuperHeroesAbilities.SLIDING_KICK.get(), 3);
            } else {
                LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.AXE_KICK.get(), SuperHeroesAbilities.SLIDING_KICK.get(), 3);
            }
            //Normal powers
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SCATTER_BOMBS.get(), SuperHeroesAbilities.ATTACH_EXPLOSIVE.get(), 4);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.CAPE_COUNTER.get(), SuperHeroesAbilities.CAPE_CYCLONE.get(), 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.BAT_SWARM.get(), 6);

            LegendsAbilities.addAbility(player, LegendsAbilities.ROLL.get(), 7);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SPAWN_GRAPPLE_GUN.get(), SuperHeroesAbilities.DETECTIVE_MODE.get(), 8);
            LegendsAbilities.addSwappableAbility(player, LegendsAbilities.TOGGLE_HELMET.get(), LegendsAbilities.CLOAKED.get(), 9);
            // Slots 1 to 9 match those of the 2004 variant, and slot 11 gets the 2022 social
            // ability.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.BATMAN_2022_SOCIAL.get(), 11);
        }
    }

}
