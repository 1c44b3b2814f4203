/*
 * Defines the Diabolical variant of the Homelander suit, overriding only its name suffix, tooltip
 * lines, armour model and first-person arm rendering; its type, dossier, recipe and equip
 * abilities come from Homelander. getArmorModel builds a HomelanderDiabolicalModel sized by
 * getScale. renderFirstPersonArm takes the chest model back through the client proxy and draws the
 * arm, tinted when the stack is shiny.
 */
package com.ralnonia.legends.superheroes.armors.suits.homelander;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.superheroes.client.models.suits.homelander.HomelanderDiabolicalModel;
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

public class HomelanderDiabolical extends Homelander {

    public HomelanderDiabolical(String nameIn) {
        super(nameIn);
    }
    
    @Override
    public String getAltName() {
        return "Diabolical";
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        // The first key puts this suit in a different tooltip category from the Absolute variant;
        // the second line is the same as there.
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.amazon"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public HumanoidModel<?> getArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> _default) {
        // A new model is built per call, so no model instance is shared between entities or slots.
        return new HomelanderDiabolicalModel<>(livingEntity, getScale(armorSlot));
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderFirstPersonArm(EntityModelSet dispatcher, PlayerRenderer renderer, PoseStack stack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer clientPlayer, HumanoidArm side, ItemStack itemStack, LegendsArmorItem suitItem) {
        // The cast expects the proxy to return a LegendsHumanoidModel for the chest slot, which is
        // the only slot used when drawing the arm.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(clientPlayer, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        // Shiny stacks divide each getShinyColor channel by 255, so a channel of 51 becomes 0.2.
        // Otherwise a 1,1,1 tint leaves the texture colours as they are.
        if (LegendsArmorItem.isShiny(itemStack)) {
            suitModel.renderArm(dispatcher, side, stack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(itemStack, clientPlayer, suitItem.m_40402_(), null)))),
                    packedLightIn, renderer.m_7200_(), getShinyColor().getRed()/255f, getShinyColor().getGreen()/255f, getShinyColor().getBlue()/255f);
        } else {
            suitModel.renderArm(dispatcher, side, stack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(itemStack, clientPlayer, suitItem.m_40402_(), null)))),
                    packedLightIn, renderer.m_7200_(), 1f, 1f, 1f);
        }
    }

}
