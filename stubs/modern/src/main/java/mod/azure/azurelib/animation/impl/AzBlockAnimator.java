// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.animation.impl;

import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.animation.AzAnimatorConfig;
import net.minecraft.world.level.block.entity.BlockEntity;

/** An animator for block entities. */
public abstract class AzBlockAnimator<T extends BlockEntity> extends AzAnimator<Long, T> {
    protected AzBlockAnimator() {
    }

    protected AzBlockAnimator(AzAnimatorConfig config) {
        super(config);
    }
}
