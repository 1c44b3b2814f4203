/*
 * Defines the second EMH Thor suit variant. It differs from the first only in its alternate name
 * and in building ThorEMHV2Model, and it renders its first-person arm the same way from the
 * chest-slot model. Equip abilities, recipe and dossier are inherited from Thor, and no transform
 * ability is checked.
 */
package com.ralnonia.legends.superheroes.armors.suits.thor;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorEMHV2Model;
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

public class ThorEMHV2 extends Thor {

    public ThorEMHV2(String name) {
        super(name);
    }

    @Override
    public String getAltName() {
        return "EMH (V2)";
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        List<Component> list = Lists.newArrayList();
        // Shares its category key with the first EMH suit, so both variants show the same two
        // tooltip lines.
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.earth_8096"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public HumanoidModel<?> getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot armorSlot,
                                          HumanoidModel<?> _default) {
        // Builds a new ThorEMHV2Model on every call, scaled for the slot being rendered.
        LegendsHumanoidModel<?> model = new ThorEMHV2Model<>(entityLiving, this.getScale(armorSlot));
        return model;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack matrixStackIn,
                                     MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack,
                                     LegendsArmorItem suitItem) {
        // The arm comes from the chest-slot model; the cast assumes the model returned for this
        // suit is a LegendsHumanoidModel.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy
                .getArmorModel(player, this, EquipmentSlot.CHEST,
                        renderer.m_7200_(), true);
        // The shiny branch switches both the render type and the tint, dividing the shiny colour
        // by 255F per channel (a channel of 255 gives 1.0F). The plain branch keeps the base
        // render type at full white.
        if (LegendsArmorItem.isShiny(stack)) {
            suitModel.renderArm(modelSet, side, matrixStackIn, bufferIn
                            .m_6299_(LegendsRenderTypes.getShiny(ResourceLocation
                                    .parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))),
                    packedLightIn, renderer.m_7200_(), this.getShinyColor().getRed()/255F, this.getShinyColor().getGreen()/255F, this.getShinyColor().getBlue()/255F);
        } else {
            suitModel.renderArm(modelSet, side, matrixStackIn, bufferIn
                            .m_6299_(RenderType.m_110431_(ResourceLocation
                                    .parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))),
                    packedLightIn, renderer.m_7200_(), 1.0F, 1.0F, 1.0F);
        }
    }
}
