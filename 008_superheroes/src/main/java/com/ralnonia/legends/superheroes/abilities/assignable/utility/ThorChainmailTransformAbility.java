/*
 * Provides an armor-model-change ability that plays a Thor transform animation, calls down
 * lightning where the sky check passes, and supplies the suit's model, textures and first-person
 * arm. onActivate requires a held weapon. When the check fails, only server players get a red
 * italic message. getModelTexture picks a texture layer from the equipment slot and the skin
 * setting, and returns a blank texture for living entities flagged by m_20145_.
 * renderFirstPersonArm builds a model from getNewModel and draws one arm with the chosen texture,
 * tinted by the suit's shiny color when the stack is shiny.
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
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.models.LegendsHumanoidModel;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorAvengersModel;
import com.ralnonia.legends.superheroes.items.MjolnirItem;
import com.ralnonia.legends.superheroes.items.StormbreakerItem;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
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
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ThorChainmailTransformAbility extends ArmorModelChangeAbility implements IAnimatedAbility  {
    /**
     * Passed to setAbility and shown in the tooltip, so both report the same cooldown.
     */
    private int cooldown = 100;
    public ThorChainmailTransformAbility(String name, MobEffectCategory effectCategory, AbilityCategory Ability, AbilityType type) {
        super(name, effectCategory, Ability, type, 0);
    }

    @Override
    public List<Component> getDescription()
    {
        List<Component> description = new ArrayList<>();

        description.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        description.add(Component.m_237113_(" "));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Conjure your armor's plates, preparing yourself for battle."));

        return description;
    }

    @Override
    public String getAnimationTag(Player player)
    {
        // Must name the same animation that onActivate plays, since both refer to THOR_TRANSFORM.
        return SuperHeroesAnimations.THOR_TRANSFORM.getName();
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keysPressed)
    {
        // The m_21205_ stack must not satisfy m_41619_, and one of three conditions must hold:
        // MjolnirItem.hasItem, StormbreakerItem.hasItem, or that stack's item being UMBRELLA.
        if (!player.m_21205_().m_41619_() && (MjolnirItem.hasItem(player)||
                StormbreakerItem.hasItem(player)||
                player.m_21205_().m_41720_() == SuperHeroesItems.UMBRELLA.get())) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.THOR_TRANSFORM);
            // Cost and cooldown are recorded only on this success path, so a failed check starts
            // no cooldown.
            LegendsAbilities.setAbility(player, this, 32767, getDefaultCost(), 0, cooldown, 0);
            BlockPos blockpos = player.m_20183_().m_7918_(0, 0, 0);
            // Lightning is optional. The animation and cooldown still apply when m_45527_ is false
            // for the player's block position.
            if (player.m_9236_().m_45527_(blockpos)) {
                LightningBolt lightningBolt = (LightningBolt) EntityType.f_20465_.m_20615_(player.m_9236_());
                lightningBolt.m_20219_(Vec3.m_82539_(blockpos));
                lightningBolt.m_20874_(true);
                player.m_9236_().m_7967_(lightningBolt);
            }
        }
        else if(player instanceof ServerPlayer){
            ((ServerPlayer)player).m_213846_(Component.m_237113_(("Must have weapon equipped to perform task.")).m_130944_(ChatFormatting.RED,
                    ChatFormatting.ITALIC));
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public LegendsHumanoidModel<?> getNewModel(LivingEntity livingEntity, float size) {
        // A new ThorAvengersModel is returned on every call, and renderFirstPersonArm builds one
        // each time it runs.
        return new ThorAvengersModel<>(livingEntity, size);
    }

    @Override
    public String getModelTexture(Entity entity, EquipmentSlot slot)
    {
        boolean flagInvisible = false;
        // flagInvisible stays false for non-living entities, so they always get the suit texture
        // rather than the blank one.
        if (entity instanceof LivingEntity)
        {
            LivingEntity living = (LivingEntity) entity;
            flagInvisible = living.m_20145_();
        }
        // Every slot except LEGS uses layer_0, and LEGS uses layer_1.
        String tex = slot != EquipmentSlot.LEGS ? "layer_0" : "layer_1";
        // The suffix is empty only when SKIN_TYPE differs from PLAYER and the entity is a Player.
        // Otherwise it is "_skinless".
        String skinMode = !LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name()) && entity instanceof Player ? "" : "_skinless";
        String blank = "legendsmod:textures/suits/blank.png";
        // Example: a visible player in the LEGS slot with SKIN_TYPE not PLAYER gives
        // "legends_superheroes:textures/suits/thor_avengers/layer_1.png". The blank texture lives
        // in the legendsmod namespace instead.
        return flagInvisible ? blank : "legends_superheroes:textures/suits/thor_avengers/" + tex + skinMode + ".png";
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderFirstPersonArm(EntityModelSet entityModels, PlayerRenderer playerRenderer, PoseStack matrixStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem suitItem)
    {
        // The scale comes from the suit's first-person CHEST scale for either arm. The cast
        // assumes getNewModel returns a model usable with AbstractClientPlayer.
        LegendsHumanoidModel<AbstractClientPlayer> model = (LegendsHumanoidModel<AbstractClientPlayer>) getNewModel(player, suitItem.getSuit().getFirstPersonScale(EquipmentSlot.CHEST));
        // Shiny stacks convert each 0–255 shiny color component to a 0–1 float. Example: (255,
        // 128, 0) becomes (1.0, about 0.502, 0.0).
        if (LegendsArmorItem.isShiny(stack))
        {
            model.renderArm(entityModels, side, matrixStack, bufferIn.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(this.getModelTexture(player, suitItem.m_40402_())))), packedLightIn, (HumanoidModel< AbstractClientPlayer >)(playerRenderer.m_7200_()), suitItem.getSuit().getShinyColor().getRed() / 255.0F, suitItem.getSuit().getShinyColor().getGreen() / 255.0F, suitItem.getSuit().getShinyColor().getBlue() / 255.0F);
        }
        else
        {
            // Non-shiny stacks use the m_110431_ render type with the same texture and a tint of
            // 1, 1, 1.
            model.renderArm(entityModels, side, matrixStack, bufferIn.m_6299_(RenderType.m_110431_(ResourceLocation.parse(this.getModelTexture(player, suitItem.m_40402_())))), packedLightIn, (HumanoidModel< AbstractClientPlayer >)(playerRenderer.m_7200_()), 1, 1, 1);
        }
    }
}
