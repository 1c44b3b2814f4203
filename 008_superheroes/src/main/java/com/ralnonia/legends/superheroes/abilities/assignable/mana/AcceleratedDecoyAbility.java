/*
 * Runs a mana ability that records its active state, animation and sound, then on the non-client
 * side grants a timed effect and spawns an AcceleratedDecoyEntity at the caster's position and
 * facing. One ability instance serves every user, so the acceleratedDecoys map keeps at most one
 * tracked decoy per entity. Reactivation and onResetAbility remove the old entry and call
 * m_146870_ on it. Per-tick update only drops entries whose decoy is gone. While the ability is
 * active, onHurt cuts incoming damage unless the source bypasses reduction. The ACCELERATED_SPIDER
 * perk lengthens the duration and lowers cost and cooldown.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.mobs.AcceleratedDecoyEntity;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesPerks;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.MasteryUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class AcceleratedDecoyAbility extends LegendsAssignableAbility {
    /**
     * Map shared across all users of this instance; the caster is the key, so a second activation
     * by the same entity replaces its entry instead of adding one.
     */
    private final Map<LivingEntity, AcceleratedDecoyEntity> acceleratedDecoys = new HashMap<>();
    /**
     * 200 ticks; the perk path adds 30 more.
     */
    private final int duration = 20 * 10;
    private final int damage = 5;
    private final float range = 12F;
    /**
     * 200 + 600 = 800 ticks, so the cooldown counts the active duration too.
     */
    private final int cooldown = duration + (20 * 30);

    public AcceleratedDecoyAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory category, AbilityType type, int defaultCost) {
        super(name, mobEffectCategory, category, type, defaultCost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // Shows 800 - 200 = 600, the wait after the effect ends rather than the full stored
        // cooldown.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Decoy Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Leave behind an accelerated decoy that fights for you for 5 seconds. The decoy mirrors your suit and equipment, protects you first, and can use Talon Strikes and Astral Kick on its own cooldowns."));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // With the perk this is 200 + 30 = 230, used both for the effect below and for the decoy's
        // constructor.
        int activeDuration = MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterSuperheroesPerks.ACCELERATED_SPIDER.get()) ? duration + (int) (20 * 1.5) : duration;
        // The perk extends the duration and lowers cost and cooldown
        if (MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterSuperheroesPerks.ACCELERATED_SPIDER.get())) {
            // Perk path, e.g. a default cost of 100 becomes 85 and the cooldown 800 becomes 680;
            // the float-to-int casts truncate any fraction.
            LegendsAbilities.setAbility(player, this, duration + (int) (20 * 1.5), (int) (getDefaultCost() * .85f), damage, (int) (cooldown * .85f), range);
        } else LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.ACCELERATED_ATTACK);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.ACCELERATED_DECOY, 1.0F, 1.0F);
        // Setup, animation and sound above run on every side; spawning and effects only run when
        // f_46443_ is false.
        if (!player.m_9236_().f_46443_) {
            LegendsAbilities.addEffect(player, MobEffects.f_19609_, activeDuration, 1);
            // Removing first means a fast reactivation never leaves two tracked decoys; the old
            // one is only passed to m_146870_ if it passes m_6084_ and fails m_213877_.
            AcceleratedDecoyEntity oldDecoy = acceleratedDecoys.remove(player);
            if (oldDecoy != null && oldDecoy.m_6084_() && !oldDecoy.m_213877_()) {
                oldDecoy.m_146870_();
            }

            // The decoy gets the caster's m_20148_ value, the per-caster damage from getDamage,
            // and the same activeDuration as the effect.
            AcceleratedDecoyEntity decoy = new AcceleratedDecoyEntity(
                    player.m_9236_(),
                    player.m_20148_(),
                    getDamage(player),
                    activeDuration
            );
            // Position and both rotation values are copied before the decoy is added to the level.
            decoy.m_146884_(player.m_20182_());
            decoy.m_146922_(player.m_146908_());
            decoy.m_146926_(player.m_146909_());
            player.m_9236_().m_7967_(decoy);
            // Tracked only after it has been added, so onResetAbility can find and remove it.
            acceleratedDecoys.put(player, decoy);
        }

    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        // The base handling runs first; the reduction below then scales whatever amount remains.
        super.onHurt(event);
        if (this.isActive(event.getEntity())) {
            // Tagged sources keep their full amount.
            if (event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) return;
            // Keeps 75% of the hit, e.g. 8 damage becomes 6.
            event.setAmount(event.getAmount() * .75f);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity entity = event.getEntity();
        // Entries are only pruned while the ability is active and on the non-client side.
        if (!this.isActive(entity) || entity.m_9236_().f_46443_) return;
        AcceleratedDecoyEntity decoy = acceleratedDecoys.get(entity);
        // Drops the map entry for a decoy that fails m_6084_ or passes m_213877_; it does not call
        // m_146870_ on it.
        if (decoy != null && (!decoy.m_6084_() || decoy.m_213877_())) {
            acceleratedDecoys.remove(entity);
        }

    }

    @Override
    public void onResetAbility(LivingEntity entity) {
        super.onResetAbility(entity);
        AcceleratedDecoyEntity decoy = this.acceleratedDecoys.remove(entity);
        if (decoy != null && decoy.m_6084_() && !decoy.m_213877_()) {
            decoy.m_146870_();
        }

    }
}
