/*
 * Implements a stamina ability that carries the player forward for its duration and shocks nearby
 * living entities on each active tick. It also draws a growing lightning effect on the client.
 * onActivate starts the spin animation and registers the ability through
 * LegendsAbilities.setAbility using the field values. update then acts only while isActive holds,
 * reading the current tick, damage and range per player. The two render hooks and getAlpha share
 * the same tick counters, so the effect grows and fades in over the first relativeMax ticks. The
 * effect colour comes from the wearer's character when that character implements
 * ILightningModifier.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.RenderHelper;
import com.ralnonia.legends.utils.interfaces.ILightningModifier;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class LightningVortexAbility extends LegendsAssignableAbility implements IAnimatedAbility {
    private int duration = 20;
    private int damage = 15;
    /**
     * Stored as duration plus a 140 gap, 160 in all; the description subtracts duration back out,
     * so players see only the 140.
     */
    private int cooldown = duration + 140;
    private float range = 5F;

    /**
     * Number of ticks over which getAlpha fades the effect in and the drawn vortex distance may
     * grow; after that both stay at their maximum.
     */
    private int relativeMax = 10;

    public LightningVortexAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int cost) {
        super(name, category, categoryType, type, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Spin forward, creating a vortex of lightning which shocks your foes."));
        return list;
    }

    public String getAnimationTag(Player player) {
        return LegendsAnimations.FORWARD_SPIN.getName();
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {
        AnimationHelper.playAnimation(player, LegendsAnimations.FORWARD_SPIN);
        // Passes the same field values the description shows, so editing a field changes both the
        // tooltip and the registered ability.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
    }

    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return SuperHeroesSounds.OVERCHARGE_START;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // The base update runs before the active check, so it happens even while this ability is
        // idle.
        super.update(event);
        if (event.getEntity() instanceof Player player && this.isActive(player)) {
            Vec3 look = player.m_20154_();
            double forwardScale = 0.5;

            // Only movement is skipped when EntityHelper reports the player impaired; the damage
            // loop below still runs.
            if (!EntityHelper.isMovementImpaired(player)) {
                // m_6135_ is called on every tick up to 5, not just once.
                if (this.getCurrentTick(player) <= 5)
                    player.m_6135_();

                // The first and third components add half of look's matching components to the
                // current motion each tick, so forward speed builds up. The middle component is
                // cut to a fifth, for example 1.0 becomes 0.2, damping vertical movement during
                // the spin.
                player.m_20334_(player.m_20184_().f_82479_ + (look.f_82479_ * forwardScale), player.m_20184_().f_82480_ / 5, player.m_20184_().f_82481_ + (look.f_82481_ * forwardScale));
            }

            // Scans entities inside the player's box inflated by getRange(player). No record of
            // already-hit targets is kept, so every entity still in range is tried again on each
            // active tick.
            for (LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.getRange(player)))) {
                // A target must pass m_142582_; the player itself, entities for which m_7307_ is
                // true, and armor stands whose m_31677_ is true are left out.
                if (player.m_142582_(entity) && !(entity == player || player.m_7307_(entity) || entity instanceof ArmorStand && ((ArmorStand) entity).m_31677_())) {
                    // While WARRIORS_FURY is also active, each hit deals 5 more and spawns
                    // lightning particles; if getDamage returns the registered 15, that is 20 per
                    // hit.
                    if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.WARRIORS_FURY.get())) {
                        entity.m_6469_(LegendsDamageSource.shock(entity.m_9236_(), entity, player, 40, false, true), this.getDamage(player) + 5);
                        RenderHelper.spawnParticleAtEntity(entity, LegendsParticles.LIGHTNING.get(), 10, 0.5, 0.2f, 0.2f, 0.2f, 2, false);

                    } else
                        entity.m_6469_(LegendsDamageSource.shock(entity.m_9236_(), entity, player, 40, false, true), this.getDamage(player));
                }
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        if (this.isActive(event.getLivingEntity()) && event.getLivingEntity() instanceof AbstractClientPlayer player) {
            Color color = this.getEffectColor(event.getLivingEntity());
            float alpha = this.getAlpha(player, event.getPartialTicks());
            // Grows by 2 per tick and is capped at range: ticks 0, 1 and 2 give 0, 2 and 4, and
            // from tick 3 on the result is 5.
            double distance = this.getCurrentTick(event.getLivingEntity()) < relativeMax ? Mth.m_14036_(this.getCurrentTick(event.getLivingEntity()) * 2, 0F, range) : range;

            event.getPoseStack().m_85836_();
            // Other renderer types skip the draw but still get the m_85836_ and m_85849_ calls
            // around it.
            if (event.getRenderer() instanceof PlayerRenderer playerRenderer)
                SuperHeroesClientUtil.renderOvercharge(event.getPoseStack(), event.getMultiBufferSource(), playerRenderer, player, event.getPackedLight(), distance, 0.2F, 1, color, alpha);
            event.getPoseStack().m_85849_();
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event, player);
        if (this.isActive(player)) {
            Color color = this.getEffectColor(player);
            float alpha = this.getAlpha(player, event.getPartialTick());
            // First person measures from m_146892_ to the hit location instead of using the fixed
            // range, so the vortex stops where the view meets something within getRange(player).
            HitResult hitResult = EntityHelper.getPosLookingAt(player, this.getRange(player));
            // Uses the same 2-per-tick growth as the armor layer, capped at that measured
            // distance; once the tick reaches relativeMax, the full distance is used.
            double distance = this.getCurrentTick(player) < relativeMax ? Mth.m_14008_(this.getCurrentTick(player) * 2, 0.0, player.m_146892_().m_82554_(hitResult.m_82450_())) : player.m_146892_().m_82554_(hitResult.m_82450_());
            SuperHeroesClientUtil.renderFirstPersonOvercharge(event.getPoseStack(), event.getMultiBufferSource(), player, event.getPackedLight(), distance, 0.2F, 1, color, alpha);
        }
    }

    @Override
    public float getAlpha(LivingEntity livingEntity, float partialTicks) {
        // Interpolates between the previous and current tick by partialTicks, divides by
        // relativeMax and clamps to 0..1. For example, previous 4, current 5 and partial 0.5 give
        // 4.5 / 10 = 0.45, and from tick 10 on the value stays 1.
        return Mth.m_14036_((this.getPrevTick(livingEntity) + (this.getCurrentTick(livingEntity) - this.getPrevTick(livingEntity)) * partialTicks) / relativeMax, 0F, 1F);
    }

    /**
     * Characters implementing ILightningModifier supply their own colour; any other character, or
     * a null result, falls back to LIGHT_BLUE.
     */
    public Color getEffectColor(LivingEntity livingEntity) {
        if (EntityHelper.getCharacter(livingEntity, LegendsCharacter.class) instanceof ILightningModifier modifier)
            return modifier.getEffectColor();

        return LegendsColor.LIGHT_BLUE;
    }
}
