// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.render.block;

import it.unimi.dsi.fastutil.ints.IntIntPair;
import mod.azure.azurelib.render.AzRendererPipeline;
import mod.azure.azurelib.render.AzRendererPipelineContext;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;

/** The context of one block entity draw. */
public class AzBlockEntityRendererPipelineContext<T extends BlockEntity> extends AzRendererPipelineContext<Long, T> {
    public AzBlockEntityRendererPipelineContext(AzRendererPipeline<Long, T> rendererPipeline) {
        super(rendererPipeline);
    }

    /** The config's render type, or a cut-out one made from the texture. */
    @Override
    public RenderType getDefaultRenderType(T blockEntity, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick, RenderType renderType, float packedLight) {
        return renderType != null ? renderType : RenderType.m_110458_(texture);
    }

    /** The width and height of a texture; null, as texture files are not read here. */
    public IntIntPair computeTextureSize(ResourceLocation texture) {
        return null;
    }
}
