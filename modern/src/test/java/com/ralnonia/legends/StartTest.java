package com.ralnonia.legends;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.commands.Commands;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.NewRegistryEvent;
import net.minecraftforge.registries.RegistryBuilder;
import net.minecraftforge.registries.RegistryObject;

/** Starts the program through the stand-in loader and types commands at its console. */
class StartTest {

    @Test
    void theLoaderStartsTheModsAndRunsConsoleCommands() throws Exception {
        Path gameDir = Files.createTempDirectory("game");
        String workingDir = System.getProperty("user.dir");
        System.setProperty("user.dir", gameDir.toString());
        ByteArrayOutputStream chat = new ByteArrayOutputStream();
        try {
            StandInLoader game = new StandInLoader(getClass().getClassLoader(), new PrintStream(chat, true, StandardCharsets.UTF_8));
            game.start();
            game.console(new BufferedReader(new StringReader("/check 2\ncheck 9\nnothing here\nstop\ncheck 1\n")));
        } finally {
            System.setProperty("user.dir", workingDir);
        }
        assertEquals("word", CheckMod.WORD.get());
        assertEquals(1, CheckMod.setupWork);
        String said = chat.toString(StandardCharsets.UTF_8);
        assertTrue(said.contains("word 2\n"), said);
        assertTrue(said.contains("Integer must be between 1 and 3, found 9"), said);
        assertTrue(said.contains("Unknown command: nothing"), said);
        assertTrue(!said.contains("word 1\n"), said);
    }

    /** A mod with its own registry, a setup task and a command. */
    @Mod("start_check")
    @Mod.EventBusSubscriber(modid = "start_check", bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class CheckMod {
        static final ResourceKey<Registry<String>> WORDS = ResourceKey.m_135788_(new ResourceLocation("start_check", "words"));
        static final DeferredRegister<String> REGISTER = DeferredRegister.create(WORDS, "start_check");
        static final RegistryObject<String> WORD = REGISTER.register("word", () -> "word");
        static int setupWork;

        public CheckMod() {
            IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
            REGISTER.register(bus);
            bus.addListener(this::setup);
            MinecraftForge.EVENT_BUS.addListener(this::commands);
        }

        @SubscribeEvent
        public static void newRegistry(NewRegistryEvent event) {
            event.create(RegistryBuilder.of(WORDS.m_135782_()));
        }

        private void setup(FMLCommonSetupEvent event) {
            event.enqueueWork(() -> setupWork++);
        }

        private void commands(RegisterCommandsEvent event) {
            event.getDispatcher().register(Commands.m_82127_("check").then(Commands.m_82129_("times", IntegerArgumentType.integer(1, 3))
                    .executes(context -> {
                        int times = IntegerArgumentType.getInteger(context, "times");
                        context.getSource().m_288197_(() -> Component.m_237113_(WORD.get() + " " + times), false);
                        return times;
                    })));
        }
    }
}
