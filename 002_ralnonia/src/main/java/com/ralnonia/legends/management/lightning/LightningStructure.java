package com.ralnonia.legends.management.lightning;

import net.minecraft.world.World;

/**
 * The shape of a lightning bolt at one point. Its data entry updates it once a tick while the entry
 * lives; the structure counts those updates as its age.
 */
public class LightningStructure
{
    private int age;

    public void onUpdate(World world)
    {
        this.age++;
    }
}
