// Stand-in for the brigadier library's class: only the members this project calls.
package com.mojang.brigadier;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

/** The command tree: parses a line (words separated by single spaces) and runs the command it names. */
public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();

    /** A command of a name registered before is merged with it. */
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        this.root.addChild(node);
        return node;
    }

    public RootCommandNode<S> getRoot() {
        return this.root;
    }

    public ParseResults<S> parse(String command, S source) {
        try {
            return new ParseResults<>(find(this.root, command, 0, source, new LinkedHashMap<>()), null);
        } catch (CommandSyntaxException e) {
            return new ParseResults<>(null, e);
        }
    }

    public int execute(ParseResults<S> parse) throws CommandSyntaxException {
        if (parse.getException() != null) {
            throw parse.getException();
        }
        CommandContext<S> context = parse.getContext();
        return context.getCommand().run(context);
    }

    public int execute(String command, S source) throws CommandSyntaxException {
        return execute(parse(command, source));
    }

    /** Walks the tree word by word, trying a node's children in turn (literals first) until one leads to a command. */
    private CommandContext<S> find(CommandNode<S> node, String input, int cursor, S source, Map<String, Object> arguments)
            throws CommandSyntaxException {
        if (cursor >= input.length()) {
            if (node != this.root && node.getCommand() != null) {
                return new CommandContext<>(source, input, arguments, node.getCommand());
            }
            throw unknown(input, cursor);
        }
        CommandSyntaxException failure = null;
        boolean deeper = false;
        for (CommandNode<S> child : node.getChildren()) {
            if (!child.canUse(source)) {
                continue;
            }
            StringReader reader = new StringReader(input);
            reader.setCursor(cursor);
            Map<String, Object> childArguments = new LinkedHashMap<>(arguments);
            try {
                child.parse(reader, childArguments);
                if (reader.getCursor() == cursor) {
                    throw reader.error("Expected " + child.getName());
                }
                if (reader.canRead() && reader.peek() != ' ') {
                    throw reader.error("Expected whitespace to end one argument, but found trailing data");
                }
            } catch (CommandSyntaxException e) {
                // a literal that is not the next word is no candidate there (brigadier's relevant nodes): it tells nothing
                if (!deeper && !(child instanceof com.mojang.brigadier.tree.LiteralCommandNode)) {
                    failure = e;
                }
                continue;
            }
            try {
                return find(child, input, reader.canRead() ? reader.getCursor() + 1 : reader.getCursor(), source, childArguments);
            } catch (CommandSyntaxException e) {
                // a word matched but what follows it did not: that says more than a word that did not match
                failure = e;
                deeper = true;
            }
        }
        if (failure == null || node == this.root && !deeper) {
            throw unknown(input, cursor);
        }
        throw failure;
    }

    /** The error pointing at where the command stopped making sense. */
    private static CommandSyntaxException unknown(String input, int cursor) {
        StringReader reader = new StringReader(input);
        reader.setCursor(Math.min(cursor, input.length()));
        return reader.error("Unknown or incomplete command");
    }
}
