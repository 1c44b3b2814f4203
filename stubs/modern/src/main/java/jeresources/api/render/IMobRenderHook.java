// Stand-in for the Just Enough Resources mod's class: only the members this project calls.
package jeresources.api.render;

import net.minecraft.world.entity.LivingEntity;

/** Adjusts how a mob is drawn in its preview. */
@FunctionalInterface
public interface IMobRenderHook<T extends LivingEntity> {
    /** What the preview is drawn with; a hook returns it, changed or not. */
    class RenderInfo {
    }

    RenderInfo transform(RenderInfo renderInfo, T entity);
}
