/*
 * Runs a timed clap attack for a player. onActivate picks an animation and registers the ability
 * through LegendsAbilities.setAbility with this class's duration, damage, cooldown and range.
 * update then acts at fixed ticks of the active window: sound and screen shake at tick 5, and
 * projectiles or particles at tick 7. The same 25.0 range feeds the shake radius and setAbility,
 * and also appears as fixed text in the description.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.entities.projectiles.SonicShockwaveProjectile;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.ShockwaveProjectileThrown;
import com.ralnonia.legends.utils.ScreenShakeUtil;
import com.ralnonia.legends.utils.client.RenderHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class MegaClapAbility extends LegendsAssignableAbility implements IAnimatedAbility, IRestictiveAbility {
    private int duration = 40;
    private int damage = 20;
    /**
     * Derived from duration, so this is 40 + 100 = 140 and it includes the active window; changing
     * duration also changes this value.
     */
    private int cooldown = duration + 100;

    public MegaClapAbility(String id, MobEffectCategory type, AbilityCategory cat, AbilityType atype, int cost) {
        super(id, type, cat, atype, cost);
    }

    public List<Component> getDescription() {
        List<Component> description = new ArrayList<>();
        description.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // Shows cooldown minus duration, 140 - 40 = 100, not the 140 passed to setAbility.
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        // Literal text that mirrors getRange; if the range changes, this line must change too.
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + "25.0"));
        description.add(Component.m_237113_(" "));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Claps his hands together, causing a shockwave that sends the opponent flying across the screen. Creating a directional shockwave projectile."));
        return description;
    }

    public String getAnimationTag(Player entity) {
        return getAbilityID();
    }

    @Override
    public double getRange(LivingEntity self) {
        return 25.0;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity self) {
        // Restriction lasts exactly as long as isActive reports the ability running.
        return isActive(self);
    }

    public void onActivate(Player entity, Map<Integer, Boolean> altPressed) {
        // The flying animation is used when m_20096_ returns false, otherwise the standard clap
        // animation.
        if(!entity.m_20096_()) {
            AnimationHelper.playAnimation(entity, LegendsAnimations.THUNDERCLAP_FLYING);
        } else {
            AnimationHelper.playAnimation(entity, LegendsAnimations.THUNDERCLAP);
        }
        // The animation starts before registration, and the timed effects in update only run once
        // isActive sees this registration.
        LegendsAbilities.setAbility(entity, this, duration ,this.getDefaultCost(), damage, cooldown, (float) getRange(entity));
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // The base update runs first so the inherited per-tick handling sees this tick before the
        // checks below.
        super.update(event);
        if(event.getEntity() instanceof Player player) {
            if(isActive(player)) {
                // Equality checks mean each effect fires on the single tick where getCurrentTick
                // reports that value.
                if(getCurrentTick(player) == 5) {
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.THUNDERCLAP, 0.5F, 1.0F);
                    // The shake radius reuses getRange, so a wider range also spreads the shake
                    // further.
                    ScreenShakeUtil.triggerShake(player, 15, 15.0f, (float) getRange(player));
                }
                if(getCurrentTick(player) == 7) {
                    // Both projectiles are created only when f_46443_ is false; when it is true,
                    // the else branch below spawns only particles.
                    if(!player.m_9236_().f_46443_) {
                        ShockwaveProjectileThrown shockwave_projectile = new ShockwaveProjectileThrown(player.m_9236_(), player, this.getDamage(player));
                        // Spawned 1.5 above the player's position, half a block higher than the
                        // sonic projectile below.
                        shockwave_projectile.m_6034_(player.m_20185_(), player.m_20186_() + 1.5, player.m_20189_());
                        shockwave_projectile.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 5.0F, 0.0F);
                        player.m_9236_().m_7967_(shockwave_projectile);
                    }
                    if(!player.m_9236_().f_46443_) {
                        Vec3 lookVec = player.m_20252_(1.0F);
                        // Launched from 1.0 above the player along the three components of the
                        // m_20252_ vector.
                        player.m_9236_().m_7967_(new SonicShockwaveProjectile(player.m_9236_(), player, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), lookVec.f_82479_, lookVec.f_82480_, lookVec.f_82481_));
                    } else {
                        RenderHelper.spawnParticleAtEntity(player, ParticleTypes.f_123759_, 5, 0.5, 0.2f, 0.2f, 0.2f, 2.0, false);
                    }
                }
            }
        }
    }
}
