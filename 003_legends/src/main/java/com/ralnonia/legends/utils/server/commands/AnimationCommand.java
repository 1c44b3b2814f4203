/*
 * Registers an "animation" command tree with play, stop and list subcommands, each handled by a
 * private method whose return value Brigadier reports as the command result. The two play handlers
 * start an animation only when AnimationHelper says the target is not already animating and the
 * name resolves to an animation. stop either resumes the target's animation or resets its
 * framework through AnimationHelper. list reads the LegendsAnimations registry and sends the names
 * only to a player who runs the command.
 */
package com.ralnonia.legends.utils.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimation;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.utils.LegendsTextFormat;

import java.util.Objects;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class AnimationCommand {
    public static void register (CommandDispatcher<CommandSourceStack> dispatcher) {
        // The whole tree sits behind the requires check with argument 2. Both "play" literals are
        // merged by Brigadier into one node, so "play <player> <name>" runs the three-argument
        // handler and adding an integer pauseAtFrame (0 to 1000000) runs the four-argument one.
        dispatcher.register(Commands.m_82127_("animation").requires(cs -> cs.m_6761_(2))
                                .then(Commands.m_82127_("play")
                                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                                .then(Commands.m_82129_("name", StringArgumentType.word())
                                                        .executes(context -> play(context.getSource(), EntityArgument.m_91474_(context, "player"), StringArgumentType.getString(context, "name"))))))
                                .then(Commands.m_82127_("play")
                                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                                .then(Commands.m_82129_("name", StringArgumentType.word())
                                                        .then(Commands.m_82129_("pauseAtFrame", IntegerArgumentType.integer(0, 1000000))
                                                                .executes(context -> play(
                                                                        context.getSource(),
                                                                        EntityArgument.m_91474_(context, "player"),
                                                                        StringArgumentType.getString(context, "name"),
                                                                        IntegerArgumentType.getInteger(context, "pauseAtFrame")
                                                                ))
                                                        )
                                                )
                                        )
                                )
                                .then(Commands.m_82127_("stop")
                                              .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                                            .executes(context -> stop(context.getSource(), EntityArgument.m_91474_(context, "player"))))
                                )
                                .then(Commands.m_82127_("list")
                                              .executes(context -> list(context.getSource()))
                                )
        );
    }

    /**
     * Returns 1 on success and 0 otherwise. A target that is already animating gets 0 with no
     * message at all, while an unknown name sends the failure message.
     */
    private static int play (CommandSourceStack source, ServerPlayer target, String name) {
        int i = 0;
        if (!AnimationHelper.isInAnimation(target)) {
            if (AnimationHelper.getAnimationFromName(name) != null) {
                // The name is looked up a second time here; requireNonNull throws if this second
                // lookup returns null even though the first one did not.
                AnimationHelper.playAnimation(target, Objects.requireNonNull(AnimationHelper.getAnimationFromName(name)));
                source.m_288197_(() -> Component.m_237110_("commands.animation.play.success", name, target.m_5446_()), true);
                i++;
            } else {
                source.m_81352_(Component.m_237115_("commands.animation.play.failed"));
            }
        }
        return i;
    }

    /**
     * Follows the same flow as the three-argument play but forwards pauseAtFrame, already bounded
     * to 0 to 1000000 by the argument type, to playAnimation.
     */
    private static int play (CommandSourceStack source, ServerPlayer target, String name, int pauseAtFrame) {
        int i = 0;
        if (!AnimationHelper.isInAnimation(target)) {
            if (AnimationHelper.getAnimationFromName(name) != null) {
                AnimationHelper.playAnimation(target, Objects.requireNonNull(AnimationHelper.getAnimationFromName(name)), pauseAtFrame);
                source.m_288197_(() -> Component.m_237110_("commands.animation.play.success", name, target.m_5446_()), true);
                i++;
            } else {
                source.m_81352_(Component.m_237115_("commands.animation.play.failed"));
            }
        }
        return i;
    }

    private static int stop (CommandSourceStack source, ServerPlayer target) {
        int i = 0;
        // Resumes only when the target is animating and getSuspendedTick is not -1; every other
        // case, including a target that is not animating at all, resets the framework.
        if (AnimationHelper.isInAnimation(target) && AnimationHelper.getSuspendedTick(target) != -1) {
            AnimationHelper.resumeAnimation(target);
            i++;
        } else {
            AnimationHelper.resetFramework(target);
            i++;
        }
        // Both branches add one and this message is sent unconditionally, so stop always returns
        // 1.
        source.m_288197_(() -> Component.m_237110_("commands.animation.stop.success", target.m_5446_()), true);
        return i;
    }

    private static int list (CommandSourceStack source) {
        // Only a player executor receives the header and names; any other source gets no output,
        // yet the command still returns 1.
        if (source.m_81373_() instanceof ServerPlayer target) {
            target.m_240418_(Component.m_237115_(LegendsTextFormat.gray + LegendsTextFormat.underline + "ANIMATION NAMES"), false);
            // This check only skips the loop, so an empty registry still prints the header line.
            if (!LegendsAnimations.ANIMATIONS.values().isEmpty()) {
                for (LegendsAnimation animation : LegendsAnimations.ANIMATIONS.values()) {
                    target.m_240418_(Component.m_237115_(LegendsTextFormat.gray + animation.getName()), false);
                }
            }
        }
        return 1;
    }
}
