/*
 * A Superman suit variant labelled "Injustice" that supplies its tooltip lines, the model drawn
 * for it, its first-person arm and its crafting ingredients. getArmorModel and
 * renderFirstPersonArm share one rule. While the CLARK_KENT ability is active and is an
 * ArmorModelChangeAbility, that ability provides the model or draws the arm in place of the suit.
 * Otherwise the suit's own SupermanInjusticeModel is used. getRecipe builds a list of ingredient
 * stacks, skips each optional item that is absent, and picks one of two etherean items depending
 * on whether the recipe is for transmuting.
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
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanInjusticeModel;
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

/**
 * Scale, shiny colour and the rest of the suit behaviour come from Superman; this class overrides
 * only what is drawn, described and required to craft.
 */
public class SupermanInjustice1 extends Superman {

    public SupermanInjustice1(String name) {
        super(name);
    }

    @Override
    public String getAltName() {
        // This is a plain literal, unlike the translation keys passed in getDescription.
        return "Injustice";
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        // A new mutable list is built on each call, so a caller that adds to it does not affect
        // later calls; the category key comes first, then the psa key.
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.injustice"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }


    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack itemStack, EquipmentSlot slot, HumanoidModel<?> _default) {
        // The suit model is the default and a new instance is built on every call. It is replaced
        // only when CLARK_KENT is both active and an ArmorModelChangeAbility; if the ability is
        // active but of another type, the suit model is kept.
        LegendsHumanoidModel<?> model = new SupermanInjusticeModel<>(entity, getScale(slot));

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
        // The cast assumes LegendsClientProxy returns a LegendsHumanoidModel for this suit's chest
        // slot; the model is looked up before the ability check, whichever branch runs.
        final LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        // While CLARK_KENT is active the suit arm is not drawn; if that ability is not an
        // ArmorModelChangeAbility, neither branch draws anything.
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.CLARK_KENT.get())) {
            LegendsAbility ability = EntityHelper.getAbility(player, SuperHeroesAbilities.CLARK_KENT.get());
            if (ability instanceof ArmorModelChangeAbility modelChangeAbility) {
                modelChangeAbility.renderFirstPersonArm(modelSet, renderer, poseStack, bufferIn, packedLightIn, player, side, stack, suitItem);
            }
        } else {
            // Shiny stacks use the shiny render type tinted by getShinyColor, whose 0–255 channels
            // are divided by 255f into the 0–1 range renderArm takes; a red of 51, for example,
            // becomes 0.2.
            if (LegendsArmorItem.isShiny(stack)) {
                suitModel.renderArm(modelSet, side, poseStack,
                        bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(),
                        getShinyColor().getRed() / 255f,
                        getShinyColor().getGreen() / 255f,
                        getShinyColor().getBlue() / 255f);
            } else {
                // Non-shiny stacks use the plain texture render type with a tint of 1, 1, 1, so
                // the texture colours are left as they are; ResourceLocation.parse throws if
                // getArmorTexture returns a malformed path.
                suitModel.renderArm(modelSet, side, poseStack,
                        bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))),
                        packedLightIn, renderer.m_7200_(), 1, 1, 1);
            }
        }
    }

    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        // Entries keep a fixed order, and an absent optional item is left out rather than
        // replaced, so the list holds between one and seven stacks and always includes one vanilla
        // Items.f_42417_.
        ArrayList<ItemStack> list = new ArrayList<>();
        if (LegendsItems.FABRIC_BLUE.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_BLUE.get(), 15));
        list.add(new ItemStack(Items.f_42417_, 1));
        // Only one etherean is considered: ETHEREAN when transmuting, KRYPTONIAN_ETHEREAN
        // otherwise; if the chosen one is absent, no etherean is added at all.
        if (isTransmuting) {
            if (LegendsItems.ETHEREAN.isPresent())
                list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
        } else {
            if (SuperHeroesItems.KRYPTONIAN_ETHEREAN.isPresent())
                list.add(new ItemStack(SuperHeroesItems.KRYPTONIAN_ETHEREAN.get(), 1));
        }
        if (LegendsItems.FABRIC_RED.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 7));
        if (LegendsItems.STAINED_LEATHER_RED.isPresent())
            list.add(new ItemStack(LegendsItems.STAINED_LEATHER_RED.get(), 7));
        if (LegendsItems.FABRIC_YELLOW.isPresent())
            list.add(new ItemStack(LegendsItems.FABRIC_YELLOW.get(), 1));
        if (LegendsItems.RED_DIAMOND.isPresent())
            list.add(new ItemStack(LegendsItems.RED_DIAMOND.get(), 8));
        return list;
    }
}
