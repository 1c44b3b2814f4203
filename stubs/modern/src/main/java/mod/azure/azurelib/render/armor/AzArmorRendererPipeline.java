// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.render.armor;

import java.util.UUID;

import mod.azure.azurelib.render.AzRendererPipeline;
import mod.azure.azurelib.render.AzRendererPipelineContext;
import mod.azure.azurelib.render.armor.bone.AzArmorBoneContext;
import net.minecraft.world.item.ItemStack;

/** The render pipeline of an armour renderer: it holds the humanoid model the wearer's layer draws. */
public class AzArmorRendererPipeline extends AzRendererPipeline<UUID, ItemStack> {
    private final AzArmorRenderer armorRenderer;
    private final AzArmorModel<?> armorModel;
    private final AzArmorBoneContext boneContext = new AzArmorBoneContext();

    public AzArmorRendererPipeline(AzArmorRendererConfig config, AzArmorRenderer armorRenderer) {
        super(config);
        this.armorRenderer = armorRenderer;
        this.armorModel = new AzArmorModel<>(this);
    }

    public AzArmorRenderer renderer() {
        return this.armorRenderer;
    }

    public AzArmorModel<?> armorModel() {
        return this.armorModel;
    }

    public AzArmorBoneContext boneContext() {
        return this.boneContext;
    }

    /** Shows the bones of the worn slot, scales by the config and runs its hook. */
    @Override
    public void preRender(AzRendererPipelineContext<UUID, ItemStack> context, boolean isReRender) {
        AzArmorRendererConfig armorConfig = (AzArmorRendererConfig) this.config;
        if (armorConfig.boneProvider() != null && context.bakedModel() != null) {
            this.boneContext.grabRelevantBones(context.bakedModel(), armorConfig.boneProvider());
            if (context instanceof AzArmorRendererPipelineContext armorContext && armorContext.currentSlot() != null) {
                this.boneContext.applyBoneVisibilityBySlot(armorContext.currentSlot());
            }
        }
        super.preRender(context, isReRender);
    }

    /** The context of the piece being drawn: an armour context, as the config makes them. */
    @Override
    public AzArmorRendererPipelineContext context() {
        return (AzArmorRendererPipelineContext) super.context();
    }
}
