// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.animation.impl;

import java.util.UUID;

import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.animation.AzAnimatorConfig;
import net.minecraft.world.entity.Entity;

/** An animator for entities. */
public abstract class AzEntityAnimator<T extends Entity> extends AzAnimator<UUID, T> {
    protected AzEntityAnimator() {
    }

    protected AzEntityAnimator(AzAnimatorConfig config) {
        super(config);
    }
}
