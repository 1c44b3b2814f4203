// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.render.block;

import it.unimi.dsi.fastutil.ints.IntIntPair;
import mod.azure.azurelib.render.AzRendererPipeline;
import mod.azure.azurelib.render.AzRendererPipelineContext;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;

/** The context of one block entity draw. */
public class AzBlockEntityRendererPipelineContext<T extends BlockEntity> extends AzRendererPipelineContext<Long, T> {
    public AzBlockEntityRendererPipelineContext(AzRendererPipeline<Long, T> rendererPipeline) {
        super(rendererPipeline);
    }

    /** The width and height of a texture; null, as texture files are not read here. */
    public IntIntPair computeTextureSize(ResourceLocation texture) {
        return null;
    }
}
