/*
 * Runs a 30-tick ability that lifts the player, throws a buzz saw projectile, then dashes forward
 * while damaging everything nearby, with lightning drawn on the client. onActivate registers
 * duration, damage, cooldown and range through LegendsAbilities.setAbility and plays the
 * animation. update keys each step to getCurrentTick: lift on ticks up to 5, a sound at 8, the
 * projectile at 10, and dash, particles and area damage from tick 20 on. The two render hooks draw
 * red lightning around the player and from the hand from tick 18 onward.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.BuzzSawThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsColor;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class BeyondDemandAbility extends LegendsAssignableAbility {

    /**
     * The superclass gets a cost of 0. cooldown is computed once from duration as 30 + 1200 = 1230
     * ticks, and the description shows this full value.
     */
    private int duration = 30;
    private int damage = 65;
    private int cooldown = duration + (60*20);
    private float range = 4.5F;
    public BeyondDemandAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        super(name, category, type, executionType, 0);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "135"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Start off by propelling yourself upwards, turn your belt buckle into a buzz saw, throwing it in " +
                "front of you, staggering and slowing anyone hit. Afterwords you prepare your flight capabilities to go transonic in front of you. Turning your suit " +
                "into a human taser. Anything hit will be obliterated by your speed and electricity."));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.BEYOND_DEMAND);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        if (event.getEntity() instanceof Player player) {
            if (this.isActive(player)) {
                if (!EntityHelper.isMobilityImpaired(player)) {
                    // For ticks up to 5, vertical speed is set rather than added: 0.4 when
                    // m_20096_ is true, otherwise 0.2. Horizontal speed is kept, and the whole
                    // block is skipped while isMobilityImpaired holds.
                    if (this.getCurrentTick(player) <= 5) {
                        if (!player.m_20096_()) {
                            PlayerUtil.setVelocity(player, player.m_20184_().f_82479_, 0.2, player.m_20184_().f_82481_, true);
                        }
                        else {
                            PlayerUtil.setVelocity(player, player.m_20184_().f_82479_, 0.4, player.m_20184_().f_82481_, true);
                        }
                    }
                    if (this.getCurrentTick(player) == 20) {
                        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11892_, 1.F, 1.F);
                    }
                }

                // The sound here and the projectile at tick 10 only happen where the level's
                // f_46443_ flag is false.
                if (this.getCurrentTick(player) == 8 && !player.m_9236_().f_46443_) {
                    LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11672_, 1.F, 1.F);
                }

                if (this.getCurrentTick(player) == 10 && !player.m_9236_().f_46443_) {
                    // The projectile receives the damage field (65) directly, not
                    // getDamage(player), and is aimed from the player's two rotation values.
                    BuzzSawThrown entity = new BuzzSawThrown(player.m_9236_(), player, this.damage, false);
                    entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
                    player.m_9236_().m_7967_(entity);
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.BATARANG_THROWN, 1.F, 1.F);
                }

                if (this.getCurrentTick(player) >= 20) {
                    if (player.m_9236_() instanceof ServerLevel level) {
                        // Particles are sent only through a ServerLevel: 10 red lightning
                        // particles at 70% of the player's height, spread 0 and speed 0.5.
                        level.m_8767_(LegendsParticles.LIGHTNING_RED.get(), player.m_20185_(), player.m_20186_() + (player.m_20206_() * 0.7F), player.m_20189_(), 10, 0, 0, 0, 0.5);
                    }

                    Vec3 vec = player.m_20154_();
                    double boost = 2.5;
                    if (!EntityHelper.isMovementImpaired(player)) {
                        // Each tick adds 2.5 times the look vector to horizontal speed and divides
                        // vertical speed by 5, so 0.5 becomes 0.1. This is gated by
                        // isMovementImpaired, a separate check from the lift above.
                        player.m_20334_(
                                player.m_20184_().f_82479_ + vec.f_82479_ * boost,
                                player.m_20184_().f_82480_ / 5,
                                player.m_20184_().f_82481_ + vec.f_82481_ * boost);
                    }

                    // The box uses the range field directly. Targets are skipped by the same rules
                    // as BerserkerRageAbility: the m_142582_ check, the player itself, allies and
                    // flagged armor stands.
                    for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.range))) {
                        if (!player.m_142582_(living)) {
                            continue;
                        }
                        if (living == player || player.m_7307_(living) || living instanceof ArmorStand stand && stand.m_31677_()) {
                            continue;
                        }
                        // Both 40-tick effects are applied only when m_6469_ reports the hit
                        // landed; this repeats on every tick from 20 on while the target stays in
                        // range.
                        if (living.m_6469_(LegendsDamageSource.sonic(living.m_9236_(), living, player, 40, false, false), this.getDamage(player))) {
                            LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 10);
                            LegendsAbilities.addEffect(living, LegendsAbilities.STAGGERED.get(), 40, 1);
                        }
                    }
                }
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        // Draws from tick 18 onward. The pose is pushed before and popped after, so the lightning
        // transform does not carry into later armor rendering.
        if (this.isActive(event.getLivingEntity()) && this.getCurrentTick(event.getLivingEntity()) >= 18) {
            if (event.getLivingEntity() instanceof AbstractClientPlayer player) {
                Color color = getEffectColor(event.getLivingEntity());
                float alpha = this.getAlpha(player, event.getPartialTicks());
                double distance = this.getCurrentTick(event.getLivingEntity()) < 15 ? Mth.m_14036_(this.getCurrentTick(event.getLivingEntity()) * 2, 0, this.range) : this.range;
                event.getPoseStack().m_85836_();
                SuperHeroesClientUtil.renderLightningAOE(event.getPoseStack(), event.getMultiBufferSource(), player, event.getPackedLight(), distance, 0.3F, 6, color, alpha);
                event.getPoseStack().m_85849_();
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event, player);
        if (this.isActive(player) && this.getCurrentTick(player) >= 18) {
            Color color = getEffectColor(player);
            float alpha = this.getAlpha(player, event.getPartialTick());
            // The hand effect's length is the distance from the eye to the looked-at point within
            // getRange(player), so it shortens when something is closer.
            HitResult hitResult = EntityHelper.getPosLookingAt(player, this.getRange(player));
            double distance = this.getCurrentTick(player) < 15 ? Mth.m_14008_(this.getCurrentTick(player) * 2, 0.0, player.m_146892_().m_82554_(hitResult.m_82450_())) : player.m_146892_().m_82554_(hitResult.m_82450_());
            SuperHeroesClientUtil.renderLightningAOE(event.getPoseStack(), event.getMultiBufferSource(), player, event.getPackedLight(), distance, 0.1F, 3, color, alpha);
        }
    }

    /**
     * Fixed red, used by both render hooks.
     */
    public Color getEffectColor(LivingEntity entity) {
        return LegendsColor.RED;
    }
}
