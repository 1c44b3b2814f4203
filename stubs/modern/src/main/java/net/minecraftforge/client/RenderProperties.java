// Stand-in for the mod loader's class (its older form): only the members this project calls.
package net.minecraftforge.client;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/** Finds the client render properties of items. */
public class RenderProperties {
    /** The render properties the stack's item gives through its client extensions; none give no model. */
    public static IItemRenderProperties get(ItemStack stack) {
        IClientItemExtensions[] extensions = new IClientItemExtensions[1];
        stack.m_41720_().initializeClient(extension -> extensions[0] = extension);
        if (extensions[0] == null) {
            return new IItemRenderProperties() {
            };
        }
        return new IItemRenderProperties() {
            @Override
            public HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> defaultModel) {
                return extensions[0].getHumanoidArmorModel(entity, itemStack, armorSlot, defaultModel);
            }
        };
    }
}
