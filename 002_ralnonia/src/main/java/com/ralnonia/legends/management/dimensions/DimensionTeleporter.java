/*
 * Moves an entity arriving through this teleporter to the integer X and Z taken from its own
 * current position, at the height func_72976_f reports for that column of the target world; the x,
 * y, z and yaw arguments passed in are not read.
 */
package com.ralnonia.legends.management.dimensions;

import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

public class DimensionTeleporter extends Teleporter {

    /**
     * Target world, kept so the override can look up column heights.
     */
    private final WorldServer worldServerInstance;
    
    public DimensionTeleporter(WorldServer worldServer) {
        super(worldServer);
        worldServerInstance = worldServer;
    }
	
	@Override
    public void func_77185_a(Entity entity, double x, double y,  double z, float yaw) {
        int i = MathHelper.func_76128_c(entity.field_70165_t);
        int j = MathHelper.func_76128_c(entity.field_70163_u);
        int k = MathHelper.func_76128_c(entity.field_70161_v);
        
        worldServerInstance.func_147439_a(i, j, k);
        
        int height =  worldServerInstance.func_72976_f(i, k);
        entity.func_70107_b(i,  height, k);
    }
}
