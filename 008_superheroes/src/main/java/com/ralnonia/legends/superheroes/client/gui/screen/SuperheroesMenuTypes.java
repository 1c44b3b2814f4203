/*
 * Registers the add-on's menu types through a deferred register in the legends_superheroes
 * namespace. Each RegistryObject holds no value until register(bus) has attached MENUS and Forge
 * has fired the menu registry event. Lookups such as MOLECULAR_REARRANGER_MENU.get() in a menu
 * constructor therefore only work after that point.
 */
package com.ralnonia.legends.superheroes.client.gui.screen;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The add-on's container menus. Each is opened with extra data the client factory reads (the
 * block position first), so each type is made through IForgeMenuType.
 */
public class SuperheroesMenuTypes {

    /**
     * The register is created when the class loads; the entries declared below are only queued on
     * it.
     */
    public static final DeferredRegister<MenuType<?>> MENUS
            = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "legends_superheroes");

    public static final RegistryObject<MenuType<MolecularRearrangerMenu>> MOLECULAR_REARRANGER_MENU =
            registerMenuType("molecular_rearranger_menu", MolecularRearrangerMenu::new);
    public static final RegistryObject<MenuType<StarkWorkbenchMenu>> STARK_WORKBENCH_MENU =
            registerMenuType("stark_workbench_menu", StarkWorkbenchMenu::new);
    public static final RegistryObject<MenuType<StarkArmorDisplayMenu>> STARK_ARMOR_DISPLAY_MENU =
            registerMenuType("stark_armor_display_menu", StarkArmorDisplayMenu::new);

    /**
     * The supplier delays IForgeMenuType.create until the registry event. The factory then
     * receives the window id, the player inventory and the extra-data buffer, as
     * MolecularRearrangerMenu's buffer constructor shows.
     */
    private static <T extends AbstractContainerMenu> RegistryObject<MenuType<T>> registerMenuType(String name, IContainerFactory<T> factory) {
        return MENUS.register(name, () -> IForgeMenuType.create(factory));
    }

    /**
     * The bus passed here must be the one Forge fires registry events on, and it must be passed
     * before those events run; otherwise none of the three menus is registered.
     */
    public static void register(IEventBus bus) {
        MENUS.register(bus);
    }
}
