/*
 * Builds one suit variant on top of the Superman base: an alt name, a two-line tooltip, a
 * client-side armor model, first-person arm rendering and an ingredient list. If the wearer's
 * CLARK_KENT ability is active and is an ArmorModelChangeAbility, it supplies the model and draws
 * the first-person arm in place of the suit. Without it, the suit model draws the arm, through a
 * shiny render type tinted by getShinyColor for shiny stacks and a plain render type otherwise.
 * getRecipe creates a fresh list per call and omits mod items whose registry objects are not
 * present.
 */
package com.ralnonia.legends.superheroes.armors.suits.superman;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.ArmorModelChangeAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanRedSonV2Model;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.utils.EntityHelper;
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

public class SupermanRedSonV2 extends Superman {
    public SupermanRedSonV2(String typeIn) {
        super(typeIn);
    }

    @Override
    public String getAltName() {
        return "Red Son (V2)";
    }

    @Override
    public List<Component> getDescription(ItemStack itemStack) {
        // Freshly built per call: the category key first, then the shared notice key.
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.elseworlds"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity livingEntityIn, ItemStack itemStackIn, EquipmentSlot armorSlot, HumanoidModel<?> _default) {
        LegendsHumanoidModel<?> model = (LegendsHumanoidModel<?>) new SupermanRedSonV2Model<>(livingEntityIn, this.getScale(armorSlot));
        // An active CLARK_KENT ability that is not an ArmorModelChangeAbility leaves the suit's
        // own model as the result.
        if (EntityHelper.checkAbilityActive(livingEntityIn, SuperHeroesAbilities.CLARK_KENT.get())) {
            LegendsAbility ability = EntityHelper.getAbility(livingEntityIn, SuperHeroesAbilities.CLARK_KENT.get());
            if (ability instanceof ArmorModelChangeAbility modelChangeAbility)
                model = (LegendsHumanoidModel<?>) modelChangeAbility.getNewModel(livingEntityIn, this.getScale(armorSlot));
        }
        return model;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet dispatcher, PlayerRenderer renderPlayer, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack itemStackIn, LegendsArmorItem suitItem) {
        // Requested for the CHEST slot with the renderer's model as the default. It is used only
        // when the ability branch is not taken.
        LegendsHumanoidModel suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, (HumanoidModel<?>) renderPlayer.m_7200_(), true);
        // In the ability branch this method renders nothing of its own and defers to an
        // ArmorModelChangeAbility if there is one. For shiny stacks, each getShinyColor channel is
        // divided by 255, so 255 becomes 1.0F and 64 about 0.251F. Non-shiny stacks use 1f for all
        // three.
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.CLARK_KENT.get())) {
            LegendsAbility ability = EntityHelper.getAbility(player, SuperHeroesAbilities.CLARK_KENT.get());
            if (ability instanceof ArmorModelChangeAbility modelChange)
                modelChange.renderFirstPersonArm(dispatcher, renderPlayer, matrixStackIn, bufferIn, combinedLightIn, player, side, itemStackIn, suitItem);
        } else
            if (LegendsArmorItem.isShiny(itemStackIn))
                suitModel.renderArm(dispatcher, side, matrixStackIn, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(itemStackIn, player, suitItem.m_40402_(), null)))), combinedLightIn, (HumanoidModel<?>) renderPlayer.m_7200_(), getShinyColor().getRed() / 255.0F, getShinyColor().getGreen() / 255.0F, getShinyColor().getBlue() / 255.0F);
            else
                suitModel.renderArm(dispatcher, side, matrixStackIn, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(itemStackIn, player, suitItem.m_40402_(), null)))), combinedLightIn, (HumanoidModel<?>) renderPlayer.m_7200_(), 1f, 1f, 1f);
    }

    @Override
    public ArrayList<ItemStack> getRecipe(Player playerIn, boolean transmutate) {
        // Order is fixed. Absent mod items are silently skipped, and the two vanilla items are
        // added unconditionally.
        ArrayList<ItemStack> list = new ArrayList<>();
        if (LegendsItems.FABRIC_BLACK.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_BLACK.get(), 21));
        if (LegendsItems.STAINED_LEATHER_BLACK.isPresent())
            list.add(new ItemStack(LegendsItems.STAINED_LEATHER_BLACK.get(), 7));
        list.add(new ItemStack(Items.f_151052_, 1));
        // Only the etherean chosen by the flag is considered. If it is missing, the list gets no
        // etherean at all.
        if (transmutate) {
            if (LegendsItems.ETHEREAN.isPresent())
                list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
        } else
            if (SuperHeroesItems.KRYPTONIAN_ETHEREAN.isPresent())
                list.add(new ItemStack(SuperHeroesItems.KRYPTONIAN_ETHEREAN.get(), 1));
        list.add(new ItemStack(Items.f_151055_, 1));
        if (LegendsItems.FABRIC_RED.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 7));
        if (LegendsItems.RED_DIAMOND.isPresent())
            list.add(new ItemStack(LegendsItems.RED_DIAMOND.get(), 8));
        // When every item is present the list has 7 stacks totalling 46 items (21 + 7 + 1 + 1 + 1
        // + 7 + 8).
        return list;
    }
}
