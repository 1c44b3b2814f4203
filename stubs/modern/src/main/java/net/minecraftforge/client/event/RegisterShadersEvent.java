// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.client.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.server.packs.resources.ResourceProvider;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

/** Fired on each mod bus on the client when shaders load: mods add theirs, told when each is ready. */
public class RegisterShadersEvent extends Event implements IModBusEvent {
    private final ResourceProvider resourceProvider;
    private final List<ShaderInstance> shaders = new ArrayList<>();

    public RegisterShadersEvent(ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public ResourceProvider getResourceProvider() {
        return this.resourceProvider;
    }

    /** The shader is kept, and the callback hears of it once it is loaded (at once here). */
    public void registerShader(ShaderInstance shader, Consumer<ShaderInstance> onLoaded) {
        this.shaders.add(shader);
        onLoaded.accept(shader);
    }
}
