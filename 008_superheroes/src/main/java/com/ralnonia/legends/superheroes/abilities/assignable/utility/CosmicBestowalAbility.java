/*
 * Grants the COSMIC_BESTOWED effect either to the caster, when m_6144_ is true, or to a living
 * entity the caster is looking at within range 25. It then draws a particle beam between the two
 * and plays sounds. onActivate does its work only where f_46443_ is false, and starts the cast
 * timer and cooldown only after a successful bestowal; a miss just sends a message. Both branches
 * use playBestowalVisuals, which spawns its particles through a ServerLevel.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.Map;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class CosmicBestowalAbility extends LegendsAssignableAbility {

    /**
     * Effect length in ticks for a target; the self branch uses 300 less. It is also part of the
     * cooldown: 600 + 600 = 1200.
     */
    private int duration = 600;
    /**
     * Ability timer passed to setAbility, separate from how long the granted effect lasts.
     */
    private int castDuration = 10;
    private double range = 25;
    private int cooldown = duration+600;

    public CosmicBestowalAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        super(name,category,type,executionType,0);
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        if(player.m_9236_().f_46443_) return;

        if (player.m_6144_()) {
            // A self-cast gets 600 - 300 = 300 ticks with 3 as the final argument, against 600
            // ticks with 1 for a target.
            LegendsAbilities.addEffect(player,SuperHeroesAbilities.COSMIC_BESTOWED.get(), duration - 300, 3);
            LegendsAbilities.setAbility(player, this, castDuration, getDefaultCost(), 0, cooldown, (float) range);
            playBestowalVisuals(player, player);
            player.m_5661_(Component.m_237113_("You channel the Power Cosmic into yourself."), true);
            return;
        }

        // Anything other than an entity hit ends here, with no cost or cooldown.
        HitResult look = EntityHelper.getPosLookingAt(player, range);
        if (!(look instanceof EntityHitResult hit)) {
            player.m_5661_(Component.m_237113_("Look at someone to bestow the Power Cosmic."), true);
            return;
        }
        Entity target = hit.m_82443_();
        // A non-living entity, or the caster itself, is turned away with the same message as a
        // miss and starts no cooldown.
        if (target instanceof LivingEntity livingTarget && livingTarget != player) {
            LegendsAbilities.addEffect(livingTarget,SuperHeroesAbilities.COSMIC_BESTOWED.get(), duration, 1);
            LegendsAbilities.setAbility(player, this, castDuration, getDefaultCost(), 0, cooldown, (float) range);
            playBestowalVisuals(player, livingTarget);
        } else {
            player.m_5661_(Component.m_237113_("Look at someone to bestow the Power Cosmic."), true);
        }
    }

    private void playBestowalVisuals(Player player, net.minecraft.world.entity.LivingEntity target) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) return;

        // The beam starts 0.75 times the m_20154_ vector ahead of m_146892_. It ends above the
        // target's position at 55% of its m_20206_.
        Vec3 start = player.m_146892_().m_82549_(player.m_20154_().m_82490_(0.75D));
        Vec3 end = target.m_20182_().m_82520_(0.0D, target.m_20206_() * 0.55D, 0.0D);
        Vec3 path = end.m_82546_(start);
        // Gives about two points per unit of distance: a 10-unit path gives 20 steps and, with
        // both ends included, 21 points. The max(1, ...) keeps steps above zero, so a zero-length
        // path does not divide by zero.
        int steps = Math.max(1, (int) Math.ceil(path.m_82553_() * 2.0D));

        for (int step = 0; step <= steps; step++) {
            Vec3 point = start.m_82549_(path.m_82490_(step / (double) steps));
            serverLevel.m_8767_(ParticleTypes.f_123810_, point.f_82479_, point.f_82480_, point.f_82481_, 1, 0.025D, 0.025D, 0.025D, 0.01D);
            // The second particle type appears only on even steps, which is 11 of the 21 points in
            // that example.
            if (step % 2 == 0) {
                serverLevel.m_8767_(ParticleTypes.f_175830_, point.f_82479_, point.f_82480_, point.f_82481_, 1, 0.04D, 0.04D, 0.04D, 0.02D);
            }
        }

        serverLevel.m_8767_(ParticleTypes.f_123747_, end.f_82479_, end.f_82480_, end.f_82481_, 1, 0.0D, 0.0D, 0.0D, 0.0D);
        // These bursts at the beam end have a vertical spread scaled by the target's m_20206_, so
        // taller targets get a taller cloud.
        serverLevel.m_8767_(ParticleTypes.f_123810_, end.f_82479_, end.f_82480_, end.f_82481_, 28, 0.5D, target.m_20206_() * 0.45D, 0.5D, 0.08D);
        serverLevel.m_8767_(ParticleTypes.f_175830_, end.f_82479_, end.f_82480_, end.f_82481_, 36, 0.65D, target.m_20206_() * 0.5D, 0.65D, 0.13D);
        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11739_, 0.8F, 1.35F);
        LegendsSounds.playSoundAtEntity(target, SoundEvents.f_11871_, 1.0F, 0.7F);
    }
}
