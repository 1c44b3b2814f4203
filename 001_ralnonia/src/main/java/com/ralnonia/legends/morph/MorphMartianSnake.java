/*
 * Morph definition for the name "martianSnake", drawn 1.1 times the normal size and scale with no
 * offset. isInstant is false, getIncrSpeed is 0.01, and the skin texture is blank. The
 * first-person arms come from MorphClientEventHandler.modelMartianSnakePOV with the martian_snake
 * texture. Armor is forbidden, so MorphEventHandler.onChecker drops this morph whenever
 * hasIllegalArmor is true. MorphHelper.isMartianSnake counts this class together with
 * MorphMartianSnakeJL.
 */
package com.ralnonia.legends.morph;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class MorphMartianSnake extends Morph
{

    @Override
    public String getName()
    {
        // MorphHelper stores this name as MORPH_TAG, and an IMorph's morphs list must contain it.
        return "martianSnake";
    }

    @Override
    public String getDisplayName()
    {
        return "Martian Snake";
    }

    @Override
    public float getSize(EntityPlayer player)
    {
        // 1.1 makes this morph 10% larger than the 1.0 used by MorphMartianForm.
        return 1.1F;
    }

    @Override
    public float getScale(EntityPlayer player)
    {
        return 1.1F;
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
        mc.field_71446_o.func_110577_a(new ResourceLocation("sum:textures/models/mobs/martian_snake/martian_snake.png"));
        MorphClientEventHandler.modelMartianSnakePOV.renderLeftArm(player, 0.0625F);
        GL11.glPopMatrix();
    }

    @Override
    public void renderRightHand(Minecraft mc, EntityPlayer player)
    {
        GL11.glPushMatrix();
        mc.field_71446_o.func_110577_a(new ResourceLocation("sum:textures/models/mobs/martian_snake/martian_snake.png"));
        MorphClientEventHandler.modelMartianSnakePOV.renderRightArm(player, 0.0625F);
        GL11.glPopMatrix();
    }

    @Override
    public boolean canWearArmor()
    {
        return false;
    }
}
