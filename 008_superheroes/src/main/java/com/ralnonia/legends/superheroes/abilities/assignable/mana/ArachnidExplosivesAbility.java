/*
 * Fires three explosive projectiles in the caster's look direction during a short activation
 * window. onActivate registers the ability with LegendsAbilities and picks a left or right
 * throwing animation, with a crouching variant. update, run on every living tick, spawns one
 * ArachnidExplosiveThrown at active ticks 2, 5 and 8, giving a three-shot burst spaced three ticks
 * apart. The ability's damage value is passed to each projectile, so impact damage is handled by
 * that projectile class.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.ArachnidExplosiveThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * Active window of 20 ticks, long enough to reach tick 8, the last spawn tick used in update.
 */
public class ArachnidExplosivesAbility extends LegendsAssignableAbility {
    private int duration = 20;
    private int damage = 15;
    /**
     * Set in the constructor to duration + 60 (80 ticks), so the tooltip shows 60 ticks after
     * subtracting duration.
     */
    private int cooldown;

    public ArachnidExplosivesAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type) {
        // The base cost passed up is always 0 for this ability.
        super(name, category, categoryType, type,0);
        cooldown=duration+60;
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY+ m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE+getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Type: "+ChatFormatting.BLUE+getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cost: "+ChatFormatting.BLUE+getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Damage: "+ChatFormatting.BLUE+"+"+damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Duration: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cooldown: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(cooldown-duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY+ "Shoot out 3 Arachnid Explosives that explode on impact."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys){
        // Range is registered as 0 because the projectiles, not a reach check, decide what gets
        // hit.
        LegendsAbilities.setAbility(player,this,duration,this.getDefaultCost(),damage,cooldown,0);
        // The crouch flag from m_6047_ selects the crouching animation pair.
        if(player.m_6047_()) {
            // Parity of f_19797_ picks the arm: even ticks use the right-hand throw, odd ticks the
            // left.
            if(player.f_19797_%2==0){
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_RIGHT_CROUCH);
            }
            else AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_LEFT_CROUCH);
        }else {
            if(player.f_19797_%2==0){
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_RIGHT);
            }
            else AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_LEFT);
        }
    }
    @Override
    public SoundEvent getCastSound(LivingEntity player){
        return SuperHeroesSounds.MICRO_MISSILE_RING_LOAD;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Each spawn below fires only on its exact tick and only when f_46443_ is false, so one
        // activation yields three projectiles, not one per tick or side.
        if(event.getEntity() instanceof Player player && this.isActive(player)) {
            if(getCurrentTick(player)==2&&!player.m_9236_().f_46443_) {
                // Damage is read back through getDamage(player), which reflects the value
                // registered in onActivate.
                ArachnidExplosiveThrown missile=new ArachnidExplosiveThrown(player.m_9236_(),player,getDamage(player));

                // Launches along the caster's current pitch and yaw at speed 3 with zero
                // inaccuracy, so all three follow the aim at each spawn tick.
                missile.m_37251_(player,player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
                player.m_9236_().m_7967_(missile);
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.MICRO_MISSILE_RING, 1.0F, 1.0F);
            }
            // Second shot, three ticks after the first.
            if(getCurrentTick(player)==5&&!player.m_9236_().f_46443_) {
                ArachnidExplosiveThrown missile=new ArachnidExplosiveThrown(player.m_9236_(),player,getDamage(player));

                missile.m_37251_(player,player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
                player.m_9236_().m_7967_(missile);
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.MICRO_MISSILE_RING, 1.0F, 1.0F);
            }
            // Third and last shot, at tick 8 of the 20-tick window.
            if(getCurrentTick(player)==8&&!player.m_9236_().f_46443_) {
                ArachnidExplosiveThrown missile=new ArachnidExplosiveThrown(player.m_9236_(),player,getDamage(player));

                missile.m_37251_(player,player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
                player.m_9236_().m_7967_(missile);
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.MICRO_MISSILE_RING, 1.0F, 1.0F);
            }}
    }
}
