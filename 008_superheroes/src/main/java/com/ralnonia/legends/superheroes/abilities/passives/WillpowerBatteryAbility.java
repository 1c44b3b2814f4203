/*
 * Runs a timed willpower oath for players. While the effect lasts, it refills willpower, reapplies
 * another effect, emits particles and loops an oath animation. Near the end it plays a burst and
 * fires an area blast. Two persistent-data flags coordinate the ending: the finishing flag
 * switches the tick logic from looping to finishing, and the blast flag keeps finishOath to one
 * run. m_6385_ and m_6386_ both clear the flags, and m_6386_ also clears the oath lock and
 * animation. The lock itself is held by WillpowerBatteryItem, which this class ticks, extends and
 * clears.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.items.WillpowerBatteryItem;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.DamageHelper;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;

public class WillpowerBatteryAbility extends LegendsPassiveAbility {
    /**
     * These keys are shared by the tick, m_6385_ and m_6386_ code, and they must match across all
     * three for the finish sequence to reset.
     */
    private final String oathFinishingKey = "legends.green_lantern.oath_finishing";
    private final String oathBlastFinishedKey = "legends.green_lantern.oath_blast_finished";

    public WillpowerBatteryAbility(String name, MobEffectCategory type) {
        super(name, type);
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap map, int duration) {
        super.m_6386_(entity, map, duration);
        if (entity instanceof Player player) {
            if (!entity.m_9236_().f_46443_) {
                // Only the lock clearing depends on f_46443_ being false; the flag removal and
                // animation reset below run on both sides.
                WillpowerBatteryItem.clearOathLock(player);
            }
            player.getPersistentData().m_128473_(this.oathFinishingKey);
            player.getPersistentData().m_128473_(this.oathBlastFinishedKey);
            AnimationHelper.resetAnimation(player);
        }
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap map, int duration) {
        super.m_6385_(entity, map, duration);
        if (!entity.m_9236_().f_46443_) {
            entity.getPersistentData().m_128473_(this.oathFinishingKey);
            entity.getPersistentData().m_128473_(this.oathBlastFinishedKey);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Only ServerPlayer entities are handled, so every change below happens on the server.
        if (event.getEntity() instanceof ServerPlayer player) {
            if (player.m_21023_(this)) {
                player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(capability -> {
                    ISuperHeroesPlayer cap = (ISuperHeroesPlayer) capability;
                    long gameTime = player.m_9236_().m_46467_();
                    // Every 5 game ticks willpower gains 20, capped at 1000. From 990 it goes to
                    // 1000, not 1010, and at 1000 the check skips entirely.
                    if (gameTime % 5L == 0L && cap.getWillpower() < 1000) {
                        cap.setWillpower(Math.min(1000, cap.getWillpower() + 20));
                    }
                    WillpowerBatteryItem.tickOathLock(player);
                    // Reapplied every tick for 5 ticks at amplifier 10, so it lapses soon after
                    // the oath ends.
                    LegendsAbilities.addEffect(player, MobEffects.f_19597_, 5, 10);
                    Level world = player.m_9236_();
                    if (world instanceof ServerLevel) {
                        ServerLevel level = (ServerLevel) world;
                        // Spawns 4 particles with zero spread and speed 0.5, raised above m_20186_
                        // by 0.7 of m_20206_.
                        level.m_8767_(SuperHeroesParticles.WILLPOWER_PARTICLE.get(), player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.7F, player.m_20189_(), 4, 0.0, 0.0, 0.0, 0.5);
                    }
                    boolean finishingOath = player.getPersistentData().m_128471_(this.oathFinishingKey);
                    // The loop restarts only when nothing is playing and the oath is not
                    // finishing, so it never replaces the burst animation.
                    if (!finishingOath && !AnimationHelper.isInAnimation(player)) {
                        AnimationHelper.playAnimation(player, SuperHeroesAnimations.WILLPOWER_OATH_LOOP);
                    }
                    MobEffectInstance oath = player.m_21124_(this);
                    // Once finishing, the lock and the animation end when the oath's m_19557_
                    // value falls to 1 or below.
                    if (finishingOath && oath != null && oath.m_19557_() <= 1) {
                        WillpowerBatteryItem.clearOathLock(player);
                        AnimationHelper.resetAnimation(player);
                    }
                    // Fires on the first tick that m_19557_ is 10 or less. It fills willpower to
                    // 1000, sets the finishing flag so this branch runs once, extends the lock by
                    // that value and plays the burst. finishingOath was read earlier, so the check
                    // above cannot also fire on this same tick.
                    if (!finishingOath && oath != null && oath.m_19557_() <= 10) {
                        cap.setWillpower(1000);
                        player.getPersistentData().m_128379_(this.oathFinishingKey, true);
                        WillpowerBatteryItem.extendOathLock(player, oath.m_19557_());
                        AnimationHelper.playAnimation(player, SuperHeroesAnimations.WILLPOWER_BATTERY_BURST);
                        // This separate flag means finishOath runs at most once until m_6385_ or
                        // m_6386_ clears it.
                        if (!player.getPersistentData().m_128471_(this.oathBlastFinishedKey)) {
                            player.getPersistentData().m_128379_(this.oathBlastFinishedKey, true);
                            this.finishOath(player);
                        }
                    }
                });
            }
        }
    }

    /**
     * Searches the box from m_20191_().m_82400_(20.0) for living entities that are not the player.
     * Each must pass m_142582_, fail m_7307_ and not be an armor stand with m_31677_ true. It must
     * also meet a targeting condition with range 20. Each one hit takes 10 willpower damage and
     * knockback.
     */
    private void finishOath(Player player) {
        boolean playedBlast = false;
        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(20.0))) {
            if (living != player && player.m_142582_(living) && !player.m_7307_(living) && (!(living instanceof ArmorStand armorStand) || !armorStand.m_31677_())) {
                if (player.m_21040_(living, TargetingConditions.f_26872_.m_148354_().m_26883_(20.0)) && living.m_6469_(SuperHeroesDamageSource.willpower(living.m_9236_(), living, player, 60, false, true), 10.0F)) {
                    DamageHelper.knockback(living, player, 1.0F);
                    playedBlast = true;
                }
            }
        }
        // playedBlast is set only when m_6469_ returns true, so a blast that damages nobody makes
        // no sound, and several hits still play one sound.
        if (playedBlast) {
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LANTERN_BLAST, 1.0F, 1.0F);
        }
    }

    public boolean shouldRenderIcon() {
        return false;
    }
}
