/*
 * Defines a clothing model layered over ModelPlayer and draws it faded, opaque or not at all,
 * depending on the player's state. The constructor passes expand, 0, 150 and 100 to the superclass
 * and builds thirty-four ModelRenderer boxes. It hangs twenty-eight trim parts on Body, then hands
 * Head, RightArm, LeftArm, RightLeg, LeftLeg and Body to the inherited field_78116_c,
 * field_78112_f, field_78113_g, field_78123_h, field_78124_i and field_78115_e through
 * func_78792_a. func_78088_a checks MorphHelper, PlayerHelper and LegendsProperties for players
 * before it delegates to the superclass. It always finishes by calling func_78087_a.
 */
package com.ralnonia.starwars.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.opengl.GL11;

public class ModelForceApparelV1 extends ModelPlayer{

    //fields
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer Clothe01;
    public ModelRenderer Clothe02;
    public ModelRenderer ClotheBase01;
    public ModelRenderer ClotheBase04;
    public ModelRenderer ClotheBase03;
    public ModelRenderer ClotheBase02;
    public ModelRenderer Clothe03;
    public ModelRenderer ClotheWaster03;
    public ModelRenderer Clothe04;
    public ModelRenderer Clothe06;
    public ModelRenderer Clothe05;
    public ModelRenderer ClotheWaster04;
    public ModelRenderer Body1;
    public ModelRenderer Body2;
    public ModelRenderer Body3;
    public ModelRenderer Body4;
    public ModelRenderer Body5;
    public ModelRenderer Body6;
    public ModelRenderer Thing1;
    public ModelRenderer Thing2;
    public ModelRenderer Thing3;
    /**
     * Thing4 alone is built by its field initializer. Java runs that after the super(...) call and
     * before the constructor body, so the object exists when the body sets its point, box and
     * angle. It shares texture offset 40, 50 with Thing2.
     */
    public ModelRenderer Thing4 = new ModelRenderer(this, 40, 50);
    public ModelRenderer Body7;
    public ModelRenderer Body8;
    public ModelRenderer Body9;
    public ModelRenderer Body10;
    public ModelRenderer Body11;
    public ModelRenderer Body12;
   
    public ModelForceApparelV1(float expand)
    {
    	// The superclass call must come first in the constructor; every part below is created
    	// afterwards with this model as its owner.
    	super(expand, 0, 150, 100);
        
       Thing4.func_78793_a(0F, 0F, 0F);
       Thing4.func_78790_a(-3.25F, 7.5F, -0.65F, 1, 2, 1, 0F);
       // Thing1 to Thing4 all take the same y angle, -0.87266463, and differ only in their box
       // start. x steps -4.1, -3.8, -3.5 and -3.25 while z steps 0.3, -0.05, -0.35 and -0.65,
       // which lines them up in a short row.
       setRotateAngle(Thing4, 0F, -0.87266463F, 0F);
       LeftArm = new ModelRenderer(this, 40, 16);
       // LeftArm, LeftLeg, Clothe02, Clothe04, Clothe06, Body5 and Body6 set field_78809_i to
       // true. Most of them reuse the texture offset of a right-side twin: LeftArm with RightArm
       // at 40, 16, LeftLeg with RightLeg at 0, 16, Clothe02 with Clothe01 at 0, 50, Clothe04 with
       // Clothe03 and Clothe06 with Clothe05.
       LeftArm.field_78809_i = true;
       LeftArm.func_78793_a(0F, 0F, 0F);
       LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
       Thing1 = new ModelRenderer(this, 40, 43);
       Thing1.func_78793_a(0F, 0F, 0F);
       Thing1.func_78790_a(-4.1F, 7.5F, 0.3F, 1, 2, 1, 0F);
       setRotateAngle(Thing1, 0F, -0.87266463F, 0F);
       Thing3 = new ModelRenderer(this, 40, 55);
       Thing3.func_78793_a(0F, 0F, 0F);
       Thing3.func_78790_a(-3.5F, 7.5F, -0.35F, 1, 2, 1, 0F);
       setRotateAngle(Thing3, 0F, -0.87266463F, 0F);
       RightArm = new ModelRenderer(this, 40, 16);
       RightArm.func_78793_a(0F, 0F, 0F);
       RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
       ClotheBase02 = new ModelRenderer(this, 0, 36);
       ClotheBase02.func_78793_a(0F, 0F, 0F);
       ClotheBase02.func_78790_a(-4F, 7F, 1.6F, 8, 3, 1, 0F);
       Head = new ModelRenderer(this, 0, 0);
       Head.func_78793_a(0F, 0F, 0F);
       Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
       LeftLeg = new ModelRenderer(this, 0, 16);
       LeftLeg.field_78809_i = true;
       LeftLeg.func_78793_a(0F, 0F, 0F);
       LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
       Clothe06 = new ModelRenderer(this, 13, 69);
       Clothe06.field_78809_i = true;
       Clothe06.func_78793_a(0F, 0F, 0F);
       Clothe06.func_78790_a(-0.55F, 8.25F, 0.5F, 4, 9, 1, 0F);
       // The four lower flaps share one angle size: x is -0.091106184 for the front pair
       // (Clothe03, Clothe04) and +0.091106184 for the back pair (Clothe05, Clothe06). z is
       // ±0.045553092 with opposite signs on the left and right, which tilts each flap outward and
       // away from the body.
       setRotateAngle(Clothe06, 0.091106184F, 0F, -0.045553092F);
       Clothe05 = new ModelRenderer(this, 13, 69);
       Clothe05.func_78793_a(0F, 0F, 0F);
       Clothe05.func_78790_a(-3.45F, 8.25F, 0.5F, 4, 9, 1, 0F);
       setRotateAngle(Clothe05, 0.091106184F, 0F, 0.045553092F);
       RightLeg = new ModelRenderer(this, 0, 16);
       RightLeg.func_78793_a(0F, 0F, 0F);
       RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);       
       ClotheWaster03 = new ModelRenderer(this, 62, 36);
       ClotheWaster03.func_78793_a(0F, 0F, 0F);
       ClotheWaster03.func_78790_a(2.2F, 10F, -2F, 1, 6, 4, 0F);
       setRotateAngle(ClotheWaster03, 0F, 0F, -0.091106184F);
       Body1 = new ModelRenderer(this, 0, 43);
       Body1.func_78793_a(0F, 0F, 0F);
       // Body1 and Body10 share size and texture offset but differ by 0.04 in x (-3.98 and -4.02)
       // and 0.02 in z. Body4 and Body9, and Body2, Body3, Body11 and Body12, are offset the same
       // way, so no two of these boxes have coinciding faces.
       Body1.func_78790_a(-3.98F, 7.5F, -2.7F, 8, 2, 1, 0F);      
       Body7 = new ModelRenderer(this, 0, 40);
       Body7.func_78793_a(0F, 0F, 0F);
       Body7.func_78790_a(-1F, 8F, -2.8F, 2, 1, 1, 0F);        
       ClotheBase03 = new ModelRenderer(this, 20, 36);
       ClotheBase03.func_78793_a(0F, 0F, 0F);
       ClotheBase03.func_78790_a(-4.2F, 7F, -2F, 1, 3, 4, 0F);       
       Clothe01 = new ModelRenderer(this, 0, 50);
       Clothe01.func_78793_a(0F, 0F, 0F);
       Clothe01.func_78790_a(-5.85F, -1.8F, -2.5F, 4, 9, 5, 0F);
       // Clothe01 and Clothe02 use ∓0.3642502 on z, and Body6 and Body5 reuse those same two
       // angles, so each shoulder piece and its strip lean at one shared angle.
       setRotateAngle(Clothe01, 0F, 0F, -0.3642502F);       
       ClotheBase01 = new ModelRenderer(this, 0, 36);
       ClotheBase01.func_78793_a(0F, 0F, 0F);
       ClotheBase01.func_78790_a(-4F, 7F, -2.6F, 8, 3, 1, 0F);       
       ClotheWaster04 = new ModelRenderer(this, 62, 47);
       ClotheWaster04.func_78793_a(0F, 0F, 0F);
       ClotheWaster04.func_78790_a(-3.2F, 10F, -2F, 1, 6, 4, 0F);
       setRotateAngle(ClotheWaster04, 0F, 0F, 0.091106184F);       
       Clothe04 = new ModelRenderer(this, 0, 69);
       Clothe04.field_78809_i = true;
       Clothe04.func_78793_a(0F, 0F, 0F);
       Clothe04.func_78790_a(-0.55F, 8.25F, -1.5F, 4, 9, 1, 0F);
       setRotateAngle(Clothe04, -0.091106184F, 0F, -0.045553092F);       
       Body9 = new ModelRenderer(this, 0, 43);
       Body9.func_78793_a(0F, 0F, 0F);
       Body9.func_78790_a(-3.98F, 7.5F, 1.68F, 8, 2, 1, 0F);       
       Body10 = new ModelRenderer(this, 0, 43);
       Body10.func_78793_a(0F, 0F, 0F);
       Body10.func_78790_a(-4.02F, 7.5F, -2.68F, 8, 2, 1, 0F);       
       Body4 = new ModelRenderer(this, 0, 43);
       Body4.func_78793_a(0F, 0F, 0F);
       Body4.func_78790_a(-4.02F, 7.5F, 1.7F, 8, 2, 1, 0F);       
       Clothe03 = new ModelRenderer(this, 0, 69);
       Clothe03.func_78793_a(0F, 0F, 0F);
       Clothe03.func_78790_a(-3.45F, 8.25F, -1.5F, 4, 9, 1, 0F);
       setRotateAngle(Clothe03, -0.091106184F, 0F, 0.045553092F);       
       Body6 = new ModelRenderer(this, 0, 50);
       Body6.field_78809_i = true;
       Body6.func_78793_a(0F, 0F, 0F);
       Body6.func_78790_a(-1.85F, -0.6F, -2.15F, 1, 4, 1, 0F);
       setRotateAngle(Body6, 0F, 0F, -0.3642502F);       
       ClotheBase04 = new ModelRenderer(this, 20, 36);
       ClotheBase04.func_78793_a(0F, 0F, 0F);
       ClotheBase04.func_78790_a(3.2F, 7F, -2F, 1, 3, 4, 0F);       
       Body2 = new ModelRenderer(this, 20, 46);
       Body2.func_78793_a(0F, 0F, 0F);
       Body2.func_78790_a(3.25F, 7.5F, -2.02F, 1, 2, 4, 0F);
       Body8 = new ModelRenderer(this, 0, 84);
       Body8.func_78793_a(0F, 0F, 0F);
       Body8.func_78790_a(2F, 8F, -2.9F, 1, 1, 1, 0F);      
       Body11 = new ModelRenderer(this, 20, 46);
       Body11.func_78793_a(0F, 0F, 0F);
       Body11.func_78790_a(-4.25F, 7.5F, -2.02F, 1, 2, 4, 0F);       
       Body3 = new ModelRenderer(this, 20, 46);
       Body3.func_78793_a(0F, 0F, 0F);
       Body3.func_78790_a(-4.26F, 7.5F, -1.98F, 1, 2, 4, 0F);     
       Body12 = new ModelRenderer(this, 20, 46);
       Body12.func_78793_a(0F, 0F, 0F);
       Body12.func_78790_a(3.26F, 7.5F, -1.98F, 1, 2, 4, 0F);       
       Body = new ModelRenderer(this, 16, 16);
       Body.func_78793_a(0F, 0F, 0F);
       Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);    
       Clothe02 = new ModelRenderer(this, 0, 50);
       Clothe02.field_78809_i = true;
       Clothe02.func_78793_a(0F, 0F, 0F);
       Clothe02.func_78790_a(1.85F, -1.8F, -2.5F, 4, 9, 5, 0F);
       setRotateAngle(Clothe02, 0F, 0F, 0.3642502F);      
       Body5 = new ModelRenderer(this, 0, 50);
       Body5.field_78809_i = true;
       Body5.func_78793_a(0F, 0F, 0F);
       Body5.func_78790_a(0.85F, -0.7F, -2.3F, 1, 6, 1, 0F);
       setRotateAngle(Body5, 0F, 0F, 0.3642502F);       
       Thing2 = new ModelRenderer(this, 40, 50);
       Thing2.func_78793_a(0F, 0F, 0F);
       Thing2.func_78790_a(-3.8F, 7.5F, -0.05F, 1, 2, 1, 0F);
       setRotateAngle(Thing2, 0F, -0.87266463F, 0F);
       
       
       // These twenty-eight parts all use point 0, 0, 0, so their box coordinates are read in
       // Body's space. Being children of Body, they are reached through Body rather than through
       // their own draw call.
       Body.func_78792_a(Thing4);
       Body.func_78792_a(Thing1);
       Body.func_78792_a(Thing3);
       Body.func_78792_a(ClotheBase02);
       Body.func_78792_a(Clothe06);
       Body.func_78792_a(Clothe05);
       Body.func_78792_a(ClotheWaster03);
       Body.func_78792_a(Body1);
       Body.func_78792_a(Body7);
       Body.func_78792_a(ClotheBase03);
       Body.func_78792_a(Clothe01);
       Body.func_78792_a(ClotheBase01);
       Body.func_78792_a(ClotheWaster04);
       Body.func_78792_a(Clothe04);
       Body.func_78792_a(Body9);
       Body.func_78792_a(Body10);
       Body.func_78792_a(Body4);
       Body.func_78792_a(Clothe03);
       Body.func_78792_a(Body6);
       Body.func_78792_a(ClotheBase04);
       Body.func_78792_a(Body2);
       Body.func_78792_a(Body8);
       Body.func_78792_a(Body11);
       Body.func_78792_a(Body3);
       Body.func_78792_a(Body12);
       Body.func_78792_a(Clothe02);
       Body.func_78792_a(Body5);
       Body.func_78792_a(Thing2);
       
       // Each new limb and body part is placed under the matching inherited renderer, not drawn on
       // its own, so the superclass draw in func_78088_a is what reaches them.
       field_78116_c.func_78792_a(Head);
       this.field_78112_f.func_78792_a(RightArm);
       this.field_78113_g.func_78792_a(LeftArm);
       field_78123_h.func_78792_a(RightLeg);
       field_78124_i.func_78792_a(LeftLeg);
       field_78115_e.func_78792_a(Body);
    }
    
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    	// Non-players skip the morph and transparency checks and are always drawn by the
    	// superclass.
    	if(entity instanceof EntityPlayer){
    		EntityPlayer player = ((EntityPlayer) entity);
        	// A morphed player gets no superclass draw at all from this method, though
        	// func_78087_a below still runs.
        	if(!MorphHelper.isMorphed(player)){
	    		if(PlayerHelper.isTransparent(player)){
	    			GL11.glPushMatrix();
	    			// Blending by source alpha lets the TRANSPARENCY alpha fade the model.
	    			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	    			GL11.glEnable(GL11.GL_BLEND);
	    			// The alpha is the player's TRANSPARENCY value converted with floatValue. With
	    			// blending set up this way, 1 gives a fully opaque model and 0.5 lets half of
	    			// what lies behind show through.
	    			GL11.glColor4f(1F, 1F, 1F, LegendsProperties.TRANSPARENCY.get(player).floatValue());
	    			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	    			// glPopMatrix restores only the matrix, so blending and the color set above are
	    			// reset here before leaving this branch.
	    			GL11.glDisable(GL11.GL_BLEND);
	    			GL11.glColor4f(1F, 1F, 1F, 1F);
	    			GL11.glPopMatrix();
	    		}
	    		else{
	    			// Blending is switched off before the opaque draw.
	    			GL11.glDisable(GL11.GL_BLEND);
	    			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	    		}
        	}
    	}
    	else super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    	// Runs on every path, including morphed players for whom nothing was drawn. It gets the
    	// same values as func_78088_a, with entity moved to the last position.
    	this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }
    
    /**
     * Sets the three angle fields outright rather than adding to them, so a later call on the same
     * part replaces its angles.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
