package com.ralnonia.legends.management;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.player.EntityPlayer;

public class PlayerRenderHelper
{
	
	// Poses the arms of a player holding a backwards-held lightsaber, chosen by the stance index.
	public static void singleHandedBackwardsLightsaberStances(ModelBiped model, float partialTicks, float someWeirdFloat, float rinca, float ticked, float weirdside, float smidge, EntityPlayer player, int stance)
	{
		// Overwriting the parameter makes every "* someWeirdFloat" term below zero, so each
		// rewritten rotation drops its incoming value and keeps only the half-value-plus-offset
		// part. Whatever the caller passes here has no effect.
		someWeirdFloat = 0F;
		// Each stance applies only while field_78120_m is non-zero and func_71039_bw() returns
		// true. Any other stance number, or a failed check, leaves the model exactly as it came
		// in.
		if(stance==1&&model.field_78120_m!=0&&player.func_71039_bw())
		{
			float facing = 0F;
			// With someWeirdFloat at 0 this becomes -0.05 * field_78120_m. For example,
			// field_78120_m = 1 gives -0.05 whatever the previous value was.
			model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * someWeirdFloat - 1.00F * model.field_78120_m * 0.05F;
			// Worked number: an incoming 0.4 with field_78120_m = 1 gives (0.4 * 0.5 + 0.2) * 1.2
			// = 0.48.
			model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * someWeirdFloat + (model.field_78112_f.field_78796_g * 0.5F + 0.20F * model.field_78120_m) * 1.20F;
			model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * someWeirdFloat + (model.field_78112_f.field_78808_h * 0.50F + 0.10F * model.field_78120_m) * 1.0F;
			// facing is 0, so this shift adds nothing to field_78800_c.
			model.field_78112_f.field_78800_c += 0.5F * facing;
			
			// someWeirdFloat is 0 here, so mult is always 0. The field_78113_g terms below
			// therefore also keep only half their incoming value plus the offset.
			float mult = someWeirdFloat > 0.5F ? 1F : 0F;
			// Only the field_78113_g value changed in this stance is field_78808_h. Its other
			// rotations keep what the caller set.
			model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * mult + (model.field_78113_g.field_78808_h * 0.5F - 0.10F * model.field_78120_m) * 1F;
			model.field_78113_g.field_78800_c -= 0.5F * facing;		
		}
		else if(stance==2&&model.field_78120_m!=0&&player.func_71039_bw())
		{
			float facing = 0F;
			// The fixed -0.10 applies even though field_78120_m only scales the final term. For
			// example, field_78120_m = 1 gives -1.10.
			model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * someWeirdFloat - 0.10F - 1.00F * model.field_78120_m * 1.00F;
			model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * someWeirdFloat + (model.field_78112_f.field_78796_g * 0.50F - 0.40F * model.field_78120_m) * 1F;
			model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * someWeirdFloat + (model.field_78112_f.field_78808_h * 0.50F + 1.20F * model.field_78120_m) * 1F;
			model.field_78112_f.field_78800_c += 0.5F * facing;
			
			float mult = someWeirdFloat > 0.5F ? 1F : 0F;
			float mult2 = 1F - mult;
			// Subtracting field_78120_m * -0.20 adds 0.2 * field_78120_m to the rotation.
			model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * mult - 1.00F * model.field_78120_m * -0.20F;
			model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * mult + (model.field_78113_g.field_78796_g * 0.5F + 0.0F * model.field_78120_m) * 1F;
			model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * mult + (model.field_78113_g.field_78808_h * 0.5F - 0.20F * model.field_78120_m) * 1F;
			model.field_78113_g.field_78800_c -= 0.5F * facing;		
		}
		else if(stance==3&&model.field_78120_m!=0&&player.func_71039_bw())
		{
			float facing = 0F;
			model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * someWeirdFloat - 0.10F - 1.00F * model.field_78120_m * 1.00F;
			model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * someWeirdFloat + (model.field_78112_f.field_78796_g * 0.50F - 0.40F * model.field_78120_m) * 1F;
			model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * someWeirdFloat + (model.field_78112_f.field_78808_h * 0.50F - 1.20F * model.field_78120_m) * 1F;
			model.field_78112_f.field_78800_c += 0.5F * facing;
			
			float mult = someWeirdFloat > 0.5F ? 1F : 0F;
			float mult2 = 1F - mult;
			// With mult at 0 this evaluates to -1.60 + 0.2 * field_78120_m. For example,
			// field_78120_m = 1 gives -1.40.
			model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * mult - 1.60F - 1.00F * model.field_78120_m * -0.20F;
			model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * mult + (model.field_78113_g.field_78796_g * 0.5F + 0.80F * model.field_78120_m) * 1F;
			model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * mult + (model.field_78113_g.field_78808_h * 0.5F + 0.20F * model.field_78120_m) * 1F;
			model.field_78113_g.field_78800_c -= 0.5F * facing;		
		}
		else if(stance==4&&model.field_78120_m!=0&&player.func_71039_bw())
		{
			float facing = 0F;
			model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * someWeirdFloat - 0.10F - 1.00F * model.field_78120_m * 1.00F;
			model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * someWeirdFloat + (model.field_78112_f.field_78796_g * 0.50F + 0.40F * model.field_78120_m) * 1F;
			model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * someWeirdFloat + (model.field_78112_f.field_78808_h * 0.50F - 1.20F * model.field_78120_m) * 1F;
			model.field_78112_f.field_78800_c += 0.5F * facing;
			
			float mult = someWeirdFloat > 0.5F ? 1F : 0F;
			float mult2 = 1F - mult;
			model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * mult - 1.20F - 1.00F * model.field_78120_m * -0.20F;
			model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * mult + (model.field_78113_g.field_78796_g * 0.5F + 0.80F * model.field_78120_m) * 1F;
			model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * mult + (model.field_78113_g.field_78808_h * 0.5F + 0.20F * model.field_78120_m) * 1F;
			model.field_78113_g.field_78800_c -= 0.5F * facing;		
		}
		else if(stance==5&&model.field_78120_m!=0&&player.func_71039_bw())
		{
			float facing = 0F;
			model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * someWeirdFloat - 0.10F - 1.00F * model.field_78120_m * 0.05F;
			model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * someWeirdFloat + (model.field_78112_f.field_78796_g * 0.5F + 0.80F * model.field_78120_m) * 1F;
			model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * someWeirdFloat + (model.field_78112_f.field_78808_h * 0.50F + 0.10F * model.field_78120_m) * 1F;
			model.field_78112_f.field_78800_c += 0.5F * facing;
			
			float mult = someWeirdFloat > 0.5F ? 1F : 0F;
			model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * mult + (model.field_78113_g.field_78808_h * 0.5F - 0.10F * model.field_78120_m) * 1F;
			model.field_78113_g.field_78800_c -= 0.5F * facing;		
		}
		else if(stance==6&&model.field_78120_m!=0&&player.func_71039_bw())
		{
			float facing = 0F;
			// The -2.10 base dominates this stance. With field_78120_m = 1 the result is -2.15.
			model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * someWeirdFloat - 2.10F - 1.00F * model.field_78120_m * 0.05F;
			model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * someWeirdFloat + (model.field_78112_f.field_78796_g * 0.5F - 0.10F * model.field_78120_m) * 1F;
			model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * someWeirdFloat + (model.field_78112_f.field_78808_h * 0.5F + 1.10F * model.field_78120_m) * 1F;
			model.field_78112_f.field_78800_c += 0.5F * facing;
			
			float mult = someWeirdFloat > 0.5F ? 1F : 0F;
			model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * mult - 2.00F - 1.00F * model.field_78120_m * -0.20F;
			model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * mult + (model.field_78113_g.field_78796_g * 0.5F + 0.80F * model.field_78120_m) * 1F;
			model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * mult + (model.field_78113_g.field_78808_h * 0.5F - 0.10F * model.field_78120_m) * 1F;
			model.field_78113_g.field_78800_c -= 0.5F * facing;		
		}
		else if(stance==7&&model.field_78120_m!=0&&player.func_71039_bw())
		{
			float facing = 0F;
			model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * someWeirdFloat - 1.40F - 1.00F * model.field_78120_m * 1.0F;
			// The 1.20 factor scales both the halved incoming value and the offset. For example,
			// incoming 0 with field_78120_m = 1 gives -0.36.
			model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * someWeirdFloat + (model.field_78112_f.field_78796_g * 0.5F - 0.30F * model.field_78120_m) * 1.20F;
			model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * someWeirdFloat + (model.field_78112_f.field_78808_h * 0.50F - 0.20F * model.field_78120_m) * 1.0F;
			model.field_78112_f.field_78800_c += 0.5F * facing;
			
			float mult = someWeirdFloat > 0.5F ? 1F : 0F;
			float mult2 = 1F - mult;
			model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * mult - 1.00F * model.field_78120_m * 1.00F;
			model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * mult + (model.field_78113_g.field_78796_g * 0.5F + 0.75F * model.field_78120_m) * 1.2F;
			model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * mult + (model.field_78113_g.field_78808_h * 0.5F + 0.0F * model.field_78120_m) * 1F;
			model.field_78113_g.field_78800_c -= 0.5F * facing;		
		}
	}
	
}
