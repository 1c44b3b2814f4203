// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.network;

/** The loader's own play messages. */
public class PlayMessages {
    /** Tells the client of a new entity; the entity type's custom client factory gets it. */
    public static class SpawnEntity {
    }
}
