// Stand-in for the old game and mod loader API: only the members this project calls.
package cpw.mods.fml.common.event;

/** The post-initialization phase. */
public class FMLPostInitializationEvent {
}
