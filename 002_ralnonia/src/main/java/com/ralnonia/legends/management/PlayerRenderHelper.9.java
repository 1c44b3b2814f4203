package com.ralnonia.legends.management;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Static pose helpers that keep no state; they only write fields of field_78112_f and
 * field_78113_g on the model they are given.
 */
public class PlayerRenderHelper {
	// Poses both arms for the given stance while the player is using a held item.
    public static void dualHandedLightsaberStances(ModelBiped modelBiped, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player, int stance) {
    	// amount stays 0 in every branch. Each "old * amount" term below therefore drops the
    	// field's previous value, and each "+= 0.5F * amount" leaves field_78800_c unchanged.
    	float amount = 0.0F;
        // Every branch needs field_78120_m to be non-zero and func_71039_bw() to be true.
        // Otherwise, or for a stance outside 1 to 10, the model is left untouched.
        if (stance ==1 && modelBiped.field_78120_m != 0 && player.func_71039_bw())
        {
        	amount = 0F;
        // With field_78120_m at 1, stance 1 sets field_78795_f to 0 * old - 1.0 = -1.0, whatever
        // it held before.
        modelBiped.field_78112_f.field_78795_f = modelBiped.field_78112_f.field_78795_f * amount - 1.0F * modelBiped.field_78120_m * 1.0F;
        // Here the old value still counts at half weight. With an old value of 0.2 and
        // field_78120_m at 1, the result is (0.1 - 0.5) * 1.2 = -0.48.
        modelBiped.field_78112_f.field_78796_g = modelBiped.field_78112_f.field_78796_g * amount + (modelBiped.field_78112_f.field_78796_g  * 0.5F - 0.5F * modelBiped.field_78120_m)* 1.2F;
        modelBiped.field_78112_f.field_78808_h = modelBiped.field_78112_f.field_78808_h * amount + (modelBiped.field_78112_f.field_78808_h * 0.5F - 0.2F * modelBiped.field_78120_m)* 1.0F;
        modelBiped.field_78112_f.field_78800_c += 0.5F * amount;

        float step = 0;
        // step becomes 1 only when amount passes 0.5. With amount at 0 it stays 0, so the
        // field_78113_g values are rebuilt from the terms after "* step".
        if (amount > 0.5f)
                step = 1;
        float inverseStep = 1f - step;
        // With field_78120_m at 1 this gives -0.1 - 1.0 = -1.1, just past the -1.0 set on
        // field_78112_f.
        modelBiped.field_78113_g.field_78795_f = modelBiped.field_78113_g.field_78795_f * step - 0.1F - 1.0F * modelBiped.field_78120_m * 1.0F;
        modelBiped.field_78113_g.field_78796_g = modelBiped.field_78113_g.field_78796_g * step + (modelBiped.field_78113_g.field_78796_g  * 0.5F + 0.55F * modelBiped.field_78120_m)* 1.2F;
        modelBiped.field_78113_g.field_78808_h = modelBiped.field_78113_g.field_78808_h * step + (modelBiped.field_78113_g.field_78808_h * 0.5F + 0.0F * modelBiped.field_78120_m)* 1.0F;
        modelBiped.field_78113_g.field_78800_c -= 0.5F * amount;
        }
        
       else if (stance ==2 && modelBiped.field_78120_m != 0 && player.func_71039_bw()){
    	  amount = 0F;
          modelBiped.field_78112_f.field_78795_f = modelBiped.field_78112_f.field_78795_f * amount - 0.8F - 1.0F * modelBiped.field_78120_m * 1.0F;
          modelBiped.field_78112_f.field_78796_g = modelBiped.field_78112_f.field_78796_g * amount + (modelBiped.field_78112_f.field_78796_g * 0.5F - 0.5F * modelBiped.field_78120_m)* 1.2F  ;
          modelBiped.field_78112_f.field_78808_h = modelBiped.field_78112_f.field_78808_h * amount + (modelBiped.field_78112_f.field_78808_h * 0.5F - 0.2F * modelBiped.field_78120_m)* 1.0F;
          modelBiped.field_78112_f.field_78800_c += 0.5F * amount;

          float step = 0;
          if (amount > 0.5f)
            step = 1;
          float inverseStep = 1f - step;
          // The constant is added here rather than subtracted, so field_78120_m at 1 gives 0.1 -
          // 1.0 = -0.9.
          modelBiped.field_78113_g.field_78795_f = modelBiped.field_78113_g.field_78795_f*step + 0.1F - 1.0F * modelBiped.field_78120_m * 1.0F;
          modelBiped.field_78113_g.field_78796_g = modelBiped.field_78113_g.field_78796_g*step + (modelBiped.field_78113_g.field_78796_g * 0.5F + 0.5F * modelBiped.field_78120_m)* 1.2F ;
          modelBiped.field_78113_g.field_78808_h = modelBiped.field_78113_g.field_78808_h*step + (modelBiped.field_78113_g.field_78808_h * 0.1F - 0.5F * modelBiped.field_78120_m)* 1.0F ;
          modelBiped.field_78113_g.field_78800_c -= 0.5F * amount;
           
        }
        else if (stance ==3 && modelBiped.field_78120_m != 0 && player.func_71039_bw()){
        	amount = 0F;
                modelBiped.field_78112_f.field_78795_f = modelBiped.field_78112_f.field_78795_f * amount - 1.0F * modelBiped.field_78120_m * 0.9F;
                // The 10F factor amplifies the term. An old value of 0 and field_78120_m at 1 give
                // (0 - 0.09) * 10 = -0.9.
                modelBiped.field_78112_f.field_78796_g = modelBiped.field_78112_f.field_78796_g * amount + (modelBiped.field_78112_f.field_78796_g  * 0.5F - 0.09F * modelBiped.field_78120_m)* 10F;
                modelBiped.field_78112_f.field_78808_h = modelBiped.field_78112_f.field_78808_h * amount + (modelBiped.field_78112_f.field_78808_h * 0.5F + 0.1F * modelBiped.field_78120_m)* 1.0F  ;
                modelBiped.field_78112_f.field_78800_c += 0.5F * amount;
                
                float step = 0;
                if (amount > 0.5f)
                  step = 1;
                float inverseStep = 1f - step;
                modelBiped.field_78113_g.field_78795_f = modelBiped.field_78113_g.field_78795_f * step - 0F - 1.0F * modelBiped.field_78120_m * 1.0F;
                modelBiped.field_78113_g.field_78796_g = modelBiped.field_78113_g.field_78796_g * step + (modelBiped.field_78113_g.field_78796_g * 0.5F + 0.5F * modelBiped.field_78120_m)* 1.2F;
                modelBiped.field_78113_g.field_78808_h = modelBiped.field_78113_g.field_78808_h * step + (modelBiped.field_78113_g.field_78808_h * 0.1F - 0.5F * modelBiped.field_78120_m)* 1.0F;
                modelBiped.field_78113_g.field_78800_c -= 0.5F * amount;
            }
        else if (stance ==4 && modelBiped.field_78120_m != 0 && player.func_71039_bw()){
        	amount = 0F;
        modelBiped.field_78112_f.field_78795_f = modelBiped.field_78112_f.field_78795_f * amount - 0.1F - 1.0F * modelBiped.field_78120_m * 1.0F;
        modelBiped.field_78112_f.field_78796_g = modelBiped.field_78112_f.field_78796_g * amount + (modelBiped.field_78112_f.field_78796_g  * 0.5F - 0.4F * modelBiped.field_78120_m)* 1.0F;
        modelBiped.field_78112_f.field_78808_h = modelBiped.field_78112_f.field_78808_h * amount + (modelBiped.field_78112_f.field_78808_h * 0.5F + 1.2F * modelBiped.field_78120_m)* 1.0F  ;
        modelBiped.field_78112_f.field_78800_c += 0.5F * amount;

        float step = 0;
        if (amount > 0.5f)
                step = 1;
        float inverseStep = 1f - step;
        // The negative factor turns the subtraction into an addition. With field_78120_m at 1 the
        // result is -1.0 + 0.2 = -0.8.
        modelBiped.field_78113_g.field_78795_f = modelBiped.field_78113_g.field_78795_f * step - 1.0F - 1.0F * modelBiped.field_78120_m * -0.2F;
        modelBiped.field_78113_g.field_78796_g = modelBiped.field_78113_g.field_78796_g * step + (modelBiped.field_78113_g.field_78796_g * 0.5F + 0.0F * modelBiped.field_78120_m)* 1.0F  ;
        modelBiped.field_78113_g.field_78808_h = modelBiped.field_78113_g.field_78808_h * step + (modelBiped.field_78113_g.field_78808_h  * 0.5F - 0.2F * modelBiped.field_78120_m)* 1.0F;
        modelBiped.field_78113_g.field_78800_c -= 0.5F * amount;
        }
        
        else if (stance ==5 && modelBiped.field_78120_m != 0 && player.func_71039_bw()){
        	amount = 0F;
        modelBiped.field_78112_f.field_78795_f = modelBiped.field_78112_f.field_78795_f * amount - 0.1F - 1.0F * modelBiped.field_78120_m * 1.0F;
        modelBiped.field_78112_f.field_78796_g = modelBiped.field_78112_f.field_78796_g * amount + (modelBiped.field_78112_f.field_78796_g  * 0.5F - 0.4F * modelBiped.field_78120_m)* 1.0F;
        modelBiped.field_78112_f.field_78808_h = modelBiped.field_78112_f.field_78808_h * amount + (modelBiped.field_78112_f.field_78808_h  * 0.5F - 1.2F * modelBiped.field_78120_m)* 1.0F  ;
        modelBiped.field_78112_f.field_78800_c += 0.5F * amount;

        // The field_78113_g copies below read field_78112_f after this branch has written it.
        // Placed before those writes, they would copy the pre-stance values instead.
        float step = 0;
        if (amount > 0.5f)
                step = 1;
        float inverseStep = 1f - step;
        // Left arm mirrors the right arm.
        modelBiped.field_78113_g.field_78795_f = modelBiped.field_78112_f.field_78795_f;
        // Only field_78796_g is negated in this stance. Stances 6 to 8 negate field_78808_h as
        // well.
        modelBiped.field_78113_g.field_78796_g = -modelBiped.field_78112_f.field_78796_g ;
        modelBiped.field_78113_g.field_78808_h = modelBiped.field_78112_f.field_78808_h;
        modelBiped.field_78113_g.field_78800_c -= 0.5F * amount;
        }
        
        else if (stance ==6 && modelBiped.field_78120_m != 0 && player.func_71039_bw()){
        amount = 0F;
        modelBiped.field_78112_f.field_78795_f = modelBiped.field_78112_f.field_78795_f * amount - 0.1F - 1.0F * modelBiped.field_78120_m * 1.0F;
        modelBiped.field_78112_f.field_78796_g = modelBiped.field_78112_f.field_78796_g * amount + (modelBiped.field_78112_f.field_78796_g  * 0.5F + 0.4F * modelBiped.field_78120_m)* 1.0F;
        modelBiped.field_78112_f.field_78808_h = modelBiped.field_78112_f.field_78808_h * amount + (modelBiped.field_78112_f.field_78808_h  * 0.5F - 1.2F * modelBiped.field_78120_m)* 1.0F  ;
        modelBiped.field_78112_f.field_78800_c += 0.5F * amount;

        float step = 0;
        if (amount > 0.5f)
                step = 1;
        float inverseStep = 1f - step;
        // These copies must stay after the field_78112_f writes above, for the same reason as in
        // stance 5.
        modelBiped.field_78113_g.field_78795_f = modelBiped.field_78112_f.field_78795_f;
        modelBiped.field_78113_g.field_78796_g = -modelBiped.field_78112_f.field_78796_g ;
        modelBiped.field_78113_g.field_78808_h = -modelBiped.field_78112_f.field_78808_h;
        modelBiped.field_78113_g.field_78800_c -= 0.5F * amount;
        }
        
        else if (stance ==7 && modelBiped.field_78120_m != 0 && player.func_71039_bw()){
        amount = 0F;
        // The 0.05F factor makes field_78120_m weigh little. A value of 1 gives -0.1 - 0.05 =
        // -0.15.
        modelBiped.field_78112_f.field_78795_f = modelBiped.field_78112_f.field_78795_f * amount - 0.1F - 1.0F * modelBiped.field_78120_m * 0.05F;
        modelBiped.field_78112_f.field_78796_g = modelBiped.field_78112_f.field_78796_g * amount + (modelBiped.field_78112_f.field_78796_g  * 0.5F + 0.8F * modelBiped.field_78120_m)* 1.0F;
        modelBiped.field_78112_f.field_78808_h = modelBiped.field_78112_f.field_78808_h * amount + (modelBiped.field_78112_f.field_78808_h  * 0.5F + 0.1F * modelBiped.field_78120_m)* 1.0F  ;
        modelBiped.field_78112_f.field_78800_c += 0.5F * amount;

        float step = 0;
        if (amount > 0.5f)
                step = 1;
        modelBiped.field_78113_g.field_78795_f = modelBiped.field_78112_f.field_78795_f;
        modelBiped.field_78113_g.field_78796_g = -modelBiped.field_78112_f.field_78796_g ;
        modelBiped.field_78113_g.field_78808_h = -modelBiped.field_78112_f.field_78808_h;
        modelBiped.field_78113_g.field_78800_c -= 0.5F * amount;
        }
        
        else if (stance ==8 && modelBiped.field_78120_m != 0 && player.func_71039_bw()){
        amount = 0F;
        // The large constant dominates this result. field_78120_m at 1 gives -2.1 - 0.05 = -2.15.
        modelBiped.field_78112_f.field_78795_f = modelBiped.field_78112_f.field_78795_f * amount - 2.1F - 1.0F * modelBiped.field_78120_m * 0.05F;
        modelBiped.field_78112_f.field_78796_g = modelBiped.field_78112_f.field_78796_g * amount + (modelBiped.field_78112_f.field_78796_g  * 0.5F - 0.1F * modelBiped.field_78120_m)* 1.0F;
        modelBiped.field_78112_f.field_78808_h = modelBiped.field_78112_f.field_78808_h * amount + (modelBiped.field_78112_f.field_78808_h  * 0.5F + 1.1F * modelBiped.field_78120_m)* 1.0F  ;
        modelBiped.field_78112_f.field_78800_c += 0.5F * amount;

        float step = 0;
        if (amount > 0.5f)
                step = 1;
        modelBiped.field_78113_g.field_78795_f = modelBiped.field_78112_f.field_78795_f;
        modelBiped.field_78113_g.field_78796_g = -modelBiped.field_78112_f.field_78796_g ;
        modelBiped.field_78113_g.field_78808_h = -modelBiped.field_78112_f.field_78808_h;
        modelBiped.field_78113_g.field_78800_c -= 0.5F * amount;
        }
        
        else if (stance ==9 && modelBiped.field_78120_m != 0 && player.func_71039_bw()){
        	amount = 0F;
        modelBiped.field_78112_f.field_78795_f = modelBiped.field_78112_f.field_78795_f * amount - 1.4F - 1.0F * modelBiped.field_78120_m * 1.0F;
        modelBiped.field_78112_f.field_78796_g = modelBiped.field_78112_f.field_78796_g * amount + (modelBiped.field_78112_f.field_78796_g  * 0.5F - 0.3F * modelBiped.field_78120_m)* 1.2F;
        modelBiped.field_78112_f.field_78808_h = modelBiped.field_78112_f.field_78808_h * amount + (modelBiped.field_78112_f.field_78808_h * 0.5F - 0.2F * modelBiped.field_78120_m)* 1.0F;
        modelBiped.field_78112_f.field_78800_c += 0.5F * amount;

        float step = 0;
        if (amount > 0.5f)
                step = 1;
        float inverseStep = 1f - step;
        // There is no constant term, so field_78120_m at 1 gives exactly -1.0, the same as stance
        // 1's field_78112_f.
        modelBiped.field_78113_g.field_78795_f = modelBiped.field_78113_g.field_78795_f * step - 1.0F * modelBiped.field_78120_m * 1.0F;
        modelBiped.field_78113_g.field_78796_g = modelBiped.field_78113_g.field_78796_g * step + (modelBiped.field_78113_g.field_78796_g * 0.5F + 0.75F * modelBiped.field_78120_m)* 1.2F;
        modelBiped.field_78113_g.field_78808_h = modelBiped.field_78113_g.field_78808_h * step + (modelBiped.field_78113_g.field_78808_h * 0.5F + 0.0F * modelBiped.field_78120_m)* 1.0F ;
        
        modelBiped.field_78113_g.field_78800_c -= 0.5F * amount;
        }
        
        else if (stance ==10 && modelBiped.field_78120_m != 0 && player.func_71039_bw()){
        	amount = 0F;
        modelBiped.field_78112_f.field_78795_f = modelBiped.field_78112_f.field_78795_f * amount - 0.1F - 1.0F * modelBiped.field_78120_m * 1.0F;
        modelBiped.field_78112_f.field_78796_g = modelBiped.field_78112_f.field_78796_g * amount + (modelBiped.field_78112_f.field_78796_g  * 0.5F - 0.4F * modelBiped.field_78120_m)* 1.0F;
        modelBiped.field_78112_f.field_78808_h = modelBiped.field_78112_f.field_78808_h * amount + (modelBiped.field_78112_f.field_78808_h  * 0.5F - 1.2F * modelBiped.field_78120_m)* 1.0F;
        modelBiped.field_78112_f.field_78800_c += 0.5F * amount;

        float step = 0;
        if (amount > 0.5f)
                step = 1;
        float inverseStep = 1f - step; 
        // This copy reads the field_78112_f values written just above, so it must stay after them.
        modelBiped.field_78113_g.field_78795_f = modelBiped.field_78112_f.field_78795_f;
        modelBiped.field_78113_g.field_78796_g = -modelBiped.field_78112_f.field_78796_g;
        modelBiped.field_78113_g.field_78808_h = modelBiped.field_78112_f.field_78808_h;
        modelBiped.field_78113_g.field_78800_c -= 0.5F * amount;
     }	

    }

    // Odd stances use the mirrored pose, even stances the split-arm pose.
    public static void dualHandedBackwardsLightsaberStances(ModelBiped modelBiped, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player, int stance) {
    	float amount = 0.0F;
       // Any odd stance takes this branch. Java's % keeps the sign, so -3 % 2 is -1, which is
       // non-zero and also counts as odd.
       if (stance %2 !=0 && modelBiped.field_78120_m != 0 && player.func_71039_bw()){
    	  amount = 0F;
          // Compared with stance 7 there is no -0.1F constant, so field_78120_m at 1 gives -0.05.
          modelBiped.field_78112_f.field_78795_f = modelBiped.field_78112_f.field_78795_f * amount - 1.0F  * modelBiped.field_78120_m * 0.05F;
          modelBiped.field_78112_f.field_78796_g = modelBiped.field_78112_f.field_78796_g * amount + (modelBiped.field_78112_f.field_78796_g * 0.5F + 0.2F * modelBiped.field_78120_m)* 1.2F  ;
          modelBiped.field_78112_f.field_78808_h = modelBiped.field_78112_f.field_78808_h * amount + (modelBiped.field_78112_f.field_78808_h * 0.5F + 0.1F * modelBiped.field_78120_m)* 1.0F; 
          modelBiped.field_78112_f.field_78800_c += 0.5F * amount;

          float step = 0;
          if (amount > 0.5f)
            step = 1;
          modelBiped.field_78113_g.field_78795_f = modelBiped.field_78112_f.field_78795_f;
          modelBiped.field_78113_g.field_78796_g = -modelBiped.field_78112_f.field_78796_g ;
          modelBiped.field_78113_g.field_78808_h = -modelBiped.field_78112_f.field_78808_h;
          modelBiped.field_78113_g.field_78800_c -= 0.5F * amount;
      }
       
       else if (stance %2==0 && modelBiped.field_78120_m != 0 && player.func_71039_bw()){
       // The field_78112_f formulas in this branch match stance 4 of dualHandedLightsaberStances.
       modelBiped.field_78112_f.field_78795_f = modelBiped.field_78112_f.field_78795_f * amount - 0.1F - 1.0F * modelBiped.field_78120_m * 1.0F;
       modelBiped.field_78112_f.field_78796_g = modelBiped.field_78112_f.field_78796_g * amount + (modelBiped.field_78112_f.field_78796_g  * 0.5F - 0.4F * modelBiped.field_78120_m)* 1.0F;
       modelBiped.field_78112_f.field_78808_h = modelBiped.field_78112_f.field_78808_h * amount + (modelBiped.field_78112_f.field_78808_h  * 0.5F + 1.2F * modelBiped.field_78120_m)* 1.0F  ;
       modelBiped.field_78112_f.field_78800_c += 0.5F * amount;

       float step = 0;
       if (amount > 0.5f)
               step = 1;
       float inverseStep = 1f - step;
       // Unlike stance 4 there is no -1.0F constant, so field_78120_m at 1 gives +0.2 rather than
       // -0.8.
       modelBiped.field_78113_g.field_78795_f = modelBiped.field_78113_g.field_78795_f * step - 1.0F * modelBiped.field_78120_m * -0.2F;
       modelBiped.field_78113_g.field_78796_g = modelBiped.field_78113_g.field_78796_g * step + (modelBiped.field_78113_g.field_78796_g * 0.5F + 0.0F * modelBiped.field_78120_m)* 1.0F  ;
       modelBiped.field_78113_g.field_78808_h = modelBiped.field_78113_g.field_78808_h * step + (modelBiped.field_78113_g.field_78808_h  * 0.5F - 0.2F * modelBiped.field_78120_m)* 1.0F;
       modelBiped.field_78113_g.field_78800_c -= 0.5F * amount;

       }

    }
}
