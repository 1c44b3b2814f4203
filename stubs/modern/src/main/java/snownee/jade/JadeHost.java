// Stand-in for the Jade mod's own part: loading the mods' Jade plugins at start, as Jade does.
package snownee.jade;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.fml.ModList;
import snownee.jade.api.EntityAccessor;
import snownee.jade.api.IServerDataProvider;
import snownee.jade.api.IWailaCommonRegistration;
import snownee.jade.api.IWailaPlugin;

/** Jade at start: makes each @WailaPlugin class whose named mod is loaded, lets it register and keeps the entity data providers it registers. */
public final class JadeHost implements IWailaCommonRegistration {
    private final Map<Class<? extends Entity>, List<IServerDataProvider<EntityAccessor>>> entityProviders = new LinkedHashMap<>();

    /** Each plugin, by class name, with the mod its annotation names ("" for none). */
    public static JadeHost start(Map<String, String> plugins, ClassLoader classLoader) {
        JadeHost jade = new JadeHost();
        plugins.forEach((name, modId) -> {
            if (!modId.isEmpty() && !ModList.get().isLoaded(modId)) {
                return;
            }
            try {
                ((IWailaPlugin) Class.forName(name, true, classLoader).getDeclaredConstructor().newInstance()).register(jade);
            } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
                System.err.println("[jade] Failed to load plugin " + name + ": " + e);
            }
        });
        return jade;
    }

    @Override
    public void registerEntityDataProvider(IServerDataProvider<EntityAccessor> provider, Class<? extends Entity> entityClass) {
        this.entityProviders.computeIfAbsent(entityClass, type -> new ArrayList<>()).add(provider);
    }
}
