// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;

/** The spider's renderer: a living renderer with the spider's model and shadow size. */
public abstract class RenderSpider extends RenderLiving {
    public RenderSpider() {
        super(new ModelBase() {}, 1.0F);
    }
}
