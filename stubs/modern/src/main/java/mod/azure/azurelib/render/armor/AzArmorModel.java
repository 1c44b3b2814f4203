// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.render.armor;

import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;

/**
 * The humanoid model an armour layer draws in place of the plain armour model; drawing it runs
 * the armour pipeline for the piece its renderer was prepared for.
 */
public class AzArmorModel<E extends LivingEntity> extends HumanoidModel<E> {
    private final AzArmorRendererPipeline rendererPipeline;

    public AzArmorModel(AzArmorRendererPipeline rendererPipeline) {
        super(new ModelPart(java.util.List.of(), Map.of("head", emptyPart(), "hat", emptyPart(), "body", emptyPart(), "right_arm", emptyPart(),
            "left_arm", emptyPart(), "right_leg", emptyPart(), "left_leg", emptyPart())));
        this.rendererPipeline = rendererPipeline;
    }

    private static ModelPart emptyPart() {
        return new ModelPart(java.util.List.of(), Map.of());
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        AzArmorRenderer renderer = this.rendererPipeline.renderer();
        if (renderer.currentStack() == null) {
            return;
        }
        MultiBufferSource source = renderType -> buffer;
        renderer.render(poseStack, source, buffer, packedLight);
    }
}
