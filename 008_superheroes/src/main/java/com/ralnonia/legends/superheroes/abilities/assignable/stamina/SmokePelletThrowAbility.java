/*
 * Throws a smoke pellet projectile along the player's aim as an assignable ability. onActivate
 * first records the use with LegendsAbilities (20-tick duration, zero damage, 320-tick cooldown,
 * range 0). It then spawns the pellet only where the level's f_46443_ flag is unset. Either way it
 * plays a throw sound and swings the main hand.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.entities.projectiles.SmokePelletThrown;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;

public class SmokePelletThrowAbility extends LegendsAssignableAbility {

  private int duration = 20;
  private int damage = 0;
  /**
   * The tooltip shows this full 320-tick value, not cooldown minus duration as the sliding kick
   * and soaring punch tooltips do.
   */
  private int cooldown = 300 + duration;

  public SmokePelletThrowAbility(String name, MobEffectCategory category,
      AbilityCategory categoryType, AbilityType type,
      int defaultCost) {
    super(name, category, categoryType, type, defaultCost);
  }

  public List<Component> getDescription() {
    List<Component> list = new ArrayList<>();
    list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
    list.add(Component.m_237113_(
        ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
    list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
    list.add(
        Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
    // With damage 0 this line reads "+0".
    list.add(Component.m_237113_(
        ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + this.damage));
    list.add(Component.m_237113_(
        ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
    list.add(Component.m_237113_(" "));
    list.add(Component.m_237113_(
        ChatFormatting.GRAY + "Throw a smoke pellet, obscuring yourself from others."));
    return list;
  }

  public void onActivate(Player player, Map<Integer, Boolean> abilities) {
    LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, 0.0F);

    if (!player.m_9236_().f_46443_) {
      // The pellet takes getDamage(player) rather than the damage field directly.
      SmokePelletThrown pellet =
          new SmokePelletThrown(player.m_9236_(), player, getDamage(player));
      // The pellet gets the player's two rotation angles, a 3.0 factor and zeros for the other two
      // arguments, with no extra spread from the player.
      pellet.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0f, 3.0f, 0.0f);
      player.m_9236_().m_7967_(pellet);
    }

    // Pitch is 0.4 divided by a random factor of 0.8 plus 0.4 times the roll: a roll of 0 gives
    // 0.5, a roll of 0.5 gives 0.4.
    player.m_5496_(SoundEvents.f_12473_, 0.5F,
        0.4F / (player.m_9236_().m_213780_().m_188501_() * 0.4F + 0.8F));
    player.m_6674_(InteractionHand.MAIN_HAND);
  }
}
