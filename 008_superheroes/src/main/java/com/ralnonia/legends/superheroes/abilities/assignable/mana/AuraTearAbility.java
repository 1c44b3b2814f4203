/*
 * Gives the player one tagging hit during a 200-tick window. There are two triggers: a living tick
 * while f_20911_ is set, and the player attack event. Both scan living entities in the player's
 * box, inflated by 1.5, and skip invalid ones. The first entity whose m_6469_ call accepts the
 * damage gets the animation and sounds. Only on the side where f_46443_ is false does it also
 * receive AURA_TEAR_EFFECT for 200 ticks at level 1, and only if its character implements
 * ILightningTrail. After that, resetTicks ends the ability. The tick path uses the
 * negativeSpeedforce damage source and the attack path uses piercing, so the same hit can come
 * from either path depending on which fires first.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.interfaces.ILightningTrail;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class AuraTearAbility extends LegendsAssignableAbility {
  private int duration = 200;
  /**
   * Works out to 700. The description shows 700 - 200 = 500 ticks.
   */
  private int cooldown = duration + 500;

  public AuraTearAbility( String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
    super(name, category, type, executionType, cost);
  }

  @Override
  public List<Component> getDescription() {
    List<Component> list = new ArrayList<>();
    list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
    list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + (this.getCategoryType().toString())));
    list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + (this.getType().toString())));
    list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + (this.getDefaultCost())));
    // This damage text is a fixed string and is not taken from getDamage.
    list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + ("80(If fully running)")));
    list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + (BookOfLegends.getTimeConverstion(duration))));
    list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + (BookOfLegends.getTimeConverstion(cooldown - duration))));
    list.add(Component.m_237113_(" "));
    list.add(Component.m_237113_(ChatFormatting.GRAY + "Use your connection to the Negative Speed Force to manipulate the regular Speed Force and remove other speedster's protective aura. Upon activation, you have 10 seconds to tag another speedster, causing them to burst into flames as they run for 10 seconds. Damage Varies depending on how much they run."));
    return list;
  }

  @Override
  public float getDamage(LivingEntity entity) {
    // Damage follows the entity's current melee damage, so it changes with the entity's gear and
    // stats.
    return (float) EntityHelper.getMeleeDamage(entity);
  }

  @Override
  public double getRange(LivingEntity entity) {
    // This fixed 3 is only handed to setAbility. The hit scans use their own 1.5 box inflation.
    return 3D;
  }

  @Override
  public void onActivate(Player player, Map<Integer, Boolean> keyCodes) {
    // The damage recorded here is the player's melee damage at the moment of activation.
    LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), getDamage(player), cooldown, (float) getRange(player));
  }

  @Override
  @SubscribeEvent
  public void update(LivingEvent.LivingTickEvent event) {
    super.update(event);

    // While active, a swinging player tears the aura of nearby entities
    if (isActive(event.getEntity()) && event.getEntity() instanceof Player player) {
      // Checked on every active tick, so a swing can land a tag even when no attack event fires.
      if (player.f_20911_) {
        List<LivingEntity> entities = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(1.5));
        for (LivingEntity entity : entities) {
          // The player itself is skipped, along with entities failing m_142582_, entities for
          // which m_7307_ holds, and armor stands with m_31677_ set.
          if (!player.m_142582_(entity)) continue;
          if (entity == player || player.m_7307_(entity)) continue;
          if (entity instanceof ArmorStand && ((ArmorStand) entity).m_31677_()) continue;

          // Only an accepted hit triggers the effects. If m_6469_ returns false, the loop moves on
          // to the next entity in the box.
          if (entity.m_6469_(SuperHeroesDamageSource.negativeSpeedforce(entity.m_9236_(), entity, player, 40, false, false), getDamage(player))) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.AURA_TEAR);
            if (!entity.m_9236_().f_46443_) {
              if (EntityHelper.getCharacter(entity, LegendsCharacter.class) instanceof ILightningTrail) {
                LegendsAbilities.addEffect(entity, SuperHeroesAbilities.AURA_TEAR_EFFECT.get(), 200, 1);
              }
            }
            // These sounds play without a side check, unlike the effect above.
            LegendsSounds.playSoundAtEntity(entity, SuperHeroesSounds.TEAR, 1f, 1f);
            LegendsSounds.playSoundAtEntity(entity, SuperHeroesSounds.LIGHTNING_PUNCH, 0.4f, 1f);
            LegendsSounds.playSoundAtEntity(entity, LegendsSounds.ELECTROCUTED, 0.1f, 1f);
            // The loop stops after resetTicks, so only the first entity struck is hit.
            resetTicks(player, false);
            break;
          }
        }
      }
    }
  }

  @Override
  public void onPlayerAttack(AttackEntityEvent event) {
    // Any base-class handling runs before this check.
    super.onPlayerAttack(event);
    Player player = event.getEntity();
    if (isActive(player)) {
      // The scan is centred on the player, not the attacked entity, so the entity struck can
      // differ from the one the event targets.
      List<LivingEntity> entities = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(1.5));
      for (LivingEntity entity : entities) {
        if (!player.m_142582_(entity)) continue;
        if (entity == player || player.m_7307_(entity)) continue;
        if (entity instanceof ArmorStand && ((ArmorStand) entity).m_31677_()) continue;

        // The same filters and effects apply as on the tick path, but with the piercing damage
        // source.
        if (entity.m_6469_(LegendsDamageSource.piercing(entity.m_9236_(), entity, player, 40, false, false), getDamage(player))) {
          AnimationHelper.playAnimation(player, SuperHeroesAnimations.AURA_TEAR);
          if (!entity.m_9236_().f_46443_) {
            if (EntityHelper.getCharacter(entity, LegendsCharacter.class) instanceof ILightningTrail) {
              LegendsAbilities.addEffect(entity, SuperHeroesAbilities.AURA_TEAR_EFFECT.get(), 200, 1);
            }
          }
          LegendsSounds.playSoundAtEntity(entity, SuperHeroesSounds.TEAR, 1f, 1f);
          LegendsSounds.playSoundAtEntity(entity, SuperHeroesSounds.LIGHTNING_PUNCH, 0.4f, 1f);
          LegendsSounds.playSoundAtEntity(entity, LegendsSounds.ELECTROCUTED, 0.1f, 1f);
          // Ending the ability here means a later swing or attack in the same window does nothing
          // more.
          resetTicks(player, false);
          break;
        }
      }

    }
  }
}
