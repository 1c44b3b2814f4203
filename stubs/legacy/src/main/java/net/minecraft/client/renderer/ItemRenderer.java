// Stand-in for the old game and mod loader API: only the members this project calls. There is no
// GL context, so items are not drawn.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public class ItemRenderer {
    public ItemRenderer() {
    }

    public ItemRenderer(Minecraft minecraft) {
    }

    public void func_78443_a(EntityLivingBase entity, ItemStack stack, int pass) {
    }
}
