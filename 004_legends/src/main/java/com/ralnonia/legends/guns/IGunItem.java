/*
 * Defines what an item must provide to act as a gun, which GunFeedback and GunMagazine rely on for
 * firing, reloading and presentation. By default, reloadGun does nothing and returns false,
 * magazineCapacity is 0, and drawAnimation is null.
 */
package com.ralnonia.legends.guns;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface IGunItem {

    GunProfile gunProfile();

    int getAmmo(ItemStack stack);

    boolean getAim(ItemStack stack);

    boolean canOperateGun(Player player, ItemStack stack);

    boolean tryFire(Player player, ItemStack stack);

    AzCommand shotAnimation(boolean right);

    SoundEvent shotSound();

    default GunPresentation presentation() {
        return GunPresentation.DEFAULT;
    }

    default AzCommand drawAnimation() {
        return null;
    }

    default boolean reloadGun(Player player, ItemStack stack) {
        return false;
    }

    default void reloadCancelled(Player player, ItemStack stack) {
    }

    default int magazineCapacity() {
        return 0;
    }

    default AzCommand pairedShotAnimation() {
        // By default, a paired shot uses the right-hand shot animation.
        return shotAnimation(true);
    }

    default boolean nextShotRight(Player player, ItemStack stack) {
        // Dual guns alternate on the "RightFired" flag, so the next shot is right when that flag
        // is false or absent. Single guns follow the side that m_5737_ reports.
        return gunProfile().dual() ? !stack.m_41784_().m_128471_("RightFired")
                : player.m_5737_() == HumanoidArm.RIGHT;
    }
}
