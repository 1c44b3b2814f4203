/*
 * Registers the throwing knife, katana and rune hammer enchantments under the legendsmod namespace
 * through a Forge DeferredRegister. Each field holds a supplier that Forge calls during
 * enchantment registration, so the objects exist only after register has hooked ENCHANTMENTS to
 * the mod event bus and that registration has run. Knife and katana entries differ only in the
 * rarity and Type constant passed to a shared class. The rune hammer entry uses that class's
 * no-argument constructor, which fixes its rarity.
 */
package com.ralnonia.legends.enchantments;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LegendsEnchantments {
    /**
     * Names passed to register below are paths in this namespace, giving ids such as
     * legendsmod:bleeding_edge.
     */
    public static final DeferredRegister<Enchantment> ENCHANTMENTS =
            DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "legendsmod");

    // ===== Throwing Knife enchantments =====

    public static final RegistryObject<Enchantment> BLEEDING_EDGE = ENCHANTMENTS.register("bleeding_edge",
            () -> new ThrowingKnifeEnchantment(Enchantment.Rarity.UNCOMMON,
                    ThrowingKnifeEnchantment.Type.BLEEDING_EDGE));

    /**
     * Fields are typed as plain Enchantment, so code that needs getType must cast the result of
     * get() to ThrowingKnifeEnchantment.
     */
    public static final RegistryObject<Enchantment> PRECISION = ENCHANTMENTS.register("precision",
            () -> new ThrowingKnifeEnchantment(Enchantment.Rarity.UNCOMMON,
                    ThrowingKnifeEnchantment.Type.PRECISION));

    /**
     * ThrowingKnifeEnchantment.m_5975_ refuses RICOCHET alongside EXPLOSIVE_EDGE or SILENT_KILL.
     */
    public static final RegistryObject<Enchantment> RICOCHET = ENCHANTMENTS.register("ricochet",
            () -> new ThrowingKnifeEnchantment(Enchantment.Rarity.RARE,
                    ThrowingKnifeEnchantment.Type.RICOCHET));

    /**
     * The only knife enchantment capped at one level, and its m_6183_ value stays 18.
     */
    public static final RegistryObject<Enchantment> RETURNING = ENCHANTMENTS.register("returning",
            () -> new ThrowingKnifeEnchantment(Enchantment.Rarity.RARE,
                    ThrowingKnifeEnchantment.Type.RETURNING));

    public static final RegistryObject<Enchantment> RAPID_THROW = ENCHANTMENTS.register("rapid_throw",
            () -> new ThrowingKnifeEnchantment(Enchantment.Rarity.UNCOMMON,
                    ThrowingKnifeEnchantment.Type.RAPID_THROW));

    /**
     * The only very rare knife enchantment, and it cannot be combined with RICOCHET or
     * SILENT_KILL.
     */
    public static final RegistryObject<Enchantment> EXPLOSIVE_EDGE = ENCHANTMENTS.register("explosive_edge",
            () -> new ThrowingKnifeEnchantment(Enchantment.Rarity.VERY_RARE,
                    ThrowingKnifeEnchantment.Type.EXPLOSIVE_EDGE));

    public static final RegistryObject<Enchantment> SILENT_KILL = ENCHANTMENTS.register("silent_kill",
            () -> new ThrowingKnifeEnchantment(Enchantment.Rarity.RARE,
                    ThrowingKnifeEnchantment.Type.SILENT_KILL));

    // ===== Katana enchantments =====

    public static final RegistryObject<Enchantment> AURA_BLADE = ENCHANTMENTS.register("aura_blade",
            () -> new KatanaEnchantment(Enchantment.Rarity.RARE,
                    KatanaEnchantment.Type.AURA_BLADE));

    /**
     * IAIDO and FLOWING_STEEL are the two uncommon katana entries; the rest are rare except
     * VOID_SEVER.
     */
    public static final RegistryObject<Enchantment> IAIDO = ENCHANTMENTS.register("iaido",
            () -> new KatanaEnchantment(Enchantment.Rarity.UNCOMMON,
                    KatanaEnchantment.Type.IAIDO));

    public static final RegistryObject<Enchantment> FLOWING_STEEL = ENCHANTMENTS.register("flowing_steel",
            () -> new KatanaEnchantment(Enchantment.Rarity.UNCOMMON,
                    KatanaEnchantment.Type.FLOWING_STEEL));

    public static final RegistryObject<Enchantment> MOONLIGHT_EDGE = ENCHANTMENTS.register("moonlight_edge",
            () -> new KatanaEnchantment(Enchantment.Rarity.RARE,
                    KatanaEnchantment.Type.MOONLIGHT_EDGE));

    /**
     * Capped at two levels by its Type, like VOID_SEVER.
     */
    public static final RegistryObject<Enchantment> PHANTOM_STEP = ENCHANTMENTS.register("phantom_step",
            () -> new KatanaEnchantment(Enchantment.Rarity.RARE,
                    KatanaEnchantment.Type.PHANTOM_STEP));

    public static final RegistryObject<Enchantment> DRAGON_FANG = ENCHANTMENTS.register("dragon_fang",
            () -> new KatanaEnchantment(Enchantment.Rarity.RARE,
                    KatanaEnchantment.Type.DRAGON_FANG));

    public static final RegistryObject<Enchantment> TEMPEST_EDGE = ENCHANTMENTS.register("tempest_edge",
            () -> new KatanaEnchantment(Enchantment.Rarity.RARE,
                    KatanaEnchantment.Type.TEMPEST_EDGE));

    /**
     * Very rare, two levels, and the highest katana base in m_6183_ at 22.
     */
    public static final RegistryObject<Enchantment> VOID_SEVER = ENCHANTMENTS.register("void_sever",
            () -> new KatanaEnchantment(Enchantment.Rarity.VERY_RARE,
                    KatanaEnchantment.Type.VOID_SEVER));

    // ===== Rune Hammer enchantments =====

    public static final RegistryObject<Enchantment> RUNIC_PRECISION = ENCHANTMENTS.register("runic_precision",
            RuneHammerEnchantment::new);

    /**
     * Must be called with the mod event bus during mod setup; until then no supplier above runs,
     * so none of these enchantments is created.
     */
    public static void register(IEventBus eventBus) {
        ENCHANTMENTS.register(eventBus);
    }
}
