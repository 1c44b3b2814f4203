// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.render.layer;

import java.util.UUID;

import mod.azure.azurelib.model.AzBone;
import mod.azure.azurelib.render.AzRendererPipelineContext;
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
public class AzArmorLayer<T extends LivingEntity> implements AzRenderLayer<UUID, T> {
    /** The armor stack shown at this bone, or null for none. */
    protected ItemStack getArmorItemForBone(AzRendererPipelineContext<UUID, T> context, AzBone bone) {
        return null;
    }

    /** The slot the stack at this bone is worn in: the slot the entity wears it in, else the chest. */
    protected EquipmentSlot getEquipmentSlotForBone(AzRendererPipelineContext<UUID, T> context, AzBone bone, ItemStack stack) {
        for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
            if (context.animatable().m_6844_(slot) == stack) {
                return slot;
            }
        }
        return EquipmentSlot.CHEST;
    }

    /** The part of the armor model drawn at this bone, or null for none. */
    public ModelPart getModelPartForBone(AzRendererPipelineContext<UUID, T> context, AzBone bone, HumanoidModel<?> baseModel) {
        return null;
    }

    /** The armor model of the stack; no armor models are baked here, so none. */
    protected HumanoidModel<T> getModelForItem(ItemStack stack, EquipmentSlot slot) {
        return null;
    }

    /** The texture of a vanilla armor piece, by the item's id and the layer type. */
    public ResourceLocation getVanillaArmorResource(Entity entity, ItemStack stack, EquipmentSlot slot, String type) {
        return vanillaArmorResource(stack, slot, type);
    }

    /** The texture of a vanilla armor piece, as every armor layer here finds it. */
    public static ResourceLocation vanillaArmorResource(ItemStack stack, EquipmentSlot slot, String type) {
        ResourceLocation id = net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        String layer = slot == EquipmentSlot.LEGS ? "2" : "1";
        return new ResourceLocation(id.m_135827_(), "textures/models/armor/" + id.m_135815_() + "_layer_" + layer
                + (type == null ? "" : "_" + type) + ".png");
    }

    /** Draws the armor part at the bone; drawing does nothing here. */
    protected <I extends Item> void renderVanillaArmorPiece(AzRendererPipelineContext<UUID, T> context, AzBone bone, EquipmentSlot slot,
            ItemStack armorStack, ModelPart modelPart) {
    }

    @Override
    public void preRender(AzRendererPipelineContext<UUID, T> context) {
    }

    @Override
    public void render(AzRendererPipelineContext<UUID, T> context) {
    }

    @Override
    public void renderForBone(AzRendererPipelineContext<UUID, T> context, AzBone bone) {
        ItemStack stack = getArmorItemForBone(context, bone);
        if (stack == null || stack.m_41619_()) {
            return;
        }
        EquipmentSlot slot = getEquipmentSlotForBone(context, bone, stack);
        HumanoidModel<T> model = getModelForItem(stack, slot);
        if (model == null) {
            return;
        }
        ModelPart part = getModelPartForBone(context, bone, model);
        if (part != null) {
            renderVanillaArmorPiece(context, bone, slot, stack, part);
        }
    }
}
