/*
 * Builds a layered armor overlay on top of ModelPlayer and draws it with a cloth cape and optional
 * glowing eyes. The constructor creates the mask, logo, zipper and belt pieces and attaches them
 * to Head or Body, then hangs those two and the four limbs on renderers inherited from
 * ModelPlayer, so they follow that model's pose. Each render pass draws the parent model, then
 * calls renderCape, which picks one of three cape textures from the chest item's wear. For a
 * player, renderCape bends the cape in 200 strips driven by the player's motion; for an
 * EntityStand it draws a still cape. When SuitCheckerHelper.isWearingRobinGrayson and
 * PlayerHelper.capeMovement both pass, renderEyes draws the head again with a blue or white
 * overlay, chosen by detective mode or night vision.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelRobinGrayson extends ModelPlayer
{

	/**
	 * Cape textures for three levels of chest-item wear; renderCape binds one of them just before
	 * drawing the cape.
	 */
	private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/robin_grayson/default/cape_0.png");
		private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/robin_grayson/default/cape_1.png");
		private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/robin_grayson/default/cape_2.png");
	/**
	 * Overlay textures for renderEyes: blue is used when DETECTIVE_MODE is above zero, white when
	 * NIGHT_VISION is on.
	 */
	private static ResourceLocation eyes_blue = new ResourceLocation("sum:textures/models/armors/robin_grayson/default/robin_blue_eyes.png");
	private static ResourceLocation eyes_white = new ResourceLocation("sum:textures/models/armors/robin_grayson/default/robin_white_eyes.png");
	
	//armor
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
      //head
    public ModelRenderer Mask1;
    public ModelRenderer Mask2;
    public ModelRenderer Mask3;
    public ModelRenderer Mask4;
    public ModelRenderer Mask5;
    public ModelRenderer Mask6;
    public ModelRenderer Mask7;
    public ModelRenderer Mask8;
    public ModelRenderer Mask9;
    public ModelRenderer White1;
    public ModelRenderer White2;
      //body
    public ModelRenderer LogoB1;
    public ModelRenderer LogoB2;
    public ModelRenderer LogoB3;
    public ModelRenderer LogoB4;
    public ModelRenderer LogoB5;
    public ModelRenderer LogoB6;
    public ModelRenderer LogoB7;
    public ModelRenderer LogoB8;
    public ModelRenderer LogoB9;
    public ModelRenderer LogoB10;
    /**
     * Unlike the other parts, this one is created in its field initializer, which runs after
     * super(...) returns and before the constructor body; the constructor only places it and sizes
     * it.
     */
    public ModelRenderer LogoB11 = new ModelRenderer(this, 0, 40);
    public ModelRenderer LogoB12;
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Logo1;
    public ModelRenderer Logo2;
    public ModelRenderer Logo3;
    public ModelRenderer Logo4;
    public ModelRenderer Logo5;
    public ModelRenderer Logo6;
    public ModelRenderer Logo7;
    public ModelRenderer Logo8;
    public ModelRenderer Logo9;
    public ModelRenderer Zipper1;
    public ModelRenderer Zipper2;
    public ModelRenderer Zipper3;
    public ModelRenderer Zipper4;
    public ModelRenderer Zipper5;
    public ModelRenderer Zipper6;
    public ModelRenderer Belt5;
    public ModelRenderer Belt6;
    public ModelRenderer Belt7;

    /**
     * Every part gets 0,0,0 in func_78793_a, so where a piece sits comes only from the offsets
     * passed to func_78790_a and from its rotation. Parts that share texture offsets share one
     * texture patch: the Mask pieces use 0,34, White 0,37, LogoB 0,40, Logo 20,45, the Belt pieces
     * 0,50 (Belt5 and Belt6 use 41,64), Zipper 20,60 and Zipper1 0,80.
     */
    public ModelRobinGrayson(float modelSize)
    {
    	super(modelSize, 0, 150, 100);
 
        LogoB11.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoB11.func_78790_a(1.25F, 1.46F, -2.07F, 2, 1, 1, 0.0F);
        LogoB10 = new ModelRenderer(this, 0, 40);
        LogoB10.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoB10.func_78790_a(-0.31F, 1.90F, -2.07F, 1, 1, 1, 0.0F);
        // Because the rotation turns about the shared zero point rather than about the piece's own
        // centre, rotated pieces have offsets that look displaced; changing the angle moves the
        // piece as well as tilting it.
        setRotation(LogoB10, 0.0F, 0.0F, -0.87266463F);
        Logo3 = new ModelRenderer(this, 20, 45);
        Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo3.func_78790_a(1.95F, 1.31F, -0.75F, 1, 1, 1, 0.0F);
        setRotation(Logo3, -0.87266463F, 0.0F, 0.0F);
        Logo7 = new ModelRenderer(this, 20, 45);
        Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo7.func_78790_a(1.25F, 3.12F, -0.8F, 1, 1, 1, 0.0F);
        setRotation(Logo7, 0.0F, 0.87266463F, -0.61086524F);
        LogoB6 = new ModelRenderer(this, 0, 40);
        LogoB6.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoB6.func_78790_a(2.92F, -0.19F, -2.07F, 1, 1, 1, 0.0F);
        setRotation(LogoB6, 0.0F, 0.0F, 0.87266463F);
        Logo8 = new ModelRenderer(this, 20, 45);
        Logo8.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo8.func_78790_a(1.25F, 3.62F, -0.8F, 1, 1, 1, 0.0F);
        setRotation(Logo8, 0.0F, 0.87266463F, -0.61086524F);
        Logo5 = new ModelRenderer(this, 20, 45);
        Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo5.func_78790_a(2.75F, 0.82F, 1.0F, 1, 1, 1, 0.0F);
        setRotation(Logo5, 0.0F, 0.87266463F, 0.0F);
        Mask6 = new ModelRenderer(this, 0, 34);
        Mask6.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask6.func_78790_a(-2.8F, -3.0F, -5.4F, 2, 1, 1, 0.0F);
        setRotation(Mask6, -0.4098033F, 0.0F, 0.0F);
        LogoB3 = new ModelRenderer(this, 0, 40);
        LogoB3.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoB3.func_78790_a(2.94F, 1.46F, -2.07F, 1, 1, 1, 0.0F);
        Mask1 = new ModelRenderer(this, 0, 34);
        Mask1.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask1.func_78790_a(-1.0F, -4.0F, -4.15F, 2, 1, 1, 0.0F);
        Logo2 = new ModelRenderer(this, 20, 45);
        Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo2.func_78790_a(2.05F, 2.4F, 0.12F, 1, 1, 1, 0.0F);
        setRotation(Logo2, 0.0F, 0.87266463F, 0.0F);
        Belt4 = new ModelRenderer(this, 0, 50);
        Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt4.func_78790_a(-2.2F, 9.5F, -0.85F, 1, 1, 1, 0.0F);
        setRotation(Belt4, 0.0F, -0.87266463F, 0.0F);
        LogoB1 = new ModelRenderer(this, 0, 40);
        LogoB1.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoB1.func_78790_a(2.3F, 0.7F, -2.07F, 1, 1, 1, 0.0F);
        Logo9 = new ModelRenderer(this, 20, 45);
        Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo9.func_78790_a(1.35F, 2.31F, 0.5F, 1, 1, 1, 0.0F);
        setRotation(Logo9, -0.87266463F, 0.0F, -0.2617994F);
        Logo6 = new ModelRenderer(this, 20, 45);
        Logo6.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo6.func_78790_a(1.75F, 2.31F, 0.5F, 1, 1, 1, 0.0F);
        setRotation(Logo6, -0.87266463F, 0.0F, -0.2617994F);
        LeftArm = new ModelRenderer(this, 40, 16);
        // field_78809_i is set only on the left arm and left leg, which use the same texture
        // offsets as their right-hand counterparts (40,16 and 0,16).
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Zipper4 = new ModelRenderer(this, 20, 60);
        Zipper4.func_78793_a(0.0F, 0.0F, 0.0F);
        Zipper4.func_78790_a(-0.5F, 3.81F, 2.35F, 1, 1, 1, 0.0F);
        setRotation(Zipper4, -0.87266463F, 0.0F, 0.0F);
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        Mask3 = new ModelRenderer(this, 0, 34);
        Mask3.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask3.func_78790_a(0.8F, -4.4F, -2.6F, 2, 1, 1, 0.0F);
        setRotation(Mask3, 0.4098033F, 0.0F, 0.0F);
        Logo4 = new ModelRenderer(this, 20, 45);
        Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo4.func_78790_a(2.35F, 1.31F, -0.75F, 1, 1, 1, 0.0F);
        setRotation(Logo4, -0.87266463F, 0.0F, 0.0F);
        Zipper6 = new ModelRenderer(this, 20, 60);
        Zipper6.func_78793_a(0.0F, 0.0F, 0.0F);
        Zipper6.func_78790_a(-0.5F, 5.91F, 4.75F, 1, 1, 1, 0.0F);
        setRotation(Zipper6, -0.87266463F, 0.0F, 0.0F);
        Zipper2 = new ModelRenderer(this, 20, 60);
        Zipper2.func_78793_a(0.0F, 0.0F, 0.0F);
        Zipper2.func_78790_a(-0.5F, 2.01F, 0.25F, 1, 1, 1, 0.0F);
        setRotation(Zipper2, -0.87266463F, 0.0F, 0.0F);
        LogoB9 = new ModelRenderer(this, 0, 40);
        LogoB9.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoB9.func_78790_a(1.9F, 0.7F, -2.07F, 1, 1, 1, 0.0F);
        Mask7 = new ModelRenderer(this, 0, 34);
        Mask7.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask7.func_78790_a(0.4F, -4.35F, -4.95F, 1, 1, 1, 0.0F);
        setRotation(Mask7, 0.0F, 0.87266463F, 0.0F);
        LogoB7 = new ModelRenderer(this, 0, 40);
        LogoB7.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoB7.func_78790_a(2.94F, 1.76F, -2.07F, 1, 1, 1, 0.0F);
        Mask4 = new ModelRenderer(this, 0, 34);
        Mask4.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask4.func_78790_a(4.05F, -4.35F, -0.6F, 1, 1, 1, 0.0F);
        setRotation(Mask4, 0.0F, 0.87266463F, 0.0F);
        White1 = new ModelRenderer(this, 0, 37);
        White1.func_78793_a(0.0F, 0.0F, 0.0F);
        White1.func_78790_a(1.0F, -4.0F, -4.01F, 2, 1, 1, 0.0F);
        Belt5 = new ModelRenderer(this, 41, 64);
        Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt5.func_78790_a(-4.1F, 9.5F, -2.0F, 1, 1, 4, 0.0F);
        LogoB2 = new ModelRenderer(this, 0, 40);
        LogoB2.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoB2.func_78790_a(2.65F, -2.08F, -2.07F, 1, 1, 1, 0.0F);
        setRotation(LogoB2, 0.0F, 0.0F, 0.87266463F);
        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Belt7 = new ModelRenderer(this, 0, 50);
        Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt7.func_78790_a(-4.0F, 9.5F, 1.15F, 8, 1, 1, 0.0F);
        Mask2 = new ModelRenderer(this, 0, 34);
        Mask2.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask2.func_78790_a(0.8F, -3.0F, -5.4F, 2, 1, 1, 0.0F);
        setRotation(Mask2, -0.4098033F, 0.0F, 0.0F);
        LogoB4 = new ModelRenderer(this, 0, 40);
        LogoB4.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoB4.func_78790_a(2.3F, 2.52F, -2.07F, 1, 1, 1, 0.0F);
        LogoB8 = new ModelRenderer(this, 0, 40);
        LogoB8.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoB8.func_78790_a(1.9F, 2.52F, -2.07F, 1, 1, 1, 0.0F);
        Belt1 = new ModelRenderer(this, 0, 50);
        Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt1.func_78790_a(-0.5F, 9.5F, -2.25F, 1, 1, 1, 0.0F);
        Mask8 = new ModelRenderer(this, 0, 34);
        Mask8.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask8.func_78790_a(4.05F, -3.65F, -0.6F, 1, 1, 1, 0.0F);
        setRotation(Mask8, 0.0F, 0.87266463F, 0.0F);
        LogoB12 = new ModelRenderer(this, 0, 40);
        LogoB12.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoB12.func_78790_a(1.25F, 1.76F, -2.07F, 2, 1, 1, 0.0F);
        Zipper1 = new ModelRenderer(this, 0, 80);
        Zipper1.func_78793_a(0.0F, 0.0F, 0.0F);
        Zipper1.func_78790_a(0.55F, 1.0F, -1.4F, 1, 9, 1, 0.0F);
        setRotation(Zipper1, 0.0F, 0.87266463F, 0.0F);
        White2 = new ModelRenderer(this, 0, 37);
        White2.func_78793_a(0.0F, 0.0F, 0.0F);
        White2.func_78790_a(-3.0F, -4.0F, -4.01F, 2, 1, 1, 0.0F);
        Belt2 = new ModelRenderer(this, 0, 50);
        Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt2.func_78790_a(-4.0F, 9.5F, -2.1499999F, 8, 1, 1, 0.0F);
        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0.0F, 0.0F, 0.0F);
        Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        LogoB5 = new ModelRenderer(this, 0, 40);
        LogoB5.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoB5.func_78790_a(-0.58F, 3.79F, -2.07F, 1, 1, 1, 0.0F);
        setRotation(LogoB5, 0.0F, 0.0F, -0.87266463F);
        Logo1 = new ModelRenderer(this, 20, 45);
        Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo1.func_78790_a(2.05F, 0.72F, 0.12F, 1, 2, 1, 0.0F);
        setRotation(Logo1, 0.0F, 0.87266463F, 0.0F);
        Mask9 = new ModelRenderer(this, 0, 34);
        Mask9.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask9.func_78790_a(0.4F, -3.65F, -4.95F, 1, 1, 1, 0.0F);
        setRotation(Mask9, 0.0F, 0.87266463F, 0.0F);
        Mask5 = new ModelRenderer(this, 0, 34);
        Mask5.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask5.func_78790_a(-2.8F, -4.4F, -2.6F, 2, 1, 1, 0.0F);
        setRotation(Mask5, 0.4098033F, 0.0F, 0.0F);
        Zipper3 = new ModelRenderer(this, 20, 60);
        Zipper3.func_78793_a(0.0F, 0.0F, 0.0F);
        Zipper3.func_78790_a(-0.5F, 2.91F, 1.3F, 1, 1, 1, 0.0F);
        setRotation(Zipper3, -0.87266463F, 0.0F, 0.0F);
        Belt3 = new ModelRenderer(this, 0, 50);
        Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt3.func_78790_a(-1.1F, 9.5F, -2.1499999F, 1, 1, 1, 0.0F);
        setRotation(Belt3, 0.0F, -0.87266463F, 0.0F);
        Zipper5 = new ModelRenderer(this, 20, 60);
        Zipper5.func_78793_a(0.0F, 0.0F, 0.0F);
        Zipper5.func_78790_a(-0.5F, 4.81F, 3.5F, 1, 1, 1, 0.0F);
        setRotation(Zipper5, -0.87266463F, 0.0F, 0.0F);
        Belt6 = new ModelRenderer(this, 41, 64);
        Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt6.func_78790_a(3.1F, 9.5F, -2.0F, 1, 1, 4, 0.0F);

        // Logo, belt and zipper pieces become children of Body and the mask and white pieces
        // children of Head, so they take on their parent's transform whenever it is drawn.
        Body.func_78792_a(LogoB11);
        Body.func_78792_a(LogoB10);
        Body.func_78792_a(Logo3);
        Body.func_78792_a(Logo7);
        Body.func_78792_a(LogoB6);
        Body.func_78792_a(Logo8);
        Body.func_78792_a(Logo5);
        Head.func_78792_a(Mask6);
        Body.func_78792_a(LogoB3);
        Head.func_78792_a(Mask1);
        Body.func_78792_a(Logo2);
        Body.func_78792_a(Belt4);
        Body.func_78792_a(LogoB1);
        Body.func_78792_a(Logo9);
        Body.func_78792_a(Logo6);
        Body.func_78792_a(Zipper4);
        Head.func_78792_a(Mask3);
        Body.func_78792_a(Logo4);
        Body.func_78792_a(Zipper6);
        Body.func_78792_a(Zipper2);
        Body.func_78792_a(LogoB9);
        Head.func_78792_a(Mask7);
        Body.func_78792_a(LogoB7);
        Head.func_78792_a(Mask4);
        Head.func_78792_a(White1);
        Body.func_78792_a(Belt5);
        Body.func_78792_a(LogoB2);
        Body.func_78792_a(Belt7);
        Head.func_78792_a(Mask2);
        Body.func_78792_a(LogoB4);
        Body.func_78792_a(LogoB8);
        Body.func_78792_a(Belt1);
        Head.func_78792_a(Mask8);
        Body.func_78792_a(LogoB12);
        Body.func_78792_a(Zipper1);
        Head.func_78792_a(White2);
        Body.func_78792_a(Belt2);
        Body.func_78792_a(LogoB5);
        Body.func_78792_a(Logo1);
        Head.func_78792_a(Mask9);
        Head.func_78792_a(Mask5);
        Body.func_78792_a(Zipper3);
        Body.func_78792_a(Belt3);
        Body.func_78792_a(Zipper5);
        Body.func_78792_a(Belt6);
        
        // Hanging the armor parts on the inherited renderers is what makes them follow the base
        // model's pose; field_78116_c also carries Head, which renderEyes relies on when it draws
        // that renderer again.
        field_78116_c.func_78792_a(Head);
        field_78112_f.func_78792_a(RightArm);
        field_78113_g.func_78792_a(LeftArm);
        field_78123_h.func_78792_a(RightLeg);
        field_78124_i.func_78792_a(LeftLeg);
        field_78115_e.func_78792_a(Body);
    }

    /**
    * Sets the rotation of a model part
    */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        // Writes the three rotation fields directly and nothing else; the constructor calls it
        // only for pieces that are tilted, so the rest keep a rotation of zero.
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
    
    /**
     * Draws the base model first and then calls func_78087_a with the same arguments, so parts are
     * posed before the cape reads the Body transform. The cape is drawn on every pass, but
     * renderCape itself returns unless armorSlot is 1.
     */
    @Override
    public void func_78088_a(Entity entity, float swing, float swingAmount, float yaw, float head, float headPitch, float scale)
    {
        super.func_78088_a(entity, swing, swingAmount, yaw, head, headPitch, scale);
        this.func_78087_a(swing, swingAmount, yaw, head, headPitch, scale, entity);
        
                // The length 24 gives renderCape strips of 24 * 0.0625 / 200 = 0.0075 units each
                // and a texture span of 24 / 32 = 0.75.
                renderCape(this, entity, 24);
        
        if (entity instanceof EntityPlayer)
        {
        	EntityPlayer player = (EntityPlayer) entity;
        	LegendsHelper.getCharacterFromArmor(player, 2);

    		// The eye overlay needs both checks: the suit check and PlayerHelper.capeMovement.
    		// Detective mode takes precedence, and night vision is only checked when
    		// DETECTIVE_MODE is zero or below.
    		if (SuitCheckerHelper.isWearingRobinGrayson(player))
    		{
    			if (PlayerHelper.capeMovement(player))
        		{
        			if (LegendsProperties.DETECTIVE_MODE.get(player) > 0)
            			renderEyes(entity, "blue");
            		else if (LegendsProperties.NIGHT_VISION.get(player))
            			renderEyes(entity, "white");
        		}
    		}
        }
        
    }
    
	/**
	 * Draws a two-sided cape from the Body transform of the given model. A player's cape is taken
	 * from slot 2 of func_82169_q and bends with motion; an EntityStand's is taken from slot 3 of
	 * func_71124_b and hangs still. If that slot is empty, nothing is drawn and no GL state is
	 * touched. Static, so it uses only its arguments and the shared textures.
	 */
	public static void renderCape(ModelPlayer model, Entity entity, int capeLength)
	{
		Minecraft mc = Minecraft.func_71410_x();
		// Limits the cape to the pass whose armorSlot is 1, so it is drawn once per frame even
		// though other armor pieces share this render path.
		if (model.armorSlot != 1) return;

		float renderValue = 0.0625F;
		
		if (entity instanceof EntityPlayer)
		{
		    EntityPlayer player = (EntityPlayer) entity;
		        LegendsHelper.getCharacterFromArmor(player, 2);
				if (player.func_82169_q(2) != null){
					ItemStack cape = player.func_82169_q(2);
					// the more worn the chest piece, the more torn the cape texture
					int col = (cape.func_77960_j()>cape.func_77958_k()/2+cape.func_77958_k()/4)?2:(cape.func_77960_j()>cape.func_77958_k()/2)?1:0;
					// Worked example for max damage 100: a damage of 80 exceeds 50 + 25, so col is
					// 2; 60 exceeds 50 only, so col is 1; 40 gives 0. Integer division rounds the
					// thresholds down; for max damage 7 they are 3 and 4.
					if (col == 1)
						mc.field_71446_o.func_110577_a(cape1);
					else if (col == 2)
						mc.field_71446_o.func_110577_a(cape2);
					else
						mc.field_71446_o.func_110577_a(cape0);
			                
			                Tessellator tessellator = Tessellator.field_78398_a;  
			                // The matrix push here is matched by the pop after the strip loops,
			                // and cull face is enabled so the two face passes below each show from
			                // one side only.
			                GL11.glPushMatrix();
			                GL11.glEnable(GL11.GL_CULL_FACE);
			                // Moves into the Body part's frame at scale 0.0625, so the cape
			                // follows the body's position and rotation.
			                model.field_78115_e.func_78794_c(renderValue);
			                int capeWidth = 10;
			                float segments = 200;
			                // wSize is 10 * 0.0625 = 0.625 units across. hSize is the height of
			                // one of the 200 strips, so the 200 strips add up to capeLength *
			                // 0.0625 in total.
			                float wSize = capeWidth * renderValue;
			                float hSize = capeLength * renderValue / segments;
			                float partialTicks = LegendsClientEventHandler.renderTick;
			                GL11.glTranslatef(0.0F, -0.01F, 0.14F);
			                // Each of capeX, capeY and capeZ is a second position tracked on the
			                // player minus the player's own position, both interpolated as
			                // previous + (current - previous) * partialTicks, so the cape moves
			                // smoothly between ticks.
			                double capeX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * (double)partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * (double)partialTicks);
			                double capeY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * (double)partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * (double)partialTicks);
			                double capeZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * (double)partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * (double)partialTicks);
			                // Body yaw is interpolated the same way and converted from degrees to
			                // radians for the sine and negated cosine used to project the gap.
			                float bodyYaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
			                double sinBody = (double)MathHelper.func_76126_a(bodyYaw * (float)Math.PI / 180.0F);
			                double cosBody = (double)(-MathHelper.func_76134_b(bodyYaw * (float)Math.PI / 180.0F));
			                // The vertical gap times 10 lifts the cape; a gap of 0.5 adds 5
			                // degrees.
			                float lift = (float)capeY * 10.0F;
			                // Projects the horizontal gap onto the body's facing and scales it by
			                // 100, so a small gap behind the body becomes a large flap.
			                float swingOut = (float)(capeX * sinBody + capeZ * cosBody) * 100.0F;
			                float cameraBob = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
			                // Adds a walking bob: the sine of an interpolated distance value times
			                // 1.5, scaled by 32 and by the interpolated cameraBob; when cameraBob
			                // is 0 nothing is added.
			                lift += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * cameraBob;

			                // Example: swingOut 60 and lift 10 give 60 / 3 + 10 = 30, so flapAngle
			                // is 30 and bend is 0.3. A negative sum gives 0 and anything above 110
			                // gives 110.
			                float flapAngle = MathHelper.func_76131_a(swingOut/3 + lift, 0.0F, 110.0F);
			                float bend = flapAngle / 100.0F;
			                // height and width are texture spans: 24 / 32 = 0.75 down the texture
			                // and 10 / 64 = 0.15625 across for each face.
			                float height = capeLength / 32F;
			                float width = capeWidth / 64F;
			                float flapSpeed = 0.95F;
			                
			                // With capeMovement off, the cape only tilts a fixed 5 degrees and
			                // later curls back slightly in each strip.
			                if (PlayerHelper.capeMovement(player))
			                {
			                	// For flapAngle 30 this is (6 + 30) * 0.95 + 6 = 40.2 degrees. At
			                	// flapAngle 110 it is 116.2, which the else branch caps at 90.
			                	float flapMoving = (6.0F+flapAngle)*flapSpeed+6.0F;
			                	// When field_70701_bs is negative, the angle is not capped and has
			                	// 20 more degrees added, so flapAngle 110 gives 136.2.
			                	if (entity instanceof EntityPlayer && ((EntityPlayer)entity).field_70701_bs < 0.0F)
			                 		GL11.glRotatef((6.0F+flapAngle)*flapSpeed+6.0F+20F, 1.0F, 0.0F, 0.0F);
			                	else
			                 		GL11.glRotatef(flapMoving > 90 ? 90F:flapMoving, 1.0F, 0.0F, 0.0F);
			                } else
		                		GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
			                
		 			// Two passes over the same strips: k 0 draws one face with the left texture
		 			// half, k 1 the other face with the next half to its right.
		 			for (int k = 0; k < 2; k++)
		 			{
		 				// This push and pop undoes the per-strip rotations and translations from
		 				// the first face, so the second face starts at the top again and follows
		 				// the same curve.
		 				GL11.glPushMatrix();
		 				if (flapSpeed > 0)
			                for (int j = 0; j < segments; j++)
			                {
			                	if (PlayerHelper.capeMovement(player))
			                	{
			                		// The per-strip curl accumulates over 200 strips. For bend 0.3
			                		// it is cos(0.6) * 0.3 * 0.95 / 1.5 ≈ 0.157 degrees, about 31
			                		// degrees in total. Above flapAngle ≈ 78.5 the cosine turns
			                		// negative and the curl is clamped to 0.
			                		float compensation = (float) Math.cos(bend*2)*bend/1.0F*flapSpeed/1.5F;
			                		
			                		// cos(2.0) is negative, so these constant rotations curl the
			                		// cape the other way: ≈ -0.033 degrees per strip here, about
			                		// -6.6 in total; the fixed-tilt case uses /8, ≈ -0.049 per
			                		// strip, about -9.9 in total.
			                		if (entity instanceof EntityPlayer && ((EntityPlayer)entity).field_70701_bs < 0.0F)
				                 		GL11.glRotatef((float)Math.cos(2.0)*flapSpeed/12F, 1.0F, 0.0F, 0.0F);
				                	else
				                 		GL11.glRotatef(
		                    		compensation < 0?0:compensation
		                    		, 1F, 0F, 0F);
			                	} else
		                    		GL11.glRotatef((float)Math.cos(2.0)*flapSpeed/8F, 1.0F, 0F, 0F);
			                	
			                    // Each strip is begun with func_78382_b, given four vertices whose
			                    // last two arguments are texture coordinates, and drawn with
			                    // func_78381_a. V runs from height / segments * j to height /
			                    // segments * (j + 1), so the 200 strips cover 0 to 0.75.
			                    tessellator.func_78382_b();
			                    if (k == 0) {
			                    tessellator.func_78374_a( wSize/2, 0, 0, 0, height/segments*j);
			                    tessellator.func_78374_a( wSize/2, hSize, 0, 0, height/segments*(j+1));
			                    tessellator.func_78374_a(-wSize/2, hSize, 0, width, height/segments*(j+1));
			                    tessellator.func_78374_a(-wSize/2, 0, 0, width, height/segments*j);
			                    }else {
			                    // The vertex order here winds opposite to the first face, so with
			                    // culling enabled each face is visible only from its own side.
			                    tessellator.func_78374_a(-wSize/2, hSize, 0, width, height/segments*(j+1));
			                    tessellator.func_78374_a( wSize/2, hSize, 0, width*2, height/segments*(j+1));
			                    tessellator.func_78374_a( wSize/2, 0, 0, width*2, height/segments*j);
			                    tessellator.func_78374_a(-wSize/2, 0, 0, width, height/segments*j);                        	
			                    }
			                    tessellator.func_78381_a();
			                    // Steps down by one strip so the next strip, with its added
			                    // rotation, continues from this one's bottom edge.
			                    GL11.glTranslatef(0.0F, hSize, 0.0F);
			                }
		 				GL11.glPopMatrix();
		 			}
			                
			                // Undoes the cull-face enable and the matrix push made before drawing,
			                // so later model parts start from the state they had before the cape.
			                GL11.glDisable(GL11.GL_CULL_FACE);
			                GL11.glPopMatrix();
				}
		}
		else if (entity instanceof EntityStand)
		{
			EntityStand stand = (EntityStand) entity;
			if (stand.func_71124_b(3) != null) {
				ItemStack cape = stand.func_71124_b(3);
				// The same wear thresholds as the player branch, read from slot 3 of the stand.
				int col = (cape.func_77960_j()>cape.func_77958_k()/2+cape.func_77958_k()/4)?2:(cape.func_77960_j()>cape.func_77958_k()/2)?1:0;
				if (col == 1)
					mc.field_71446_o.func_110577_a(cape1);
				else if (col == 2)
					mc.field_71446_o.func_110577_a(cape2);
				else
					mc.field_71446_o.func_110577_a(cape0);
				
				Tessellator tessellator = Tessellator.field_78398_a;
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_CULL_FACE);
				model.field_78115_e.func_78794_c(renderValue);
				int capeWidth = 10;
				float segments = 200;
				float wSize = capeWidth * renderValue;
				float hSize = capeLength * renderValue / segments;
				float partialTicks = LegendsClientEventHandler.renderTick;
				GL11.glTranslatef(0.0F, -0.01F, 0.14F);
				
				float height = capeLength / 32F;
				float width = capeWidth / 64F;
				
				// Evaluates to 1, so the strip loop below always runs and draws the stand's cape.
				float flapSpeed = 1F - Math.min(0.0F, 1.0F);
				
				// The stand's cape has only this fixed 5-degree tilt and no per-strip rotation, so
				// it hangs as a flat sheet.
				GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
				
				for (int k = 0; k < 2; k++)
				{
					GL11.glPushMatrix();
					if (flapSpeed > 0)
						for (int j = 0; j < segments; j++)
						{
							tessellator.func_78382_b();
							if (k == 0) 
							{
								tessellator.func_78374_a( wSize/2, 0, 0, 0, height/segments*j);
								tessellator.func_78374_a( wSize/2, hSize, 0, 0, height/segments*(j+1));
								tessellator.func_78374_a(-wSize/2, hSize, 0, width, height/segments*(j+1));
								tessellator.func_78374_a(-wSize/2, 0, 0, width, height/segments*j);
							} else 
							{
								tessellator.func_78374_a(-wSize/2, hSize, 0, width, height/segments*(j+1));
								tessellator.func_78374_a( wSize/2, hSize, 0, width*2, height/segments*(j+1));
								tessellator.func_78374_a( wSize/2, 0, 0, width*2, height/segments*j);
								tessellator.func_78374_a(-wSize/2, 0, 0, width, height/segments*j);                        	
							}
							tessellator.func_78381_a();
							GL11.glTranslatef(0.0F, hSize, 0.0F);
						}
					GL11.glPopMatrix();
				}
				
				GL11.glDisable(GL11.GL_CULL_FACE);
				GL11.glPopMatrix();
			}
		}
	}
	
	/**
	 * Draws the head renderers a second time with an eye texture, blended over what is already
	 * drawn and with a fixed lighting value, then puts back the texture, blend, alpha, lighting,
	 * depth-write and matrix state it changed. Any tagName other than "blue" gives the white
	 * texture.
	 */
	public void renderEyes(Entity entity, String tagName)
 	{
		// Saves the bound texture ID so the armor texture can be bound again afterwards; without
		// this, later parts would be drawn with the eye texture.
		int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		Minecraft mc = Minecraft.func_71410_x();
		
		if (tagName.equals("blue"))
			mc.field_71446_o.func_110577_a(eyes_blue);
		else
			mc.field_71446_o.func_110577_a(eyes_white);
		
		GL11.glPushMatrix();
		
		// Depth writes are turned off while the overlay is drawn over the already drawn head; they
		// are turned back on as the last step.
		GL11.glDepthMask(false);
		
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		// Keeps fragments whose alpha is above 1/255, so faint edges of the eye texture blend in
		// instead of being cut off by the usual 0.1 threshold, which is set again afterwards.
		GL11.glAlphaFunc(GL11.GL_GREATER, 1.0f / 255.0f);
		
		// GL lighting is disabled and LegendsRenderHelper.setLighting is given a fixed value, so
		// the overlay does not darken with the scene; resetLighting and the lighting enable below
		// undo both.
		GL11.glDisable(GL11.GL_LIGHTING);
		LegendsRenderHelper.setLighting(61680);
		
		// field_78116_c carries Head and its mask pieces, so they are drawn again with the eye
		// texture at the usual 0.0625 scale.
		this.field_78116_c.func_78785_a(0.0625F);
		this.field_78114_d.func_78785_a(0.0625F);
		
		LegendsRenderHelper.resetLighting();
		GL11.glEnable(GL11.GL_LIGHTING);
		
		// Binds the saved texture again before restoring alpha and blend, so the next draw call
		// uses the armor texture.
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
		GL11.glDepthMask(true);
 	}
 	
}
