/*
 * Runs a short throw ability: activation registers a 20 tick activation with LegendsAbilities and,
 * only where f_46443_ is false, spawns a BolaThrown carrying the player's current damage, launches
 * it from the player's m_146909_ and m_146908_ values, and plays a swing sound. The m_6674_ call
 * on the main hand runs on both sides.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.BolaThrown;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;

public class BolaThrowAbility extends LegendsAssignableAbility {

    /**
     * Duration 20 and cooldown 20 + 400 = 420 ticks; unlike the other abilities, this description
     * shows the full 420 rather than subtracting the duration.
     */
    private int duration = 20;
    private int damage = 5;
    private int cooldown = this.duration + 400;

    public BolaThrowAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        // Damage is shown with a leading plus, so the default reads as +5.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + ""));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Range 0 is stored; the entity created below gets its motion from the launch call
        // instead.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, 0);
        if (!player.m_9236_().f_46443_) {

            BolaThrown entity = new BolaThrown(player.m_9236_(), player, getDamage(player), false);
            // Of the three trailing arguments, 0, 4.0 and 0, only the middle one is non-zero.
            entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 4.F, 0.0F);

            player.m_9236_().m_7967_(entity);

            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0f, 1.0f);
        }
        // Outside the side check, so it runs on both sides for each activation.
        player.m_6674_(InteractionHand.MAIN_HAND);
    }

}
