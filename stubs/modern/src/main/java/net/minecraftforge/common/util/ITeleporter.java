// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.common.util;

import java.util.function.Function;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.portal.PortalInfo;

/** Decides where an entity changing levels comes out. */
public interface ITeleporter {
    /** placeEntity: by default the entity, repositioned, is the result */
    default Entity placeEntity(Entity entity, ServerLevel currentLevel, ServerLevel destination, float yaw, Function<Boolean, Entity> repositionEntity) {
        return repositionEntity.apply(true);
    }

    /** getPortalInfo: by default the level's own choice */
    default PortalInfo getPortalInfo(Entity entity, ServerLevel destination, Function<ServerLevel, PortalInfo> defaultPortalInfo) {
        return defaultPortalInfo.apply(destination);
    }
}
