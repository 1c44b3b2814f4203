// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer.culling;

/** The camera's view volume, used to skip what lies outside it. */
public class Frustum {
    /** isVisible: nothing is drawn here and the view has no bounds, so every box counts as seen */
    public boolean m_113029_(net.minecraft.world.phys.AABB box) {
        return true;
    }
}
