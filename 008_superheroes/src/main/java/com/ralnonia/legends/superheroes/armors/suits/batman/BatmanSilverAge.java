/*
 * Defines the Silver Age Batman variant. It has the same alt name, tooltip, model and first-person
 * arm logic as the other Batman variants, and it also overrides the crafting recipe. The recipe is
 * a list of item stacks with fixed counts, built on each call. Each entry is added only when its
 * registry object is present, so the list can be shorter than six stacks. The first-person arm is
 * drawn from the chest model that the client proxy gives back, using either the shiny render type
 * tinted with getShinyColor or the plain render type at full white.
 */
package com.ralnonia.legends.superheroes.armors.suits.batman;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.client.models.suits.batman.BatmanSilverAgeModel;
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
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BatmanSilverAge extends Batman {

    public BatmanSilverAge(String name) {
        super(name);
    }

    @Override
    public String getAltName() {
        // This fixed label is one of the few things that sets this variant apart from the other
        // Batman suits.
        return "Silver Age";
    }


    @Override
    public List<Component> getDescription(ItemStack stack) {
        List<Component> list = Lists.newArrayList();
        // The category key is comics, and the second key matches the one used by the other
        // variants.
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> _default) {
        // A new model is built on every call, with its scale taken from getScale for the slot; the
        // stack and the default model are ignored.
        LegendsHumanoidModel<?> model = new BatmanSilverAgeModel<>(entity,getScale(slot));
        return model;

    }

    //First person rendering
    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // The model is always requested for the CHEST slot, whatever arm is being drawn. The raw
        // cast lets renderArm accept the renderer's model without generic checks.
        LegendsHumanoidModel suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this,EquipmentSlot.CHEST, (HumanoidModel<?>) renderer.m_7200_(), true);
        // In the shiny case each channel of getShinyColor is divided by 255, so a color of (255,
        // 0, 128) becomes a tint of (1.0, 0.0, about 0.502).
        if(LegendsArmorItem.isShiny(stack)){
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn , (HumanoidModel<?>) renderer.m_7200_(), getShinyColor().getRed() / 255.0F, getShinyColor().getGreen() / 255.0F, getShinyColor().getBlue() / 255.0F);
        }
        else{
            // The texture comes from getArmorTexture, as in the shiny branch, but with a
            // full-white 1.0F tint on every channel.
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_((ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))))  , packedLightIn , (HumanoidModel<?>) renderer.m_7200_(),1.0f, 1.0f, 1.0f);
        }
    }


    /**
     * The player and isTransmuting are not read, so every caller gets the same list. When every
     * item is present, it holds six stacks and 48 items in total (17+8+9+3+1+10).
     */
    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        ArrayList<ItemStack> list = new ArrayList<>();
        // Testing isPresent first keeps get from being called on a registry object with no value;
        // an absent item just drops its stack from the list.
        if(LegendsItems.FABRIC_BLUE.isPresent())
            list.add(new ItemStack((ItemLike) LegendsItems.FABRIC_BLUE.get(), 17));
        if(LegendsItems.STAINED_LEATHER_BLUE.isPresent())
            list.add(new ItemStack((ItemLike) LegendsItems.STAINED_LEATHER_BLUE.get(), 8));
        if(LegendsItems.FABRIC_LIGHT_GRAY.isPresent())
            list.add(new ItemStack((ItemLike) LegendsItems.FABRIC_LIGHT_GRAY.get(), 9));
        if(LegendsItems.STAINED_LEATHER_YELLOW.isPresent())
            list.add(new ItemStack((ItemLike) LegendsItems.STAINED_LEATHER_YELLOW.get(), 3));
        // The last two ingredients come from SuperHeroesItems, and the first four come from
        // LegendsItems.
        if(SuperHeroesItems.BAT_BELT.isPresent())
            list.add(new ItemStack((ItemLike) SuperHeroesItems.BAT_BELT.get(), 1));
        if(SuperHeroesItems.WAYNE_TECH.isPresent())
            list.add(new ItemStack((ItemLike) SuperHeroesItems.WAYNE_TECH.get(), 10));
        return list;
    }

}
