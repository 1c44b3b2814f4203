/*
 * Morph definition for the name "martianForm", with size and scale 1 and no offset. isInstant is
 * false, getIncrSpeed is 0.01, and the skin texture is blank. The first-person arms are drawn from
 * MorphClientEventHandler.modelMartianFormPOV with the martian_form texture. canWearArmor returns
 * false, so MorphEventHandler.onChecker ends this morph whenever MorphHelper.hasIllegalArmor
 * reports true.
 */
package com.ralnonia.legends.morph;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class MorphMartianForm extends Morph
{

    @Override
    public String getName()
    {
        // This is the value MorphHelper stores in MORPH_TAG and the name an IMorph's morphs list
        // must contain.
        return "martianForm";
    }

    @Override
    public String getDisplayName()
    {
        return "Martian Form";
    }

    @Override
    public float getSize(EntityPlayer player)
    {
        return 1F;
    }

    @Override
    public float getScale(EntityPlayer player)
    {
        return 1F;
    }

    @Override
    public float getOffset(EntityPlayer player)
    {
        return 0F;
    }

    @Override
    public boolean isInstant(EntityLivingBase entity)
    {
        return false;
    }

    @Override
    public float getIncrSpeed(EntityLivingBase entity)
    {
        return 0.01F;
    }

    @Override
    public ResourceLocation getTexture(EntityPlayer player)
    {
        return new ResourceLocation("legends:textures/skins/blank.png");
    }

    @Override
    public void renderLeftHand(Minecraft mc, EntityPlayer player)
    {
        // The push/pop pair keeps matrix changes made while drawing the arm from reaching later
        // draws. 0.0625 is 1/16, the scale passed to the arm model.
        GL11.glPushMatrix();
        mc.field_71446_o.func_110577_a(new ResourceLocation("sum:textures/models/mobs/martian_form/martian_form.png"));
        MorphClientEventHandler.modelMartianFormPOV.renderLeftArm(player, 0.0625F);
        GL11.glPopMatrix();
    }

    @Override
    public void renderRightHand(Minecraft mc, EntityPlayer player)
    {
        GL11.glPushMatrix();
        mc.field_71446_o.func_110577_a(new ResourceLocation("sum:textures/models/mobs/martian_form/martian_form.png"));
        MorphClientEventHandler.modelMartianFormPOV.renderRightArm(player, 0.0625F);
        GL11.glPopMatrix();
    }

    @Override
    public boolean canWearArmor()
    {
        return false;
    }
}
