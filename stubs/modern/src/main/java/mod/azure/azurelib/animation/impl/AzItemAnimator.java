// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.animation.impl;

import java.util.UUID;

import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.animation.AzAnimatorConfig;
import net.minecraft.world.item.ItemStack;

/** An animator for item stacks. */
public abstract class AzItemAnimator extends AzAnimator<UUID, ItemStack> {
    protected AzItemAnimator() {
    }

    protected AzItemAnimator(AzAnimatorConfig config) {
        super(config);
    }
}
