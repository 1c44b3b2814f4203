// Stand-in for the Iris shader mod's class: only the members this project calls.
package net.irisshaders.iris.pipeline;

import java.util.Optional;

/** Holds the world rendering pipeline of the loaded shader pack; with none loaded there is none. */
public class PipelineManager {
    private WorldRenderingPipeline pipeline;

    public Optional<WorldRenderingPipeline> getPipeline() {
        return Optional.ofNullable(this.pipeline);
    }
}
