// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.fml;

/** The logical side code runs on: the client or the (integrated or dedicated) server. */
public enum LogicalSide {
    CLIENT,
    SERVER;

    public boolean isServer() {
        return this == SERVER;
    }

    public boolean isClient() {
        return this == CLIENT;
    }
}
