/*
 * Hooks into Forge events to give entities the mod's capabilities, carry them across player
 * cloning, and send their state to a player who starts tracking an entity. Players get player,
 * authN and equipment capabilities, and every living entity, players included, gets the ability
 * capability; those four are what onCloned copies and onStartTracking serializes.
 */
package com.ralnonia.legends.data.player;

import com.ralnonia.legends.LegendsMod;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.data.ability.AbilityCapability;
import com.ralnonia.legends.data.ability.AbilityCapabilityProvider;
import com.ralnonia.legends.data.ability.IAbilityCapability;
import com.ralnonia.legends.data.equipment.LegendsEquipment;
import com.ralnonia.legends.data.equipment.LegendsEquipmentProvider;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.client.ClientPacketSyncTrackedEntity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class LegendsPlayerEvent {

    @SubscribeEvent
    public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() != null && event.getObject() instanceof Player) {
            // Custom Legends Player Data
            try {
                event.addCapability(ResourceLocation.fromNamespaceAndPath("legendsmod", "legendsplayer"),
                        new LegendsPlayerProvider((Player) event.getObject()));
                event.addCapability(ResourceLocation.fromNamespaceAndPath("legendsmod", "legendsplayerauthn"),
                        new PlayerAuthNProvider((Player) event.getObject()));
                event.addCapability(ResourceLocation.fromNamespaceAndPath("legendsmod", "legendsequipment"),
                        new LegendsEquipmentProvider((Player) event.getObject()));
            } catch (Exception e) {
                LegendsMod.LOGGER.error("Failed to attach capabilities to the player. Player: {}", event.getObject());
            }
        }

        // A separate if rather than else, since a Player is also a LivingEntity and needs the
        // ability capability too.
        if (event.getObject() != null && event.getObject() instanceof LivingEntity) {
            // Custom Legends Living Data
            try {
                event.addCapability(ResourceLocation.fromNamespaceAndPath("legendsmod", "legendsability"),
                        new AbilityCapabilityProvider((LivingEntity) event.getObject()));
            } catch (Exception e) {
                LegendsMod.LOGGER.error("Failed to attach capabilities to the entity. Entity: {}", event.getObject());
            }
        }
    }

    @SubscribeEvent
    public void onCloned(final PlayerEvent.Clone event) {

        // The departing player's capabilities are invalidated, so they must be revived before
        // getCap can read them for the copy.
        event.getOriginal().reviveCaps();

        // Custom Legends Player Data
        LegendsPlayer.getCap(event.getEntity()).copy(LegendsPlayer.getCap(event.getOriginal()));
        PlayerAuthN.getCap(event.getEntity()).copy(PlayerAuthN.getCap(event.getOriginal()));
        AbilityCapability.getCap(event.getEntity()).copy(AbilityCapability.getCap(event.getOriginal()));
        LegendsEquipment.getCap(event.getEntity()).copy(LegendsEquipment.getCap(event.getOriginal()));

        // isWasDeath is false when the clone comes from returning from the End, so cooldowns are
        // reset only after dying.
        if (event.isWasDeath()) {
            LegendsAbilities.resetAssignableCooldowns(event.getEntity());
        }

        // Invalidated again once copying is done, returning the original to its removed state.
        event.getOriginal().invalidateCaps();
    }

    @SubscribeEvent
    public void onStartTracking(PlayerEvent.StartTracking event) {

        if (event.getEntity() instanceof ServerPlayer tracker) {
            Entity target = event.getTarget();

            // A target lacking a capability yields null for that slot instead of a tag; the
            // ability state goes as a byte array from getEncodedSyncPayload rather than NBT.
            CompoundTag player = target.getCapability(LegendsPlayerProvider.CAPABILITY).map(INBTSerializable::serializeNBT).orElse(null);
            CompoundTag authN = target.getCapability(PlayerAuthNProvider.CAPABILITY).map(INBTSerializable::serializeNBT).orElse(null);
            byte[] ability = target.getCapability(AbilityCapabilityProvider.CAPABILITY).map(IAbilityCapability::getEncodedSyncPayload).orElse(null);
            CompoundTag equipment = target.getCapability(LegendsEquipmentProvider.CAPABILITY).map(INBTSerializable::serializeNBT).orElse(null);

            // One packet carries all four parts; a target with none of them, such as a non-living
            // entity, gets no packet.
            if (player != null || authN != null || ability != null || equipment != null) {
                LegendsNetworkManager.sendToPlayer(
                        new ClientPacketSyncTrackedEntity(target.m_19879_(), player, authN, ability, equipment),
                        tracker
                );
            }
        }
    }


}
