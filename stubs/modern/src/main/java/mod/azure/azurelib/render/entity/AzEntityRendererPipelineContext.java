// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.render.entity;

import java.util.UUID;

import mod.azure.azurelib.render.AzRendererPipeline;
import mod.azure.azurelib.render.AzRendererPipelineContext;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/** The context of one entity draw. */
public class AzEntityRendererPipelineContext<T extends Entity> extends AzRendererPipelineContext<UUID, T> {
    public AzEntityRendererPipelineContext(AzRendererPipeline<UUID, T> rendererPipeline) {
        super(rendererPipeline);
    }

    /** The config's render type, or a cut-out one made from the texture. */
    @Override
    public RenderType getDefaultRenderType(T animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick, RenderType renderType, float packedLight) {
        return renderType != null ? renderType : RenderType.m_110458_(texture);
    }
}
