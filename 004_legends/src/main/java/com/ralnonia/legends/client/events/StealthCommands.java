/*
 * Client-only "legendsmod stealth" command. The bare node prints the current STEALTH_VISUALS_SELF
 * state and help, while "on", "off" and "reset" set the value, save the client config spec and
 * then print that same status.
 */
package com.ralnonia.legends.client.events;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.ralnonia.legends.config.LegendsClientConfig;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(
        modid = "legendsmod",
        value = Dist.CLIENT
)
public final class StealthCommands {
    /**
     * The constructor is private because the class is only a holder for static handlers.
     */
    private StealthCommands() {
    }

    @SubscribeEvent
    public static void register(final RegisterClientCommandsEvent event) {
        // "reset" passes true, so it behaves exactly like "on".
        event.getDispatcher().register((LiteralArgumentBuilder<CommandSourceStack>) Commands.m_82127_("legendsmod").then(Commands.m_82127_("stealth").executes((context) -> status((CommandSourceStack) context.getSource())).then(Commands.m_82127_("on").executes((context) -> set((CommandSourceStack) context.getSource(), true))).then(Commands.m_82127_("off").executes((context) -> set((CommandSourceStack) context.getSource(), false))).then(Commands.m_82127_("reset").executes((context) -> set((CommandSourceStack) context.getSource(), true)))));
    }

    /**
     * The value is changed in memory first. If saving throws a RuntimeException, the change stays
     * in effect, an error is sent and the command returns 0 without printing the status.
     */
    private static int set(final CommandSourceStack source, final boolean enabled) {
        LegendsClientConfig.STEALTH_VISUALS_SELF.set(enabled);

        try {
            LegendsClientConfig.SPEC.save();
        } catch (final RuntimeException exception) {
            source.m_81352_(Component.m_237115_("commands.legendsmod.stealth.save_failed"));
            return 0;
        }

        // The result comes from status, which always returns 1, so a successful change reports 1.
        return status(source);
    }

    private static int status(final CommandSourceStack source) {
        // The translated on/off component is passed as the single argument of the "current"
        // message.
        source.m_288197_(() -> Component.m_237110_("commands.legendsmod.stealth.current", new Object[]{state(LegendsClientConfig.STEALTH_VISUALS_SELF.get())}), false);
        source.m_288197_(() -> Component.m_237115_("commands.legendsmod.stealth.help"), false);
        return 1;
    }

    private static Component state(final boolean enabled) {
        // The translation key is built as the stealth prefix plus "on" or "off".
        return Component.m_237115_("commands.legendsmod.stealth." + (enabled ? "on" : "off"));
    }
}
