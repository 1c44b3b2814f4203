/*
 * Defines the CW V2 alternate of Flash, matching FlashCWV1 except for its alt name and model
 * class. The tooltip category, arm rendering and orange effect color repeat FlashCWV1. Everything
 * else, including the dossier, recipe, passives, ability slots and isActive, comes from Flash.
 */
package com.ralnonia.legends.superheroes.armors.suits.flash;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.superheroes.client.models.suits.flash.FlashCWV2Model;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.awt.Color;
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

public class FlashCWV2 extends Flash {
    public FlashCWV2(String name) {
        super(name);
    }

    @Override
    public String getAltName() {
        // This label sets it apart from FlashCWV1, which shares the rest of its overrides apart
        // from the model.
        return "CW V2";
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        List<Component> list = Lists.newArrayList();
        // Uses the same cw category key as FlashCWV1, followed by the psa key.
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.cw"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> _default) {
        // Creates a new FlashCWV2Model on each call, with the per-slot scale from getScale.
        LegendsHumanoidModel<?> model = new FlashCWV2Model(entity, this.getScale(slot));
        return model;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // The cast requires the proxy to return a LegendsHumanoidModel. The shiny branch tints
        // with the inherited gold color, and the other branch uses a white 1,1,1 tint.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        if(LegendsArmorItem.isShiny(stack)) {
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), (float) getShinyColor().getRed() / 255f, (float) getShinyColor().getGreen() / 255f, (float) getShinyColor().getBlue() / 255f);
        } else {
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1.0f, 1.0f, 1.0f);
        }
    }

    @Override
    public Color getEffectColor() {
        // Orange here as well, so both CW suits differ from the yellow that Flash uses.
        return LegendsColor.ORANGE;
    }
}
