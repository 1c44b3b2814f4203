/*
 * Drives a two-phase ambush on an ability timer: a gas burst around the caster, then a
 * dash-and-slash strike. Activation only registers duration, cost, damage, cooldown and range with
 * LegendsAbilities; all behaviour happens in update, keyed on the ability's current tick. Ticks 5
 * to 9 scatter particles in a ring when f_46443_ is true. Tick 5 applies one effect to the caster
 * and its allies and three to others within range. Tick 45 plays the strike cue, and every later
 * active tick pushes the caster forward and hits nearby non-allies.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class ProwlerAmbushAbility extends LegendsAssignableAbility {
    private int duration = 55;
    private int damage = 25;
    private int range = 6;
    /**
     * Cooldown is 55 + 300 = 355 ticks; the description shows only the 300 that remain after the
     * effect ends.
     */
    private int cooldown = duration + 300;

    public ProwlerAmbushAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    /**
     * Registration only: no animation or sound starts here, unlike abilities that act at cast
     * time.
     */
    @Override
    public boolean onActivateEntity(LivingEntity entity) {
        LegendsAbilities.setAbility(entity, this, duration, getDefaultCost(), damage, cooldown, range);
        return true;
    }


    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Thrown down a Purple Gas Pellet, blinding and slowing all nearby who consume it. Wait 2 seconds before using your claws to lacerate in front of you for 25 damage + bleeding in a dash attack. Purple Glitch particles will appear before you perform the Burst Attack."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.SWING;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity player = event.getEntity();
        // The base update runs for every entity; everything after this applies only while the
        // ability is active.
        if (!isActive(player)) return;

        // Purple Gas Particles at 5 Ticks
        if (player.m_9236_().f_46443_) {
            // Ticks 5 to 9, eight points per tick at a random angle, radius 0.8 to 2.0 and height
            // up to 80% of m_20206_; two extra particle types each appear with 35% chance per
            // point.
            int t = getCurrentTick(player);
            if (t > 4 && t < 10) {
                for (int i = 0; i < 8; i++) {
                    double ang = player.m_9236_().f_46441_.m_188500_() * Math.PI * 2;
                    double rad = 0.8 + player.m_9236_().f_46441_.m_188500_() * 1.2;
                    double px = player.m_20185_() + Math.cos(ang) * rad;
                    double pz = player.m_20189_() + Math.sin(ang) * rad;
                    double py = player.m_20186_() + 0.1 + player.m_9236_().f_46441_.m_188500_() * (player.m_20206_() * 0.8);
                    player.m_9236_().m_7106_(ParticleTypes.f_123811_, px, py, pz, 0.7F, 0.0, 0.9F);
                    if (player.m_9236_().f_46441_.m_188501_() < 0.35f) {
                        player.m_9236_().m_7106_(ParticleTypes.f_123789_, px, py, pz, 0.0, 0.02, 0.2);
                    }
                    if (player.m_9236_().f_46441_.m_188501_() < 0.35f) {
                        player.m_9236_().m_7106_(SuperHeroesParticles.PROWLER_GLITCH.get(), px, py, pz, 0.0, 0.02, 0.2);
                    }
                }
            }
        }

        // 5 Tick effect
        if (getCurrentTick(player) == 5) {
            // First pass at tick 5 keeps the caster itself and allies that are not marker stands;
            // the impact sound plays once per kept entity.
            for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player)))) {
                if (!player.m_142582_(living) || (living != player && (!player.m_7307_(living) || (living instanceof ArmorStand stand && stand.m_31677_())))) continue;
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.ELECTRIC_IMPACT, 1, 1);
                if (!living.m_9236_().f_46443_) LegendsAbilities.addEffect(living, MobEffects.f_19609_, 40, 1);
            }
            // Second pass over the same box keeps only seen non-allies that are neither the caster
            // nor marker stands, and skips them entirely when their level's f_46443_ is set.
            for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player)))) {
                if (!player.m_142582_(living) || (living == player || player.m_7307_(living) || (living instanceof ArmorStand stand && stand.m_31677_()) || living.m_9236_().f_46443_)) continue;
                    LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 4);
                    LegendsAbilities.addEffect(living, MobEffects.f_19610_, 40, 1);
                    LegendsAbilities.addEffect(living, LegendsAbilities.GROUNDED.get(), 40, 1);
            }
        }

        // Start the melee attack at 45 ticks
        if (getCurrentTick(player) == 45) {
            // The glitch burst is sent through ServerLevel so it reaches clients; on the other
            // side only the animation plays.
            if (player.m_9236_() instanceof ServerLevel level) {
                level.m_8767_(SuperHeroesParticles.PROWLER_GLITCH.get(),
                        player.m_20185_(), player.m_20186_() + (player.m_20206_() * 0.7f), player.m_20189_(),
                        5, 0, 0, 0, 0.5);
            }
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.SHIELD_STRIKE_RIGHT);
        }
        // The strike repeats on every active tick after 45, so the dash and hit checks run several
        // times before the ability ends.
        if (getCurrentTick(player) > 45) {
            // Velocity is replaced, not added to, with three times the look vector each tick
            // unless movement is impaired; f_19864_ is set alongside it.
            if (!EntityHelper.isMovementImpaired(player)) {
                Vec3 lookVec = player.m_20154_();
                double dashDistance = 3;
                Vec3 dashVec = lookVec.m_82490_(dashDistance);
                player.m_20256_(dashVec);
                player.f_19864_ = true;
            }
            // Hit box is the caster's bounds grown by 3, narrower than the gas range.
            for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(3))) {
                if (!player.m_142582_(living) || (living == player || player.m_7307_(living) || (living instanceof ArmorStand stand && stand.m_31677_()))) continue;
                // Both velocities are zeroed on contact, so the dash stops at the first valid
                // target.
                living.m_20334_(0, 0, 0);
                player.m_20334_(0, 0, 0);
                // Particles, sounds and debuffs follow only when m_6469_ accepts the slashing
                // damage, so a blocked or refused hit leaves the target untouched.
                if (living.m_6469_(LegendsDamageSource.slashing(player.m_9236_(), living, player, 40, false, false), getDamage(player))) {
                    if (!player.m_9236_().f_46443_) ((ServerLevel) player.m_9236_()).m_8767_(SuperHeroesParticles.PROWLER_SLASH.get(),
                            living.m_20185_(), living.m_20186_() + (living.m_20206_() * 0.5), living.m_20189_(),
                            2, 0.3, 0.3, 0.3, 0.02);
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.BLEED, 1, 1);
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SLASHED, 1, 1);
                    if (!living.m_9236_().f_46443_) {
                        LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 4);
                        LegendsAbilities.addEffect(living, MobEffects.f_19613_, 40, 4);
                        // Bleeding for 40 is applied only to entities EntityHelper reports as
                        // having blood.
                        if (EntityHelper.hasBlood(living)) EntityHelper.setBleeding(living, 40);
                    }
                }
            }
        }
    }
}
