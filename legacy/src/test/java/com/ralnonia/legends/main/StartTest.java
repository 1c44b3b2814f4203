/*
 * Starts the program once for the JVM through StartedProgram.game(), captures System.out while two
 * console commands run, and then checks what startup registered and what the commands printed. The
 * second test gives stacks whose damage values lie past the last variant and reads the item names
 * back from chat.
 */
package com.ralnonia.legends.main;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.client.gui.GuiHandler;
import com.ralnonia.legends.entities.mobs.EntityArmorStand;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.PurchasePowerPacket;
import com.ralnonia.legends.packets.RankupPacket;
import com.ralnonia.legends.packets.SetSelectedCharacterPacketSuperHeroes;

import cpw.mods.fml.StandInLoader;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.command.CommandHandler;

/** Starts the program through the stand-in loader (run folder: target/test-run) and types commands at its console. */
class StartTest {

    @Test
    void theLoaderStartsTheProgramAndRunsConsoleCommands() {
        // The real System.out is kept so that the finally block can put it back even when starting
        // or dispatching throws; otherwise later tests would print into this buffer.
        PrintStream console = System.out;
        ByteArrayOutputStream chat = new ByteArrayOutputStream();
        System.setOut(new PrintStream(chat, true, StandardCharsets.UTF_8));
        StandInLoader game;
        try {
            // Only the first game() call in the JVM starts the program, so startup output is
            // captured here only when this test runs first. The chat checks below rest on the two
            // commands alone.
            game = StartedProgram.game();
            game.dispatch("/tokens bal");
            game.dispatch("/nothing here");
        } finally {
            System.setOut(console);
        }
        assertSame(Main.modInstance, game.mods.get(0).instance);
        assertTrue(new File("config/LegendsMod.cfg").isFile());

        // what the setups registered
        assertTrue(GameRegistry.getItems().containsValue(RegisterItems.RalnoniaLogo));
        assertTrue(GameRegistry.getItems().containsValue(RegisterItems.key));
        assertSame(RegisterBlocks.granite, GameRegistry.getBlocks().get("granite"));
        assertTrue(EntityRegistry.getEntities().containsKey(EntityArmorStand.class));
        assertTrue(PacketsHandler.NETWORK.getMessageTypes(Side.SERVER).containsKey(PurchasePowerPacket.class));
        // the packets the MPU screen and the batcomputer send
        assertTrue(PacketsHandler.NETWORK.getMessageTypes(Side.SERVER).containsKey(RankupPacket.class));
        assertTrue(PacketsHandler.NETWORK.getMessageTypes(Side.SERVER).containsKey(SetSelectedCharacterPacketSuperHeroes.class));
        assertInstanceOf(GuiHandler.class, NetworkRegistry.INSTANCE.getGuiHandler(Main.modInstance));
        // The result is cast to CommandHandler to read its command map, keyed by the name that the
        // /tokens line dispatched to.
        assertTrue(((CommandHandler) game.server.func_71187_D()).getCommands().containsKey("tokens"));

        String said = chat.toString(StandardCharsets.UTF_8);
        // The balance depends on what earlier tests did, so any integer, negative included, is
        // accepted; said is the failure message.
        assertTrue(Pattern.compile("Balance: -?\\d+").matcher(said).find(), said);
        assertTrue(said.contains("Unknown command: /nothing"), said);
    }

    @Test
    void aStackPastTheLastColourIsNamedByTheFirst() {
        // Damage 11 on fabric and damage 9 on money are expected to read as the first variants,
        // white and one. Each give line reports the name, the count and the player.
        String said = StartedProgram.chat("/give Player fabric 1 11", "/give Player money 1 9");
        assertTrue(said.contains("item.fabric.white.name 1 Player"), said);
        assertTrue(said.contains("item.money.one.name 1 Player"), said);
    }
}
