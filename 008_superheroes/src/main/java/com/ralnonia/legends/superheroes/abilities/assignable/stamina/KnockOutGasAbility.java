/*
 * Implements a sleeping-gas ability that sprays smoke at nearby living entities while it is
 * active. onActivate registers the ability with LegendsAbilities using this class's duration,
 * cost, damage, cooldown and range. It then plays the glider or the standing animation, chosen by
 * the mount flag in the player's capability. On each living tick while active, update emits four
 * particle streams and tries to damage every qualifying entity in range. Each target the damage
 * call succeeds on, if it is not wearing a rebreather, gets an effect and torpor added on the
 * server. getRestrictiveState simply mirrors isActive, so the restriction lasts as long as the
 * ability does.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.RenderHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

public class KnockOutGasAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    private int duration = 40;
    private int damage = 0;
    /**
     * Field initializers run in order, so duration is already 40 here and the cooldown is 40 + 100
     * = 140 ticks; reassigning duration later does not change this value.
     */
    private int cooldown = duration + 100;
    private float range=6f;

    public KnockOutGasAbility(String name, MobEffectCategory mobEffect, AbilityCategory category, AbilityType type, int defaultCost) {
        super(name, mobEffect, category, type, defaultCost);
    }

    public List<Component> getDescription() {
        List<Component> li = new ArrayList<Component>();
        // The first line is the text from m_19482_, followed by category, type, cost, damage and
        // cooldown; with damage 0 the damage line reads "+0".
        li.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        li.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        li.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        li.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        li.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + this.damage));
        li.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        li.add(Component.m_237113_(" "));
        li.add(Component.m_237113_("" + ChatFormatting.GRAY));
        return li;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        // No separate restriction state is kept: the restriction holds exactly while isActive is
        // true.
        return isActive(entity);
    }

    public void onActivate(Player player, Map<Integer, Boolean> pressedKeys) {
        // The ability is registered before the animation is chosen; the range passed here is what
        // getRange later reads back in update.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), this.damage, this.cooldown, range);
        // An AtomicBoolean is used because the lambda cannot assign a local; if the capability is
        // absent the flag stays false and the standing animation plays.
        AtomicBoolean isMounted=new AtomicBoolean(false);
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
            if(cap.getMounted())
                isMounted.set(true);
        });
        if(isMounted.get())
            AnimationHelper.playAnimation(player,SuperHeroesAnimations.GLIDER_SLEEPING_GAS);
        else
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.SLEEPING_GAS);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if(event.getEntity() instanceof Player player){
            if(isActive(player)){
                RenderHelper.shootParticleFromEntity(player, LegendsParticles.LARGE_CAMP_SMOKE.get(),6,getDistance(player),-0.55f);
                RenderHelper.shootParticleFromEntity(player,ParticleTypes.f_123796_,10,getDistance(player),-0.55f);
                RenderHelper.shootParticleFromEntity(player,ParticleTypes.f_123762_,10,getDistance(player),-0.55f);
                RenderHelper.shootParticleFromEntity(player,ParticleTypes.f_123755_,10,getDistance(player),-0.55f);
                // The search box is the player's bounding box grown by getRange, scanned every
                // tick, so a target that stays inside can be hit on each tick of the 40-tick
                // window.
                for(LivingEntity living: player.m_9236_().m_45976_(LivingEntity.class,player.m_20191_().m_82400_(getRange(player)))){
                    // Skips the player itself and any entity that fails the m_142582_ or m_7307_
                    // checks.
                    if(player.m_142582_(living) && living!=player && !player.m_7307_(living)){
                        if(living instanceof ArmorStand armorStand){
                            // Armor stands for which m_31677_ returns true are ignored.
                            if(armorStand.m_31677_())
                                continue;
                        }
                        // The effect and torpor below follow only when this damage call returns
                        // true; a rejected hit skips them.
                        if(living.m_6469_(LegendsDamageSource.air(living.m_9236_(),living,player,40,true,false),2)){
                            // Targets with no capability count as not wearing a rebreather.
                            AtomicBoolean targetRebreather=new AtomicBoolean(false);
                            living.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
                                if(cap.isWearingRebreather())
                                    targetRebreather.set(true);
                            });
                            // Applied only on the server side, and skipped whenever the
                            // target's rebreather flag is set.
                            if(!targetRebreather.get() && !living.m_9236_().f_46443_){
                                // Each successful hit reapplies the effect for 40 ticks at
                                // amplifier 4 and adds 5 torpor, so these stack up over
                                // consecutive ticks.
                                LegendsAbilities.addEffect(living, MobEffects.f_19597_,40,4);
                                EntityHelper.increaseTorpor(living,5);
                            }
                        }
                    }
                }
            }
        }
    }
}
