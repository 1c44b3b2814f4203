/*
 * Registers the mod's container menu types in a deferred register under the "legendsmod"
 * namespace. Each type is bound to a factory that builds its menu from a window id, the player
 * inventory and a network buffer. Entries are only filled once register has hooked MENUS to an
 * event bus and that bus has run the registration. No RegistryObject here can be resolved with
 * get() before then, and RuneForgeMenu calls RUNE_FORGE_MENU.get() in its constructor.
 */
package com.ralnonia.legends.client.gui.screen;

import com.ralnonia.legends.client.gui.screen.nexus.NexusMaintMenu;
import com.ralnonia.legends.client.gui.screen.nexus.NexusMenu;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LegendsMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "legendsmod");

    /**
     * Written as explicit lambdas, these two entries produce the same kind of MenuType that
     * registerMenuType builds from a constructor reference.
     */
    public static final RegistryObject<MenuType<MicroscopeMenu>> MICROSCOPE_MENU = MENUS.register("microscope_menu",
            () -> IForgeMenuType.create((windowId, inv, data) -> new MicroscopeMenu(windowId, inv, data)));

    public static final RegistryObject<MenuType<DisplayStandMenu>> DISPLAY_STAND_MENU = MENUS.register("display_stand_menu",
            () -> IForgeMenuType.create((windowId, inv, data) -> new DisplayStandMenu(windowId, inv, data)));
    public static final RegistryObject<MenuType<UltramorphicReplicatorMenu>> ULTRAMORPHIC_REPLICATOR_MENU =
            registerMenuType("ultramorphic_replicator_menu", UltramorphicReplicatorMenu::new);
    public static final RegistryObject<MenuType<RuneForgeMenu>> RUNE_FORGE_MENU = registerMenuType("rune_forge_menu", RuneForgeMenu::new);
    public static final RegistryObject<MenuType<ExtraEquipmentMenu>> EXTRA_EQUIPMENT_MENU = registerMenuType("extra_equipment_menu", ExtraEquipmentMenu::new);
    public static final RegistryObject<MenuType<NexusMenu>> NEXUS_MENU = registerMenuType("nexus_menu", NexusMenu::new);
    public static final RegistryObject<MenuType<NexusMaintMenu>> NEXUS_MAINT_MENU = registerMenuType("nexus_maint_menu", NexusMaintMenu::new);

    /**
     * Wraps the factory in IForgeMenuType.create inside a supplier. The MenuType is therefore
     * built when the register fires, not when this class loads.
     */
    private static <T extends AbstractContainerMenu> RegistryObject<MenuType<T>> registerMenuType(String name,
                                                                                                   IContainerFactory<T> factory) {
        return MENUS.register(name, () -> IForgeMenuType.create(factory));
    }

    /**
     * Hooks MENUS to the given bus. Every registry object above stays unfilled until that bus runs
     * the registration.
     */
    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
