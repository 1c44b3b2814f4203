/*
 * Defines the Battle Armor Thor variant: its name, tooltip, client model, first-person arm
 * rendering and recipe. It has no ability-driven model swap. getArmorModel always builds a
 * ThorBattleArmorModel, and renderFirstPersonArm only chooses between a shiny and a plain render
 * type based on the stack. onEquip and getDossierContents are not overridden here, so calls to
 * them go to Thor.
 */
package com.ralnonia.legends.superheroes.armors.suits.thor;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorBattleArmorModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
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

public class ThorBattleArmor extends Thor{

    public ThorBattleArmor(String configName){
        super(configName);
    }

    @Override
    public String getAltName() {
        return "Battle Armor";
    }

    @Override
    public List<Component> getDescription(ItemStack item) {
        List<Component> list = Lists.newArrayList();
        // The tooltip uses the comics category key, followed by the same notice key that
        // ThorAvengersV2 uses.
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entityLiving, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> _default) {
        // A new model is built on every call, scaled for the requested slot, with no ability
        // check.
        LegendsHumanoidModel<?> model = new ThorBattleArmorModel<>(entityLiving, getScale(slot));
        return model;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn,
                                     int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // The chest-slot suit model is fetched through the client proxy and cast to a player-typed
        // model so that renderArm can draw a single arm.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);

        if(LegendsArmorItem.isShiny(stack)) {
            // The shiny path tints the arm with getShinyColor divided by 255F per channel. For
            // example, a colour of (255, 0, 128) gives roughly (1.0, 0.0, 0.502).
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), getShinyColor().getRed() / 255F, getShinyColor().getGreen() / 255F, getShinyColor().getBlue() / 255F);
        } else {
            // The plain path uses a white tint of 1F, 1F, 1F, so the texture is drawn unchanged.
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1F, 1F, 1F);
        }
    }

    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting){
        // The first ingredient depends on isTransmuting, and registry-backed items are added only
        // when isPresent() is true. With all items present the list holds seven stacks: 1
        // etherean, 24 steel, 6 discs, 16 of one vanilla item, 6 red fabric, 1 of another vanilla
        // item and 6 uru.
        ArrayList<ItemStack> list = new ArrayList<ItemStack>();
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
            list.add(new ItemStack(SuperHeroesItems.ASGARDIAN_STEEL_INGOT.get(),24));
        }

        if(SuperHeroesItems.ENCHANTED_ARMOR_DISC.isPresent()){
            list.add(new ItemStack(SuperHeroesItems.ENCHANTED_ARMOR_DISC.get(),6));
        }

        // The two vanilla stacks here and below are added unconditionally, so the returned list
        // always has at least two entries.
        list.add(new ItemStack(Items.f_42417_, 16));

        if(LegendsItems.FABRIC_RED.isPresent()){
            list.add(new ItemStack(LegendsItems.FABRIC_RED.get(),6));
        }

        list.add(new ItemStack(Items.f_42398_,1));

        if(SuperHeroesItems.URU_INGOT.isPresent()){
            list.add(new ItemStack(SuperHeroesItems.URU_INGOT.get(),6));
        }

        return list;
    }
}
