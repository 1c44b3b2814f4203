/*
 * Short forward dash that drives the player along the look direction for its first ticks, pausing
 * flight mode and restoring it afterwards. onActivate checks that movement is not impaired, starts
 * the ability through LegendsAbilities and records in a per-side set which players had flight mode
 * on; update then sets the dash velocity each active tick and, once past tick 15, turns flight
 * back on for recorded players. onActivateEntity starts the same ability for non-player entities
 * with no flight handling.
 */
package com.ralnonia.legends.superheroes.abilities.clazz;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class FlightDashAbility extends LegendsAssignableAbility {

    /**
     * The dash lasts 20 ticks and the cooldown passed is 80; the description shows the 60 tick gap
     * after the dash.
     */
    private int duration = 20;
    private int cooldown = duration + 60;
    /**
     * Players whose flight mode this dash switched off, kept separately for server and client,
     * with flightModeSet choosing the set for the calling side.
     */
    private final Set<UUID> wasInFlightMode = ConcurrentHashMap.newKeySet();
    private final Set<UUID> clientWasInFlightMode = ConcurrentHashMap.newKeySet();

    public FlightDashAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public boolean onActivateEntity(LivingEntity livingEntity) {
        LegendsAbilities.setAbility(livingEntity, this, duration, getDefaultCost(), 0, cooldown, 0);
        return true;
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Flies you forward at supersonic speeds, evading physical and projectile attacks."));

        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> data) {
        // Impaired players get no dash and no cooldown; only a server player is sent the red
        // message.
        if (!EntityHelper.isMovementImpaired(player)) {
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), 0, cooldown, 0);
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
                // Flight mode is turned off for the dash and the player is recorded so update can
                // turn it back on; players who were not flying are not recorded and stay out of
                // flight mode.
                if (cap.isInFlightMode()) {
                    flightModeSet(player).add(player.m_20148_());
                    cap.setFlightMode(false);
                }
            });
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 1.5F, 1);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.WIND, 1.5F, 1);
        } else if (player instanceof ServerPlayer serverPlayer) {
            serverPlayer.m_240418_(Component.m_237113_("Must not be immobilized to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC), false);
        }
    }

    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return SuperHeroesSounds.RUSH;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        LivingEntity player = event.getEntity();

        if(!isActive(player)) {
            return;
        }

        int tick = getCurrentTick(player);
        // For ticks up to 15 the velocity is overwritten, not added to, with the look vector times
        // 4.25 on every tick, so the dash follows the camera; later ticks leave the player's
        // motion alone.
        if (tick <= 15) {
            Vec3 lookVec = player.m_20154_();

            double dashDistance = 4.25;

            Vec3 dashVec = lookVec.m_82490_(dashDistance);

            player.m_20256_(dashVec);
            player.f_19864_ = true;
        }

        if (tick > 15 && player instanceof Player playerEntity) {
            playerEntity.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
                // remove returns true only the first time, so flight mode is restored once per
                // dash even though this runs on every later active tick.
                if (flightModeSet(playerEntity).remove(playerEntity.m_20148_()))
                    ((ILegendsPlayer) cap).setFlightMode(true);
            });
        }
    }

    // Client and server each remember and restore their own flight mode
    private Set<UUID> flightModeSet(Player player) {
        return player.m_9236_().f_46443_ ? clientWasInFlightMode : wasInFlightMode;
    }
}
