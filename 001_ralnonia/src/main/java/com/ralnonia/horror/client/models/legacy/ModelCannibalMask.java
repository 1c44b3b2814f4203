/*
 * Adds a mask of sixteen small boxes to the player model by nesting them under a full 8x8x8 head
 * cube and hanging that cube under field_78116_c, so the mask moves with that part. All geometry
 * is fixed in the constructor; only GL state changes per draw. The draw method picks one of three
 * paths by entity: non-players draw plainly, morphed players draw nothing, and other players draw
 * with or without alpha blending depending on PlayerHelper.isTransparent.
 */
package com.ralnonia.horror.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.opengl.GL11;

public class ModelCannibalMask extends ModelPlayer
{
    //fields
    public ModelRenderer head;

    public ModelCannibalMask(float expand)
    {
    	// expand and the numbers go to ModelPlayer unchanged; every mask box is built with 0.0F
    	// growth, so expand does not enlarge the mask parts.
    	super(expand, 0, 64, 64);
        Mask1 = new ModelRenderer(this, 0, 53);
        // Mask boxes sit just in front of the head's front face at z -4: Mask1's pivot z of -3.8
        // plus its box z of -0.52 gives -4.32 to -3.32, so about 0.32 stands out past the face.
        Mask1.func_78790_a(0.3F, -0.2F, -0.52F, 3, 2, 1, 0.0F);
        Mask1.func_78793_a(0F, -6F, -3.8F);
        Mask1_3 = new ModelRenderer(this, 20, 53);
        Mask1_3.func_78790_a(1.1F, 0F, -0.5F, 1, 3, 1, 0.0F);
        Mask1_3.func_78793_a(0.1F, -3.1F, -3.76F);
        // Tilts are multiples of 0.045553092 radians: Mask1_2 uses twice that (0.091106184) and
        // Mask2_2 three times (0.13665928), and the sign sets the direction of the tilt.
        setRotation(Mask1_3, 0F, 0F, 0.045553092F);
        head = new ModelRenderer(this, 0, 0);
        // The head cube spans -4 to 4 on x and z and -8 to 0 on y around a zero pivot, the frame
        // in which the mask offsets are measured.
        head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0.0F);
        head.func_78793_a(0F, 0F, 0F);
        Mask1_2 = new ModelRenderer(this, 6, 58);
        Mask1_2.func_78790_a(0.8F, 0.2F, -0.5F, 2, 3, 1, 0.0F);
        Mask1_2.func_78793_a(1.1F, -3.1F, -3.77F);
        setRotation(Mask1_2, 0F, 0F, -0.091106184F);
        Mask2_2 = new ModelRenderer(this, 3, 53);
        Mask2_2.func_78790_a(-2.2F, 0.9F, -0.51F, 3, 1, 1, 0.0F);
        Mask2_2.func_78793_a(-0.8F, -5.9F, -3.78F);
        setRotation(Mask2_2, 0F, 0F, 0.13665928F);
        Mask1_1 = new ModelRenderer(this, 0, 53);
        Mask1_1.func_78790_a(-0.1F, 0F, -0.5F, 2, 4, 1, 0.0F);
        Mask1_1.func_78793_a(-0.8F, -5.9F, -3.78F);
        setRotation(Mask1_1, 0F, 0F, -0.045553092F);
        Mask1_6 = new ModelRenderer(this, 0, 50);
        Mask1_6.func_78790_a(-3.5F, -1F, -0.41F, 7, 2, 1, 0.0F);
        Mask1_6.func_78793_a(0F, -6F, -3.8F);
        Mask1_12 = new ModelRenderer(this, 0, 53);
        // Mask1_12 spans x 3.15 to 4.15 and Mask1_9 spans -4.12 to -3.12, straddling the head's
        // sides at plus and minus 4. Their z values of 2.9 and 3.6, taken with the -3.8 pivot,
        // place them near the middle of the head's depth.
        Mask1_12.func_78790_a(3.15F, 2.1F, 2.9F, 1, 4, 2, 0.0F);
        Mask1_12.func_78793_a(0F, -6F, -3.8F);
        Mask1_4 = new ModelRenderer(this, 0, 53);
        Mask1_4.func_78790_a(-4.3F, 0.6F, -0.5F, 2, 3, 1, 0.0F);
        Mask1_4.func_78793_a(1.1F, -3.1F, -3.77F);
        setRotation(Mask1_4, 0F, 0F, 0.045553092F);
        Mask1_7 = new ModelRenderer(this, 14, 53);
        Mask1_7.func_78790_a(-4.1F, -0.9F, -0.4F, 1, 7, 2, 0.0F);
        Mask1_7.func_78793_a(0F, -6F, -3.8F);
        Mask1_9 = new ModelRenderer(this, 0, 53);
        Mask1_9.func_78790_a(-4.12F, 2.1F, 3.6F, 1, 4, 1, 0.0F);
        Mask1_9.func_78793_a(0F, -6F, -3.8F);
        Mask2_1 = new ModelRenderer(this, 6, 56);
        Mask2_1.func_78790_a(-3.2F, 2.8F, -0.51F, 3, 1, 1, 0.0F);
        Mask2_1.func_78793_a(-0.8F, -5.9F, -3.78F);
        setRotation(Mask2_1, 0F, 0F, -0.31869712F);
        Mask1_5 = new ModelRenderer(this, 0, 53);
        Mask1_5.func_78790_a(2.9F, 0.3F, -0.51F, 1, 3, 1, 0.0F);
        Mask1_5.func_78793_a(0F, -6F, -3.8F);
        Mask2 = new ModelRenderer(this, 0, 53);
        Mask2.func_78790_a(-1F, 5.1F, -0.5F, 4, 1, 1, 0.0F);
        Mask2.func_78793_a(-0.8F, -5.9F, -3.78F);
        setRotation(Mask2, 0F, 0F, -0.045553092F);
        Mask1_10 = new ModelRenderer(this, 0, 56);
        Mask1_10.func_78790_a(3.2F, -0.2F, -0.4F, 1, 6, 2, 0.0F);
        Mask1_10.func_78793_a(0F, -6F, -3.8F);
        Mask1_8 = new ModelRenderer(this, 0, 53);
        Mask1_8.func_78790_a(-4.11F, 0.2F, 1.6F, 1, 6, 2, 0.0F);
        Mask1_8.func_78793_a(0F, -6F, -3.8F);
        Mask1_11 = new ModelRenderer(this, 0, 53);
        Mask1_11.func_78790_a(3.18F, 0.8F, 1.6F, 1, 5, 2, 0.0F);
        Mask1_11.func_78793_a(0F, -6F, -3.8F);
        // Mask1_11 is the only part tilted about x rather than z.
        setRotation(Mask1_11, -0.091106184F, 0F, 0F);
        // Parts reach the player model only through head, so a part left out of this list is built
        // but never attached.
        head.func_78792_a(Mask1);
        head.func_78792_a(Mask1_3);
        head.func_78792_a(Mask1_2);
        head.func_78792_a(Mask2_2);
        head.func_78792_a(Mask1_1);
        head.func_78792_a(Mask1_6);
        head.func_78792_a(Mask1_12);
        head.func_78792_a(Mask1_4);
        head.func_78792_a(Mask1_7);
        head.func_78792_a(Mask1_9);
        head.func_78792_a(Mask2_1);
        head.func_78792_a(Mask1_5);
        head.func_78792_a(Mask2);
        head.func_78792_a(Mask1_10);
        head.func_78792_a(Mask1_8);
        head.func_78792_a(Mask1_11);
        
        // head is attached after all its children are in place; from here on, the whole mask takes
        // field_78116_c's placement when drawn.
        field_78116_c.func_78792_a(head);
    }

    /**
     * Angles are in radians and all three are replaced on each call.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
    
    /**
     * These are declared after the constructor but are still assigned in it; as instance fields
     * they stay null until the constructor runs.
     */
    public ModelRenderer Mask1;
    public ModelRenderer Mask1_1;
    public ModelRenderer Mask1_2;
    public ModelRenderer Mask1_3;
    public ModelRenderer Mask2;
    public ModelRenderer Mask2_1;
    public ModelRenderer Mask1_4;
    public ModelRenderer Mask2_2;
    public ModelRenderer Mask1_5;
    public ModelRenderer Mask1_6;
    public ModelRenderer Mask1_7;
    public ModelRenderer Mask1_8;
    public ModelRenderer Mask1_9;
    public ModelRenderer Mask1_10;
    public ModelRenderer Mask1_11;
    public ModelRenderer Mask1_12;
    
	/**
	 * Renders the model; nothing is drawn for morphed players, and transparent
	 * players are drawn with alpha blending.
	 * 
	 * @param limbSwing 			how far the limb has swung.
	 * @param limbSwingAmount 		the amount of swing said limb has gone through.
	 * @param ageInTicks 			client tick time.
	 * @param netHeadYaw 			yaw turn of the model.
	 * @param headPitch 			look up/down turn of the model.
	 * @param scaleFactor 			value for scaling.
	 * @param entity 				rendered entity.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor){
		// Non-player entities skip the morph and transparency checks and draw with whatever blend
		// and colour state is already set.
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			// A morphed player gets no draw at all from this model.
			if (!MorphHelper.isMorphed(player)) {
				if (PlayerHelper.isTransparent(player)) {
					// glPushMatrix and glPopMatrix save only the matrix, so the blend and colour
					// changes below must be undone by hand.
					GL11.glPushMatrix();
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glEnable(GL11.GL_BLEND);
					// The alpha comes from LegendsProperties.TRANSPARENCY for this player; with
					// the blend function above, an alpha of 0.5 mixes the model half and half with
					// what lies behind it.
					GL11.glColor4f(1.0F, 1.0F, 1.0F, LegendsProperties.TRANSPARENCY.get(player).floatValue());
					super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
					func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
					// Blending is switched off and the colour reset to opaque white so that later
					// draws are not faded by this player's alpha.
					GL11.glDisable(GL11.GL_BLEND);
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
					GL11.glPopMatrix();
				} else {
					GL11.glPushMatrix();
					// Blending is switched off so that state left by earlier rendering does not
					// fade this opaque draw; it is not switched back on afterwards.
					GL11.glDisable(GL11.GL_BLEND);
					super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
					func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
					GL11.glPopMatrix();
				}
			}
		} else {
			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
			func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		}
	}
	

}
