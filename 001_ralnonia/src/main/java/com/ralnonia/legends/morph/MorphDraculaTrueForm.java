/*
 * Describes Dracula's true-form morph: a fixed name and display name, size 2.0, scale 0.39 and
 * offset -2.3 for any player, a non-instant change with step 0.05, and no armour. Its first-person
 * hands bind the true-form texture and draw one arm of the static model held by
 * MorphClientEventHandler, each inside its own pushed matrix.
 */
package com.ralnonia.legends.morph;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class MorphDraculaTrueForm extends Morph {
	public ResourceLocation beast = new ResourceLocation("horror:textures/models/armors/dracula_castlevania/default/true_form.png");
	
	@Override
	public String getName() {
		return "morphDraculaTrueForm";
	}

	@Override
	public String getDisplayName() {
		return "True Form";
	}
	
	@Override
	public float getSize(EntityPlayer player) {
		return 2.0F;
	}
	
	@Override 
	public float getScale(EntityPlayer player) {
		return 0.39F;
	}
	
	@Override 
	public float getOffset(EntityPlayer player) {
		return -2.3F;
	}
	
	@Override
	public boolean isInstant(EntityLivingBase entity) {
		return false;
	}

	@Override
	public float getIncrSpeed(EntityLivingBase entity) {
		return 0.05F;
	}
	
	@Override
	public ResourceLocation getTexture(EntityPlayer player) {
		return beast;
	}
	
	/**
	 * The left arm is shifted by (0, -0.1, 0.6) and the right arm by (0, 0, 0.5). The push and pop
	 * keep that shift from reaching later drawing.
	 */
	@Override
	public void renderLeftHand(Minecraft mc, EntityPlayer player) {
		GL11.glPushMatrix();
			mc.field_71446_o.func_110577_a(beast);
			GL11.glTranslatef(0.0F, -0.1F, 0.6F);
			MorphClientEventHandler.modelDraculaTrueForm.renderLeftArm(player, 0.0625F);
		GL11.glPopMatrix();
	}
	
	@Override
	public void renderRightHand(Minecraft mc, EntityPlayer player) {
		GL11.glPushMatrix();
			mc.field_71446_o.func_110577_a(beast);
			GL11.glTranslatef(0.0F, 0.0F, 0.5F);
			MorphClientEventHandler.modelDraculaTrueForm.renderRightArm(player, 0.0625F);
		GL11.glPopMatrix();
	}
	
	@Override
    public boolean canWearArmor() {
        return false;
    }
}
