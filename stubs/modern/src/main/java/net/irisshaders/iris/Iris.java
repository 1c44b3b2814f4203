// Stand-in for the Iris shader mod's class: only the members this project calls.
package net.irisshaders.iris;

import net.irisshaders.iris.pipeline.PipelineManager;

/** Iris's entry point. No shader pack is loaded here. */
public class Iris {
    private static final PipelineManager PIPELINE_MANAGER = new PipelineManager();

    public static PipelineManager getPipelineManager() {
        return PIPELINE_MANAGER;
    }
}
