/*
 * Defines the World of New Krypton variant of the Superman suit: its display name, tooltip lines,
 * client-side armor model and first-person arm rendering, and the items its recipe asks for. Model
 * lookup and arm rendering both check first whether the wearer's CLARK_KENT ability is active.
 * When it is, they hand the work to that ability if it is an ArmorModelChangeAbility. Otherwise
 * the suit's own model and texture are used, drawn with a shiny or a plain render type. The recipe
 * is rebuilt on each call, and the transmuting flag changes one of its ingredients.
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
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanWONKModel;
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

public class SupermanWONK extends Superman {
    public SupermanWONK(String name) {
        super(name);
    }
    @Override
    public String getAltName(){
        // The alternate name is a fixed literal, not a translation key, so it shows the same in
        // every language.
        return "World of New Krypton";
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        // A new mutable list is built on each call, so callers may change it without touching
        // later tooltips.
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }
    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> _default) {
        // A fresh suit model is built on every call, scaled for the slot being drawn.
        LegendsHumanoidModel<?> model = new SupermanWONKModel<>(livingEntity, getScale(armorSlot));
        if(EntityHelper.checkAbilityActive(livingEntity, SuperHeroesAbilities.CLARK_KENT.get())){
            LegendsAbility ability = EntityHelper.getAbility(livingEntity, SuperHeroesAbilities.CLARK_KENT.get());
            // If CLARK_KENT is active but is not an ArmorModelChangeAbility, the suit model built
            // above is kept.
            if(ability instanceof ArmorModelChangeAbility){
                ArmorModelChangeAbility modelAbility = (ArmorModelChangeAbility) ability;
                model = modelAbility.getNewModel(livingEntity, getScale(armorSlot));
            }
        }
        return (HumanoidModel<?>) model;
    }
    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // The suit model is fetched before the branch, but only the shiny and plain branches use
        // it.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy
                .getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        // When CLARK_KENT is active, the whole arm render goes to the ability. If the ability is
        // not an ArmorModelChangeAbility, no arm is drawn from this method.
        if(EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.CLARK_KENT.get())){
            LegendsAbility ability = EntityHelper.getAbility(player, SuperHeroesAbilities.CLARK_KENT.get());
            if(ability instanceof ArmorModelChangeAbility){
                ArmorModelChangeAbility modelAbility = (ArmorModelChangeAbility) ability;
                modelAbility.renderFirstPersonArm(modelSet, renderer, poseStack, bufferIn, packedLightIn, player, side, stack, suitItem);
            }
        }else if(LegendsArmorItem.isShiny(stack)) {
            // The shiny colour's 0–255 channels are divided by 255 into the 0–1 tint range. For
            // example, a red of 255 becomes 1.0 and 51 becomes 0.2.
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(
                    stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), getShinyColor().getRed()/255f,
                    getShinyColor().getGreen()/255f, getShinyColor().getBlue()/255f);
        } else {
            // A tint of 1.0 on every channel draws the armor texture with no colour change.
            suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(
                            stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(),
                    1.0F, 1.0F, 1.0F);
        }
    }
    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        // Each mod item is added only if its registry entry is present. A missing item is left
        // out, not replaced, so the list can be shorter than listed below.
        ArrayList<ItemStack> list = new ArrayList<>();
        //14 black fabric
        //4 stained leather black
        //1 etherean when transmuting, otherwise 1 kryptonian etherean
        //15 light gray fabric
        //1 red fabric
        //8 red diamonds

        if(LegendsItems.FABRIC_BLACK.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_BLACK.get(), 14));
        if(LegendsItems.STAINED_LEATHER_BLACK.isPresent())
            list.add(new ItemStack(LegendsItems.STAINED_LEATHER_BLACK.get(), 4));
        // Transmuting asks for the plain etherean; crafting asks for the kryptonian one. Exactly
        // one of the two is added, if present.
        if(isTransmuting){
            if(LegendsItems.ETHEREAN.isPresent())
                list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
        } else {
            if(SuperHeroesItems.KRYPTONIAN_ETHEREAN.isPresent())
                list.add(new ItemStack(SuperHeroesItems.KRYPTONIAN_ETHEREAN.get(), 1));
        }
        // This vanilla item stack of 6 is added with no presence check.
        list.add(new ItemStack(Items.f_42454_, 6));
        if(LegendsItems.FABRIC_LIGHT_GRAY.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_LIGHT_GRAY.get(), 15));
        if(LegendsItems.FABRIC_RED.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 1));
        if(LegendsItems.RED_DIAMOND.isPresent())
            list.add(new ItemStack(LegendsItems.RED_DIAMOND.get(), 8));

        // With every item present and no transmuting, this returns 7 stacks.
        return list;
    }
}
