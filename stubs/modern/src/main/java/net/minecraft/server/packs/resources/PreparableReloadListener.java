// Stand-in for the game's class: only the members this project calls.
package net.minecraft.server.packs.resources;

/** Reloads its data from the resources when they change. */
public interface PreparableReloadListener {
    /** Runs the whole reload at once; there is no background preparation here. */
    void reload(ResourceManager resourceManager);
}
