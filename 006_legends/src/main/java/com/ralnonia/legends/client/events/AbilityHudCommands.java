/*
 * Registers the client-only /abilityhud command tree, whose subcommands each load the saved HUD
 * settings, change one aspect, and save them again. The bare command only raises a flag; the
 * client tick handler picks it up at the end of the next tick and opens the HUD editor screen
 * there. Saving and the chat feedback are shared through one helper, which reports whether the
 * write to disk succeeded.
 */
package com.ralnonia.legends.client.events;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.ralnonia.legends.client.gui.AbilityHudScreen;
import com.ralnonia.legends.client.gui.AbilityHudSettings;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** Client-side /abilityhud commands for opening the HUD editor and adjusting its settings. */
@Mod.EventBusSubscriber(modid = "legendsmod", value = Dist.CLIENT)
public final class AbilityHudCommands {
    /**
     * Set by the command and cleared by tick, so the editor opens once per command run; running it
     * twice before a tick still opens one screen.
     */
    private static boolean openEditor;

    /**
     * Holds only static handlers, so it is never instantiated.
     */
    private AbilityHudCommands() {}

    @SubscribeEvent
    public static void register(RegisterClientCommandsEvent event) {
        event.getDispatcher().register(Commands.m_82127_("abilityhud")
                .executes(context -> {
                    // The screen is opened from tick, outside command execution, rather than here.
                    openEditor = true;
                    return 1;
                })
                .then(Commands.m_82127_("reset").executes(context -> {
                    // Every subcommand loads a fresh settings object instead of keeping one, so
                    // each edit starts from whatever was last saved.
                    AbilityHudSettings settings = AbilityHudSettings.load();
                    settings.resetLayout();
                    return saved(settings);
                }))
                .then(Commands.m_82127_("scale").then(Commands.m_82129_("multiplier", DoubleArgumentType.doubleArg(
                        0.5D, 2.5D)).executes(context -> {
                    AbilityHudSettings settings = AbilityHudSettings.load();
                    settings.scale = DoubleArgumentType.getDouble(context, "multiplier");
                    return saved(settings);
                })))
                .then(Commands.m_82127_("position")
                        .then(Commands.m_82129_("xPercent", DoubleArgumentType.doubleArg(0.0D, 100.0D))
                                .then(Commands.m_82129_("yPercent", DoubleArgumentType.doubleArg(0.0D, 100.0D)).executes(context -> {
                                    AbilityHudSettings settings = AbilityHudSettings.load();
                                    // Percentages are stored as fractions: "position 25 50" stores
                                    // x = 0.25 and y = 0.5.
                                    settings.x = DoubleArgumentType.getDouble(context, "xPercent") / 100.0D;
                                    settings.y = DoubleArgumentType.getDouble(context, "yPercent") / 100.0D;
                                    return saved(settings);
                                }))))
                .then(Commands.m_82127_("perception").then(Commands.m_82129_("intensity", DoubleArgumentType.doubleArg(0.0D, 1.0D))
                        .executes(context -> {
                            AbilityHudSettings settings = AbilityHudSettings.load();
                            // Intensity is already a 0 to 1 fraction, so it is stored unchanged.
                            settings.perceptionStrength = DoubleArgumentType.getDouble(context, "intensity");
                            return saved(settings);
                        }))));
    }

    /**
     * Returns 1 whether or not the save succeeded; only the chat message differs, and no message
     * is shown when there is no local player.
     */
    private static int saved(AbilityHudSettings settings) {
        boolean saved = settings.save();
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (player != null) {
            player.m_5661_(Component.m_237113_(saved
                    ? "Ability HUD settings saved."
                    : "HUD changes applied, but could not be saved to disk. Reopen /abilityhud and close it to retry."),
                    false);
        }
        return 1;
    }

    @SubscribeEvent
    public static void tick(TickEvent.ClientTickEvent event) {
        // Runs only on the end phase, and only when a command has asked for the editor.
        if (event.phase != TickEvent.Phase.END || !openEditor) return;
        openEditor = false;
        Minecraft minecraft = Minecraft.m_91087_();
        // Without a local player the request is dropped, since the flag was already cleared.
        if (minecraft.f_91074_ != null) minecraft.m_91152_(new AbilityHudScreen());
    }
}
