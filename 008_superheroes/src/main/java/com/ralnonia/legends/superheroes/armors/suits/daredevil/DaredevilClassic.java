/*
 * Gives the alternate look of the Daredevil suit. It takes its stats, recipe, passives, abilities,
 * weapons and shiny colour from Daredevil, and changes only the alternate name, its own
 * description method and the model it builds. Arm drawing follows the same steps as the parent but
 * calls this class's model.
 */
package com.ralnonia.legends.superheroes.armors.suits.daredevil;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.superheroes.client.models.suits.daredevil.DaredevilClassicModel;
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

/**
 * Because onUpdate, onEquip, getDossierContents, getRecipe and alts are inherited, this variant
 * gives the same stats and abilities and also lists DAREDEVIL_CLASSIC as its alternate.
 */
public class DaredevilClassic extends Daredevil {
    public DaredevilClassic(String name) {
        super(name);
    }

    @Override
    public String getAltName() {
        // Supplies the "Classic" label for this variant.
        return "Classic";
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> defaultModel) {
        // Builds a new DaredevilClassicModel on each call, scaled for the slot through the
        // inherited getScale.
        LegendsHumanoidModel<?> model = new DaredevilClassicModel<>(entity, getScale(slot));
        return model;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // Passing this to the proxy makes the lookup use this class's getArmorModel; the shiny
        // branch tints with the inherited getShinyColor, and the plain branch draws at full 1f
        // channels.
        LegendsHumanoidModel suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, (HumanoidModel<?>) renderer.m_7200_(), true);
        if(LegendsArmorItem.isShiny(stack)){
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, (HumanoidModel<?>) renderer.m_7200_(), getShinyColor().getRed()/255f, getShinyColor().getGreen()/255f, getShinyColor().getBlue()/255f);
        } else {
            suitModel.renderArm(modelSet, side, poseStack,  bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, (HumanoidModel<?>) renderer.m_7200_(), 1f, 1f, 1f);
        }
    }
}
