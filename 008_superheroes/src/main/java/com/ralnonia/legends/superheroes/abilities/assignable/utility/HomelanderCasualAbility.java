/*
 * Provides an armor-model-change ability that, on activation, records an ability entry with a
 * fixed 32767, no damage and a 100 cooldown and plays a sound. On the client it supplies
 * HomelanderTVV2Model as the replacement suit model. getModelTexture picks a texture path from
 * armor slot, invisibility and the skin-type client setting, and renderFirstPersonArm reuses both
 * the model factory and that texture path to draw the arm, tinted when the suit stack is shiny.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.ArmorModelChangeAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.superheroes.client.models.suits.homelander.HomelanderTVV2Model;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class HomelanderCasualAbility extends ArmorModelChangeAbility {

    /**
     * Shared by the description, where getTimeConverstion formats it, and by onActivate, so the
     * shown and applied cooldowns stay equal.
     */
    private int cooldown = 100;

    public HomelanderCasualAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType abilityType) {
        super(name, category, type, abilityType, 0);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> description = new ArrayList<>();
        description.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        description.add(Component.m_237113_( " "));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Unwind from a tiring day of heroics."));
        return description;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keyPressed) {
        // Passes 32767 where the Hawkeye arrows pass 20, with zero damage and this class's
        // cooldown; the sound on the next line uses both float arguments set to 1.
        LegendsAbilities.setAbility(player,this,32767, getDefaultCost(),0f,cooldown,0f);
        player.m_5496_(SoundEvents.f_11678_, 1f, 1f);
    }

    /**
     * Client-only, so this method exists only on the client side; every call builds a new model
     * with the given size.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public LegendsHumanoidModel<?> getNewModel(LivingEntity player, float size) {
        return new HomelanderTVV2Model<>(player, size);
    }

    @Override
    public String getModelTexture(Entity entityLiving, EquipmentSlot armorSlot) {
        // Starts false, so an entity that is not a LivingEntity never gets the blank texture.
        boolean flagInvisible = false;
        if (entityLiving instanceof LivingEntity living) {
            flagInvisible = living.m_20145_();
        }
        // The legs slot uses layer_1 and every other slot uses layer_0.
        final String tex = (armorSlot == EquipmentSlot.LEGS) ? "layer_1" : "layer_0";
        // The suffix is empty only when the configured skin type differs from PLAYER's name and
        // the entity is a Player; any non-player always gets _skinless. Example: a Player with the
        // setting at PLAYER in the chest slot resolves to
        // legends_superheroes:textures/suits/homelander_tv_v2/layer_0_skinless.png.
        final String skinMode = (!LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name())) && entityLiving instanceof Player ? "" : "_skinless";
        final String blank = "legendsmod:textures/suits/blank.png";
        // When m_20145_ reported true, the blank suit texture replaces the whole path, whatever
        // the slot or skin setting.
        return flagInvisible ? blank : "legends_superheroes:textures/suits/homelander_tv_v2/" + tex + skinMode + ".png";
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer playerIn, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem)
    {
        // A fresh model is built on every arm render, sized by the suit's first-person scale for
        // the chest slot.
        LegendsHumanoidModel<AbstractClientPlayer> model = (LegendsHumanoidModel<AbstractClientPlayer>) getNewModel(playerIn, suitItem.getSuit().getFirstPersonScale(EquipmentSlot.CHEST));
        // Both branches resolve the texture through getModelTexture with the suit item's m_40402_
        // slot. A shiny stack draws with getShiny and the suit's shiny color scaled from 0–255 to
        // 0–1 (red 255 gives 1.0, 128 gives about 0.502); otherwise it uses RenderType.m_110431_
        // with an untinted 1, 1, 1.
        if (LegendsArmorItem.isShiny(stack)) {
            ((LegendsHumanoidModel) model).renderArm(modelSet,side, matrixStackIn, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(getModelTexture(playerIn, suitItem.m_40402_())))), packedLightIn, (HumanoidModel) renderer.m_7200_(), (float) suitItem.getSuit().getShinyColor().getRed()/255f, (float) suitItem.getSuit().getShinyColor().getGreen()/255f, (float) suitItem.getSuit().getShinyColor().getBlue()/255f);
        } else
            ((LegendsHumanoidModel) model).renderArm(modelSet,side,matrixStackIn, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(getModelTexture(playerIn, suitItem.m_40402_())))), packedLightIn, (HumanoidModel) renderer.m_7200_(), 1.0F, 1.0F, 1.0F);
    }
}
