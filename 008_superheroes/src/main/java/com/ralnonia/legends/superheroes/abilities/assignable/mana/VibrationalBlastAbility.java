/*
 * Shoots vibrational blast projectiles while the ability is active. Activation stores duration,
 * cost, damage and cooldown through LegendsAbilities.setAbility, and update later reads them back
 * with isActive, getCurrentTick and getDamage. When Kinetic Overload is active, a player
 * activation halves the cost and cooldown and adds 5 damage. On the server, each tick past tick 5
 * spawns a projectile beside the player on the side of the hand in use. resetTicks clears the
 * aiming animation that onActivate started.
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
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.entities.projectiles.VibrationalBlastThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class VibrationalBlastAbility extends LegendsAssignableAbility {
    /**
     * Counted in the same ticks that getCurrentTick reports, so update fires only on the ticks
     * after tick 5 within this window.
     */
    private int duration = 20;
    private int damage = 10;
    /**
     * Stored cooldown includes the active duration: 20 + 60 = 80, and getDescription subtracts
     * duration to show only the 60 of waiting.
     */
    private int cooldown = duration + 60;

    public String getAbbreviatedName() {
        return "VIB. Blast";
    }

    public VibrationalBlastAbility(String name, MobEffectCategory categoryIn, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, categoryIn, type, executionType, cost);
    }

    @Override
    public boolean onActivateEntity(LivingEntity entity) {
        // Activation path for any living entity: it always uses the base values and plays no
        // animation, so Kinetic Overload has no effect here.
        LegendsAbilities.setAbility(entity, this, duration, getDefaultCost(), damage, cooldown, 0);
        return true;
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<Component>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        // Shows the base damage only; the Kinetic Overload bonus from onActivate is not reflected.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Shoot out a vibrational blast from your gauntlets. Has a 20% to make enemies Vibrate for 2 seconds, slowing and grounding them as well. During Kinetic Overload, will half the cooldown and cost of the ability."));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.KINETIC_OVERLOAD.get())) {
            // Integer halving: a cost of 15 becomes 7 and the cooldown of 80 becomes 40, while
            // damage goes from 10 to 15.
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost()/2, damage+5, cooldown/2, 0);
        } else {
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, 0);
        }
        // The arm is chosen from the player's main arm only, even though the projectile's side
        // offset also depends on which hand is in use.
        AnimationHelper.playAnimation(player, player.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM : LegendsAnimations.AIM_RIGHT_ARM, 11.0F);
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean playSounds) {
        super.resetTicks(entity, playSounds);
        if (entity instanceof Player player) {
            // Stops the aim animation started in onActivate when the ability's ticks are reset;
            // non-player entities have none to clear.
            AnimationHelper.resetFramework(player);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity player = event.getEntity();
        if (isActive(player) && getCurrentTick(player) > 5) {
            // Projectiles are created only on the server side.
            if (!player.m_9236_().f_46443_) {
                Vec3 lookVec = player.m_20154_();
                // A quarter-block sideways vector built from the look direction and the world up
                // axis; leftVec mirrors it to the other side.
                Vec3 rightVec = lookVec.m_82537_(new Vec3(0, 1, 0)).m_82541_().m_82490_(.25);
                Vec3 leftVec = rightVec.m_82490_(-1);

                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SHOCKER_BLAST, .5f, 1F);
                VibrationalBlastThrown normalArrow = new VibrationalBlastThrown(player.m_9236_(), player, getDamage(player), false);
                Vec3 sideOffset = getVec3(player, leftVec, rightVec);
                // Only the horizontal components of the offset are used, and the height is fixed
                // at 1.125 above the entity's position.
                normalArrow.m_6034_(player.m_20185_() + sideOffset.f_82479_, player.m_20186_() + 1.125, player.m_20189_() + sideOffset.f_82481_);
                normalArrow.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0f, 5.0f, 0);
                player.m_9236_().m_7967_(normalArrow);
            }
        }
    }

    // Picks the sideways offset matching the arm that holds the used hand
    private static Vec3 getVec3(LivingEntity player, Vec3 leftVec, Vec3 rightVec) {
        InteractionHand handIn = player.m_7655_();
        HumanoidArm mainArm = player.m_5737_();
        boolean isLeftHand;

        if (handIn == InteractionHand.MAIN_HAND) {
            isLeftHand = (mainArm == HumanoidArm.LEFT);
        } else {
            isLeftHand = (mainArm == HumanoidArm.RIGHT);
        }

        Vec3 sideOffset = (isLeftHand ? leftVec : rightVec);
        return sideOffset;
    }
}
