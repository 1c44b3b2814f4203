/*
 * Defines the Arkham Asylum Batman suit variant, overriding only its display name, tooltip lines,
 * 3D model and first-person arm render. The texture choice, the abilities on equip and the recipe
 * are inherited from the Batman superclass, since none of them is overridden here.
 */
package com.ralnonia.legends.superheroes.armors.suits.batman;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.superheroes.client.models.suits.batman.BatmanArkhamAsylumModel;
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

public class BatmanArkhamAsylum extends Batman {
    public BatmanArkhamAsylum(String name) {
        super(name);
    }

    @Override
    public String getAltName(){
        return "Arkham Asylum";
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        // A new list is built on each call, holding the arkham category key followed by the shared
        // psa key.
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.arkham"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> defaultModel) {
        // Every wearer, armor stands included, gets BatmanArkhamAsylumModel sized by getScale for
        // the slot.
        LegendsHumanoidModel<?> model = new BatmanArkhamAsylumModel<>(entity, getScale(slot));
        return model;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem){
        // The CHEST-slot model from LegendsClientProxy is cast unchecked to a
        // LegendsHumanoidModel, and then only the requested arm side is drawn from it.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        // A shiny stack gets the shiny render type and a tint of the getShinyColor channels over
        // 255, so 255, 128, 0 becomes 1.0, about 0.5 and 0.0. A plain stack gets
        // RenderType.m_110431_ with no tint. In both cases the texture path comes from
        // suitItem.getArmorTexture with a null final argument.
        if(LegendsArmorItem.isShiny(stack))
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), getShinyColor().getRed()/255.0F, getShinyColor().getGreen()/255.0F, getShinyColor().getBlue()/255.0F);
        else
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1.0F, 1.0F, 1.0F);
    }
}
