// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer;

/** A loaded shader program; there is no GL here, so it holds nothing to run. */
public class ShaderInstance {
}
