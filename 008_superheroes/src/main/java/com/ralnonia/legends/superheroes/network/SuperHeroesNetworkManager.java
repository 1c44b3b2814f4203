/*
 * Creates the add-on's Forge SimpleChannel when the class loads, and in registerPackets gives each
 * packet class a numeric id, an encoder, a decoder and a handler. Senders pass a message object to
 * one of the static helpers, which picks the destination; the channel looks up the message's class
 * to find its id and encoder and writes the bytes. The receiving side reads the id, rebuilds the
 * object with the matching decoder and calls its handle method. The channel and its id table are
 * the only shared state, so registration must finish before the first send, and the order of the
 * registration calls fixes every id.
 */
package com.ralnonia.legends.superheroes.network;

import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BerserkerLeapAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.HammerSparkAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.WarpdashAbility;
import com.ralnonia.legends.superheroes.abilities.clazz.CosmicBlockAbility;
import com.ralnonia.legends.superheroes.abilities.passives.HulkWallScalingPassive;
import com.ralnonia.legends.superheroes.abilities.passives.SpeedsterWallRunningPassive;
import com.ralnonia.legends.superheroes.abilities.ultimate.DevourerKingAbility;
import com.ralnonia.legends.superheroes.entities.projectiles.GrapplingHook;
import com.ralnonia.legends.superheroes.network.client.ClientPacketArcherVisionLock;
import com.ralnonia.legends.superheroes.network.client.ClientPacketCompanionCombatIntel;
import com.ralnonia.legends.superheroes.network.client.ClientPacketCompanionCue;
import com.ralnonia.legends.superheroes.network.client.ClientPacketIronManShutdown;
import com.ralnonia.legends.superheroes.network.client.ClientPacketJarvisPing;
import com.ralnonia.legends.superheroes.network.client.ClientPacketLanternShieldVisual;
import com.ralnonia.legends.superheroes.network.client.ClientPacketOpenEnergyOutputScreen;
import com.ralnonia.legends.superheroes.network.client.ClientPacketOpenSentryConfiguration;
import com.ralnonia.legends.superheroes.network.client.ClientPacketOpenStarkMonitorsScreen;
import com.ralnonia.legends.superheroes.network.client.ClientPacketOpenStarkSystemsScreen;
import com.ralnonia.legends.superheroes.network.client.ClientPacketOpenTruncheonModeScreen;
import com.ralnonia.legends.superheroes.network.client.ClientPacketOpenVoiceLexiconScreen;
import com.ralnonia.legends.superheroes.network.client.ClientPacketPlayEntityEffect;
import com.ralnonia.legends.superheroes.network.client.ClientPacketScorpionToxinClear;
import com.ralnonia.legends.superheroes.network.client.ClientPacketScorpionToxinHallucination;
import com.ralnonia.legends.superheroes.network.client.ClientPacketScorpionToxinPhase;
import com.ralnonia.legends.superheroes.network.client.ClientPacketScorpionToxinReverse;
import com.ralnonia.legends.superheroes.network.client.ClientPacketSkullbreakerHeadSquish;
import com.ralnonia.legends.superheroes.network.client.ClientPacketSlingshotLaunch;
import com.ralnonia.legends.superheroes.network.client.ClientPacketStopGravimetricBlaster;
import com.ralnonia.legends.superheroes.network.client.ClientPacketSuperspeedAfterimage;
import com.ralnonia.legends.superheroes.network.client.ClientPacketSyncJarvisHud;
import com.ralnonia.legends.superheroes.network.client.ClientPacketSyncJarvisLockOn;
import com.ralnonia.legends.superheroes.network.client.ClientPacketSyncPhasingGameRule;
import com.ralnonia.legends.superheroes.network.client.ClientPacketSyncSuperHeroesLivingEntity;
import com.ralnonia.legends.superheroes.network.client.ClientPacketSyncSuperHeroesPlayer;
import com.ralnonia.legends.superheroes.network.client.ClientPacketSyncTetherCrawlState;
import com.ralnonia.legends.superheroes.network.client.ClientPacketSyncWebSwing;
import com.ralnonia.legends.superheroes.network.client.ClientPacketThunderControl;
import com.ralnonia.legends.superheroes.network.client.ClientPacketWallSlideEntry;
import com.ralnonia.legends.superheroes.network.client.ClientPacketWebZipRoute;
import com.ralnonia.legends.superheroes.network.client.ClientPacketWillpowerBatteryOathLock;
import com.ralnonia.legends.superheroes.network.client.ClientPacketWillpowerExplosiveContainment;
import com.ralnonia.legends.superheroes.network.client.ClientboundInvincibleTitleCardPacket;
import com.ralnonia.legends.superheroes.network.client.ClientboundTrainUltimateCameraPacket;
import com.ralnonia.legends.superheroes.network.client.ClientboundTrainUltimateFadePacket;
import com.ralnonia.legends.superheroes.network.server.ServerPacketAccessArmorDisplay;
import com.ralnonia.legends.superheroes.network.server.ServerPacketArachnobaticsRightClick;
import com.ralnonia.legends.superheroes.network.server.ServerPacketBuyBlueprint;
import com.ralnonia.legends.superheroes.network.server.ServerPacketFinalizeWebTether;
import com.ralnonia.legends.superheroes.network.server.ServerPacketFireRevolverBullet;
import com.ralnonia.legends.superheroes.network.server.ServerPacketRecallMjolnir;
import com.ralnonia.legends.superheroes.network.server.ServerPacketRecallSilverSurferBoard;
import com.ralnonia.legends.superheroes.network.server.ServerPacketRecklessnessGroundPunch;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSelectEnergyOutput;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSelectLanternConstruct;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSelectTruncheonMode;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSpeedforceExitInput;
import com.ralnonia.legends.superheroes.network.server.ServerPacketStarkSystemsAction;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSwingKick;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSwingState;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSyncRightClick;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSyncTetherCrawl;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSyncWorldmindTransitInput;
import com.ralnonia.legends.superheroes.network.server.ServerPacketTryAttachTetherCrawl;
import com.ralnonia.legends.superheroes.network.server.ServerPacketVibraniumBurst;
import com.ralnonia.legends.superheroes.network.server.ServerPacketWebLoopGrip;
import com.ralnonia.legends.superheroes.network.server.ServerPacketWebWingTransition;
import com.ralnonia.legends.superheroes.network.server.ServerPacketWillpowerBuildInput;
import com.ralnonia.legends.superheroes.utils.character.HulkCombat;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The add-on's own channel for its packets. The static helpers pick a PacketDistributor target and
 * send through it.
 */
public class SuperHeroesNetworkManager {

    /**
     * Both sides compare this string during the handshake, so it is the only thing that lets
     * mismatched peers be told apart; a change to the registration order or to any packet's byte
     * layout stays detectable only if this string changes too.
     */
    private static final String PROTOCOL_VERSION = "1";
    /**
     * The channel is named legends_superheroes:network_manager; the arguments are the version this
     * side reports, then the test for versions accepted from the client and from the server. Both
     * tests are plain equality with "1", so a peer that lacks the channel or reports any other
     * string fails them and the connection is refused.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("legends_superheroes", "network_manager"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    /**
     * MSG must be one of the classes registered in registerPackets, because the channel finds the
     * id and encoder from the message's class.
     */
    public static <MSG> void sendToServer(MSG message) {
        // Goes out over the client's own connection to the server, so this helper is for
        // client-side callers.
        INSTANCE.sendToServer(message);
    }

    /**
     * Sends to exactly one connected player; the supplier hands Forge the player captured here.
     */
    public static <MSG> void sendToPlayer(MSG message, ServerPlayer player) {
        // PacketDistributor.PLAYER takes the target from the supplier when the packet is sent.
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
    }

    /** Sends to the players tracking the entity; a player entity gets no copy of its own. */
    public static <MSG> void sendToAllPlayerTrackingThisEntity(MSG message, Entity entity) {
        // The entity can be of any kind; for a non-player entity this reaches the same players as
        // the WithSelf variant.
        INSTANCE.send(PacketDistributor.TRACKING_ENTITY.with(() -> entity), message);
    }

    /** Like the tracking send, but a player entity also receives the packet itself. */
    public static <MSG> void sendToAllPlayerTrackingThisEntityWithSelf(MSG message, Entity entity) {
        // If the entity is not a ServerPlayer, the extra self target adds nobody.
        INSTANCE.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> entity), message);
    }

    /**
     * Ids are handed out in call order from 0 and both sides run this same method, so a new
     * packet goes at the end. This must run before anything is sent.
     */
    public static void registerPackets() {
        // Each call below passes the current value of id and then raises it by one: the first call
        // gets 0 and leaves id at 1, so the 70 calls take ids 0 through 69. The overload used here
        // names no direction, so each packet is accepted in either direction, and the
        // client/server split exists only in the class names.
        int id = 0;
        // Id 0. This class pairs an encode method with a static decode factory, while most others
        // pair toBytes with a constructor taking the buffer; in both styles the decoder must read
        // fields in the same order and types the encoder wrote them.
        INSTANCE.registerMessage(id++, ClientPacketArcherVisionLock.class, ClientPacketArcherVisionLock::encode, ClientPacketArcherVisionLock::decode, ClientPacketArcherVisionLock::handle);
        // Id 1, read back through the class's constructor that takes a FriendlyByteBuf.
        INSTANCE.registerMessage(id++, ClientPacketCompanionCombatIntel.class, ClientPacketCompanionCombatIntel::toBytes, ClientPacketCompanionCombatIntel::new, ClientPacketCompanionCombatIntel::handle);
        // Id 2. The buffer constructor reads the speaker id with a limit of 64 and then the cue
        // with a limit of 256, the same order and limits toBytes writes with.
        INSTANCE.registerMessage(id++, ClientPacketCompanionCue.class, ClientPacketCompanionCue::toBytes, ClientPacketCompanionCue::new, ClientPacketCompanionCue::handle);
        // Id 3, toBytes paired with the buffer constructor.
        INSTANCE.registerMessage(id++, ClientPacketIronManShutdown.class, ClientPacketIronManShutdown::toBytes, ClientPacketIronManShutdown::new, ClientPacketIronManShutdown::handle);
        // Id 4.
        INSTANCE.registerMessage(id++, ClientPacketJarvisPing.class, ClientPacketJarvisPing::toBytes, ClientPacketJarvisPing::new, ClientPacketJarvisPing::handle);
        // Id 5, encode and decode style.
        INSTANCE.registerMessage(id++, ClientPacketLanternShieldVisual.class, ClientPacketLanternShieldVisual::encode, ClientPacketLanternShieldVisual::decode, ClientPacketLanternShieldVisual::handle);
        // Id 6. toBytes is inherited from ClientPacketOpenSelectionScreen and writes one int; the
        // buffer constructor reads it back through the superclass, and the inherited handle opens
        // the screen on the client's main thread.
        INSTANCE.registerMessage(id++, ClientPacketOpenEnergyOutputScreen.class, ClientPacketOpenEnergyOutputScreen::toBytes, ClientPacketOpenEnergyOutputScreen::new, ClientPacketOpenEnergyOutputScreen::handle);
        // Id 7.
        INSTANCE.registerMessage(id++, ClientPacketOpenSentryConfiguration.class, ClientPacketOpenSentryConfiguration::toBytes, ClientPacketOpenSentryConfiguration::new, ClientPacketOpenSentryConfiguration::handle);
        // Id 8.
        INSTANCE.registerMessage(id++, ClientPacketOpenStarkMonitorsScreen.class, ClientPacketOpenStarkMonitorsScreen::toBytes, ClientPacketOpenStarkMonitorsScreen::new, ClientPacketOpenStarkMonitorsScreen::handle);
        // Id 9.
        INSTANCE.registerMessage(id++, ClientPacketOpenStarkSystemsScreen.class, ClientPacketOpenStarkSystemsScreen::toBytes, ClientPacketOpenStarkSystemsScreen::new, ClientPacketOpenStarkSystemsScreen::handle);
        // Id 10. It uses the same base class as the energy output packet; the choice goes over the
        // wire as a signed 4-byte int, so a -1 arrives as -1.
        INSTANCE.registerMessage(id++, ClientPacketOpenTruncheonModeScreen.class, ClientPacketOpenTruncheonModeScreen::toBytes, ClientPacketOpenTruncheonModeScreen::new, ClientPacketOpenTruncheonModeScreen::handle);
        // Id 11.
        INSTANCE.registerMessage(id++, ClientPacketOpenVoiceLexiconScreen.class, ClientPacketOpenVoiceLexiconScreen::toBytes, ClientPacketOpenVoiceLexiconScreen::new, ClientPacketOpenVoiceLexiconScreen::handle);
        // Id 12, encode and decode style.
        INSTANCE.registerMessage(id++, ClientPacketPlayEntityEffect.class, ClientPacketPlayEntityEffect::encode, ClientPacketPlayEntityEffect::decode, ClientPacketPlayEntityEffect::handle);
        // Id 13; this one and the three that follow all use encode and decode.
        INSTANCE.registerMessage(id++, ClientPacketScorpionToxinClear.class, ClientPacketScorpionToxinClear::encode, ClientPacketScorpionToxinClear::decode, ClientPacketScorpionToxinClear::handle);
        // Id 14.
        INSTANCE.registerMessage(id++, ClientPacketScorpionToxinHallucination.class, ClientPacketScorpionToxinHallucination::encode, ClientPacketScorpionToxinHallucination::decode, ClientPacketScorpionToxinHallucination::handle);
        // Id 15.
        INSTANCE.registerMessage(id++, ClientPacketScorpionToxinPhase.class, ClientPacketScorpionToxinPhase::encode, ClientPacketScorpionToxinPhase::decode, ClientPacketScorpionToxinPhase::handle);
        // Id 16.
        INSTANCE.registerMessage(id++, ClientPacketScorpionToxinReverse.class, ClientPacketScorpionToxinReverse::encode, ClientPacketScorpionToxinReverse::decode, ClientPacketScorpionToxinReverse::handle);
        // Id 17, encode and decode style.
        INSTANCE.registerMessage(id++, ClientPacketSkullbreakerHeadSquish.class, ClientPacketSkullbreakerHeadSquish::encode, ClientPacketSkullbreakerHeadSquish::decode, ClientPacketSkullbreakerHeadSquish::handle);
        // Id 18, toBytes with the buffer constructor.
        INSTANCE.registerMessage(id++, ClientPacketSlingshotLaunch.class, ClientPacketSlingshotLaunch::toBytes, ClientPacketSlingshotLaunch::new, ClientPacketSlingshotLaunch::handle);
        // Id 19, encode and decode style.
        INSTANCE.registerMessage(id++, ClientPacketStopGravimetricBlaster.class, ClientPacketStopGravimetricBlaster::encode, ClientPacketStopGravimetricBlaster::decode, ClientPacketStopGravimetricBlaster::handle);
        // Id 20, encode and decode style.
        INSTANCE.registerMessage(id++, ClientPacketSuperspeedAfterimage.class, ClientPacketSuperspeedAfterimage::encode, ClientPacketSuperspeedAfterimage::decode, ClientPacketSuperspeedAfterimage::handle);
        // Id 21; from here to id 31 every entry pairs toBytes with the buffer constructor.
        INSTANCE.registerMessage(id++, ClientPacketSyncJarvisHud.class, ClientPacketSyncJarvisHud::toBytes, ClientPacketSyncJarvisHud::new, ClientPacketSyncJarvisHud::handle);
        // Id 22.
        INSTANCE.registerMessage(id++, ClientPacketSyncJarvisLockOn.class, ClientPacketSyncJarvisLockOn::toBytes, ClientPacketSyncJarvisLockOn::new, ClientPacketSyncJarvisLockOn::handle);
        // Id 23.
        INSTANCE.registerMessage(id++, ClientPacketSyncPhasingGameRule.class, ClientPacketSyncPhasingGameRule::toBytes, ClientPacketSyncPhasingGameRule::new, ClientPacketSyncPhasingGameRule::handle);
        // Id 24.
        INSTANCE.registerMessage(id++, ClientPacketSyncSuperHeroesLivingEntity.class, ClientPacketSyncSuperHeroesLivingEntity::toBytes, ClientPacketSyncSuperHeroesLivingEntity::new, ClientPacketSyncSuperHeroesLivingEntity::handle);
        // Id 25.
        INSTANCE.registerMessage(id++, ClientPacketSyncSuperHeroesPlayer.class, ClientPacketSyncSuperHeroesPlayer::toBytes, ClientPacketSyncSuperHeroesPlayer::new, ClientPacketSyncSuperHeroesPlayer::handle);
        // Id 26.
        INSTANCE.registerMessage(id++, ClientPacketSyncTetherCrawlState.class, ClientPacketSyncTetherCrawlState::toBytes, ClientPacketSyncTetherCrawlState::new, ClientPacketSyncTetherCrawlState::handle);
        // Id 27.
        INSTANCE.registerMessage(id++, ClientPacketSyncWebSwing.class, ClientPacketSyncWebSwing::toBytes, ClientPacketSyncWebSwing::new, ClientPacketSyncWebSwing::handle);
        // Id 28.
        INSTANCE.registerMessage(id++, ClientPacketThunderControl.class, ClientPacketThunderControl::toBytes, ClientPacketThunderControl::new, ClientPacketThunderControl::handle);
        // Id 29.
        INSTANCE.registerMessage(id++, ClientPacketWallSlideEntry.class, ClientPacketWallSlideEntry::toBytes, ClientPacketWallSlideEntry::new, ClientPacketWallSlideEntry::handle);
        // Id 30.
        INSTANCE.registerMessage(id++, ClientPacketWebZipRoute.class, ClientPacketWebZipRoute::toBytes, ClientPacketWebZipRoute::new, ClientPacketWebZipRoute::handle);
        // Id 31.
        INSTANCE.registerMessage(id++, ClientPacketWillpowerBatteryOathLock.class, ClientPacketWillpowerBatteryOathLock::toBytes, ClientPacketWillpowerBatteryOathLock::new, ClientPacketWillpowerBatteryOathLock::handle);
        // Id 32, encode and decode style.
        INSTANCE.registerMessage(id++, ClientPacketWillpowerExplosiveContainment.class, ClientPacketWillpowerExplosiveContainment::encode, ClientPacketWillpowerExplosiveContainment::decode, ClientPacketWillpowerExplosiveContainment::handle);
        // Id 33. This class and the two after it use a Clientbound prefix instead of ClientPacket,
        // but they register the same way, with encode and decode.
        INSTANCE.registerMessage(id++, ClientboundInvincibleTitleCardPacket.class, ClientboundInvincibleTitleCardPacket::encode, ClientboundInvincibleTitleCardPacket::decode, ClientboundInvincibleTitleCardPacket::handle);
        // Id 34.
        INSTANCE.registerMessage(id++, ClientboundTrainUltimateCameraPacket.class, ClientboundTrainUltimateCameraPacket::encode, ClientboundTrainUltimateCameraPacket::decode, ClientboundTrainUltimateCameraPacket::handle);
        // Id 35, the last of the client-package classes.
        INSTANCE.registerMessage(id++, ClientboundTrainUltimateFadePacket.class, ClientboundTrainUltimateFadePacket::encode, ClientboundTrainUltimateFadePacket::decode, ClientboundTrainUltimateFadePacket::handle);
        // Id 36, the first of the server-package classes; every one of these, through id 58, pairs
        // toBytes with the buffer constructor.
        INSTANCE.registerMessage(id++, ServerPacketAccessArmorDisplay.class, ServerPacketAccessArmorDisplay::toBytes, ServerPacketAccessArmorDisplay::new, ServerPacketAccessArmorDisplay::handle);
        // Id 37.
        INSTANCE.registerMessage(id++, ServerPacketArachnobaticsRightClick.class, ServerPacketArachnobaticsRightClick::toBytes, ServerPacketArachnobaticsRightClick::new, ServerPacketArachnobaticsRightClick::handle);
        // Id 38.
        INSTANCE.registerMessage(id++, ServerPacketBuyBlueprint.class, ServerPacketBuyBlueprint::toBytes, ServerPacketBuyBlueprint::new, ServerPacketBuyBlueprint::handle);
        // Id 39.
        INSTANCE.registerMessage(id++, ServerPacketFinalizeWebTether.class, ServerPacketFinalizeWebTether::toBytes, ServerPacketFinalizeWebTether::new, ServerPacketFinalizeWebTether::handle);
        // Id 40.
        INSTANCE.registerMessage(id++, ServerPacketFireRevolverBullet.class, ServerPacketFireRevolverBullet::toBytes, ServerPacketFireRevolverBullet::new, ServerPacketFireRevolverBullet::handle);
        // Id 41.
        INSTANCE.registerMessage(id++, ServerPacketRecallMjolnir.class, ServerPacketRecallMjolnir::toBytes, ServerPacketRecallMjolnir::new, ServerPacketRecallMjolnir::handle);
        // Id 42.
        INSTANCE.registerMessage(id++, ServerPacketRecallSilverSurferBoard.class, ServerPacketRecallSilverSurferBoard::toBytes, ServerPacketRecallSilverSurferBoard::new, ServerPacketRecallSilverSurferBoard::handle);
        // Id 43.
        INSTANCE.registerMessage(id++, ServerPacketRecklessnessGroundPunch.class, ServerPacketRecklessnessGroundPunch::toBytes, ServerPacketRecklessnessGroundPunch::new, ServerPacketRecklessnessGroundPunch::handle);
        // Id 44.
        INSTANCE.registerMessage(id++, ServerPacketSelectEnergyOutput.class, ServerPacketSelectEnergyOutput::toBytes, ServerPacketSelectEnergyOutput::new, ServerPacketSelectEnergyOutput::handle);
        // Id 45.
        INSTANCE.registerMessage(id++, ServerPacketSelectLanternConstruct.class, ServerPacketSelectLanternConstruct::toBytes, ServerPacketSelectLanternConstruct::new, ServerPacketSelectLanternConstruct::handle);
        // Id 46.
        INSTANCE.registerMessage(id++, ServerPacketSelectTruncheonMode.class, ServerPacketSelectTruncheonMode::toBytes, ServerPacketSelectTruncheonMode::new, ServerPacketSelectTruncheonMode::handle);
        // Id 47.
        INSTANCE.registerMessage(id++, ServerPacketSpeedforceExitInput.class, ServerPacketSpeedforceExitInput::toBytes, ServerPacketSpeedforceExitInput::new, ServerPacketSpeedforceExitInput::handle);
        // Id 48.
        INSTANCE.registerMessage(id++, ServerPacketStarkSystemsAction.class, ServerPacketStarkSystemsAction::toBytes, ServerPacketStarkSystemsAction::new, ServerPacketStarkSystemsAction::handle);
        // Id 49.
        INSTANCE.registerMessage(id++, ServerPacketSwingKick.class, ServerPacketSwingKick::toBytes, ServerPacketSwingKick::new, ServerPacketSwingKick::handle);
        // Id 50.
        INSTANCE.registerMessage(id++, ServerPacketSwingState.class, ServerPacketSwingState::toBytes, ServerPacketSwingState::new, ServerPacketSwingState::handle);
        // Id 51.
        INSTANCE.registerMessage(id++, ServerPacketSyncRightClick.class, ServerPacketSyncRightClick::toBytes, ServerPacketSyncRightClick::new, ServerPacketSyncRightClick::handle);
        // Id 52.
        INSTANCE.registerMessage(id++, ServerPacketSyncTetherCrawl.class, ServerPacketSyncTetherCrawl::toBytes, ServerPacketSyncTetherCrawl::new, ServerPacketSyncTetherCrawl::handle);
        // Id 53.
        INSTANCE.registerMessage(id++, ServerPacketSyncWorldmindTransitInput.class, ServerPacketSyncWorldmindTransitInput::toBytes, ServerPacketSyncWorldmindTransitInput::new, ServerPacketSyncWorldmindTransitInput::handle);
        // Id 54.
        INSTANCE.registerMessage(id++, ServerPacketTryAttachTetherCrawl.class, ServerPacketTryAttachTetherCrawl::toBytes, ServerPacketTryAttachTetherCrawl::new, ServerPacketTryAttachTetherCrawl::handle);
        // Id 55.
        INSTANCE.registerMessage(id++, ServerPacketVibraniumBurst.class, ServerPacketVibraniumBurst::toBytes, ServerPacketVibraniumBurst::new, ServerPacketVibraniumBurst::handle);
        // Id 56.
        INSTANCE.registerMessage(id++, ServerPacketWebLoopGrip.class, ServerPacketWebLoopGrip::toBytes, ServerPacketWebLoopGrip::new, ServerPacketWebLoopGrip::handle);
        // Id 57.
        INSTANCE.registerMessage(id++, ServerPacketWebWingTransition.class, ServerPacketWebWingTransition::toBytes, ServerPacketWebWingTransition::new, ServerPacketWebWingTransition::handle);
        // Id 58, the last of the network-package classes; the nested packet classes continue the
        // same counter, starting at 59.
        INSTANCE.registerMessage(id++, ServerPacketWillpowerBuildInput.class, ServerPacketWillpowerBuildInput::toBytes, ServerPacketWillpowerBuildInput::new, ServerPacketWillpowerBuildInput::handle);
        // the packets the abilities, passives and the grappling hook declare inside their own classes
        INSTANCE.registerMessage(id++, HammerSparkAbility.SparkImpact.class, HammerSparkAbility.SparkImpact::toBytes, HammerSparkAbility.SparkImpact::new, HammerSparkAbility.SparkImpact::handle);
        // Id 60, one more than the spark impact packet before it.
        INSTANCE.registerMessage(id++, WarpdashAbility.ChainVisual.class, WarpdashAbility.ChainVisual::toBytes, WarpdashAbility.ChainVisual::new, WarpdashAbility.ChainVisual::handle);
        // Id 61. Input and Sync are separate nested classes of the same ability, so each needs its
        // own registration and id.
        INSTANCE.registerMessage(id++, BerserkerLeapAbility.Input.class, BerserkerLeapAbility.Input::toBytes, BerserkerLeapAbility.Input::new, BerserkerLeapAbility.Input::handle);
        // Id 62.
        INSTANCE.registerMessage(id++, BerserkerLeapAbility.Sync.class, BerserkerLeapAbility.Sync::toBytes, BerserkerLeapAbility.Sync::new, BerserkerLeapAbility.Sync::handle);
        // Id 63.
        INSTANCE.registerMessage(id++, SpeedsterWallRunningPassive.Sync.class, SpeedsterWallRunningPassive.Sync::toBytes, SpeedsterWallRunningPassive.Sync::new, SpeedsterWallRunningPassive.Sync::handle);
        // Id 64. This Sync shares its simple name with the speedster one but is a different class,
        // and the channel keys on the class, not the name, so the two keep separate ids.
        INSTANCE.registerMessage(id++, HulkWallScalingPassive.Sync.class, HulkWallScalingPassive.Sync::toBytes, HulkWallScalingPassive.Sync::new, HulkWallScalingPassive.Sync::handle);
        // Id 65.
        INSTANCE.registerMessage(id++, CosmicBlockAbility.WaveVisual.class, CosmicBlockAbility.WaveVisual::toBytes, CosmicBlockAbility.WaveVisual::new, CosmicBlockAbility.WaveVisual::handle);
        // Id 66.
        INSTANCE.registerMessage(id++, DevourerKingAbility.DomainVisual.class, DevourerKingAbility.DomainVisual::toBytes, DevourerKingAbility.DomainVisual::new, DevourerKingAbility.DomainVisual::handle);
        // Id 67.
        INSTANCE.registerMessage(id++, GrapplingHook.Input.class, GrapplingHook.Input::toBytes, GrapplingHook.Input::new, GrapplingHook.Input::handle);
        // Id 68; the Hulk request and visual packets are distinct nested classes with their own
        // ids.
        INSTANCE.registerMessage(id++, HulkCombat.PunchRequest.class, HulkCombat.PunchRequest::toBytes, HulkCombat.PunchRequest::new, HulkCombat.PunchRequest::handle);
        // Id 69, the last one. A packet added after this line gets id 70, and no earlier id moves.
        INSTANCE.registerMessage(id++, HulkCombat.PunchVisual.class, HulkCombat.PunchVisual::toBytes, HulkCombat.PunchVisual::new, HulkCombat.PunchVisual::handle);
    }
}
