// Stand-in for the Iris shader mod's class: only the members this project calls.
package net.irisshaders.iris.pipeline;

import net.irisshaders.iris.gl.framebuffer.GlFramebuffer;

/** The shader pack's terrain passes, each drawing into its own framebuffer. */
public class SodiumTerrainPipeline {
    private GlFramebuffer terrainSolidFramebuffer;
    private GlFramebuffer translucentFramebuffer;

    public GlFramebuffer getTerrainSolidFramebuffer() {
        return this.terrainSolidFramebuffer;
    }

    public GlFramebuffer getTranslucentFramebuffer() {
        return this.translucentFramebuffer;
    }
}
