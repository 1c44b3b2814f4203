/*
 * Swaps a player's armor look for a civilian model and texture as an assignable ability.
 * onActivate checks the stack from m_21205_ and MjolnirItem, StormbreakerItem or the umbrella
 * item; on success it plays the transform animation, registers the ability through
 * LegendsAbilities.setAbility and may strike a lightning bolt at the player's block. On the
 * client, getNewModel and getModelTexture supply the replacement look, and renderFirstPersonArm
 * builds its arm from those same two methods so it matches what is worn.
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
import com.ralnonia.legends.superheroes.client.models.suits.thor.ThorCivilianModel;
import com.ralnonia.legends.superheroes.items.MjolnirItem;
import com.ralnonia.legends.superheroes.items.StormbreakerItem;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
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

public class ThorTransformAbility extends ArmorModelChangeAbility implements IAnimatedAbility {
    /**
     * 5*20 = 100; this one value feeds both the cooldown slot of setAbility and the Cooldown line
     * of the description, so changing it updates both.
     */
    private int cooldown =5*20;

    public ThorTransformAbility(String name, MobEffectCategory effectClassification, AbilityCategory category, AbilityType type) {
        // Passes 0 as the default cost, which is what getDefaultCost later reports in the
        // description and hands to setAbility.
        super(name, effectClassification, category, type,0);

    }

    @Override
    public List<Component> getDescription() {
        // Lines come in a fixed order: name, category, type, cost, cooldown run through
        // BookOfLegends.getTimeConverstion, a blank spacer, then the flavour text.
        List<Component> list = new ArrayList();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Transform your armor into a simple set of civilian clothes."));
        return list;
    }

    @Override
    public String getAnimationTag(Player player) {
        // Returns the name of the same animation that onActivate plays, so the tag and the played
        // animation stay in step.
        return SuperHeroesAnimations.THOR_TRANSFORM.getName();
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keyPressed) {
       // All three weapon checks sit behind the non-empty test on m_21205_; if that test fails or
       // none of the three matches, no animation or registration happens.
       if(!player.m_21205_().m_41619_() && (MjolnirItem.hasItem(player) || StormbreakerItem.hasItem(player) || player.m_21205_().m_41720_() == SuperHeroesItems.UMBRELLA.get())) {
           AnimationHelper.playAnimation(player,SuperHeroesAnimations.THOR_TRANSFORM);

           // Duration 32767 is the largest short value, far beyond the 100 cooldown; damage and
           // range are passed as 0.
           LegendsAbilities.setAbility(player, this, 32767, this.getDefaultCost(), 0,cooldown,0);

           // An offset of (0,0,0) leaves the position unchanged, so the bolt lands on the player's
           // own block.
           BlockPos blockpos = player.m_20183_().m_7918_(0, 0, 0);
           // The bolt is created only when m_45527_ passes for that block; otherwise activation
           // still succeeds without it.
           if(player.m_9236_().m_45527_(blockpos)) {
               LightningBolt lightningboltentity = (LightningBolt) EntityType.f_20465_.m_20615_(player.m_9236_());
               lightningboltentity.m_20219_(Vec3.m_82539_(blockpos));
               lightningboltentity.m_20874_(true);
               player.m_9236_().m_7967_(lightningboltentity);
           }
       } else
       {
           // Only a ServerPlayer receives the red italic warning; for any other Player instance a
           // failed activation is silent.
           if(player instanceof ServerPlayer)
           {
               ((ServerPlayer) player).m_213846_(Component.m_237113_("Must have weapon equipped to perform task.").m_130944_(new ChatFormatting[]{ChatFormatting.RED,ChatFormatting.ITALIC}));
           }
       }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public LegendsHumanoidModel<?> getNewModel(LivingEntity livingEntity, float modelSize) {
        // A new model is built on every call, sized by modelSize, and renderFirstPersonArm relies
        // on this to get its model each time it is called.
        return new ThorCivilianModel<>(livingEntity,modelSize);
    }

    @Override
    public String getModelTexture(Entity entity, EquipmentSlot armorSlot) {
        // Invisibility from m_20145_ is read only for a LivingEntity; any other entity is treated
        // as visible.
        boolean flagInvisible = false;
        if (entity instanceof LivingEntity) {
            LivingEntity living = (LivingEntity)entity;
            flagInvisible = living.m_20145_();
        }

        // The LEGS slot uses layer_1 and every other slot uses layer_0.
        String tex = armorSlot != EquipmentSlot.LEGS ? "layer_0" : "layer_1";
        // The suffix is empty only when the configured skin type is not PLAYER and the entity is a
        // Player; a non-player entity or the PLAYER setting gives _skinless. Example: the chest
        // slot on a player with SKIN_TYPE PLAYER yields
        // legends_superheroes:textures/suits/thor_civilian/layer_0_skinless.png.
        String skinMode = !LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name()) && entity instanceof Player ? "" : "_skinless";
        String blank = "legendsmod:textures/suits/blank.png";

        // An invisible wearer gets the shared blank texture whatever the slot or config.
        return flagInvisible ? blank : "legends_superheroes:textures/suits/thor_civilian/" + tex + skinMode + ".png";
    }


    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderFirstPersonArm(EntityModelSet set, PlayerRenderer renderer, PoseStack matrixStack, MultiBufferSource buffer, int combinedLight, AbstractClientPlayer player, HumanoidArm side, ItemStack stack, LegendsArmorItem item) {
        // Sizes the model with the suit's first-person chest scale instead of the modelSize used
        // for worn rendering.
        LegendsHumanoidModel<AbstractClientPlayer> model = (LegendsHumanoidModel<AbstractClientPlayer>) this.getNewModel(player, item.getSuit().getFirstPersonScale(EquipmentSlot.CHEST));
        // Shiny stacks use the shiny render type tinted by the suit's shiny colour, with each
        // channel divided by 255 into the 0 to 1 range, so a red of 255 becomes 1.0 and 128 about
        // 0.502. Plain stacks render untinted at 1.0 per channel.
        if (LegendsArmorItem.isShiny(stack)) {
            model.renderArm(set, side, matrixStack, buffer.m_6299_(LegendsRenderTypes.getShiny(ResourceLocation.parse(this.getModelTexture(player, item.m_40402_())))), combinedLight, renderer.m_7200_(), (float)item.getSuit().getShinyColor().getRed() / 255.0F, (float)item.getSuit().getShinyColor().getGreen() / 255.0F, (float)item.getSuit().getShinyColor().getBlue() / 255.0F);
        } else {
            model.renderArm(set, side, matrixStack, buffer.m_6299_(RenderType.m_110431_(ResourceLocation.parse(this.getModelTexture(player, item.m_40402_())))), combinedLight, renderer.m_7200_(), 1.0F, 1.0F, 1.0F);
        }

    }
}
