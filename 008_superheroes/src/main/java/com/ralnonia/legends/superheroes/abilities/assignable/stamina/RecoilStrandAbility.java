/*
 * Defines a stamina ability that fires a single strand projectile, aimed at a target found in
 * front of the player when one exists. onActivate sets up an aiming animation, or resumes or
 * resets it when the ability is pressed again while active, and then registers the ability. update
 * spawns the strand on tick 3 of the active window and releases the animation framework after tick
 * 10. The aim assistance predicts where the target will be from its movement and clamps that
 * prediction.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.RecoilStrandEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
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
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class RecoilStrandAbility extends LegendsAssignableAbility {
    private int duration = 15;
    private int damage = 30;
    /**
     * Only the tooltip reads this field; the damage actually dealt is whatever getDamage(player)
     * returns when the strand spawns.
     */
    private int minimumDamage = 15;
    private int cooldown = duration + 120;

    public RecoilStrandAbility(String name, MobEffectCategory type, AbilityCategory categoryType, AbilityType abilityType, int defaultCost) {
        super(name, type, categoryType, abilityType, defaultCost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY +  m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: "+ ChatFormatting.BLUE+getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: "+ ChatFormatting.BLUE+getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: "+ ChatFormatting.BLUE+getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: "+ ChatFormatting.BLUE+"+"+damage + " close / +" + minimumDamage + " at max range"));
        // The 35 shown here is a literal, so keep it in step with the range passed to
        // findScreenTarget in update.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: "+ ChatFormatting.BLUE+"35"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: "+ ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Fire a wide, fast strand with directional aim assistance. Impact blasts nearby enemies back, adds web stacks and staggers them for follow-up attacks. Deals more damage up close."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keybindState) {
        // When the ability is already active and the f_46443_ flag is false, a repeat press only
        // adjusts the running animation. It resets the framework if the player is flying while
        // m_20142_ is true, and resumes the animation otherwise.
        if(isActive(player) && !player.m_9236_().f_46443_) {

            if(PlayerHelper.isFlying(player) && player.m_20142_()){
                AnimationHelper.resetFramework(player);
            } else {
                AnimationHelper.resumeAnimation(player);
            }
        } else {
            // Otherwise the aim pose follows whichever arm m_5737_ reports, left or right.
            AnimationHelper.playAnimation(player, player.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM : LegendsAnimations.AIM_RIGHT_ARM);
        }

        // Runs after every branch, so a repeat press registers the ability again as well.
        LegendsAbilities.setAbility(player,this,duration,getDefaultCost(),damage,cooldown,0);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event){
        super.update(event);
        if(event.getEntity() instanceof Player player){
            // The exact equality fires the strand once per activation, three ticks after it
            // starts.
            if(isActive(player) && getCurrentTick(player) == 3) {
                if (!player.m_9236_().f_46443_) {
                    RecoilStrandEntity entity = new RecoilStrandEntity(player, player.m_9236_(), getDamage(player));
                    LivingEntity target = SuperHeroesPlayerHelper.findScreenTarget(player, 35, 0.86D, false);
                    if (target != null) {
                        // The lead time is the m_20270_ distance divided by 6 and capped at 4. A
                        // target 12 away gives 2, while one 30 away gives 5, which is capped to 4.
                        double time = Math.min(4.0D, player.m_20270_(target) / 6.0F);
                        Vec3 lead = target.m_20184_().m_82490_(time);
                        // The predicted offset is clamped to a length of 3. A target velocity of
                        // (0.5, 0, 0) with time 2 gives a lead of (1, 0, 0), which is kept. A
                        // velocity of (1, 0, 0) with time 4 gives length 4, which is rescaled to
                        // (3, 0, 0).
                        if (lead.m_82553_() > 3.0D) lead = lead.m_82541_().m_82490_(3.0D);
                        // The aim runs from the strand's own position to the centre of the
                        // target's box plus the lead, so it can only be computed after the entity
                        // is built.
                        Vec3 aim = target.m_20191_().m_82399_().m_82549_(lead).m_82546_(entity.m_20182_());
                        entity.m_6686_(aim.f_82479_, aim.f_82480_, aim.f_82481_, 6.0F, 0.0F);
                    } else {
                        // Without a target, the strand follows the player's view angles, using the
                        // same 6.0F value as the aimed shot.
                        entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 6.0F, 0.0F);
                    }
                    player.m_9236_().m_7967_(entity);
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.web(player), 1, 1);
                }
            }
            // This runs on every active tick after tick 10, not just once.
            if(isActive(player) && getCurrentTick(player)>10){
                AnimationHelper.resetFramework(player);
            }
        }

    }
}
