// Stand-in for the mod loader's class (its older form): only the members this project calls.
package net.minecraftforge.client;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/** Client-side drawing an item may add. */
public interface IItemRenderProperties {
    /** The model worn armor is drawn with, or null to keep the default. */
    default HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> defaultModel) {
        return null;
    }
}
