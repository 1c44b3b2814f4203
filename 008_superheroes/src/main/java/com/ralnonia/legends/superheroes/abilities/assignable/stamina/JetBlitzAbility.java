/*
 * Runs a timed dash ability for a player. onActivate stores the duration, cost, damage, cooldown
 * and range in per-player ability state, and the Human Taser effect raises the damage and range
 * when present. Each living tick, update reads that state and the current tick. During the dash
 * window it drives the player along their look vector and damages nearby living entities. While
 * the boosted values are stored, both client render hooks draw red lightning around the player.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsColor;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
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

public class JetBlitzAbility extends LegendsAssignableAbility implements IAnimatedAbility {
    /**
     * Base values in ticks and blocks. onActivate copies them into the per-player state through
     * setAbility, so update and the render hooks read them back with getDamage and getRange
     * instead of these fields.
     */
    private int duration = 40;
    private int damage = 18;
    /**
     * The total is 240 ticks. The description subtracts duration from it, so the cooldown shown is
     * 200 ticks.
     */
    private int cooldown = duration + 200;
    private float range = 3F;
    public JetBlitzAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    /**
     * Builds the tooltip lines in display order. It shows the base 18 damage and 3 range, not the
     * boosted values, and converts tick counts with BookOfLegends.getTimeConverstion.
     */
    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Activate your Jet Boots, put them into overdrive as you fly towards your opponents to close the gap, pushing them out of the way. If you have the Human Taser effect, it will be consumed and will increase the damage by +5 and range by +1 of this ability."));
        return list;
    }

    /**
     * Gets the animation name that should be used for the execution.
     */
    @Override
    public String getAnimationTag(Player player) {
        return SuperHeroesAnimations.JET_BLITZ.getName();
    }

    /**
     * Called when the ability is activated.
     */
    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.JET_BLITZ);
        // With Human Taser the stored values become 23 damage and 4 range, and the effect is then
        // passed to m_21195_, so one activation spends the bonus. Otherwise the base 18 and 3 are
        // stored.
        if(EntityHelper.hasAbility(player, SuperHeroesAbilities.HUMAN_TASER.get())) {
            LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage + 5, cooldown, range + 1f);
            player.m_21195_(SuperHeroesAbilities.HUMAN_TASER.get());
        } else {
            LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, range);
        }
    }

    /**
     * Cast sound that plays on execution.
     */
    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.RUSH;
    }

    /**
     * Called each living tick for any entity, but it only acts for a player whose ability is
     * active. Every phase is keyed to getCurrentTick.
     */
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if(event.getEntity() instanceof Player player) {
            if (isActive(player)) {
                int tick = getCurrentTick(player);
                // Ticks 6 to 34 form the dash window, 29 ticks long. Flight mode in the capability
                // is switched off first. A movement-impaired player gets no push, but the hit loop
                // below still runs.
                if (tick > 5 && tick < 35 && !EntityHelper.isMovementImpaired(player)) {
                    player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
                        if (cap.isInFlightMode()) {
                            cap.setFlightMode(false);
                        }
                    });

                    // The m_20154_ vector is scaled by 6.25 and set as the motion on every tick of
                    // the window. The speed is replaced each tick, not added to the current
                    // motion. f_19864_ is set after the motion changes.
                    Vec3 speed = player.m_20154_();
                    double speedScale = 6.25;
                    Vec3 newSpeed = speed.m_82490_(speedScale);
                    player.m_20256_(newSpeed);
                    player.f_19864_ = true;

                    // Both sounds replay on every pushed tick, up to 29 times per activation.
                    LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11892_, 0.5f, 1.5f);
                    LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11932_, 0.5f, 1.5f);
                }

                // Stored damage above the base 18 only comes from the Human Taser bonus, so the
                // red particles mark a boosted dash. Ten are spawned on the server at 0.7 times
                // m_20206_ above the player's y.
                if(getDamage(player) > damage) {
                    if (player.m_9236_() instanceof ServerLevel serverLevel) {
                        serverLevel.m_8767_(LegendsParticles.LIGHTNING_RED.get(), player.m_20185_(), player.m_20186_() + (player.m_20206_() * 0.7F), player.m_20189_(), 10, 0D, 0D, 0D, 0.5);
                    }
                }

                // Candidates are living entities in the player's box grown by the stored range, 3
                // or 4 blocks. The loop skips the player, entities failing m_142582_, entities
                // m_7307_ accepts, and armor stands where m_31677_ is true.
                for (LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player)))) {
                    if (player.m_142582_(entity) && entity != player) {
                        if (player.m_7307_(entity) || (entity instanceof ArmorStand armorStand && armorStand.m_31677_())) {
                            continue;
                        }
                        // A hit is tried on every tick of the same 6 to 34 window at the stored
                        // damage. Effects and knockback follow only when m_6469_ returns true.
                        if (tick > 5 && tick < 35) {
                            if (entity.m_6469_(LegendsDamageSource.sonic(entity.m_9236_(), entity, player, 40, false, false), getDamage(player))) {
                                // The two 40 tick level 10 effects are added only on the server.
                                // The 1.5 knockback runs on either side.
                                if (!entity.m_9236_().f_46443_) {
                                    LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 40, 10);
                                    LegendsAbilities.addEffect(entity, LegendsAbilities.GROUNDED.get(), 40, 10);
                                }
                                DamageHelper.knockback(entity, player, 1.5f);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * From tick 5 on, and only while the boosted damage is stored, this draws a lightning ring on
     * the armor layer. The draw sits between m_85836_ and m_85849_, so changes made to the pose
     * stack are undone before later layers render.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        if (isActive(event.getLivingEntity())) {
            if (getCurrentTick(event.getLivingEntity()) >= 5) {
                if(getDamage(event.getLivingEntity()) > damage) {
                    if (event.getLivingEntity() instanceof AbstractClientPlayer clientPlayer) {
                        Color color = getEffectColor(event.getLivingEntity());
                        float alpha = getAlpha(clientPlayer, event.getPartialTicks());
                        // The tick is already at least 5 here, so the radius resolves to the
                        // stored range, 4 with the Human Taser bonus.
                        double radius = getCurrentTick(event.getLivingEntity()) < 5 ? Mth.m_14036_(getCurrentTick(event.getLivingEntity()) * 2, 0, (float) getRange(event.getLivingEntity())) : getRange(event.getLivingEntity());
                        event.getPoseStack().m_85836_();
                        SuperHeroesClientUtil.renderLightningAOE(event.getPoseStack(), event.getMultiBufferSource(), clientPlayer, event.getPackedLight(), radius, 0.3f, 6, color, alpha);
                        event.getPoseStack().m_85849_();
                    }
                }
            }
        }

    }

    /**
     * First-person form of the same effect, with the same tick and damage gates. The radius is the
     * distance from the player's eyes to the point EntityHelper.getPosLookingAt returns within the
     * stored range. It draws with the smaller 0.1 and 3 arguments.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event, player);
        if (isActive(player)) {
            if (getCurrentTick(player) >= 5) {
                if(getDamage(player) > damage) {
                    Color color = getEffectColor(player);
                    float alpha = getAlpha(player, event.getPartialTick());
                    HitResult hit = EntityHelper.getPosLookingAt(player, getRange(player));
                    double radius = getCurrentTick(player) < 5 ? Mth.m_14008_(getCurrentTick(player) * 2, 0, player.m_146892_().m_82554_(hit.m_82450_())) : player.m_146892_().m_82554_(hit.m_82450_());
                    SuperHeroesClientUtil.renderLightningAOE(event.getPoseStack(), event.getMultiBufferSource(), player, event.getPackedLight(), radius, 0.1F, 3, color, alpha);
                }
            }
        }
    }

    /**
     * The color used for the lightning effects of this ability.
     */
    public Color getEffectColor(LivingEntity entity) {
        return LegendsColor.RED;
    }
}
