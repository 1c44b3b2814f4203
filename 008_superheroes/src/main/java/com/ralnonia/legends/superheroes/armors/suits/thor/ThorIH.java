/*
 * Defines the Incredible Hulk variant of the Thor suit, the only one of the three shown that hands
 * out abilities when equipped. The armor model takes its scale from the inherited getScale for the
 * requested slot, not from a fixed value. First-person rendering gets the chest model from
 * LegendsClientProxy and draws the arm with either a shiny, color-tinted render type or the plain
 * texture render type. getRecipe returns a new list of the stacks that are present, and onEquip
 * registers abilities only after hasArmorOn confirms the player qualifies.
 */
package com.ralnonia.legends.superheroes.armors.suits.thor;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorIHModel;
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
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ThorIH extends Thor {
    public ThorIH(String id) {
        super(id);
    }

    @Override
    public String getAltName() {
        return "Incredible Hulk";
    }

    @Override
    public List<Component> getDescription(ItemStack itemStack) {
        List<Component> list = Lists.newArrayList();
        // Only this category key differs from the other Thor suits; the second key is the same in
        // all three.
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.earth_400005"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> defaultModel){
        // Unlike the fixed 0.1f used by the sibling suits, the scale here depends on the slot
        // through the inherited getScale.
        LegendsHumanoidModel<?> armorModel = new ThorIHModel<>(livingEntity,getScale(armorSlot));
        return armorModel;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet entityModels, PlayerRenderer playerRenderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer playerEntity, HumanoidArm sideIn, ItemStack itemStack, LegendsArmorItem suitItem) {
        // The proxy result is cast unchecked to a player-typed model, and a different class would
        // throw ClassCastException at this line.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(playerEntity, this, EquipmentSlot.CHEST , playerRenderer.m_7200_(), true);
        if (LegendsArmorItem.isShiny(itemStack)) {
            // Each 0–255 shine channel is divided by 255F, so a red of 51 gives a tint of 0.2.
            suitModel.renderArm(entityModels, sideIn, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(itemStack, playerEntity, suitItem.m_40402_(), null)))), packedLightIn, playerRenderer.m_7200_(), getShinyColor().getRed() / 255F, getShinyColor().getGreen() / 255F, getShinyColor().getBlue() / 255F);
        } else {
            // The plain branch passes 1.0 on every channel rather than the shine color.
            suitModel.renderArm(entityModels, sideIn, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(itemStack, playerEntity, suitItem.m_40402_(), null)))), packedLightIn, playerRenderer.m_7200_(), 1.0F,1.0F,1.0F);
        }
    }

    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting){
        // Registry-backed items are added only when present, so a missing registration shortens
        // the list rather than failing.
        ArrayList<ItemStack> list = new ArrayList<>();

        // Transmuting takes a plain Etherean instead of the Asgardian one
        if(isTransmuting) {
            if (LegendsItems.ETHEREAN.isPresent()) {
                list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
            }
        }else {
            if (SuperHeroesItems.ASGARDIAN_ETHEREAN.isPresent()) {
                list.add(new ItemStack(SuperHeroesItems.ASGARDIAN_ETHEREAN.get(), 1));
            }
        }

        if(SuperHeroesItems.ASGARDIAN_STEEL_INGOT.isPresent()) {
            list.add(new ItemStack(SuperHeroesItems.ASGARDIAN_STEEL_INGOT.get(),20));
        }
        if(SuperHeroesItems.ENCHANTED_ARMOR_DISC.isPresent()) {
            list.add(new ItemStack(SuperHeroesItems.ENCHANTED_ARMOR_DISC.get(),6));
        }
        // The two vanilla stacks have no presence check, so every list holds at least these two.
        list.add(new ItemStack(Items.f_42417_,3));
        list.add(new ItemStack(Items.f_42398_,1));
        if(SuperHeroesItems.URU_INGOT.isPresent())
            list.add(new ItemStack(SuperHeroesItems.URU_INGOT.get(),6));
        if(LegendsItems.FABRIC_WHITE.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_WHITE.get(),4));

        // With every item present and isTransmuting false: 1 Asgardian Etherean, 20 steel ingots,
        // 6 discs, 3 of the first vanilla item, 1 of the second, 6 Uru ingots and 4 white fabric,
        // seven stacks in all.
        return list;
    }

    @Override
    public void onEquip(Player player, EquipmentSlot slot) {
        // Nothing is added when hasArmorOn is false, so this method does nothing for a player who
        // does not pass that check.
        if(hasArmorOn(player)) {
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_LIGHTNING_BLAST.get(), 1);
            // A swappable call pairs two abilities under one number; here HAMMER_SPARK and
            // LIGHTNING_VORTEX share 2.
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.HAMMER_SPARK.get(),
                    SuperHeroesAbilities.LIGHTNING_VORTEX.get(), 2);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_LIGHTNING_STRIKE.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.THOR_STORM_STRIKER.get(),
                    SuperHeroesAbilities.MIGHTY_TORNADO.get(), 4);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.WARRIORS_FURY.get(), 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.HAMMER_SPIN.get(),7);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.SUMMON_MJOLNIR.get(),
                    SuperHeroesAbilities.OVERCHARGE.get(), 8);
            // The number 6 is passed after 8, so call order does not follow the numbers; each call
            // states its own.
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.GOD_OF_THUNDER.get(),
                    SuperHeroesAbilities.GOD_BLAST.get(), 6);
            LegendsAbilities.addAbility(player, LegendsAbilities.TOGGLE_HELMET.get(), 9);
            // The numbers passed are 1 through 9 and then 11, so 10 is never passed here.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.THOR_SOCIAL.get(), 11);
        }
    }
}
