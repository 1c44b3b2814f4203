package com.ralnonia.legends.armors;

import com.ralnonia.legends.proxies.ClientProxy;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ArmorSunglasses extends ItemArmor 
{
       /**
        * Full-screen image drawn by renderHelmetOverlay while the sunglasses are worn.
        */
       public static final ResourceLocation defaultHud = new ResourceLocation("legends", "textures/gui/shades.png");

   private String[] armorTypes = new String[]{"helmetSunglasses"};
   private int tickcounter = 100;
      /**
       * The render index is always 0, so callers choose only the armor type.
       */
      public ArmorSunglasses(ArmorMaterial material, int type) 
      {
              super(material, 0, type);
      }
       
      @Override
      public String getArmorTexture(ItemStack stack, Entity entity, int slot, String layer) 
  	{
  		// Matched with equals rather than ==. Only the registered sunglasses get a texture, and
  		// every other stack gets null.
  		if(stack.func_77973_b().equals(RegisterArmors.helmetSunglasses))
  		{
  			return "legends:textures/models/armors/shades_1.png";
  		}
  	
  		return null;
  	}
      
      @SideOnly(Side.CLIENT)
   @Override
   public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot) 
   {
           // Starts from a plain ModelBiped. Only an armorType of 1 replaces it with
           // ClientProxy.getArmorModel(1). A null stack returns null.
           ModelBiped armorModel = new ModelBiped();
           if (itemStack != null)
           {
                   if (itemStack.func_77973_b() instanceof ArmorSunglasses)
                   {
                           int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
                           if (type == 1) 
                           {
                                   armorModel = ClientProxy.getArmorModel(1);
                           }
                   } 
                   // If the proxy lookup yields null, this block is skipped and the method returns
                   // null.
                   if (armorModel != null) 
                   {
                           // Part visibility follows armorSlot. Slot 0 shows the first two parts
                           // and slot 1 shows three. field_78115_e is shared by slots 1 and 2, and
                           // the last two parts are shared by slots 2 and 3.
                           armorModel.field_78116_c.field_78806_j = armorSlot == 0;
                           armorModel.field_78114_d.field_78806_j = armorSlot == 0;
                           armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
                           armorModel.field_78112_f.field_78806_j = armorSlot == 1;
                           armorModel.field_78113_g.field_78806_j = armorSlot == 1;
                           armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
                           armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
                           armorModel.field_78117_n = entityLiving.func_70093_af();
                           armorModel.field_78093_q = entityLiving.func_70115_ae();
                           armorModel.field_78091_s = entityLiving.func_70631_g_();
                           armorModel.field_78120_m = entityLiving instanceof EntityPlayer && ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;
                           armorModel.field_78120_m = entityLiving instanceof EntityPlayer && ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;
                           armorModel.field_78118_o = false;
                           // Only while func_71057_bx is positive does the held item's action
                           // matter. Block sets field_78120_m to 3, and bow sets field_78118_o.
                           if (entityLiving instanceof EntityPlayer && ((EntityPlayer)entityLiving).func_71057_bx() > 0)
                           {
                               EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();
                               if (enumaction == EnumAction.block)
                               {
                                   armorModel.field_78120_m = 3;
                               }
                               else if (enumaction == EnumAction.bow)
                               {
                                   armorModel.field_78118_o = true;
                               }
                           }
                           
                           return armorModel;
                   }
           }       
           return null;
   }


   @Override
   public void func_94581_a(IIconRegister reg) {
        if (this == RegisterArmors.helmetSunglasses)
            this.field_77791_bV = reg.func_94245_a("legends:misc/shades");
    }

   @SideOnly(Side.CLIENT)
public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY) {
	// Only slot 3 is inspected, so the overlay appears only when the sunglasses are in that slot.
	// It is skipped while any screen is open.
	ItemStack mask = player.func_82169_q(3);

	if (mask != null && mask.func_77973_b().equals(RegisterArmors.helmetSunglasses)) {
		if (!hasScreen) {

			{
				// Depth test and depth writes are off so the quad covers the whole view regardless
				// of scene depth. Alpha blending lets transparent texels of the image show the
				// world behind.
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glClearDepth(1.0D);
				GL11.glDisable(GL11.GL_DEPTH_TEST);
				GL11.glDisable(GL11.GL_ALPHA_TEST);
				GL11.glDepthMask(false);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

				Minecraft.func_71410_x().field_71446_o.func_110577_a(defaultHud);

				Tessellator tessellator = Tessellator.field_78398_a;
				tessellator.func_78382_b();
				// The four corners run from 0,0 to the two resolution values at z 90, with UVs
				// 0..1, so the whole image stretches across the screen.
				tessellator.func_78374_a(0.0D, resolution.func_78328_b(), 90, 0.0D, 1.0D);
				tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), 90, 1.0D, 1.0D);
				tessellator.func_78374_a(resolution.func_78326_a(), 0.0D, 90, 1.0D, 0.0D);
				tessellator.func_78374_a(0.0D, 0.0D, 90, 0.0D, 0.0D);
				tessellator.func_78381_a();

				// Restores depth, alpha test, colour and blend state afterwards, so later
				// rendering is not drawn without depth or with blending left on.
				GL11.glDepthMask(true);
				GL11.glEnable(GL11.GL_DEPTH_TEST);
				GL11.glEnable(GL11.GL_ALPHA_TEST);
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				GL11.glDisable(GL11.GL_BLEND);
			}

		}
	}
}

    
}
