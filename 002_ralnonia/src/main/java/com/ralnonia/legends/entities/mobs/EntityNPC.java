/*
 * A living entity with func_70105_a(0.5, 1.5) and a single priority-0 EntityAIWatchClosest task
 * toward EntityPlayer at range 10, which prints "test" to standard output on every func_70636_d
 * call.
 */
package com.ralnonia.legends.entities.mobs;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityNPC extends EntityLiving {


    public EntityNPC(World world) {
        super(world);
        this.func_70105_a(0.5F, 1.5F);
        this.field_70714_bg.func_75776_a(0, new EntityAIWatchClosest(this, EntityPlayer.class, 10.0F, 0.0F));
    }

    @Override
    protected boolean func_70650_aV() {
        return true;
    }

    @Override
    public void func_70636_d(){
        super.func_70636_d();
        System.out.println("test");
    }





    @Override
    public void func_70071_h_(){
        super.func_70071_h_();

    }

}
