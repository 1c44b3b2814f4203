/*
 * Defines the Batman vs Superman variant of the Superman suit: its label, tooltip, worn model,
 * first-person arm, recipe, and the abilities it grants on equip. Rendering follows the CLARK_KENT
 * rule: when that ability is active and is an ArmorModelChangeAbility, it replaces both the suit's
 * model and its arm drawing. onEquip is the only member here that changes player state. What it
 * grants depends on hasArmorOn, on whether the player already holds SOLAR_DRAINAGE, and on the
 * player's mastery upgrade.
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
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanBVSModel;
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

public class SupermanBVS extends Superman {

    public SupermanBVS(String name) {
        super(name);
    }

    @Override
    public String getAltName() {
        return "Batman vs Superman";
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {

        List<Component> list = Lists.newArrayList();
        // Unlike the other variants this tooltip uses the dceu category key, followed by the
        // shared psa key. The stack is not read.
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.dceu"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public HumanoidModel<?> getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot slot, HumanoidModel<?> _default) {

        // A fresh SupermanBVSModel is created at the slot's scale for each call and kept unless
        // CLARK_KENT supplies another model.
        HumanoidModel<?> model = new SupermanBVSModel<>(entityLiving, this.getScale(slot));

        if (EntityHelper.checkAbilityActive(entityLiving, SuperHeroesAbilities.CLARK_KENT.get())){
            LegendsAbility ability = EntityHelper.getAbility(entityLiving, SuperHeroesAbilities.CLARK_KENT.get());
            // An active CLARK_KENT that is not an ArmorModelChangeAbility leaves the suit model in
            // place.
            if (ability instanceof ArmorModelChangeAbility modelChangeAbility)
                model = modelChangeAbility.getNewModel(entityLiving, this.getScale(slot));
        }

        return model;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {

        // The cast requires the chest model returned here to be a LegendsHumanoidModel. The model
        // is fetched before the branch, even though the CLARK_KENT branch never uses it.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);

        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.CLARK_KENT.get())) {
            LegendsAbility ability = EntityHelper.getAbility(player, SuperHeroesAbilities.CLARK_KENT.get());
            // With CLARK_KENT active, the arm is drawn only by the ability. If the ability is of
            // another type, no arm is drawn at all.
            if (ability instanceof ArmorModelChangeAbility modelChangeAbility)
                modelChangeAbility.renderFirstPersonArm(modelSet, renderer, poseStack, bufferIn, packedLightIn, player, side, stack, suitItem);
        } else if (LegendsArmorItem.isShiny(stack)){
            // Shiny stacks are tinted by getShinyColor divided by 255, so a channel of 128 becomes
            // about 0.502. The non-shiny branch below draws the same texture with the plain render
            // type and a neutral 1, 1, 1 tint.
            suitModel.renderArm(modelSet, side,poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), getShinyColor().getRed()/255f, getShinyColor().getGreen()/255f, getShinyColor().getBlue()/255f);
        } else
            suitModel.renderArm(modelSet, side,poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1f,1f,1f);

    }
    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        ArrayList<ItemStack> list = new ArrayList<>();
        // The order of the add calls fixes the list order: blue fabric, vanilla stack, catalyst,
        // red fabric, red leather, yellow fabric, red diamond.
        if (LegendsItems.FABRIC_BLUE.isPresent())list.add(new ItemStack(LegendsItems.FABRIC_BLUE.get(), 15));
        // This vanilla stack of 3 is the only unconditional entry. With all optional items
        // registered, the recipe has seven entries.
        list.add(new ItemStack(Items.f_42417_, 3));
        if (isTransmuting){
            // The catalyst depends on the mode: ETHEREAN when transmuting, KRYPTONIAN_ETHEREAN
            // otherwise. A missing registry entry silently drops it.
            if (LegendsItems.ETHEREAN.isPresent())list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
        }
        else {
            if (SuperHeroesItems.KRYPTONIAN_ETHEREAN.isPresent())
                list.add(new ItemStack(SuperHeroesItems.KRYPTONIAN_ETHEREAN.get(), 1));
        }
        if (LegendsItems.FABRIC_RED.isPresent())list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 7));
        if (LegendsItems.STAINED_LEATHER_RED.isPresent())list.add(new ItemStack(LegendsItems.STAINED_LEATHER_RED.get(), 4));
        if (LegendsItems.FABRIC_YELLOW.isPresent())list.add(new ItemStack(LegendsItems.FABRIC_YELLOW.get(), 1));
        if (LegendsItems.RED_DIAMOND.isPresent())list.add(new ItemStack(LegendsItems.RED_DIAMOND.get(), 8));
        return list;
    }

    @Override
    public void onEquip(Player player, EquipmentSlot typeIn) {
        // If hasArmorOn is false, nothing is granted, not even the social ability below.
        if (hasArmorOn(player)){
            // A player who already has SOLAR_DRAINAGE skips this entire block and receives only
            // the social ability.
            if (!EntityHelper.hasAbility(player, SuperHeroesAbilities.SOLAR_DRAINAGE.get())) {
                // Each grant in this block passes a distinct trailing integer, rising from 1 to 9
                // in call order.
                LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.HEAT_VISION_SOLAR.get(), SuperHeroesAbilities.HEAT_TWIRL.get(), 1);
                // The Optional is collapsed to null and compared by identity with the registered
                // SUPERMAN_UPGRADE. A player with no upgrade gets null, fails the check, and
                // receives KRYP_MULTI_STRIKE instead of KRYPTONIAN_CHARGE.
                if (MasteryUtil.getPlayerCharacterUpgrade(player).orElse(null) == RegisterSuperheroesUpgrades.SUPERMAN_UPGRADE.get())
                    LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.LOCOMOTIVE_CHARGE.get(), SuperHeroesAbilities.KRYPTONIAN_CHARGE.get(), 2);
                else
                    LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.LOCOMOTIVE_CHARGE.get(), SuperHeroesAbilities.KRYP_MULTI_STRIKE.get(), 2);
                LegendsAbilities.addSwappableAbility(player, LegendsAbilities.GUST_BREATH.get(), LegendsAbilities.FREEZE_BREATH.get(), 3);
                LegendsAbilities.addSwappableAbility(player, LegendsAbilities.THUNDERCLAP.get(), SuperHeroesAbilities.METEOR_DROP.get(), 4);
                // The perception ability is chosen at call time by
                // getAppropriateHeightenedPerception. It takes an extra argument of 3 before the
                // trailing 5.
                LegendsAbilities.addAbility(player, LegendsAbilities.getAppropriateHeightenedPerception(), 3, 5);
                LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.HEAT_ARRAY.get(), SuperHeroesAbilities.SUPER_FLARE.get(), 6);
                LegendsAbilities.addAbility(player, LegendsAbilities.BLOCK.get(), 7);
                LegendsAbilities.addAbility(player, SuperHeroesAbilities.KRYPTONIAN_SENSES.get(), 8);
                // This grants the same CLARK_KENT ability that getArmorModel and
                // renderFirstPersonArm check, so equipping this suit makes the alternate model
                // reachable.
                LegendsAbilities.addAbility(player, SuperHeroesAbilities.CLARK_KENT.get(), 9);
            }
            // This grant sits outside the SOLAR_DRAINAGE check, so every wearer passing hasArmorOn
            // receives it. Its trailing integer 11 skips 10.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SUPERMAN_DCEU_SOCIAL.get(), 11);
        }
    }
}
