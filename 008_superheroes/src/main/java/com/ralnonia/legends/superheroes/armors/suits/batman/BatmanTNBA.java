/*
 * Defines the TNBA Batman variant. It gives the alt name, a tooltip under the dcau category, a
 * per-slot model and the same first-person arm rendering as the other variants. When the player
 * equips it, it fills numbered ability keys. The order is: first the check that hasArmorOn passes,
 * then a single ability or a swappable pair set on each key. The pair on key 3 depends on whether
 * the player's mastery upgrade is the registered Batman upgrade.
 */
package com.ralnonia.legends.superheroes.armors.suits.batman;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.batman.BatmanTNBAModel;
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

public class BatmanTNBA extends Batman {

    public BatmanTNBA(String name) {
        super(name);
    }

    @Override
    public String getAltName() {
        // A fixed label, independent of the stack or the player.
        return "TNBA";
    }


    @Override
    public List<Component> getDescription(ItemStack stack) {
        List<Component> list = Lists.newArrayList();
        // Unlike the comics variants, the category key here is dcau; the second key is the same
        // one the other variants use.
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.dcau"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> _default) {
        // A fresh model is built on each call and scaled by getScale for the slot; the stack and
        // _default are not used.
        LegendsHumanoidModel<?> model = new BatmanTNBAModel<>(entity,getScale(slot));
        return model;

    }

    //First person rendering
    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // The lookup is always for the CHEST slot, and the raw cast lets renderArm take the
        // renderer's model.
        LegendsHumanoidModel suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this,EquipmentSlot.CHEST, (HumanoidModel<?>) renderer.m_7200_(), true);
        if(LegendsArmorItem.isShiny(stack)){
            // Each channel of getShinyColor is scaled to 0–1, so 255 gives 1.0F and 64 gives about
            // 0.251F.
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn , (HumanoidModel<?>) renderer.m_7200_(), getShinyColor().getRed() / 255.0F, getShinyColor().getGreen() / 255.0F, getShinyColor().getBlue() / 255.0F);
        }
        else{
            // The plain path uses the same texture lookup as the shiny path, with the tint fixed
            // at 1.0F on every channel.
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_((ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))))  , packedLightIn , (HumanoidModel<?>) renderer.m_7200_(),1.0f, 1.0f, 1.0f);
        }
    }



    //Assign key abilities
    @Override
    public void onEquip(Player player, EquipmentSlot slot) {
        // The slot argument is not checked. Nothing is assigned unless hasArmorOn reports true, so
        // equipping a piece when that check fails leaves the abilities unchanged.
        if (hasArmorOn(player)) {
            // The trailing integer is the key number. This method fills keys 1 through 9 and 11
            // and never sets key 10.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.UTILITY_BELT.get(), 1);
            // The swappable pairs put two abilities on one key, in this case the straight grapple
            // and the AOE batarang on key 2.
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.STRAIGHT_GRAPPLE.get(), SuperHeroesAbilities.BATARANG_AOE.get(), 2);
            // If the player has no upgrade, orElse gives null. The result is compared by reference
            // with the registered Batman upgrade, and any mismatch goes to the else branch.
            if( MasteryUtil.getPlayerCharacterUpgrade(player).orElse(null) == RegisterSuperheroesUpgrades.BATMAN_UPGRADE.get()){
                // With the upgrade, key 3 pairs Nocturnal Takedown with Sliding Kick. Without it,
                // Axe Kick takes that place and Sliding Kick stays the partner.
                LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.NOCTURNAL_TAKEDOWN.get(), SuperHeroesAbilities.SLIDING_KICK.get(), 3);
            }
            else{
                LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.AXE_KICK.get(), SuperHeroesAbilities.SLIDING_KICK.get(), 3);
            }
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SCATTER_BOMBS.get(), SuperHeroesAbilities.ATTACH_EXPLOSIVE.get(), 4);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.CAPE_COUNTER.get(), SuperHeroesAbilities.CAPE_CYCLONE.get(), 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.BAT_SWARM.get(), 6);
            // The roll, and on key 9 the helmet toggle and cloak, come from the core
            // LegendsAbilities rather than SuperHeroesAbilities.
            LegendsAbilities.addAbility(player, LegendsAbilities.ROLL.get(), 7);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SPAWN_GRAPPLE_GUN.get(), SuperHeroesAbilities.DETECTIVE_MODE.get(), 8);
            LegendsAbilities.addSwappableAbility(player, LegendsAbilities.TOGGLE_HELMET.get(), LegendsAbilities.CLOAKED.get(), 9);
            // The social ability goes on key 11, past the skipped key 10.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.BATMAN_DCAU_SOCIAL.get(), 11);
        }

    }

}
