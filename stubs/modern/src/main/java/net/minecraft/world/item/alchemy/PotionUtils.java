// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item.alchemy;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/** Reads and writes the potion a stack holds, as the registry name under its "Potion" tag. */
public final class PotionUtils {
    private static final String TAG_POTION = "Potion";

    private PotionUtils() {
    }

    /** getPotion: null when the stack names no registered potion */
    public static Potion m_43579_(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (tag == null || !tag.m_128441_(TAG_POTION)) {
            return null;
        }
        ResourceLocation name = ResourceLocation.tryParse(tag.m_128461_(TAG_POTION));
        return name == null ? null : ForgeRegistries.POTIONS.getValue(name);
    }

    /** setPotion */
    public static ItemStack m_43549_(ItemStack stack, Potion potion) {
        ResourceLocation name = ForgeRegistries.POTIONS.getKey(potion);
        if (name == null) {
            stack.m_41784_().m_128473_(TAG_POTION);
        } else {
            stack.m_41784_().m_128359_(TAG_POTION, name.toString());
        }
        return stack;
    }
}
