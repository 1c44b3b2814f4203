/*
 * Toggles the Green Lantern suit by setting a transform index held by SuperHeroesPlayerHelper, and
 * stores the direction of the last toggle in the player's persistent data under
 * LanternLastDirection. onActivate registers the ability, then on the server calls toggleSuit and
 * plays a sound. The static detransform lets other code set the index to 1 when it is zero or
 * negative.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.armors.suits.greenlantern.GreenLantern;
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

public class LanternTransformAbility extends LegendsAssignableAbility {
    /**
     * Cooldown in ticks; the ability costs nothing because the constructor passes 0.
     */
    private int cooldown = 100;

    public LanternTransformAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        super(name, category, type, executionType, 0);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Use your Lantern Ring to conceal your identity."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keyPressedMap) {
        // The duration is Short.MAX_VALUE, which is 32767 ticks.
        LegendsAbilities.setAbility(player, this, Short.MAX_VALUE, this.getDefaultCost(), 0, cooldown, 0);
        if (!player.m_9236_().f_46443_) {
            toggleSuit(player, GreenLantern.maxAnimationFrame);
            // The pitch is a random float times about 0.05 plus 0.95, so it falls roughly between
            // 0.95 and 1.0.
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LANTERN_UTILITY, 1.0f, RandomSource.m_216327_().m_188501_() * 0.050000012f + 0.95f);
        }
    }

    public void toggleSuit(Player player, int maxFrames) {
        int current = SuperHeroesPlayerHelper.getTransformIndexGreenLantern(player);

        // The index changes only when it is at rest (0, maxFrames or -maxFrames); a press during
        // an animation changes nothing, though setAbility has already run.
        if (current == 0 || current == maxFrames || current == -maxFrames) {
            int lastDir = getLastTransformDirection(player);
            // A last direction of 1 gives -1; 0 or negative gives 1. On first use the key is
            // absent and reads as 0, so the index starts at 1.
            int next = (lastDir > 0) ? -1 : 1;
            SuperHeroesPlayerHelper.setTransformIndexGreenLantern(player, next);
            setLastTransformDirection(player, next > 0 ? 1 : -1);
        }
    }

    public static boolean detransform(Player player){
        int current = SuperHeroesPlayerHelper.getTransformIndexGreenLantern(player);
        // A positive index is left alone and false is returned; zero or negative is set to 1 with
        // direction 1, and true is returned.
        if (current > 0) {
            return false;
        } else {
            SuperHeroesPlayerHelper.setTransformIndexGreenLantern(player,  1);
            setLastTransformDirection(player, 1);
            return true;
        }
    }

    public static int getLastTransformDirection(Player player) {
        // Reading an absent key returns 0.
        return player.getPersistentData().m_128451_("LanternLastDirection");
    }

    public static void setLastTransformDirection(Player player, int dir) {
        player.getPersistentData().m_128405_("LanternLastDirection", dir);
    }
}
