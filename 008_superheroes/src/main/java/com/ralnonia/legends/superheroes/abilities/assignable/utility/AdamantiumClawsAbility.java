/*
 * Toggles a player's claws as an assignable ability with a fixed cost of 0. Each activation
 * registers the ability with its duration and cooldown, reads the claws state, flips it only where
 * the world's f_46443_ flag is false, and plays an extract or retract sound based on the state
 * read before the flip. getDescription shows the stats and a prose summary of the claws' effects.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;

public class AdamantiumClawsAbility extends LegendsAssignableAbility {
    private int duration = 20;
    /**
     * Evaluated once: 20 + 20 = 40. The tooltip shows cooldown - duration, which is 20, converted
     * by getTimeConverstion.
     */
    private int cooldown = duration + 20;
    public AdamantiumClawsAbility(String classPath, MobEffectCategory categoryIn, AbilityCategory categoryType, AbilityType type) {
        super(classPath, categoryIn, categoryType, type, 0);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_( ChatFormatting.GRAY +this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY +"Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY +"Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY +"Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY +"Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY +"Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion( (cooldown - duration))));
        list.add(Component.m_237113_( " "));
        // The damage and bleeding figures are tooltip text only; nothing in this class applies
        // them.
        list.add(Component.m_237113_( ChatFormatting.GRAY +"Extract your adamantium claws, increasing attack damage by +2 and allowing you to break wood, wool, webs, and vegetation faster and scale walls. Hold right-click to block and parry attacks, granting resistance to physical damage and reducing projectile damage by 50%. While your claws are extracted, attacks and claw abilities have a 20% chance to inflict Bleeding II for 2 seconds. Bleeding II deals 5 damage plus 5% of the difference between the target's maximum health and 500 every 0.5 seconds, with a minimum of 1 damage and a maximum of 10."));

        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> pressed)
    {
        // The ability is registered on both sides before the toggle, with the default cost and a
        // final range of 0.
        LegendsAbilities.setAbility(player, this, duration,getDefaultCost(), 0, cooldown, 0);
        // The state is read before any change, so the sound reflects what happened. For example,
        // if the claws are retracted, clawsWereOut is false, the server sets them out, and the
        // extract sound plays.
        boolean clawsWereOut = SuperHeroesPlayerHelper.isClawsOut(player);
        if(!player.m_9236_().f_46443_) {
            // The flag is flipped only in this branch. Elsewhere the stored state is left as it
            // was, but a sound still plays.
            SuperHeroesPlayerHelper.setClawsOut(player, !SuperHeroesPlayerHelper.isClawsOut(player));
        }
        if(!clawsWereOut)
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.CLAWS_EXTRACT, 1, 1.0f);
        else
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.CLAWS_RETRACT, 1, 1.0f);
    }
}
