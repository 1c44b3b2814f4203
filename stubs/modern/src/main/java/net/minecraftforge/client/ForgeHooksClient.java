// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.client;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/** The mod loader's client hooks. */
public class ForgeHooksClient {
    /** The model the worn item is drawn with: the item's own, if its client extensions give one, else the default. */
    public static Model getArmorModel(LivingEntity entity, ItemStack itemStack, EquipmentSlot slot, HumanoidModel<?> defaultModel) {
        IClientItemExtensions[] extensions = new IClientItemExtensions[1];
        itemStack.m_41720_().initializeClient(extension -> extensions[0] = extension);
        return extensions[0] == null ? defaultModel : extensions[0].getHumanoidArmorModel(entity, itemStack, slot, defaultModel);
    }
}
