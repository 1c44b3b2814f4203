/*
 * Declares the mod's menu types in a deferred register under the "legendsmod" namespace. Each
 * entry is created from a factory that receives the window id, the player inventory and the extra
 * data buffer sent when the menu opens. Nothing is created until register attaches the register to
 * the mod event bus. The RegistryObject fields can only be resolved with get after registration,
 * and DisplayStandMenu's constructor depends on that.
 */
package com.ralnonia.legends.client.gui.screen;

import com.ralnonia.legends.client.gui.screen.nexus.NexusMaintMenu;
import com.ralnonia.legends.client.gui.screen.nexus.NexusMenu;
import com.ralnonia.legends.guild.GuildVaultMenu;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LegendsMenuTypes {

    /**
     * Every entry below must use a unique name within this namespace.
     */
    public static final DeferredRegister<MenuType<?>> MENUS
            = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "legendsmod");

    public static final RegistryObject<MenuType<GuildVaultMenu>> GUILD_VAULT_MENU = registerMenuType("guild_vault", GuildVaultMenu::new);

    /**
     * Written out in full here, but it does the same as registerMenuType.
     */
    public static final RegistryObject<MenuType<MicroscopeMenu>> MICROSCOPE_MENU = MENUS.register("microscope_menu",
            () -> IForgeMenuType.create(MicroscopeMenu::new));

    /**
     * Uses DisplayStandMenu's buffer constructor, which reads the stand's position.
     */
    public static final RegistryObject<MenuType<DisplayStandMenu>> DISPLAY_STAND_MENU = MENUS.register("display_stand_menu",
            () -> IForgeMenuType.create(DisplayStandMenu::new));

    public static final RegistryObject<MenuType<UltramorphicReplicatorMenu>> ULTRAMORPHIC_REPLICATOR_MENU = registerMenuType("ultramorphic_replicator_menu", UltramorphicReplicatorMenu::new);

    public static final RegistryObject<MenuType<RuneForgeMenu>> RUNE_FORGE_MENU = registerMenuType("rune_forge_menu", RuneForgeMenu::new);
    public static final RegistryObject<MenuType<ExtraEquipmentMenu>> EXTRA_EQUIPMENT_MENU =
            registerMenuType("extra_equipment_menu", ExtraEquipmentMenu::new);
    public static final RegistryObject<MenuType<NexusMenu>> NEXUS_MENU = registerMenuType("nexus_menu", NexusMenu::new);
    public static final RegistryObject<MenuType<NexusMaintMenu>> NEXUS_MAINT_MENU = registerMenuType("nexus_maint_menu", NexusMaintMenu::new);

    /**
     * Wraps a factory in a supplier so the MenuType is built only when the registry fires.
     */
    private static <T extends AbstractContainerMenu> RegistryObject<MenuType<T>> registerMenuType(String name, IContainerFactory<T> factory) {
        return MENUS.register(name, () -> IForgeMenuType.create(factory));
    }

    public static void register(IEventBus bus) {
        // Must run during mod construction, before any menu type is read.
        MENUS.register(bus);
    }

}
