// Stand-in for the Iris shader mod's class: only the members this project calls.
package net.irisshaders.iris.pipeline;

/** A way of rendering the world: vanilla, or a shader pack's. */
public interface WorldRenderingPipeline {
}
