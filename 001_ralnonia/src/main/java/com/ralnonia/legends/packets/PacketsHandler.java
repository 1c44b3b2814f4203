/*
 * Sets up the mod's network channel and registers message types on it. init assigns NETWORK from
 * getWrapper("legends") and then calls the inherited registerPacket overloads. It must run before
 * any packet class calls PacketsHandler.NETWORK.sendToDimension, as the receive methods in this
 * package do. Three call shapes appear: a message class alone, a message class with Side.CLIENT,
 * and a handler class followed by its message class.
 */
package com.ralnonia.legends.packets;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

public class PacketsHandler extends LegendsPacketHelper {

    /**
     * Shared static channel that stays null until init assigns it; every rebroadcast in the packet
     * classes goes through it.
     */
    public static SimpleNetworkWrapper NETWORK;

    public static void init() {
        NETWORK = getWrapper("legends");

        // The single-argument form is used for classes that, like LightsaberIgnitePacket and
        // LegacyDataSyncPacket, extend AbstractLegendsPacket and handle themselves in receive
        // rather than through a nested Handler. These five are written with full package names,
        // yet they sit in this same package, so they resolve to the same classes the short names
        // would.
        registerPacket(com.ralnonia.legends.packets.BroadcastStatePacket.class);
        registerPacket(com.ralnonia.legends.packets.PlayerDataPacket.class);
        registerPacket(com.ralnonia.legends.packets.LegendsAbilitiesPacket.class);
        registerPacket(com.ralnonia.legends.packets.UpdateArmorStandPacket.class);
        registerPacket(com.ralnonia.legends.packets.RepairSuitPacket.class);

        // Purchase, shop and power-list messages. The shown ones (PurchasePowerPacket,
        // SellItemPacket, ResetUnlockedPowersPacket) resolve an id, apply the change and resend on
        // the server. BuyItemPacket and GiveItemPacket take the handler-plus-message form instead.
        registerPacket(PurchasePowerPacket.class);
        registerPacket(LightsaberIgnitePacket.class);
        registerPacket(SetUnlockedPowersPacket.class);
        registerPacket(ResetUnlockedPowersPacket.class);
        registerPacket(BuyItemPacket.Handler.class, BuyItemPacket.class);
        registerPacket(SellItemPacket.class);
        registerPacket(GiveItemPacket.Handler.class, GiveItemPacket.class);
        registerPacket(ConsumeItemPacket.class);

        // Crafting, gadget, travel, sync and deploy messages, all in the single-argument form.
        registerPacket(CraftSuitPacketSuperHeroes.class);
        registerPacket(CraftSuitPacketIronMan.class);
        registerPacket(CraftSuitPacketHorror.class);
        registerPacket(CraftSuitPacketStarWars.class);
        registerPacket(CraftBatsuitPacket.class);
        registerPacket(PurchaseGadgetPacketSuperHeroes.class);
        registerPacket(TravelToPlanetPacket.class);
        registerPacket(WeaponWheelPacket.class);
        registerPacket(LegacyDataSyncPacket.class);
        registerPacket(DeployMechPacket.class);

        // Side.CLIENT is passed only for PlayerJoinPacket and UpdateEffectsListPacket; the other
        // registrations leave the side to the helper. Calling through PacketsHandler reaches the
        // same inherited static method as the unqualified calls above.
        PacketsHandler.registerPacket(PlayerJoinPacket.class, Side.CLIENT);
        PacketsHandler.registerPacket(UpdateEffectsListPacket.class, Side.CLIENT);
        // The handler-plus-message form is for IMessage types with a nested Handler, such as
        // RepairMechPacket. The handler class comes first, the same order as the handler and
        // message arguments of SimpleNetworkWrapper.registerMessage.
        PacketsHandler.registerPacket(UpdateLightsaberPacket.Handler.class, UpdateLightsaberPacket.class);
        PacketsHandler.registerPacket(UpdateLightsaber2Packet.Handler.class, UpdateLightsaber2Packet.class);
        PacketsHandler.registerPacket(UpdateSniperPacket.Handler.class, UpdateSniperPacket.class);
        PacketsHandler.registerPacket(UpdateRingPacket.Handler.class, UpdateRingPacket.class);
        PacketsHandler.registerPacket(UpdateShieldPacket.Handler.class, UpdateShieldPacket.class);
        PacketsHandler.registerPacket(UpdateLassoPacket.Handler.class, UpdateLassoPacket.class);
        PacketsHandler.registerPacket(UpdateRebreatherPacket.Handler.class, UpdateRebreatherPacket.class);
        PacketsHandler.registerPacket(UpdateSwordPacket.Handler.class, UpdateSwordPacket.class);
        PacketsHandler.registerPacket(UpdateMjolnirPacket.Handler.class, UpdateMjolnirPacket.class);
        PacketsHandler.registerPacket(UpdateSecondaryWeaponPacket.Handler.class, UpdateSecondaryWeaponPacket.class);
        PacketsHandler.registerPacket(SetSelectedLightsaberEmitterPacket.Handler.class, SetSelectedLightsaberEmitterPacket.class);
        PacketsHandler.registerPacket(SetSelectedLightsaberEmitterSithPacket.Handler.class, SetSelectedLightsaberEmitterSithPacket.class);
        PacketsHandler.registerPacket(SetSelectedLightsaberSwitchPacket.Handler.class, SetSelectedLightsaberSwitchPacket.class);
        PacketsHandler.registerPacket(SetSelectedLightsaberSwitchSithPacket.Handler.class, SetSelectedLightsaberSwitchSithPacket.class);
        PacketsHandler.registerPacket(SetSelectedLightsaberBodyPacket.Handler.class, SetSelectedLightsaberBodyPacket.class);
        PacketsHandler.registerPacket(SetSelectedLightsaberBodySithPacket.Handler.class, SetSelectedLightsaberBodySithPacket.class);
        PacketsHandler.registerPacket(SetSelectedLightsaberPommelPacket.Handler.class, SetSelectedLightsaberPommelPacket.class);
        PacketsHandler.registerPacket(SetSelectedLightsaberPommelSithPacket.Handler.class, SetSelectedLightsaberPommelSithPacket.class);
        PacketsHandler.registerPacket(SetSelectedCharacterPacket.Handler.class, SetSelectedCharacterPacket.class);
        PacketsHandler.registerPacket(SetSelectedCharacterPacketSuperHeroes.Handler.class, SetSelectedCharacterPacketSuperHeroes.class);
        PacketsHandler.registerPacket(RankupPacket.Handler.class, RankupPacket.class);
        PacketsHandler.registerPacket(SetSelectedContactPacketSuperHeroes.Handler.class, SetSelectedContactPacketSuperHeroes.class);
        PacketsHandler.registerPacket(SetSelectedBatgadgetPacket.Handler.class, SetSelectedBatgadgetPacket.class);
        PacketsHandler.registerPacket(SetSelectedIronManArmorPacket.Handler.class, SetSelectedIronManArmorPacket.class);
        PacketsHandler.registerPacket(SetSelectedLegacyPacketSuperHeroes.Handler.class, SetSelectedLegacyPacketSuperHeroes.class);
        PacketsHandler.registerPacket(SetSelectedPowerPacketSuperHeroes.Handler.class, SetSelectedPowerPacketSuperHeroes.class);
        PacketsHandler.registerPacket(SetSelectedSymbioteLegacyPacketSuperHeroes.Handler.class, SetSelectedSymbioteLegacyPacketSuperHeroes.class);
        PacketsHandler.registerPacket(SetSelectedSymbiotePowerPacketSuperHeroes.Handler.class, SetSelectedSymbiotePowerPacketSuperHeroes.class);
        PacketsHandler.registerPacket(SetSelectedPlanetPacket.Handler.class, SetSelectedPlanetPacket.class);
        PacketsHandler.registerPacket(SetSelectedPlanetStarWarsPacket.Handler.class, SetSelectedPlanetStarWarsPacket.class);
        PacketsHandler.registerPacket(SetSelectedJediLegacyPacket.Handler.class, SetSelectedJediLegacyPacket.class);
        PacketsHandler.registerPacket(SetSelectedJediPowerPacket.Handler.class, SetSelectedJediPowerPacket.class);
        PacketsHandler.registerPacket(SetSelectedSithLegacyPacket.Handler.class, SetSelectedSithLegacyPacket.class);
        PacketsHandler.registerPacket(SetSelectedSithPowerPacket.Handler.class, SetSelectedSithPowerPacket.class);
        PacketsHandler.registerPacket(SecurityProtocolPacket.Handler.class, SecurityProtocolPacket.class);
        PacketsHandler.registerPacket(SetSelectedBatsuitPacket.Handler.class, SetSelectedBatsuitPacket.class);

        // Block and tile-entity messages in the same form. RepairMechPacket's handler resends its
        // own message on NETWORK, so that send depends on the type being registered on this
        // channel.
        PacketsHandler.registerPacket(UpdateMPUPacket.Handler.class, UpdateMPUPacket.class);
        PacketsHandler.registerPacket(UpdateShatterdomePacket.Handler.class, UpdateShatterdomePacket.class);
        PacketsHandler.registerPacket(RepairMechPacket.Handler.class, RepairMechPacket.class);
        PacketsHandler.registerPacket(SetShatterdomeMechPacket.Handler.class, SetShatterdomeMechPacket.class);
        PacketsHandler.registerPacket(UpdateSymbioteChamberPacket.Handler.class, UpdateSymbioteChamberPacket.class);
        PacketsHandler.registerPacket(SpawnProtectorPacket.Handler.class, SpawnProtectorPacket.class);
        PacketsHandler.registerPacket(SetTickSpeedPacket.Handler.class, SetTickSpeedPacket.class);
    }
}
