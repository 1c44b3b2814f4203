/*
 * Throws a charged shield projectile. onActivate refuses unless either hand stack holds
 * CAP_SHIELD; otherwise it records duration, cost, damage, a cooldown and zero range, and plays a
 * throw animation for the shield's hand. On each living tick the server checks players with the
 * ability active, and at tick 5 it computes damage, consumes one shield item and spawns a
 * CapShieldThrown. findCapShieldStack and consumeOneCapShield search in the same order (main hand
 * stack, other hand stack, then inventory slots), so the stack that is inspected for kinetic
 * charge is the one that gets shrunk.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.CapShieldThrown;
import com.ralnonia.legends.superheroes.items.CapShieldItem;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;

public class VibraniumEnergySawAbility extends LegendsAssignableAbility{
    /**
     * Active ticks; the throw happens at tick 5 of this span.
     */
    private int duration = 40;
    private int damage = 25;
    /**
     * 40 + 200 = 240; the description subtracts duration and shows 200.
     */
    private int cooldown = duration+200;
    public String getAbbreviatedName(){
        return "Energy Saw";
    }
    public VibraniumEnergySawAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory typeCategory, AbilityType type, int defaultCost) {
        super(name, mobEffectCategory, typeCategory, type, defaultCost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY)+m_19482_().getString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY)+ "Category: " +String.valueOf(ChatFormatting.BLUE) + getCategoryType().toString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY)+ "Type: "+ String.valueOf(ChatFormatting.BLUE) + getType().toString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY)+ "Cost: "+ String.valueOf(ChatFormatting.BLUE) + getDefaultCost()));
        // Shown with a "+" prefix; bonuses from full kinetic energy or Freedom Charge are not
        // included.
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY)+ "Damage: "+ String.valueOf(ChatFormatting.BLUE) + "+" +damage));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY)+ "Duration: "+ String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY)+ "Cooldown: "+ String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(cooldown-duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY)+ "Charge up and Hurl the energy-charged shield to strike enemies in a path. Will stagger and bleed anyone affected. If shield's kinetic energy is full, will increase damage by +5."));
        return list;
    }


    public SoundEvent getCastSound(LivingEntity entity){
        return SuperHeroesSounds.VIBRANIUM_SHIELD_THROW;
    }
    public void onActivate(Player player, Map<Integer, Boolean> keyPressed) {
        // Passes if either the m_21205_ or the m_21206_ stack holds CAP_SHIELD.
        if(!(player.m_21205_().m_41720_() == SuperHeroesItems.CAP_SHIELD.get() || player.m_21206_().m_41720_() == SuperHeroesItems.CAP_SHIELD.get())){
            // Only a ServerPlayer gets the red italic message; other sides return silently.
            if(player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.").m_130944_(new ChatFormatting[]{ChatFormatting.RED, ChatFormatting.ITALIC}));
            }
            return;
        }
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, 0);
        // If the m_21206_ stack holds the shield, the left-hand throw plays, even when both hands
        // do; otherwise the right-hand throw plays.
        AnimationHelper.playAnimation(player,player.m_21206_().m_41720_() == SuperHeroesItems.CAP_SHIELD.get() ? SuperHeroesAnimations.SHIELD_THROW_LEFT : SuperHeroesAnimations.SHIELD_THROW_RIGHT);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof Player player)) {
            return;
        }

        // Non-players, inactive abilities and levels with f_46443_ set do nothing.
        if (!this.isActive(player) || player.m_9236_().f_46443_) return;
        // Fires at most once per activation, on the single tick where the counter equals 5.
        if (this.getCurrentTick(player) == 5) {
            ItemStack shieldStack = findCapShieldStack(player);
            // With no shield anywhere, nothing is thrown, yet the ability stays active and its
            // cooldown was already recorded.
            if (shieldStack.m_41619_()) return;

            boolean kineticFull = CapShieldItem.isKineticFull(shieldStack);
            boolean freedomCharge = EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.FREEDOM_CHARGE.get());
            // damage as base, +5 for each of full kinetic energy and an active Freedom Charge
            int dmg = damage + (kineticFull ? 5 : 0) + (freedomCharge ? 5 : 0);

            // Runs after isKineticFull reads the stack, so the charge is read before the item
            // count drops.
            consumeOneCapShield(player);

            // The computed dmg travels with the projectile, so later changes to damage do not
            // affect an already thrown shield.
            CapShieldThrown shield = new CapShieldThrown(player.m_9236_(), player, dmg, true, false);
            shield.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 5.0F, 0);
            player.m_9236_().m_7967_(shield);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SHIELD_THROW, 1.0F, 1.0F);
        }
    }

    /**
     * Returns the first matching stack, checking the two hand stacks and then the inventory slots
     * in index order; returns the empty stack when none matches.
     */
    private static ItemStack findCapShieldStack(Player player) {
        if (player.m_21205_().m_150930_(SuperHeroesItems.CAP_SHIELD.get())) return player.m_21205_();
        if (player.m_21206_().m_150930_(SuperHeroesItems.CAP_SHIELD.get())) return player.m_21206_();
        for (int i = 0; i < player.m_150109_().m_6643_(); ++i) {
            ItemStack s = player.m_150109_().m_8020_(i);
            if (s.m_150930_(SuperHeroesItems.CAP_SHIELD.get())) return s;
        }
        return ItemStack.f_41583_;
    }

    /**
     * Shrinks the first match by one in the same order as findCapShieldStack; if nothing matches,
     * nothing changes.
     */
    private static void consumeOneCapShield(Player player) {
        if (player.m_21205_().m_41720_() == SuperHeroesItems.CAP_SHIELD.get()) { player.m_21205_().m_41774_(1); return; }
        if (player.m_21206_().m_41720_() == SuperHeroesItems.CAP_SHIELD.get()) { player.m_21206_().m_41774_(1); return; }
        for (int i = 0; i < player.m_150109_().m_6643_(); ++i) {
            if (player.m_150109_().m_8020_(i).m_41720_() == SuperHeroesItems.CAP_SHIELD.get()) { player.m_150109_().m_8020_(i).m_41774_(1); return; }
        }
    }

}
