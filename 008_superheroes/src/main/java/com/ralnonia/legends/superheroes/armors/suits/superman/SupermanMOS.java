/*
 * Defines the Man of Steel Superman variant, whose tooltip, armor model and first-person arm
 * rendering follow the same CLARK_KENT-aware pattern as the MAWS suit. onEquip assigns abilities
 * under numbered arguments, mostly as swappable pairs, and picks the second pair's partner from
 * the player's character upgrade. This class does not override onUpdate, and its recipe differs
 * from the MAWS suit only in the red leather and yellow fabric counts.
 */
package com.ralnonia.legends.superheroes.armors.suits.superman;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.ArmorModelChangeAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanMOSModel;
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

public class SupermanMOS extends Superman {
    public SupermanMOS(String name){
        super(name);
    }

    @Override
    public String getAltName() {
        return "Man of Steel";
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        List<Component> list = Lists.newArrayList();
        // Only this category key differs from the MAWS tooltip; the second key is shared.
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.dceu"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> model) {
        // The suit model is kept unless CLARK_KENT is active and is an ArmorModelChangeAbility, in
        // which case the ability's model, built with the same slot scale, is returned.
        LegendsHumanoidModel<?> specificModel = new SupermanMOSModel<>(entityLiving, getScale(armorSlot));
        if(EntityHelper.checkAbilityActive(entityLiving, SuperHeroesAbilities.CLARK_KENT.get())){
            LegendsAbility ability = EntityHelper.getAbility(entityLiving, SuperHeroesAbilities.CLARK_KENT.get());
            if(ability instanceof ArmorModelChangeAbility){
                specificModel = ((ArmorModelChangeAbility) ability).getNewModel(entityLiving, getScale(armorSlot));
            }
        }

        return specificModel;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer player, PoseStack poseStackIn, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer clientPlayer, HumanoidArm arm, ItemStack itemStackIn, LegendsArmorItem item) {
        // The arm is drawn from the chest-slot armor model obtained through LegendsClientProxy.
        LegendsHumanoidModel<AbstractClientPlayer> armorModel = (LegendsHumanoidModel<AbstractClientPlayer>)
                LegendsClientProxy.getArmorModel(clientPlayer, this, EquipmentSlot.CHEST, player.m_7200_(), true);

        // An active CLARK_KENT takes over the arm entirely; if it is not an
        // ArmorModelChangeAbility, no arm is drawn, since the other branches are skipped.
        if(EntityHelper.checkAbilityActive(clientPlayer, SuperHeroesAbilities.CLARK_KENT.get())){
            LegendsAbility ability = EntityHelper.getAbility(clientPlayer, SuperHeroesAbilities.CLARK_KENT.get());
            if(ability instanceof ArmorModelChangeAbility){
                ((ArmorModelChangeAbility) ability).renderFirstPersonArm(modelSet, player,
                        poseStackIn, bufferIn, packedLightIn, clientPlayer, arm, itemStackIn, item);
            }
        }
        else if(LegendsArmorItem.isShiny(itemStackIn)){
            // The shiny tint divides each color channel by 255, e.g. 64 gives about 0.251f.
            armorModel.renderArm(modelSet, arm, poseStackIn, bufferIn.m_6299_(
                    LegendsRenderTypes.getShiny(ResourceLocation.parse(
                            item.getArmorTexture(itemStackIn, clientPlayer, item.m_40402_(),
                                    null)))), packedLightIn, player.m_7200_(),
                    getShinyColor().getRed()/255.0f, getShinyColor().getGreen()/255.0f, getShinyColor().getBlue()/255.0f);
        }else {
            // A white tint of 1.0 per channel keeps the plain texture's colors.
            armorModel.renderArm(modelSet, arm, poseStackIn, bufferIn.m_6299_(
                    RenderType.m_110431_(ResourceLocation.parse(
                            item.getArmorTexture(itemStackIn, clientPlayer, item.m_40402_(),
                                    null)))), packedLightIn, player.m_7200_(),
                    1.0f, 1.0f, 1.0f);
        }
    }

    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean hasMastery) {
        // Items are added in a fixed order, with absent registry entries skipped and the vanilla
        // item always included; all entries present gives 7 stacks.
        ArrayList<ItemStack> items = new ArrayList<>();
        if(LegendsItems.FABRIC_BLUE.isPresent())
            items.add(new ItemStack(LegendsItems.FABRIC_BLUE.get(), 15));
        items.add(new ItemStack(Items.f_42417_, 1));
        // With mastery and no ETHEREAN entry, no etherean is added at all, since the Kryptonian
        // one is only the non-mastery branch.
        if(hasMastery){
            if(LegendsItems.ETHEREAN.isPresent())
                items.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
        }else if(SuperHeroesItems.KRYPTONIAN_ETHEREAN.isPresent())
            items.add(new ItemStack(SuperHeroesItems.KRYPTONIAN_ETHEREAN.get(), 1));
        if(LegendsItems.FABRIC_RED.isPresent())
            items.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 7));
        // Here 4 red leather and 2 yellow fabric are used, against 7 and 1 in the MAWS recipe.
        if(LegendsItems.STAINED_LEATHER_RED.isPresent())
            items.add(new ItemStack(LegendsItems.STAINED_LEATHER_RED.get(), 4));
        if(LegendsItems.FABRIC_YELLOW.isPresent())
            items.add(new ItemStack(LegendsItems.FABRIC_YELLOW.get(), 2));
        if(LegendsItems.RED_DIAMOND.isPresent())
            items.add(new ItemStack(LegendsItems.RED_DIAMOND.get(), 8));

        return items;
    }

    @Override
    public void onEquip(Player player, EquipmentSlot slot) {
        // Abilities are only assigned when hasArmorOn holds at equip time.
        if(hasArmorOn(player)){
            // A wearer with SOLAR_DRAINAGE gets none of the combat or sense abilities; only the
            // social ability further down is still added.
            if(!EntityHelper.hasAbility(player, SuperHeroesAbilities.SOLAR_DRAINAGE.get())){
                LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.HEAT_VISION_SOLAR.get(),
                        SuperHeroesAbilities.HEAT_TWIRL.get(), 1);
                // A player with no character upgrade compares null against the registered upgrade
                // and falls to the else branch, so only SUPERMAN_UPGRADE pairs LOCOMOTIVE_CHARGE
                // with KRYPTONIAN_CHARGE instead of KRYP_MULTI_STRIKE.
                if(MasteryUtil.getPlayerCharacterUpgrade(player).orElse(null)
                        == RegisterSuperheroesUpgrades.SUPERMAN_UPGRADE.get()){
                    LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.LOCOMOTIVE_CHARGE.get(),
                            SuperHeroesAbilities.KRYPTONIAN_CHARGE.get(), 2);
                }
                else{
                    LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.LOCOMOTIVE_CHARGE.get(),
                            SuperHeroesAbilities.KRYP_MULTI_STRIKE.get(), 2);
                }
                LegendsAbilities.addSwappableAbility(player, LegendsAbilities.GUST_BREATH.get(),
                        LegendsAbilities.FREEZE_BREATH.get(), 3);
                // THUNDERCLAP and METEOR_DROP are two of the moves that make the MAWS suit emit
                // lightning particles while active.
                LegendsAbilities.addSwappableAbility(player, LegendsAbilities.THUNDERCLAP.get(),
                        SuperHeroesAbilities.METEOR_DROP.get(), 4);
                // Unlike the other calls, this one passes two numbers, 3 and 5, and takes
                // whichever heightened-perception ability getAppropriateHeightenedPerception
                // returns.
                LegendsAbilities.addAbility(player, LegendsAbilities.getAppropriateHeightenedPerception(),
                        3, 5);
                LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.HEAT_ARRAY.get(),
                        SuperHeroesAbilities.SUPER_FLARE.get(), 6);
                LegendsAbilities.addAbility(player, LegendsAbilities.BLOCK.get(), 7);
                LegendsAbilities.addAbility(player, SuperHeroesAbilities.KRYPTONIAN_SENSES.get(), 8);

                // CLARK_KENT is the ability that getArmorModel and renderFirstPersonArm check to
                // switch to the disguise look.
                LegendsAbilities.addAbility(player, SuperHeroesAbilities.CLARK_KENT.get(), 9);
            }
            // The trailing number jumps from 9 to 11 here, and this ability is added even under
            // SOLAR_DRAINAGE.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SUPERMAN_DCEU_SOCIAL.get(), 11);
        }
    }
}
