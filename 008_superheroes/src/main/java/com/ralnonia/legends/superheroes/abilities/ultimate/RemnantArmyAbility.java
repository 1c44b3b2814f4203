/*
 * Spawns six SpeedMirageEntity remnants around the caster and tracks them in a per-caster list
 * held in remnantMirages. onActivate fills the list. update and onRemnantRemoved prune entries
 * that are null, flagged by m_6084_ or m_213877_, or being removed, and they end the ability with
 * resetAbility once the list is empty or missing. onResetAbility takes the list out of the map and
 * calls m_146870_ on each remnant that still passes the live checks. The map is the only state
 * these methods share.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IVoidMoves;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.mobs.SpeedMirageEntity;
import com.ralnonia.legends.utils.EyeOverlays;
import com.ralnonia.legends.utils.interfaces.IOcularAbility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

public class RemnantArmyAbility extends LegendsAssignableAbility implements IVoidMoves, IOcularAbility {

  private static final int REMNANT_COUNT = 6;
  /**
   * Keyed by the caster entity object, so lookups only match that same instance; a later put for
   * the same caster replaces its list.
   */
  private final Map<LivingEntity, List<SpeedMirageEntity>> remnantMirages = new HashMap<>();

  private final int duration = 120;
  private final int damage = 8;
  private final int range = 20;
  private final int cooldown;

  public RemnantArmyAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType useType, int cost) {
    super(name, category, type, useType, cost);
    // 120 + 1200 = 1320 ticks stored; the description subtracts duration and shows 1200.
    this.cooldown = duration + 1200;
  }

  public List<Component> getDescription() {
    List<Component> list = new ArrayList<>();
    list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
    list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
    list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
    list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
    list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "96"));
    list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
    list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
    list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
    list.add(Component.m_237113_(" "));
    list.add(Component.m_237113_(ChatFormatting.GRAY + "Summon an army of Time Remnants to slaughter your opponents."));
    return list;
  }

  public void onActivate(Player player, Map<Integer, Boolean> activeCap) {
    LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, range);
    AnimationHelper.playAnimation(player, SuperHeroesAnimations.VIBE_STEP);
    player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> cap.refreshDisplayName(2));
    player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setEyeOverlay(EyeOverlays.WHITE_SINGLE, true));

    List<SpeedMirageEntity> remnants = new ArrayList<>();
    for (int i = 0; i < REMNANT_COUNT; i++) {
      // Every remnant gets the caster's m_20148_ value, the damage stored just above through
      // setAbility, and the same 120-tick duration as the ability.
      SpeedMirageEntity remnant = new SpeedMirageEntity(player.m_9236_(), player.m_20148_(), this.getDamage(player), duration);
      remnant.setRemnantArmyVariant(true);
      // Patrol indexes run from 0 to 5, one per remnant in spawn order.
      remnant.setRemnantPatrolIndex(i);
      // Placed at the caster's position first, so teleportNear works from that same point.
      remnant.m_146884_(player.m_20182_());
      remnant.teleportNear(player.m_20182_(), 1.5, 3.5, 12);
      player.m_9236_().m_7967_(remnant);
      remnants.add(remnant);
    }
    remnantMirages.put(player, remnants);
  }

  @Override
  public void update(LivingEvent.LivingTickEvent event) {
    super.update(event);
    if (!(event.getEntity() instanceof Player player)) return;
    // Pruning only runs while active and while f_46443_ is false.
    if (!isActive(player) || player.m_9236_().f_46443_) return;

    List<SpeedMirageEntity> remnants = remnantMirages.get(player);
    // With no list for an active caster, nothing is tracked to prune, so the ability is ended
    // instead of left running.
    if (remnants == null) {
      LegendsAbilities.resetAbility(player, this, false);
      return;
    }

    removeDeadRemnants(player, remnants, null);
  }

  public void onRemnantRemoved(Player owner, SpeedMirageEntity removedRemnant) {
    if (owner.m_9236_().f_46443_ || !isActive(owner)) return;

    List<SpeedMirageEntity> remnants = remnantMirages.get(owner);
    if (remnants == null) {
      LegendsAbilities.resetAbility(owner, this, false);
      return;
    }

    removeDeadRemnants(owner, remnants, removedRemnant);
  }

  private void removeDeadRemnants(Player owner, List<SpeedMirageEntity> remnants, SpeedMirageEntity removedRemnant) {
    // removedRemnant is dropped by identity even if its own checks would still pass; when it is
    // null, only the other conditions remove entries.
    remnants.removeIf(remnant -> remnant == null || remnant == removedRemnant || !remnant.m_6084_() || remnant.m_213877_());
    // Losing the last remnant ends the ability early, for example when all six are gone before
    // tick 120.
    if (remnants.isEmpty()) {
      LegendsAbilities.resetAbility(owner, this, false);
    }
  }

  @Override
  public void onResetAbility(LivingEntity living) {
    super.onResetAbility(living);
    // remove both reads and clears the entry, so a second reset for the same entity finds null and
    // returns at once.
    List<SpeedMirageEntity> remnants = remnantMirages.remove(living);
    if (remnants == null) return;

    for (SpeedMirageEntity remnant : remnants) {
      if (remnant == null || !remnant.m_6084_() || remnant.m_213877_()) continue;
      // The suppression call comes before m_146870_, so it is already in effect when that call
      // runs.
      remnant.suppressOwnerAbilityReset();
      remnant.m_146870_();
    }
  }
}
