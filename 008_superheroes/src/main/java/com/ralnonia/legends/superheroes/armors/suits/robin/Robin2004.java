/*
 * Defines a Robin suit variant that gives its own tooltip lines, builds its worn model, draws the
 * first-person arm, changes the wearer's size and eye height, and fills ability slots when
 * equipped. The three size getters read the client SKIN_TYPE config on each call, so a config
 * change takes effect on the next query. The arm is drawn with the chest-slot model fetched
 * through LegendsClientProxy, not with the model built here directly.
 */
package com.ralnonia.legends.superheroes.armors.suits.robin;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.robin.Robin2004Model;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.interfaces.ICustomSize;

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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Besides the Robin behaviour, implements ICustomSize through the width, height and eye-height
 * getters below.
 */
public class Robin2004 extends Robin implements ICustomSize {
    public Robin2004(String name) {
        super(name);
    }

    @Override
    public String getAltName() {
        return "Matsudaverse";
    }

    /**
     * Builds a new list on each call with two keys in order: this variant's category key, then a
     * key that the other Robin variants here also use.
     */
    @Override
    public List<Component> getDescription(ItemStack stack) {
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.2004"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    /**
     * Creates a new Robin2004Model on each call, sized by getScale for the requested slot; the
     * default model passed in is ignored.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> _default) {
        LegendsHumanoidModel<?> model = new Robin2004Model<>(entityLiving, getScale(armorSlot));
        return model;
    }

    /**
     * Draws only the given arm. A shiny stack uses the shiny render type, tinted by getShinyColor
     * with each 0–255 channel divided by 255, so 255 becomes 1.0 and 128 about 0.502. Any other
     * stack uses the plain render type with white (1, 1, 1), which leaves the texture untinted.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelBakery, PlayerRenderer renderer, PoseStack matrixStack, MultiBufferSource buffer, int combinedLight, AbstractClientPlayer player, HumanoidArm arm, ItemStack stack, LegendsArmorItem armorItem) {
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        if (LegendsArmorItem.isShiny(stack)) {
            suitModel.renderArm(modelBakery, arm, matrixStack, buffer.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(armorItem.getArmorTexture(stack, player, armorItem.m_40402_(), null)))), combinedLight, renderer.m_7200_(), getShinyColor().getRed() / 255f, getShinyColor().getGreen() / 255f, getShinyColor().getBlue() / 255f);
        } else {
            suitModel.renderArm(modelBakery, arm, matrixStack, buffer.m_6299_(RenderType.m_110431_(ResourceLocation.parse(armorItem.getArmorTexture(stack, player, armorItem.m_40402_(), null)))), combinedLight, renderer.m_7200_(), 1, 1, 1);
        }
    }

    /**
     * Returns 1 when SKIN_TYPE equals the name of SuitSkinType.PLAYER, else 0.8; getNewHeight
     * follows the same rule.
     */
    public float getNewWidth(Player player) {
        return LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name()) ? 1f : 0.8f;
    }

    public float getNewHeight(Player player) {
        return LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name()) ? 1f : 0.8f;
    }

    /**
     * Adds a base of 1.7 for a PLAYER skin or 1.45 otherwise to an offset of -0.45 when
     * player.m_6047_() is true, else -0.1. A non-PLAYER skin therefore gives 1.35 or 1.0, and a
     * PLAYER skin gives 1.6 or 1.25.
     */
    public float getNewEyeHeight(Player player) {
        return (LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name()) ? 1.7f: 1.45f) + (player.m_6047_() ? -0.45f : -0.1f);
    }

    /**
     * Adds nothing unless hasArmorOn(player) holds. Each call binds an ability to a numbered slot,
     * and the swappable calls put two abilities on slots 3 and 8. Slot 11 holds this variant's own
     * social ability.
     */
    @Override
    public void onEquip(Player player, EquipmentSlot armorSlot) {
        if (hasArmorOn(player)) {
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.UTILITY_BELT_ROBIN.get(), 1);
            LegendsAbilities.addAbility(player, LegendsAbilities.FLYING_SPIN_KICK.get(), 2);
            LegendsAbilities.addSwappableAbility(player, LegendsAbilities.SWEEP_KICK.get(), SuperHeroesAbilities.CLEAN_SWEEP.get(), 3);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.ATTACH_EXPLOSIVE.get(), 4);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.FLYING_GRAYSON.get(), 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.ROBINS_RECKONING.get(), 6);
            LegendsAbilities.addAbility(player, LegendsAbilities.ROLL.get(), 7);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SUMMON_BO_STAFF.get(), SuperHeroesAbilities.DETECTIVE_MODE.get(), 8);
            LegendsAbilities.addAbility(player, LegendsAbilities.TOGGLE_HELMET.get(), 9);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.ROBIN_2004_SOCIAL.get(), 11);
        }    }
}
