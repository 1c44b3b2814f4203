package com.ralnonia.legends.superheroes.client.animation.items;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

/**
 * Controls the trident's aim, slam and reset animations on base_controller for the given entity
 * and stack. Aim loops until replaced, while slam and reset each play once, so either of them ends
 * the aim loop.
 */
public class TridentOfPoseidonDispatcher {

    /**
     * This name has the animation.model prefix while slam does not; each must match the key in the
     * trident's animation file.
     */
    private static final AzCommand AIM = AzCommand.create("base_controller", "animation.model.aim", AzPlayBehaviors.LOOP);
    private static final AzCommand SLAM = AzCommand.create("base_controller", "slam", AzPlayBehaviors.PLAY_ONCE);
    /**
     * Played once; it ends a running aim loop by replacing it on the shared controller.
     */
    private static final AzCommand RESET = AzCommand.create("base_controller", "animation.model.reset", AzPlayBehaviors.PLAY_ONCE);

    public void setAim(Entity entity, ItemStack itemStack) {
        AIM.sendForItem(entity, itemStack);
    }
    public void setSlam(Entity entity, ItemStack itemStack) {
        SLAM.sendForItem(entity, itemStack);
    }
    public void setReset(Entity entity, ItemStack itemStack) {
        RESET.sendForItem(entity, itemStack);
    }
}
