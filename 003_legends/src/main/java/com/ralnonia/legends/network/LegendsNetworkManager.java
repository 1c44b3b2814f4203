/*
 * Sets up one Forge SimpleChannel for the mod and wraps its common send targets: the server, all
 * players, one player, or the players tracking an entity. The caller picks a wrapper by audience,
 * and the channel encodes the message with the encoder registered for its class. registerPackets
 * must run on both sides before any message of these classes is sent or received. Otherwise the
 * channel has no id or codec for that class.
 */
package com.ralnonia.legends.network;

import com.ralnonia.legends.network.client.ClientPacketHitMarker;
import com.ralnonia.legends.network.client.ClientPacketResetAnimation;
import com.ralnonia.legends.network.client.ClientPacketStartAnimation;
import com.ralnonia.legends.network.client.ClientPacketSyncAbilityCapability;
import com.ralnonia.legends.network.client.ClientPacketSyncAnimation;
import com.ralnonia.legends.network.client.ClientPacketSyncAttributes;
import com.ralnonia.legends.network.client.ClientPacketSyncEntityTrail;
import com.ralnonia.legends.network.client.ClientPacketSyncLegendsEquipment;
import com.ralnonia.legends.network.client.ClientPacketSyncLegendsLivingEntity;
import com.ralnonia.legends.network.client.ClientPacketSyncLegendsPlayer;
import com.ralnonia.legends.network.client.ClientPacketSyncLegendsPlayerAuthN;
import com.ralnonia.legends.network.client.ClientPacketSyncOnEquip;
import com.ralnonia.legends.network.client.ClientPacketUpdateTrail;
import com.ralnonia.legends.network.server.ServerAbilityKeyInput;
import com.ralnonia.legends.network.server.ServerPacketAddAbility;
import com.ralnonia.legends.network.server.ServerPacketCraftSuit;
import com.ralnonia.legends.network.server.ServerPacketEquipSuit;
import com.ralnonia.legends.network.server.ServerPacketKeyInput;
import com.ralnonia.legends.network.server.ServerPacketLegendsAbilities;
import com.ralnonia.legends.network.server.ServerPacketRemoveAbility;
import com.ralnonia.legends.network.server.ServerPacketResetAbility;
import com.ralnonia.legends.network.server.ServerPacketSyncAnimation;
import com.ralnonia.legends.network.server.ServerPacketSyncRadialWheel;
import com.ralnonia.legends.network.server.ServerPacketSyncRadialWheelAbility;
import com.ralnonia.legends.network.server.ServerScrollSpeed;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * All members are static, so every caller shares the one channel in INSTANCE.
 */
public class LegendsNetworkManager {

    /**
     * Both acceptance checks below compare against this string, so changing it makes peers running
     * the old value refuse the connection.
     */
    private static final String PROTOCOL_VERSION = "1";
    /**
     * The supplier advertises the version, and the two predicates decide whether a remote client
     * or server is accepted. Both accept only an exact match with "1", so any other string Forge
     * passes for a peer is refused.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("legendsmod", "network_manager"),
            () -> PROTOCOL_VERSION,
            version -> PROTOCOL_VERSION.equals(version),
            version -> PROTOCOL_VERSION.equals(version)
    );

    /**
     * Sends over the local client's connection to the server, so it is only usable from the client
     * side.
     */
    public static <MSG> void sendToServer(MSG message) {
        INSTANCE.sendToServer(message);
    }

    /**
     * Broadcasts to every player currently connected to the server.
     */
    public static <MSG> void sendToAll(MSG message) {
        INSTANCE.send(PacketDistributor.ALL.noArg(), message);
    }

    /**
     * Reaches only the players tracking the entity. If the entity is itself a player, that player
     * is not included.
     */
    public static <MSG> void sendToAllPlayerTrackingThisEntity(MSG message, Entity entity) {
        INSTANCE.send(PacketDistributor.TRACKING_ENTITY.with(() -> entity), message);
    }

    /**
     * Delivers to exactly one player's connection.
     */
    public static <MSG> void sendToPlayer(MSG message, ServerPlayer player) {
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
    }

    /**
     * Like the tracking variant, but also sends to the entity itself when it is a player with its
     * own connection.
     */
    public static <MSG> void sendToAllPlayerTrackingThisEntityWithSelf(MSG message, LivingEntity entity) {
        // The supplier is read when the distributor resolves its targets, so the check below sees
        // the entity's state at send time.
        INSTANCE.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> {
            if (entity instanceof ServerPlayer player) {
                // When player.f_8906_ is null, the target becomes a fresh LightningBolt built from
                // EntityType.f_20465_ and player.f_19853_ instead of the player. That bolt is not
                // a player, so the "self" part of the send cannot reach this player.
                return (player.f_8906_ == null) ? new LightningBolt(EntityType.f_20465_, player.f_19853_) : player;
            }
            // Non-player living entities pass through unchanged and have no connection of their
            // own, so only their trackers receive the message.
            return entity;
        }), message);
    }

    /**
     * Assigns discriminator ids in call order, starting from 0. Client and server must run this in
     * the same order for ids to match on the wire. Inserting or removing a line shifts the id of
     * every registration after it.
     */
    public static void registerPackets() {
        // Only the first registration gets 0, because the post-increment hands out the current
        // value and then advances it.
        int id = 0;
        //Client
        INSTANCE.registerMessage(id++, ClientPacketSyncLegendsPlayer.class, ClientPacketSyncLegendsPlayer::toBytes, ClientPacketSyncLegendsPlayer::new,
                ClientPacketSyncLegendsPlayer::handle);

        // Each registration takes an id, the message class, an encoder, a decoder that builds the
        // message from the buffer, and a handler.
        INSTANCE.registerMessage(id++, ClientPacketSyncLegendsPlayerAuthN.class, ClientPacketSyncLegendsPlayerAuthN::toBytes, ClientPacketSyncLegendsPlayerAuthN::new,
                ClientPacketSyncLegendsPlayerAuthN::handle);

        INSTANCE.registerMessage(id++, ClientPacketSyncLegendsLivingEntity.class, ClientPacketSyncLegendsLivingEntity::toBytes, ClientPacketSyncLegendsLivingEntity::new,
                ClientPacketSyncLegendsLivingEntity::handle);

        INSTANCE.registerMessage(id++, ClientPacketSyncAbilityCapability.class, ClientPacketSyncAbilityCapability::toBytes, ClientPacketSyncAbilityCapability::new,
                ClientPacketSyncAbilityCapability::handle);

        // Decodes through the static fromBytes rather than a constructor. Either works as long as
        // it accepts the buffer and returns the message.
        INSTANCE.registerMessage(id++, ClientPacketSyncAttributes.class, ClientPacketSyncAttributes::toBytes, ClientPacketSyncAttributes::fromBytes,
                ClientPacketSyncAttributes::handle);

        INSTANCE.registerMessage(id++, ClientPacketSyncAnimation.class, ClientPacketSyncAnimation::toBytes, ClientPacketSyncAnimation::new,
                ClientPacketSyncAnimation::handle);

        INSTANCE.registerMessage(id++, ClientPacketSyncOnEquip.class, ClientPacketSyncOnEquip::toBytes, ClientPacketSyncOnEquip::new,
                ClientPacketSyncOnEquip::handle);

        INSTANCE.registerMessage(id++, ClientPacketSyncLegendsEquipment.class, ClientPacketSyncLegendsEquipment::toBytes, ClientPacketSyncLegendsEquipment::new,
                ClientPacketSyncLegendsEquipment::handle);

        INSTANCE.registerMessage(id++, ClientPacketStartAnimation.class, ClientPacketStartAnimation::toBytes, ClientPacketStartAnimation::new,
                ClientPacketStartAnimation::handle);

        INSTANCE.registerMessage(id++, ClientPacketHitMarker.class, ClientPacketHitMarker::toBytes, ClientPacketHitMarker::new,
                ClientPacketHitMarker::handle);

        INSTANCE.registerMessage(id++, ClientPacketSyncEntityTrail.class, ClientPacketSyncEntityTrail::toBytes, ClientPacketSyncEntityTrail::new,
                ClientPacketSyncEntityTrail::handle);
        INSTANCE.registerMessage(id++, ClientPacketUpdateTrail.class, ClientPacketUpdateTrail::toBytes, ClientPacketUpdateTrail::new,
                ClientPacketUpdateTrail::handle);
        // This is the last of the thirteen registrations in this group, so it takes id 12.
        INSTANCE.registerMessage(id++, ClientPacketResetAnimation.class, ClientPacketResetAnimation::toBytes, ClientPacketResetAnimation::new,
                ClientPacketResetAnimation::handle);


        //Server
        INSTANCE.registerMessage(id++, ServerPacketLegendsAbilities.class, ServerPacketLegendsAbilities::toBytes, ServerPacketLegendsAbilities::fromBytes,
                ServerPacketLegendsAbilities::handle);

        // The previous registration took id 13, so this one receives 14. No network direction is
        // passed to registerMessage, so the grouping by comment does not restrict which side may
        // decode these messages.
        INSTANCE.registerMessage(id++, ServerPacketKeyInput.class, ServerPacketKeyInput::toBytes, ServerPacketKeyInput::new,
                ServerPacketKeyInput::handle);

        INSTANCE.registerMessage(id++, ServerAbilityKeyInput.class, ServerAbilityKeyInput::toBytes, ServerAbilityKeyInput::new,
                ServerAbilityKeyInput::handle);

        INSTANCE.registerMessage(id++, ServerPacketSyncAnimation.class, ServerPacketSyncAnimation::toBytes, ServerPacketSyncAnimation::new,
                ServerPacketSyncAnimation::handle);

        INSTANCE.registerMessage(id++, ServerPacketAddAbility.class, ServerPacketAddAbility::toBytes, ServerPacketAddAbility::new,
                ServerPacketAddAbility::handle);

        INSTANCE.registerMessage(id++, ServerPacketRemoveAbility.class, ServerPacketRemoveAbility::toBytes, ServerPacketRemoveAbility::new,
                ServerPacketRemoveAbility::handle);

        INSTANCE.registerMessage(id++, ServerPacketResetAbility.class, ServerPacketResetAbility::toBytes, ServerPacketResetAbility::new,
                ServerPacketResetAbility::handle);

        INSTANCE.registerMessage(id++, ServerPacketSyncRadialWheel.class, ServerPacketSyncRadialWheel::toBytes, ServerPacketSyncRadialWheel::new,
                ServerPacketSyncRadialWheel::handle);

        INSTANCE.registerMessage(id++, ServerPacketSyncRadialWheelAbility.class, ServerPacketSyncRadialWheelAbility::toBytes, ServerPacketSyncRadialWheelAbility::new,
                ServerPacketSyncRadialWheelAbility::handle);

        INSTANCE.registerMessage(id++, ServerPacketCraftSuit.class, ServerPacketCraftSuit::toBytes, ServerPacketCraftSuit::new,
                ServerPacketCraftSuit::handle);

        INSTANCE.registerMessage(id++, ServerPacketEquipSuit.class, ServerPacketEquipSuit::toBytes, ServerPacketEquipSuit::new,
                ServerPacketEquipSuit::handle);

        // The final registration receives id 24, which makes twenty-five ids in all (0 to 24).
        INSTANCE.registerMessage(id++, ServerScrollSpeed.class, ServerScrollSpeed::toBytes, ServerScrollSpeed::new,
                ServerScrollSpeed::handle);
    }
}
