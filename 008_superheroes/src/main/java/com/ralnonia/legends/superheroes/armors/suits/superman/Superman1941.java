/*
 * Defines a Superman suit variant that supplies its own alternate name, tooltip lines, client
 * armor model, first-person arm rendering and ingredient list. On the client, both the armor model
 * and the arm rendering check whether the wearer's CLARK_KENT ability is active and, if it is an
 * ArmorModelChangeAbility, hand the work to that ability. The ingredient list is built from
 * optional registry entries, and a flag chooses between two etherean items.
 */
package com.ralnonia.legends.superheroes.armors.suits.superman;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.ArmorModelChangeAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.models.suits.superman.Superman1941Model;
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
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class Superman1941 extends Superman {


    /**
     * The name is passed unchanged to the Superman constructor.
     */
    public Superman1941(String name) {
        super(name);
    }

    @Override
    public String getAltName() {
        return "Max Fleischer's";
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        // Each call builds a fresh list of two translation-key lines: the category line first,
        // then the notice line.
        List<Component> list = Lists.newArrayList();

        list.add(Component.m_237115_("tooltip.legends_superheroes.category.technicolor"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));

        return list;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> _default) {
        // A new suit model is built on each call, sized by getScale for the requested slot. It is
        // replaced only when CLARK_KENT is active and its ability object is an
        // ArmorModelChangeAbility; otherwise the suit model is returned.
        LegendsHumanoidModel<?> model = new Superman1941Model<>(entity, getScale(slot));
        if (EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.CLARK_KENT.get())) {
            if (EntityHelper.getAbility(entity, SuperHeroesAbilities.CLARK_KENT.get()) instanceof ArmorModelChangeAbility modelChangeAbility) {
                model = modelChangeAbility.getNewModel(entity, getScale(slot));
            }
        }
        return model;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // The chest-slot suit model comes from the client proxy, with the renderer's model as the
        // default. It is only used in the else branch below.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, ((HumanoidModel) renderer.m_7200_()), true);

        // While CLARK_KENT is active the suit arm is never drawn here. The ability draws the arm
        // only if it is an ArmorModelChangeAbility; if it is not, nothing is rendered.
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.CLARK_KENT.get())) {
            LegendsAbility ability = EntityHelper.getAbility(player, SuperHeroesAbilities.CLARK_KENT.get());
            if (ability instanceof ArmorModelChangeAbility modelChangeAbility) {
                modelChangeAbility.renderFirstPersonArm(modelSet, renderer, poseStack, bufferIn, packedLightIn, player, side, stack, suitItem);
            }
        } else {
            // Shiny stacks use the shiny render type and tint with getShinyColor, scaling each
            // 0–255 channel to 0–1. For example, a channel of 255 becomes 1.0 and 128 becomes
            // about 0.502. The texture is looked up with a null type argument.
            if (LegendsArmorItem.isShiny(stack)) {
                suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), getShinyColor().getRed() / 255f, getShinyColor().getGreen() / 255f, getShinyColor().getBlue() / 255f);
            } else {
                // A tint of 1.0 on all three channels leaves the texture colours unchanged.
                suitModel.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1.0F, 1.0F, 1.0F);
            }
        }
    }

    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        // Each optional item is added only if its registry entry is present. Absent entries are
        // skipped, so the list gets shorter instead of holding placeholder stacks. With every
        // entry present the list holds seven stacks; at minimum it holds only the vanilla item.
        ArrayList<ItemStack> list = new ArrayList<>();
        if (LegendsItems.FABRIC_BLACK.isPresent()) {
            list.add(new ItemStack(LegendsItems.FABRIC_BLACK.get(), 1));
        }
        if (LegendsItems.FABRIC_BLUE.isPresent()) {
            list.add(new ItemStack(LegendsItems.FABRIC_BLUE.get(), 15));
        }
        // This vanilla item is always added, with a count of one.
        list.add(new ItemStack(Items.f_42417_, 1));
        // Transmuting asks for the plain ETHEREAN, crafting asks for KRYPTONIAN_ETHEREAN, so at
        // most one of the two ever appears.
        if (isTransmuting) {
            if (LegendsItems.ETHEREAN.isPresent()) {
                list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
            }
        } else {
            if (SuperHeroesItems.KRYPTONIAN_ETHEREAN.isPresent()) {
                list.add(new ItemStack(SuperHeroesItems.KRYPTONIAN_ETHEREAN.get(), 1));
            }
        }
        if (LegendsItems.FABRIC_RED.isPresent()) {
            list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 11));
        }
        if (LegendsItems.RED_DIAMOND.isPresent()) {
            list.add(new ItemStack(LegendsItems.RED_DIAMOND.get(), 8));
        }
        if (LegendsItems.FABRIC_YELLOW.isPresent()) {
            list.add(new ItemStack(LegendsItems.FABRIC_YELLOW.get(), 1));
        }

        return list;
    }
}
