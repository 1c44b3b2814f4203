// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.renderer.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import mod.azure.azurelib.cache.object.GeoBone;
import mod.azure.azurelib.core.animatable.GeoAnimatable;
import mod.azure.azurelib.renderer.GeoRenderer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * Draws the armor an animatable wears on the bones the subclass names, with the part of a humanoid
 * armor model each bone stands for; drawing does nothing here.
 */
public class ItemArmorGeoLayer<T extends LivingEntity & GeoAnimatable> {
    protected final GeoRenderer<T> renderer;
    /** The game's armor models, inner for leggings and outer for the rest. */
    protected final HumanoidModel<LivingEntity> INNER_ARMOR_MODEL;
    protected final HumanoidModel<LivingEntity> OUTER_ARMOR_MODEL;

    public ItemArmorGeoLayer(GeoRenderer<T> renderer) {
        this.renderer = renderer;
        this.INNER_ARMOR_MODEL = new HumanoidModel<>(Minecraft.m_91087_().m_167973_().m_171103_(ModelLayers.f_171164_));
        this.OUTER_ARMOR_MODEL = new HumanoidModel<>(Minecraft.m_91087_().m_167973_().m_171103_(ModelLayers.f_171165_));
    }

    /** The armor stack shown at this bone, or null for none. */
    protected ItemStack getArmorItemForBone(GeoBone bone, T animatable) {
        return null;
    }

    /** The armor model the stack is drawn with: the inner one for leggings, else the outer one. */
    protected HumanoidModel<?> getModelForItem(GeoBone bone, EquipmentSlot slot, ItemStack stack, T animatable) {
        return slot == EquipmentSlot.LEGS ? INNER_ARMOR_MODEL : OUTER_ARMOR_MODEL;
    }

    /** The part of the armor model drawn at this bone, or null for none. */
    protected ModelPart getModelPartForBone(GeoBone bone, EquipmentSlot slot, ItemStack stack, T animatable, HumanoidModel<?> baseModel) {
        return null;
    }

    /** The texture of a vanilla armor piece, by the item's id and the layer type. */
    public ResourceLocation getVanillaArmorResource(Entity entity, ItemStack stack, EquipmentSlot slot, String type) {
        return mod.azure.azurelib.render.layer.AzArmorLayer.vanillaArmorResource(stack, slot, type);
    }

    /** Fits the armor part to the bone before it is drawn. */
    protected void prepModelPartForRender(PoseStack poseStack, GeoBone bone, ModelPart sourcePart) {
    }

    /** Draws the armor piece worn at the bone, if any; drawing does nothing here. */
    public void renderForBone(PoseStack poseStack, T animatable, GeoBone bone, RenderType renderType, MultiBufferSource bufferSource,
            VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
        ItemStack stack = getArmorItemForBone(bone, animatable);
        if (stack == null || stack.m_41619_()) {
            return;
        }
        EquipmentSlot slot = EquipmentSlot.CHEST;
        for (EquipmentSlot worn : new EquipmentSlot[] {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
            if (animatable.m_6844_(worn) == stack) {
                slot = worn;
            }
        }
        HumanoidModel<?> model = getModelForItem(bone, slot, stack, animatable);
        ModelPart part = model == null ? null : getModelPartForBone(bone, slot, stack, animatable, model);
        if (part != null) {
            poseStack.m_85836_();
            prepModelPartForRender(poseStack, bone, part);
            poseStack.m_85849_();
        }
    }
}
