/*
 * Fires a burst of thrown disc projectiles. Activation registers the ability with its duration,
 * cost, damage and cooldown, and picks an arm animation. Each tick update then spawns a disc on
 * every third active tick while the level's f_46443_ flag is false. resetTicks clears the
 * animation framework so the aiming pose does not outlive the ability.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.BatarangDiscThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

public class BatarangDiscsAbility extends LegendsAssignableAbility {
    private int duration=25;
    private int damage=10;
    /**
     * Cooldown is derived from the duration, 25 + 100 = 125 ticks, so changing duration also
     * shifts the cooldown shown in the tooltip.
     */
    private int cooldown=duration+100;

    public BatarangDiscsAbility(String abilityName, MobEffectCategory effectType, AbilityCategory categoryTyoe, AbilityType type, int cost) {
        super(abilityName, effectType, categoryTyoe, type, cost);
    }

    public List<Component> getDescription() {
        List<Component> tooltips = new ArrayList<>();
        tooltips.add(Component.m_237113_(ChatFormatting.GRAY+"" + this.m_19482_().getString()));
        tooltips.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE+this.getCategoryType().toString()));
        tooltips.add(Component.m_237113_(ChatFormatting.GRAY+"Type: "+ChatFormatting.BLUE+this.getType().toString()));
        tooltips.add(Component.m_237113_(ChatFormatting.GRAY+"Cost: "+ChatFormatting.BLUE+this.getDefaultCost()));
        tooltips.add(Component.m_237113_(ChatFormatting.GRAY+"Damage: "+ChatFormatting.BLUE+"+"+this.damage));
        tooltips.add(Component.m_237113_(ChatFormatting.GRAY+"Cooldown: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(cooldown)));
        tooltips.add(Component.m_237113_(" "));
        tooltips.add(Component.m_237113_(ChatFormatting.GRAY+""));
        return tooltips;
    }

    public void onActivate(Player player, Map<Integer, Boolean> modifiers) {

        // Registration runs before the isActive check below, so that check sees the state this
        // call leaves behind; range is passed as zero.
        LegendsAbilities.setAbility(player,this,this.duration,this.getDefaultCost(),this.damage,this.cooldown,0.0F);
        if(this.isActive(player)&&!player.m_9236_().f_46443_){
            // Resumes the animation unless the player is both flying and m_20142_ is true; in that
            // case the framework is reset instead.
            if(!PlayerHelper.isFlying(player)||!player.m_20142_()) {
                AnimationHelper.resumeAnimation(player);
            }else{//flight cancel;
                AnimationHelper.resetFramework(player);
            }

        }else{
            // Starts the aim animation on the arm matching m_5737_: the left arm for LEFT, the
            // right arm for anything else.
            AnimationHelper.playAnimation(player,player.m_5737_()==HumanoidArm.LEFT? LegendsAnimations.AIM_LEFT_ARM:LegendsAnimations.AIM_RIGHT_ARM);
        }
    }

    @Override
    public void resetTicks(LivingEntity entity,boolean iscommand) {
        super.resetTicks(entity,iscommand);
        // Expects entity to be a Player; the cast throws ClassCastException for any other entity.
        AnimationHelper.resetFramework((Player) entity);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent e) {
        super.update(e);
        if(e.getEntity() instanceof Player player){
            if(this.isActive(player)&&!player.m_9236_().f_46443_){
                int i=this.getCurrentTick(player);
                // Matches ticks 3, 6, 9 and so on up to 24, so at most eight discs are thrown per
                // activation, one every three ticks; the tick counter comes from the base class.
                boolean shouldSpawn= (i==3+0||i==6+0||i==9+0||i==12+0||i==15+0||i==18+0||i==21+0||i==24+0);
                if(shouldSpawn) {
                    // Damage comes from getDamage(player), not from the damage field directly.
                    BatarangDiscThrown projectile=new BatarangDiscThrown(player.m_9236_(),player,this.getDamage(player));
                    projectile.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 5.0F, 0.0F);
                    player.m_9236_().m_7967_(projectile);
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.BEYOND_DISC,1,1);
                }


            }
        }
    }

}
