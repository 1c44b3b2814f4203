/*
 * Forge event handlers that attach the mod's capabilities, carry their state across player
 * cloning, and send it to clients. Players get three player capabilities, and every LivingEntity,
 * players included, gets the ability one. On clone, all four are loaded from the original player.
 * A server player that starts tracking an entity receives that entity's present capabilities, and
 * a server player joining a level has its own capabilities broadcast. The handlers are instance
 * methods, so they run only for a registered instance.
 */
package com.ralnonia.legends.data.player;

import com.ralnonia.legends.LegendsMod;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.data.ability.AbilityCapability;
import com.ralnonia.legends.data.ability.AbilityCapabilityProvider;
import com.ralnonia.legends.data.ability.IAbilityCapability;
import com.ralnonia.legends.data.equipment.ILegendsEquipment;
import com.ralnonia.legends.data.equipment.LegendsEquipment;
import com.ralnonia.legends.data.equipment.LegendsEquipmentProvider;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.client.ClientPacketSyncAbilityCapability;
import com.ralnonia.legends.network.client.ClientPacketSyncLegendsEquipment;
import com.ralnonia.legends.network.client.ClientPacketSyncLegendsPlayer;
import com.ralnonia.legends.network.client.ClientPacketSyncLegendsPlayerAuthN;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.network.NetworkDirection;

public class LegendsPlayerEvent {

    @SubscribeEvent
    public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        // Each of the three keys sits under the legendsmod namespace. If one addCapability call
        // throws, the later ones in this block are skipped and only an error naming the entity is
        // logged.
        if (event.getObject() != null && event.getObject() instanceof Player player) {
            try {
                event.addCapability(ResourceLocation.fromNamespaceAndPath("legendsmod", "legendsplayer"), new LegendsPlayerProvider(player));
                event.addCapability(ResourceLocation.fromNamespaceAndPath("legendsmod", "legendsplayerauthn"), new PlayerAuthNProvider(player));
                event.addCapability(ResourceLocation.fromNamespaceAndPath("legendsmod", "legendsequipment"), new LegendsEquipmentProvider(player));
            } catch (Exception e) {
                LegendsMod.LOGGER.error("Failed to attach capabilities to the player. Player: {}", event.getObject());
            }
        }
        // This is not an else branch: a Player is also a LivingEntity, so players receive the
        // ability capability here as well.
        if (event.getObject() != null && event.getObject() instanceof LivingEntity abilityEntity) {
            try {
                event.addCapability(ResourceLocation.fromNamespaceAndPath("legendsmod", "legendsability"), new AbilityCapabilityProvider(abilityEntity));
            } catch (Exception e) {
                LegendsMod.LOGGER.error("Failed to attach capabilities to the entity. Entity: {}", event.getObject());
            }
        }
    }

    @SubscribeEvent
    public void onCloned(PlayerEvent.Clone event) {
        // reviveCaps lets the original's capabilities be read for the copies below, and
        // invalidateCaps at the end releases them once they are copied. PlayerAuthN.getCap returns
        // null when the capability cannot be found, and the copy call on that null would then
        // throw.
        event.getOriginal().reviveCaps();
        // Each line loads the original's state into the new player's capability. PlayerAuthN.copy
        // does so by an NBT round trip and then syncs to the new player's client.
        LegendsPlayer.getCap(event.getEntity()).copy(LegendsPlayer.getCap(event.getOriginal()));
        PlayerAuthN.getCap(event.getEntity()).copy(PlayerAuthN.getCap(event.getOriginal()));
        AbilityCapability.getCap(event.getEntity()).copy(AbilityCapability.getCap(event.getOriginal()));
        LegendsEquipment.getCap(event.getEntity()).copy(LegendsEquipment.getCap(event.getOriginal()));
        // This runs after the copies, so the reset overrides the cooldowns just copied. isWasDeath
        // is false when the clone has another cause, such as returning from the End, and cooldowns
        // carry over then.
        if (event.isWasDeath()) {
            LegendsAbilities.resetAssignableCooldowns(event.getEntity());
        }
        event.getOriginal().invalidateCaps();
    }

    @SubscribeEvent
    public void onStartTracking(PlayerEvent.StartTracking event) {
        // Only a ServerPlayer tracker is sent anything, and the casts in the sends below rely on
        // this check.
        if (event.getEntity() instanceof ServerPlayer) {
            // Each capability present on the tracked entity is serialized and sent only to the
            // tracking player, tagged with the target's m_19879_ value. ifPresent skips any
            // capability the target lacks.
            event.getTarget().getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap ->
                    LegendsNetworkManager.INSTANCE.sendTo(
                            new ClientPacketSyncLegendsPlayer(event.getTarget().m_19879_(), (CompoundTag) cap.serializeNBT()),
                            ((ServerPlayer) event.getEntity()).f_8906_.f_9742_,
                            NetworkDirection.PLAY_TO_CLIENT
                    )
            );
            event.getTarget().getCapability(PlayerAuthNProvider.CAPABILITY).ifPresent(cap ->
                    LegendsNetworkManager.INSTANCE.sendTo(
                            new ClientPacketSyncLegendsPlayerAuthN(event.getTarget().m_19879_(), (CompoundTag) cap.serializeNBT()),
                            ((ServerPlayer) event.getEntity()).f_8906_.f_9742_,
                            NetworkDirection.PLAY_TO_CLIENT
                    )
            );
            event.getTarget().getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(cap ->
                    LegendsNetworkManager.INSTANCE.sendTo(
                            new ClientPacketSyncAbilityCapability(event.getTarget().m_19879_(), (CompoundTag) cap.serializeNBT()),
                            ((ServerPlayer) event.getEntity()).f_8906_.f_9742_,
                            NetworkDirection.PLAY_TO_CLIENT
                    )
            );
            event.getTarget().getCapability(LegendsEquipmentProvider.CAPABILITY).ifPresent(cap ->
                    LegendsNetworkManager.INSTANCE.sendTo(
                            new ClientPacketSyncLegendsEquipment(event.getTarget().m_19879_(), (CompoundTag) cap.serializeNBT()),
                            ((ServerPlayer) event.getEntity()).f_8906_.f_9742_,
                            NetworkDirection.PLAY_TO_CLIENT
                    )
            );
        }
    }

    @SubscribeEvent
    public void onJoinWorld(EntityJoinLevelEvent event) {
        // Returns early when the level's f_46443_ flag is set, so the broadcasts below run only
        // when it is clear.
        if(event.getLevel().f_46443_)
            return;

        // A joining server player broadcasts each of its four capabilities through syncToAll. For
        // PlayerAuthN, that reaches every player tracking it and the player itself.
        if (event.getEntity() instanceof ServerPlayer) {
            ServerPlayer player = (ServerPlayer) event.getEntity();
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> cap.syncToAll());
            player.getCapability(PlayerAuthNProvider.CAPABILITY).ifPresent(cap -> cap.syncToAll());
            player.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(cap -> cap.syncToAll());
            player.getCapability(LegendsEquipmentProvider.CAPABILITY).ifPresent(cap -> cap.syncToAll());
        }
    }

}
