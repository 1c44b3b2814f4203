/*
 * Runs a shield ability that needs a CAP_SHIELD in either hand, registers a 60 tick activation,
 * and where f_46443_ is false removes one shield from the player and spawns a CapShieldThrown at
 * them with zero velocity. A boolean in the player's persistent data under NBT_ACTIVE is set on
 * activation and then kept in line with isActive by update, so other code can read that flag
 * instead of querying the ability. consumeOneCapShield searches main hand, off hand, then
 * inventory, and takes one item from the first match only.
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
import com.ralnonia.legends.superheroes.entities.projectiles.CapShieldThrown;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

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
import net.minecraftforge.event.entity.living.LivingEvent;

public class BlazingShieldAbility extends LegendsAssignableAbility {

    /**
     * Active length in ticks; cooldown adds 160, giving 220, of which the description shows 220 -
     * 60 = 160.
     */
    private final int duration = 60;
    private final int damage = 10;
    private final int cooldown = this.duration + 160;

    public BlazingShieldAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int abilityCost) {
        super(name, category, type, executionType, abilityCost);
    }


    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Charge up and spin your shield around you for 2 seconds,"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "blocking melee + projectiles. Enemies hit are slowed and bleed."));
        return list;
    }

    @Override
    public SoundEvent getCastSound(LivingEntity player) {
        return SuperHeroesSounds.VIBRANIUM_SHIELD_THROW;
    }

     /**
      * Persistent data key for the active flag; it is written on both sides in onActivate and by
      * update.
      */
     private static final String NBT_ACTIVE = "sh_blazing_shield_active";

    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Either hand counts, but the animation below picks the left variant only when the off
        // hand holds the shield.
        boolean hasShield = player.m_21205_().m_150930_(SuperHeroesItems.CAP_SHIELD.get())
                || player.m_21206_().m_150930_(SuperHeroesItems.CAP_SHIELD.get());

        if (!hasShield) {
            if (player instanceof ServerPlayer sp) {
                sp.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.")
                        .m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
            }
            return;
        }

        // Range is 0 here; the shield entity below is spawned at the player rather than launched.
        LegendsAbilities.setAbility(player, this, this.duration, getDefaultCost(), this.damage, this.cooldown, 0.0F);
        AnimationHelper.playAnimation(player,
                player.m_21206_().m_41720_() == SuperHeroesItems.CAP_SHIELD.get() ? SuperHeroesAnimations.SHIELD_THROW_LEFT : SuperHeroesAnimations.SHIELD_THROW_RIGHT
                );
        // Set right away instead of waiting for update, so the flag is already true on the tick
        // the ability starts.
        player.getPersistentData().m_128379_(NBT_ACTIVE, true);

        if (!player.m_9236_().f_46443_) {
            // Runs before the entity is created, and can fall through to the inventory search even
            // though hasShield only looked at the hands.
            consumeOneCapShield(player);
            CapShieldThrown shield = new CapShieldThrown(player.m_9236_(), player, getDamage(player), false, true);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SHIELD_THROW, 0.5F, 1.0F);
            // Placed 1.0 above the player's position and given zero velocity before it is added to
            // the level.
            shield.m_6034_(player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_());
            shield.m_20334_(0, 0, 0);
            player.m_9236_().m_7967_(shield);
        }
    }

    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity entity = event.getEntity();
        if (!(entity instanceof Player player)) return;

        // While active the flag is rewritten every tick; once inactive it is cleared only if still
        // set, so later ticks skip the write.
        if (isActive(player)) {
            player.getPersistentData().m_128379_(NBT_ACTIVE, true);
        } else if (player.getPersistentData().m_128471_(NBT_ACTIVE)) {
            player.getPersistentData().m_128379_(NBT_ACTIVE, false);
        }
    }

    /**
     * Search order is main hand, off hand, then each inventory slot from index 0; the first match
     * loses one item and the method returns. If none is found nothing changes.
     */
    private static void consumeOneCapShield(Player player) {
        if (player.m_21205_().m_41720_() == SuperHeroesItems.CAP_SHIELD.get()) {
            player.m_21205_().m_41774_(1);
            return;
        }

        if (player.m_21206_().m_41720_() == SuperHeroesItems.CAP_SHIELD.get()) {
            player.m_21206_().m_41774_(1);
            return;
        }

        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            if (player.m_150109_().m_8020_(i).m_41720_() == SuperHeroesItems.CAP_SHIELD.get()) {
                player.m_150109_().m_8020_(i).m_41774_(1);
                return;

            }
        }
    }
}
