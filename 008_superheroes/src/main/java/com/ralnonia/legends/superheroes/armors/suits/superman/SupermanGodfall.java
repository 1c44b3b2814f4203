/*
 * Defines a Superman suit variant with its own alternate name, tooltip lines, SupermanGodfallModel
 * armor model, first-person arm drawing and crafting inputs. getArmorModel and
 * renderFirstPersonArm both defer to the CLARK_KENT ability when it is active and is an
 * ArmorModelChangeAbility. Otherwise they fall back to the suit's model and texture. getRecipe
 * assembles a list from registry entries that may be absent, switching one entry on whether the
 * call is a transmutation.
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
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanGodfallModel;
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SupermanGodfall extends Superman {

    public SupermanGodfall(String name) {
        super(name);
    }

    @Override
    public String getAltName() {
        return "Godfall";
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        List<Component> list = Lists.newArrayList();
        // Uses the comics category key rather than a per-variant one, followed by the shared
        // second entry.
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.comics"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> _default) {
        // Created anew each call and sized by getScale for the slot. It is returned unless the
        // ability below replaces it.
        LegendsHumanoidModel<?> model = new SupermanGodfallModel<>(entityLiving, getScale(armorSlot));
        // The ability object is fetched only while active, and an active ability of another type
        // leaves the suit model untouched.
        if (EntityHelper.checkAbilityActive(entityLiving, SuperHeroesAbilities.CLARK_KENT.get())) {
            Object ability = EntityHelper.getAbility(entityLiving, SuperHeroesAbilities.CLARK_KENT.get());
            if (ability instanceof ArmorModelChangeAbility) {
                ArmorModelChangeAbility modelChangeAbility = (ArmorModelChangeAbility) ability;
                model = modelChangeAbility.getNewModel(entityLiving, getScale(armorSlot));
            }
        }
        return model;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStackIn, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // Needed only in the else branch, when the ability is inactive, though it is fetched every
        // call.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        // While the ability is active the suit arm is not drawn here. An ArmorModelChangeAbility
        // renders its own arm with the same arguments, and other ability types render nothing.
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.CLARK_KENT.get())) {
            LegendsAbility ability = EntityHelper.getAbility(player, SuperHeroesAbilities.CLARK_KENT.get());
            if (ability instanceof ArmorModelChangeAbility) {
                ArmorModelChangeAbility modelChangeAbility = (ArmorModelChangeAbility) ability;
                modelChangeAbility.renderFirstPersonArm(modelSet, renderer, poseStackIn, bufferIn, packedLightIn, player, side, stack, suitItem);
            }
        } else {
            // The shiny path tints by getShinyColor, dividing each 0–255 channel by 255f, so 255,
            // 102, 0 becomes 1.0, 0.4, 0.0. The plain path passes 1f three times. Both take the
            // texture from getArmorTexture with a null type.
            if (LegendsArmorItem.isShiny(stack)) {
                suitModel.renderArm(modelSet, side, poseStackIn, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), getShinyColor().getRed() / 255f, getShinyColor().getGreen() / 255f, getShinyColor().getBlue() / 255f);
            } else suitModel.renderArm(modelSet, side, poseStackIn, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1f, 1f, 1f);
        }
    }

    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        // Every entry here is conditional on its registry entry being present, so the list can
        // come back empty and holds at most 6 entries. When all are present, the order is fixed as
        // black fabric, one etherean, red fabric, titanium, white fabric, red diamond.
        ArrayList<ItemStack> list = new ArrayList<>();
        if (LegendsItems.FABRIC_BLACK.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_BLACK.get(), 15));
        // Exactly one etherean is requested when available: ETHEREAN when transmuting and
        // KRYPTONIAN_ETHEREAN otherwise.
        if (isTransmuting) {
            if (LegendsItems.ETHEREAN.isPresent())
                list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
        } else {
            if (SuperHeroesItems.KRYPTONIAN_ETHEREAN.isPresent())
                list.add(new ItemStack(SuperHeroesItems.KRYPTONIAN_ETHEREAN.get(), 1));
        }
        if (LegendsItems.FABRIC_RED.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 14));
        if (LegendsItems.TITANIUM_INGOT.isPresent()) list.add(new ItemStack(LegendsItems.TITANIUM_INGOT.get(), 9));
        if (LegendsItems.FABRIC_WHITE.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_WHITE.get(), 1));
        // Eight red diamonds, the same count as the CW variant asks for.
        if (LegendsItems.RED_DIAMOND.isPresent()) list.add(new ItemStack(LegendsItems.RED_DIAMOND.get(), 8));
        return list;
    }
}
