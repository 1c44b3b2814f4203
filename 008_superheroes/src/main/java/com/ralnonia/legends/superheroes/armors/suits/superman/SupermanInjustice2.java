/*
 * An "Injustice 2" Superman suit variant that provides tooltip lines, the model drawn for it, its
 * first-person arm and its crafting ingredients. On equip it also hands the player a set of
 * abilities. Rendering follows a single rule: when the CLARK_KENT ability is active and is an
 * ArmorModelChangeAbility, it supplies the model or draws the arm; otherwise the suit's own
 * SupermanInjustice2Model is used. onEquip grants CLARK_KENT among its abilities, which is what
 * lets the rendering methods switch models later. getRecipe leaves out absent optional items and
 * chooses the etherean by the transmuting flag.
 */
package com.ralnonia.legends.superheroes.armors.suits.superman;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.ArmorModelChangeAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanInjustice2Model;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesUpgrades;
import com.ralnonia.legends.utils.EntityHelper;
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
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Everything not overridden here, including hasArmorOn, getScale and getShinyColor, comes from
 * Superman.
 */
public class SupermanInjustice2 extends Superman {
    public SupermanInjustice2(String name) {
        super(name);
    }

    @Override
    public String getAltName() {
        return "Injustice 2";
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        // A new list is built on each call; the order is the category key first, then the psa key.
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.injustice"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }


    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack itemStack, EquipmentSlot slot, HumanoidModel<?> _default) {
        // A new suit model is built on each call and is replaced only when CLARK_KENT is active
        // and is an ArmorModelChangeAbility.
        LegendsHumanoidModel<?> model = new SupermanInjustice2Model<>(entity, getScale(slot));

        if (EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.CLARK_KENT.get())) {
            if (EntityHelper.getAbility(entity, SuperHeroesAbilities.CLARK_KENT.get()) instanceof ArmorModelChangeAbility modelChangeAbility) {
                model = modelChangeAbility.getNewModel(entity, getScale(slot));
            }
        }

        return model;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // The cast assumes the proxy returns a LegendsHumanoidModel for this suit's chest slot;
        // the lookup runs before the ability check either way.
        final LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        // With CLARK_KENT active the suit arm is not drawn, and if that ability is not an
        // ArmorModelChangeAbility, no arm is drawn at all.
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.CLARK_KENT.get())) {
            LegendsAbility ability = EntityHelper.getAbility(player, SuperHeroesAbilities.CLARK_KENT.get());
            if (ability instanceof ArmorModelChangeAbility modelChangeAbility) {
                modelChangeAbility.renderFirstPersonArm(modelSet, renderer, poseStack, bufferIn, packedLightIn, player, side, stack, suitItem);
            }
        } else {
            // The shiny tint turns the 0–255 channels of getShinyColor into the 0–1 range; a green
            // of 255, for example, becomes 1.0.
            if (LegendsArmorItem.isShiny(stack)) {
                suitModel.renderArm(modelSet, side, poseStack,
                        bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(),
                        getShinyColor().getRed() / 255f,
                        getShinyColor().getGreen() / 255f,
                        getShinyColor().getBlue() / 255f);
            } else {
                // The plain render type with a 1, 1, 1 tint draws the texture unchanged.
                suitModel.renderArm(modelSet, side, poseStack,
                        bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))),
                        packedLightIn, renderer.m_7200_(), 1, 1, 1);
            }
        }
    }

    @Override
    public void onEquip(Player player, EquipmentSlot equipmentSlot) {
        // Nothing is granted unless hasArmorOn(player) holds, so a call that does not complete the
        // suit returns without adding anything.
        if (!hasArmorOn(player)) return;

        // A player who already has SOLAR_DRAINAGE skips this whole block and gets only
        // SUPERMAN_SOCIAL below.
        if (!EntityHelper.hasAbility(player, SuperHeroesAbilities.SOLAR_DRAINAGE.get())) {
            // Each addSwappableAbility call pairs two abilities under one trailing value; those
            // values run from 1 through 9 in call order, and none of these calls uses 10.
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.HEAT_VISION_SOLAR.get(), SuperHeroesAbilities.HEAT_TWIRL.get(), 1);
            // The second ability under 2 depends on mastery. SUPERMAN_UPGRADE gives
            // KRYPTONIAN_CHARGE, while any other upgrade, or none at all through orElse(null),
            // gives KRYP_MULTI_STRIKE. The check uses == on the instance returned by get().
            if (MasteryUtil.getPlayerCharacterUpgrade(player).orElse(null) == RegisterSuperheroesUpgrades.SUPERMAN_UPGRADE.get()) {
                LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.LOCOMOTIVE_CHARGE.get(), SuperHeroesAbilities.KRYPTONIAN_CHARGE.get(), 2);
            } else {
                LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.LOCOMOTIVE_CHARGE.get(), SuperHeroesAbilities.KRYP_MULTI_STRIKE.get(), 2);
            }
            LegendsAbilities.addSwappableAbility(player, LegendsAbilities.GUST_BREATH.get(), LegendsAbilities.FREEZE_BREATH.get(), 3);
            LegendsAbilities.addSwappableAbility(player, LegendsAbilities.THUNDERCLAP.get(), SuperHeroesAbilities.METEOR_DROP.get(), 4);
            // The heightened-perception ability is chosen by getAppropriateHeightenedPerception at
            // call time; this is the only call here with an extra value, 3, before its trailing 5.
            LegendsAbilities.addAbility(player, LegendsAbilities.getAppropriateHeightenedPerception(), 3, 5);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.HEAT_ARRAY.get(), SuperHeroesAbilities.SUPER_FLARE.get(), 6);
            LegendsAbilities.addAbility(player, LegendsAbilities.BLOCK.get(), 7);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.KRYPTONIAN_SENSES.get(), 8);
            // Granting CLARK_KENT here is what lets getArmorModel and renderFirstPersonArm switch
            // models once that ability is active.
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.CLARK_KENT.get(), LegendsAbilities.TOGGLE_HELMET.get(), 9);
        }
        // This sits outside the SOLAR_DRAINAGE check, so each call that passes the armor check
        // adds it.
        LegendsAbilities.addAbility(player, SuperHeroesAbilities.SUPERMAN_SOCIAL.get(), 11);
    }

    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        // Same order and optional-item skipping as the sibling suits, but with six vanilla
        // Items.f_42417_, six red fabric and four yellow fabric, giving one to seven stacks.
        ArrayList<ItemStack> list = new ArrayList<>();
        if (LegendsItems.FABRIC_BLUE.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_BLUE.get(), 14));
        list.add(new ItemStack(Items.f_42417_, 6));
        // The transmuting flag selects ETHEREAN or KRYPTONIAN_ETHEREAN; if the chosen item is
        // absent, no etherean is added.
        if (isTransmuting) {
            if (LegendsItems.ETHEREAN.isPresent())
                list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
        } else {
            if (SuperHeroesItems.KRYPTONIAN_ETHEREAN.isPresent())
                list.add(new ItemStack(SuperHeroesItems.KRYPTONIAN_ETHEREAN.get(), 1));
        }
        if (LegendsItems.FABRIC_RED.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 6));
        if (LegendsItems.STAINED_LEATHER_RED.isPresent())
            list.add(new ItemStack(LegendsItems.STAINED_LEATHER_RED.get(), 7));
        if (LegendsItems.FABRIC_YELLOW.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_YELLOW.get(), 4));
        if (LegendsItems.RED_DIAMOND.isPresent())
            list.add(new ItemStack(LegendsItems.RED_DIAMOND.get(), 8));
        return list;
    }
}
