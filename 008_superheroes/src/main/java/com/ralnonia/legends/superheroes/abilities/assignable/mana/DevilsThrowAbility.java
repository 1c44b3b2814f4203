/*
 * Registers an assignable ability that, once activated with BILLY_CLUB and BILLY_CLUB_LEFT
 * equipped, throws two BillyClubThrown projectiles on later ticks. onActivate records the ability
 * through LegendsAbilities.setAbility. update then runs on each living tick. At tick 2 it spends
 * up to two clubs, spawns the right-side club and marks the player in pendingLeftThrow. At tick 4
 * it spawns the mirrored left-side club, but only if that mark is still there. Both spawns run
 * only when f_46443_ is false.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.BillyClubThrown;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class DevilsThrowAbility extends LegendsAssignableAbility {
    private int duration = 10;
    private int damage = 15;
    /**
     * Weak keys let entries for players who are gone be collected. The set links tick 2 to tick 4:
     * if tick 2 returns early because no club was found, the player is never added, and tick 4
     * spawns nothing.
     */
    private final Set<Player> pendingLeftThrow = Collections.newSetFromMap(new WeakHashMap<>());
    /**
     * 10 + 40 = 50 ticks passed to setAbility; the tooltip shows cooldown - duration, so 40.
     */
    private int cooldown = duration + 40;

    public DevilsThrowAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Throw your billy clubs at your opponents, slowing enemies on hit. Will Ricochet between enemies. Gain back 2 health for each successful ricochet."));
        return list;
    }

    public SoundEvent getCastSound(LivingEntity p) {
        return SuperHeroesSounds.DEVILS_THROW;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Both slots must match exactly. Otherwise setAbility is not called, and only a
        // ServerPlayer gets the red message.
        if(player.m_21205_().m_41720_() == SuperHeroesItems.BILLY_CLUB.get() && player.m_21206_().m_41720_() == SuperHeroesItems.BILLY_CLUB_LEFT.get()) {
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, 0.0F);
            // Past the check above, the m_21206_ item is BILLY_CLUB_LEFT rather than CAP_SHIELD,
            // so this picks SHIELD_THROW_RIGHT.
            AnimationHelper.playAnimation(player, player.m_21206_().m_41720_() == SuperHeroesItems.CAP_SHIELD.get() ? SuperHeroesAnimations.SHIELD_THROW_LEFT : SuperHeroesAnimations.SHIELD_THROW_RIGHT);
        } else {
            if (player instanceof ServerPlayer) {
                ((ServerPlayer) player).m_213846_(Component.m_237113_("Must have weapon equipped to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
            }
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            if(this.isActive(player)) {
                // getCurrentTick comes from the superclass and counts from the setAbility call in
                // onActivate.
                if (!player.m_9236_().f_46443_ && getCurrentTick(player) == 2) {
                    // Spawn thrown billy club projectiles
                    ItemStack stack = findBillyClubStack(player);
                    // Returning here skips consumption and the pending mark, so neither club is
                    // thrown for this activation.
                    if (stack.m_41619_()) {
                        return;
                    }
                    // Consume items: spend one from each equipped hand if present, else from inventory
                    consumeBillyClub(player);
                    // Marked only after the clubs are spent, so the tick-4 throw depends on this
                    // one having happened.
                    pendingLeftThrow.add(player);

                    // Determine left/right weapon positions relative to player facing
                    Vec3 look = player.m_20154_();
                    // The offset is built from the look vector and the world up vector (0, 1, 0);
                    // the 0.5 factor gives a half-block side offset.
                    Vec3 right = look.m_82537_(new Vec3(0, 1, 0)).m_82541_().m_82490_(0.5); // to the right side
                    // Right-hand projectile (spawn to player's right)
                    BillyClubThrown thrown = new BillyClubThrown(player.m_9236_(), player, getDamage(player), true);
                    // Both clubs spawn 1.5 above the player's y, at the same height on either
                    // side.
                    thrown.m_6034_(player.m_20185_() + right.f_82479_, player.m_20186_() + 1.5, player.m_20189_() + right.f_82481_);
                    // Pitch and yaw are read from the player at each spawn tick, so turning
                    // between tick 2 and tick 4 changes the second club's heading.
                    thrown.m_37251_(player, player.m_146909_(), player.m_146908_(), 0, 4.0f, 0); // no spread so they mirror
                    player.m_9236_().m_7967_(thrown);
                }
                // remove both checks and clears the mark, so any later tick-4 pass for the same
                // player finds nothing and spawns nothing.
                if (!player.m_9236_().f_46443_ && getCurrentTick(player) == 4 && pendingLeftThrow.remove(player)) {
                        // Left-hand projectile (spawn opposite right for mirroring)
                        Vec3 look = player.m_20154_();
                        Vec3 right = look.m_82537_(new Vec3(0, 1, 0)).m_82541_().m_82490_(0.5); // to the right side
                        // The negated right offset, so the two clubs sit symmetrically about the
                        // player.
                        Vec3 left = right.m_82490_(-1.0); // mirrored to the left
                        BillyClubThrown thrown = new BillyClubThrown(player.m_9236_(), player, getDamage(player), false);
                        thrown.m_6034_(player.m_20185_() + left.f_82479_, player.m_20186_() + 1.5, player.m_20189_() + left.f_82481_);
                        thrown.m_37251_(player, player.m_146909_(), player.m_146908_(), 0, 4.0f, 0); // no spread so they mirror
                        player.m_9236_().m_7967_(thrown);
                    }
            }
        }
    }

    // Find a billy club in main hand, offhand, or inventory
    private static ItemStack findBillyClubStack(Player player) {
        // Search order is the two hand slots first, then inventory slots in index order. The loop
        // matches only BILLY_CLUB, never BILLY_CLUB_LEFT. When nothing matches, ItemStack.f_41583_
        // is returned.
        if (player.m_21205_().m_150930_(SuperHeroesItems.BILLY_CLUB.get())) return player.m_21205_();
        if (player.m_21206_().m_150930_(SuperHeroesItems.BILLY_CLUB_LEFT.get())) return player.m_21206_();
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack s = player.m_150109_().m_8020_(i);
            if (s.m_150930_(SuperHeroesItems.BILLY_CLUB.get())) return s;
        }
        return ItemStack.f_41583_;
    }

    // Consume up to two billy clubs: one from each hand, the rest from the inventory
    private static void consumeBillyClub(Player player) {
        // Two clubs are spent per throw, one for each projectile.
        int toRemove = 2;
        ItemStack main = player.m_21205_();
        // Example: holding both clubs takes one from main and one from off, and the inventory loop
        // is skipped because toRemove reaches 0.
        if (toRemove > 0 && main.m_150930_(SuperHeroesItems.BILLY_CLUB.get()) && !main.m_41619_()) {
            main.m_41774_(1);
            toRemove--;
        }
        ItemStack off = player.m_21206_();
        if (toRemove > 0 && off.m_150930_(SuperHeroesItems.BILLY_CLUB_LEFT.get()) && !off.m_41619_()) {
            off.m_41774_(1);
            toRemove--;
        }
        if (toRemove > 0) {
            // The loop stops as soon as toRemove hits 0. If fewer matching stacks exist, fewer
            // clubs are spent and no error is raised.
            for (int i = 0; i < player.m_150109_().m_6643_() && toRemove > 0; i++) {
                ItemStack s = player.m_150109_().m_8020_(i);
                if (!s.m_41619_() && s.m_150930_(SuperHeroesItems.BILLY_CLUB.get())) {
                    s.m_41774_(1);
                    toRemove--;
                }
            }
        }
    }
}
