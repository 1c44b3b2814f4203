/*
 * Renders every entity it is given the same way: func_110775_a ignores the entity and returns one
 * texture, the same file RenderJedi uses for its default armour look, on the ModelJediMobArmor1
 * passed up in the constructor.
 */
package com.ralnonia.starwars.client.renders.npcs;

import com.ralnonia.starwars.client.models.mobs.ModelJediMobArmor1;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderNPCJediArmourer extends RenderLiving
{
    private static final ResourceLocation texture = new ResourceLocation("starwars:textures/models/mobs/jedi/armor1/jedi_1.png");

    public RenderNPCJediArmourer()
    {
        super(new ModelJediMobArmor1(), 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) 
    {
        return texture;
    }

}
