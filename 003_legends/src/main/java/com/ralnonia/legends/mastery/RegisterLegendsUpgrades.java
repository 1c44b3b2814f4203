/*
 * Registers one upgrade, steve_upgrade, built by SteveUpgrade's no-argument constructor, into the
 * registry named by Upgrade.UPGRADE_RESOURCE_KEY.
 */
package com.ralnonia.legends.mastery;

import com.ralnonia.legends.mastery.steve.SteveUpgrade;

import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class RegisterLegendsUpgrades {
    public static final DeferredRegister<Upgrade> UPGRADES =
            DeferredRegister.create(Upgrade.UPGRADE_RESOURCE_KEY, "legendsmod");

    public static final RegistryObject<Upgrade> STEVE_UPGRADE =
            UPGRADES.register("steve_upgrade", SteveUpgrade::new);
}
