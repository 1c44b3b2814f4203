/*
 * Defines an ultimate ability that plays an arm-aim animation when activated and registers itself
 * with LegendsAbilities using its duration, damage, cooldown and range. After a 20-tick charge it
 * spawns an EventHorizonEntity at the point the player's look trace returns. The spawn happens in
 * execute, which compares the current ability tick against chargeTicks. resetTicks clears the
 * animation when the ability ends, and the restrictive state follows whether the ability is
 * active.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.entities.projectiles.EventHorizonEntity;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class EventHorizonAbility extends LegendsAssignableAbility implements IAnimatedAbility, IRestictiveAbility {

    /**
     * Checked for equality against the current tick in execute, so the singularity appears on
     * exactly that tick, one second in at 20 ticks per second.
     */
    private int chargeTicks = 20;
    /**
     * 2.25 * 20 = 45.0, cast to 45 ticks.
     */
    private int duration = (int) (2.25 * 20);
    /**
     * 45 + 1200 = 1245 ticks; the description subtracts duration again to show only the 1200-tick
     * wait.
     */
    private int cooldown = duration + 60 * 20;
    private float damage = 105;
    private float range =      25;

    public EventHorizonAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type) {
        // Cost is fixed at 0 rather than taken from the caller.
        super(name, category, categoryType, type, 0);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        // Charge Time is formatted from duration (45 ticks), not from chargeTicks.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Charge Time: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));

        list.add(Component.m_237113_(" "));

        list.add(Component.m_237113_(ChatFormatting.GRAY + "Charge the Power Cosmic, then create a gravity singularity at your target. It pulls nearby enemies inward before erasing them in a massive Cosmic burst."));

        return list;
    }

    @Override
    public String getAnimationTag(Player player) {
        return LegendsAnimations.AIM_RIGHT_ARM.getName();
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        AnimationHelper.playAnimation(player, LegendsAnimations.AIM_RIGHT_ARM);
        // execute later reads range and damage back per player through getRange and getDamage
        // rather than from these fields.
        LegendsAbilities.setAbility(player, this, duration, 0, damage, cooldown, range);
    }

    @Override
    public void execute(LivingEntity entity) {
        super.execute(entity);
        if (entity instanceof Player player) {
            // Spawn the singularity once the charge-up is complete
            if (!player.m_9236_().f_46443_ && getCurrentTick(player) == chargeTicks) {
                // The location of the trace result is used whatever the result type, so a miss
                // still gives a point up to the ability range away.
                HitResult result = EntityHelper.getPosLookingAt(player, getRange(player));
                Vec3 vec = result.m_82450_();

                // The entity receives the player as owner, the traced point and the per-player
                // damage.
                EventHorizonEntity horizonEntity = new EventHorizonEntity(player.m_9236_(), player, vec, getDamage(player));
                player.m_9236_().m_7967_(horizonEntity);
            }
        }
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean forced) {
        super.resetTicks(entity, forced);
        if (entity instanceof Player player) {
            // Runs after the superclass reset so the aim pose does not outlast the ability.
            AnimationHelper.resetFramework(player);
        }
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        // Restrictive exactly while active.
        return isActive(livingEntity);
    }
}
