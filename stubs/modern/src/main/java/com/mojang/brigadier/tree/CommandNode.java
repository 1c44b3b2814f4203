// Stand-in for the brigadier library's class: only the members this project calls.
package com.mojang.brigadier.tree;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** One word of a command tree: the command it runs when the line ends there, and the words that may follow. */
public abstract class CommandNode<S> {
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
    private Command<S> command;
    private final Predicate<S> requirement;

    protected CommandNode(Command<S> command, Predicate<S> requirement) {
        this.command = command;
        this.requirement = requirement;
    }

    public abstract String getName();

    /** Reads this node's word at the reader's cursor, putting an argument's value into the map. */
    public abstract void parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException;

    public Command<S> getCommand() {
        return this.command;
    }

    public Predicate<S> getRequirement() {
        return this.requirement;
    }

    public boolean canUse(S source) {
        return this.requirement.test(source);
    }

    /** Literal words first, then arguments, each in the order added. */
    public Collection<CommandNode<S>> getChildren() {
        List<CommandNode<S>> result = new ArrayList<>();
        this.children.values().stream().filter(n -> n instanceof LiteralCommandNode).forEach(result::add);
        this.children.values().stream().filter(n -> !(n instanceof LiteralCommandNode)).forEach(result::add);
        return result;
    }

    public CommandNode<S> getChild(String name) {
        return this.children.get(name);
    }

    /** A child with the name of one already here is merged into it. */
    public void addChild(CommandNode<S> node) {
        CommandNode<S> existing = this.children.get(node.getName());
        if (existing == null) {
            this.children.put(node.getName(), node);
            return;
        }
        if (node.getCommand() != null) {
            existing.command = node.getCommand();
        }
        for (CommandNode<S> grandchild : node.getChildren()) {
            existing.addChild(grandchild);
        }
    }
}
