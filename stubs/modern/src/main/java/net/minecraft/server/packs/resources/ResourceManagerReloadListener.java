// Stand-in for the game's class: only the members this project calls.
package net.minecraft.server.packs.resources;

/** A reload listener that does all its work in one step. */
public interface ResourceManagerReloadListener extends PreparableReloadListener {
    /** onResourceManagerReload */
    void m_6213_(ResourceManager resourceManager);

    @Override
    default void reload(ResourceManager resourceManager) {
        m_6213_(resourceManager);
    }
}
