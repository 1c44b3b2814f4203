/*
 * Defines a world provider whose chunk provider, chunk manager, ID, name, save folder, respawn
 * flag and movement factor all come from RegisterDimensions.mars on each call. On the client it
 * tints fog and sky with one rust colour scaled by a brightness value, and it returns new
 * MarsSkyRender and MarsCloudRenderer objects. updateWeather sets several values held by
 * field_76579_a to 0 or false when field_72995_K is false. The spawn point is column 0, 0 at the
 * height func_72976_f reports there.
 */
package com.ralnonia.legends.management.dimensions.mars;

import com.ralnonia.legends.management.dimensions.RegisterDimensions;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.Entity;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.client.IRenderHandler;
import net.minecraftforge.common.DimensionManager;

public class WorldProviderMars extends WorldProvider{
	@Override
	public IChunkProvider func_76555_c() {
		return RegisterDimensions.mars.geChunkProvider(this.field_76579_a);
	}
	
	@Override
	public void func_76572_b()
	{
		// Sets field_76578_c from the Mars entry, then sets field_76574_g to the same ID that
		// getSaveFolder uses, so the two agree.
		this.field_76578_c = RegisterDimensions.mars.getWorldChunkManager(this.field_76579_a.func_72905_C(), this.field_76577_b);
		this.field_76574_g = RegisterDimensions.mars.getID();
	}
	
	public static WorldProvider getProviderForDimension(int dimension) {
		// The dimension argument is not read; DimensionManager is always asked for the Mars ID.
		return DimensionManager.createProviderFor(RegisterDimensions.mars.getID());
	}
	
	@Override
	public String func_80007_l() { return RegisterDimensions.mars.getName(); }
	
	@Override
	public String getSaveFolder() { return "DIM" + RegisterDimensions.mars.getID(); }
	
	@Override
	public boolean func_76567_e() { return RegisterDimensions.mars.canRespawn(); }
	
	@Override
	public double getMovementFactor()
	{
		return RegisterDimensions.mars.getMovementFactor();
	}
	
	@Override
    public boolean func_76569_d()
    {
        return true;
    }
	
	@Override
    @SideOnly(Side.CLIENT)
    public String getWelcomeMessage()
    {
        return "Landing on Mars";
    }
    
	@Override
    @SideOnly(Side.CLIENT)
    public String getDepartMessage()
    {
        return "Leaving Mars";
    }
	
	@SideOnly(Side.CLIENT)
    public Vec3 func_76562_b(float celestialAngle, float partialTicks)
    {
        // Times 2 plus 0.5, then clamped, so brightness saturates once the result leaves -0.25 to 0.25.
        float brightness = MathHelper.func_76134_b(celestialAngle * (float)Math.PI * 2.0F) * 2.0F + 0.5F;

        if (brightness < 0.0F)
        {
            brightness = 0.0F;
        }

        if (brightness > 1.0F)
        {
            brightness = 1.0F;
        }

        // At brightness = 1 this gives 141/255, 63/255, 51/255 (about 0.553, 0.247, 0.200); at brightness = 0 only
        // 6%, 6% and 9% of that remain.
        float red = 141.0F / 255.0F;
        float green = 63.0F / 255.0F;
        float blue = 51.0F / 255.0F;
        // With brightness 0.5 the factors are 0.53, 0.53 and 0.545, which gives about 0.293, 0.131
        // and 0.109.
        red *= brightness * 0.94F + 0.06F;
        green *= brightness * 0.94F + 0.06F;
        blue *= brightness * 0.91F + 0.09F;
        
        return Vec3.func_72443_a((double)red, (double)green, (double)blue);
    }
	
	@Override
	@SideOnly(Side.CLIENT)
	public IRenderHandler getSkyRenderer(){
	    return new MarsSkyRender();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public Vec3 getSkyColor(Entity cameraEntity, float partialTicks){
	    
	    // The modulo folds the time into a 24000-long cycle: 37000 becomes 13000, which is not
	    // above 13000, so the sky stays bright.
	    long worldTime = field_76579_a.func_72820_D() % 24000L;
	    // Hard switch with no fade; worldTime is the time of day, so only 13001 to 22999 gives the
	    // dark colour.
	    float brightness = worldTime > 13000L && worldTime < 23000L ? 0.0F : 1.0F;
	
	    if (brightness < 0.0F)
	    {
	        brightness = 0.0F;
	    }
	
	    if (brightness > 1.0F)
	    {
	        brightness = 1.0F;
	    }
	
	    float red = 141.0F / 255.0F;
	    float green = 63.0F / 255.0F;
	    float blue = 51.0F / 255.0F;
	    // Same tint as func_76562_b; with brightness 0 the result is about 0.033, 0.015 and 0.018.
	    red *= brightness * 0.94F + 0.06F;
	    green *= brightness * 0.94F + 0.06F;
	    blue *= brightness * 0.91F + 0.09F;
	    
	    return Vec3.func_72443_a((double)red, (double)green, (double)blue);
	}
	
	@Override
	public IRenderHandler getCloudRenderer(){
	    return new MarsCloudRenderer();
	}

	@Override
	public void updateWeather(){
		// The resets below run only when field_72995_K is false; otherwise nothing changes.
		if (!this.field_76579_a.field_72995_K){
			field_76579_a.func_72912_H().func_76080_g(0);
			field_76579_a.func_72912_H().func_76084_b(false);
			field_76579_a.func_72912_H().func_76090_f(0);
			field_76579_a.func_72912_H().func_76069_a(false);
			field_76579_a.field_73004_o = 0.0f;
			field_76579_a.field_73017_q = 0.0f;
		}
	}
	
	@Override
	public ChunkCoordinates getSpawnPoint(){
	    // x and z stay 0, and only the height is looked up, from func_72976_f(0, 0), on each call.
	    return new ChunkCoordinates(0, field_76579_a.func_72976_f(0, 0), 0);
	}

}
