/*
 * Runs a timed ability that lasts 300 ticks with a total cooldown of 600 ticks and a range of 50.
 * Activation through either entry point makes the same setAbility call. Near the end of its run,
 * update keeps putting the Scorpion-Sense effect on the player.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PredatorInstinctAbility extends LegendsAssignableAbility {

    private int duration = 300;
    /**
     * Holds the total cooldown including the active time: 300 + 300 = 600. The description
     * subtracts the duration again to show only the wait after the ability ends.
     */
    private int cooldown = this.duration + 300;


    public PredatorInstinctAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type) {
        super(name, category, categoryType, type, 0);
    }

    @Override
    public boolean onActivateEntity(LivingEntity entity) {
        LegendsAbilities.setAbility(entity, this, this.duration, this.getDefaultCost(), 0,
                this.cooldown,50);
        return true;
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // Shows 600 - 300 = 300 ticks, converted by getTimeConverstion.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Highlight poisoned/corroded enemies through walls " +
                "and gain a slight speed boost when near poisoned targets. Any enemy that is poisoned/corroded, will take an " +
                "additional +3 damage from your attacks. Will give you the Scorpion-Sense effect for 5 seconds on " +
                "Abilities end."));
        return list;
    }

    public void onActivate(Player entity, Map<Integer, Boolean> keys) {
        // Same arguments as onActivateEntity, so both entry points give the same duration,
        // cooldown and range.
        LegendsAbilities.setAbility(entity, this, this.duration, this.getDefaultCost(), 0,
                this.cooldown,50);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            if (this.isActive(player)) {
                // From tick 196 until the 300-tick run ends, Scorpion-Sense is re-added each tick
                // with arguments 100 and 1, only where the level flag is false, so it is still
                // present when the ability stops.
                if (this.getCurrentTick(player) > 195 && !player.m_9236_().f_46443_) {
                    LegendsAbilities.addEffect(player, SuperHeroesAbilities.SCORPION_SENSE.get(), 100,1);
                }
            }
        }
    }
}
