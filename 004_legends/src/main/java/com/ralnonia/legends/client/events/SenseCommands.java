/*
 * Registers client-only commands under "legendsmod senses" that change hearing and X-ray settings
 * in LegendsClientConfig. Running the bare "senses" node prints a help message. Every other leaf
 * sets one config value and then calls save, which writes the spec and reports success or failure.
 * The toggle helper builds the "on" and "off" leaves shared by each boolean setting.
 */
package com.ralnonia.legends.client.events;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.ralnonia.legends.config.LegendsClientConfig;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client commands for the hearing and X-ray settings. They edit and save only the client config.
 */
@Mod.EventBusSubscriber(modid = "legendsmod", value = Dist.CLIENT)
public final class SenseCommands {

    @SubscribeEvent
    public static void register(final RegisterClientCommandsEvent event) {
        // Full paths look like "legendsmod senses hearing combat off", which sets HEARING_COMBAT
        // to false and saves. m_82127_ nodes are literals, as the toggle helper's return type
        // shows.
        event.getDispatcher().register(Commands.m_82127_("legendsmod")
                .then(Commands.m_82127_("senses")
                        .executes(context -> {
                            context.getSource().m_288197_(
                                    () -> Component.m_237115_("commands.legendsmod.senses.help"), false);
                            // Returning 1 reports a single successful execution to the dispatcher.
                            return 1;
                        })
                        .then(Commands.m_82127_("hearing")
                                .then(toggle("movement", LegendsClientConfig.HEARING_MOVEMENT))
                                .then(toggle("combat", LegendsClientConfig.HEARING_COMBAT))
                                .then(toggle("creatures", LegendsClientConfig.HEARING_CREATURES))
                                .then(toggle("mechanisms", LegendsClientConfig.HEARING_MECHANISMS))
                                .then(toggle("ignore_self", LegendsClientConfig.HEARING_IGNORE_SELF)))
                        .then(Commands.m_82127_("xray")
                                .then(toggle("passages", LegendsClientConfig.XRAY_PASSAGES))
                                .then(Commands.m_82127_("blur")
                                        .then(Commands.m_82129_("amount", DoubleArgumentType.doubleArg(0.0,
                                                        1.0))
                                                .executes(context -> {
                                                    // The value is set in memory before saving, so it
                                                    // stays changed for this session even when the save
                                                    // fails.
                                                    LegendsClientConfig.XRAY_BLUR.set(
                                                            DoubleArgumentType.getDouble(context, "amount"));
                                                    return save(context.getSource());
                                                })))))
        );
    }

    private static LiteralArgumentBuilder<CommandSourceStack> toggle(String name,
                                                                     ForgeConfigSpec.BooleanValue value) {
        LiteralArgumentBuilder<CommandSourceStack> node = Commands.m_82127_(name);
        // The loop runs twice, adding an "on" leaf and an "off" leaf. Each iteration's enabled is
        // its own variable, so each lambda keeps the value it was built with.
        for (boolean enabled : new boolean[]{true, false}) {
            node.then(Commands.m_82127_(enabled ? "on" : "off")
                    .executes(context -> {
                        value.set(enabled);
                        return save(context.getSource());
                    }));
        }
        return node;
    }

    /**
     * Any RuntimeException from SPEC.save is reported as a failure message and returns 0. Values
     * already set are not rolled back.
     */
    private static int save(CommandSourceStack source) {
        try {
            LegendsClientConfig.SPEC.save();
        } catch (RuntimeException exception) {
            source.m_81352_(Component.m_237115_("commands.legendsmod.senses.save_failed"));
            return 0;
        }
        // On success, the saved message is sent with the false flag and the command reports 1.
        source.m_288197_(() -> Component.m_237115_("commands.legendsmod.senses.saved"), false);
        return 1;
    }
}
