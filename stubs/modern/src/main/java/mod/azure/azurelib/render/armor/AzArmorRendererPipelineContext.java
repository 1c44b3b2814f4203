// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.render.armor;

import java.util.UUID;

import mod.azure.azurelib.render.AzRendererPipeline;
import mod.azure.azurelib.render.AzRendererPipelineContext;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

/** The context of one armour draw: also the slot the piece is worn in and the wearer's model. */
public class AzArmorRendererPipelineContext extends AzRendererPipelineContext<UUID, ItemStack> {
    private EquipmentSlot currentSlot;
    private HumanoidModel<?> baseModel;

    public AzArmorRendererPipelineContext(AzRendererPipeline<UUID, ItemStack> rendererPipeline) {
        super(rendererPipeline);
    }

    /** The config's render type, or a cut-out armour one made from the texture. */
    @Override
    public RenderType getDefaultRenderType(ItemStack stack, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick, RenderType renderType, float packedLight) {
        return renderType != null ? renderType : RenderType.m_110431_(texture);
    }

    public EquipmentSlot currentSlot() { return this.currentSlot; }
    public void setCurrentSlot(EquipmentSlot currentSlot) { this.currentSlot = currentSlot; }
    public HumanoidModel<?> baseModel() { return this.baseModel; }
    public void setBaseModel(HumanoidModel<?> baseModel) { this.baseModel = baseModel; }

    /** The bones of the pipeline this context draws for. */
    public mod.azure.azurelib.render.armor.bone.AzArmorBoneContext boneContext() {
        return ((AzArmorRendererPipeline) rendererPipeline()).boneContext();
    }
}
