// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer.culling;

/** The camera's view volume, used to skip what lies outside it. */
public class Frustum {
}
