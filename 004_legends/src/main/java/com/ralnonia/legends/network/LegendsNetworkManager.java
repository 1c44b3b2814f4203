/*
 * Sets up one Forge SimpleChannel for the legendsmod namespace and gives callers helpers that send
 * any registered message to the server, to one player, to every player, or to the players tracking
 * an entity. registerPackets gives each packet class its numeric id. Each registration ties a
 * class to an encoder, a decoder that builds the message from the buffer (a constructor or a
 * static fromBytes), and a handler, and some registrations also restrict the message to one
 * direction. The helpers can only send classes registered on INSTANCE, so registerPackets has to
 * run before any message is sent. It also has to run in the same order on client and server,
 * because both sides derive the ids purely from that order.
 */
package com.ralnonia.legends.network;

import com.ralnonia.legends.abilities.passives.GlidingAbility;
import com.ralnonia.legends.guns.GunEffects;
import com.ralnonia.legends.guns.GunFeedback;
import com.ralnonia.legends.network.client.ClientPacketCombatantAirKick;
import com.ralnonia.legends.network.client.ClientPacketCombatantFollowUp;
import com.ralnonia.legends.network.client.ClientPacketDispatchAzCommand;
import com.ralnonia.legends.network.client.ClientPacketFlightRoll;
import com.ralnonia.legends.network.client.ClientPacketFlightSideFlip;
import com.ralnonia.legends.network.client.ClientPacketFlightSonicBoom;
import com.ralnonia.legends.network.client.ClientPacketFlightTrick;
import com.ralnonia.legends.network.client.ClientPacketGuildSnapshot;
import com.ralnonia.legends.network.client.ClientPacketHearingCue;
import com.ralnonia.legends.network.client.ClientPacketHitMarker;
import com.ralnonia.legends.network.client.ClientPacketPerceptionMotion;
import com.ralnonia.legends.network.client.ClientPacketPlayExtendedSoundClip;
import com.ralnonia.legends.network.client.ClientPacketPlaySoundClip;
import com.ralnonia.legends.network.client.ClientPacketPowerImpact;
import com.ralnonia.legends.network.client.ClientPacketPowerMotion;
import com.ralnonia.legends.network.client.ClientPacketPowerState;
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
import com.ralnonia.legends.network.client.ClientPacketSyncTrackedEntity;
import com.ralnonia.legends.network.client.ClientPacketUpdateTrail;
import com.ralnonia.legends.network.client.ClientPacketWeaknessScan;
import com.ralnonia.legends.network.server.ServerAbilityKeyInput;
import com.ralnonia.legends.network.server.ServerPacketAddAbility;
import com.ralnonia.legends.network.server.ServerPacketBookOfLegendsBookmark;
import com.ralnonia.legends.network.server.ServerPacketClaimMasterySelection;
import com.ralnonia.legends.network.server.ServerPacketCraftSuit;
import com.ralnonia.legends.network.server.ServerPacketDisplayStandButton;
import com.ralnonia.legends.network.server.ServerPacketFlightRoll;
import com.ralnonia.legends.network.server.ServerPacketGuildAction;
import com.ralnonia.legends.network.server.ServerPacketKeyInput;
import com.ralnonia.legends.network.server.ServerPacketLegendsAbilities;
import com.ralnonia.legends.network.server.ServerPacketMasteryCustomization;
import com.ralnonia.legends.network.server.ServerPacketMasteryGuideAction;
import com.ralnonia.legends.network.server.ServerPacketMissionAction;
import com.ralnonia.legends.network.server.ServerPacketNexusSettings;
import com.ralnonia.legends.network.server.ServerPacketOpenExtraEquipment;
import com.ralnonia.legends.network.server.ServerPacketPowerAction;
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

/**
 * Every member is static, so callers use the class directly and share the one channel held in
 * INSTANCE.
 */
public class LegendsNetworkManager {

    /**
     * Both acceptance predicates compare against this exact string, so a client and a server that
     * carry different values refuse each other on this channel. It is the only guard against two
     * builds whose registration lists differ and would therefore disagree about which id means
     * which packet.
     */
    private static final String PROTOCOL_VERSION = "1.27";
    /**
     * The channel is named legendsmod:network_manager. The supplier reports PROTOCOL_VERSION to
     * the peer, and each predicate accepts only an equal string, so there is no range of
     * compatible versions: "1.27" matches only "1.27".
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            ResourceLocation.fromNamespaceAndPath("legendsmod", "network_manager"),
            () -> PROTOCOL_VERSION,
            (version) -> PROTOCOL_VERSION.equals(version),  // Client acceptance test
            (version) -> PROTOCOL_VERSION.equals(version) // Server acceptance test
    );

    /**
     * Use this from the client side only. The message must be an instance of a class registered in
     * registerPackets whose direction is either client to server or left unrestricted.
     */
    public static <MSG> void sendToServer(MSG message) {
        INSTANCE.sendToServer(message);
    }
    
    /**
     * Broadcasts to every player connected to the server, so it is meant for server-side calls.
     * The message goes out once per connected player.
     */
    public static <MSG> void sendToAll(MSG message) {
    	INSTANCE.send(PacketDistributor.ALL.noArg(), message);
    }
    
    /**
     * TRACKING_ENTITY reaches players whose clients are tracking the entity. If the entity is
     * itself a player, that player is not part of this audience, which is why the WithSelf variant
     * exists. The supplier only captures the entity and returns it when the distributor resolves
     * targets during this call.
     */
    public static <MSG> void sendToAllPlayerTrackingThisEntity(MSG message, Entity entity) {
    	INSTANCE.send(PacketDistributor.TRACKING_ENTITY.with(() -> entity), message);
    }

    /**
     * Reaches exactly one player. The supplier just returns the given player, so the caller has to
     * pass a ServerPlayer from the server side.
     */
    public static <MSG> void sendToPlayer(MSG message, ServerPlayer player) {
    	INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
    }

    /**
     * Reaches the same audience as sendToAllPlayerTrackingThisEntity, plus the entity itself when
     * it is a player. The supplier decides which entity the distributor actually targets, and that
     * is where the special case below comes in.
     */
    public static <MSG> void sendToAllPlayerTrackingThisEntityWithSelf(MSG message, LivingEntity entity) {
    	INSTANCE.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> {
    	    // Only server players get the extra check. Any other living entity skips it and is
    	    // returned unchanged at the end of the supplier.
    	    if (entity instanceof ServerPlayer player) {
    	        // A player without a connection cannot be sent to; use a stand-in entity instead
    	        if (player.f_8906_ == null) {
                    // When player.f_8906_ is null, a freshly built LightningBolt in the player's
                    // level (player.m_9236_()) becomes the target instead. The distributor then
                    // works from that entity rather than from the player.
                    return new LightningBolt(EntityType.f_20465_, player.m_9236_());
                }

    	        // This is the usual path: the player itself is the target, so it receives the
    	        // packet together with everyone tracking it.
    	        return player;
    	    }
    	    // Non-player living entities are targeted directly, so the audience is just the
    	    // players tracking them.
    	    return entity;
    	}), message);
    }

    /**
     * Ids follow call order, starting at zero and rising by one per registerMessage call.
     * Inserting a registration in the middle shifts the id of every later packet, while appending
     * at the end keeps existing ids unchanged. Both sides must run this same sequence, or they
     * will decode each other's packets as the wrong class.
     */
    public static void registerPackets() {
        // Each call below passes id++, which hands over the current value and then adds one. The
        // first registration therefore gets 0, the second 1, and so on up to the last one.
        int id = 0;

        // Gets id 0. Because its direction is PLAY_TO_SERVER, Forge rejects it if it ever arrives
        // on the client.
        INSTANCE.registerMessage(
                id++,
                ServerPacketGuildAction.class,
                ServerPacketGuildAction::toBytes,
                ServerPacketGuildAction::new,
                ServerPacketGuildAction::handle,
                Optional.of(NetworkDirection.PLAY_TO_SERVER));

        // Gets id 1 and is restricted to server-to-client. It pairs with the server-bound guild
        // action registered just above.
        INSTANCE.registerMessage(
                id++,
                ClientPacketGuildSnapshot.class,
                ClientPacketGuildSnapshot::toBytes,
                ClientPacketGuildSnapshot::new,
                ClientPacketGuildSnapshot::handle,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT));

        // Gets id 2 and is client-bound. The explicit Optional tells Forge which side may receive
        // it.
        INSTANCE.registerMessage(
                id++,
                ClientPacketPowerMotion.class,
                ClientPacketPowerMotion::toBytes,
                ClientPacketPowerMotion::new,
                ClientPacketPowerMotion::handle,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT));

        // Gets id 3 and is the only server-bound message among the power-related packets
        // registered here.
        INSTANCE.registerMessage(
                id++,
                ServerPacketPowerAction.class,
                ServerPacketPowerAction::toBytes,
                ServerPacketPowerAction::new,
                ServerPacketPowerAction::handle,
                Optional.of(NetworkDirection.PLAY_TO_SERVER));

        INSTANCE.registerMessage(
                id++,
                ClientPacketPowerState.class,
                ClientPacketPowerState::toBytes,
                ClientPacketPowerState::new,
                ClientPacketPowerState::handle,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT));

        // Gets id 5, the last power packet. The next registration switches to the overload that
        // takes no direction.
        INSTANCE.registerMessage(
                id++,
                ClientPacketPowerImpact.class,
                ClientPacketPowerImpact::toBytes,
                ClientPacketPowerImpact::new,
                ClientPacketPowerImpact::handle,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT));

        // Gets id 6. This overload has no direction argument, so Forge does not restrict which way
        // the message travels. The same holds for every later registration that omits the
        // Optional.
        INSTANCE.registerMessage(
                id++,
                ClientPacketSyncLegendsPlayer.class,
                ClientPacketSyncLegendsPlayer::toBytes,
                ClientPacketSyncLegendsPlayer::new,
                ClientPacketSyncLegendsPlayer::handle);
        
        // Gets id 7. It is unrestricted like the entry above, so either side would accept it.
        INSTANCE.registerMessage(
                id++,
                ClientPacketSyncLegendsPlayerAuthN.class,
                ClientPacketSyncLegendsPlayerAuthN::toBytes,
                ClientPacketSyncLegendsPlayerAuthN::new,
                ClientPacketSyncLegendsPlayerAuthN::handle);

        INSTANCE.registerMessage(
                id++,
                ClientPacketSyncLegendsLivingEntity.class,
                ClientPacketSyncLegendsLivingEntity::toBytes,
                ClientPacketSyncLegendsLivingEntity::new,
                ClientPacketSyncLegendsLivingEntity::handle);
        
        // Gets id 9 and is registered without a direction.
        INSTANCE.registerMessage(
                id++,
                ClientPacketSyncAbilityCapability.class,
                ClientPacketSyncAbilityCapability::toBytes,
                ClientPacketSyncAbilityCapability::new,
                ClientPacketSyncAbilityCapability::handle);
        
        // Gets id 10. The decoder here is the static fromBytes instead of a constructor; both
        // forms work because the decoder only has to turn the buffer into an instance.
        INSTANCE.registerMessage(
                id++,
                ClientPacketSyncAttributes.class,
                ClientPacketSyncAttributes::toBytes,
                ClientPacketSyncAttributes::fromBytes,
                ClientPacketSyncAttributes::handle);

        // Gets id 11 and also decodes through fromBytes.
        INSTANCE.registerMessage(
                id++,
                ClientPacketSyncKatanaState.class,
                ClientPacketSyncKatanaState::toBytes,
                ClientPacketSyncKatanaState::fromBytes,
                ClientPacketSyncKatanaState::handle);

        // Gets id 12 and goes back to constructor-based decoding.
        INSTANCE.registerMessage(
                id++,
                ClientPacketSpawnAfterImage.class,
                ClientPacketSpawnAfterImage::toBytes,
                ClientPacketSpawnAfterImage::new,
                ClientPacketSpawnAfterImage::handle);

        INSTANCE.registerMessage(
                id++,
                ClientPacketSyncAnimation.class,
                ClientPacketSyncAnimation::toBytes,
                ClientPacketSyncAnimation::new,
                ClientPacketSyncAnimation::handle);

        INSTANCE.registerMessage(
                id++,
                ClientPacketSyncOnEquip.class,
                ClientPacketSyncOnEquip::toBytes,
                ClientPacketSyncOnEquip::new,
                ClientPacketSyncOnEquip::handle);

        INSTANCE.registerMessage(
                id++,
                ClientPacketSyncLegendsEquipment.class,
                ClientPacketSyncLegendsEquipment::toBytes,
                ClientPacketSyncLegendsEquipment::new,
                ClientPacketSyncLegendsEquipment::handle);

        // Gets id 16. The animation packets are not kept next to each other, so each one's id
        // comes purely from where it sits in this list.
        INSTANCE.registerMessage(
                id++,
                ClientPacketStartAnimation.class,
                ClientPacketStartAnimation::toBytes,
                ClientPacketStartAnimation::new,
                ClientPacketStartAnimation::handle);

        INSTANCE.registerMessage(
                id++,
                ClientPacketHitMarker.class,
                ClientPacketHitMarker::toBytes,
                ClientPacketHitMarker::new,
                ClientPacketHitMarker::handle);

        // Gets id 18. The two combatant packets hold consecutive ids 18 and 19.
        INSTANCE.registerMessage(
                id++,
                ClientPacketCombatantAirKick.class,
                ClientPacketCombatantAirKick::toBytes,
                ClientPacketCombatantAirKick::new,
                ClientPacketCombatantAirKick::handle);

        INSTANCE.registerMessage(
                id++,
                ClientPacketCombatantFollowUp.class,
                ClientPacketCombatantFollowUp::toBytes,
                ClientPacketCombatantFollowUp::new,
                ClientPacketCombatantFollowUp::handle);

        // Gets id 20. The flight roll, side flip and trick packets hold ids 20, 21 and 22.
        INSTANCE.registerMessage(
                id++,
                ClientPacketFlightRoll.class,
                ClientPacketFlightRoll::toBytes,
                ClientPacketFlightRoll::new,
                ClientPacketFlightRoll::handle);

        INSTANCE.registerMessage(
                id++,
                ClientPacketFlightSideFlip.class,
                ClientPacketFlightSideFlip::toBytes,
                ClientPacketFlightSideFlip::new,
                ClientPacketFlightSideFlip::handle);

        INSTANCE.registerMessage(
                id++,
                ClientPacketFlightTrick.class,
                ClientPacketFlightTrick::toBytes,
                ClientPacketFlightTrick::new,
                ClientPacketFlightTrick::handle);

        // Gets id 23, and the trail update that follows gets 24.
        INSTANCE.registerMessage(
                id++,
                ClientPacketSyncEntityTrail.class,
                ClientPacketSyncEntityTrail::toBytes,
                ClientPacketSyncEntityTrail::new,
                ClientPacketSyncEntityTrail::handle);

        INSTANCE.registerMessage(
                id++,
                ClientPacketUpdateTrail.class,
                ClientPacketUpdateTrail::toBytes,
                ClientPacketUpdateTrail::new,
                ClientPacketUpdateTrail::handle);
        
        INSTANCE.registerMessage(
                id++,
                ClientPacketResetAnimation.class,
                ClientPacketResetAnimation::toBytes,
                ClientPacketResetAnimation::new,
                ClientPacketResetAnimation::handle);
        
        // Gets id 26 and is registered without a direction.
        INSTANCE.registerMessage(
                id++,
                ClientPacketDispatchAzCommand.class,
                ClientPacketDispatchAzCommand::toBytes,
                ClientPacketDispatchAzCommand::new,
                ClientPacketDispatchAzCommand::handle);
        
        INSTANCE.registerMessage(
                id++,
                ClientPacketPlayExtendedSoundClip.class,
                ClientPacketPlayExtendedSoundClip::toBytes,
                ClientPacketPlayExtendedSoundClip::new,
                ClientPacketPlayExtendedSoundClip::handle);

        // Gets id 28 and decodes through fromBytes.
        INSTANCE.registerMessage(
                id++,
                ClientPacketSyncMissions.class,
                ClientPacketSyncMissions::toBytes,
                ClientPacketSyncMissions::fromBytes,
                ClientPacketSyncMissions::handle);

        // Gets id 29, and the stealth visual packet after it gets 30.
        INSTANCE.registerMessage(
                id++,
                ClientPacketSyncStealthHud.class,
                ClientPacketSyncStealthHud::toBytes,
                ClientPacketSyncStealthHud::new,
                ClientPacketSyncStealthHud::handle);

        INSTANCE.registerMessage(
                id++,
                ClientPacketSyncStealthVisual.class,
                ClientPacketSyncStealthVisual::toBytes,
                ClientPacketSyncStealthVisual::new,
                ClientPacketSyncStealthVisual::handle);

        // Gets id 31. This registration goes back to an explicit PLAY_TO_CLIENT restriction.
        INSTANCE.registerMessage(
                id++,
                ClientPacketHearingCue.class,
                ClientPacketHearingCue::toBytes,
                ClientPacketHearingCue::new,
                ClientPacketHearingCue::handle,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        
        // Gets id 32 and decodes through fromBytes. Even though it is a server-side class, no
        // direction is given, so Forge accepts it either way.
        INSTANCE.registerMessage(
                id++,
                ServerPacketLegendsAbilities.class,
                ServerPacketLegendsAbilities::toBytes,
                ServerPacketLegendsAbilities::fromBytes,
                ServerPacketLegendsAbilities::handle);

        // Gets id 33. None of the server-side packets from here to id 58 declares a direction.
        INSTANCE.registerMessage(
                id++,
                ServerPacketKeyInput.class,
                ServerPacketKeyInput::toBytes,
                ServerPacketKeyInput::new,
                ServerPacketKeyInput::handle);

        INSTANCE.registerMessage(
                id++,
                ServerPacketFlightRoll.class,
                ServerPacketFlightRoll::toBytes,
                ServerPacketFlightRoll::new,
                ServerPacketFlightRoll::handle);

        INSTANCE.registerMessage(
                id++,
                ServerAbilityKeyInput.class,
                ServerAbilityKeyInput::toBytes,
                ServerAbilityKeyInput::new,
                ServerAbilityKeyInput::handle);

        // Gets id 36. The animation sync exists as both a client-side class (id 13) and a
        // server-side class with its own id here.
        INSTANCE.registerMessage(
                id++,
                ServerPacketSyncAnimation.class,
                ServerPacketSyncAnimation::toBytes,
                ServerPacketSyncAnimation::new,
                ServerPacketSyncAnimation::handle);

        // Gets id 37. The add, remove and reset ability packets hold ids 37, 38 and 39.
        INSTANCE.registerMessage(
                id++,
                ServerPacketAddAbility.class,
                ServerPacketAddAbility::toBytes,
                ServerPacketAddAbility::new,
                ServerPacketAddAbility::handle);

        INSTANCE.registerMessage(
                id++,
                ServerPacketRemoveAbility.class,
                ServerPacketRemoveAbility::toBytes,
                ServerPacketRemoveAbility::new,
                ServerPacketRemoveAbility::handle);

        INSTANCE.registerMessage(
                id++,
                ServerPacketResetAbility.class,
                ServerPacketResetAbility::toBytes,
                ServerPacketResetAbility::new,
                ServerPacketResetAbility::handle);

        // Gets id 40, and the per-ability radial wheel packet after it gets 41.
        INSTANCE.registerMessage(
                id++,
                ServerPacketSyncRadialWheel.class,
                ServerPacketSyncRadialWheel::toBytes,
                ServerPacketSyncRadialWheel::new,
                ServerPacketSyncRadialWheel::handle);

        INSTANCE.registerMessage(
                id++,
                ServerPacketSyncRadialWheelAbility.class,
                ServerPacketSyncRadialWheelAbility::toBytes,
                ServerPacketSyncRadialWheelAbility::new,
                ServerPacketSyncRadialWheelAbility::handle);

        INSTANCE.registerMessage(
                id++,
                ServerPacketCraftSuit.class,
                ServerPacketCraftSuit::toBytes,
                ServerPacketCraftSuit::new,
                ServerPacketCraftSuit::handle);

        INSTANCE.registerMessage(
                id++,
                ServerPacketNexusSettings.class,
                ServerPacketNexusSettings::toBytes,
                ServerPacketNexusSettings::new,
                ServerPacketNexusSettings::handle);

        // Gets id 44. Its decoder is the constructor like most of its neighbours.
        INSTANCE.registerMessage(
                id++,
                ServerScrollSpeed.class,
                ServerScrollSpeed::toBytes,
                ServerScrollSpeed::new,
                ServerScrollSpeed::handle);

        INSTANCE.registerMessage(
                id++,
                ServerPacketRightClick.class,
                ServerPacketRightClick::toBytes,
                ServerPacketRightClick::new,
                ServerPacketRightClick::handle);

        INSTANCE.registerMessage(
                id++,
                ServerPacketBookOfLegendsBookmark.class,
                ServerPacketBookOfLegendsBookmark::toBytes,
                ServerPacketBookOfLegendsBookmark::new,
                ServerPacketBookOfLegendsBookmark::handle);

        INSTANCE.registerMessage(
                id++,
                ServerPacketPrestigeSuit.class,
                ServerPacketPrestigeSuit::toBytes,
                ServerPacketPrestigeSuit::new,
                ServerPacketPrestigeSuit::handle);

        // Gets id 48. The mastery packets take the consecutive ids 48 through 52.
        INSTANCE.registerMessage(
                id++,
                ServerPacketRedeemMasteryEntry.class,
                ServerPacketRedeemMasteryEntry::toBytes,
                ServerPacketRedeemMasteryEntry::new,
                ServerPacketRedeemMasteryEntry::handle);

        INSTANCE.registerMessage(
                id++,
                ServerPacketClaimMasterySelection.class,
                ServerPacketClaimMasterySelection::toBytes,
                ServerPacketClaimMasterySelection::new,
                ServerPacketClaimMasterySelection::handle);

        INSTANCE.registerMessage(
                id++,
                ServerPacketRerollMasteryObjective.class,
                ServerPacketRerollMasteryObjective::toBytes,
                ServerPacketRerollMasteryObjective::new,
                ServerPacketRerollMasteryObjective::handle);

        INSTANCE.registerMessage(
                id++,
                ServerPacketMasteryGuideAction.class,
                ServerPacketMasteryGuideAction::toBytes,
                ServerPacketMasteryGuideAction::new,
                ServerPacketMasteryGuideAction::handle);

        INSTANCE.registerMessage(
                id++,
                ServerPacketMasteryCustomization.class,
                ServerPacketMasteryCustomization::toBytes,
                ServerPacketMasteryCustomization::new,
                ServerPacketMasteryCustomization::handle);

        // Gets id 53.
        INSTANCE.registerMessage(
                id++,
                ServerPacketMissionAction.class,
                ServerPacketMissionAction::toBytes,
                ServerPacketMissionAction::new,
                ServerPacketMissionAction::handle);

        // Gets id 54, and setting the display stand skin gets 55.
        INSTANCE.registerMessage(
                id++,
                ServerPacketDisplayStandButton.class,
                ServerPacketDisplayStandButton::toBytes,
                ServerPacketDisplayStandButton::new,
                ServerPacketDisplayStandButton::handle);

        INSTANCE.registerMessage(
                id++,
                ServerPacketSetDisplayStandSkin.class,
                ServerPacketSetDisplayStandSkin::toBytes,
                ServerPacketSetDisplayStandSkin::new,
                ServerPacketSetDisplayStandSkin::handle);

        INSTANCE.registerMessage(
                id++,
                ServerPacketResetFramework.class,
                ServerPacketResetFramework::toBytes,
                ServerPacketResetFramework::new,
                ServerPacketResetFramework::handle);

        // Gets id 57, and opening extra equipment gets 58.
        INSTANCE.registerMessage(
                id++,
                ServerPacketToggleExtraEquipment.class,
                ServerPacketToggleExtraEquipment::toBytes,
                ServerPacketToggleExtraEquipment::new,
                ServerPacketToggleExtraEquipment::handle);

        INSTANCE.registerMessage(
                id++,
                ServerPacketOpenExtraEquipment.class,
                ServerPacketOpenExtraEquipment::toBytes,
                ServerPacketOpenExtraEquipment::new,
                ServerPacketOpenExtraEquipment::handle);

        // Gets id 59. A nested class registers the same way as a top-level packet class, and this
        // one is locked to PLAY_TO_SERVER.
        INSTANCE.registerMessage(
                id++,
                GlidingAbility.Input.class,
                GlidingAbility.Input::toBytes,
                GlidingAbility.Input::new,
                GlidingAbility.Input::handle,
                Optional.of(NetworkDirection.PLAY_TO_SERVER));

        // Gets id 60. From here on, every registration declares its direction explicitly.
        INSTANCE.registerMessage(
                id++,
                ClientPacketPerceptionMotion.class,
                ClientPacketPerceptionMotion::toBytes,
                ClientPacketPerceptionMotion::new,
                ClientPacketPerceptionMotion::handle,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT));

        INSTANCE.registerMessage(
                id++,
                ClientPacketFlightSonicBoom.class,
                ClientPacketFlightSonicBoom::toBytes,
                ClientPacketFlightSonicBoom::new,
                ClientPacketFlightSonicBoom::handle,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT));

        // Gets id 62, a nested client-bound class registered through its constructor and handle
        // method.
        INSTANCE.registerMessage(
                id++,
                Dismemberment.Sync.class,
                Dismemberment.Sync::toBytes,
                Dismemberment.Sync::new,
                Dismemberment.Sync::handle,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT));

        // Gets id 63. This plain sound clip packet is a separate class from the extended one
        // registered at id 27.
        INSTANCE.registerMessage(
                id++,
                ClientPacketPlaySoundClip.class,
                ClientPacketPlaySoundClip::toBytes,
                ClientPacketPlaySoundClip::new,
                ClientPacketPlaySoundClip::handle,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT));

        INSTANCE.registerMessage(
                id++,
                ClientPacketWeaknessScan.class,
                ClientPacketWeaknessScan::toBytes,
                ClientPacketWeaknessScan::new,
                ClientPacketWeaknessScan::handle,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT));

        // Gets id 65 and is client-bound.
        INSTANCE.registerMessage(
                id++,
                ClientPacketSyncTrackedEntity.class,
                ClientPacketSyncTrackedEntity::toBytes,
                ClientPacketSyncTrackedEntity::new,
                ClientPacketSyncTrackedEntity::handle,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT));

        // Gets id 66. This is the only server-bound message among the gun packets until the reload
        // registration at the end of the list.
        INSTANCE.registerMessage(
                id++,
                GunFeedback.Request.class,
                GunFeedback.Request::toBytes,
                GunFeedback.Request::new,
                GunFeedback.Request::handle,
                Optional.of(NetworkDirection.PLAY_TO_SERVER));

        // Gets id 67. The result and stream packets (ids 67 and 68) both travel only from server
        // to client.
        INSTANCE.registerMessage(
                id++,
                GunFeedback.Result.class,
                GunFeedback.Result::toBytes,
                GunFeedback.Result::new,
                GunFeedback.Result::handle,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT));

        INSTANCE.registerMessage(
                id++,
                GunFeedback.Stream.class,
                GunFeedback.Stream::toBytes,
                GunFeedback.Stream::new,
                GunFeedback.Stream::handle,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT));

        // Gets id 69. The trace, impact and muzzle effects hold ids 69, 70 and 71, all
        // client-bound.
        INSTANCE.registerMessage(
                id++,
                GunEffects.Trace.class,
                GunEffects.Trace::toBytes,
                GunEffects.Trace::new,
                GunEffects.Trace::handle,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT));

        INSTANCE.registerMessage(
                id++,
                GunEffects.Impact.class,
                GunEffects.Impact::toBytes,
                GunEffects.Impact::new,
                GunEffects.Impact::handle,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT));

        INSTANCE.registerMessage(
                id++,
                GunEffects.Muzzle.class,
                GunEffects.Muzzle::toBytes,
                GunEffects.Muzzle::new,
                GunEffects.Muzzle::handle,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT));

        // Gets id 72, the final id. It is server-bound even though its enclosing class also holds
        // client-bound packets. A packet appended after this line would receive id 73.
        INSTANCE.registerMessage(
                id++,
                GunFeedback.Reload.class,
                GunFeedback.Reload::toBytes,
                GunFeedback.Reload::new,
                GunFeedback.Reload::handle,
                Optional.of(NetworkDirection.PLAY_TO_SERVER));
    }
}
