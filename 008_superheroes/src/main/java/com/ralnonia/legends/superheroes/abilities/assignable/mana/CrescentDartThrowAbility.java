/*
 * Throws three crescent darts in quick succession. onActivate only records the use with setAbility
 * and picks a throw animation. The darts come from update, which runs on each living tick and,
 * while the ability is active for a player, spawns one dart when getCurrentTick reaches 2, 5 and
 * 8. Each dart is a CrescentDartMCUEntity if the character's suit is a MoonKnightMCU, otherwise a
 * CrescentDartEntity. Each dart is spawned only where f_46443_ is false and is followed by the
 * throw sound. The three tick blocks differ only in their tick number.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.armors.suits.moonknight.MoonKnightMCU;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.CrescentDartEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.CrescentDartMCUEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.ArmorHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

public class CrescentDartThrowAbility extends LegendsAssignableAbility {
    private int duration = 20;
    private int damage = 15;
    /**
     * The cooldown is 20 + 40 = 60, and the tooltip shows all of it. The throw ticks 2, 5 and 8
     * are all below the duration of 20.
     */
    private int cooldown = duration + 40;

    public CrescentDartThrowAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + this.damage));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(" "));
        // The count of three here matches the three tick checks in update, so the text and those
        // checks have to change together.
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Throw 3 Crescent Dart's at your target. "));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(),
                this.damage, cooldown, 0.0F);

        // Chooses one of four animations. Crouching selects the crouched pair, and the parity of
        // f_19797_ at activation selects the side. For example, 100 gives the right-hand throw and
        // 101 gives the left.
        if(player.m_6047_()) {
            if(player.f_19797_ % 2 == 0)
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.MK_THROW_RIGHT_CROUCH);
            else
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.MK_THROW_LEFT_CROUCH);
        } else {
            if (player.f_19797_ % 2 == 0)
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.MK_THROW_RIGHT);
            else
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.MK_THROW_LEFT);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        if(event.getEntity() instanceof Player player) {
            if (this.isActive(player)) {
                // The tick is read once per call, so all three checks compare the same value, and
                // at most one of 2, 5 or 8 can match in a single call.
                int tick = this.getCurrentTick(player);
                // First throw; each following throw comes three ticks later.
                if (tick == 2) {
                    // The spawn and its sound are skipped when f_46443_ is set, while the
                    // animation in onActivate has no such check.
                    if (!player.m_9236_().f_46443_) {
                        // The suit is checked at each throw rather than at activation, so changing
                        // suit partway through the volley changes the entity type of the later
                        // darts.
                        if(ArmorHelper.getCharacter(player).getSuit() instanceof MoonKnightMCU) {
                            CrescentDartMCUEntity entity = new CrescentDartMCUEntity(player.m_9236_(), player, getDamage(player), false);
                            // The player's rotations are read at this tick, so each dart follows
                            // where the player is looking when it is thrown, not where they looked
                            // at activation.
                            entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0F);
                            player.m_9236_().m_7967_(entity);
                            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.CRESCENT_DART_THROW, 1F, 1F);
                        } else {
                            CrescentDartEntity entity = new CrescentDartEntity(player.m_9236_(), player, getDamage(player), false);
                            entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0F);
                            player.m_9236_().m_7967_(entity);
                            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.CRESCENT_DART_THROW, 1F, 1F);
                        }
                    }
                }

                // Second throw, three ticks after the first.
                if (tick == 5) {
                    if (!player.m_9236_().f_46443_) {
                        if(ArmorHelper.getCharacter(player).getSuit() instanceof MoonKnightMCU) {
                            CrescentDartMCUEntity entity = new CrescentDartMCUEntity(player.m_9236_(), player, getDamage(player), false);
                            entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0F);
                            player.m_9236_().m_7967_(entity);
                            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.CRESCENT_DART_THROW, 1F, 1F);
                        } else {
                            CrescentDartEntity entity = new CrescentDartEntity(player.m_9236_(), player, getDamage(player), false);
                            entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0F);
                            player.m_9236_().m_7967_(entity);
                            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.CRESCENT_DART_THROW, 1F, 1F);
                        }
                    }
                }

                // Third and last throw. No tick after 8 spawns anything, even while the ability is
                // still active.
                if (tick == 8) {
                    if (!player.m_9236_().f_46443_) {
                        if(ArmorHelper.getCharacter(player).getSuit() instanceof MoonKnightMCU) {
                            CrescentDartMCUEntity entity = new CrescentDartMCUEntity(player.m_9236_(), player, getDamage(player), false);
                            entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0F);
                            player.m_9236_().m_7967_(entity);
                            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.CRESCENT_DART_THROW, 1F, 1F);
                        } else {
                            CrescentDartEntity entity = new CrescentDartEntity(player.m_9236_(), player, getDamage(player), false);
                            entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0F);
                            player.m_9236_().m_7967_(entity);
                            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.CRESCENT_DART_THROW, 1F, 1F);
                        }
                    }
                }
            }
        }
    }
}
