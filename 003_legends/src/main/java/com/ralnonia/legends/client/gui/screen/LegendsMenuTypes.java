/*
 * Declares the mod's menu types in a deferred register under the legendsmod namespace, so each
 * entry is built from its supplier only once the register is attached through register. Every
 * entry wraps its menu constructor with IForgeMenuType.create, whose factory receives a
 * FriendlyByteBuf; the replicator's buffer constructor reads its block position from that buffer.
 * The RegistryObject fields are read with get, as the replicator menu's constructor does, so they
 * only resolve after registration has run.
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

    public static final RegistryObject<MenuType<MicroscopeMenu>> MICROSCOPE_MENU = MENUS.register("microscope_menu",
            () -> IForgeMenuType.create(MicroscopeMenu::new));
    public static final RegistryObject<MenuType<UltramorphicReplicatorMenu>> ULTRAMORPHIC_REPLICATOR_MENU =
            registerMenuType("ultramorphic_replicator_menu", UltramorphicReplicatorMenu::new);
    public static final RegistryObject<MenuType<NexusMenu>> NEXUS_MENU =
            registerMenuType("nexus_menu", NexusMenu::new);
    public static final RegistryObject<MenuType<NexusMaintMenu>> NEXUS_MAINT_MENU =
            registerMenuType("nexus_maint_menu", NexusMaintMenu::new);

    /**
     * The supplier delays IForgeMenuType.create until the register fires, the same way
     * MICROSCOPE_MENU is built inline.
     */
    private static <T extends AbstractContainerMenu> RegistryObject<MenuType<T>> registerMenuType(String name, IContainerFactory<T> factory) {
        return MENUS.register(name, () -> IForgeMenuType.create(factory));
    }

    /**
     * Must be given the event bus during setup; until then none of the RegistryObject fields above
     * resolve.
     */
    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
