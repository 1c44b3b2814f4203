// Stand-in for the brigadier library's class: only the members this project calls.
package com.mojang.brigadier.tree;

import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** A fixed word. */
public class LiteralCommandNode<S> extends CommandNode<S> {
    private final String literal;

    public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement) {
        super(command, requirement);
        this.literal = literal;
    }

    @Override
    public String getName() {
        return this.literal;
    }

    @Override
    public void parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException {
        // Only the reader's cursor moves here; brigadier's own literal node also adds itself and
        // the matched text range to the context builder.
        int start = reader.getCursor();
        int end = start + this.literal.length();
        String input = reader.getString();
        if (!input.startsWith(this.literal, start) || end < input.length() && input.charAt(end) != ' ') {
            throw reader.error("Expected literal " + this.literal);
        }
        reader.setCursor(end);
    }
}
