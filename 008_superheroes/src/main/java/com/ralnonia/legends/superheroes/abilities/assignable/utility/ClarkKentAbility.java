/*
 * Gives a suit an alternate disguise look. Activation plays a spin animation and a change sound,
 * holds the ability active on a very long timer, and asks the player's capability to refresh its
 * display name. For rendering, getNewModel supplies the Clark Kent model and getModelTexture picks
 * a texture path by slot, entity type and skin config. renderFirstPersonArm combines both to draw
 * the first-person arm, tinted when the stack is shiny.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.ArmorModelChangeAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.models.suits.superman.SupermanClarkKentModel;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ClarkKentAbility extends ArmorModelChangeAbility implements IAnimatedAbility {

    /**
     * Cooldown in ticks. Unlike the other abilities' timers it has no duration added, so the
     * tooltip shows it unchanged.
     */
    private int cooldown = 100;

    public ClarkKentAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        super(name, category, type, executionType, 0);
    }

    @Override
    public List<Component> getDescription() {
        var list = new ArrayList<Component>();
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + this.m_19482_().getString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Category: " + String.valueOf(ChatFormatting.BLUE) + this.getCategoryType().toString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Type: " + String.valueOf(ChatFormatting.BLUE) + this.getType().toString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cost: " + String.valueOf(ChatFormatting.BLUE) + this.getDefaultCost()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cooldown: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Disguise among the mortals as a reporter. Display name is inverted while undercover."));
        return list;
    }

    @Override
    public String getAnimationTag(Player player) {
        // Names the same SUPER_SPIN animation that onActivate plays.
        return LegendsAnimations.SUPER_SPIN.getName();
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        AnimationHelper.playAnimation(player, LegendsAnimations.SUPER_SPIN);
        // Short.MAX_VALUE, 32767, is passed as the duration, so the disguise stays active far
        // longer than a normal timer; the 100-tick cooldown is passed with it.
        LegendsAbilities.setAbility(player, this, Short.MAX_VALUE, getDefaultCost(), 0, cooldown, 0);
        // Pitch is 0.95 plus a random value scaled by 0.050000012, which varies the sound slightly
        // between casts.
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.CLARK_CHANGE, 1.0f, RandomSource.m_216327_().m_188501_() * 0.050000012f + 0.95f);
        // Runs only if the player has the capability; with none attached, the name is not
        // refreshed.
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> cap.refreshDisplayName(2));
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public LegendsHumanoidModel<?> getNewModel(LivingEntity livingEntity, float size) {
        // Builds a new model on every call, including on each first-person arm render.
        return new SupermanClarkKentModel<>(livingEntity, size);
    }

    @Override
    public String getModelTexture(Entity entity, EquipmentSlot slot) {
        var flagInvisible = false;
        if (entity instanceof LivingEntity livingEntity) {
            flagInvisible = livingEntity.m_20145_();
        }
        // The LEGS slot uses layer_1, and every other slot uses layer_0.
        var tex = slot != EquipmentSlot.LEGS ? "layer_0" : "layer_1";
        // The suffix is empty only for a Player when the SKIN_TYPE config is not PLAYER; any
        // non-player entity, or the PLAYER setting, gets _skinless. For example, a player's chest
        // under another config value gives layer_0.png, and a mob's legs give
        // layer_1_skinless.png.
        var skinMode = (!LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name()) && (entity instanceof Player)) ? "" : "_skinless";
        var blank = "legendsmod:textures/suits/blank.png";

        // When m_20145_ is true for a living entity, the blank texture replaces the suit texture
        // in every slot.
        return flagInvisible ? blank :
                String.format("legends_superheroes:textures/suits/superman_clark_kent/%s%s.png", tex, skinMode);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet modelSet, PlayerRenderer renderer, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem) {
        // Casts to the AbstractClientPlayer model type that renderArm needs, and sizes the model
        // with the suit's first-person scale for the chest slot.
        var model = (LegendsHumanoidModel<AbstractClientPlayer>) getNewModel(player, suitItem.getSuit().getFirstPersonScale(EquipmentSlot.CHEST));

        // Shiny stacks draw with the shiny render type and the suit's shiny colour. Each channel
        // is divided by 255 to give 0..1, so red 255 becomes 1.0 and 128 about 0.5.
        if (LegendsArmorItem.isShiny(stack)) {
            model.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(this.getModelTexture(player, suitItem.m_40402_())))), packedLightIn, renderer.m_7200_(),
                    suitItem.getSuit().getShinyColor().getRed() / 255f,
                    suitItem.getSuit().getShinyColor().getGreen() / 255f,
                    suitItem.getSuit().getShinyColor().getBlue() / 255f);
        } else {
            // Plain stacks draw with a 1,1,1 tint, which leaves the texture colours unchanged.
            model.renderArm(modelSet, side, poseStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(this.getModelTexture(player, suitItem.m_40402_())))), packedLightIn, renderer.m_7200_(), 1, 1, 1);
        }
    }

}
