// Stand-in for the Iris shader mod's class: only the members this project calls.
package net.irisshaders.iris.pipeline;

/** A shader pack's pipeline; the project reads its terrain pipeline by reflection. */
public class IrisRenderingPipeline implements WorldRenderingPipeline {
    private SodiumTerrainPipeline sodiumTerrainPipeline;
}
