/*
 * Registers the client-only /legendsmod commands skintype and helmetlayer. Each one reports its
 * current setting when run bare. Each subcommand writes a config value, saves it and reports the
 * result. The skin type is stored as the enum's name string and the helmet layer as the enum
 * itself. A failed save sends an error and returns 0, but the value set in memory is kept.
 */
package com.ralnonia.legends.client.events;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.SuitModelCache;
import com.ralnonia.legends.client.renders.settings.SuitHelmetLayerMode;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;

import java.util.Locale;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client commands for switching the suit skin source and the helmet layer mode. Changes are
 * written to {@link com.ralnonia.legends.config.LegendsClientConfig} and saved; a skin type change
 * also clears both model caches so it applies live.
 */
@Mod.EventBusSubscriber(modid = "legendsmod", value = Dist.CLIENT)
public final class SuitSkinCommands {

    private SuitSkinCommands() {
    }

    @SubscribeEvent
    public static void register(RegisterClientCommandsEvent event) {
        // The toggle reads the stored string each time it runs. If the string equals "PLAYER" it
        // switches to DEFAULT, and any other stored value, including an unrecognised one, switches
        // to PLAYER.
        event.getDispatcher().register(Commands.m_82127_("legendsmod").then(Commands.m_82127_("skintype")
                .executes(context -> status(context.getSource()))
                .then(Commands.m_82127_("default").executes(context -> set(context.getSource(), SuitSkinType.DEFAULT)))
                .then(Commands.m_82127_("player").executes(context -> set(context.getSource(), SuitSkinType.PLAYER)))
                .then(Commands.m_82127_("toggle").executes(context -> set(context.getSource(),
                        SuitSkinType.PLAYER.name().equals(LegendsClientConfig.SKIN_TYPE.get()) ? SuitSkinType.DEFAULT : SuitSkinType.PLAYER)))));

        // The helmetlayer tree is built as a separate builder so that the loop below can attach
        // one child per enum constant.
        LiteralArgumentBuilder<CommandSourceStack> helmetLayer = Commands.m_82127_("helmetlayer")
                .executes(context -> {
                    context.getSource().m_288197_(() -> Component.m_237110_("commands.legendsmod.helmetlayer.current",
                            helmetLayerName(LegendsClientConfig.HELMET_LAYER.get())), false);
                    return Command.SINGLE_SUCCESS;
                });
        for (SuitHelmetLayerMode mode : SuitHelmetLayerMode.values()) {
            // Lowercasing with Locale.ROOT keeps the literal independent of the user's locale, so
            // the command names do not vary between systems.
            helmetLayer.then(Commands.m_82127_(mode.name().toLowerCase(Locale.ROOT))
                    .executes(context -> setHelmetLayer(context.getSource(), mode)));
        }
        // Brigadier merges a second "legendsmod" literal into the node that already exists, so
        // both subcommands share one root.
        event.getDispatcher().register(Commands.m_82127_("legendsmod").then(helmetLayer));
    }

    private static Component helmetLayerName(SuitHelmetLayerMode mode) {
        // The translation key ends with the same lowercased constant name that the command literal
        // uses.
        return Component.m_237115_("commands.legendsmod.helmetlayer.mode." + mode.name().toLowerCase(Locale.ROOT));
    }

    private static int setHelmetLayer(CommandSourceStack source, SuitHelmetLayerMode mode) {
        // The value is set before the save is attempted, so a save failure still leaves the new
        // mode active for this session.
        LegendsClientConfig.HELMET_LAYER.set(mode);
        try {
            LegendsClientConfig.HELMET_LAYER.save();
        } catch (RuntimeException e) {
            source.m_81352_(Component.m_237115_("commands.legendsmod.helmetlayer.save_failed"));
            // Returning 0 tells Brigadier that the command failed.
            return 0;
        }
        source.m_288197_(() -> Component.m_237110_("commands.legendsmod.helmetlayer.changed", helmetLayerName(mode)), false);
        return Command.SINGLE_SUCCESS;
    }

    private static int status(CommandSourceStack source) {
        // The raw stored string is shown, not a translated name.
        source.m_288197_(() -> Component.m_237110_("commands.legendsmod.skintype.current", LegendsClientConfig.SKIN_TYPE.get()), false);
        return Command.SINGLE_SUCCESS;
    }

    private static int set(CommandSourceStack source, SuitSkinType type) {
        LegendsClientConfig.SKIN_TYPE.set(type.name());
        // Clear both model caches so suits are rebuilt with the new skin type.
        LegendsClientProxy.ARMOR_MODELS.clear();
        SuitModelCache.clear();
        try {
            LegendsClientConfig.SKIN_TYPE.save();
        } catch (RuntimeException e) {
            source.m_81352_(Component.m_237115_("commands.legendsmod.skintype.save_failed"));
            return 0;
        }
        source.m_288197_(() -> Component.m_237110_("commands.legendsmod.skintype.changed", type.name()), false);
        return Command.SINGLE_SUCCESS;
    }
}
