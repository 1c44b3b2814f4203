/*
 * Implements a willpower-costed ability that launches a single train projectile for players.
 * onActivate charges 15 willpower and then picks the ability's damage from the player's stored
 * willpower before calling setAbility. update runs every living tick; while the ability is active,
 * on tick 8 it sends particles and spawns one WillpowerExpressThrown projectile with its sounds.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.passives.WillpowerPassiveAbility;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.entities.projectiles.WillpowerExpressThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class WillPowerExpressAbility extends LegendsAssignableAbility {
    
    private int duration = 25;
    private int damage= 35;
    /**
     * Evaluated once at construction from duration: 25 + 400 = 425 ticks.
     */
    private int cooldown = duration + (20*20);
    
    public WillPowerExpressAbility(String abilityName, MobEffectCategory effect, AbilityCategory categoryType, AbilityType type, int cost) {
        super(abilityName, effect, categoryType, type, cost);
    }
    
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY+this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE+this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Type: "+ChatFormatting.BLUE+this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cost: "+ChatFormatting.BLUE+this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Willpower Activation: "+ChatFormatting.GREEN +"15"));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Damage: "+ChatFormatting.BLUE+"+"+this.damage));
        // The cooldown shown is the field value; the same value is passed to every setAbility
        // call.
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cooldown: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Create/Call in the Construct Express, an emerald train that plows through enemies. Enemies hit will be run over, causing them prone."));
        
        return list;
    }
    
    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.LANTERN_MATERIALIZE;
    }
    
    public void onActivate(Player player, Map<Integer, Boolean> keyMap) {
        // Activation stops here when the 15 willpower can't be paid, so no animation or setAbility
        // follows.
        if (!WillpowerPassiveAbility.consume(player, 15)) {
            return;
        }
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.LANTERN_BLAST);
        
        // Willpower is read from the capability and counts as 0 when it is absent. A willpower
        // surge alone is enough for the top tier.
        if(player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getWillpower).orElse(0)>=900
                || SuperHeroesPlayerHelper.isWillPowerSurge(player)){
            // The top tier at 900 or above, or during a surge, gives 35 + 5 = 40 damage.
            LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage+5, cooldown,  0);
        }
        else if(player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getWillpower).orElse(0)>=750){
            // Between 750 and 899 the damage is 37.
            LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage+2, cooldown,  0);
        }
        
        else if(player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getWillpower).orElse(0)<250){
            LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage-5, cooldown,  0); // not as powerful
        }
        else{
            // Willpower from 250 to 749 keeps the base damage of 35.
            LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown,  0);
            // base power
        }
        
        
    }
    
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        
        if (!(event.getEntity() instanceof Player player)) return;
        
        if (isActive(player)) {
            int currentTick = getCurrentTick(player);
            // Tick 8 is the single spawn tick, so each activation launches at most one train.
            if(currentTick == 8){
                // Particles go out from 70% of the player's height only when the level is a
                // ServerLevel.
                if(player.m_9236_() instanceof ServerLevel server){
                    server.m_8767_(SuperHeroesParticles.WILLPOWER_PARTICLE.get(),player.m_20185_(),player.m_20186_()+player.m_20206_()*0.7F,player.m_20189_(),10,0,0,0,0.5);
                }
                // The projectile is created only when the level flag f_46443_ is false.
                if(!player.m_9236_().f_46443_){
    
                    Vec3 lookVec = player.m_20154_();
                    // Builds a sideways offset of length 0.5 from the look vector and world up, so
                    // the train starts beside the player.
                    Vec3 rightVec = lookVec.m_82537_(new Vec3(0,1,0)).m_82541_().m_82490_(0.5);
    
                    // Damage comes from getDamage(player) rather than the damage field.
                    WillpowerExpressThrown express = new WillpowerExpressThrown(player.m_9236_(), player,this.getDamage(player));
                    express.m_6034_(player.m_20185_()+rightVec.f_82479_,player.m_20186_()+0.5,player.m_20189_()+rightVec.f_82481_);
                    // The train follows the player's current rotation at speed 4.0.
                    express.m_37251_(player,player.m_146909_(),player.m_146908_(),0.0F,4.0F,0.0F);
                    player.m_9236_().m_7967_(express);
                    // spawn() on the dispatcher is called only after the entity has been added to
                    // the level.
                    express.dispatcher.spawn();
    
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LANTERN_BLAST,1.0F,1.0F);
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LANTERN_APPEAR,1.0F,1.0F);
                    // The horn plays at volume 5.0, louder than the other two sounds.
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.TRAIN_HORN,5.0F,1.0F);
    
                }
            }
            
        }
    }
}
