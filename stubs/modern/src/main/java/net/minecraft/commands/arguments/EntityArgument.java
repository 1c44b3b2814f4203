// Stand-in for the game's class: only the members this project calls.
package net.minecraft.commands.arguments;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

/** Players named on the command line: a player name, "@s" (the one running it), "@p", "@a" or "@r". */
public class EntityArgument implements ArgumentType<String> {
    private final boolean single;

    private EntityArgument(boolean single) {
        this.single = single;
    }

    /** player */
    public static EntityArgument m_91466_() {
        return new EntityArgument(true);
    }

    /** players */
    public static EntityArgument m_91470_() {
        return new EntityArgument(false);
    }

    /** getPlayer */
    public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        Collection<ServerPlayer> players = m_91477_(context, name);
        if (players.size() != 1) {
            throw new CommandSyntaxException("Only one player is allowed, but the provided selector allows more than one");
        }
        return players.iterator().next();
    }

    /** getPlayers */
    public static Collection<ServerPlayer> m_91477_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        String selector = context.getArgument(name, String.class);
        CommandSourceStack source = context.getSource();
        List<ServerPlayer> online = source.m_81377_().m_6846_().m_11314_();
        List<ServerPlayer> found = new ArrayList<>();
        switch (selector) {
            case "@s" -> {
                if (source.m_230896_() != null) {
                    found.add(source.m_230896_());
                }
            }
            case "@a" -> found.addAll(online);
            case "@p", "@r" -> {
                if (!online.isEmpty()) {
                    found.add(selector.equals("@r") ? online.get(new java.util.Random().nextInt(online.size())) : nearest(source, online));
                }
            }
            default -> {
                ServerPlayer player = source.m_81377_().m_6846_().m_11255_(selector);
                if (player != null) {
                    found.add(player);
                }
            }
        }
        if (found.isEmpty()) {
            throw new CommandSyntaxException("No player was found");
        }
        return found;
    }

    private static ServerPlayer nearest(CommandSourceStack source, List<ServerPlayer> online) {
        // With no entity running the command, this stub picks the first online player, while the
        // game measures "@p" distance from the command source's position.
        if (source.m_81373_() == null) {
            return online.get(0);
        }
        ServerPlayer best = null;
        double bestDistance = Double.MAX_VALUE;
        for (ServerPlayer player : online) {
            double distance = player.m_20280_(source.m_81373_());
            if (distance < bestDistance) {
                bestDistance = distance;
                best = player;
            }
        }
        return best;
    }

    @Override
    public String parse(StringReader reader) throws CommandSyntaxException {
        if (reader.canRead() && reader.peek() == '@') {
            reader.skip();
            String kind = reader.readUnquotedString();
            // This stub knows only @s, @p, @r and @a, with no bracketed selector options; "@e",
            // which the game accepts in general but refuses for a players-only argument, fails
            // here as an unknown selector type.
            if (!kind.equals("s") && !kind.equals("p") && !kind.equals("r") && !(kind.equals("a") && !this.single)) {
                throw reader.error("Unknown selector type '@" + kind + "'");
            }
            return "@" + kind;
        }
        String name = reader.readUnquotedString();
        if (name.isEmpty()) {
            throw reader.error("Expected a player");
        }
        return name;
    }
}
