// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import mod.azure.azurelib.core.object.Color;
import mod.azure.azurelib.model.AzBakedModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/** What one draw of an animatable works with: its model, pose stack, buffers, light, overlay and colour. */
public abstract class AzRendererPipelineContext<K, T> {
    private final AzRendererPipeline<K, T> rendererPipeline;
    private T animatable;
    private AzBakedModel bakedModel;
    private MultiBufferSource multiBufferSource;
    private int packedLight;
    private int packedOverlay = OverlayTexture.f_118083_;
    private float partialTick;
    private PoseStack poseStack;
    private RenderType renderType;
    private VertexConsumer vertexConsumer;
    private Entity currentEntity;
    private Color color = Color.WHITE;

    protected AzRendererPipelineContext(AzRendererPipeline<K, T> rendererPipeline) {
        this.rendererPipeline = rendererPipeline;
    }

    /** Sets up the context for one draw; a null render type or buffer is worked out from the config. */
    public void populate(T animatable, AzBakedModel bakedModel, MultiBufferSource multiBufferSource, int packedLight,
                         float partialTick, PoseStack poseStack, RenderType renderType, VertexConsumer vertexConsumer) {
        this.animatable = animatable;
        this.bakedModel = bakedModel;
        this.multiBufferSource = multiBufferSource;
        this.packedLight = packedLight;
        this.partialTick = partialTick;
        this.poseStack = poseStack;
        this.packedOverlay = OverlayTexture.f_118083_;
        ResourceLocation texture = this.rendererPipeline.config().textureLocation(this.currentEntity, animatable);
        this.renderType = getDefaultRenderType(animatable, texture, multiBufferSource, partialTick, renderType, packedLight);
        this.vertexConsumer = vertexConsumer != null || this.renderType == null ? vertexConsumer : multiBufferSource.m_6299_(this.renderType);
    }

    /** The config's render type, or a cut-out one made from the texture. */
    public RenderType getDefaultRenderType(T animatable, ResourceLocation texture, MultiBufferSource bufferSource,
                                           float partialTick, RenderType renderType, float packedLight) {
        return renderType != null ? renderType : RenderType.m_110458_(texture);
    }

    public AzRendererPipeline<K, T> rendererPipeline() { return this.rendererPipeline; }
    public T animatable() { return this.animatable; }
    public AzBakedModel bakedModel() { return this.bakedModel; }
    public MultiBufferSource multiBufferSource() { return this.multiBufferSource; }
    public int packedLight() { return this.packedLight; }
    public void setPackedLight(int packedLight) { this.packedLight = packedLight; }
    public int packedOverlay() { return this.packedOverlay; }
    public void setPackedOverlay(int packedOverlay) { this.packedOverlay = packedOverlay; }
    public float partialTick() { return this.partialTick; }
    public PoseStack poseStack() { return this.poseStack; }
    public RenderType renderType() { return this.renderType; }
    public void setRenderType(RenderType renderType) { this.renderType = renderType; }
    public VertexConsumer vertexConsumer() { return this.vertexConsumer; }
    public void setVertexConsumer(VertexConsumer vertexConsumer) { this.vertexConsumer = vertexConsumer; }
    public Entity currentEntity() { return this.currentEntity; }
    public void setCurrentEntity(Entity currentEntity) { this.currentEntity = currentEntity; }
    public Color color() { return this.color; }
    public void setColor(Color color) { this.color = color; }
}
