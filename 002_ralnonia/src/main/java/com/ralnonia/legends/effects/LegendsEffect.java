package com.ralnonia.legends.effects;

import com.ralnonia.legends.main.Main;

import net.minecraft.client.Minecraft;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;

public class LegendsEffect extends Potion {

    /**
     * Icon sheet in the mod's own asset domain. It is shared by all LegendsEffect instances.
     */
    private static final ResourceLocation texture = new ResourceLocation(Main.MODID, "textures/gui/effecticons.png");

    public LegendsEffect(int id, boolean badEffect, int color) {
        super(id, badEffect, color);
    }

    /**
     * Binds the mod's effect icon texture for the effect inventory rendering
     * @return whether to use the custom texture
     */
    public boolean func_76400_d() {
        // Uses the client-only Minecraft class, so this must only be called while rendering on the
        // client.
        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
        return true;
    }

    @Override
    public Potion func_76399_b(int x, int y) {
        // Stores the icon's column and row within effecticons.png. Returns this so it can be
        // chained during setup.
        super.func_76399_b(x, y); // x,y of the icon to use in the texture
        return this;
    }
}
