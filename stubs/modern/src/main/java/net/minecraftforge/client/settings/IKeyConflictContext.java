// Stand-in for the mod loader's interface: only the members this project calls.
package net.minecraftforge.client.settings;

/** Where a key mapping is live. */
public interface IKeyConflictContext {
    boolean isActive();
}
