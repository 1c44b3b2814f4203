/*
 * Adds the Dark Knight Batman suit. It returns a tag, two description lines and a
 * BatmanDarkKnightModel armor model, and renders the first-person arm from the chest model with
 * either a shiny tint or plain colour. Unlike the other suits in this document, it also overrides
 * getRecipe to list the items that make it, skipping any item whose registry entry is absent.
 * onEquip grants a fixed slot layout only when hasArmorOn succeeds, with slot 3 chosen by the
 * player's mastery upgrade.
 */
package com.ralnonia.legends.superheroes.armors.suits.batman;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.batman.BatmanDarkKnightModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesUpgrades;
import com.ralnonia.legends.utils.MasteryUtil;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.util.ArrayList;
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
 * Rendering, equip logic and the recipe live here; scale, shiny colour and armor checks are
 * inherited from Batman.
 */
public class BatmanDarkKnight extends Batman{
    public BatmanDarkKnight(String name) {
        super(name);
    }

    @Override
    public String getAltName() {
        // A two-word label with a space, returned unchanged on every call.
        return "Dark Knight";
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        // A new list per call, holding the Nolanverse category entry followed by the entry shared
        // with the other suits.
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.nolanverse"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> _default) {
        // Each call constructs a new BatmanDarkKnightModel scaled by getScale(slot), ignoring the
        // stack and the default model.
        LegendsHumanoidModel<?> model = new BatmanDarkKnightModel<>(entity, getScale(slot));
        return model;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // The cast to LegendsHumanoidModel is unchecked, so a chest-slot model of any other type
        // from LegendsClientProxy throws ClassCastException.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        // Shiny stacks are tinted with getShinyColor scaled from 0–255 to 0.0–1.0; a green of 255
        // becomes 1.0, and 51 becomes 0.2.
        if (LegendsArmorItem.isShiny(stack)) {
            suitModel.renderArm(
                    modelSet, side, poseStack,
                    bufferIn.m_6299_(LegendsRenderTypes.getShiny(
                            ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))),
                    packedLightIn,
                    renderer.m_7200_(), (float)getShinyColor().getRed()/255, (float)getShinyColor().getGreen()/255, (float)getShinyColor().getBlue()/255);
        } else {
            // Same texture as the shiny branch, drawn through m_110431_ with a neutral 1, 1, 1
            // tint.
            suitModel.renderArm(
                    modelSet, side, poseStack,
                    bufferIn.m_6299_(RenderType.m_110431_(
                            ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))),
                    packedLightIn,
                    renderer.m_7200_(), 1, 1, 1);
        }
    }

    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        // Neither player nor isTransmuting affects the result; every call returns a new list.
        ArrayList<ItemStack> list = new ArrayList<>();
        // Each entry is added only if its registry object is present, so an absent item is left
        // out rather than failing. The list can therefore hold anywhere from zero to six stacks.
        if(LegendsItems.FABRIC_BLACK.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_BLACK.get(), 6));
        if(LegendsItems.STAINED_LEATHER_BLACK.isPresent()) list.add(new ItemStack(LegendsItems.STAINED_LEATHER_BLACK.get(), 28));
        if(LegendsItems.BLACK_STEEL_INGOT.isPresent()) list.add(new ItemStack(LegendsItems.BLACK_STEEL_INGOT.get(), 6));
        if(LegendsItems.STAINED_LEATHER_YELLOW.isPresent()) list.add(new ItemStack(LegendsItems.STAINED_LEATHER_YELLOW.get(), 3));
        if(SuperHeroesItems.BAT_BELT.isPresent()) list.add(new ItemStack(SuperHeroesItems.BAT_BELT.get(), 1));
        // With all six present, the recipe totals 6 + 28 + 6 + 3 + 1 + 10 = 54 items across six
        // stacks.
        if(SuperHeroesItems.WAYNE_TECH.isPresent()) list.add(new ItemStack(SuperHeroesItems.WAYNE_TECH.get(), 10));
        return list;
    }

    @Override
    public void onEquip(Player player, EquipmentSlot slot) {
        // The equipping slot is ignored; nothing is granted unless hasArmorOn(player) returns
        // true.
        if (hasArmorOn(player)) {
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.UTILITY_BELT.get(), 1);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.STRAIGHT_GRAPPLE.get(), SuperHeroesAbilities.BATARANG_AOE.get(), 2);
            // When the Optional is empty it becomes null, and the reference comparison then picks
            // AXE_KICK. Only the registered BATMAN_UPGRADE unlocks NOCTURNAL_TAKEDOWN, paired with
            // SLIDING_KICK in slot 3.
            if(MasteryUtil.getPlayerCharacterUpgrade(player).orElse(null) == RegisterSuperheroesUpgrades.BATMAN_UPGRADE.get()) {
                LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.NOCTURNAL_TAKEDOWN.get(), SuperHeroesAbilities.SLIDING_KICK.get(), 3);
            } else {
                LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.AXE_KICK.get(), SuperHeroesAbilities.SLIDING_KICK.get(), 3);
            }
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SCATTER_BOMBS.get(), SuperHeroesAbilities.ATTACH_EXPLOSIVE.get(), 4);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.CAPE_COUNTER.get(), SuperHeroesAbilities.CAPE_CYCLONE.get(), 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.BAT_SWARM.get(), 6);
            // ROLL comes from the core LegendsAbilities registry, while the neighbouring grants
            // come from SuperHeroesAbilities.
            LegendsAbilities.addAbility(player, LegendsAbilities.ROLL.get(), 7);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SPAWN_GRAPPLE_GUN.get(), SuperHeroesAbilities.DETECTIVE_MODE.get(), 8);
            LegendsAbilities.addSwappableAbility(player, LegendsAbilities.TOGGLE_HELMET.get(), LegendsAbilities.CLOAKED.get(), 9);
            // Slot 10 is left unset, and slot 11 holds the Dark Knight social ability, which is
            // the only grant that differs from the other suits in this document.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.BATMAN_DK_SOCIAL.get(), 11);
        }
    }
}
