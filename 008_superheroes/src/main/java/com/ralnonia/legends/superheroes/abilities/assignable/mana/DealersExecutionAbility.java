/*
 * Fires a one-shot fan of thrown card projectiles for a mana ability. Activation, through either
 * onActivateEntity or onActivate, plays the animation and registers the ability with
 * LegendsAbilities; the same duration is used whichever way it starts. Damage and cooldown are
 * stronger when the DEADEYE_FOCUS ability is active. The card volley itself happens later, in
 * update, on the fifth tick of the active period; spawnCardFan builds the cards and runs only on
 * the server.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.BullseyeCardThrown;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class DealersExecutionAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    /**
     * Tick counts: the ability stays active for 15 ticks, and the card fan fires once, at tick 5
     * of that window.
     */
    private int duration = 15;
    private int damage = 25;
    /**
     * Cooldown includes the active duration, so 15 + 60 = 75; getDescription shows only the 60
     * ticks left after the duration.
     */
    private int cooldown = duration + 60;

    public DealersExecutionAbility(String name, MobEffectCategory effectCategory, AbilityCategory type, AbilityType executionType, int manaCost) {
        super(name, effectCategory, type, executionType, manaCost);
    }

    @Override
    public boolean onActivateEntity(LivingEntity player) {
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.DEALERS_EXECUTION);
        // With DEADEYE_FOCUS active, damage rises to 25 + 5 = 30 and the cooldown halves by
        // integer division, 75 / 2 = 37.
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.DEADEYE_FOCUS.get())) {
            LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), this.damage + 5, this.cooldown / 2, 0);
        } else {
            LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), this.damage, this.cooldown, 0);
        }

        // Always reports success; no check here blocks activation.
        return true;
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " +ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " +ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " +ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " +ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " +ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // Subtracts the duration so players see the wait after the effect ends, not the stored
        // total.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " +ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Spray out multiple cards at your enemies. Staggering and Slowing for 1 second."));
        return list;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        return this.isActive(entity);
    }

    /**
     * Same branching as onActivateEntity but for players with key bindings; it returns nothing,
     * and bindingStates is not read.
     */
    public void onActivate(Player player, Map<Integer, Boolean> bindingStates) {
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.DEALERS_EXECUTION);
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.DEADEYE_FOCUS.get())) {
            LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage + 5, this.cooldown / 2, 0);
        } else {
            LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, 0);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        LivingEntity player = event.getEntity();
        // Returning early for inactive entities keeps the fan from firing on every living entity's
        // tick.
        if (!this.isActive(player)) return;

        // Equality means the fan fires exactly once per activation, even though the ability stays
        // active until tick 15.
        if (this.getCurrentTick(player) == 5) {
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0f, 1.0f);
            spawnCardFan(player);
        }
    }

    private void spawnCardFan(LivingEntity player) {
        // Projectiles are spawned only on a server level; on the client this returns without doing
        // anything.
        if (!(player.m_9236_() instanceof ServerLevel level)) return;

        int cardCount = 13; // Default fan amount of cards
        float totalSpreadDeg = 90f; // Default fan angle: 90 degree
        float velocity = 3.0f; // Default velocity
        float inaccuracy = 0.5f; // Default randomness spread
        double spawnForward = 0.6;      // Default distance in front of player
        Vec3 eye = player.m_146892_();
        Vec3 look = player.m_20154_();
        // Spawn point is 0.6 blocks ahead of the eyes along the look vector, then dropped 0.2
        // blocks.
        Vec3 spawnPos = eye.m_82549_(look.m_82490_(spawnForward)).m_82520_(0.0, -0.2, 0.0);

        // Half the arc, 45 degrees, so the fan is centred on the player's current facing.
        float half = totalSpreadDeg / 2f;

        for (int i = 0; i < cardCount; i++) {
            // t in [0,1] across the arc
            float t = cardCount == 1 ? 0f : (float)i / (float)(cardCount - 1);
            // Linear spread over 13 cards: i=0 gives -45, i=6 gives 0, i=12 gives +45, so
            // neighbouring cards are 7.5 degrees apart.
            float yawOffset = Mth.m_14179_(t, -half, half);
            var card = new BullseyeCardThrown(
                    level, player, this.getDamage(player), false, true
            );
            card.m_6034_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);
            card.m_5602_(player);
            // This call runs on every card before launch, so all 13 get the same setup.
            card.m_20242_(true);
            // Launch rotation keeps the player's first rotation value and adds yawOffset to the
            // second; inaccuracy 0.5 adds randomness on top of the even spread.
            card.m_37251_(
                    player,
                    player.m_146909_(),
                    player.m_146908_() + yawOffset,
                    0.0f,
                    velocity,
                    inaccuracy
            );
            level.m_7967_(card);
        }
    }
}
