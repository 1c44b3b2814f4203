/*
 * Adds the BVS Batman suit. It supplies a tag, two description lines and a BatmanBVSModel armor
 * model. For the first-person arm, it takes the cached chest model from LegendsClientProxy and
 * renders it with a shiny, colour-tinted render type when the stack is shiny, or an untinted one
 * otherwise. On equip, once hasArmorOn confirms the full suit, it fills numbered ability slots,
 * with slot 3 depending on whether the player holds the Batman mastery upgrade.
 */
package com.ralnonia.legends.superheroes.armors.suits.batman;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.batman.BatmanBVSModel;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesUpgrades;
import com.ralnonia.legends.utils.MasteryUtil;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Only presentation and ability choices are overridden; scale, shiny colour and armor checks come
 * from Batman.
 */
public class BatmanBVS extends Batman{
    public BatmanBVS(String name) {
        super(name);
    }

    @Override
    public String getAltName() {
        // The short label this variant reports as its alternate name.
        return "BVS";
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        // The list is newly allocated each call; the first entry names the DCEU category, and the
        // second is the same entry the other suits use.
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.dceu"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> _default) {
        // No model is cached here: each call builds a BatmanBVSModel scaled for the requested
        // slot.
        LegendsHumanoidModel<?> model = new BatmanBVSModel<>(entity, getScale(slot));
        return model;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // The chest slot is requested whichever arm is drawn, since the arm geometry lives on the
        // chest model. The cast fails at runtime if a non-LegendsHumanoidModel comes back.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        // The tint comes from getShinyColor channels divided by 255 as floats, so a colour of (0,
        // 64, 255) gives (0.0, about 0.251, 1.0).
        if (LegendsArmorItem.isShiny(stack)) {
            suitModel.renderArm(
                    modelSet, side, poseStack,
                    bufferIn.m_6299_(LegendsRenderTypes.getShiny(
                            ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))),
                    packedLightIn,
                    renderer.m_7200_(), (float)getShinyColor().getRed()/255, (float)getShinyColor().getGreen()/255, (float)getShinyColor().getBlue()/255);
        } else {
            // Non-shiny stacks are drawn through m_110431_ with white 1, 1, 1 in place of a tint.
            suitModel.renderArm(
                    modelSet, side, poseStack,
                    bufferIn.m_6299_(RenderType.m_110431_(
                            ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))),
                    packedLightIn,
                    renderer.m_7200_(), 1, 1, 1);
        }
    }

    @Override
    public void onEquip(Player player, EquipmentSlot slot) {
        // No abilities are granted unless hasArmorOn returns true; the slot that triggered the
        // call plays no part.
        if (hasArmorOn(player)) {
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.UTILITY_BELT.get(), 1);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.STRAIGHT_GRAPPLE.get(), SuperHeroesAbilities.BATARANG_AOE.get(), 2);
            // Comparison is by reference against the registered upgrade, so a player with no
            // upgrade or a different one gets AXE_KICK in slot 3.
            if(MasteryUtil.getPlayerCharacterUpgrade(player).orElse(null) == RegisterSuperheroesUpgrades.BATMAN_UPGRADE.get()) {
                LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.NOCTURNAL_TAKEDOWN.get(), SuperHeroesAbilities.SLIDING_KICK.get(), 3);
            } else {
                LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.AXE_KICK.get(), SuperHeroesAbilities.SLIDING_KICK.get(), 3);
            }
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SCATTER_BOMBS.get(), SuperHeroesAbilities.ATTACH_EXPLOSIVE.get(), 4);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.CAPE_COUNTER.get(), SuperHeroesAbilities.CAPE_CYCLONE.get(), 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.BAT_SWARM.get(), 6);
            LegendsAbilities.addAbility(player, LegendsAbilities.ROLL.get(), 7);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SPAWN_GRAPPLE_GUN.get(), SuperHeroesAbilities.DETECTIVE_MODE.get(), 8);
            // TOGGLE_HELMET and CLOAKED come from the core LegendsAbilities registry and share
            // slot 9.
            LegendsAbilities.addSwappableAbility(player, LegendsAbilities.TOGGLE_HELMET.get(), LegendsAbilities.CLOAKED.get(), 9);
            // Slot 11 carries the BVS-specific social ability; slots 1 through 9 match the other
            // suits here.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.BATMAN_BVS_SOCIAL.get(), 11);
        }
    }
}
