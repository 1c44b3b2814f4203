package com.ralnonia.legends.management;

import com.ralnonia.legends.management.interfaces.ISaberForm;
import com.ralnonia.starwars.characters.DarthVader;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Static helper with no state of its own; every change is written straight into the model passed
 * in.
 */
public class PlayerRenderHelper {
    // Poses the arms of a model for the single-handed lightsaber stances.
    public static void singleHandedLightsaberStances(ModelBiped model,float attackTime, float cosX, float cosY, float ageInTicks, float sinX, float sinY, EntityPlayer player, int attackIndex)
    {
        // The swing blend is always off, so each stance pose replaces the arm rotations.
        cosX = 0.0F;
        // This scales the arm's current rotation in each pose formula. It is set to 0 before the
        // right arm and reassigned from cosX before the left, so neither arm keeps its old x
        // rotation.
        float dual_swing_cosX = 0.0F;

        // Order matters here: the saber form 3 and 5 checks on the character come before the
        // attackIndex checks, so such a character gets these poses whatever attackIndex holds.
        // Every branch also needs field_78120_m non-zero and player.func_71039_bw() true; if no
        // branch matches, the model is left untouched.
        if(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ISaberForm && ((ISaberForm)LegendsHelper.getCharacter(player)).getSaberForm(player) == 3 && model.field_78120_m != 0 && player.func_71039_bw())
        {
            //Form III Saber Animation
            dual_swing_cosX = 0F;
            // With the old term gone, the x rotation is -1.4 - field_78120_m, e.g. -2.4 when
            // field_78120_m is 1.
            model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * dual_swing_cosX - 1.4F - 1.0F * model.field_78120_m * 1.0F;
            // The bracket still reads the current y rotation, so the result is 0.6*y -
            // 0.84*field_78120_m. Running this again on an already posed model scales y a second
            // time.
            model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * dual_swing_cosX + (model.field_78112_f.field_78796_g*0.5F - 0.7F *model.field_78120_m) * 1.2F;
            model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * dual_swing_cosX + (model.field_78112_f.field_78808_h*0.5F - 0.7F *model.field_78120_m) * 1.0F;
            // This adds zero while dual_swing_cosX is zero, so the arm's x offset stays where it
            // was.
            model.field_78112_f.field_78800_c += 0.5F * dual_swing_cosX;

            // Only a cosX above 0.5 would add the left arm's old rotations back in; with cosX
            // forced to 0 this always yields 0.
            dual_swing_cosX = cosX>0.5?1.0F:0.0F;

            model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * dual_swing_cosX - 0.6F - 1.0F * model.field_78120_m * 1.0F;
            model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * dual_swing_cosX + (model.field_78113_g.field_78796_g*0.5F - 0.75F *model.field_78120_m) * 1.2F;
            // The 0.0F factor drops field_78120_m, leaving the z rotation at half its current
            // value.
            model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * dual_swing_cosX + (model.field_78113_g.field_78808_h*0.5F + 0.0F *model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78800_c -= 0.5F * dual_swing_cosX;
        }
        else if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ISaberForm && ((ISaberForm)LegendsHelper.getCharacter(player)).getSaberForm(player) == 5 && model.field_78120_m != 0 && player.func_71039_bw())
        {
            //Form V Saber Animation
            if(LegendsHelper.getCharacter(player) instanceof DarthVader)
            {
                dual_swing_cosX = 0F;
                model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * dual_swing_cosX - 0.1F - 1.0F * model.field_78120_m * 1.0F;
                model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * dual_swing_cosX + (model.field_78112_f.field_78796_g*0.5F + 0.4F *model.field_78120_m) * 1.0F;
                model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * dual_swing_cosX + (model.field_78112_f.field_78808_h*0.5F - 1.2F *model.field_78120_m) * 1.0F;
                model.field_78112_f.field_78800_c += 0.5F * dual_swing_cosX;

                dual_swing_cosX = cosX>0.5?1.0F:0.0F;

                // Multiplying by -0.2 makes the angle rise with field_78120_m: -1.0 +
                // 0.2*field_78120_m, so -0.8 when it is 1.
                model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * dual_swing_cosX - 1.0F - 1.0F * model.field_78120_m * -0.2F;
                model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * dual_swing_cosX + (model.field_78113_g.field_78796_g*0.5F + 0.8F *model.field_78120_m) * 1.0F;
                model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * dual_swing_cosX + (model.field_78113_g.field_78808_h*0.5F + 0.2F *model.field_78120_m) * 1.0F;
                model.field_78113_g.field_78800_c -= 0.5F * dual_swing_cosX;
            }
            else
            {
                // These numbers are the same as the attackIndex 5 branch; editing one pose does
                // not change the other.
                dual_swing_cosX = 0F;
                model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * dual_swing_cosX - 0.1F - 1.0F * model.field_78120_m * 1.0F;
                model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * dual_swing_cosX + (model.field_78112_f.field_78796_g*0.5F - 0.4F *model.field_78120_m) * 1.0F;
                model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * dual_swing_cosX + (model.field_78112_f.field_78808_h*0.5F - 1.2F *model.field_78120_m) * 1.0F;
                model.field_78112_f.field_78800_c += 0.5F * dual_swing_cosX;

                dual_swing_cosX = cosX>0.5?1.0F:0.0F;

                model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * dual_swing_cosX - 1.6F - 1.0F * model.field_78120_m * -0.2F;
                model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * dual_swing_cosX + (model.field_78113_g.field_78796_g*0.5F + 0.8F *model.field_78120_m) * 1.0F;
                model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * dual_swing_cosX + (model.field_78113_g.field_78808_h*0.5F + 0.2F *model.field_78120_m) * 1.0F;
                model.field_78113_g.field_78800_c -= 0.5F * dual_swing_cosX;
            }
        }
        else if ((attackIndex == 1 || attackIndex==10) && model.field_78120_m != 0 && player.func_71039_bw())
        {
            //Form I Saber Animation
            dual_swing_cosX = 0F;
            // No base angle here, so the x rotation is just -field_78120_m.
            model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * dual_swing_cosX - 1.0F * model.field_78120_m * 1.0F;
            model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * dual_swing_cosX + (model.field_78112_f.field_78796_g*0.5F - 0.5F *model.field_78120_m) * 1.2F;
            model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * dual_swing_cosX + (model.field_78112_f.field_78808_h*0.5F - 0.2F *model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78800_c += 0.5F * dual_swing_cosX;

            dual_swing_cosX = cosX>0.5?1.0F:0.0F;

            model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * dual_swing_cosX - 1.0F * model.field_78120_m * 1.0F;
            model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * dual_swing_cosX + (model.field_78113_g.field_78796_g*0.5F + 0.75F *model.field_78120_m) * 1.2F;
            model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * dual_swing_cosX + (model.field_78113_g.field_78808_h*0.5F + 0.0F *model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78800_c -= 0.5F * dual_swing_cosX;
        }
        else if (attackIndex == 2 && model.field_78120_m != 0 && player.func_71039_bw())
        {
            //Form II Saber Animation
            dual_swing_cosX = 0F;
            model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * dual_swing_cosX - 0.8F - 1.0F * model.field_78120_m * 1.0F;
            model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * dual_swing_cosX + (model.field_78112_f.field_78796_g*0.5F - 0.5F *model.field_78120_m) * 1.2F;
            model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * dual_swing_cosX + (model.field_78112_f.field_78808_h*0.5F - 0.2F *model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78800_c += 0.5F * dual_swing_cosX;

            dual_swing_cosX = cosX>0.5?1.0F:0.0F;

            model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * dual_swing_cosX - 0.8F - 1.0F * model.field_78120_m * 1.0F;
            model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * dual_swing_cosX + (model.field_78113_g.field_78796_g*0.5F + 0.75F *model.field_78120_m) * 1.2F;
            model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * dual_swing_cosX + (model.field_78113_g.field_78808_h*0.5F + 0.0F *model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78800_c -= 0.5F * dual_swing_cosX;
        }
        else if (attackIndex == 3 && model.field_78120_m != 0 && player.func_71039_bw())
        {
            //Form III Saber Animation
            dual_swing_cosX = 0F;
            // Only the right arm is posed in this branch; the left arm keeps whatever rotations it
            // already had.
            model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * dual_swing_cosX - 1.0F * model.field_78120_m * 0.9F;
            // The 10.0F factor turns this into 5*y - field_78120_m, so the y rotation grows
            // fivefold from its current value instead of shrinking as in the other branches.
            model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * dual_swing_cosX + (model.field_78112_f.field_78796_g*0.5F - 0.1F *model.field_78120_m) * 10.0F;
            model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * dual_swing_cosX + (model.field_78112_f.field_78808_h*0.5F + 0.1F *model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78800_c += 0.5F * dual_swing_cosX;
        }
        else if (attackIndex == 4 && model.field_78120_m != 0 && player.func_71039_bw())
        {
            //Form IV Saber Animation
            dual_swing_cosX = 0F;
            model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * dual_swing_cosX - 0.1F - 1.0F * model.field_78120_m * 1.0F;
            model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * dual_swing_cosX + (model.field_78112_f.field_78796_g*0.5F - 0.4F *model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * dual_swing_cosX + (model.field_78112_f.field_78808_h*0.5F + 1.2F *model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78800_c += 0.5F * dual_swing_cosX;

            dual_swing_cosX = cosX>0.5?1.0F:0.0F;

            // With no base angle, this works out to 0.2*field_78120_m, e.g. 0.2 when it is 1.
            model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * dual_swing_cosX - 1.0F * model.field_78120_m * -0.2F;
            model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * dual_swing_cosX + (model.field_78113_g.field_78796_g*0.5F + 0.0F *model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * dual_swing_cosX + (model.field_78113_g.field_78808_h*0.5F - 0.2F *model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78800_c -= 0.5F * dual_swing_cosX;
        }
        else if (attackIndex == 5 && model.field_78120_m != 0 && player.func_71039_bw())
        {
            //Form V Saber Animation
            dual_swing_cosX = 0F;
            model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * dual_swing_cosX - 0.1F - 1.0F * model.field_78120_m * 1.0F;
            model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * dual_swing_cosX + (model.field_78112_f.field_78796_g*0.5F - 0.4F *model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * dual_swing_cosX + (model.field_78112_f.field_78808_h*0.5F - 1.2F *model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78800_c += 0.5F * dual_swing_cosX;

            dual_swing_cosX = cosX>0.5?1.0F:0.0F;

            model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * dual_swing_cosX - 1.6F - 1.0F * model.field_78120_m * -0.2F;
            model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * dual_swing_cosX + (model.field_78113_g.field_78796_g*0.5F + 0.8F *model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * dual_swing_cosX + (model.field_78113_g.field_78808_h*0.5F + 0.2F *model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78800_c -= 0.5F * dual_swing_cosX;
        }
        else if (attackIndex == 6 && model.field_78120_m != 0 && player.func_71039_bw())
        {
            //Form VI Saber Animation
            dual_swing_cosX = 0F;
            // This whole pose matches the DarthVader form V pose number for number.
            model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * dual_swing_cosX - 0.1F - 1.0F * model.field_78120_m * 1.0F;
            model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * dual_swing_cosX + (model.field_78112_f.field_78796_g*0.5F + 0.4F *model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * dual_swing_cosX + (model.field_78112_f.field_78808_h*0.5F - 1.2F *model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78800_c += 0.5F * dual_swing_cosX;

            dual_swing_cosX = cosX>0.5?1.0F:0.0F;

            model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * dual_swing_cosX - 1.0F - 1.0F * model.field_78120_m * -0.2F;
            model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * dual_swing_cosX + (model.field_78113_g.field_78796_g*0.5F + 0.8F *model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * dual_swing_cosX + (model.field_78113_g.field_78808_h*0.5F + 0.2F *model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78800_c -= 0.5F * dual_swing_cosX;
        }
        else if (attackIndex == 7 && model.field_78120_m != 0 && player.func_71039_bw())
        {
            //Form VII Saber Animation
            dual_swing_cosX = 0F;
            // The 0.05F factor keeps the x rotation nearly fixed: -0.1 - 0.05*field_78120_m, i.e.
            // -0.15 when it is 1.
            model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * dual_swing_cosX - 0.1F - 1.0F * model.field_78120_m * 0.05F;
            model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * dual_swing_cosX + (model.field_78112_f.field_78796_g*0.5F + 0.8F *model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * dual_swing_cosX + (model.field_78112_f.field_78808_h*0.5F + 0.1F *model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78800_c += 0.5F * dual_swing_cosX;

            dual_swing_cosX = cosX>0.5?1.0F:0.0F;

            // Only the left arm's z rotation and offset are set here; its x and y rotations keep
            // their current values.
            model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * dual_swing_cosX + (model.field_78113_g.field_78808_h*0.5F - 0.1F *model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78800_c -= 0.5F * dual_swing_cosX;
        }
        else if (attackIndex == 8 && model.field_78120_m != 0 && player.func_71039_bw())
        {
            //Force Unleashed
            dual_swing_cosX = 0F;
            // This works out to -2.1 - 0.05*field_78120_m, e.g. -2.15, so the arm is raised far
            // more than in the other poses that use 0.05F.
            model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * dual_swing_cosX - 2.1F - 1.0F * model.field_78120_m * 0.05F;
            model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * dual_swing_cosX + (model.field_78112_f.field_78796_g*0.5F - 0.1F *model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * dual_swing_cosX + (model.field_78112_f.field_78808_h*0.5F + 1.1F *model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78800_c += 0.5F * dual_swing_cosX;

            dual_swing_cosX = cosX>0.5?1.0F:0.0F;

            // The result is -2.0 + 0.2*field_78120_m, e.g. -1.8 when it is 1.
            model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * dual_swing_cosX - 2.0F - 1.0F * model.field_78120_m * -0.2F;
            model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * dual_swing_cosX + (model.field_78113_g.field_78796_g*0.5F + 0.8F *model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * dual_swing_cosX + (model.field_78113_g.field_78808_h*0.5F - 0.1F *model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78800_c -= 0.5F * dual_swing_cosX;
        }
        else if (attackIndex == 9 && model.field_78120_m != 0 && player.func_71039_bw())
        {
            //Form IX Saber Animation
            dual_swing_cosX = 0F;
            model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * dual_swing_cosX - 1.4F - 1.0F * model.field_78120_m * 1.0F;
            model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * dual_swing_cosX + (model.field_78112_f.field_78796_g*0.5F - 0.3F *model.field_78120_m) * 1.2F;
            model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * dual_swing_cosX + (model.field_78112_f.field_78808_h*0.5F - 0.2F *model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78800_c += 0.5F * dual_swing_cosX;

            dual_swing_cosX = cosX>0.5?1.0F:0.0F;

            model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * dual_swing_cosX - 1.0F * model.field_78120_m * 1.0F;
            model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * dual_swing_cosX + (model.field_78113_g.field_78796_g*0.5F + 0.75F *model.field_78120_m) * 1.2F;
            model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * dual_swing_cosX + (model.field_78113_g.field_78808_h*0.5F + 0.0F *model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78800_c -= 0.5F * dual_swing_cosX;
        }
    }
}
