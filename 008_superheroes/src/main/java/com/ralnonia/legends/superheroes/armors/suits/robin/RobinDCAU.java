/*
 * Defines the DCAU Robin suit variant: its tooltip lines, worn model, first-person arm drawing,
 * crafting ingredient list and equip-time ability slots. Rendering fetches the chest-slot model
 * through LegendsClientProxy and picks either a tinted shiny pass or a plain pass, depending on
 * the stack. The recipe is built fresh on each call, using only the registry entries that are
 * present.
 */
package com.ralnonia.legends.superheroes.armors.suits.robin;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.robin.RobinDCAUModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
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
 * Overrides only presentation, recipe and ability assignment; all other suit behaviour comes from
 * Robin.
 */
public class RobinDCAU extends Robin {
    public RobinDCAU(String name) {
        super(name);
    }
    @Override
    public String getAltName() {
        return "DCAU";
    }

    /**
     * Returns a new two-entry list on each call: the DCAU category key first, then the key shared
     * with the other Robin variants.
     */
    @Override
    public List<Component> getDescription(ItemStack stack) {
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.dcau"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    /**
     * Builds a new RobinDCAUModel on each call, scaled by getScale for the slot; the default model
     * argument is not used.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> _default) {
        LegendsHumanoidModel<?> model = new RobinDCAUModel<>(entityLiving, getScale(armorSlot));
        return model;
    }

    /**
     * Draws only the requested arm with the chest-slot model. For a shiny stack, the shiny render
     * type is tinted by getShinyColor, each channel divided by 255, so a channel of 51 becomes
     * 0.2. Otherwise the plain render type is used with a white (1, 1, 1) tint.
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
     * Ignores player and isCrafting and lists ingredients in a fixed order. Each ingredient is
     * added only if its registry object is present, so a missing entry shortens the list and never
     * leaves a gap. With all six present, the counts are 10 + 10 + 2 + 8 + 6 + 1 = 37 items across
     * six stacks.
     */
    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isCrafting) {
        ArrayList<ItemStack> list = new ArrayList<ItemStack>();
        if (LegendsItems.FABRIC_BLACK.isPresent()) {list.add(new ItemStack(LegendsItems.FABRIC_BLACK.get(), 10));}
        if (LegendsItems.FABRIC_GREEN.isPresent()) {list.add(new ItemStack(LegendsItems.FABRIC_GREEN.get(), 10));}
        if (LegendsItems.ELECTRONICS.isPresent()) {list.add(new ItemStack(LegendsItems.ELECTRONICS.get(), 2));}
        if (LegendsItems.FABRIC_RED.isPresent()) {list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 8));}
        if (LegendsItems.FABRIC_YELLOW.isPresent()) {list.add(new ItemStack(LegendsItems.FABRIC_YELLOW.get(), 6));}
        if (SuperHeroesItems.BAT_BELT.isPresent()) {list.add(new ItemStack(SuperHeroesItems.BAT_BELT.get(), 1));}
        return list;
    }

    /**
     * Grants abilities only while hasArmorOn(player) is true; otherwise the call does nothing.
     * Slots 1 to 9 get the same bindings as the other Robin suits here, including the swappable
     * pairs on 3 and 8. Slot 11 gets the BTAS social ability for this variant.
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
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.ROBIN_BTAS_SOCIAL.get(), 11);
        }    }
}
