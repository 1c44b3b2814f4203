// Stand-in for the game's class: only the members this project calls.
package net.minecraft.server.packs;

/** The two kinds of pack: client resources and server data. */
public enum PackType {
    CLIENT_RESOURCES("assets"),
    SERVER_DATA("data");

    private final String directory;

    PackType(String directory) {
        this.directory = directory;
    }

    public String getDirectory() {
        return this.directory;
    }
}
