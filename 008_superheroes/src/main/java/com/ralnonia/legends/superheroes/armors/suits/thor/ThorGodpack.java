/*
 * Defines the Godpack variant of the Thor suit: its display name, two tooltip lines, a client-side
 * armor model, the first-person arm render and the crafting cost. On the client,
 * renderFirstPersonArm gets the chest model from LegendsClientProxy rather than calling
 * getArmorModel itself. It then draws the arm either with the shiny render type tinted by
 * getShinyColor or with the plain texture render type. getRecipe builds a new list on each call,
 * so a caller may change it.
 */
package com.ralnonia.legends.superheroes.armors.suits.thor;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorGodpackModel;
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

public class ThorGodpack extends Thor {
    public ThorGodpack(String id) {
        super(id);
    }

    @Override
    public String getAltName() {
        return "Godpack";
    }

    @Override
    public List<Component> getDescription(ItemStack itemStack) {
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> defaultModel){
        // A new model is built on each call with a fixed 0.1f, whatever slot, stack or default
        // model is passed in.
        LegendsHumanoidModel<?> armorModel = new ThorGodpackModel<>(livingEntity,0.1f);
        return armorModel;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet entityModels, PlayerRenderer playerRenderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer playerEntity, HumanoidArm sideIn, ItemStack itemStack, LegendsArmorItem suitItem) {
        // The proxy result is cast unchecked to the player-typed model that renderArm needs, so a
        // model of another class would fail here with ClassCastException.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(playerEntity, this, EquipmentSlot.CHEST , playerRenderer.m_7200_(), true);
        if (LegendsArmorItem.isShiny(itemStack)) {
            // Shine channels are divided by 255F to become floats, so a channel of 204 becomes
            // 0.8; the texture path comes from getArmorTexture with a null last argument.
            suitModel.renderArm(entityModels, sideIn, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(itemStack, playerEntity, suitItem.m_40402_(), null)))), packedLightIn, playerRenderer.m_7200_(), getShinyColor().getRed() / 255F, getShinyColor().getGreen() / 255F, getShinyColor().getBlue() / 255F);
        } else {
            // A non-shiny stack passes 1.0 for every channel in place of the shine color.
            suitModel.renderArm(entityModels, sideIn, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(itemStack, playerEntity, suitItem.m_40402_(), null)))), packedLightIn, playerRenderer.m_7200_(), 1.0F,1.0F,1.0F);
        }
    }

    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting){
        // Each registry-backed item is added only if present, so an item that is not registered
        // drops out of the list instead of failing.
        ArrayList<ItemStack> list = new ArrayList<>();

        // Transmuting takes a plain Etherean instead of the Asgardian one
        if(isTransmuting) {
            if (LegendsItems.ETHEREAN.isPresent()) {
                list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
            }
        }else {
            if (SuperHeroesItems.ASGARDIAN_ETHEREAN.isPresent()) {
                list.add(new ItemStack(SuperHeroesItems.ASGARDIAN_ETHEREAN.get(), 1));
            }
        }

        if(SuperHeroesItems.ASGARDIAN_STEEL_INGOT.isPresent()) {
            list.add(new ItemStack(SuperHeroesItems.ASGARDIAN_STEEL_INGOT.get(),20));
        }
        if(SuperHeroesItems.ENCHANTED_ARMOR_DISC.isPresent()) {
            list.add(new ItemStack(SuperHeroesItems.ENCHANTED_ARMOR_DISC.get(),4));
        }
        if(LegendsItems.FABRIC_RED.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_RED.get(),6));
        // No presence check here, so this vanilla stack is in every list returned.
        list.add(new ItemStack(Items.f_42398_,1));
        if(SuperHeroesItems.URU_INGOT.isPresent())
            list.add(new ItemStack(SuperHeroesItems.URU_INGOT.get(),6));
        if(LegendsItems.FABRIC_YELLOW.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_YELLOW.get(),11));
        // With every item present and isTransmuting false, this yields seven stacks: 1 Asgardian
        // Etherean, 20 steel ingots, 4 discs, 6 red fabric, 1 vanilla item, 6 Uru ingots and 11
        // yellow fabric.
        return list;
    }

}
