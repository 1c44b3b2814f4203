/*
 * Toggles a symbiote suit transformation on the player and supplies the ability's tooltip.
 * onActivate records the use with this class's cooldown. Only when the level's f_46443_ flag is
 * false does it start a transformation and play a slither sound. toggleSuit reads the transform
 * index kept by SuperHeroesPlayerHelper and starts a run only when no run is in progress. Each new
 * run goes in the direction opposite to the last, and that direction is saved in the player's
 * persistent data under "SymbioteLastDirection".
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.armors.suits.symbiotespiderman.SymbioteSpiderMan;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;

public class SymbioteSpideyTransformAbility extends LegendsAssignableAbility {
    /**
     * Used both for setAbility and for the tooltip's converted cooldown text, so the two always
     * show the same value.
     */
    private int cooldown = 100;

    public SymbioteSpideyTransformAbility(String name, MobEffectCategory effectCategory, AbilityCategory Ability, AbilityType type) {
        super(name, effectCategory, Ability, type, 0);
    }

    @Override
    public List<Component> getDescription()
    {
        List<Component> description = new ArrayList<>();

        description.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        description.add(Component.m_237113_(" "));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "The symbiote retreats beneath the surface… but it never really leaves."));

        return description;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keysPressed)
    {
        // This runs before the side check, so cost and cooldown are recorded even when toggleSuit
        // leaves an in-progress transformation untouched.
        LegendsAbilities.setAbility(player, this, 32767, getDefaultCost(), 0, cooldown, 0);
        if(!player.m_9236_().f_46443_)
        {
            int max = SymbioteSpiderMan.maxAnimationFrame;
            toggleSuit(player, max);
            // Volume is fixed at 1. The pitch is 0.95 plus the random value scaled by 0.050000012.
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SYMBIOTE_SLITHER, 1, RandomSource.m_216327_().m_188501_() * 0.050000012F + 0.95f);
        }
    }

    public void toggleSuit(Player player, int maxFrames)
    {
        // The index counts transformation frames. 0 and ±maxFrames are the resting states, and any
        // value in between means a run is still in progress and is left alone.
        int i = SuperHeroesPlayerHelper.getTransformIndexSymbioteSpidey(player);
        // Only start a new transformation when idle or fully transformed in either direction
        if(i ==0 || i == maxFrames || i ==-maxFrames)
        {
            // A positive last direction starts a reverse run at -1, and zero or negative starts a
            // forward run at 1. Example: last direction 1 and index equal to maxFrames gives index
            // -1 and a stored direction of -1. The next resting activation then gives 1.
            int lastDir = getLastTransformDirection(player);
            if(lastDir>0)
                i=-1;
            else
                i=1;
            SuperHeroesPlayerHelper.setTransformIndexSymbioteSpidey(player, i);
            setLastTransformDirection(player, i>0?1:-1);
        }
    }

    /**
     * Static, so any code holding a Player can read or write the stored direction without an
     * ability instance.
     */
    public static int getLastTransformDirection(Player player)
    {
        return player.getPersistentData().m_128451_("SymbioteLastDirection");
    }

    public static void setLastTransformDirection(Player player, int i)
    {
        player.getPersistentData().m_128405_("SymbioteLastDirection", i);
    }
}
