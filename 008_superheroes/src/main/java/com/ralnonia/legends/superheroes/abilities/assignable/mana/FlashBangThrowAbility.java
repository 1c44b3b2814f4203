/*
 * Throws a flashbang on activation. onActivate registers the duration, cost, damage and cooldown
 * with LegendsAbilities.setAbility. Only while the level's boolean flag is false does it spawn a
 * FlashBangThrown aimed along the player's rotation and play a swing sound. It then picks the
 * visible motion from the main-hand item: a SWING animation for the three truncheon items,
 * otherwise the hand action on MAIN_HAND. getDescription builds the tooltip from the same fields.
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
import com.ralnonia.legends.superheroes.entities.projectiles.FlashBangThrown;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;

public class FlashBangThrowAbility extends LegendsAssignableAbility {
    private final int duration = 20;
    /**
     * Zero here only sets the tooltip's "+0" and the value given to setAbility; the thrown entity
     * takes getDamage(player).
     */
    private final int damage = 0;
    private final int cooldown = 240;

    /**
     * The cost comes in through the constructor here, unlike abilities that pass a fixed 0 to the
     * superclass.
     */
    public FlashBangThrowAbility(String name, MobEffectCategory category, AbilityCategory abilityCategory, AbilityType abilityType, int defaultRequiredCost) {
        super(name, category, abilityCategory, abilityType, defaultRequiredCost);
    }
    @Override

    public List<Component> getDescription() {
        // Tooltip order is name, category, type, cost, damage, cooldown, a blank line, then the
        // prose.
        List<Component> components = new ArrayList<>();
        components.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + damage));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        components.add(Component.m_237113_(" "));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Throw a flashbang that blinds and disorients visible enemies facing the blast. You and your allies are unaffected."));

        return components;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> specialCases) {
        // Runs before the side check, so the ability state is set on both sides of the flag below.
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, 0);

        // Spawning and the sound are kept behind the level flag so the entity is created only
        // where the flag is false.
        if (!player.m_9236_().f_46443_) {
            FlashBangThrown entity = new FlashBangThrown(player.m_9236_(), player, getDamage(player), false);
            // Uses the player's two rotation angles, 0 for the third angle, power 3 and 0 for the
            // last argument.
            entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0f, 3f, 0);
            player.m_9236_().m_7967_(entity);

            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1f, 1f);
        }

        // The item comparison runs outside the flag check, so the chosen motion happens on both
        // sides.
        if (player.m_21205_().m_41720_() != SuperHeroesItems.TRUNCHEON.get() &&
                player.m_21205_().m_41720_() != SuperHeroesItems.TRUNCHEON_STAFF.get() &&
                player.m_21205_().m_41720_() != SuperHeroesItems.TRUNCHEON_NUNCHUCKS.get()) {
            player.m_6674_(InteractionHand.MAIN_HAND);
        } else {
            // Players holding any of the three truncheon items get the SWING animation instead of
            // the hand action.
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.SWING);
        }
    }
}
