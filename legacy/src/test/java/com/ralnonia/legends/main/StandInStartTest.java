package com.ralnonia.legends.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import cpw.mods.fml.StandInLoader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.ModMetadata;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.ChatComponentText;

/** Starts the program the way its start command does, through the stand-in loader. */
class StandInStartTest {

    @Mod(modid = "startcheck", name = "Start check", version = "1")
    public static class StartCheckMod {
        static final List<String> phases = new ArrayList<>();

        @Mod.Instance("startcheck")
        public static StartCheckMod instance;

        @Mod.Metadata
        public static ModMetadata meta;

        @SidedProxy(clientSide = "java.lang.StringBuilder", serverSide = "java.lang.Object")
        public static Object proxy;

        @Mod.EventHandler
        public void preInit(FMLPreInitializationEvent event) {
            phases.add("pre");
        }

        @Mod.EventHandler
        public void init(FMLInitializationEvent event) {
            phases.add("init");
        }

        @Mod.EventHandler
        public void serverStarting(FMLServerStartingEvent event) {
            phases.add("server");
            event.registerServerCommand(new CommandBase() {
                @Override
                public String func_71517_b() {
                    return "echo";
                }

                @Override
                public String func_71518_a(ICommandSender sender) {
                    return "commands.echo.usage";
                }

                @Override
                public int func_82362_a() {
                    return 0;
                }

                @Override
                public void func_71515_b(ICommandSender sender, String[] args) {
                    sender.func_145747_a(new ChatComponentText("\u00a76echo " + String.join(" ", args)));
                }
            });
        }
    }

    @Test
    void modsLoadAndConsoleCommandsAnswer() {
        StandInLoader loader = StandInLoader.start();
        assertTrue(StartCheckMod.instance != null && StartCheckMod.proxy instanceof StringBuilder);
        assertEquals("Start check", StartCheckMod.meta.name);
        assertEquals(List.of("pre", "init", "server"), StartCheckMod.phases);

        PrintStream out = System.out;
        ByteArrayOutputStream chat = new ByteArrayOutputStream();
        System.setOut(new PrintStream(chat, true));
        try {
            loader.dispatch("/echo hello world");
            loader.dispatch("/nosuchcommand");
        } finally {
            System.setOut(out);
        }
        assertEquals(List.of("echo hello world", "Unknown command: /nosuchcommand"), chat.toString().lines().toList());
    }
}
