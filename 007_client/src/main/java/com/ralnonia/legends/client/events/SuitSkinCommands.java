/*
 * Registers a client-only legendsmod skintype command that reports or changes the SKIN_TYPE config
 * value, clearing cached suit models whenever it changes the value.
 */
package com.ralnonia.legends.client.events;

import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.SuitModelCache;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legendsmod", value = Dist.CLIENT)
public final class SuitSkinCommands {
    private SuitSkinCommands() {
    }

    @SubscribeEvent
    public static void register(RegisterClientCommandsEvent event) {
        // With no argument the command only reports the value. toggle picks DEFAULT only when the
        // stored value equals PLAYER's name; any other stored string, even an unrecognised one,
        // switches to PLAYER.
        event.getDispatcher().register(Commands.m_82127_("legendsmod")
                .then(Commands.m_82127_("skintype")
                        .executes(context -> status(context.getSource()))
                        .then(Commands.m_82127_("default").executes(context -> set(context.getSource(), SuitSkinType.DEFAULT)))
                        .then(Commands.m_82127_("player").executes(context -> set(context.getSource(), SuitSkinType.PLAYER)))
                        .then(Commands.m_82127_("toggle").executes(context -> set(context.getSource(),
                                SuitSkinType.PLAYER.name().equals(LegendsClientConfig.SKIN_TYPE.get()) ? SuitSkinType.DEFAULT : SuitSkinType.PLAYER)))));
    }

    private static int status(CommandSourceStack source) {
        source.m_288197_(() -> Component.m_237110_("commands.legendsmod.skintype.current",
                LegendsClientConfig.SKIN_TYPE.get()), false);
        // Returning 1 reports one success to the command dispatcher.
        return 1;
    }

    /**
     * Writes the value and clears both model caches before saving, so if save throws, the new
     * value and emptied caches stay in memory while the command reports failure and returns 0.
     */
    private static int set(CommandSourceStack source, SuitSkinType type) {
        LegendsClientConfig.SKIN_TYPE.set(type.name());
        LegendsClientProxy.ARMOR_MODELS.clear();
        SuitModelCache.clear();
        try {
            LegendsClientConfig.SKIN_TYPE.save();
        } catch (RuntimeException exception) {
            source.m_81352_(Component.m_237115_("commands.legendsmod.skintype.save_failed"));
            return 0;
        }
        source.m_288197_(() -> Component.m_237110_("commands.legendsmod.skintype.changed", type.name()), false);
        return 1;
    }
}
