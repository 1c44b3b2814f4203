// Stand-in for the old game and mod loader API: only the members this project calls.
package cpw.mods.fml.common.event;

/** The pre-initialization phase: mods read their configuration and register blocks and items. */
public class FMLPreInitializationEvent {
}
