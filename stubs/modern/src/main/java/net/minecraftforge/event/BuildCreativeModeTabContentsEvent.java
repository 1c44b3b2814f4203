// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

/** Fired on the mod bus once for each creative tab, so mods add their items to it. */
public class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent, CreativeModeTab.Output {
    private final ResourceKey<CreativeModeTab> tabKey;
    private final boolean hasPermissions;
    private final List<ItemStack> entries = new ArrayList<>();

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey, boolean hasPermissions) {
        this.tabKey = tabKey;
        this.hasPermissions = hasPermissions;
    }

    public ResourceKey<CreativeModeTab> getTabKey() {
        return this.tabKey;
    }

    /** Whether the player may see operator-only items. */
    public boolean hasPermissions() {
        return this.hasPermissions;
    }

    /** The stacks added so far, in order. */
    public List<ItemStack> getEntries() {
        return this.entries;
    }

    @Override
    public void m_246326_(ItemLike item) {
        accept(new ItemStack(item));
    }

    public void accept(ItemStack stack) {
        this.entries.add(stack);
    }

    public void accept(Supplier<? extends ItemLike> item) {
        m_246326_(item.get());
    }
}
