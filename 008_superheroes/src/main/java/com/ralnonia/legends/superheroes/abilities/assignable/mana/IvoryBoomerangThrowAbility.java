/*
 * Throws a boomerang projectile on each activation. onActivate registers the ability with
 * setAbility using range 0. Behind the level-flag check, it spawns and launches an
 * IvoryBoomerangThrown and plays a swing sound. It then either plays the truncheon swing animation
 * or calls the hand method, depending on the held item.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.IvoryBoomerangThrown;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;

public class IvoryBoomerangThrowAbility extends LegendsAssignableAbility {

    private final int duration = 20;
    /**
     * A flat 120 ticks, not derived from duration; the description shows the full 120.
     */
    private final int cooldown = 120;
    /**
     * Public and non-final, so outside code can change the value that both setAbility and the
     * description read.
     */
    public int damage = 8;

    public IvoryBoomerangThrowAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_((ChatFormatting.GRAY) + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage + " per pass"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Throw a wide ivory boomerang that can strike each enemy once going out and once returning. It interrupts blocking, deals ivory damage, and catching it reduces the cooldown."));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Registration runs before the level-flag check, so it happens on both of that check's
        // branches.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage,
                cooldown,
                0);
        if (!player.m_9236_().f_46443_) {
            // The entity receives getDamage(player) and false as its last argument; in this class,
            // the damage field itself reaches only setAbility and the description.
            IvoryBoomerangThrown shot = new IvoryBoomerangThrown(player.m_9236_(), player, this.getDamage(player), false);
            // Uses 2.8F where the web ability passes 6.0F in the same argument position, together
            // with the player's two angle values.
            shot.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 2.8F, 0);
            player.m_9236_().m_7967_(shot);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0F, 1);
        }
        // The held item is compared by identity against the three registered truncheon items. A
        // match plays the SWING animation, and anything else falls to the MAIN_HAND call. This
        // choice sits outside the level-flag check.
        if (player.m_21205_().m_41720_() == SuperHeroesItems.TRUNCHEON.get() || player.m_21205_().m_41720_() == SuperHeroesItems.TRUNCHEON_STAFF.get() || player.m_21205_().m_41720_() == SuperHeroesItems.TRUNCHEON_NUNCHUCKS.get()) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.SWING);
        }
        else
            player.m_6674_(InteractionHand.MAIN_HAND);
    }

}
