/*
 * Registers the addon's mastery perks in one DeferredRegister, one RegistryObject per perk class,
 * grouped by suit. Each supplier is a constructor reference, so a perk instance is created when
 * Forge runs registration, not when this class loads. For the perk classes shown, the registry
 * name repeats the id the class passes to its Perk constructor. Three of those classes subscribe
 * their ability listener in the constructor, so their gameplay hooks become active only once
 * registration has constructed them.
 */
package com.ralnonia.legends.superheroes.mastery;

import com.ralnonia.legends.mastery.Perk;
import com.ralnonia.legends.superheroes.mastery.suits.batman.BatarangUpgradePerk;
import com.ralnonia.legends.superheroes.mastery.suits.batman.EnhancedCapePerk;
import com.ralnonia.legends.superheroes.mastery.suits.spiderman.EnhancedWebbingPerk;
import com.ralnonia.legends.superheroes.mastery.suits.spiderman.HyperAwarenessPerk;
import com.ralnonia.legends.superheroes.mastery.suits.spiderman.SpiderPhysiquePerk;
import com.ralnonia.legends.superheroes.mastery.suits.spiderman2099.AcceleratedSpiderPerk;
import com.ralnonia.legends.superheroes.mastery.suits.spiderman2099.DecoyVulnerabilityPerk;
import com.ralnonia.legends.superheroes.mastery.suits.spiderman2099.SharpenedTalonsPerk;
import com.ralnonia.legends.superheroes.mastery.suits.superman.PowerhousePerk;
import com.ralnonia.legends.superheroes.mastery.suits.superman.SolarRegenerationPerk;

import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class RegisterSuperheroesPerks {

    /**
     * Keyed by Perk.PERK_RESOURCE_KEY; the fields below resolve only after this register is
     * attached to the mod event bus and registration has run.
     */
    public static final DeferredRegister<Perk> PERKS = DeferredRegister.create(Perk.PERK_RESOURCE_KEY, "legends_superheroes");

    // Batman
    public static final RegistryObject<Perk> BATARANG_UPGRADE = PERKS.register("batarang_upgrade", BatarangUpgradePerk::new);
    public static final RegistryObject<Perk> ENHANCED_CAPE = PERKS.register("enhanced_cape", EnhancedCapePerk::new);

    // Superman
    public static final RegistryObject<Perk> SOLAR_REGENERATION = PERKS.register("solar_regeneration", SolarRegenerationPerk::new);
    public static final RegistryObject<Perk> POWERHOUSE = PERKS.register("powerhouse", PowerhousePerk::new);

    // Spider-Man 2099
    public static final RegistryObject<Perk> ACCELERATED_SPIDER = PERKS.register("accelerated_spider", AcceleratedSpiderPerk::new);
    public static final RegistryObject<Perk> SHARPERED_TALONS = PERKS.register("sharpened_talons", SharpenedTalonsPerk::new);
    public static final RegistryObject<Perk> DECOY_VULNERABILITY = PERKS.register("decoy_vulnerability", DecoyVulnerabilityPerk::new);

    // Spiderman
    public static final RegistryObject<Perk> SPIDER_PHYSIQUE = PERKS.register("spider_physique", SpiderPhysiquePerk::new);
    /**
     * Constructing this perk also adds its listener to the Forge event bus, so each extra instance
     * would add one more listener.
     */
    public static final RegistryObject<Perk> ENHANCED_WEBBING = PERKS.register("enhanced_webbing", EnhancedWebbingPerk::new);
    public static final RegistryObject<Perk> HYPER_AWARENESS = PERKS.register("hyper_awareness", HyperAwarenessPerk::new);
}
