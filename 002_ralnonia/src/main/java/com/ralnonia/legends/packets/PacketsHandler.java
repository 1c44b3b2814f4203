/*
 * Sets up one FML network channel for this mod and registers every message type on it, pairing
 * each message class with its nested Handler. Registration goes through registerPacket, which
 * hands out discriminator numbers from the shared static counter packetId. Each message type gets
 * two numbers, one for each side that can receive it. The numbers come only from call order, so
 * init must run once, in the same order on client and server, before any message is sent. If the
 * order differed, the two ends would map the same number to different classes.
 */
package com.ralnonia.legends.packets;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

public class PacketsHandler {
    
    /**
     * One SimpleNetworkWrapper for the channel named "legends", created when the class is first
     * loaded. Every packet class registered in init is sent and received through it, so the name
     * must match on both ends of the connection.
     */
    public static final SimpleNetworkWrapper NETWORK = NetworkRegistry.INSTANCE.newSimpleChannel("legends");
    /**
     * Next discriminator to hand out. It starts at 0 and each registerPacket call advances it by
     * two, so after init it holds 160 for the 80 types below. Calling init a second time would
     * keep counting from 160 and register the same types again under new numbers.
     */
    private static int packetId = 0;

    /**
     * Registers all message types in a fixed order, and a line's position decides its numbers.
     * Adding a type at the end keeps every earlier number unchanged. Inserting or removing one in
     * the middle shifts every later type by two on both ends.
     */
    public static void init() {
        // First registration: packetId is 0 here, so LegendsAbilitiesPacket takes 0 for the client
        // side and 1 for the server side. BroadcastStatePacket on the next line then takes 2 and
        // 3.
        registerPacket(LegendsAbilitiesPacket.Handler.class, LegendsAbilitiesPacket.class);
        registerPacket(BroadcastStatePacket.Handler.class, BroadcastStatePacket.class);
        registerPacket(PlayerDataPacket.Handler.class, PlayerDataPacket.class);
        registerPacket(PlayerJoinPacket.Handler.class, PlayerJoinPacket.class);
        registerPacket(ResetUnlockedPowersPacket.Handler.class, ResetUnlockedPowersPacket.class);
        registerPacket(SetUnlockedPowersPacket.Handler.class, SetUnlockedPowersPacket.class);
        registerPacket(SyncMovementsPacket.Handler.class, SyncMovementsPacket.class);
        registerPacket(UpdateEffectsListPacket.Handler.class, UpdateEffectsListPacket.class);
        registerPacket(UpdateArmorStandPacket.Handler.class, UpdateArmorStandPacket.class);
        registerPacket(RankupPacket.Handler.class, RankupPacket.class);
        registerPacket(SetSelectedPlanetPacket.Handler.class, SetSelectedPlanetPacket.class);
        registerPacket(RepairSuitPacket.Handler.class, RepairSuitPacket.class);
        registerPacket(TravelToPlanetPacket.Handler.class, TravelToPlanetPacket.class);
        registerPacket(PurchasePowerPacket.Handler.class, PurchasePowerPacket.class);
        registerPacket(SecurityProtocolPacket.Handler.class, SecurityProtocolPacket.class);
        registerPacket(ConsumeItemPacket.Handler.class, ConsumeItemPacket.class);
        registerPacket(CraftSuitPacketIronMan.Handler.class, CraftSuitPacketIronMan.class);
        registerPacket(SetSelectedCharacterPacketSuperHeroes.Handler.class, SetSelectedCharacterPacketSuperHeroes.class);
        registerPacket(PurchaseGadgetPacketSuperHeroes.Handler.class, PurchaseGadgetPacketSuperHeroes.class);
        registerPacket(SetSelectedContactPacketSuperHeroes.Handler.class, SetSelectedContactPacketSuperHeroes.class);
        registerPacket(SetSelectedBatgadgetPacket.Handler.class, SetSelectedBatgadgetPacket.class);
        registerPacket(SetSelectedIronManArmorPacket.Handler.class, SetSelectedIronManArmorPacket.class);
        registerPacket(CraftSuitPacketSuperHeroes.Handler.class, CraftSuitPacketSuperHeroes.class);
        registerPacket(SetSelectedLegacyPacketSuperHeroes.Handler.class, SetSelectedLegacyPacketSuperHeroes.class);
        registerPacket(SetSelectedPowerPacketSuperHeroes.Handler.class, SetSelectedPowerPacketSuperHeroes.class);
        registerPacket(SetSelectedSymbioteLegacyPacketSuperHeroes.Handler.class, SetSelectedSymbioteLegacyPacketSuperHeroes.class);
        registerPacket(SetSelectedSymbiotePowerPacketSuperHeroes.Handler.class, SetSelectedSymbiotePowerPacketSuperHeroes.class);
        registerPacket(PurchaseCharacterPacketHorror.Handler.class, PurchaseCharacterPacketHorror.class);
        registerPacket(SetSelectedAltarLegacyPacket.Handler.class, SetSelectedAltarLegacyPacket.class);
        registerPacket(SetSelectedAltarPowerPacket.Handler.class, SetSelectedAltarPowerPacket.class);
        registerPacket(SetSelectedCharacterPacketHorror.Handler.class, SetSelectedCharacterPacketHorror.class);
        registerPacket(UpdateRingPacket.Handler.class, UpdateRingPacket.class);
        registerPacket(UpdateShieldPacket.Handler.class, UpdateShieldPacket.class);
        registerPacket(UpdateLassoPacket.Handler.class, UpdateLassoPacket.class);
        registerPacket(LightsaberIgnitePacket.Handler.class, LightsaberIgnitePacket.class);
        registerPacket(SetSelectedLightsaberEmitterPacket.Handler.class, SetSelectedLightsaberEmitterPacket.class);
        registerPacket(SetSelectedLightsaberEmitterSithPacket.Handler.class, SetSelectedLightsaberEmitterSithPacket.class);
        registerPacket(SetSelectedLightsaberSwitchPacket.Handler.class, SetSelectedLightsaberSwitchPacket.class);
        registerPacket(SetSelectedLightsaberSwitchSithPacket.Handler.class, SetSelectedLightsaberSwitchSithPacket.class);
        registerPacket(SetSelectedLightsaberBodyPacket.Handler.class, SetSelectedLightsaberBodyPacket.class);
        registerPacket(SetSelectedLightsaberBodySithPacket.Handler.class, SetSelectedLightsaberBodySithPacket.class);
        registerPacket(SetSelectedLightsaberPommelPacket.Handler.class, SetSelectedLightsaberPommelPacket.class);
        registerPacket(SetSelectedLightsaberPommelSithPacket.Handler.class, SetSelectedLightsaberPommelSithPacket.class);
        registerPacket(SetSelectedPlanetStarWarsPacket.Handler.class, SetSelectedPlanetStarWarsPacket.class);
        registerPacket(BuyItemPacket.Handler.class, BuyItemPacket.class);
        registerPacket(SetSelectedJediShopHelmetPacket.Handler.class, SetSelectedJediShopHelmetPacket.class);
        registerPacket(SetSelectedJediShopChestplatePacket.Handler.class, SetSelectedJediShopChestplatePacket.class);
        registerPacket(SetSelectedJediShopLeggingPacket.Handler.class, SetSelectedJediShopLeggingPacket.class);
        registerPacket(SetSelectedJediShopBootPacket.Handler.class, SetSelectedJediShopBootPacket.class);
        registerPacket(SetSelectedJediShopPacket.Handler.class, SetSelectedJediShopPacket.class);
        registerPacket(SetSelectedSithShopHelmetPacket.Handler.class, SetSelectedSithShopHelmetPacket.class);
        registerPacket(SetSelectedSithShopChestplatePacket.Handler.class, SetSelectedSithShopChestplatePacket.class);
        registerPacket(SetSelectedSithShopLeggingPacket.Handler.class, SetSelectedSithShopLeggingPacket.class);
        registerPacket(SetSelectedSithShopBootPacket.Handler.class, SetSelectedSithShopBootPacket.class);
        registerPacket(SetSelectedSithShopPacket.Handler.class, SetSelectedSithShopPacket.class);
        registerPacket(GiveItemPacket.Handler.class, GiveItemPacket.class);
        registerPacket(SetSelectedJediLegacyPacket.Handler.class, SetSelectedJediLegacyPacket.class);
        registerPacket(SetSelectedJediPowerPacket.Handler.class, SetSelectedJediPowerPacket.class);
        registerPacket(SetSelectedSithLegacyPacket.Handler.class, SetSelectedSithLegacyPacket.class);
        registerPacket(SetSelectedSithPowerPacket.Handler.class, SetSelectedSithPowerPacket.class);
        registerPacket(SetTickSpeedPacket.Handler.class, SetTickSpeedPacket.class);
        registerPacket(SetSelectedLegacyHelmetPacket.Handler.class, SetSelectedLegacyHelmetPacket.class);
        registerPacket(SetSelectedLegacyChestplatePacket.Handler.class, SetSelectedLegacyChestplatePacket.class);
        registerPacket(SetSelectedLegacyLeggingsPacket.Handler.class, SetSelectedLegacyLeggingsPacket.class);
        registerPacket(SetSelectedLegacyBootsPacket.Handler.class, SetSelectedLegacyBootsPacket.class);
        registerPacket(ChainsawIgnitePacket.Handler.class, ChainsawIgnitePacket.class);
        registerPacket(ChainsawModePacket.Handler.class, ChainsawModePacket.class);
        registerPacket(UpdateLightsaberPacket.Handler.class, UpdateLightsaberPacket.class);
        registerPacket(UpdateLightsaber2Packet.Handler.class, UpdateLightsaber2Packet.class);
        registerPacket(LightningGrenadePacket.Handler.class, LightningGrenadePacket.class);
        registerPacket(ForceMaelstromPacket.Handler.class, ForceMaelstromPacket.class);
        registerPacket(UpdateEffectPacket.Handler.class, UpdateEffectPacket.class);
        registerPacket(RemoveEffectPacket.Handler.class, RemoveEffectPacket.class);
        registerPacket(ForceBarrierPacket.Handler.class, ForceBarrierPacket.class);
        registerPacket(CraftSuitPacketStarWars.Handler.class, CraftSuitPacketStarWars.class);
        registerPacket(SetSelectedCharacterPacketStarWars.Handler.class, SetSelectedCharacterPacketStarWars.class);
        registerPacket(SetSelectedWuherPacket.Handler.class,SetSelectedWuherPacket.class);
        registerPacket(SetSelectedSmugglerPacket.Handler.class,SetSelectedSmugglerPacket.class);
        registerPacket(SellItemPacket.Handler.class, SellItemPacket.class);
        // Last of the 80 registrations. The 79 types before it hold 0 through 157, so
        // UpdateSniperPacket takes 158 for the client side and 159 for the server side, leaving
        // packetId at 160.
        registerPacket(UpdateSniperPacket.Handler.class, UpdateSniperPacket.class);
    }
    
    /**
     * Generic over the request type REQ so the compiler checks that the handler class accepts
     * exactly the message class passed with it. REPLY is the handler's reply type. The handlers in
     * PlayerDataPacket and in the purchase, rankup and repair packets declare IMessage and return
     * null, so they send no reply.
     */
    private static <REQ extends IMessage, REPLY extends IMessage> void registerPacket(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType) {
        // Side.CLIENT means this handler runs when the message arrives on the client. The
        // post-increment passes the current counter value and then bumps it, so this call always
        // gets an even number.
        NETWORK.registerMessage(messageHandler, requestMessageType, packetId++, Side.CLIENT);
        // Registers the same pair again for arrival on the server, taking the next, odd number. A
        // type needs both registrations to be handled in both directions.
        NETWORK.registerMessage(messageHandler, requestMessageType, packetId++, Side.SERVER);
    }
}
