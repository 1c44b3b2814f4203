/*
 * FML loading plugin that gives the loader its list of class transformers and records one launch
 * flag from the loader's data; it supplies no mod container, setup class or access transformer, so
 * those three methods return null.
 */
package com.ralnonia.legends.management.asm;

import cpw.mods.fml.relauncher.IFMLLoadingPlugin;

import java.util.Map;

/**
 * TransformerExclusions keeps classes in this package, the hooks and transformers included, from
 * being transformed themselves.
 */
@IFMLLoadingPlugin.TransformerExclusions("com.ralnonia.legends.management.asm")
@IFMLLoadingPlugin.MCVersion("1.7.10")
public class LegendsLoadingPlugin implements IFMLLoadingPlugin
{
    /**
     * Transformers are named by fully qualified class name for the loader to instantiate;
     * TransformerMinecraftServer.class.getName() yields the same string form.
     */
    private static final String[] transformers = new String[] {
        "com.ralnonia.legends.management.asm.TransformerModelBiped",
        "com.ralnonia.legends.management.asm.TransformerEntityPlayer",
        "com.ralnonia.legends.management.asm.TransformerItemRenderer",
        "com.ralnonia.legends.management.asm.TransformerRenderPlayer",
        "com.ralnonia.legends.management.asm.TransformerEntityLivingBase",
		"com.ralnonia.legends.management.asm.TransformerEffectRenderer",
		"com.ralnonia.legends.management.asm.TransformerColor",
		TransformerMinecraftServer.class.getName(),
		"com.ralnonia.legends.management.asm.TransformerEntity",
		"com.ralnonia.legends.management.asm.TransformerEntityOtherPlayerMP",
		"com.ralnonia.legends.management.asm.TransformerEntityRenderer",
		"com.ralnonia.legends.management.asm.TransformerEntityPlayerSP",
		"com.ralnonia.legends.management.asm.TransformerRenderBiped",
		"com.ralnonia.legends.management.asm.TransformerGuiInventory",
		"com.ralnonia.legends.management.asm.TransformerFoodStats"

	};

    @Override
    public String[] getASMTransformerClass()
    {
        return transformers;
    }

    @Override
    public String getModContainerClass()
    {
        return null;
    }

	@Override
	public String getSetupClass()
	{
		return null;
	}

	@Override
	public void injectData(Map<String, Object> data)
	{
		// Copies the Boolean found under that key into ASMHelper's static flag; a missing entry
		// gives null and so a NullPointerException, and a value of another type a
		// ClassCastException.
		ASMHelper.obfuscated = Boolean.class.cast(data.get("runtimeDeobfuscationEnabled")).booleanValue();
	}

	@Override
	public String getAccessTransformerClass() {
		return null;
	}
}
