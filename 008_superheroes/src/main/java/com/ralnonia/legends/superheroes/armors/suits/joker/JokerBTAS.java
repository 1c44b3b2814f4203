/*
 * Defines the BTAS Joker variant, which changes only how the suit looks and is described: a dcau
 * category tooltip line, the JokerBTASModel for the worn suit, and first-person arm drawing.
 * Everything else, including suit type, dossier, passives and equip abilities, is left to the
 * Joker superclass.
 */
package com.ralnonia.legends.superheroes.armors.suits.joker;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.superheroes.client.models.suits.joker.JokerBTASModel;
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

public class JokerBTAS extends com.ralnonia.legends.superheroes.armors.suits.joker.Joker {
    public JokerBTAS(String name) {
        super(name);
    }

    public String getAltName() {
        return "BTAS";
    }

    /**
     * Returns a freshly built list with the dcau category key first and the shared key second, in
     * the same order the other variants use.
     */
    public List<Component> getDescription(ItemStack stack) {
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.dcau"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    /**
     * Makes a new JokerBTASModel on each call, with its scale taken from getScale for the given
     * slot; the stack and the default model are not consulted.
     */
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> _default) {
        LegendsHumanoidModel model;
        model = new JokerBTASModel(entity, this.getScale(slot));
        return model;
    }

    /**
     * Draws a single arm in first person from the chest-slot model supplied by LegendsClientProxy,
     * textured with whatever getArmorTexture returns for this stack and player.
     */
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel)LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, (HumanoidModel)renderer.m_7200_(), true);
        // When the stack is shiny, the shiny render type is used and each getShinyColor channel is
        // divided by 255, so 204 gives 0.8; otherwise the normal render type is tinted with 1.0
        // for red, green and blue.
        if (LegendsArmorItem.isShiny(stack)) {
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, (HumanoidModel)renderer.m_7200_(), (float)getShinyColor().getRed() / 255.0F, (float)getShinyColor().getGreen() / 255.0F, (float)getShinyColor().getBlue() / 255.0F);
        } else {
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, (HumanoidModel)renderer.m_7200_(), 1.0F, 1.0F, 1.0F);
        }
    }
}
