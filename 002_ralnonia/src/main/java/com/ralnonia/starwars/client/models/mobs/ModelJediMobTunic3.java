/*
 * Builds a biped mob model with robe pieces and, for an EntityJedi, reworks its arm angles from
 * swing progress, a force timer and the held item. The constructor creates head, body, arm, leg
 * and clothing renderers and passes them to func_78792_a on six inherited renderers. As a result,
 * func_78088_a and renderModel only call func_78785_a on inherited fields. func_78088_a first runs
 * func_78087_a, which lets the superclass set angles, adds a swing motion, then picks at most one
 * of aimingAnimation, starwarsFightingAnimations or starwarsFightingSaberstaffAnimations. These
 * static helpers read and write the same inherited renderer fields, so each step builds on the
 * angles the previous one left.
 */
package com.ralnonia.starwars.client.models.mobs;

import com.ralnonia.starwars.entities.mobs.EntityJedi;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

/**
 * Entities that are not an EntityJedi get only the superclass angles from func_78087_a; all extra
 * arm motion depends on EntityJedi state read on each call.
 */
public class ModelJediMobTunic3 extends ModelBiped {
    /**
     * Outside the constructor none of these public fields is referenced in this class; every
     * func_78785_a call goes to an inherited renderer instead.
     */
    public ModelRenderer Arm01;
    public ModelRenderer Leg01;
    public ModelRenderer Head01;
    public ModelRenderer Body01;
    public ModelRenderer Leg02;
    public ModelRenderer Arm02;
    public ModelRenderer Clothe01;
    public ModelRenderer Clothe02;
    public ModelRenderer ClotheWaster01;
    public ModelRenderer ClotheWaster02;
    public ModelRenderer ClotheWaster03;
    public ModelRenderer ClotheWaster04;
    public ModelRenderer ClotheBase01;
    public ModelRenderer ClotheBase02;
    public ModelRenderer ClotheBase03;
    public ModelRenderer ClotheBase04;
    public ModelRenderer Clothe03;
    public ModelRenderer Clothe04;
    public ModelRenderer Clothe05;
    public ModelRenderer Clothe06;
    public ModelRenderer ClothePacket01;
    public ModelRenderer ClothePacket02;
      
    public ModelJediMobTunic3() {
        this(0.0F);
    }
      
    /**
     * Fills in a yOffset of 0 and a width and height of 96 each.
     */
    public ModelJediMobTunic3(float expand) {
        this(expand, 0.0F, 96, 96);
    }

    public ModelJediMobTunic3(float expand, float yOffset, int width, int height) {
        super(expand, yOffset, width, height);
        this.field_78090_t = width;
        this.field_78089_u = height;

        this.Clothe02 = new ModelRenderer(this, 0, 50);
        this.Clothe02.field_78809_i = true;
        this.Clothe02.func_78793_a(1.2F, 7.6F, 0.0F);
        // Clothe01 and Clothe02 mirror each other: the same box, x of -1.2 and 1.2, and z angles
        // of opposite sign; only Clothe02 sets field_78809_i.
        this.Clothe02.func_78790_a(-2.0F, -9.0F, -2.5F, 4, 9, 5, 0.0F);
        this.setRotateAngle(Clothe02, 0.0F, 0.0F, 0.3642502F);
        this.ClotheBase03 = new ModelRenderer(this, 20, 36);
        this.ClotheBase03.func_78793_a(0.0F, 0.0F, 0.0F);
        // The ClotheBase03 and ClotheBase04 boxes span x -4.2 to -3.2 and 3.2 to 4.2, symmetric
        // about 0.
        this.ClotheBase03.func_78790_a(-4.2F, 7.0F, -2.0F, 1, 3, 4, 0.0F);
        this.ClotheWaster02 = new ModelRenderer(this, 35, 46);
        // ClotheWaster02 sits at z 2 with a positive x angle, ClotheWaster01 at z -2 with the same
        // angle negated, so the two panels tilt in opposite directions.
        this.ClotheWaster02.func_78793_a(0.0F, 9.5F, 2.0F);
        this.ClotheWaster02.func_78790_a(-4.0F, 0.0F, -1.0F, 8, 6, 1, 0.0F);
        this.setRotateAngle(ClotheWaster02, 0.091106184F, 0.0F, 0.0F);
        this.Leg01 = new ModelRenderer(this, 0, 16);
        this.Leg01.field_78809_i = true;
        this.Leg01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg01.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Arm02 = new ModelRenderer(this, 61, 16);
        this.Arm02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm02.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        // Arm02 and Arm01 get z angles of equal size and opposite sign; their 4-wide boxes start
        // at x -1 and -3 respectively.
        this.setRotateAngle(Arm02, 0.0F, 0.0F, -0.10000736F);
        this.ClotheBase04 = new ModelRenderer(this, 20, 36);
        this.ClotheBase04.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ClotheBase04.func_78790_a(3.2F, 7.0F, -2.0F, 1, 3, 4, 0.0F);
        this.Arm01 = new ModelRenderer(this, 40, 16);
        this.Arm01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm01.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.setRotateAngle(Arm01, 0.0F, 0.0F, 0.10000736F);
        this.ClothePacket02 = new ModelRenderer(this, 33, 63);
        this.ClothePacket02.func_78793_a(2.5F, 7.5F, 2.2F);
        this.ClothePacket02.func_78790_a(-1.0F, 0.0F, 0.0F, 2, 2, 1, 0.0F);
        this.Head01 = new ModelRenderer(this, 0, 0);
        this.Head01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head01.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.ClotheBase02 = new ModelRenderer(this, 0, 36);
        this.ClotheBase02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ClotheBase02.func_78790_a(-4.0F, 7.0F, 1.6F, 8, 3, 1, 0.0F);
        this.Clothe01 = new ModelRenderer(this, 0, 50);
        this.Clothe01.func_78793_a(-1.2F, 7.6F, 0.0F);
        this.Clothe01.func_78790_a(-2.0F, -9.0F, -2.5F, 4, 9, 5, 0.0F);
        this.setRotateAngle(Clothe01, 0.0F, 0.0F, -0.3642502F);
        this.ClotheWaster03 = new ModelRenderer(this, 62, 36);
        // ClotheWaster03 at x 4 and ClotheWaster04 at x -4 pair the same way, with z angles of
        // opposite sign.
        this.ClotheWaster03.func_78793_a(4.0F, 9.5F, 0.0F);
        this.ClotheWaster03.func_78790_a(-1.0F, 0.0F, -2.0F, 1, 6, 4, 0.0F);
        this.setRotateAngle(ClotheWaster03, 0.0F, 0.0F, -0.091106184F);
        this.Clothe03 = new ModelRenderer(this, 0, 69);
        this.Clothe03.func_78793_a(-1.8F, 8.0F, -2.3F);
        this.Clothe03.func_78790_a(-2.0F, 0.0F, 0.0F, 4, 9, 1, 0.0F);
        // Clothe03 to Clothe06 are four 4 by 9 by 1 panels at x ±1.8 and z ±2.3. Each x angle
        // takes the sign of its z position, and each z angle is half as large, 0.045553092 against
        // 0.091106184, with the sign opposite to its x position.
        this.setRotateAngle(Clothe03, -0.091106184F, 0.0F, 0.045553092F);
        this.Clothe06 = new ModelRenderer(this, 13, 69);
        this.Clothe06.func_78793_a(1.8F, 8.0F, 2.3F);
        this.Clothe06.func_78790_a(-2.0F, 0.0F, -1.0F, 4, 9, 1, 0.0F);
        this.setRotateAngle(Clothe06, 0.091106184F, 0.0F, -0.045553092F);
        this.Body01 = new ModelRenderer(this, 16, 16);
        this.Body01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body01.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.ClotheWaster04 = new ModelRenderer(this, 62, 47);
        this.ClotheWaster04.func_78793_a(-4.0F, 9.5F, 0.0F);
        this.ClotheWaster04.func_78790_a(0.0F, 0.0F, -2.0F, 1, 6, 4, 0.0F);
        this.setRotateAngle(ClotheWaster04, 0.0F, 0.0F, 0.091106184F);
        this.Leg02 = new ModelRenderer(this, 0, 16);
        this.Leg02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg02.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Clothe05 = new ModelRenderer(this, 13, 69);
        this.Clothe05.func_78793_a(-1.8F, 8.0F, 2.3F);
        this.Clothe05.func_78790_a(-2.0F, 0.0F, -1.0F, 4, 9, 1, 0.0F);
        this.setRotateAngle(Clothe05, 0.091106184F, 0.0F, 0.045553092F);
        this.ClotheWaster01 = new ModelRenderer(this, 35, 36);
        this.ClotheWaster01.func_78793_a(0.0F, 9.5F, -2.0F);
        this.ClotheWaster01.func_78790_a(-4.0F, 0.0F, 0.0F, 8, 6, 1, 0.0F);
        this.setRotateAngle(ClotheWaster01, -0.091106184F, 0.0F, 0.0F);
        this.Clothe04 = new ModelRenderer(this, 0, 69);
        this.Clothe04.field_78809_i = true;
        this.Clothe04.func_78793_a(1.8F, 8.0F, -2.3F);
        this.Clothe04.func_78790_a(-2.0F, 0.0F, 0.0F, 4, 9, 1, 0.0F);
        this.setRotateAngle(Clothe04, -0.091106184F, 0.0F, -0.045553092F);
        this.ClothePacket01 = new ModelRenderer(this, 33, 63);
        // ClothePacket01 at (-2.5, 7.5, -2.2) and ClothePacket02 at (2.5, 7.5, 2.2) are opposite
        // in both x and z.
        this.ClothePacket01.func_78793_a(-2.5F, 7.5F, -2.2F);
        this.ClothePacket01.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 2, 1, 0.0F);
        this.ClotheBase01 = new ModelRenderer(this, 0, 36);
        this.ClotheBase01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ClotheBase01.func_78790_a(-4.0F, 7.0F, -2.6F, 8, 3, 1, 0.0F);
        // Every clothing part goes to Body01 except the two ClothePacket parts, which are only
        // passed to ClotheBase01 and ClotheBase02.
        this.Body01.func_78792_a(this.Clothe02);
        this.Body01.func_78792_a(this.ClotheBase03);
        this.Body01.func_78792_a(this.ClotheWaster02);
        this.Body01.func_78792_a(this.ClotheBase04);
        this.ClotheBase02.func_78792_a(this.ClothePacket02);
        this.Body01.func_78792_a(this.ClotheBase02);
        this.Body01.func_78792_a(this.Clothe01);
        this.Body01.func_78792_a(this.ClotheWaster03);
        this.Body01.func_78792_a(this.Clothe03);
        this.Body01.func_78792_a(this.Clothe06);
        this.Body01.func_78792_a(this.ClotheWaster04);
        this.Body01.func_78792_a(this.Clothe05);
        this.Body01.func_78792_a(this.ClotheWaster01);
        this.Body01.func_78792_a(this.Clothe04);
        this.ClotheBase01.func_78792_a(this.ClothePacket01);
        this.Body01.func_78792_a(this.ClotheBase01);
        // These six calls are the only link between the custom parts and the inherited renderers
        // used by the render methods; no func_78785_a call in this class is made on a custom part
        // directly.
        this.field_78116_c.func_78792_a(Head01);
        this.field_78115_e.func_78792_a(Body01);
    	this.field_78113_g.func_78792_a(this.Arm02);
        this.field_78112_f.func_78792_a(this.Arm01);
        this.field_78124_i.func_78792_a(this.Leg02);
        this.field_78123_h.func_78792_a(this.Leg01);
	}

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
    	// Angles must be final before the seven func_78785_a calls below, which use whatever
    	// values the fields hold at that moment.
    	func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    	
    	this.field_78115_e.func_78785_a(scale);
		this.field_78123_h.func_78785_a(scale);
		this.field_78116_c.func_78785_a(scale);
		this.field_78112_f.func_78785_a(scale);
		this.field_78113_g.func_78785_a(scale);
		this.field_78124_i.func_78785_a(scale);
		// field_78114_d receives no custom part in the constructor but is still drawn here, as in
		// renderModel.
		this.field_78114_d.func_78785_a(scale);
    }
    
    /**
     * Sets the rotation of a model part
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        // Each call overwrites all three angles, so passing 0 clears any earlier value on that
        // axis.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
    
    @Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity)
	{
		// The superclass runs first so the adjustments below start from the angles it leaves.
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		if(entity instanceof EntityJedi)
		{
			// The swing value comes from getSwing on the entity; when it is 0 or less the whole
			// block below is skipped.
			this.field_78095_p = ((EntityJedi) entity).getSwing();
			
			if(this.field_78095_p > 0.0F)
			{
		        final float swingCurve = this.field_78095_p;

	            // The body yaw is written first because the arm placements and yaw
	            // additions below read it. At field_78095_p 0.25 the square root is 0.5, so
	            // the argument is exactly PI.
	            this.field_78115_e.field_78796_g = MathHelper.func_76126_a(MathHelper.func_76129_c(swingCurve) * (float)Math.PI * 2.0F) * 0.2F;
	            
	            // Example at field_78095_p 0.0625: the square root is 0.25 and sin(π/2) is 1, so
	            // the yaw is 0.2. field_78112_f then gets field_78798_e about 0.99 and
	            // field_78800_c about -4.90, and field_78113_g the same with both signs flipped,
	            // placing the two 5 units from the centre on opposite sides.
	            this.field_78112_f.field_78798_e = (MathHelper.func_76126_a(this.field_78115_e.field_78796_g) * 5.0F);
	            this.field_78112_f.field_78800_c = -(MathHelper.func_76134_b(this.field_78115_e.field_78796_g) * 5.0F);
	            this.field_78113_g.field_78798_e = (-MathHelper.func_76126_a(this.field_78115_e.field_78796_g) * 5.0F);
	            this.field_78113_g.field_78800_c = (MathHelper.func_76134_b(this.field_78115_e.field_78796_g) * 5.0F);
	            
	            // Both renderers turn by the same yaw here.
	            this.field_78112_f.field_78796_g += this.field_78115_e.field_78796_g;
	            this.field_78113_g.field_78796_g += this.field_78115_e.field_78796_g;
	            
	            final float swingCurve2 = this.field_78095_p;
	            // At field_78095_p 0.5, the fourth power is 0.0625, so the argument is 0.9375π and
	            // swingWave is about 0.195; at 1 it is sin 0, which is 0.
	            final float swingWave = MathHelper.func_76126_a((1.0F - swingCurve2 * swingCurve2 * swingCurve2 * swingCurve2) * 3.1415927F);
	            // armSway grows as field_78116_c.field_78795_f falls below 0.7: with that angle 0
	            // and field_78095_p 0.5, sin(π/2) is 1 and armSway is 0.7 × 0.75 = 0.525.
	            final float armSway = MathHelper.func_76126_a(this.field_78095_p * 3.1415927F) * -(this.field_78116_c.field_78795_f - 0.7F) * 0.75F;

	            // Continuing that example, the x angle drops by 0.195 × 1.2 + 0.525, about 0.759;
	            // the 1.2D makes this double arithmetic, cast back to float.
	            this.field_78112_f.field_78795_f = (float)(this.field_78112_f.field_78795_f - (swingWave * 1.2D + armSway));
	            // Together with the first += above, field_78112_f gains the body yaw three times
	            // in total. field_78113_g gains it once.
	            this.field_78112_f.field_78796_g += this.field_78115_e.field_78796_g * 2.0F;
	            // The z angle is set outright rather than added: 0 at field_78095_p 0 and 1,
	            // lowest at -0.4 when it is 0.5.
	            this.field_78112_f.field_78808_h = MathHelper.func_76126_a(this.field_78095_p * (float)Math.PI) * -0.4F;
			}
			
			// A positive force timer takes priority: aimingAnimation runs and no fighting
			// animation does, whatever item is held.
			if(((EntityJedi) entity).getForceTimer()>0)
			{
				aimingAnimation(this, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, (EntityJedi) entity);
			}
			else
			{
				//Fighting
				if(((EntityJedi) entity).func_70694_bm()!=null && ((EntityJedi) entity).func_70694_bm().func_77973_b() instanceof ItemLightsaberBase)
				{
					// Only a held item whose func_77973_b is an ItemLightsaberBase reaches here;
					// each helper acts on certain STYLE values only and leaves other styles with
					// the angles set so far.
					int STYLE = ((EntityJedi) entity).getFightingStyle();
					
					//Double lightsaber
					if(((EntityJedi) entity).func_70694_bm().func_77973_b() == RegisterItemsStarWars.doubleLightsaber)
					{

						// Both branches also require field_82175_bq and a true "active" flag from
						// func_77978_p; an ItemLightsaberBase item other than these two registered
						// ones gets no fighting pose.
						if(((EntityJedi) entity).field_82175_bq && ((EntityJedi) entity).func_70694_bm().func_77978_p().func_74767_n("active"))
						{
							starwarsFightingSaberstaffAnimations(this, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, (EntityJedi) entity, STYLE);
						}
					}
					else if(((EntityJedi) entity).func_70694_bm().func_77973_b() == RegisterItemsStarWars.lightsaber)
					{
						if(((EntityJedi) entity).field_82175_bq && ((EntityJedi) entity).func_70694_bm().func_77978_p().func_74767_n("active"))
						{
							starwarsFightingAnimations(this, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, (EntityJedi) entity, STYLE);
						}
					}
				}
			}
		}
	}
    
    /**
     * Aiming
     */
    
    public static void aimingAnimation(ModelJediMobTunic3 model, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, EntityJedi entity)
    {
    	// Zeroing all three angles first means the last yaw branch adds the head yaw to 0, so that
    	// case simply copies field_78116_c.field_78796_g.
    	model.field_78112_f.field_78795_f = 0F;
		model.field_78112_f.field_78796_g = 0F;
		model.field_78112_f.field_78808_h = 0F;
		
		limbSwing=entity.field_70173_aa;
        float amount = 0.5f;
        float speed = 0.4F;
    	float degree = 0.5F;
    	float inverted = 1;
    	float factor = .0F;
    	float motion = 0;
    	
    	// field_70125_A strictly between -50 and 30 gives the head x angle minus π/2; above 30
    	// subtracts 1.6707964, about 0.1 more; -50 or below, and exactly 30, fall to the last
    	// branch with 1.2707964, about 0.3 less than π/2. Example: field_70125_A 0 and head angle
    	// 0 give -1.5708.
    	if(entity.field_70125_A>-50 && entity.field_70125_A<30)
    	{
    		model.field_78112_f.field_78795_f = model.field_78116_c.field_78795_f-((float)Math.PI/2);
    	}
    	else if(entity.field_70125_A>30){
    		model.field_78112_f.field_78795_f = model.field_78116_c.field_78795_f-1.6707964F;
    	}
    	else{
        	model.field_78112_f.field_78795_f = model.field_78116_c.field_78795_f-1.2707964F;
    	}
    	// The same bounds apply to field_70177_z, with a further 4.6 subtracted in the first two
    	// branches; exactly 30 again lands in the last branch.
    	if(entity.field_70177_z>-50 && entity.field_70177_z<30)
    	{
    		model.field_78112_f.field_78796_g = model.field_78116_c.field_78796_g-((float)Math.PI/2)-4.6F;
    	}
    	else if(entity.field_70177_z>30){
    		model.field_78112_f.field_78796_g = model.field_78116_c.field_78796_g-1.6707964F-4.6F;
    	}
    	else{
    		model.field_78112_f.field_78796_g += model.field_78116_c.field_78796_g;
    	}
    }
    
    /**
     * Arm angles follow a 50-tick cycle of field_70173_aa, and field_78120_m appears in every
     * formula. The multiplications by 1.0F leave values unchanged.
     */
    public static void starwarsFightingAnimations(ModelJediMobTunic3 model, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, EntityJedi entity, int STYLE)
    {
    	model.field_78095_p = entity.getSwing();
    	
    	float swing=model.field_78095_p;

    	float swingProgress = swing>0.5?1-swing:swing;

    	swingProgress = 2*swingProgress;
    	
    	if(STYLE==0)
    	{
    		// STYLE 0: remainder 41 to 49 halves the x angle and subtracts field_78120_m times
    		// limbSwingAmount; 0 to 5 sets a fixed x; 6 to 40 halves x and sets y to 0.6y - 0.24 ×
    		// field_78120_m and z to 0.5z - 0.2 × field_78120_m.
    		if(entity.field_70173_aa%50>40)
    		{
    			model.field_78112_f.field_78795_f = (model.field_78112_f.field_78795_f/2 - 1.0F * model.field_78120_m * 1.0F*limbSwingAmount);
    		}
    		else if(entity.field_70173_aa%50<6)
    		{
    			model.field_78112_f.field_78795_f = 0.1F  - 1.0F * model.field_78120_m * 1.0F;
    		}
    		else
    		{
    			model.field_78112_f.field_78795_f = (model.field_78112_f.field_78795_f/2 - 1.0F * model.field_78120_m * 1.0F);
    			model.field_78112_f.field_78796_g = (float) ((model.field_78112_f.field_78796_g*0.5F  - 0.2F * model.field_78120_m) * 1.2F);
    			model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h*0.5F  - 0.2F * model.field_78120_m) * 1.0F;
    		}
    		float swing2=limbSwingAmount>0.5?1:0;
    		// field_78113_g is set after field_78112_f, so its x follows that final value. Its y
    		// becomes 1.6y + 0.9 × field_78120_m, so y 0.1 with field_78120_m 1 gives 1.06.
    		// Because 0.F multiplies field_78120_m, its z is just halved.
    		model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f + 1.0F - 1.0F * model.field_78120_m * 1.0F;
    		model.field_78113_g.field_78796_g = (float) ((float) model.field_78113_g.field_78796_g + ( model.field_78113_g.field_78796_g*0.5F + 0.75F * model.field_78120_m) * 1.2F);
    		model.field_78113_g.field_78808_h = (model.field_78113_g.field_78808_h*0.5F  + 0.F * model.field_78120_m) * 1.0F;
    	}
    	else
    	if(STYLE==2)
    	{
    		// STYLE 2 always uses the 6 to 40 formulas except that z adds 1.1 × field_78120_m, and
    		// it leaves field_78113_g as it was.
    		model.field_78112_f.field_78795_f = (model.field_78112_f.field_78795_f/2 - 1.0F * model.field_78120_m * 1.0F);
    		model.field_78112_f.field_78796_g = (float) ((model.field_78112_f.field_78796_g*0.5F  - 0.2F * model.field_78120_m) * 1.2F);
   			model.field_78112_f.field_78808_h = (float) ((model.field_78112_f.field_78808_h*0.5F  + 1.1F * model.field_78120_m) * 1.0F);
    	}
    	else
    	if(STYLE==3)
    	{
    		// STYLE 3 repeats STYLE 0 only for a remainder of 51 to 99 out of 100. Since 100 is a
    		// multiple of 50, ticks 51 to 55 hit the fixed branch and 91 to 99 the first branch.
    		// Other remainders, and any style besides 0, 2 and 3, change nothing.
    		if(entity.field_70173_aa%100>50)
    		{
    			if(entity.field_70173_aa%50>40)
        		{
        			model.field_78112_f.field_78795_f = (model.field_78112_f.field_78795_f/2 - 1.0F * model.field_78120_m * 1.0F*limbSwingAmount);
        		}
        		else if(entity.field_70173_aa%50<6)
        		{
        			model.field_78112_f.field_78795_f = 0.1F  - 1.0F * model.field_78120_m * 1.0F;
        		}
        		else
        		{
        			model.field_78112_f.field_78795_f = (model.field_78112_f.field_78795_f/2 - 1.0F * model.field_78120_m * 1.0F);
        			model.field_78112_f.field_78796_g = (float) ((model.field_78112_f.field_78796_g*0.5F  - 0.2F * model.field_78120_m) * 1.2F);
        			model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h*0.5F  - 0.2F * model.field_78120_m) * 1.0F;
        		}
        		float swing2=limbSwingAmount>0.5?1:0;
        		model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f + 1.0F - 1.0F * model.field_78120_m * 1.0F;
        		model.field_78113_g.field_78796_g = (float) ((float) model.field_78113_g.field_78796_g + ( model.field_78113_g.field_78796_g*0.5F + 0.75F * model.field_78120_m) * 1.2F);
        		model.field_78113_g.field_78808_h = (model.field_78113_g.field_78808_h*0.5F  + 0.F * model.field_78120_m) * 1.0F;
    		}
    	}
    }
    
    /**
     * For the saberstaff, the 50-tick cycle splits at remainders 46 to 49, 0 to 14 and 15 to 45.
     * Where field_78113_g is set, it is always computed from field_78112_f after that one is
     * written, with its y and z sign-flipped.
     */
    public static void starwarsFightingSaberstaffAnimations(ModelJediMobTunic3 model, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, EntityJedi entity, int STYLE)
    {
    	model.field_78095_p = entity.getSwing();

    	float swing=model.field_78095_p;

    	float swingProgress = swing>0.5?1-swing:swing;

    	swingProgress = 2*swingProgress;
		
    	if(STYLE==0)
    	{
    		// Remainder 46 to 49 sets x to 0.5 - field_78120_m and keeps y; 0 to 14 changes only
    		// z; 15 to 45 adds 0.1 - field_78120_m to x, sets y to 0.6y - 0.6 × field_78120_m and
    		// z to 0.5z + 1.5 × field_78120_m.
    		if(entity.field_70173_aa%50>45)
    		{
    			model.field_78112_f.field_78795_f = (0.5F - 1.0F * model.field_78120_m * 1.0F);
    			model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h*0.5F  + 0.2F * model.field_78120_m) * 1.0F;
    	    	
    	    	// Example: with field_78112_f.field_78795_f -0.5 and field_78120_m 0, this x
    	    	// becomes -0.25 + 0.9 = 0.65. Its y is -0.6 times the other y plus 0.24 ×
    	    	// field_78120_m, and its z is -0.5 times the other z plus 0.5 × field_78120_m.
    	    	model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f/2 + 0.9F - 1.0F * model.field_78120_m * 1.0F;
    			model.field_78113_g.field_78796_g = (float) (-(model.field_78112_f.field_78796_g*0.5F  - 0.2F * model.field_78120_m) * 1.2F);
    			model.field_78113_g.field_78808_h = -(model.field_78112_f.field_78808_h*0.5F  - 0.5F * model.field_78120_m) * 1.0F;	
    			model.field_78113_g.field_78800_c-=0F;
    			
    		}
    		else if(entity.field_70173_aa%50<15)
    		{
    			model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h*0.5F  + 0.2F * model.field_78120_m) * 1.0F;
    	    	
    	    	model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f/2 + 0.9F - 1.0F * model.field_78120_m * 1.0F;
    			model.field_78113_g.field_78796_g = (float) (-(model.field_78112_f.field_78796_g*0.5F  - 0.2F * model.field_78120_m) * 1.2F);
    			model.field_78113_g.field_78808_h = -(model.field_78112_f.field_78808_h*0.5F  - 0.5F * model.field_78120_m) * 1.0F;	
    			model.field_78113_g.field_78800_c-=0F;

    		}
    		else
    		{
    			model.field_78112_f.field_78795_f = (model.field_78112_f.field_78795_f+0.1F - 1.0F * model.field_78120_m * 1.0F);
    			model.field_78112_f.field_78796_g = (float) ((model.field_78112_f.field_78796_g*0.5F  - 0.5F * model.field_78120_m) * 1.2F);
    			
    	    	model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h*0.5F  + 1.5F * model.field_78120_m) * 1.0F;
    	    	
    	    	model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f/2 + 0.9F - 1.0F * model.field_78120_m * 1.0F;
    			model.field_78113_g.field_78796_g = (float) (-(model.field_78112_f.field_78796_g*0.5F  - 0.2F * model.field_78120_m) * 1.2F);
    			model.field_78113_g.field_78808_h = -(model.field_78112_f.field_78808_h*0.5F  - 0.5F * model.field_78120_m) * 1.0F;	
    			model.field_78113_g.field_78800_c-=0F;
    		}
    		
    	}
    	else
    	if(STYLE==1)
    	{
    		// STYLE 1 makes the same field_78112_f changes as STYLE 0 but never touches
    		// field_78113_g.
    		if(entity.field_70173_aa%50>45)
    		{
    			model.field_78112_f.field_78795_f = (0.5F - 1.0F * model.field_78120_m * 1.0F);
    			model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h*0.5F  + 0.2F * model.field_78120_m) * 1.0F;
    		}
    		else if(entity.field_70173_aa%50<15)
    		{
    			model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h*0.5F  + 0.2F * model.field_78120_m) * 1.0F;
    		}
    		else
    		{
    			model.field_78112_f.field_78795_f = (model.field_78112_f.field_78795_f+0.1F - 1.0F * model.field_78120_m * 1.0F);
    			model.field_78112_f.field_78796_g = (float) ((model.field_78112_f.field_78796_g*0.5F  - 0.5F * model.field_78120_m) * 1.2F);
    			
    	    	model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h*0.5F  + 1.5F * model.field_78120_m) * 1.0F;
    		}
    	}
    	else
    	if(STYLE==3)
    	{
    		// STYLE 3 runs the STYLE 0 steps only for remainders 0 to 24 and 76 to 99 out of 100.
    		// Ticks 0 to 14 take the z-only branch, 15 to 24 and 76 to 95 the full branch, and 96
    		// to 99 the fixed-x branch; 25 to 75 change nothing.
    		if(entity.field_70173_aa%100<25||entity.field_70173_aa%100>75)
    		{
    			if(entity.field_70173_aa%50>45)
        		{
        			model.field_78112_f.field_78795_f = (0.5F - 1.0F * model.field_78120_m * 1.0F);
        			model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h*0.5F  + 0.2F * model.field_78120_m) * 1.0F;
        	    	
        	    	model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f/2 + 0.9F - 1.0F * model.field_78120_m * 1.0F;
        			model.field_78113_g.field_78796_g = (float) (-(model.field_78112_f.field_78796_g*0.5F  - 0.2F * model.field_78120_m) * 1.2F);
        			model.field_78113_g.field_78808_h = -(model.field_78112_f.field_78808_h*0.5F  - 0.5F * model.field_78120_m) * 1.0F;	
        			model.field_78113_g.field_78800_c-=0F;
        			
        		}
        		else if(entity.field_70173_aa%50<15)
        		{
        			model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h*0.5F  + 0.2F * model.field_78120_m) * 1.0F;
        	    	
        	    	model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f/2 + 0.9F - 1.0F * model.field_78120_m * 1.0F;
        			model.field_78113_g.field_78796_g = (float) (-(model.field_78112_f.field_78796_g*0.5F  - 0.2F * model.field_78120_m) * 1.2F);
        			model.field_78113_g.field_78808_h = -(model.field_78112_f.field_78808_h*0.5F  - 0.5F * model.field_78120_m) * 1.0F;	
        			model.field_78113_g.field_78800_c-=0F;

        		}
        		else
        		{
        			model.field_78112_f.field_78795_f = (model.field_78112_f.field_78795_f+0.1F - 1.0F * model.field_78120_m * 1.0F);
        			model.field_78112_f.field_78796_g = (float) ((model.field_78112_f.field_78796_g*0.5F  - 0.5F * model.field_78120_m) * 1.2F);
        			
        	    	model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h*0.5F  + 1.5F * model.field_78120_m) * 1.0F;
        	    	
        	    	model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f/2 + 0.9F - 1.0F * model.field_78120_m * 1.0F;
        			model.field_78113_g.field_78796_g = (float) (-(model.field_78112_f.field_78796_g*0.5F  - 0.2F * model.field_78120_m) * 1.2F);
        			model.field_78113_g.field_78808_h = -(model.field_78112_f.field_78808_h*0.5F  - 0.5F * model.field_78120_m) * 1.0F;	
        			model.field_78113_g.field_78800_c-=0F;
        		}
    		}
    	}
    }
    
    /**
     * Draws the same seven renderers in the same order as func_78088_a but sets no angles, so it
     * shows whatever func_78087_a last left.
     */
    public void renderModel(float scale)
  	{
          this.field_78115_e.func_78785_a(scale);
          
          this.field_78123_h.func_78785_a(scale);
          
          this.field_78116_c.func_78785_a(scale);
       
          this.field_78112_f.func_78785_a(scale);

          this.field_78113_g.func_78785_a(scale);

          this.field_78124_i.func_78785_a(scale);

          this.field_78114_d.func_78785_a(scale);
  	}
}
