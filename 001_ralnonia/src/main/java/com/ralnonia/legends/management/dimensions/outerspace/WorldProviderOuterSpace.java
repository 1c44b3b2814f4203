/*
 * Defines a world provider that reads its chunk provider, chunk manager, ID, name, save folder,
 * respawn flag and movement factor from RegisterDimensions.outerspace. When field_72995_K is
 * false, func_72572_b also passes that dimension and its save folder to LegendsMaps.addMap. Fog
 * and sky colours are black, and sun brightness, sun factor and isDaytime are fixed at 0, 0 and
 * false. Weather resets and the 0, 0 spawn column work as in the Mars provider.
 */
package com.ralnonia.legends.management.dimensions.outerspace;

import com.ralnonia.legends.management.dimensions.RegisterDimensions;
import com.ralnonia.legends.maps.LegendsMaps;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.Entity;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.Vec3;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.client.IRenderHandler;
import net.minecraftforge.common.DimensionManager;

public class WorldProviderOuterSpace extends WorldProvider{
	@Override
	public IChunkProvider func_76555_c() {
		return RegisterDimensions.outerspace.geChunkProvider(this.field_76579_a);
	}
	
	@Override
	public void func_76572_b()
	{
		this.field_76578_c = RegisterDimensions.outerspace.getWorldChunkManager(this.field_76579_a.func_72905_C(), this.field_76577_b);
		this.field_76574_g = RegisterDimensions.outerspace.getID();
		// Runs every time this method runs, after field_76574_g is set; the folder passed is DIM
		// followed by the outer space ID.
		if (!field_76579_a.field_72995_K) LegendsMaps.addMap(RegisterDimensions.outerspace, getSaveFolder());
	}
	
	public static WorldProvider getProviderForDimension(int dimension) {
		// The dimension argument is not read; the outer space ID is always requested.
		return DimensionManager.createProviderFor(RegisterDimensions.outerspace.getID());
	}
	
	@Override
	public String func_80007_l() { return RegisterDimensions.outerspace.getName(); }
	
	@Override
	public String getSaveFolder() { return "DIM" + RegisterDimensions.outerspace.getID(); }
	
	@Override
	public boolean func_76567_e() { return RegisterDimensions.outerspace.canRespawn(); }
	
	@Override
	public double getMovementFactor()
	{
		return RegisterDimensions.outerspace.getMovementFactor();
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
        return "Arriving in Outer space";
    }
    
	@Override
    @SideOnly(Side.CLIENT)
    public String getDepartMessage()
    {
        return "Leaving Outer space";
    }
	
	@SideOnly(Side.CLIENT)
    public Vec3 func_76562_b(float celestialAngle, float partialTicks)
    {
        // Black whatever celestialAngle and partialTicks are, so no day or night tint is computed.
        float red = 0.0F;
        float green = 0.0F;
        float blue = 0.0F;
        
        return Vec3.func_72443_a((double)red, (double)green, (double)blue);
    }
	
	@Override
	@SideOnly(Side.CLIENT)
	public IRenderHandler getSkyRenderer(){
	    return new OuterSpaceSkyRender();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public Vec3 getSkyColor(Entity cameraEntity, float partialTicks){
	    float red = 0.0F;
        float green = 0.0F;
        float blue = 0.0F;
	    
	    return Vec3.func_72443_a((double)red, (double)green, (double)blue);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
    public float getSunBrightness(float partialTicks)
    {
        // Zero for every partialTicks value, as is getSunBrightnessFactor below.
        float brightness = 0;
        return brightness;
    }
	
    @Override
    public float getSunBrightnessFactor(float partialTicks)
    {
        return  0;
    }
	
	@Override
    public boolean isDaytime()
    {
        return false;
    }
	
	@Override
	public IRenderHandler getCloudRenderer(){
	    return new OuterSpaceCloudRenderer();
	}

	@Override
	public void updateWeather(){
		// The resets below run only when field_72995_K is false.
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
	    // The height comes from func_72976_f(0, 0) at call time; x and z stay 0.
	    return new ChunkCoordinates(0, field_76579_a.func_72976_f(0, 0), 0);
	}

}
