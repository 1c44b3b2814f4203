// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

/** Bakes the block and item models; here only its material constants. */
public class ModelBakery {
    /** BANNER_BASE */
    public static final Material f_119224_ = new Material(new ResourceLocation("textures/atlas/banner_patterns.png"), new ResourceLocation("entity/banner_base"));
}
