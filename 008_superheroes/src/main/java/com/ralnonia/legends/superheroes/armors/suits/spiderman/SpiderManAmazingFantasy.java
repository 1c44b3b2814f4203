/*
 * Defines the "Amazing Fantasy" Spider-Man suit on top of SpiderMan, overriding only how it is
 * presented. That covers its alternate name, a two-entry comics tooltip, the client armor model
 * and first-person arm rendering. Stats, abilities and recipe are not overridden here, so they
 * come from SpiderMan.
 */
package com.ralnonia.legends.superheroes.armors.suits.spiderman;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.superheroes.client.models.suits.spiderman.SpiderManAmazingFantasyModel;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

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
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SpiderManAmazingFantasy extends SpiderMan
{
    public SpiderManAmazingFantasy(String name)
    {
        super(name);
    }

    @Override
    public String getAltName()
    {
        return "Amazing Fantasy";
    }

    @Override
    public List<Component> getDescription(ItemStack stack)
    {
        // Returns a new list on every call: the comics category key, then the shared book notice
        // key.
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> _default)
    {
        // Builds a fresh model on each call, scaled by getScale for the slot.
        LegendsHumanoidModel<?> model = new SpiderManAmazingFantasyModel<>(entity, getScale(slot));
        return model;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem)
    {
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        // Shiny stacks use the shiny render type, tinted by getShinyColor with each channel
        // divided by 255 (255 gives 1.0); other stacks use the plain type with a 1,1,1 tint. Both
        // take the texture from getArmorTexture for the item's own slot.
        if(LegendsArmorItem.isShiny(stack))
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), getShinyColor().getRed()/255.0f, getShinyColor().getGreen()/255.0f, getShinyColor().getBlue()/255.0f);
        else
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1, 1, 1);
    }
}
