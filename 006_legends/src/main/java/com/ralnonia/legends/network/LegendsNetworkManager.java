/*
 * Sets up one Forge SimpleChannel under the legendsmod namespace and wraps its sends in static
 * helpers that choose who receives a message: the server, every player, one player, or the players
 * tracking an entity, with or without that entity itself. registerPackets binds each message class
 * to a numeric id together with its encoder, decoder and handler. It has to run on both sides
 * before any helper sends, since an unregistered message class cannot be encoded. Ids come from a
 * counter in call order, so the client and server copies of the list must match entry for entry.
 * Most entries accept either direction, while the last five are pinned to one.
 */
package com.ralnonia.legends.network;

import com.ralnonia.legends.abilities.passives.GlidingAbility;
import com.ralnonia.legends.network.client.ClientPacketCombatantAirKick;
import com.ralnonia.legends.network.client.ClientPacketCombatantFollowUp;
import com.ralnonia.legends.network.client.ClientPacketDispatchAzCommand;
import com.ralnonia.legends.network.client.ClientPacketFlightRoll;
import com.ralnonia.legends.network.client.ClientPacketFlightSideFlip;
import com.ralnonia.legends.network.client.ClientPacketFlightSonicBoom;
import com.ralnonia.legends.network.client.ClientPacketFlightTrick;
import com.ralnonia.legends.network.client.ClientPacketHitMarker;
import com.ralnonia.legends.network.client.ClientPacketPerceptionMotion;
import com.ralnonia.legends.network.client.ClientPacketPlayExtendedSoundClip;
import com.ralnonia.legends.network.client.ClientPacketPlaySoundClip;
import com.ralnonia.legends.network.client.ClientPacketResetAnimation;
import com.ralnonia.legends.network.client.ClientPacketSpawnAfterImage;
import com.ralnonia.legends.network.client.ClientPacketStartAnimation;
import com.ralnonia.legends.network.client.ClientPacketSyncAbilityCapability;
import com.ralnonia.legends.network.client.ClientPacketSyncAnimation;
import com.ralnonia.legends.network.client.ClientPacketSyncAttributes;
import com.ralnonia.legends.network.client.ClientPacketSyncEntityTrail;
import com.ralnonia.legends.network.client.ClientPacketSyncKatanaState;
import com.ralnonia.legends.network.client.ClientPacketSyncLegendsEquipment;
import com.ralnonia.legends.network.client.ClientPacketSyncLegendsLivingEntity;
import com.ralnonia.legends.network.client.ClientPacketSyncLegendsPlayer;
import com.ralnonia.legends.network.client.ClientPacketSyncLegendsPlayerAuthN;
import com.ralnonia.legends.network.client.ClientPacketSyncMissions;
import com.ralnonia.legends.network.client.ClientPacketSyncOnEquip;
import com.ralnonia.legends.network.client.ClientPacketSyncStealthHud;
import com.ralnonia.legends.network.client.ClientPacketSyncStealthVisual;
import com.ralnonia.legends.network.client.ClientPacketUpdateTrail;
import com.ralnonia.legends.network.server.ServerAbilityKeyInput;
import com.ralnonia.legends.network.server.ServerPacketAddAbility;
import com.ralnonia.legends.network.server.ServerPacketBookOfLegendsBookmark;
import com.ralnonia.legends.network.server.ServerPacketClaimMasterySelection;
import com.ralnonia.legends.network.server.ServerPacketCraftSuit;
import com.ralnonia.legends.network.server.ServerPacketDisplayStandButton;
import com.ralnonia.legends.network.server.ServerPacketFlightRoll;
import com.ralnonia.legends.network.server.ServerPacketKeyInput;
import com.ralnonia.legends.network.server.ServerPacketLegendsAbilities;
import com.ralnonia.legends.network.server.ServerPacketMasteryCustomization;
import com.ralnonia.legends.network.server.ServerPacketMasteryGuideAction;
import com.ralnonia.legends.network.server.ServerPacketMissionAction;
import com.ralnonia.legends.network.server.ServerPacketNexusSettings;
import com.ralnonia.legends.network.server.ServerPacketOpenExtraEquipment;
import com.ralnonia.legends.network.server.ServerPacketPrestigeSuit;
import com.ralnonia.legends.network.server.ServerPacketRedeemMasteryEntry;
import com.ralnonia.legends.network.server.ServerPacketRemoveAbility;
import com.ralnonia.legends.network.server.ServerPacketRerollMasteryObjective;
import com.ralnonia.legends.network.server.ServerPacketResetAbility;
import com.ralnonia.legends.network.server.ServerPacketResetFramework;
import com.ralnonia.legends.network.server.ServerPacketRightClick;
import com.ralnonia.legends.network.server.ServerPacketSetDisplayStandSkin;
import com.ralnonia.legends.network.server.ServerPacketSyncAnimation;
import com.ralnonia.legends.network.server.ServerPacketSyncRadialWheel;
import com.ralnonia.legends.network.server.ServerPacketSyncRadialWheelAbility;
import com.ralnonia.legends.network.server.ServerPacketToggleExtraEquipment;
import com.ralnonia.legends.network.server.ServerScrollSpeed;
import com.ralnonia.legends.utils.entities.Dismemberment;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class LegendsNetworkManager {
    /**
     * Both sides must hold exactly this string, because the channel's acceptance checks are plain
     * equality. Any change to packet ids or a packet's wire layout has to come with a new value
     * here, or builds that differ would decode each other's bytes wrongly instead of refusing to
     * connect.
     */
    private static final String PROTOCOL_VERSION = "1.13";
    /**
     * The supplier gives the version announced to the peer. The first predicate judges a server's
     * version on the client, and the second judges a client's version on the server. Because both
     * are equality tests, a peer that lacks this channel entirely also fails them, so joining
     * across a setup without the mod is rejected.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(ResourceLocation.fromNamespaceAndPath("legendsmod", "network_manager"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    /**
     * Only meaningful on the client, which has a single server connection. The message class must
     * already be registered.
     */
    public static <MSG> void sendToServer(MSG message) {
        INSTANCE.sendToServer(message);
    }

    /**
     * Goes to every connected player, whatever their dimension or distance.
     */
    public static <MSG> void sendToAll(MSG message) {
        INSTANCE.send(PacketDistributor.ALL.noArg(), message);
    }

    /**
     * Reaches the players currently tracking the entity. If the entity is itself a player, that
     * player is not included. The distributor reads the entity through the supplier when it
     * resolves recipients.
     */
    public static <MSG> void sendToAllPlayerTrackingThisEntity(MSG message, Entity entity) {
        INSTANCE.send(PacketDistributor.TRACKING_ENTITY.with(() -> entity), message);
    }

    /**
     * Targets a single player's connection, so only the player passed in receives the message.
     */
    public static <MSG> void sendToPlayer(MSG message, ServerPlayer player) {
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
    }

    /**
     * Like the tracking variant, but also includes the entity itself when it is a server player,
     * so a player's own client gets the same update as those watching it.
     */
    public static <MSG> void sendToAllPlayerTrackingThisEntityWithSelf(MSG message, LivingEntity entity) {
        INSTANCE.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> {
            // A player without a connection yet is swapped for a stand-in entity so the distributor doesn't send to it
            if (entity instanceof ServerPlayer player) {
                // When the player field checked here is null, a new lightning entity becomes the
                // target instead. That entity was never added to the level and has no tracker
                // entry, so nobody receives the message, not even players who can see this player.
                // Otherwise the player goes through unchanged.
                return player.f_8906_ == null ? new LightningBolt(EntityType.f_20465_, player.m_9236_()) : player;
            }
            // Non-player living entities pass straight through. Only their trackers receive the
            // message, since a non-player has no connection of its own.
            return entity;
        }), message);
    }

    /**
     * Runs at setup on both sides. Each line takes the next id from the counter, so ids follow
     * this order exactly, and inserting, removing or moving a line renumbers every later packet.
     */
    public static void registerPackets() {
        // id++ hands out the current value and then increments it, so the first registration gets
        // 0, the second gets 1, and so on.
        int id = 0;
        // Each registration pairs an encoder that writes the message's fields into the buffer, a
        // decoder that rebuilds the message from the buffer, and a handler run on receipt. The
        // decoder must read the fields in the same order and types the encoder writes them. No
        // direction is given, so the channel accepts this message travelling either way.
        INSTANCE.registerMessage(id++, ClientPacketSyncLegendsPlayer.class, ClientPacketSyncLegendsPlayer::toBytes, ClientPacketSyncLegendsPlayer::new, ClientPacketSyncLegendsPlayer::handle);
        INSTANCE.registerMessage(id++, ClientPacketSyncLegendsPlayerAuthN.class, ClientPacketSyncLegendsPlayerAuthN::toBytes, ClientPacketSyncLegendsPlayerAuthN::new, ClientPacketSyncLegendsPlayerAuthN::handle);
        INSTANCE.registerMessage(id++, ClientPacketSyncLegendsLivingEntity.class, ClientPacketSyncLegendsLivingEntity::toBytes, ClientPacketSyncLegendsLivingEntity::new, ClientPacketSyncLegendsLivingEntity::handle);
        INSTANCE.registerMessage(id++, ClientPacketSyncAbilityCapability.class, ClientPacketSyncAbilityCapability::toBytes, ClientPacketSyncAbilityCapability::new, ClientPacketSyncAbilityCapability::handle);
        // Here the decoder is a static fromBytes method rather than a constructor. Both forms fit
        // the same decoder shape: they take the buffer and return a message.
        INSTANCE.registerMessage(id++, ClientPacketSyncAttributes.class, ClientPacketSyncAttributes::toBytes, ClientPacketSyncAttributes::fromBytes, ClientPacketSyncAttributes::handle);
        INSTANCE.registerMessage(id++, ClientPacketSyncKatanaState.class, ClientPacketSyncKatanaState::toBytes, ClientPacketSyncKatanaState::fromBytes, ClientPacketSyncKatanaState::handle);
        INSTANCE.registerMessage(id++, ClientPacketSpawnAfterImage.class, ClientPacketSpawnAfterImage::toBytes, ClientPacketSpawnAfterImage::new, ClientPacketSpawnAfterImage::handle);
        INSTANCE.registerMessage(id++, ClientPacketSyncAnimation.class, ClientPacketSyncAnimation::toBytes, ClientPacketSyncAnimation::new, ClientPacketSyncAnimation::handle);
        INSTANCE.registerMessage(id++, ClientPacketSyncOnEquip.class, ClientPacketSyncOnEquip::toBytes, ClientPacketSyncOnEquip::new, ClientPacketSyncOnEquip::handle);
        INSTANCE.registerMessage(id++, ClientPacketSyncLegendsEquipment.class, ClientPacketSyncLegendsEquipment::toBytes, ClientPacketSyncLegendsEquipment::new, ClientPacketSyncLegendsEquipment::handle);
        INSTANCE.registerMessage(id++, ClientPacketStartAnimation.class, ClientPacketStartAnimation::toBytes, ClientPacketStartAnimation::new, ClientPacketStartAnimation::handle);
        INSTANCE.registerMessage(id++, ClientPacketHitMarker.class, ClientPacketHitMarker::toBytes, ClientPacketHitMarker::new, ClientPacketHitMarker::handle);
        INSTANCE.registerMessage(id++, ClientPacketCombatantAirKick.class, ClientPacketCombatantAirKick::toBytes, ClientPacketCombatantAirKick::new, ClientPacketCombatantAirKick::handle);
        INSTANCE.registerMessage(id++, ClientPacketCombatantFollowUp.class, ClientPacketCombatantFollowUp::toBytes, ClientPacketCombatantFollowUp::new, ClientPacketCombatantFollowUp::handle);
        INSTANCE.registerMessage(id++, ClientPacketFlightRoll.class, ClientPacketFlightRoll::toBytes, ClientPacketFlightRoll::new, ClientPacketFlightRoll::handle);
        INSTANCE.registerMessage(id++, ClientPacketFlightSideFlip.class, ClientPacketFlightSideFlip::toBytes, ClientPacketFlightSideFlip::new, ClientPacketFlightSideFlip::handle);
        INSTANCE.registerMessage(id++, ClientPacketFlightTrick.class, ClientPacketFlightTrick::toBytes, ClientPacketFlightTrick::new, ClientPacketFlightTrick::handle);
        INSTANCE.registerMessage(id++, ClientPacketSyncEntityTrail.class, ClientPacketSyncEntityTrail::toBytes, ClientPacketSyncEntityTrail::new, ClientPacketSyncEntityTrail::handle);
        INSTANCE.registerMessage(id++, ClientPacketUpdateTrail.class, ClientPacketUpdateTrail::toBytes, ClientPacketUpdateTrail::new, ClientPacketUpdateTrail::handle);
        INSTANCE.registerMessage(id++, ClientPacketResetAnimation.class, ClientPacketResetAnimation::toBytes, ClientPacketResetAnimation::new, ClientPacketResetAnimation::handle);
        INSTANCE.registerMessage(id++, ClientPacketDispatchAzCommand.class, ClientPacketDispatchAzCommand::toBytes, ClientPacketDispatchAzCommand::new, ClientPacketDispatchAzCommand::handle);
        INSTANCE.registerMessage(id++, ClientPacketPlayExtendedSoundClip.class, ClientPacketPlayExtendedSoundClip::toBytes, ClientPacketPlayExtendedSoundClip::new, ClientPacketPlayExtendedSoundClip::handle);
        INSTANCE.registerMessage(id++, ClientPacketSyncMissions.class, ClientPacketSyncMissions::toBytes, ClientPacketSyncMissions::fromBytes, ClientPacketSyncMissions::handle);
        INSTANCE.registerMessage(id++, ClientPacketSyncStealthHud.class, ClientPacketSyncStealthHud::toBytes, ClientPacketSyncStealthHud::new, ClientPacketSyncStealthHud::handle);
        INSTANCE.registerMessage(id++, ClientPacketSyncStealthVisual.class, ClientPacketSyncStealthVisual::toBytes, ClientPacketSyncStealthVisual::new, ClientPacketSyncStealthVisual::handle);
        // Entries named with a Server prefix follow the same pattern. The name is the only
        // grouping, because these registrations record no direction, just like the earlier ones.
        INSTANCE.registerMessage(id++, ServerPacketLegendsAbilities.class, ServerPacketLegendsAbilities::toBytes, ServerPacketLegendsAbilities::fromBytes, ServerPacketLegendsAbilities::handle);
        INSTANCE.registerMessage(id++, ServerPacketKeyInput.class, ServerPacketKeyInput::toBytes, ServerPacketKeyInput::new, ServerPacketKeyInput::handle);
        INSTANCE.registerMessage(id++, ServerPacketFlightRoll.class, ServerPacketFlightRoll::toBytes, ServerPacketFlightRoll::new, ServerPacketFlightRoll::handle);
        INSTANCE.registerMessage(id++, ServerAbilityKeyInput.class, ServerAbilityKeyInput::toBytes, ServerAbilityKeyInput::new, ServerAbilityKeyInput::handle);
        INSTANCE.registerMessage(id++, ServerPacketSyncAnimation.class, ServerPacketSyncAnimation::toBytes, ServerPacketSyncAnimation::new, ServerPacketSyncAnimation::handle);
        INSTANCE.registerMessage(id++, ServerPacketAddAbility.class, ServerPacketAddAbility::toBytes, ServerPacketAddAbility::new, ServerPacketAddAbility::handle);
        INSTANCE.registerMessage(id++, ServerPacketRemoveAbility.class, ServerPacketRemoveAbility::toBytes, ServerPacketRemoveAbility::new, ServerPacketRemoveAbility::handle);
        INSTANCE.registerMessage(id++, ServerPacketResetAbility.class, ServerPacketResetAbility::toBytes, ServerPacketResetAbility::new, ServerPacketResetAbility::handle);
        INSTANCE.registerMessage(id++, ServerPacketSyncRadialWheel.class, ServerPacketSyncRadialWheel::toBytes, ServerPacketSyncRadialWheel::new, ServerPacketSyncRadialWheel::handle);
        INSTANCE.registerMessage(id++, ServerPacketSyncRadialWheelAbility.class, ServerPacketSyncRadialWheelAbility::toBytes, ServerPacketSyncRadialWheelAbility::new, ServerPacketSyncRadialWheelAbility::handle);
        INSTANCE.registerMessage(id++, ServerPacketCraftSuit.class, ServerPacketCraftSuit::toBytes, ServerPacketCraftSuit::new, ServerPacketCraftSuit::handle);
        INSTANCE.registerMessage(id++, ServerPacketNexusSettings.class, ServerPacketNexusSettings::toBytes, ServerPacketNexusSettings::new, ServerPacketNexusSettings::handle);
        INSTANCE.registerMessage(id++, ServerScrollSpeed.class, ServerScrollSpeed::toBytes, ServerScrollSpeed::new, ServerScrollSpeed::handle);
        INSTANCE.registerMessage(id++, ServerPacketRightClick.class, ServerPacketRightClick::toBytes, ServerPacketRightClick::new, ServerPacketRightClick::handle);
        INSTANCE.registerMessage(id++, ServerPacketBookOfLegendsBookmark.class, ServerPacketBookOfLegendsBookmark::toBytes, ServerPacketBookOfLegendsBookmark::new, ServerPacketBookOfLegendsBookmark::handle);
        INSTANCE.registerMessage(id++, ServerPacketPrestigeSuit.class, ServerPacketPrestigeSuit::toBytes, ServerPacketPrestigeSuit::new, ServerPacketPrestigeSuit::handle);
        INSTANCE.registerMessage(id++, ServerPacketRedeemMasteryEntry.class, ServerPacketRedeemMasteryEntry::toBytes, ServerPacketRedeemMasteryEntry::new, ServerPacketRedeemMasteryEntry::handle);
        INSTANCE.registerMessage(id++, ServerPacketClaimMasterySelection.class, ServerPacketClaimMasterySelection::toBytes, ServerPacketClaimMasterySelection::new, ServerPacketClaimMasterySelection::handle);
        INSTANCE.registerMessage(id++, ServerPacketRerollMasteryObjective.class, ServerPacketRerollMasteryObjective::toBytes, ServerPacketRerollMasteryObjective::new, ServerPacketRerollMasteryObjective::handle);
        INSTANCE.registerMessage(id++, ServerPacketMasteryGuideAction.class, ServerPacketMasteryGuideAction::toBytes, ServerPacketMasteryGuideAction::new, ServerPacketMasteryGuideAction::handle);
        INSTANCE.registerMessage(id++, ServerPacketMasteryCustomization.class, ServerPacketMasteryCustomization::toBytes, ServerPacketMasteryCustomization::new, ServerPacketMasteryCustomization::handle);
        INSTANCE.registerMessage(id++, ServerPacketMissionAction.class, ServerPacketMissionAction::toBytes, ServerPacketMissionAction::new, ServerPacketMissionAction::handle);
        INSTANCE.registerMessage(id++, ServerPacketDisplayStandButton.class, ServerPacketDisplayStandButton::toBytes, ServerPacketDisplayStandButton::new, ServerPacketDisplayStandButton::handle);
        INSTANCE.registerMessage(id++, ServerPacketSetDisplayStandSkin.class, ServerPacketSetDisplayStandSkin::toBytes, ServerPacketSetDisplayStandSkin::new, ServerPacketSetDisplayStandSkin::handle);
        INSTANCE.registerMessage(id++, ServerPacketResetFramework.class, ServerPacketResetFramework::toBytes, ServerPacketResetFramework::new, ServerPacketResetFramework::handle);
        INSTANCE.registerMessage(id++, ServerPacketToggleExtraEquipment.class, ServerPacketToggleExtraEquipment::toBytes, ServerPacketToggleExtraEquipment::new, ServerPacketToggleExtraEquipment::handle);
        INSTANCE.registerMessage(id++, ServerPacketOpenExtraEquipment.class, ServerPacketOpenExtraEquipment::toBytes, ServerPacketOpenExtraEquipment::new, ServerPacketOpenExtraEquipment::handle);
        // Adds an explicit direction, so Forge handles this input only when it arrives on the
        // server as client-to-server play traffic, and refuses it on the client.
        INSTANCE.registerMessage(id++, GlidingAbility.Input.class, GlidingAbility.Input::toBytes, GlidingAbility.Input::new, GlidingAbility.Input::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        // Pinned to server-to-client, so a copy that arrives at the server is refused rather than
        // handled.
        INSTANCE.registerMessage(id++, ClientPacketPerceptionMotion.class, ClientPacketPerceptionMotion::toBytes, ClientPacketPerceptionMotion::new, ClientPacketPerceptionMotion::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        INSTANCE.registerMessage(id++, ClientPacketFlightSonicBoom.class, ClientPacketFlightSonicBoom::toBytes, ClientPacketFlightSonicBoom::new, ClientPacketFlightSonicBoom::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        // A nested message type registers the same way as a top-level one, and the id counter
        // keeps running in sequence across them.
        INSTANCE.registerMessage(id++, Dismemberment.Sync.class, Dismemberment.Sync::toBytes, Dismemberment.Sync::new, Dismemberment.Sync::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        // Gets the last id handed out. A packet added after it takes the next number without
        // shifting earlier ids, though peers built without the new entry still cannot decode it.
        INSTANCE.registerMessage(id++, ClientPacketPlaySoundClip.class, ClientPacketPlaySoundClip::toBytes, ClientPacketPlaySoundClip::new, ClientPacketPlaySoundClip::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
    }
}
