/*
 * Defines a Superman suit variant that provides its alternate name, tooltip lines, the
 * SupermanDCAUModel armor model and first-person arm drawing, and takes everything not overridden
 * here from Superman. When the CLARK_KENT ability is active on the wearer and is an
 * ArmorModelChangeAbility, both the armor model and the arm drawing come from that ability.
 * Otherwise the suit's own model and texture are used, with a shiny tinted render or a plain white
 * one.
 */
package com.ralnonia.legends.superheroes.armors.suits.superman;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.ArmorModelChangeAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanDCAUModel;
import com.ralnonia.legends.utils.EntityHelper;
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

public class SupermanDCAU extends Superman {

    public SupermanDCAU(String name) {
        super(name);
    }

    @Override
    public String getAltName() {
        return "DC Animated Universe";
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        // Built fresh per call, with the category line first and the shared second entry after it.
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.dcau"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel <?> _default) {
        // A new model is created on every call, scaled for the slot by getScale, and returned
        // unless the ability swaps it.
        LegendsHumanoidModel<?> model = new SupermanDCAUModel<>(entityLiving, getScale(armorSlot));
        // An active ability that is not an ArmorModelChangeAbility keeps the suit model.
        if (EntityHelper.checkAbilityActive(entityLiving, SuperHeroesAbilities.CLARK_KENT.get())) {
            Object ability = EntityHelper.getAbility(entityLiving, SuperHeroesAbilities.CLARK_KENT.get());
            if (ability instanceof ArmorModelChangeAbility) {
                ArmorModelChangeAbility modelChangeAbility = (ArmorModelChangeAbility) ability;
                model = modelChangeAbility.getNewModel(entityLiving, getScale(armorSlot));
            }
        }
        return model;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStackIn, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // Looked up before the branch, but used only when the ability is inactive.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        // While the ability is active the suit's own arm is skipped. An ArmorModelChangeAbility
        // draws its arm with the same arguments, and any other type draws nothing.
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.CLARK_KENT.get())) {
            LegendsAbility ability = EntityHelper.getAbility(player, SuperHeroesAbilities.CLARK_KENT.get());
            if (ability instanceof ArmorModelChangeAbility) {
                ArmorModelChangeAbility modelChangeAbility = (ArmorModelChangeAbility) ability;
                modelChangeAbility.renderFirstPersonArm(modelSet, renderer, poseStackIn, bufferIn, packedLightIn, player, side, stack, suitItem);
            }
        } else {
            // Shiny stacks use the shiny render type, with each getShinyColor channel divided by
            // 255f, so 204 becomes 0.8. Other stacks use the plain render type with a 1f tint on
            // every channel. Both read the texture from getArmorTexture with a null type.
            if (LegendsArmorItem.isShiny(stack)) {
                suitModel.renderArm(modelSet, side, poseStackIn, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), getShinyColor().getRed() / 255f, getShinyColor().getGreen() / 255f, getShinyColor().getBlue() / 255f);
            } else suitModel.renderArm(modelSet, side, poseStackIn, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1f, 1f, 1f);
        }
    }
}
