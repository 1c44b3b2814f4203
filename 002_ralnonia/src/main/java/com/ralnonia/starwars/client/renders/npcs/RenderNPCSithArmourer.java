/*
 * Renders every entity it is given the same way: func_110775_a ignores the entity and returns one
 * texture, the same file RenderSith uses as armor_1, on the ModelSithMobArmor1 passed up in the
 * constructor.
 */
package com.ralnonia.starwars.client.renders.npcs;

import com.ralnonia.starwars.client.models.mobs.ModelSithMobArmor1;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderNPCSithArmourer extends RenderLiving
{
    private static final ResourceLocation texture = new ResourceLocation("starwars:textures/models/mobs/sith/armor/sith_1.png");

    public RenderNPCSithArmourer()
    {
        super(new ModelSithMobArmor1(), 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) 
    {
        return texture;
    }

}
