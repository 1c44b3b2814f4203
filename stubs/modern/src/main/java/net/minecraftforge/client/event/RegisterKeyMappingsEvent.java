// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

/** Fired on each mod bus on the client: mods add their key mappings to the client's options. */
public class RegisterKeyMappingsEvent extends Event implements IModBusEvent {
    private final Options options;

    public RegisterKeyMappingsEvent(Minecraft minecraft) {
        this.options = minecraft.f_91066_;
    }

    public void register(KeyMapping key) {
        KeyMapping[] mappings = java.util.Arrays.copyOf(this.options.keyMappings, this.options.keyMappings.length + 1);
        mappings[mappings.length - 1] = key;
        this.options.keyMappings = mappings;
    }
}
