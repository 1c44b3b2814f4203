/*
 * Provides one kyber crystal variant per entry of LightsaberColors.getColors(). Registration loads
 * a normal or cracked texture for each colour, the listing builds a stack per colour through
 * CrystalHelper, and the name and tint come from the stack's crystal colour ID. Asking for the
 * tint also changes GL lighting.
 */
package com.ralnonia.starwars.items;

import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.starwars.management.CrystalHelper;
import com.ralnonia.starwars.management.LightsaberColors;
import com.ralnonia.starwars.management.StarWarsCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

public class ItemKyberCrystal extends Item {

	public ItemKyberCrystal() {
		this.func_77627_a(true);
		this.func_77625_d(64);
		this.func_77637_a(StarWarsCreativeTabs.crystalsTab);
	}

	@SideOnly(Side.CLIENT)
	private IIcon[] texture;

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg) {
		// The array is sized from the colour table at registration, so func_77617_a only takes
		// meta values below that length.
		texture = new IIcon[LightsaberColors.getColors().length];

		for (int i = 0; i < LightsaberColors.getColors().length; ++i) {
			// A colour whose name contains Cracked gets the cracked texture, and every other
			// colour gets the normal one.
			texture[i] = reg.func_94245_a("starwars:kybercrystal_"
					+ (LightsaberColors.getColorName(i).contains("Cracked") ? SUBNAMES[1] : SUBNAMES[0]));
		}
	}

	@Override
	public IIcon func_77617_a(int meta) {
		return texture[meta];
	}

	static final String[] SUBNAMES = { "normal", "cracked" };

	@Override
	@SideOnly(Side.CLIENT)
	public void func_150895_a(Item item, CreativeTabs creativeTabs, List list) {
		for (int ix = 0; ix < LightsaberColors.getColors().length; ++ix) {
			list.add(CrystalHelper.createCrystalItem(item, ix));
		}
	}

	@Override
	public String func_77667_c(ItemStack itemStack) {
		// The suffix is the colour's int value from the table, not its name. Damage 0, for
		// example, gives the base name, a dot and the decimal of getColors()[0].
		return super.func_77658_a() + "." + LightsaberColors.getColors()[this.getDamage(itemStack)];
	}

	@Override
	public String func_77653_i(ItemStack itemstack) {
		return LightsaberColors.getColorName(CrystalHelper.getCrystalColorID(itemstack)) + " "
				+ StatCollector.func_74837_a("item.kyberCrystal.name", new Object[0]);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public int func_82790_a(ItemStack itemstack, int metadata) {
		// The modulo keeps the index inside getColors(). Lighting is disabled and then set before
		// any return, so every call alters GL state.
		int i = CrystalHelper.getCrystalColorID(itemstack)
				% LightsaberColors.getColors().length;

		GL11.glDisable(GL11.GL_LIGHTING);

		if (i >= 30 && i <= 60) {
			LegendsRenderHelper.setLighting(0xebdc);
		} else {
			LegendsRenderHelper.setLighting(0xefc4);
		}

		// The metadata pairs 8/38, 9/39 and 23/53 skip the table and return fixed colours.
		if (itemstack.func_77960_j() == 8 || itemstack.func_77960_j() == 38) {
			return 0xFFEF00;
		}
		if (itemstack.func_77960_j() == 9 || itemstack.func_77960_j() == 39) {
			return 0xFFFF00;
		}
		if (itemstack.func_77960_j() == 23 || itemstack.func_77960_j() == 53) {
			return 0xC0C0C0;
		} else {
			i = CrystalHelper.getCrystalColorID(itemstack) % LightsaberColors.getColors().length;

			return LightsaberColors.getColors()[i];
		}

	}
}
