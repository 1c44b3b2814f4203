/*
 * Draws a lightsaber blade as an inner core plus an outer glow, both made by drawing one shared
 * blade part many times under different colors and matrix transforms. The core's color, width, tip
 * and extra effects come from the installed lenses, crystals and color. The glow stacks many
 * faint, progressively wider copies whose count, spread and opacity depend on the color. Each
 * renderer has an ItemStack overload, which asks CrystalHelper and LightsaberHelper, and a
 * Lightsaber overload, which searches the text of its lens and crystal lists. Both overloads
 * follow the same drawing steps and work through global OpenGL state, some of which they leave
 * changed on return.
 */
package com.ralnonia.starwars.client.models;

import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.management.CrystalHelper;
import com.ralnonia.starwars.management.LightsaberColorIndex;
import com.ralnonia.starwars.management.LightsaberHelper;
import com.ralnonia.starwars.management.StarWarsRenderHelper;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

public class ModelLightsaberBlade extends ModelBase
{
    /**
     * The one part every pass draws; the passes never build new parts but change the matrix around
     * this one. The outer passes read its field_82906_o/p/q and
     * field_78800_c/field_78797_d/field_78798_e values, translate by them, scale, then translate
     * back, so each glow layer is scaled about that point rather than about the origin.
     */
    public ModelRenderer blade;
    /**
     * Set once in the constructor as length minus 5 and multiplied by 0.0625 wherever it becomes a
     * distance; for example, 25 gives 1.5625. It also sets how many crack shards each crack pass
     * draws, so a length of 5 or less gives a value of zero or below and those inner loops run no
     * times.
     */
    public int bladeLength;

    /**
     * Builds the shared part once. The 64 and 32 go into field_78090_t and field_78089_u before
     * the ModelRenderer is created with this model. With length 30, bladeLength is 25 and
     * func_78789_a gets (-0.5, -25, -0.5, 1, 25, 1): centered on X and Z, with the negative Y
     * offset matching the tip translations below, which move by -0.0625 * (bladeLength + 0.5).
     */
    public ModelLightsaberBlade(int length)
    {
        this.field_78090_t = 64;
        this.field_78089_u = 32;
        this.blade = new ModelRenderer(this, 0, 0);
        this.bladeLength = length - 5;
        this.blade.func_78789_a(-0.5F, -this.bladeLength, -0.5F, 1, this.bladeLength, 1);
    }

    /**
     * Draws the core for an item stack in three stages: choose a color, apply the beam gem
     * narrowing and cracks, then draw the body in one of three forms. Color goes to the first
     * match among any colored core lens, the black lens, the brightness lens, then the gold,
     * bronze, white or grey ids. Any other id sets nothing, so the core keeps the color current on
     * entry. The beam gem scale, the blade-lens rotation and the default branch's tip translation
     * are applied outside any push, so the caller gets a changed matrix back.
     */
    public void renderInner(ItemStack stack, boolean isPointed, float rC, float gC, float bC)
    {
        // The eleven tests are joined with short-circuit ORs and stop at the first lens found.
        // They all lead to the same rC, gC, bC from the caller, so it makes no difference which
        // colored lens, or how many, is present.
        if (CrystalHelper.hasFocusingCrystal(stack, "core_blue_lens") ||
                CrystalHelper.hasFocusingCrystal(stack, "core_green_lens") ||
                CrystalHelper.hasFocusingCrystal(stack, "core_yellow_lens") ||
                CrystalHelper.hasFocusingCrystal(stack, "core_red_lens") ||
                CrystalHelper.hasFocusingCrystal(stack, "core_orange_lens") ||
                CrystalHelper.hasFocusingCrystal(stack, "core_purple_lens") ||
                CrystalHelper.hasFocusingCrystal(stack, "core_silver_lens") ||
                CrystalHelper.hasFocusingCrystal(stack, "core_cyan_lens") ||
                CrystalHelper.hasFocusingCrystal(stack, "core_magenta_lens") ||
                CrystalHelper.hasFocusingCrystal(stack, "core_pink_lens") ||
                CrystalHelper.hasFocusingCrystal(stack, "core_indigo_lens"))
        {
            //Colored core lens: use the given core color.
            GL11.glColor4f(rC, gC, bC, 1.0F);
        } else
        {
            // Checked only when no colored lens is present, so a colored lens takes priority over
            // a black lens on the same stack.
            if (CrystalHelper.hasFocusingCrystal(stack, "core_black_lens"))
            {
                //Black core lens.
                GL11.glColor4f(0F, 0F, 0F, 1.0F);
            } else
            {
                // Reached only with no colored or black core lens, so either of those overrides
                // the brightness lens for the core color.
                if (CrystalHelper.hasFocusingCrystal(stack, "brightness_lens"))
                {
                    //Brightness lens: plain white core.
                    GL11.glColor4f(1F, 1F, 1F, 1.0F);
                } else
                {
                    // These four are independent ifs, not an else chain, and each cracked id gets
                    // the same core color as its plain id. Ids outside these four reach no
                    // glColor4f call in this method's color stage.
                    if (LightsaberHelper.getColorId(stack) == LightsaberColorIndex.gold || LightsaberHelper.getColorId(stack) == LightsaberColorIndex.gold_cracked)
                        GL11.glColor4f(2.0F, 0.9F, 0.6F, 0.1F);

                    if (LightsaberHelper.getColorId(stack) == LightsaberColorIndex.bronze || LightsaberHelper.getColorId(stack) == LightsaberColorIndex.bronze_cracked)
                        GL11.glColor4f(1.0F, 1.0F, 0.75F, 1.0F);
                    if (LightsaberHelper.getColorId(stack) == LightsaberColorIndex.white || LightsaberHelper.getColorId(stack) == LightsaberColorIndex.white_cracked)
                        GL11.glColor4f(1.0F, 0.999F, 1.0F, 1.0F);
                    if (LightsaberHelper.getColorId(stack) == LightsaberColorIndex.grey || LightsaberHelper.getColorId(stack) == LightsaberColorIndex.grey_cracked)
                        GL11.glColor4f(0.5F, 1.0F, 1.0F, 0.5F);
                }
            }
        }

        //Beam gem lens narrows the blade.
        if (CrystalHelper.hasFocusingCrystal(stack, "beam_gem_lens")) GL11.glScalef(0.65F, 1F, 0.65F);

        //Cracked crystal visual effect
        if (LightsaberHelper.containsCrackedCrystal(stack))
        {
            // Seeds the crack layout from Minecraft.func_71410_x().field_71439_g.field_70173_aa
            // modulo 100, times 1000; for example, 1234 gives 34 and seed 34000. java.util.Random
            // returns the same sequence for the same seed, so the cracks hold one layout while
            // that value stays the same, jump when it changes, and repeat after every 100 steps.
            int ticks = Minecraft.func_71410_x().field_71439_g.field_70173_aa % 100;

            // Each pass is shifted by (nextFloat - 0.5) / 60 on X and Z, which is at most about
            // 0.0083 either way, since nextFloat lies in [0, 1).
            float divider = 60F;
            Random rand = new Random(ticks * 1000);

            // Pass 0 only pushes and pops. Passes 1 to 3 each draw bladeLength shards, so
            // bladeLength 25 gives 75 shards a frame. The push and pop around each pass stop one
            // pass's sideways shift from adding to the next.
            for (int i = 0; i < 4; ++i)
            {
                // Each pass's random shift lives only inside this push, so every pass starts from
                // the same matrix.
                GL11.glPushMatrix();
                if (i != 0)
                {
                    GL11.glTranslatef((rand.nextFloat() - 0.5F) / divider, 0.0F, (rand.nextFloat() - 0.5F) / divider);

                    // The number of random draws per pass depends on bladeLength, so changing the
                    // blade length changes the whole shard layout even for the same seed.
                    for (int j = 0; j < this.bladeLength; ++j)
                    {
                        // Each shard gets its own push so that its rotation and offset do not
                        // build on the previous shard's.
                        GL11.glPushMatrix();

                        // The order matters. The random yaw about Y comes first, then the
                        // 90-degree tilt about X, which sends local Z to world -Y and local Y to a
                        // sideways direction set by the yaw. The Z translation after this
                        // therefore runs along the blade axis, and the small Y translation pushes
                        // the shard out to a random side.
                        GL11.glRotatef(rand.nextInt(360), 0.0F, 1.0F, 0.0F);
                        GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
                        // The sideways offset lies in about [-0.0125, 0). The offset along the
                        // blade starts at 0.0625, or at -0.9 when a blade lens is fitted, and adds
                        // up to bladeLength * 0.0625; with bladeLength 25 that spans from 0.0625
                        // to just under 1.625.
                        GL11.glTranslatef(0.0F, -0.012499999F + rand.nextFloat() * 0.0125F, ((CrystalHelper.hasFocusingCrystal(stack, "blade_lens")) ? -0.9F : 0.0625F) + rand.nextFloat() * bladeLength * 0.0625F);
                        // Each shard is drawn by StarWarsRenderHelper.drawTip with fixed arguments
                        // 0.04, -0.02 and true; the pop after it restores the pass matrix for the
                        // next shard.
                        StarWarsRenderHelper.drawTip(0.04F, -0.02F, true);
                        GL11.glPopMatrix();
                    }
                }
                // This pop undoes the pass shift, so the body below is drawn without the crack
                // jitter.
                GL11.glPopMatrix();
            }
        }

        //Corruption crystal visual effect
        if (CrystalHelper.hasFocusingCrystal(stack, "corrupt_focusing_crystal") && !CrystalHelper.hasFocusingCrystal(stack, "blade_lens"))
        {
            // The first of two corrupt passes draws a white shell at alpha 0.2, 1.1 times wider on
            // X and Z. Depth writes are off, so the shell does not fill the depth buffer, and the
            // black body drawn next inside it is not rejected by the depth test against the shell.
            GL11.glPushMatrix();
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.2F);
            GL11.glScaled(1.1F, 1.0D, 1.1F);
            GL11.glDepthMask(false);
            // The usual alpha blend.
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            // 0.003921569 is 1/255, so any fragment with an alpha of at least one 8-bit step
            // passes while the box is drawn. The threshold goes back to 0.1 before the tip.
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
            // This is drawn while the lowered alpha threshold from the previous line is in effect,
            // so the shell's alpha of 0.2 is well above it.
            this.blade.func_78785_a(0.0625F);
            // The threshold goes back to 0.1 before the tip. Blending, enabled above, is not
            // turned off anywhere in this method, so it stays on for whatever the caller draws
            // next.
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
            // Moves to the far end before the tip; with bladeLength 25 this is -0.0625 * 25.5 =
            // -1.59375 on Y and 0.03125 on Z. It sits inside this pass's push, so the pop below
            // removes it.
            GL11.glTranslatef(0.0F, -0.0625F * (0.5F + this.bladeLength), 0.03125F);
            // The first drawTip argument is 0.03125 for both forms; a pointed blade passes 0.055
            // as the second argument, a rounded one -0.035.
            if (isPointed)
            {
                StarWarsRenderHelper.drawTip(0.03125F, 0.055F, true);
            } else
            {
                StarWarsRenderHelper.drawTip(0.03125F, -0.035F, true);
            }
            GL11.glPopMatrix();
            // Depth writes are switched back on between the two passes, and the second pass turns
            // them off again for its own draw.
            GL11.glDepthMask(true);

            // The second corrupt pass draws an opaque black body, 0.9 times as wide on X and Z, so
            // it sits inside the white shell. Blending is still enabled from the first pass, and
            // the alpha threshold is back at 0.1.
            GL11.glPushMatrix();
            GL11.glColor4f(0F, 0F, 0F, 1.0F);
            GL11.glScaled(0.9F, 1.0D, 0.9F);
            GL11.glDepthMask(false);
            this.blade.func_78785_a(0.0625F);
            GL11.glTranslatef(0.0F, -0.0625F * (0.5F + this.bladeLength), 0.03125F);
            if (isPointed)
            {
                StarWarsRenderHelper.drawTip(0.03125F, 0.055F, true);
            } else
            {
                StarWarsRenderHelper.drawTip(0.03125F, -0.035F, true);
            }
            GL11.glPopMatrix();
            // Depth writes are back on when this branch ends.
            GL11.glDepthMask(true);
        } else if (CrystalHelper.hasFocusingCrystal(stack, "blade_lens"))
        {
            // The blade-lens body is built from these sizes, in units of 1/16. With bladeLength
            // 25: length is 1.09375 (70 percent), length1 is 0.46875 (30 percent), and together
            // they make 1.5625, the full unit * bladeLength. Edge is 0.09375, edgeAngle is
            // -0.09375 and edge1 is 0.03125.
            Tessellator tessellator = Tessellator.field_78398_a;
            float unit = 0.0625F;
            float length = unit * bladeLength * 0.7F;
            float edge = unit * 1.5F;
            float edgeAngle = -unit * 1.5F;

            float length1 = unit * bladeLength * 0.3F;
            float edge1 = unit / 2F;

            float tip = unit * 1.5F;

            // The starting value of tip is always replaced. Pointed gives 3 units (0.1875), so the
            // point extends twice as far past the body as the rounded 1.5 units (0.09375).
            if (isPointed) tip = unit * 3F;
            else tip = unit * 1.5F;

            // This 90-degree turn about Y is outside any push, so it stays on the matrix for the
            // rest of the method and after return. It sends the shapes' local Z onto world X, so
            // the edge and edge1 widths below end up across X.
            GL11.glRotatef(90F, 0F, 1F, 0F);

            if (CrystalHelper.hasFocusingCrystal(stack, "corrupt_focusing_crystal"))
            {
                // The corrupt version of the blade-lens body has two passes with depth writes off
                // from here until the end of this branch. The first pass is white, with blending
                // on and the alpha threshold lowered. The 0.75 Y scale shortens everything in this
                // push: with bladeLength 25, the 1.5625 body becomes about 1.172, plus the scaled
                // tip.
                GL11.glPushMatrix();
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                GL11.glScaled(1D, 0.75D, 1D);
                GL11.glDepthMask(false);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);

                // The nine groups of four points are the same in all three passes. Groups one and
                // two run from about -unit to -length and reach out to z = edge. Group three joins
                // them at the near end. Groups four and five narrow from edge at -length to edge1
                // at -(length + length1), which equals -unit * bladeLength up to float rounding.
                // Groups six to nine meet at (0, -tip - unit * bladeLength, -unit / 2). Groups
                // three and six to nine repeat one point, so each has three distinct corners.
                tessellator.func_78382_b();
                tessellator.func_78377_a(-unit / 2F, -length, unit / 2F);
                tessellator.func_78377_a(0, -length, edge);
                tessellator.func_78377_a(0, edgeAngle, edge);
                tessellator.func_78377_a(-unit / 2F, -unit, unit / 2F);

                tessellator.func_78377_a(unit / 2F, -length, unit / 2F);
                tessellator.func_78377_a(0, -length, edge);
                tessellator.func_78377_a(0, edgeAngle, edge);
                tessellator.func_78377_a(unit / 2F, -unit, unit / 2F);

                tessellator.func_78377_a(unit / 2F, -unit, unit / 2F);
                tessellator.func_78377_a(0, edgeAngle, edge);
                tessellator.func_78377_a(0, edgeAngle, edge);
                tessellator.func_78377_a(-unit / 2F, -unit, unit / 2F);

                tessellator.func_78377_a(-unit / 2F, 0 - length, unit / 2F);
                tessellator.func_78377_a(-unit / 2F, -length1 - length, edge1);
                tessellator.func_78377_a(0, -length1 - length, edge1);
                tessellator.func_78377_a(0, 0 - length, edge);

                tessellator.func_78377_a(unit / 2F, 0 - length, unit / 2F);
                tessellator.func_78377_a(unit / 2F, -length1 - length, edge1);
                tessellator.func_78377_a(0, -length1 - length, edge1);
                tessellator.func_78377_a(0, 0 - length, edge);

                tessellator.func_78377_a(-unit / 2F, 0 - unit * bladeLength, unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(-unit / 2F, 0 - unit * bladeLength, -unit / 2F);

                tessellator.func_78377_a(unit / 2F, 0 - unit * bladeLength, unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(unit / 2F, 0 - unit * bladeLength, -unit / 2F);

                tessellator.func_78377_a(-unit / 2F, 0 - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(unit / 2F, 0 - unit * bladeLength, -unit / 2F);

                tessellator.func_78377_a(-unit / 2F, 0 - unit * bladeLength, unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(unit / 2F, 0 - unit * bladeLength, unit / 2F);

                // After func_78381_a, the blade part is also drawn at 228 under the same 0.75 Y
                // scale, so the straight blade shows inside the shaped body.
                tessellator.func_78381_a();

                this.blade.func_78785_a(0.0625F);

                // The 0.1 threshold comes back only after both the point groups and the blade part
                // are drawn, so both pass the 1/255 threshold set at 178.
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                GL11.glPopMatrix();

                // The black inner pass uses 0.8 on X and Z and the same 0.75 on Y. Depth writes
                // are still off from 175, so this pass does not hide the white one. The alpha
                // threshold is back at 0.1 and blending is still on.
                GL11.glPushMatrix();
                GL11.glScaled(0.8F, 0.75D, 0.8F);
                GL11.glColor4f(0F, 0F, 0F, 1.0F);

                tessellator.func_78382_b();
                tessellator.func_78377_a(-unit / 2F, -length, unit / 2F);
                tessellator.func_78377_a(0, -length, edge);
                tessellator.func_78377_a(0, edgeAngle, edge);
                tessellator.func_78377_a(-unit / 2F, -unit, unit / 2F);

                tessellator.func_78377_a(unit / 2F, -length, unit / 2F);
                tessellator.func_78377_a(0, -length, edge);
                tessellator.func_78377_a(0, edgeAngle, edge);
                tessellator.func_78377_a(unit / 2F, -unit, unit / 2F);

                tessellator.func_78377_a(unit / 2F, -unit, unit / 2F);
                tessellator.func_78377_a(0, edgeAngle, edge);
                tessellator.func_78377_a(0, edgeAngle, edge);
                tessellator.func_78377_a(-unit / 2F, -unit, unit / 2F);

                tessellator.func_78377_a(-unit / 2F, 0 - length, unit / 2F);
                tessellator.func_78377_a(-unit / 2F, -length1 - length, edge1);
                tessellator.func_78377_a(0, -length1 - length, edge1);
                tessellator.func_78377_a(0, 0 - length, edge);

                tessellator.func_78377_a(unit / 2F, 0 - length, unit / 2F);
                tessellator.func_78377_a(unit / 2F, -length1 - length, edge1);
                tessellator.func_78377_a(0, -length1 - length, edge1);
                tessellator.func_78377_a(0, 0 - length, edge);

                tessellator.func_78377_a(-unit / 2F, 0 - unit * bladeLength, unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(-unit / 2F, 0 - unit * bladeLength, -unit / 2F);

                tessellator.func_78377_a(unit / 2F, 0 - unit * bladeLength, unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(unit / 2F, 0 - unit * bladeLength, -unit / 2F);

                tessellator.func_78377_a(-unit / 2F, 0 - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(unit / 2F, 0 - unit * bladeLength, -unit / 2F);

                tessellator.func_78377_a(-unit / 2F, 0 - unit * bladeLength, unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(unit / 2F, 0 - unit * bladeLength, unit / 2F);

                tessellator.func_78381_a();

                this.blade.func_78785_a(0.0625F);
                GL11.glPopMatrix();
                // Depth writes turned off at 175 come back on here, after both passes.
                GL11.glDepthMask(true);
            } else
            {
                // Without a corrupt crystal the blade-lens body is a single opaque white pass with
                // the same 0.75 Y scale. Depth writes, blending and the alpha threshold are left
                // as they were on entry.
                GL11.glPushMatrix();
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                GL11.glScaled(1D, 0.75D, 1D);

                tessellator.func_78382_b();
                tessellator.func_78377_a(-unit / 2F, -length, unit / 2F);
                tessellator.func_78377_a(0, -length, edge);
                tessellator.func_78377_a(0, edgeAngle, edge);
                tessellator.func_78377_a(-unit / 2F, -unit, unit / 2F);

                tessellator.func_78377_a(unit / 2F, -length, unit / 2F);
                tessellator.func_78377_a(0, -length, edge);
                tessellator.func_78377_a(0, edgeAngle, edge);
                tessellator.func_78377_a(unit / 2F, -unit, unit / 2F);

                tessellator.func_78377_a(unit / 2F, -unit, unit / 2F);
                tessellator.func_78377_a(0, edgeAngle, edge);
                tessellator.func_78377_a(0, edgeAngle, edge);
                tessellator.func_78377_a(-unit / 2F, -unit, unit / 2F);

                tessellator.func_78377_a(-unit / 2F, 0 - length, unit / 2F);
                tessellator.func_78377_a(-unit / 2F, -length1 - length, edge1);
                tessellator.func_78377_a(0, -length1 - length, edge1);
                tessellator.func_78377_a(0, 0 - length, edge);

                tessellator.func_78377_a(unit / 2F, 0 - length, unit / 2F);
                tessellator.func_78377_a(unit / 2F, -length1 - length, edge1);
                tessellator.func_78377_a(0, -length1 - length, edge1);
                tessellator.func_78377_a(0, 0 - length, edge);

                tessellator.func_78377_a(-unit / 2F, 0 - unit * bladeLength, unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(-unit / 2F, 0 - unit * bladeLength, -unit / 2F);

                tessellator.func_78377_a(unit / 2F, 0 - unit * bladeLength, unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(unit / 2F, 0 - unit * bladeLength, -unit / 2F);

                tessellator.func_78377_a(-unit / 2F, 0 - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(unit / 2F, 0 - unit * bladeLength, -unit / 2F);

                tessellator.func_78377_a(-unit / 2F, 0 - unit * bladeLength, unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(unit / 2F, 0 - unit * bladeLength, unit / 2F);

                tessellator.func_78381_a();
                // The blade part is drawn after the point groups, under the same push, like the
                // corrupt version at 228.
                this.blade.func_78785_a(0.0625F);

                GL11.glPopMatrix();
            }
        } else
        {
            // The default body draws the blade part, then moves to the far end and draws the tip.
            // The translation is not wrapped in a push, so the caller gets the matrix back moved
            // by -0.0625 * (bladeLength + 0.5) on Y and 0.03125 on Z.
            this.blade.func_78785_a(0.0625F);
            GL11.glTranslatef(0.0F, -0.0625F * (0.5F + this.bladeLength), 0.03125F);
            if (isPointed)
            {
                StarWarsRenderHelper.drawTip(0.03125F, 0.055F, true);
            } else
            {
                StarWarsRenderHelper.drawTip(0.03125F, -0.035F, true);
            }
        }
    }

    /**
     * Does the same as the ItemStack overload for a Lightsaber object. Each lens test calls
     * contains(name) on getFocusingLenses().toString(), so it matches any place in that text where
     * the name occurs. The corrupt test reads getFocusingCrystals() instead. The fallback core
     * color compares getColor() against four fixed integers, and any other value leaves the
     * current color unchanged.
     */
    public void renderInner(Lightsaber lightsaber, boolean isPointed, float rC, float gC, float bC)
    {
        // Same priority as the ItemStack overload: a colored core lens, then the black lens, then
        // the brightness lens, then the color value. The ORs stop at the first name found.
        if (lightsaber.getFocusingLenses().toString().contains("core_blue_lens") ||
                lightsaber.getFocusingLenses().toString().contains("core_green_lens") ||
                lightsaber.getFocusingLenses().toString().contains("core_yellow_lens") ||
                lightsaber.getFocusingLenses().toString().contains("core_red_lens") ||
                lightsaber.getFocusingLenses().toString().contains("core_orange_lens") ||
                lightsaber.getFocusingLenses().toString().contains("core_purple_lens") ||
                lightsaber.getFocusingLenses().toString().contains("core_silver_lens") ||
                lightsaber.getFocusingLenses().toString().contains("core_cyan_lens") ||
                lightsaber.getFocusingLenses().toString().contains("core_magenta_lens") ||
                lightsaber.getFocusingLenses().toString().contains("core_pink_lens") ||
                lightsaber.getFocusingLenses().toString().contains("core_indigo_lens"))
        {
            //Colored core lens: use the given core color.
            GL11.glColor4f(rC, gC, bC, 1.0F);
        } else
        {
            // Checked only after every colored name has failed to match, so a colored lens still
            // wins over the black lens here.
            if (lightsaber.getFocusingLenses().toString().contains("core_black_lens"))
            {
                //Black core lens.
                GL11.glColor4f(0F, 0F, 0F, 1.0F);
            } else
            {
                if (lightsaber.getFocusingLenses().toString().contains("brightness_lens"))
                {
                    //Brightness lens: plain white core.
                    GL11.glColor4f(1F, 1F, 1F, 1.0F);
                } else
                {
                    // These are exact integer comparisons against getColor(), in four independent
                    // ifs. A color equal to none of the four sets no core color.
                    if (lightsaber.getColor() == 0xB29600 || lightsaber.getColor() == 0xB29600)
                        GL11.glColor4f(2.0F, 0.9F, 0.6F, 0.1F);
                    if (lightsaber.getColor() == 0x8B562E || lightsaber.getColor() == 0x8B562E)
                        GL11.glColor4f(1.0F, 1.0F, 0.75F, 1.0F);
                    if (lightsaber.getColor() == 0xFFFFFF || lightsaber.getColor() == 0xFFFFFF)
                        GL11.glColor4f(1.0F, 0.999F, 1.0F, 1.0F);
                    if (lightsaber.getColor() == 0x555555 || lightsaber.getColor() == 0x555555)
                        GL11.glColor4f(0.5F, 1.0F, 1.0F, 0.5F);
                }
            }
        }

        //Beam gem lens narrows the blade.
        if (lightsaber.getFocusingLenses().toString().contains("beam_gem_lens")) GL11.glScalef(0.65F, 1F, 0.65F);
        //Cracked crystal visual effect
        if (LightsaberHelper.containsCrackedCrystal(lightsaber))
        {
            // The seeding, pass count and order of random draws match the ItemStack overload, so
            // for the same tick value, bladeLength and blade-lens state both overloads draw the
            // same crack layout.
            int ticks = Minecraft.func_71410_x().field_71439_g.field_70173_aa % 100;

            float divider = 60F;
            Random rand = new Random(ticks * 1000);

            for (int i = 0; i < 4; ++i)
            {
                GL11.glPushMatrix();
                if (i != 0)
                {
                    // Shifts this pass by at most about 0.0083 on X and Z; the pop at 429 removes
                    // the shift again.
                    GL11.glTranslatef((rand.nextFloat() - 0.5F) / divider, 0.0F, (rand.nextFloat() - 0.5F) / divider);

                    for (int j = 0; j < this.bladeLength; ++j)
                    {
                        GL11.glPushMatrix();

                        GL11.glRotatef(rand.nextInt(360), 0.0F, 1.0F, 0.0F);
                        GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
                        // The blade-lens test here is the substring test on the lens text, so it
                        // decides whether shards start at -0.9 or 0.0625 along the blade.
                        GL11.glTranslatef(0.0F, -0.012499999F + rand.nextFloat() * 0.0125F, ((lightsaber.getFocusingLenses().toString().contains("blade_lens")) ? -0.9F : 0.0625F) + rand.nextFloat() * bladeLength * 0.0625F);
                        StarWarsRenderHelper.drawTip(0.04F, -0.02F, true);
                        GL11.glPopMatrix();
                    }
                }
                GL11.glPopMatrix();
            }
        }

        //Corruption crystal visual effect
        if (lightsaber.getFocusingCrystals().toString().contains("corrupt_focusing_crystal") && !lightsaber.getFocusingLenses().toString().contains("blade_lens"))
        {
            // The white shell pass matches the ItemStack version: alpha 0.2, 1.1 times the width
            // on X and Z, depth writes off and blending on. Blending is not turned off afterward.
            GL11.glPushMatrix();
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.2F);
            GL11.glScaled(1.1F, 1.0D, 1.1F);
            GL11.glDepthMask(false);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            // The threshold is lowered only around the blade part and put back to 0.1 before the
            // tip.
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
            this.blade.func_78785_a(0.0625F);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
            // The tip offset is -0.0625 * (bladeLength + 0.5) on Y inside the push; bladeLength 10
            // gives -0.65625.
            GL11.glTranslatef(0.0F, -0.0625F * (0.5F + this.bladeLength), 0.03125F);
            if (isPointed)
            {
                StarWarsRenderHelper.drawTip(0.03125F, 0.055F, true);
            } else
            {
                StarWarsRenderHelper.drawTip(0.03125F, -0.035F, true);
            }
            GL11.glPopMatrix();
            GL11.glDepthMask(true);

            // The black inner body is 0.9 times as wide on X and Z and drawn with depth writes
            // off, so it does not fight the shell in the depth buffer.
            GL11.glPushMatrix();
            GL11.glColor4f(0F, 0F, 0F, 1.0F);
            GL11.glScaled(0.9F, 1.0D, 0.9F);
            GL11.glDepthMask(false);
            this.blade.func_78785_a(0.0625F);
            GL11.glTranslatef(0.0F, -0.0625F * (0.5F + this.bladeLength), 0.03125F);
            if (isPointed)
            {
                StarWarsRenderHelper.drawTip(0.03125F, 0.055F, true);
            } else
            {
                StarWarsRenderHelper.drawTip(0.03125F, -0.035F, true);
            }
            GL11.glPopMatrix();
            GL11.glDepthMask(true);
        } else if (lightsaber.getFocusingLenses().toString().contains("blade_lens"))
        {
            // Same sizes as the ItemStack overload. With bladeLength 10: length is 0.4375, length1
            // is 0.1875 (sum 0.625), and tip is 0.1875 when pointed or 0.09375 otherwise.
            Tessellator tessellator = Tessellator.field_78398_a;
            float unit = 0.0625F;
            float length = unit * bladeLength * 0.7F;
            float edge = unit * 1.5F;
            float edgeAngle = -unit * 1.5F;

            float length1 = unit * bladeLength * 0.3F;
            float edge1 = unit / 2F;

            float tip = unit * 1.5F;

            if (isPointed) tip = unit * 3F;
            else tip = unit * 1.5F;

            // The turn about Y is outside any push and stays on the matrix after return, as in the
            // ItemStack overload.
            GL11.glRotatef(90F, 0F, 1F, 0F);

            if (lightsaber.getFocusingCrystals().toString().contains("corrupt_focusing_crystal"))
            {
                // The white pass uses depth writes off, blending on and the 1/255 threshold; depth
                // writes stay off until 606, through the black pass.
                GL11.glPushMatrix();
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                GL11.glScaled(1D, 0.75D, 1D);
                GL11.glDepthMask(false);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);

                // The point groups are the same nine as in the ItemStack overload, so the two
                // overloads produce the same shape for the same bladeLength and tip.
                tessellator.func_78382_b();
                tessellator.func_78377_a(-unit / 2F, -length, unit / 2F);
                tessellator.func_78377_a(0, -length, edge);
                tessellator.func_78377_a(0, edgeAngle, edge);
                tessellator.func_78377_a(-unit / 2F, -unit, unit / 2F);

                tessellator.func_78377_a(unit / 2F, -length, unit / 2F);
                tessellator.func_78377_a(0, -length, edge);
                tessellator.func_78377_a(0, edgeAngle, edge);
                tessellator.func_78377_a(unit / 2F, -unit, unit / 2F);

                tessellator.func_78377_a(unit / 2F, -unit, unit / 2F);
                tessellator.func_78377_a(0, edgeAngle, edge);
                tessellator.func_78377_a(0, edgeAngle, edge);
                tessellator.func_78377_a(-unit / 2F, -unit, unit / 2F);

                tessellator.func_78377_a(-unit / 2F, 0 - length, unit / 2F);
                tessellator.func_78377_a(-unit / 2F, -length1 - length, edge1);
                tessellator.func_78377_a(0, -length1 - length, edge1);
                tessellator.func_78377_a(0, 0 - length, edge);

                tessellator.func_78377_a(unit / 2F, 0 - length, unit / 2F);
                tessellator.func_78377_a(unit / 2F, -length1 - length, edge1);
                tessellator.func_78377_a(0, -length1 - length, edge1);
                tessellator.func_78377_a(0, 0 - length, edge);

                tessellator.func_78377_a(-unit / 2F, 0 - unit * bladeLength, unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(-unit / 2F, 0 - unit * bladeLength, -unit / 2F);

                tessellator.func_78377_a(unit / 2F, 0 - unit * bladeLength, unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(unit / 2F, 0 - unit * bladeLength, -unit / 2F);

                tessellator.func_78377_a(-unit / 2F, 0 - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(unit / 2F, 0 - unit * bladeLength, -unit / 2F);

                tessellator.func_78377_a(-unit / 2F, 0 - unit * bladeLength, unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(unit / 2F, 0 - unit * bladeLength, unit / 2F);

                tessellator.func_78381_a();

                this.blade.func_78785_a(0.0625F);

                // The threshold goes back to 0.1 only after both the point groups and the blade
                // part are drawn.
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                GL11.glPopMatrix();

                // The black pass is 0.8 on X and Z and 0.75 on Y, still without depth writes.
                GL11.glPushMatrix();
                GL11.glScaled(0.8F, 0.75D, 0.8F);
                GL11.glColor4f(0F, 0F, 0F, 1.0F);

                tessellator.func_78382_b();
                tessellator.func_78377_a(-unit / 2F, -length, unit / 2F);
                tessellator.func_78377_a(0, -length, edge);
                tessellator.func_78377_a(0, edgeAngle, edge);
                tessellator.func_78377_a(-unit / 2F, -unit, unit / 2F);

                tessellator.func_78377_a(unit / 2F, -length, unit / 2F);
                tessellator.func_78377_a(0, -length, edge);
                tessellator.func_78377_a(0, edgeAngle, edge);
                tessellator.func_78377_a(unit / 2F, -unit, unit / 2F);

                tessellator.func_78377_a(unit / 2F, -unit, unit / 2F);
                tessellator.func_78377_a(0, edgeAngle, edge);
                tessellator.func_78377_a(0, edgeAngle, edge);
                tessellator.func_78377_a(-unit / 2F, -unit, unit / 2F);

                tessellator.func_78377_a(-unit / 2F, 0 - length, unit / 2F);
                tessellator.func_78377_a(-unit / 2F, -length1 - length, edge1);
                tessellator.func_78377_a(0, -length1 - length, edge1);
                tessellator.func_78377_a(0, 0 - length, edge);

                tessellator.func_78377_a(unit / 2F, 0 - length, unit / 2F);
                tessellator.func_78377_a(unit / 2F, -length1 - length, edge1);
                tessellator.func_78377_a(0, -length1 - length, edge1);
                tessellator.func_78377_a(0, 0 - length, edge);

                tessellator.func_78377_a(-unit / 2F, 0 - unit * bladeLength, unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(-unit / 2F, 0 - unit * bladeLength, -unit / 2F);

                tessellator.func_78377_a(unit / 2F, 0 - unit * bladeLength, unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(unit / 2F, 0 - unit * bladeLength, -unit / 2F);

                tessellator.func_78377_a(-unit / 2F, 0 - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(unit / 2F, 0 - unit * bladeLength, -unit / 2F);

                tessellator.func_78377_a(-unit / 2F, 0 - unit * bladeLength, unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(unit / 2F, 0 - unit * bladeLength, unit / 2F);

                tessellator.func_78381_a();

                this.blade.func_78785_a(0.0625F);
                GL11.glPopMatrix();
                GL11.glDepthMask(true);
            } else
            {
                // The plain blade-lens pass is opaque white at 0.75 on Y, with blending and depth
                // state left as on entry.
                GL11.glPushMatrix();
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                GL11.glScaled(1D, 0.75D, 1D);

                tessellator.func_78382_b();
                tessellator.func_78377_a(-unit / 2F, -length, unit / 2F);
                tessellator.func_78377_a(0, -length, edge);
                tessellator.func_78377_a(0, edgeAngle, edge);
                tessellator.func_78377_a(-unit / 2F, -unit, unit / 2F);

                tessellator.func_78377_a(unit / 2F, -length, unit / 2F);
                tessellator.func_78377_a(0, -length, edge);
                tessellator.func_78377_a(0, edgeAngle, edge);
                tessellator.func_78377_a(unit / 2F, -unit, unit / 2F);

                tessellator.func_78377_a(unit / 2F, -unit, unit / 2F);
                tessellator.func_78377_a(0, edgeAngle, edge);
                tessellator.func_78377_a(0, edgeAngle, edge);
                tessellator.func_78377_a(-unit / 2F, -unit, unit / 2F);

                tessellator.func_78377_a(-unit / 2F, 0 - length, unit / 2F);
                tessellator.func_78377_a(-unit / 2F, -length1 - length, edge1);
                tessellator.func_78377_a(0, -length1 - length, edge1);
                tessellator.func_78377_a(0, 0 - length, edge);

                tessellator.func_78377_a(unit / 2F, 0 - length, unit / 2F);
                tessellator.func_78377_a(unit / 2F, -length1 - length, edge1);
                tessellator.func_78377_a(0, -length1 - length, edge1);
                tessellator.func_78377_a(0, 0 - length, edge);

                tessellator.func_78377_a(-unit / 2F, 0 - unit * bladeLength, unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(-unit / 2F, 0 - unit * bladeLength, -unit / 2F);

                tessellator.func_78377_a(unit / 2F, 0 - unit * bladeLength, unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(unit / 2F, 0 - unit * bladeLength, -unit / 2F);

                tessellator.func_78377_a(-unit / 2F, 0 - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(unit / 2F, 0 - unit * bladeLength, -unit / 2F);

                tessellator.func_78377_a(-unit / 2F, 0 - unit * bladeLength, unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(0, -tip - unit * bladeLength, -unit / 2F);
                tessellator.func_78377_a(unit / 2F, 0 - unit * bladeLength, unit / 2F);

                tessellator.func_78381_a();
                this.blade.func_78785_a(0.0625F);

                GL11.glPopMatrix();
            }
        } else
        {
            // As in the ItemStack overload, the tip translation here is not undone, so the caller
            // gets a moved matrix back.
            this.blade.func_78785_a(0.0625F);
            GL11.glTranslatef(0.0F, -0.0625F * (0.5F + this.bladeLength), 0.03125F);
            if (isPointed)
            {
                StarWarsRenderHelper.drawTip(0.03125F, 0.055F, true);
            } else
            {
                StarWarsRenderHelper.drawTip(0.03125F, -0.035F, true);
            }
        }
    }

    /**
     * Draws the glow for an item stack as layers of the blade part. A color table sets smooth,
     * width and opacity. isPointed and the blade lens then set pointiness and the X, Y and Z
     * scales. layerCount = 5 * smooth layers go out in up to four passes: the main glow in r, g,
     * b; a white corrupt pass; a second-color pass in r2, g2, b2 when multi-colored; and one blur
     * pass chosen by vibration lens, blade lens or fpsBoost. The color ends as opaque white.
     */
    public void renderOuter(ItemStack itemstack, float r, float g, float b, float r2, float g2, float b2, boolean isPointed)
    {
        // These defaults hold unless a color branch replaces them: green keeps opacity 0.2,
        // magenta keeps opacity 0.2, and only the grey branch changes width, to 0.3.
        int smooth = 11;
        float width = 0.4F;
        float xScale = 1.0F;
        float yScale = 0.88F;
        float zScale = 1.0F;
        float opacity = 0.2F;
        int pointiness = 40;
        // The 100 entries start at zero on every call. Blur branches fill only the first 10, 20 or
        // 30, so later layers are drawn unshifted. The corrupt and multi-colored passes read these
        // arrays before any branch fills them, so for them every offset is zero. The most layers
        // possible is 75, from smooth 15, which stays within the 100 entries.
        float[] blurOffsetsX = new float[100];
        float[] blurOffsetsZ = new float[100];

        //Glow layer settings per blade color
        if (LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.blue_dark || LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.blue_dark_cracked)
        {
            // The chain is else-if, so only the first matching id applies. Smooth values here run
            // from 4 to 15, giving 20 to 75 layers. For example, red_acolyte has smooth 4 and
            // opacity 0.2, so 20 layers at alpha 0.025 each widen by 0.1 per layer, up to 2.9
            // times.
            smooth = 10;
            opacity = 0.13F;
        } else if (LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.blue_arctic || LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.blue_arctic_cracked)
        {
            smooth = 11;
            opacity = 0.20F;
        } else if (LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.green || LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.green_cracked)
        {
            smooth = 11;

        } else if (LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.green_lime || LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.green_lime_cracked)
        {
            smooth = 8;
            opacity = 0.13F;
        } else if (LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.green_mint || LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.green_mint_cracked)
        {
            smooth = 9;
            opacity = 0.11F;

        } else if (LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.green_viridian || LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.green_viridian_cracked)
        {
            smooth = 9;

            opacity = 0.18F;
        } else if (LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.yellow || LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.yellow_cracked)
        {
            smooth = 11;

            opacity = 0.14F;

        } else if (LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.yellow_bloom || LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.yellow_bloom_cracked)
        {
            smooth = 8;
            opacity = 0.14F;
        } else if (LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.yellow_amber || LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.yellow_amber_cracked)
        {
            smooth = 15;
            opacity = 0.093F;

        } else if (LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.yellow_canary || LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.yellow_canary_cracked)
        {
            smooth = 7;
            opacity = 0.20F;
        } else if (LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.red_dark || LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.red_dark_cracked)
        {
            smooth = 10;
            opacity = 0.13F;
        } else if (LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.red_acolyte || LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.red_acolyte_cracked)
        {
            smooth = 4;
            opacity = 0.2F;
        } else if (LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.orange || LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.orange_cracked)
        {
            smooth = 11;
            GL11.glColor4f(0F, 0F, 0F, 1.0F);
            opacity = 0.142F;
        } else if (LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.purple_derelict || LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.purple_derelict_cracked)
        {
            smooth = 7;
            opacity = 0.26F;
        } else if (LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.purple_amethyst || LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.purple_amethyst_cracked)
        {
            smooth = 11;
            opacity = 0.10F;
        } else if (LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.gold || LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.gold_cracked)
        {
            smooth = 10;
            GL11.glColor4f(0F, 0F, 0F, 1.0F);
            opacity = 0.13F;
        } else if (LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.bronze || LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.bronze_cracked)
        {
            smooth = 8;
            opacity = 0.15F;
        } else if (LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.white || LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.white_cracked)
        {
            smooth = 7;
            opacity = 0.20F;

        } else if (LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.grey || LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.grey_cracked)
        {
            smooth = 11;
            GL11.glColor4f(1.0F, 0.6F, 0.8F, 0.5F);
            width = 0.3F;
            opacity = 0.14F;
        } else if (LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.cyan || LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.cyan_cracked)
        {
            smooth = 10;
            opacity = 0.132F;
        } else if (LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.magenta || LightsaberHelper.getColorId(itemstack) == LightsaberColorIndex.magenta_cracked)
        {
            smooth = 7;
            GL11.glColor4f(0F, 0F, 0F, 1.0F);
        } else
        {
            smooth = 7;
            width = 0.4F;
            opacity = 0.14F;
        }

        // The outermost layer's pointOffset is just under pointiness. Pointed (50) reduces its Y
        // factor by up to 0.1 and shifts it by up to 0.125; flat (40) gives up to 0.08 and 0.1.
        // yScale is chosen here, so the blade-lens factor below applies on top of it.
        if (isPointed)
        {
            pointiness = 50;
            yScale = 0.90F;
        } else
        {
            pointiness = 40;
            yScale = 0.88F;
        }

        // The blade lens narrows X to 0.55, lengthens Z by 1.1 and shortens Y by 0.925; for
        // example, pointed gives 0.90 * 0.925 = 0.8325. It also resets opacity to 0.2, whatever
        // the color table chose.
        if (CrystalHelper.hasFocusingCrystal(itemstack, "blade_lens"))
        {
            xScale *= 0.55F;
            yScale *= 0.925F;
            zScale *= 1.1F;
            opacity = 0.2F;
        }

        // Layer count grows with smooth while the per-layer alpha opacity / 2 / smooth shrinks
        // with it, so the summed alpha of the main pass is about 2.5 * opacity whatever the smooth
        // value.
        int layerCount = 5 * smooth;
        float opacityMultiplier = 1.0F;
        // Worked example, green and flat: smooth 11, width 0.4, opacity 0.2, pointiness 40, yScale
        // 0.88. That gives 55 layers at alpha of about 0.0091. The X/Z scale goes from 1.0 to 1 +
        // 54 * 0.0364, about 2.96. The Y factor goes from (1.2) * 0.88 = 1.056 down to about
        // 0.987. The Y shift goes from 0.06 to about -0.038.
        for (int i = 0; i < layerCount; ++i)
        {
            // This pass does not change the alpha threshold itself, so whether these faint layers
            // show depends on the threshold in effect when the method is called.
            GL11.glColor4f(r, g, b, opacity / 2F / smooth * opacityMultiplier);
            float scale = 1.0F + i * (width / smooth);
            float pointOffset = ((float) i / layerCount) * pointiness;

            if (CrystalHelper.hasFocusingCrystal(itemstack, "blade_lens"))
            {
                // With a blade lens the layers start at 1.3 times the width instead of 1.0, with
                // the same step per layer.
                scale = 1.3F + i * (width / smooth);
            }
            GL11.glPushMatrix();
            // The translate, scale, translate-back sequence is a scale about the blade part's
            // point. The blade-lens offsets of -0.001 on X and -0.01 on Z are added to the forward
            // translation but not subtracted afterward, so they stay as a fixed shift of each
            // layer.
            GL11.glTranslatef(this.blade.field_82906_o, this.blade.field_82908_p, this.blade.field_82907_q);
            GL11.glTranslatef(this.blade.field_78800_c * 0.0625F + ((CrystalHelper.hasFocusingCrystal(itemstack, "blade_lens")) ? -0.001F : 0F), this.blade.field_78797_d * 0.0625F, this.blade.field_78798_e * 0.0625F + ((CrystalHelper.hasFocusingCrystal(itemstack, "blade_lens")) ? -0.01F : 0F));
            // With a blade lens, 0.5 is added to X and 2.0 subtracted from Z after scaling. For
            // layer 0 that gives X = 1.3 * 0.55 + 0.5 = 1.215 and Z = 1.3 * 1.1 - 2.0 = -0.57, a
            // negative factor that mirrors on Z. The Y term uses -0.01 in place of +0.2.
            GL11.glScaled(scale * xScale + ((CrystalHelper.hasFocusingCrystal(itemstack, "blade_lens")) ? 0.5F : 0F), (1.0F - (pointOffset * 0.002F) + ((CrystalHelper.hasFocusingCrystal(itemstack, "blade_lens")) ? -0.01F : 0.2F)) * yScale, scale * zScale + ((CrystalHelper.hasFocusingCrystal(itemstack, "blade_lens")) ? -2.0F : 0F));
            GL11.glTranslatef(-this.blade.field_82906_o, -this.blade.field_82908_p, -this.blade.field_82907_q);
            GL11.glTranslatef(-this.blade.field_78800_c * 0.0625F, -this.blade.field_78797_d * 0.0625F, -this.blade.field_78798_e * 0.0625F);
            // Each layer moves by -pointOffset / 400 + 0.06 on Y, so the first layer sits 0.06 up
            // and later ones move steadily the other way.
            GL11.glTranslatef(0.0F, -pointOffset / 400.0F + 0.06F, 0.0F);
            if (CrystalHelper.hasFocusingCrystal(itemstack, "blade_lens"))
            {
                // The blade lens adds 0.01 on X and 0.002 + pointOffset * 0.00001 on Z; for
                // example, pointOffset 40 gives about 0.0024.
                GL11.glTranslatef(0.01F, 0.0F, 0.002F + pointOffset * 0.00001F);
            }
            this.blade.func_78785_a(0.0625F);
            GL11.glPopMatrix();
        }

        // This scale is not inside a push, so it widens every later pass in this method by 1.1 on
        // X and Z and stays on the matrix after return.
        if (CrystalHelper.hasFocusingCrystal(itemstack, "brightness_lens"))
        {
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glScaled(1.1F, 1.0D, 1.1F);
        }


        // The corrupt scale is i * (width - 1) / smooth. It is 0 for layer 0 and grows negative,
        // so the layers are mirrored on X and Z; with width 0.4 and smooth 11 the step is about
        // -0.0545 and the last layer is about -2.95. pointOffset runs from 2 to just under 2 +
        // pointiness / 3, for example 15.3 at pointiness 40.
        if (CrystalHelper.hasFocusingCrystal(itemstack, "corrupt_focusing_crystal") && !CrystalHelper.hasFocusingCrystal(itemstack, "blade_lens"))
        {
            for (int i = 0; i < layerCount; ++i)
            {
                GL11.glColor4f(1.0F, 1.0F, 1.0F, opacity / 2F / smooth * opacityMultiplier);
                float scale = i * ((width - 1.0F) / smooth);
                float pointOffset = ((float) i / layerCount) * pointiness / 3.0F + 2.0F;

                GL11.glPushMatrix();
                GL11.glTranslatef(this.blade.field_82906_o, this.blade.field_82908_p, this.blade.field_82907_q);
                GL11.glTranslatef(this.blade.field_78800_c * 0.0625F, this.blade.field_78797_d * 0.0625F, this.blade.field_78798_e * 0.0625F);
                GL11.glScaled(scale * xScale, (1.0F - (pointOffset * 0.002F) + 0.175F) * yScale, scale * zScale);
                GL11.glTranslatef(-this.blade.field_82906_o, -this.blade.field_82908_p, -this.blade.field_82907_q);
                GL11.glTranslatef(-this.blade.field_78800_c * 0.0625F, -this.blade.field_78797_d * 0.0625F, -this.blade.field_78798_e * 0.0625F);
                GL11.glTranslatef(0.0F, -pointOffset / 400.0F + 0.06F, 0.0F);
                // The threshold is lowered only around each draw and set back to 0.1 after it, so
                // any pass that runs leaves the threshold at 0.1.
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
                // All the offsets read here are zero, because no branch has filled blurOffsetsX
                // and blurOffsetsZ yet.
                GL11.glTranslatef(blurOffsetsX[i], 0.0F, blurOffsetsZ[i]);
                this.blade.func_78785_a(0.0625F);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                GL11.glPopMatrix();
            }
        }

        // The second color is drawn at 1.5 times the main per-layer alpha. Scale starts at 0.2
        // instead of 1.0, so these layers begin inside the main glow; with smooth 11 and width 0.4
        // they reach about 0.2 + 54 * 0.0364, or 2.16.
        if (LightsaberHelper.isMultiColored(itemstack))
        {
            for (int i = 0; i < layerCount; ++i)
            {
                GL11.glColor4f(r2, g2, b2, (opacity / 2F / smooth) * 1.5F * opacityMultiplier);
                float scale = 0.2F + i * (width / smooth);
                float pointOffset = ((float) i / layerCount) * pointiness;

                GL11.glPushMatrix();
                GL11.glTranslatef(this.blade.field_82906_o, this.blade.field_82908_p, this.blade.field_82907_q);
                GL11.glTranslatef(this.blade.field_78800_c * 0.0625F, this.blade.field_78797_d * 0.0625F, this.blade.field_78798_e * 0.0625F);
                GL11.glScaled(scale * xScale, (1.0F - (pointOffset * 0.002F) + 0.2F) * yScale, scale * zScale);
                GL11.glTranslatef(-this.blade.field_82906_o, -this.blade.field_82908_p, -this.blade.field_82907_q);
                GL11.glTranslatef(-this.blade.field_78800_c * 0.0625F, -this.blade.field_78797_d * 0.0625F, -this.blade.field_78798_e * 0.0625F);
                GL11.glTranslatef(0.0F, -pointOffset / 400.0F + 0.06F, 0.0F);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
                GL11.glTranslatef(blurOffsetsX[i], 0.0F, blurOffsetsZ[i]);
                this.blade.func_78785_a(0.0625F);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                GL11.glPopMatrix();
            }
        }

        // Only one of the three blur branches below runs: vibration lens first, then blade lens,
        // then the plain blur when fpsBoost is off. With fpsBoost on and neither lens present,
        // none runs.
        if (CrystalHelper.hasFocusingCrystal(itemstack, "vibration_lens"))
        {
            // The branch without a blade lens uses its own 100-entry arrays and fills every entry,
            // so every layer is shifted.
            float[] blurOffsetsXV = new float[100];
            float[] blurOffsetsZV = new float[100];

            if (CrystalHelper.hasFocusingCrystal(itemstack, "blade_lens"))
            {
                // A new unseeded Random is made for each entry, so offsets change on every call
                // and the layers jitter from frame to frame. Only the first 30 entries get values
                // in about ±0.05; layers from 30 on stay unshifted.
                for (int i = 0; i < 30; ++i)
                {
                    Random rand = new Random();
                    float multiplier = 0.1F;
                    blurOffsetsX[i] = (rand.nextFloat() - 0.5F) * multiplier;
                    blurOffsetsZ[i] = (rand.nextFloat() - 0.5F) * multiplier;
                }
                for (int i = 0; i < layerCount; ++i)
                {
                    // The blade-lens vibration layers use a quarter of opacity / smooth per layer
                    // and the -0.01 Y term, like the blade-lens main pass; the X/Z scale starts
                    // again from 1.0.
                    GL11.glColor4f(r, g, b, (opacity / 4F / smooth) * opacityMultiplier);
                    float scale = 1.0F + i * (width / smooth);
                    float pointOffset = ((float) i / layerCount) * pointiness;

                    GL11.glPushMatrix();
                    GL11.glTranslatef(this.blade.field_82906_o, this.blade.field_82908_p, this.blade.field_82907_q);
                    GL11.glTranslatef(this.blade.field_78800_c * 0.0625F, this.blade.field_78797_d * 0.0625F, this.blade.field_78798_e * 0.0625F);
                    GL11.glScaled(scale * xScale, (1.0F - (pointOffset * 0.002F) - 0.01F) * yScale, scale * zScale);
                    GL11.glTranslatef(-this.blade.field_82906_o, -this.blade.field_82908_p, -this.blade.field_82907_q);
                    GL11.glTranslatef(-this.blade.field_78800_c * 0.0625F, -this.blade.field_78797_d * 0.0625F, -this.blade.field_78798_e * 0.0625F);
                    GL11.glTranslatef(0.0F, -pointOffset / 400.0F + 0.06F, 0.0F);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
                    GL11.glTranslatef(blurOffsetsX[i], 0.0F, blurOffsetsZ[i]);
                    this.blade.func_78785_a(0.0625F);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glPopMatrix();
                }
            } else
            {
                // All 100 entries get offsets in about ±0.04 (0.08 * (f - 0.5)), freshly random on
                // each call.
                for (int i = 0; i < 100; ++i)
                {
                    Random rand = new Random();
                    float multiplier = 0.08F;
                    blurOffsetsXV[i] = (rand.nextFloat() - 0.5F) * multiplier;
                    blurOffsetsZV[i] = (rand.nextFloat() - 0.5F) * multiplier;
                }
                for (int i = 0; i < layerCount; ++i)
                {
                    // Each layer here has alpha opacity / 3 / smooth, more than the plain blur
                    // pass's opacity / 6 / smooth.
                    GL11.glColor4f(r, g, b, (opacity / 3F / smooth) * opacityMultiplier);
                    float scale = 1.0F + i * (width / smooth);
                    float pointOffset = ((float) i / layerCount) * pointiness;

                    GL11.glPushMatrix();
                    GL11.glTranslatef(this.blade.field_82906_o, this.blade.field_82908_p, this.blade.field_82907_q);
                    GL11.glTranslatef(this.blade.field_78800_c * 0.0625F, this.blade.field_78797_d * 0.0625F, this.blade.field_78798_e * 0.0625F);
                    GL11.glScaled(scale * xScale, (1.0F - (pointOffset * 0.002F) + 0.2F) * yScale, scale * zScale);
                    GL11.glTranslatef(-this.blade.field_82906_o, -this.blade.field_82908_p, -this.blade.field_82907_q);
                    GL11.glTranslatef(-this.blade.field_78800_c * 0.0625F, -this.blade.field_78797_d * 0.0625F, -this.blade.field_78798_e * 0.0625F);
                    GL11.glTranslatef(0.0F, -pointOffset / 400.0F + 0.06F, 0.0F);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
                    GL11.glTranslatef(blurOffsetsXV[i], 0.0F, blurOffsetsZV[i]);
                    this.blade.func_78785_a(0.0625F);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glPopMatrix();
                }
            }
        } else if (CrystalHelper.hasFocusingCrystal(itemstack, "blade_lens"))
        {
            // The blade lens without vibration shifts only the first 10 layers, by about ±0.05;
            // the rest keep zero offsets.
            for (int i = 0; i < 10; ++i)
            {
                Random rand = new Random();
                float multiplier = 0.1F;
                blurOffsetsX[i] = (rand.nextFloat() - 0.5F) * multiplier;
                blurOffsetsZ[i] = (rand.nextFloat() - 0.5F) * multiplier;
            }
            for (int i = 0; i < layerCount; ++i)
            {
                // Alpha is opacity / 6 / smooth per layer, a third of the main pass's value, and
                // the Y term is -0.01 as in other blade-lens passes.
                GL11.glColor4f(r, g, b, (opacity / 6F / smooth) * opacityMultiplier);
                float scale = 1.0F + i * (width / smooth);
                float pointOffset = ((float) i / layerCount) * pointiness;

                GL11.glPushMatrix();
                GL11.glTranslatef(this.blade.field_82906_o, this.blade.field_82908_p, this.blade.field_82907_q);
                GL11.glTranslatef(this.blade.field_78800_c * 0.0625F, this.blade.field_78797_d * 0.0625F, this.blade.field_78798_e * 0.0625F);
                GL11.glScaled(scale * xScale, (1.0F - (pointOffset * 0.002F) - 0.01F) * yScale, scale * zScale);
                GL11.glTranslatef(-this.blade.field_82906_o, -this.blade.field_82908_p, -this.blade.field_82907_q);
                GL11.glTranslatef(-this.blade.field_78800_c * 0.0625F, -this.blade.field_78797_d * 0.0625F, -this.blade.field_78798_e * 0.0625F);
                GL11.glTranslatef(0.0F, -pointOffset / 400.0F + 0.06F, 0.0F);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
                GL11.glTranslatef(blurOffsetsX[i], 0.0F, blurOffsetsZ[i]);
                this.blade.func_78785_a(0.0625F);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                GL11.glPopMatrix();
            }
        } else if (!LegendsGameRules.fpsBoost)
        {
            // Runs only when LegendsGameRules.fpsBoost is false, which adds layerCount more draws.
            // Only the first 20 layers get offsets, in about ±0.05.
            for (int i = 0; i < 20; ++i)
            {
                Random rand = new Random();
                float multiplier = 0.1F;
                blurOffsetsX[i] = (rand.nextFloat() - 0.5F) * multiplier;
                blurOffsetsZ[i] = (rand.nextFloat() - 0.5F) * multiplier;
            }
            for (int i = 0; i < layerCount; ++i)
            {
                // The faintest pass: one sixth of opacity / smooth per layer, with the same +0.2 Y
                // term as the main pass.
                GL11.glColor4f(r, g, b, (opacity / 6F / smooth) * opacityMultiplier);
                float scale = 1.0F + i * (width / smooth);
                float pointOffset = ((float) i / layerCount) * pointiness;

                GL11.glPushMatrix();
                GL11.glTranslatef(this.blade.field_82906_o, this.blade.field_82908_p, this.blade.field_82907_q);
                GL11.glTranslatef(this.blade.field_78800_c * 0.0625F, this.blade.field_78797_d * 0.0625F, this.blade.field_78798_e * 0.0625F);
                GL11.glScaled(scale * xScale, (1.0F - (pointOffset * 0.002F) + 0.2F) * yScale, scale * zScale);
                GL11.glTranslatef(-this.blade.field_82906_o, -this.blade.field_82908_p, -this.blade.field_82907_q);
                GL11.glTranslatef(-this.blade.field_78800_c * 0.0625F, -this.blade.field_78797_d * 0.0625F, -this.blade.field_78798_e * 0.0625F);
                GL11.glTranslatef(0.0F, -pointOffset / 400.0F + 0.06F, 0.0F);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
                GL11.glTranslatef(blurOffsetsX[i], 0.0F, blurOffsetsZ[i]);
                this.blade.func_78785_a(0.0625F);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                GL11.glPopMatrix();
            }
        }
        // Ends with opaque white so drawing after this method does not inherit the faint alpha of
        // the last layer.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

    }

    /**
     * Draws the glow for a Lightsaber object with the same passes and numbers as the ItemStack
     * overload. The color table compares getColor() exactly against fixed integers. Lens checks
     * search the text of getFocusingLenses(), the corrupt check searches getFocusingCrystals(),
     * and the second-color pass asks LightsaberHelper.isMultiColored(lightsaber).
     */
    public void renderOuter(Lightsaber lightsaber, float r, float g, float b, float r2, float g2, float b2, boolean isPointed)
    {
        // Same defaults as the ItemStack overload; a color missing from the table takes the final
        // else branch, with smooth 7, width 0.4 and opacity 0.14, giving 35 layers.
        int smooth = 11;
        float width = 0.4F;
        float xScale = 1.0F;
        float yScale = 0.88F;
        float zScale = 1.0F;
        float opacity = 0.2F;
        int pointiness = 40;
        float[] blurOffsetsX = new float[100];
        float[] blurOffsetsZ = new float[100];

        //Glow layer settings per blade color
        if (lightsaber.getColor() == 0x8B || lightsaber.getColor() == 0x8B)
        {
            smooth = 10;
            opacity = 0.13F;
        } else if (lightsaber.getColor() == 0xBCD4 || lightsaber.getColor() == 0xBCD4)
        {
            smooth = 11;
            opacity = 0.20F;
        } else if (lightsaber.getColor() == 0x008000 || lightsaber.getColor() == 0x008000)
        {
            smooth = 11;
        } else if (lightsaber.getColor() == 0x32CD32 || lightsaber.getColor() == 0x32CD32)
        {
            smooth = 8;
            opacity = 0.13F;
        } else if (lightsaber.getColor() == 0x98FF98 || lightsaber.getColor() == 0x98FF98)
        {
            smooth = 9;
            opacity = 0.11F;

        } else if (lightsaber.getColor() == 0x4CA64C || lightsaber.getColor() == 0x4CA64C)
        {
            smooth = 9;
            opacity = 0.18F;
        } else if (lightsaber.getColor() == 0xFFFF00 || lightsaber.getColor() == 0xFFFF00)
        {
            smooth = 11;
            opacity = 0.14F;

        } else if (lightsaber.getColor() == 0xFEDF00 || lightsaber.getColor() == 0xFEDF00)
        {
            smooth = 8;
            opacity = 0.14F;
        } else if (lightsaber.getColor() == 0xFFB600 || lightsaber.getColor() == 0xFFB600)
        {
            smooth = 15;
            opacity = 0.093F;

        } else if (lightsaber.getColor() == 0xFFFF99 || lightsaber.getColor() == 0xFFFF99)
        {
            smooth = 7;
            opacity = 0.20F;
        } else if (lightsaber.getColor() == 0x800606 || lightsaber.getColor() == 0x800606)
        {
            smooth = 10;
            opacity = 0.13F;
        } else if (lightsaber.getColor() == 0xB22222 || lightsaber.getColor() == 0xB22222)
        {
            smooth = 4;
            opacity = 0.2F;
        } else if (lightsaber.getColor() == 0xFFA500 || lightsaber.getColor() == 0xFFA500)
        {
            smooth = 11;
            GL11.glColor4f(0F, 0F, 0F, 1.0F);
            opacity = 0.142F;
        } else if (lightsaber.getColor() == 0x800080 || lightsaber.getColor() == 0x800080)
        {
            smooth = 7;
            opacity = 0.26F;
        } else if (lightsaber.getColor() == 0x9966CC || lightsaber.getColor() == 0x9966CC)
        {
            smooth = 11;
            opacity = 0.10F;
        } else if (lightsaber.getColor() == 0xB29600 || lightsaber.getColor() == 0xB29600)
        {
            smooth = 10;
            GL11.glColor4f(0F, 0F, 0F, 1.0F);
            opacity = 0.13F;
        } else if (lightsaber.getColor() == 0x8B562E || lightsaber.getColor() == 0x8B562E)
        {
            smooth = 8;
            opacity = 0.15F;
        } else if (lightsaber.getColor() == 0xFFFFFF || lightsaber.getColor() == 0xFFFFFF)
        {
            smooth = 7;
            opacity = 0.20F;

        } else if (lightsaber.getColor() == 0x555555 || lightsaber.getColor() == 0x555555)
        {
            smooth = 11;
            GL11.glColor4f(1.0F, 0.6F, 0.8F, 0.5F);
            width = 0.3F;
            opacity = 0.14F;
        } else if (lightsaber.getColor() == 0x00FFFF || lightsaber.getColor() == 0x00FFFF)
        {
            smooth = 10;
            opacity = 0.132F;
        } else if (lightsaber.getColor() == 0xCC0052 || lightsaber.getColor() == 0xCC0052)
        {
            smooth = 7;
            GL11.glColor4f(0F, 0F, 0F, 1.0F);
        } else
        {
            smooth = 7;
            width = 0.4F;
            opacity = 0.14F;
        }

        // Pointed gives pointiness 50 and yScale 0.90; flat gives 40 and 0.88, as in the ItemStack
        // overload.
        if (isPointed)
        {
            pointiness = 50;
            yScale = 0.90F;
        } else
        {
            pointiness = 40;
            yScale = 0.88F;
        }

        // A blade lens changes the scales by 0.55, 0.925 and 1.1 and sets opacity back to 0.2,
        // overriding the color table.
        if (lightsaber.getFocusingLenses().toString().contains("blade_lens"))
        {
            xScale *= 0.55F;
            yScale *= 0.925F;
            zScale *= 1.1F;
            opacity = 0.2F;
        }

        // For example, smooth 8 gives 40 layers at alpha 0.14 / 2 / 8, about 0.0088 each, with the
        // width growing by 0.05 per layer.
        int layerCount = 5 * smooth;
        float opacityMultiplier = 1.0F;
        // The main glow has the same layer math as the ItemStack overload; the blade-lens test is
        // made again inside the loop for each layer.
        for (int i = 0; i < layerCount; ++i)
        {
            GL11.glColor4f(r, g, b, opacity / 2F / smooth * opacityMultiplier);
            float scale = 1.0F + i * (width / smooth);
            float pointOffset = ((float) i / layerCount) * pointiness;

            if (lightsaber.getFocusingLenses().toString().contains("blade_lens"))
            {
                scale = 1.3F + i * (width / smooth);
            }
            GL11.glPushMatrix();
            GL11.glTranslatef(this.blade.field_82906_o, this.blade.field_82908_p, this.blade.field_82907_q);
            // As in the ItemStack overload, the blade-lens -0.001 and -0.01 offsets are not
            // reversed afterward and stay as a fixed shift.
            GL11.glTranslatef(this.blade.field_78800_c * 0.0625F + ((lightsaber.getFocusingLenses().toString().contains("blade_lens")) ? -0.001F : 0F), this.blade.field_78797_d * 0.0625F, this.blade.field_78798_e * 0.0625F + ((lightsaber.getFocusingLenses().toString().contains("blade_lens")) ? -0.01F : 0F));
            GL11.glScaled(scale * xScale + ((lightsaber.getFocusingLenses().toString().contains("blade_lens")) ? 0.5F : 0F), (1.0F - (pointOffset * 0.002F) + ((lightsaber.getFocusingLenses().toString().contains("blade_lens")) ? -0.01F : 0.2F)) * yScale, scale * zScale + ((lightsaber.getFocusingLenses().toString().contains("blade_lens")) ? -2.0F : 0F));
            GL11.glTranslatef(-this.blade.field_82906_o, -this.blade.field_82908_p, -this.blade.field_82907_q);
            GL11.glTranslatef(-this.blade.field_78800_c * 0.0625F, -this.blade.field_78797_d * 0.0625F, -this.blade.field_78798_e * 0.0625F);
            GL11.glTranslatef(0.0F, -pointOffset / 400.0F + 0.06F, 0.0F);
            if (lightsaber.getFocusingLenses().toString().contains("blade_lens"))
            {
                GL11.glTranslatef(0.01F, 0.0F, 0.002F + pointOffset * 0.00001F);
            }
            this.blade.func_78785_a(0.0625F);
            GL11.glPopMatrix();
        }

        // The 1.1 widening is outside any push, so it applies to every later pass and stays on the
        // matrix after return.
        if (lightsaber.getFocusingLenses().toString().contains("brightness_lens"))
        {
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glScaled(1.1F, 1.0D, 1.1F);
        }


        // The mirrored white corrupt layers are read from the crystal list, and they are skipped
        // when the lens text contains blade_lens.
        if (lightsaber.getFocusingCrystals().toString().contains("corrupt_focusing_crystal") && !lightsaber.getFocusingLenses().toString().contains("blade_lens"))
        {
            for (int i = 0; i < layerCount; ++i)
            {
                GL11.glColor4f(1.0F, 1.0F, 1.0F, opacity / 2F / smooth * opacityMultiplier);
                float scale = i * ((width - 1.0F) / smooth);
                float pointOffset = ((float) i / layerCount) * pointiness / 3.0F + 2.0F;

                GL11.glPushMatrix();
                GL11.glTranslatef(this.blade.field_82906_o, this.blade.field_82908_p, this.blade.field_82907_q);
                GL11.glTranslatef(this.blade.field_78800_c * 0.0625F, this.blade.field_78797_d * 0.0625F, this.blade.field_78798_e * 0.0625F);
                GL11.glScaled(scale * xScale, (1.0F - (pointOffset * 0.002F) + 0.175F) * yScale, scale * zScale);
                GL11.glTranslatef(-this.blade.field_82906_o, -this.blade.field_82908_p, -this.blade.field_82907_q);
                GL11.glTranslatef(-this.blade.field_78800_c * 0.0625F, -this.blade.field_78797_d * 0.0625F, -this.blade.field_78798_e * 0.0625F);
                GL11.glTranslatef(0.0F, -pointOffset / 400.0F + 0.06F, 0.0F);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
                // No blur branch has filled the offsets yet, so every value read here is zero.
                GL11.glTranslatef(blurOffsetsX[i], 0.0F, blurOffsetsZ[i]);
                this.blade.func_78785_a(0.0625F);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                GL11.glPopMatrix();
            }
        }

        // The second-color layers are drawn at 1.5 times the main alpha, starting at 0.2 times the
        // width.
        if (LightsaberHelper.isMultiColored(lightsaber))
        {
            for (int i = 0; i < layerCount; ++i)
            {
                GL11.glColor4f(r2, g2, b2, (opacity / 2F / smooth) * 1.5F * opacityMultiplier);
                float scale = 0.2F + i * (width / smooth);
                float pointOffset = ((float) i / layerCount) * pointiness;

                GL11.glPushMatrix();
                GL11.glTranslatef(this.blade.field_82906_o, this.blade.field_82908_p, this.blade.field_82907_q);
                GL11.glTranslatef(this.blade.field_78800_c * 0.0625F, this.blade.field_78797_d * 0.0625F, this.blade.field_78798_e * 0.0625F);
                GL11.glScaled(scale * xScale, (1.0F - (pointOffset * 0.002F) + 0.2F) * yScale, scale * zScale);
                GL11.glTranslatef(-this.blade.field_82906_o, -this.blade.field_82908_p, -this.blade.field_82907_q);
                GL11.glTranslatef(-this.blade.field_78800_c * 0.0625F, -this.blade.field_78797_d * 0.0625F, -this.blade.field_78798_e * 0.0625F);
                GL11.glTranslatef(0.0F, -pointOffset / 400.0F + 0.06F, 0.0F);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
                GL11.glTranslatef(blurOffsetsX[i], 0.0F, blurOffsetsZ[i]);
                this.blade.func_78785_a(0.0625F);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                GL11.glPopMatrix();
            }
        }

        // Vibration takes priority over the blade-lens and plain blur branches, just as in the
        // ItemStack overload.
        if (lightsaber.getFocusingLenses().toString().contains("vibration_lens"))
        {
            float[] blurOffsetsXV = new float[100];
            float[] blurOffsetsZV = new float[100];

            if (lightsaber.getFocusingLenses().toString().contains("blade_lens"))
            {
                // Fills 30 entries with unseeded random offsets of about ±0.05, new on every call.
                for (int i = 0; i < 30; ++i)
                {
                    Random rand = new Random();
                    float multiplier = 0.1F;
                    blurOffsetsX[i] = (rand.nextFloat() - 0.5F) * multiplier;
                    blurOffsetsZ[i] = (rand.nextFloat() - 0.5F) * multiplier;
                }
                for (int i = 0; i < layerCount; ++i)
                {
                    GL11.glColor4f(r, g, b, (opacity / 4F / smooth) * opacityMultiplier);
                    float scale = 1.0F + i * (width / smooth);
                    float pointOffset = ((float) i / layerCount) * pointiness;

                    GL11.glPushMatrix();
                    GL11.glTranslatef(this.blade.field_82906_o, this.blade.field_82908_p, this.blade.field_82907_q);
                    GL11.glTranslatef(this.blade.field_78800_c * 0.0625F, this.blade.field_78797_d * 0.0625F, this.blade.field_78798_e * 0.0625F);
                    GL11.glScaled(scale * xScale, (1.0F - (pointOffset * 0.002F) - 0.01F) * yScale, scale * zScale);
                    GL11.glTranslatef(-this.blade.field_82906_o, -this.blade.field_82908_p, -this.blade.field_82907_q);
                    GL11.glTranslatef(-this.blade.field_78800_c * 0.0625F, -this.blade.field_78797_d * 0.0625F, -this.blade.field_78798_e * 0.0625F);
                    GL11.glTranslatef(0.0F, -pointOffset / 400.0F + 0.06F, 0.0F);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
                    GL11.glTranslatef(blurOffsetsX[i], 0.0F, blurOffsetsZ[i]);
                    this.blade.func_78785_a(0.0625F);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glPopMatrix();
                }
            } else
            {
                // Without a blade lens, every entry of the separate 100-entry arrays is filled
                // with about ±0.04.
                for (int i = 0; i < 100; ++i)
                {
                    Random rand = new Random();
                    float multiplier = 0.08F;
                    blurOffsetsXV[i] = (rand.nextFloat() - 0.5F) * multiplier;
                    blurOffsetsZV[i] = (rand.nextFloat() - 0.5F) * multiplier;
                }
                for (int i = 0; i < layerCount; ++i)
                {
                    GL11.glColor4f(r, g, b, (opacity / 3F / smooth) * opacityMultiplier);
                    float scale = 1.0F + i * (width / smooth);
                    float pointOffset = ((float) i / layerCount) * pointiness;

                    GL11.glPushMatrix();
                    GL11.glTranslatef(this.blade.field_82906_o, this.blade.field_82908_p, this.blade.field_82907_q);
                    GL11.glTranslatef(this.blade.field_78800_c * 0.0625F, this.blade.field_78797_d * 0.0625F, this.blade.field_78798_e * 0.0625F);
                    GL11.glScaled(scale * xScale, (1.0F - (pointOffset * 0.002F) + 0.2F) * yScale, scale * zScale);
                    GL11.glTranslatef(-this.blade.field_82906_o, -this.blade.field_82908_p, -this.blade.field_82907_q);
                    GL11.glTranslatef(-this.blade.field_78800_c * 0.0625F, -this.blade.field_78797_d * 0.0625F, -this.blade.field_78798_e * 0.0625F);
                    GL11.glTranslatef(0.0F, -pointOffset / 400.0F + 0.06F, 0.0F);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
                    GL11.glTranslatef(blurOffsetsXV[i], 0.0F, blurOffsetsZV[i]);
                    this.blade.func_78785_a(0.0625F);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glPopMatrix();
                }
            }
        } else if (lightsaber.getFocusingLenses().toString().contains("blade_lens"))
        {
            // The blade lens alone shifts only the first 10 layers.
            for (int i = 0; i < 10; ++i)
            {
                Random rand = new Random();
                float multiplier = 0.1F;
                blurOffsetsX[i] = (rand.nextFloat() - 0.5F) * multiplier;
                blurOffsetsZ[i] = (rand.nextFloat() - 0.5F) * multiplier;
            }
            for (int i = 0; i < layerCount; ++i)
            {
                GL11.glColor4f(r, g, b, (opacity / 6F / smooth) * opacityMultiplier);
                float scale = 1.0F + i * (width / smooth);
                float pointOffset = ((float) i / layerCount) * pointiness;

                GL11.glPushMatrix();
                GL11.glTranslatef(this.blade.field_82906_o, this.blade.field_82908_p, this.blade.field_82907_q);
                GL11.glTranslatef(this.blade.field_78800_c * 0.0625F, this.blade.field_78797_d * 0.0625F, this.blade.field_78798_e * 0.0625F);
                GL11.glScaled(scale * xScale, (1.0F - (pointOffset * 0.002F) - 0.01F) * yScale, scale * zScale);
                GL11.glTranslatef(-this.blade.field_82906_o, -this.blade.field_82908_p, -this.blade.field_82907_q);
                GL11.glTranslatef(-this.blade.field_78800_c * 0.0625F, -this.blade.field_78797_d * 0.0625F, -this.blade.field_78798_e * 0.0625F);
                GL11.glTranslatef(0.0F, -pointOffset / 400.0F + 0.06F, 0.0F);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
                GL11.glTranslatef(blurOffsetsX[i], 0.0F, blurOffsetsZ[i]);
                this.blade.func_78785_a(0.0625F);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                GL11.glPopMatrix();
            }
        } else if (!LegendsGameRules.fpsBoost)
        {
            // Skipped entirely when LegendsGameRules.fpsBoost is true; otherwise the first 20
            // layers get offsets of about ±0.05.
            for (int i = 0; i < 20; ++i)
            {
                Random rand = new Random();
                float multiplier = 0.1F;
                blurOffsetsX[i] = (rand.nextFloat() - 0.5F) * multiplier;
                blurOffsetsZ[i] = (rand.nextFloat() - 0.5F) * multiplier;
            }
            for (int i = 0; i < layerCount; ++i)
            {
                GL11.glColor4f(r, g, b, (opacity / 6F / smooth) * opacityMultiplier);
                float scale = 1.0F + i * (width / smooth);
                float pointOffset = ((float) i / layerCount) * pointiness;

                GL11.glPushMatrix();
                GL11.glTranslatef(this.blade.field_82906_o, this.blade.field_82908_p, this.blade.field_82907_q);
                GL11.glTranslatef(this.blade.field_78800_c * 0.0625F, this.blade.field_78797_d * 0.0625F, this.blade.field_78798_e * 0.0625F);
                GL11.glScaled(scale * xScale, (1.0F - (pointOffset * 0.002F) + 0.2F) * yScale, scale * zScale);
                GL11.glTranslatef(-this.blade.field_82906_o, -this.blade.field_82908_p, -this.blade.field_82907_q);
                GL11.glTranslatef(-this.blade.field_78800_c * 0.0625F, -this.blade.field_78797_d * 0.0625F, -this.blade.field_78798_e * 0.0625F);
                GL11.glTranslatef(0.0F, -pointOffset / 400.0F + 0.06F, 0.0F);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
                GL11.glTranslatef(blurOffsetsX[i], 0.0F, blurOffsetsZ[i]);
                this.blade.func_78785_a(0.0625F);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                GL11.glPopMatrix();
            }
        }
        // Sets the color back to opaque white, so later drawing does not start from a
        // near-transparent color.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

    }

}
