package com.ralnonia.legends.management.asm;

import cpw.mods.fml.relauncher.IFMLLoadingPlugin;

import java.util.Map;

/**
 * Keeps these transformers from being applied to classes in this package, including the hooks they
 * insert calls to.
 */
@IFMLLoadingPlugin.TransformerExclusions("com.ralnonia.legends.management.asm")
@IFMLLoadingPlugin.MCVersion("1.7.10")
public class LegendsLoadingPlugin implements IFMLLoadingPlugin
{
    /**
     * FML loads each class named here as a class transformer.
     */
    private static final String[] transformers = new String[] {
        TransformerModelBiped.class.getName(),
        TransformerEntityPlayer.class.getName(),
        TransformerItemRenderer.class.getName(),
        TransformerRenderPlayer.class.getName(),
        TransformerEntityLivingBase.class.getName(),
		TransformerEffectRenderer.class.getName(),
		TransformerColor.class.getName(),
		TransformerMinecraftServer.class.getName(),
		TransformerEntity.class.getName(),
		TransformerEntityOtherPlayerMP.class.getName(),
		TransformerEntityRenderer.class.getName(),
		TransformerEntityPlayerSP.class.getName(),
		TransformerRenderBiped.class.getName(),
		TransformerGuiInventory.class.getName(),
		TransformerFoodStats.class.getName()

	};

    @Override
    public String[] getASMTransformerClass()
    {
        return transformers;
    }

    /**
     * Null: this plugin supplies no mod container, setup class or access transformer.
     */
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
		ASMHelper.obfuscated = Boolean.class.cast(data.get("runtimeDeobfuscationEnabled")).booleanValue();
	}

	@Override
	public String getAccessTransformerClass() {
		return null;
	}
}
