/*
 * Defines the 1966 Batman suit variant. It supplies two tooltip lines, a client-side armor model,
 * a first-person arm render, an ingredient list, and the abilities granted when worn. The arm
 * renderer asks LegendsClientProxy for the chest model, then draws either a tinted shiny pass or a
 * plain pass with the texture from getArmorTexture. onEquip does nothing unless hasArmorOn
 * succeeds. Otherwise it fills ability slots 1 to 9 and 11, and slot 3 depends on the player's
 * character upgrade.
 */
package com.ralnonia.legends.superheroes.armors.suits.batman;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.SuitType;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.batman.Batman66Model;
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

public class Batman1966 extends Batman {

    public Batman1966(String materialName) {
        super(materialName);
    }

    @Override
    public String getAltName() {
        return "1966";
    }

    /**
     * Reports MYTHICAL for this variant. Batman1989 declares no getType, so it keeps whatever
     * Batman returns.
     */
    public SuitType getType(){
        return SuitType.MYTHICAL;
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        // The order is fixed: the variant's own category key comes first, then a key that the 1989
        // suit also uses.
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.earth_66"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public HumanoidModel<?> getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> _default)
    {
        // A new model is built on every call, scaled by getScale for the slot being drawn.
        LegendsHumanoidModel<?> model1 = new Batman66Model<>(entityLiving, getScale(armorSlot));
        return model1;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // The arm belongs to the chest model, so that model is requested. The unchecked cast
        // relies on the proxy returning a LegendsHumanoidModel; any other type throws
        // ClassCastException here.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        // Shiny stacks are tinted by getShinyColor, with each channel scaled from 0 to 255 down to
        // 0 to 1. For example, a red of 204 becomes 204/255F = 0.8.
        if (LegendsArmorItem.isShiny(stack))
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))),  packedLightIn, renderer.m_7200_(), getShinyColor().getRed()/255F, getShinyColor().getGreen()/255F, getShinyColor().getBlue()/255F);
        else
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1 , 1, 1);
    }

    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting){
        // Ingredients are added only when their registry object is present, so a missing item
        // shrinks the list and does not fail. With all six present the list holds 17+8+9+3+1+10 =
        // 48 items. player and isTransmuting do not affect the result.
        ArrayList<ItemStack> list = new ArrayList<>();
        if(LegendsItems.FABRIC_BLUE.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_BLUE.get(), 17));
        if(LegendsItems.STAINED_LEATHER_BLUE.isPresent())
            list.add(new ItemStack(LegendsItems.STAINED_LEATHER_BLUE.get(), 8));

        if(LegendsItems.FABRIC_LIGHT_GRAY.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_LIGHT_GRAY.get(), 9));
        if(LegendsItems.STAINED_LEATHER_YELLOW.isPresent())
            list.add(new ItemStack(LegendsItems.STAINED_LEATHER_YELLOW.get(), 3));
        if(SuperHeroesItems.BAT_BELT.isPresent())
            list.add(new ItemStack(SuperHeroesItems.BAT_BELT.get(), 1));
        if(SuperHeroesItems.WAYNE_TECH.isPresent())
            list.add(new ItemStack(SuperHeroesItems.WAYNE_TECH.get(), 10));
        return list;
    }

    @Override
    public void onEquip(Player entity, EquipmentSlot slot) {
        // Without this guard, equipping a single piece would grant the whole loadout.
        if (!hasArmorOn(entity)) {
            return;
        }
        // The trailing integer is the slot. Each addSwappableAbility call places two abilities in
        // one slot, and slot 10 is never filled here.
        LegendsAbilities.addAbility(entity, SuperHeroesAbilities.UTILITY_BELT.get(), 1);
        LegendsAbilities.addSwappableAbility(entity, SuperHeroesAbilities.STRAIGHT_GRAPPLE.get(), SuperHeroesAbilities.BATARANG_AOE.get(), 2);
        // orElse(null) makes a player with no upgrade compare unequal, so that player gets
        // AXE_KICK in slot 3. The check uses identity (==), not equals.
        if (MasteryUtil.getPlayerCharacterUpgrade(entity).orElse(null) == RegisterSuperheroesUpgrades.BATMAN_UPGRADE.get()) {
            LegendsAbilities.addSwappableAbility(entity, SuperHeroesAbilities.NOCTURNAL_TAKEDOWN.get(), SuperHeroesAbilities.SLIDING_KICK.get(), 3);
        } else {
            LegendsAbilities.addSwappableAbility(entity, SuperHeroesAbilities.AXE_KICK.get(), SuperHeroesAbilities.SLIDING_KICK.get(), 3);
        }
        LegendsAbilities.addSwappableAbility(entity, SuperHeroesAbilities.SCATTER_BOMBS.get(), SuperHeroesAbilities.ATTACH_EXPLOSIVE.get(), 4);
        LegendsAbilities.addSwappableAbility(entity, SuperHeroesAbilities.CAPE_COUNTER.get(), SuperHeroesAbilities.CAPE_CYCLONE.get(), 5);
        LegendsAbilities.addAbility(entity, SuperHeroesAbilities.BAT_SWARM.get(), 6);
        LegendsAbilities.addAbility(entity, LegendsAbilities.ROLL.get(), 7);
        LegendsAbilities.addSwappableAbility(entity, SuperHeroesAbilities.SPAWN_GRAPPLE_GUN.get(), SuperHeroesAbilities.DETECTIVE_MODE.get(), 8);
        LegendsAbilities.addSwappableAbility(entity, LegendsAbilities.TOGGLE_HELMET.get(), LegendsAbilities.CLOAKED.get(), 9);
        // Slot 11 holds the variant-specific social ability; the 1989 suit puts BATMAN_89_SOCIAL
        // here instead.
        LegendsAbilities.addAbility(entity, SuperHeroesAbilities.BATMAN_66_SOCIAL.get(), 11);
    }
}
