/*
 * Registers the four suit upgrades in one DeferredRegister keyed by Upgrade.UPGRADE_RESOURCE_KEY
 * under legends_superheroes. Each supplier is a constructor reference run at registration time.
 * For the upgrade classes shown, the registry name equals the id passed to the Upgrade
 * constructor.
 */
package com.ralnonia.legends.superheroes.mastery;

import com.ralnonia.legends.mastery.Upgrade;
import com.ralnonia.legends.superheroes.mastery.suits.batman.BatmanUpgrade;
import com.ralnonia.legends.superheroes.mastery.suits.spiderman.SpidermanUpgrade;
import com.ralnonia.legends.superheroes.mastery.suits.spiderman2099.SpiderMan2099Upgrade;
import com.ralnonia.legends.superheroes.mastery.suits.superman.SupermanUpgrade;

import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class RegisterSuperheroesUpgrades {

    public static final DeferredRegister<Upgrade> UPGRADES = DeferredRegister.create(Upgrade.UPGRADE_RESOURCE_KEY, "legends_superheroes");

    /**
     * Calling get() on these before registration has run fails, since the RegistryObject is still
     * empty.
     */
    public static final RegistryObject<Upgrade> SUPERMAN_UPGRADE = UPGRADES.register("superman_upgrade", SupermanUpgrade::new);
    public static final RegistryObject<Upgrade> BATMAN_UPGRADE = UPGRADES.register("batman_upgrade", BatmanUpgrade::new);
    public static final RegistryObject<Upgrade> SPIDERMAN_2099_UPGRADE = UPGRADES.register("spiderman_2099_upgrade", SpiderMan2099Upgrade::new);
    public static final RegistryObject<Upgrade> SPIDERMAN_UPGRADE = UPGRADES.register("spiderman_upgrade", SpidermanUpgrade::new);

}
