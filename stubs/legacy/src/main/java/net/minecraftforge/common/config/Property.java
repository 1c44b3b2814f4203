// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraftforge.common.config;

/** One value of a configuration file, with its type letter and comment. */
public class Property {
    final char type;
    String value;
    String comment;

    Property(char type, String value) {
        this.type = type;
        this.value = value;
    }
}
