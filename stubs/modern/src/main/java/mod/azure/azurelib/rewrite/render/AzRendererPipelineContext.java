// Stand-in for AzureLib's class (its rewrite form): only the members this project calls.
package mod.azure.azurelib.rewrite.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;

/** What one draw of an animatable works with: the animatable, pose stack, buffers and light. */
public class AzRendererPipelineContext<T> {
    private final T animatable;
    private final PoseStack poseStack;
    private final MultiBufferSource multiBufferSource;
    private final int packedLight;

    public AzRendererPipelineContext(T animatable, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight) {
        this.animatable = animatable;
        this.poseStack = poseStack;
        this.multiBufferSource = multiBufferSource;
        this.packedLight = packedLight;
    }

    public T animatable() { return this.animatable; }
    public PoseStack poseStack() { return this.poseStack; }
    public MultiBufferSource multiBufferSource() { return this.multiBufferSource; }
    public int packedLight() { return this.packedLight; }
}
