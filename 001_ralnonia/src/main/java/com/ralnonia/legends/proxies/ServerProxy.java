package com.ralnonia.legends.proxies;

import com.ralnonia.legends.management.dimensions.Planet;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.packets.PacketsHandler;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.MinecraftForge;

/**
 * The proxy on a dedicated server, and the base of ClientProxy. A server has no local player, no
 * screens and no renderers, so the client-only members do nothing here.
 */
public class ServerProxy {

    /** Runs before every setup (Main): the player properties and the network channel they sync through. */
    public void preInit() {
        LegendsProperties.init();
        PacketsHandler.init();
    }

    public void init() {
    }

    public void registerSidedThings() {
    }

    /** Puts the handler on both the Forge and the FML event bus. */
    public void registerEventHandler(Object handler) {
        MinecraftForge.EVENT_BUS.register(handler);
        FMLCommonHandler.instance().bus().register(handler);
    }

    /** The player who sent a message to the server. */
    public EntityPlayer getPlayerEntity(MessageContext ctx) {
        return ctx.getServerHandler().field_147369_b;
    }

    /** The local client player; a server has none. */
    public EntityPlayer getPlayer() {
        return null;
    }

    public boolean isClientPlayer(EntityPlayer player) {
        return false;
    }

    /** The display list of the cylinder model, built only on a client. */
    public int cylinderID() {
        return 0;
    }

    public void openPlanetInfo(Planet planet) {
    }

    public void openScanner(EntityPlayer player) {
    }

    public void openNecronomicon(EntityPlayer player) {
    }

    public void openWeaponWheel(EntityPlayer player) {
    }

    public void openSelectDisguise(EntityPlayer player) {
    }

    public void openSkillTree(EntityPlayer player) {
    }

    public void openGlobalAlertDevice(EntityPlayer player) {
    }

    public void updateGliding(EntityPlayer player) {
    }
}
