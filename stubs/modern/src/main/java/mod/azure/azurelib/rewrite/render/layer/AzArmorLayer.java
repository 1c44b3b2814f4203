// Stand-in for AzureLib's class (its rewrite form): only the members this project calls.
package mod.azure.azurelib.rewrite.render.layer;

import mod.azure.azurelib.rewrite.model.AzBone;
import mod.azure.azurelib.rewrite.render.AzRendererPipelineContext;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Draws the armor an entity wears on the bones the subclass names, with the part of a humanoid
 * armor model that each bone stands for; drawing does nothing here.
 */
public class AzArmorLayer<T extends LivingEntity> implements AzRenderLayer<T> {
    /** The armor stack shown at this bone, or null for none. */
    protected ItemStack getArmorItemForBone(AzRendererPipelineContext<T> context, AzBone bone) {
        return null;
    }

    /** The slot the stack at this bone is worn in. */
    protected EquipmentSlot getEquipmentSlotForBone(AzRendererPipelineContext<T> context, AzBone bone, ItemStack stack) {
        return EquipmentSlot.CHEST;
    }

    /** The part of the armor model drawn at this bone, or null for none. */
    protected ModelPart getModelPartForBone(AzRendererPipelineContext<T> context, AzBone bone, HumanoidModel<?> baseModel) {
        return null;
    }

    /** The armor model of the stack; no armor models are baked here, so none. */
    protected HumanoidModel<T> getModelForItem(ItemStack stack, EquipmentSlot slot) {
        return null;
    }

    /** The texture of a vanilla armor piece, by the item's id and the layer type. */
    public ResourceLocation getVanillaArmorResource(Entity entity, ItemStack stack, EquipmentSlot slot, String type) {
        return mod.azure.azurelib.render.layer.AzArmorLayer.vanillaArmorResource(stack, slot, type);
    }

    /** Draws the armor part at the bone; drawing does nothing here. */
    protected <I extends Item> void renderVanillaArmorPiece(AzRendererPipelineContext<T> context, AzBone bone, EquipmentSlot slot,
            ItemStack armorStack, ModelPart modelPart) {
    }

    @Override
    public void preRender(AzRendererPipelineContext<T> context) {
    }

    @Override
    public void render(AzRendererPipelineContext<T> context) {
    }

    @Override
    public void renderForBone(AzRendererPipelineContext<T> context, AzBone bone) {
        ItemStack stack = getArmorItemForBone(context, bone);
        if (stack == null || stack.m_41619_()) {
            return;
        }
        EquipmentSlot slot = getEquipmentSlotForBone(context, bone, stack);
        HumanoidModel<T> model = getModelForItem(stack, slot);
        ModelPart part = model == null ? null : getModelPartForBone(context, bone, model);
        if (part != null) {
            renderVanillaArmorPiece(context, bone, slot, stack, part);
        }
    }
}
