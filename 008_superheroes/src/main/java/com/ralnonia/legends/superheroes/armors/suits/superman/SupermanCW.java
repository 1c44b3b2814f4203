/*
 * Defines a suit variant of Superman that supplies its alternate name, tooltip lines, armor model,
 * first-person arm drawing, crafting inputs, and an eye overlay with an effect color. Both
 * getArmorModel and renderFirstPersonArm first check whether the CLARK_KENT ability is active on
 * the wearer. When it is, and the ability is an ArmorModelChangeAbility, the model or the arm
 * drawing is handed to that ability instead of the suit's own SupermanCWModel. Otherwise the arm
 * is drawn from the suit texture, either with the shiny render type tinted by getShinyColor or
 * with the plain one at full white.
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
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanCWModel;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.EyeOverlays;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.interfaces.IEyeModifier;

import java.awt.Color;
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
 * Fulfils IEyeModifier through getEyeOverlay and getEffectColor at the end of the class.
 */
public class SupermanCW extends Superman implements IEyeModifier {

    public SupermanCW(String name) {
        super(name);
    }

    @Override
    public String getAltName() {
        return "CW";
    }

    @Override
    public List<Component> getDescription(ItemStack stack) {
        // A fresh list is built on each call. The category line comes first, followed by the same
        // second key that the other suits in this package add.
        List<Component> list = Lists.newArrayList();
        list.add(Component.m_237115_("tooltip.legends_superheroes.category.cw"));
        list.add(Component.m_237115_("tooltip.legendsmod.bookoflegends.psa"));
        return list;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public HumanoidModel<?> getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> _default) {
        // A new model is built on every call and sized for the requested slot by getScale. It
        // stays the result unless a model change applies below.
        LegendsHumanoidModel<?> model = new SupermanCWModel<>(entityLiving, getScale(armorSlot));

        // The ability is fetched only while it is active. An active ability of any other type
        // leaves the suit model in place.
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
        // The suit model is looked up before the branch, but only the else branch uses it, when
        // the ability is not active.
        LegendsHumanoidModel<AbstractClientPlayer> suitModel = (LegendsHumanoidModel<AbstractClientPlayer>) LegendsClientProxy.getArmorModel(player, this, EquipmentSlot.CHEST, renderer.m_7200_(), true);
        // While the ability is active the suit arm is not drawn here. An ArmorModelChangeAbility
        // draws its own arm with the same arguments, and any other ability type draws nothing.
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.CLARK_KENT.get())) {
            LegendsAbility ability = EntityHelper.getAbility(player, SuperHeroesAbilities.CLARK_KENT.get());
            if (ability instanceof ArmorModelChangeAbility) {
                ArmorModelChangeAbility modelChangeAbility = (ArmorModelChangeAbility) ability;
                modelChangeAbility.renderFirstPersonArm(modelSet, renderer, poseStackIn, bufferIn, packedLightIn, player, side, stack, suitItem);
            }
        } else {
            // Both branches take the texture path from getArmorTexture with a null type argument.
            // The shiny branch divides each color channel by 255f to map 0–255 onto the 0–1 tint
            // range, so a channel of 255 gives 1.0 and 51 gives 0.2. The plain branch passes 1f
            // for every channel, leaving the texture untinted.
            if (LegendsArmorItem.isShiny(stack)) {
                suitModel.renderArm(modelSet, side, poseStackIn, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), getShinyColor().getRed() / 255f, getShinyColor().getGreen() / 255f, getShinyColor().getBlue() / 255f);
            } else suitModel.renderArm(modelSet, side, poseStackIn, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(suitItem.getArmorTexture(stack, player, suitItem.m_40402_(), null)))), packedLightIn, renderer.m_7200_(), 1f, 1f, 1f);
        }
    }

    @Override
    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        // Entries are added in a fixed order, and each mod item is added only if its registry
        // entry is present. The f_42587_ stack of 6 is always included, so the list holds between
        // 1 and 7 entries.
        ArrayList<ItemStack> list = new ArrayList<>();
        if (LegendsItems.FABRIC_BLUE.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_BLUE.get(), 15));
        list.add(new ItemStack(Items.f_42587_, 6));
        // Transmuting asks for one ETHEREAN, and otherwise one KRYPTONIAN_ETHEREAN takes that
        // place, so at most one of the two appears.
        if (isTransmuting) {
            if (LegendsItems.ETHEREAN.isPresent())
                list.add(new ItemStack(LegendsItems.ETHEREAN.get(), 1));
        } else {
            if (SuperHeroesItems.KRYPTONIAN_ETHEREAN.isPresent())
                list.add(new ItemStack(SuperHeroesItems.KRYPTONIAN_ETHEREAN.get(), 1));
        }
        if (LegendsItems.FABRIC_RED.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_RED.get(), 7));
        if (LegendsItems.STAINED_LEATHER_RED.isPresent()) list.add(new ItemStack(LegendsItems.STAINED_LEATHER_RED.get(), 7));
        if (LegendsItems.FABRIC_YELLOW.isPresent()) list.add(new ItemStack(LegendsItems.FABRIC_YELLOW.get(), 1));
        if (LegendsItems.RED_DIAMOND.isPresent()) list.add(new ItemStack(LegendsItems.RED_DIAMOND.get(), 8));
        return list;
    }

    @Override
    public EyeOverlays getEyeOverlay() {
        return EyeOverlays.BLUE_SINGLE;
    }

    @Override
    public Color getEffectColor() {
        // Color.BLUE has RGB components 0, 0, 255.
        return Color.BLUE;
    }
}
