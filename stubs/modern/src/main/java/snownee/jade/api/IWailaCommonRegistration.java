// Stand-in for the Jade mod's interface: only the members this project calls.
package snownee.jade.api;

import net.minecraft.world.entity.Entity;

/** Where plugins register their server-side data providers. */
public interface IWailaCommonRegistration {
    void registerEntityDataProvider(IServerDataProvider<EntityAccessor> provider, Class<? extends Entity> entityClass);
}
