// Stand-in for the brigadier library's class: only the members this project calls.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** A parsed line: the command found, or why none was. */
public class ParseResults<S> {
    private final CommandContext<S> context;
    private final CommandSyntaxException exception;

    public ParseResults(CommandContext<S> context, CommandSyntaxException exception) {
        this.context = context;
        this.exception = exception;
    }

    /** Null when the line names no command. */
    public CommandContext<S> getContext() {
        return this.context;
    }

    public CommandSyntaxException getException() {
        return this.exception;
    }
}
