/*
 * Registers a "legendsmod" command that lets the executing player switch their own passives and
 * turrets on or off, with no requires check on the tree. buildPassiveNode gives each passive
 * on/off literals that call setPassive, which dispatches to the matching PassiveType constant's
 * set override. The turret subcommand goes through the server's TurretSavedData and returns the
 * number of turrets it changed.
 */
package com.ralnonia.legends.utils.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.ralnonia.legends.blocks.turret.TurretSavedData;
import com.ralnonia.legends.utils.PassiveToggleHelper;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class LegendsModCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("legendsmod")
                .then(Commands.m_82127_("passives")
                        .then(buildPassiveNode("acrobatics", PassiveType.ACROBATICS))
                        .then(buildPassiveNode("combatant", PassiveType.COMBATANT))
                        .then(buildPassiveNode("wall_crawling", PassiveType.WALL_CRAWLING)))
                .then(Commands.m_82127_("turrets")
                        .then(Commands.m_82127_("on")
                                .executes(context -> setTurrets(context.getSource(), true)))
                        .then(Commands.m_82127_("off")
                                .executes(context -> setTurrets(context.getSource(), false)))));
    }

    /**
     * A new passive needs both a PassiveType constant and a matching buildPassiveNode call in
     * register.
     */
    private static LiteralArgumentBuilder<CommandSourceStack> buildPassiveNode(String name, PassiveType passiveType) {
        return Commands.m_82127_(name)
                .then(Commands.m_82127_("on")
                        .executes(context -> setPassive(context.getSource(), passiveType, true)))
                .then(Commands.m_82127_("off")
                        .executes(context -> setPassive(context.getSource(), passiveType, false)));
    }

    private static int setPassive(CommandSourceStack source, PassiveType type, boolean enabled) throws CommandSyntaxException {
        ServerPlayer player = source.m_81375_();
        // set reports whether the state actually changed. Either way the player gets feedback and
        // the result is 1, e.g. "Combatant passive is already enabled." when nothing changed.
        boolean changed = type.set(player, enabled);

        if (changed) {
            source.m_288197_(() -> Component.m_237113_(type.displayName + " passive " + (enabled ? "enabled." : "disabled.")), false);
        } else {
            source.m_288197_(() -> Component.m_237113_(type.displayName + " passive is already " + (enabled ? "enabled." : "disabled.")), false);
        }

        return 1;
    }

    private static int setTurrets(CommandSourceStack source, boolean enabled) throws CommandSyntaxException {
        ServerPlayer player = source.m_81375_();
        // setManualState receives the server and the player's m_20148_ value and returns how many
        // turrets it updated. That count becomes the command result, so nothing to update gives 0.
        int changedTurrets = TurretSavedData.get(player.m_20194_()).setManualState(player.m_20194_(), player.m_20148_(), enabled);
        if (changedTurrets > 0) {
            source.m_288197_(() -> Component.m_237113_("Turrets " + (enabled ? "enabled" : "disabled") + " (" + changedTurrets + " updated)."), false);
        } else {
            source.m_288197_(() -> Component.m_237113_("No owned turrets needed updating."), false);
        }
        return changedTurrets;
    }

    /**
     * Each constant overrides set to call its own PassiveToggleHelper setter, and displayName
     * supplies the label used in setPassive's feedback, e.g. "Wall Crawling passive disabled."
     */
    private enum PassiveType {
        ACROBATICS("Acrobatics") {
            @Override
            boolean set(ServerPlayer player, boolean enabled) {
                return PassiveToggleHelper.setAcrobaticsEnabled(player, enabled);
            }
        },
        COMBATANT("Combatant") {
            @Override
            boolean set(ServerPlayer player, boolean enabled) {
                return PassiveToggleHelper.setCombatantEnabled(player, enabled);
            }
        },
        WALL_CRAWLING("Wall Crawling") {
            @Override
            boolean set(ServerPlayer player, boolean enabled) {
                return PassiveToggleHelper.setWallCrawlingEnabled(player, enabled);
            }
        };

        private final String displayName;

        PassiveType(String displayName) {
            this.displayName = displayName;
        }

        abstract boolean set(ServerPlayer player, boolean enabled);
    }
}
