// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

/** Builds a block model. */
public class BlockModelBuilder extends ModelBuilder<BlockModelBuilder> {
    public BlockModelBuilder(ResourceLocation location) {
        super(location);
    }
}
