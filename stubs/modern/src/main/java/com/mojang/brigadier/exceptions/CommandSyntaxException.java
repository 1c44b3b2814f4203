// Stand-in for the brigadier library's class: only the members this project calls.
package com.mojang.brigadier.exceptions;

/** A command line that does not parse, or a command that refuses its input. */
public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message, null, false, false);
    }
}
