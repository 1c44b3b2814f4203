package com.ralnonia.legends.management;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.starwars.characters.DarthVader;
import com.ralnonia.starwars.entities.mobs.EntityLightsaberWielder;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

// Hand-and-item transforms for lightsaber and saberstaff wielders, and the arm pose animations used while fighting.
public class PlayerRenderHelper
{

	/**
	 * Applies the held-item rotations for blocking stances and double lightsaber swings.
	 */
	public static void applySaberstaffItemRotation(Entity entity, ItemStack itemstack) {
		// This runs before the "active" flag is read through func_77978_p further down.
		ItemLightsaberBase.refreshNBT(itemstack);

		if (entity instanceof EntityLightsaberWielder) {
			EntityLightsaberWielder dualist = (EntityLightsaberWielder) entity;

			// This interpolates between two values by the render tick: at tick 0 it yields
			// field_70722_aY and at tick 1 field_70721_aZ. For example, 0.2 and 0.4 at tick 0.5
			// give 0.3, which is doubled to 0.6, leaving inverseSwing at 0.4.
			float swing = dualist.field_70722_aY - (dualist.field_70722_aY - dualist.field_70721_aZ) * LegendsClientEventHandler.renderTick;
			swing = swing * 2;
			float inverseSwing = 1 - swing;

			float legSwing = MathHelper.func_76134_b((dualist.field_70754_ba - dualist.field_70721_aZ * (1.0F - LegendsClientEventHandler.renderTick)) * 0.6662F) * 1.4F * swing;

			float attackProgress = dualist.func_70678_g(LegendsClientEventHandler.renderTick);
			// Folding the progress at 0.5 makes the value rise and then fall, so 0.3 and 0.7 both
			// give 0.3. This branch does not double it, so it peaks at 0.5, half the peak reached
			// in the living-entity branch.
			float swingHalf = attackProgress > 0.5F ? 1.0F - attackProgress : attackProgress;

			int STANCE = dualist.getStance();
			dualist.getFightingStyle();
			boolean IS_DUALWIELDING = dualist.isDualWielding();


			// Only stances 1, 2, 3, 5 and 10 have a blocking transform. Any other stance, or dual
			// wielding, leaves the matrix as it is.
			if (dualist.isBlocking() && !IS_DUALWIELDING) {
				if (STANCE == 1) {
					// Each GL call multiplies the current matrix, so a translate after a rotate
					// moves along the rotated axes. Reordering these calls changes where the blade
					// ends up.
					GL11.glRotatef(180F, 1.4F, 1.4F, 1.0F);
					GL11.glRotatef(180F, -0.02F, 1.0F, 0.0F);
					GL11.glTranslatef(0.05F * inverseSwing, -0.01F * inverseSwing, 0.0F);

				} else if (STANCE == 2) {
					GL11.glRotatef(180F, 5.4F, 5.4F, 1.0F);
					GL11.glRotatef(180F, 0.01F, 1.0F, 0.0F);
					GL11.glTranslatef(0.01F, 0.2F, 0.05F);

				} else if (STANCE == 3) {
					GL11.glRotatef(180F, -7.5F, -7.5F, 1.0F);
					GL11.glRotatef(180F, 0.01F, 1.0F, 0.0F);
					GL11.glTranslatef(0.01F, 0.0F, 0.05F);

				} else if (STANCE == 5) {
					GL11.glTranslatef(0.0F, 0.03F, 0.05F);
				} else if (STANCE == 10) {
					GL11.glRotatef(180F, 0.0F, 0.5F, 0.9F);
					GL11.glTranslatef(0.05F * inverseSwing, -0.05F * inverseSwing, 0.0F);
				}
			}

			// Only the double lightsaber gets these swing poses. Any other item in hand skips
			// them.
			if (dualist.field_82175_bq && itemstack.func_77973_b() == RegisterItemsStarWars.doubleLightsaber) {
				// Within every 25-tick cycle, ticks 0 to 5 use this pose and ticks 6 to 24 use the
				// one below.
				if (entity.field_70173_aa % 25 < 6) {
					GL11.glRotatef(-130F * inverseSwing, 0.0F, 1F, 0.0F);
					GL11.glRotatef(110F * inverseSwing, 0.0F, 0.0F, 1F);
					GL11.glTranslatef(0.05F * inverseSwing, 0.05F * inverseSwing, 0.0F);
					if (itemstack.func_77978_p().func_74767_n("active")) {
						GL11.glRotatef(-190F * swingHalf, 1.0F, 0.0F, 0.0F);
					}

				} else {
					GL11.glRotatef(90F * inverseSwing, 0.0F, 1F, 0.0F);
					GL11.glRotatef(-10F * inverseSwing, 0.0F, 0.0F, 1F);
					GL11.glTranslatef(0.05F * inverseSwing, 0.05F * inverseSwing, 0.0F);
					if (itemstack.func_77978_p().func_74767_n("active")) {
						GL11.glRotatef(180F * swingHalf, 1.0F, 0.0F, 0.0F);
					}
				}
			}

		} else if (entity instanceof EntityLivingBase) {
			EntityLivingBase entityliving = (EntityLivingBase) entity;

			// Retrieves the entity's swing and movement progress
			float swing = entityliving.field_70722_aY - (entityliving.field_70722_aY - entityliving.field_70721_aZ) * LegendsClientEventHandler.renderTick;
			float inverseSwing = 1 - swing;

			float legSwing = MathHelper.func_76134_b((entityliving.field_70754_ba - entityliving.field_70721_aZ * (1.0F - LegendsClientEventHandler.renderTick)) * 0.6662F) * 1.4F * swing;
			float attackProgress = entityliving.func_70678_g(LegendsClientEventHandler.renderTick);
			float swingHalf = attackProgress > 0.5F ? 1.0F - attackProgress : attackProgress;
			// Doubled so that it reaches 1 at mid-swing. For example, a progress of 0.7 folds to
			// 0.3 and then becomes 0.6.
			swingHalf = swingHalf * 2;

			// Non-player living entities get no stance transform, only the double-lightsaber swing
			// below.
			if(entity instanceof EntityPlayer)
			{
				EntityPlayer player = (EntityPlayer) entity;
				boolean isUsingItem = player.func_71039_bw();

				if(isUsingItem)
				{
					// The stance transforms match the wielder branch above and apply only while
					// the player is using the item.
					if (PlayerHelper.getCombatStance(player) == 1) {
						GL11.glRotatef(180F, 1.4F, 1.4F, 1.0F);
						GL11.glRotatef(180F, -0.02F, 1.0F, 0.0F);
						GL11.glTranslatef(0.05F * inverseSwing, -0.01F * inverseSwing, 0.0F);

					} else if (PlayerHelper.getCombatStance(player) == 2) {
						GL11.glRotatef(180F, 5.4F, 5.4F, 1.0F);
						GL11.glRotatef(180F, 0.01F, 1.0F, 0.0F);
						GL11.glTranslatef(0.01F, 0.2F, 0.05F);

					} else if (PlayerHelper.getCombatStance(player) == 3) {
						GL11.glRotatef(180F, -7.5F, -7.5F, 1.0F);
						GL11.glRotatef(180F, 0.01F, 1.0F, 0.0F);
						GL11.glTranslatef(0.01F, 0.0F, 0.05F);

					} else if (PlayerHelper.getCombatStance(player) == 5) {
						GL11.glTranslatef(0.0F, 0.03F, 0.05F);
					} else if (PlayerHelper.getCombatStance(player) == 10) {
						GL11.glRotatef(180F, 0.0F, 0.5F, 0.9F);
						GL11.glTranslatef(0.05F * inverseSwing, -0.05F * inverseSwing, 0.0F);
					}
				}

			}

			if (((EntityLivingBase)entity).field_82175_bq && itemstack.func_77973_b() == RegisterItemsStarWars.doubleLightsaber) {

				if (entity.field_70173_aa % 25 < 6) {
					GL11.glRotatef(-30F * inverseSwing, 0.0F, 1F, 0.0F);
					GL11.glRotatef(-10F * inverseSwing, 0.0F, 0.0F, 1F);
					GL11.glTranslatef(0.05F * inverseSwing, 0.05F * inverseSwing, 0.0F);
					if (itemstack.func_77978_p().func_74767_n("active")) {
						GL11.glRotatef(-90F * swingHalf, 1.0F, 0.0F, 0.0F);
					}

				} else {
					GL11.glRotatef(90F * inverseSwing, 0.0F, 1F, 0.0F);
					GL11.glRotatef(-10F * inverseSwing, 0.0F, 0.0F, 1F);
					GL11.glTranslatef(0.05F * inverseSwing, 0.05F * inverseSwing, 0.0F);
					if (itemstack.func_77978_p().func_74767_n("active")) {
						GL11.glRotatef(180F * swingHalf, 1.0F, 0.0F, 0.0F);
					}
				}
			}
		}
	}

	/**
	 * If the player uses a lightsaber, the arms are rotated in this way
	 */
	public static void lightsaberFightingAnimations(ModelBiped model, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player, int side) {
		float attackProgress = model.field_78095_p;
		float swingHalf = attackProgress > 0.5F ? 1.0F - attackProgress : attackProgress;
		swingHalf = swingHalf * 2;


		if (LegendsHelper.getCharacter(player) != null) {
			if (LegendsHelper.getCharacter(player) instanceof DarthVader) {

				// Vader only takes these poses on ticks 31 to 99 of each 100-tick cycle. On ticks
				// 0 to 30 the model keeps whatever the caller set.
				if (player.field_70173_aa % 100 > 30) {

					// Within a 50-tick cycle, ticks 41 to 49 scale the arm by limbSwingAmount.
					// Ticks 0 to 5 snap it to a fixed angle, and ticks 6 to 40 also bend it on the
					// other two axes.
					if (player.field_70173_aa % 50 > 40) {
						model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f / 2 - 1.0F * model.field_78120_m * 1.0F * limbSwingAmount;
					} else if (player.field_70173_aa % 50 < 6) {
						// This replaces the previous angle outright instead of halving it as the
						// other branches do.
						model.field_78112_f.field_78795_f = 0.1F - 1.0F * model.field_78120_m * 1.0F;
					} else {
						model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f / 2 - 1.0F * model.field_78120_m * 1.0F;
						model.field_78112_f.field_78796_g = (model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F;
						model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F - 0.2F * model.field_78120_m) * 1.0F;
					}
					float inverse = limbSwingAmount > 0.5 ? 1.0F : 0.0F;
					// This must come after the field_78112_f writes above, because it is built
					// from the value just set. With field_78112_f.field_78795_f at 0.2 and
					// field_78120_m at 0, it gives 1.2.
					model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f + 1.0F - 1.0F * model.field_78120_m * 1.0F;
					// This adds to the existing value instead of replacing it, so it works out to
					// old * 1.6 + 0.9 * field_78120_m. An old value of 0.1 with field_78120_m at 0
					// becomes 0.16.
					model.field_78113_g.field_78796_g += (model.field_78113_g.field_78796_g * 0.5F + 0.75F * model.field_78120_m) * 1.2F;
					model.field_78113_g.field_78808_h = (model.field_78113_g.field_78808_h * 0.5F + 0.0F * model.field_78120_m) * 1.0F;
				}
			} else {



				if (player.field_70173_aa % 50 > 40) {
					model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f / 2 - 1.0F * model.field_78120_m * 1.0F * limbSwingAmount;
				} else if (player.field_70173_aa % 50 < 6) {
					model.field_78112_f.field_78795_f = 0.1F - 1.0F * model.field_78120_m * 1.0F;
				} else {
					model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f / 2 - 1.0F * model.field_78120_m * 1.0F;
					model.field_78112_f.field_78796_g = (model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F;
					model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F - 0.2F * model.field_78120_m) * 1.0F;
				}
				float inverse = limbSwingAmount > 0.5 ? 1.0F : 0.0F;
				model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f + 1.0F - 1.0F * model.field_78120_m * 1.0F;
				model.field_78113_g.field_78796_g += (model.field_78113_g.field_78796_g * 0.5F + 0.75F * model.field_78120_m) * 1.2F;
				model.field_78113_g.field_78808_h = (model.field_78113_g.field_78808_h * 0.5F + 0.0F * model.field_78120_m) * 1.0F;
			}
		} else {
			// Without a character, only sides 0, 2 and 3 pose the arms. Any other side leaves the
			// model untouched.
			if (side == 0) {
				if (player.field_70173_aa % 50 > 40) {
					model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f / 2 - 1.0F * model.field_78120_m * 1.0F * limbSwingAmount;
				} else if (player.field_70173_aa % 50 < 6) {
					model.field_78112_f.field_78795_f = 0.1F - 1.0F * model.field_78120_m * 1.0F;
				} else {
					model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f / 2 - 1.0F * model.field_78120_m * 1.0F;
					model.field_78112_f.field_78796_g = (model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F;
					model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F - 0.2F * model.field_78120_m) * 1.0F;
				}
				float inverse = limbSwingAmount > 0.5 ? 1.0F : 0.0F;
				model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f + 1.0F - 1.0F * model.field_78120_m * 1.0F;
				model.field_78113_g.field_78796_g += (model.field_78113_g.field_78796_g * 0.5F + 0.75F * model.field_78120_m) * 1.2F;
				model.field_78113_g.field_78808_h = (model.field_78113_g.field_78808_h * 0.5F + 0.0F * model.field_78120_m) * 1.0F;
			} else if (side == 2) {
				// Side 2 holds a single fixed pose with no tick cycle, and it moves field_78112_f
				// only.
				model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f / 2 - 1.0F * model.field_78120_m * 1.0F;
				model.field_78112_f.field_78796_g = (model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F;
				model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F + (1.1F) * model.field_78120_m) * 1.0F;
			} else if (side == 3) {
				// Side 3 animates only on ticks 51 to 99 of each 100-tick cycle.
				if (player.field_70173_aa % 100 > 50) {
					if (player.field_70173_aa % 50 > 40) {
						model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f / 2 - 1.0F * model.field_78120_m * 1.0F * limbSwingAmount;
					} else if (player.field_70173_aa % 50 < 6) {
						model.field_78112_f.field_78795_f = 0.1F - 1.0F * model.field_78120_m * 1.0F;
					} else {
						model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f / 2 - 1.0F * model.field_78120_m * 1.0F;
						model.field_78112_f.field_78796_g = (model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F;
						model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F - 0.2F * model.field_78120_m) * 1.0F;
					}
					float inverse = limbSwingAmount > 0.5 ? 1.0F : 0.0F;
					model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f + 1.0F - 1.0F * model.field_78120_m * 1.0F;
					model.field_78113_g.field_78796_g += (model.field_78113_g.field_78796_g * 0.5F + 0.75F * model.field_78120_m) * 1.2F;
					model.field_78113_g.field_78808_h = (model.field_78113_g.field_78808_h * 0.5F + 0.0F * model.field_78120_m) * 1.0F;
				}

			}

		}
	}

	/**
	 * If the player uses a saberstaff, the arms are rotated in this way
	 */
	public static void saberstaffFightingAnimations(ModelBiped model, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player, int side) {
		float attackProgress = model.field_78095_p;
		float swingHalf = attackProgress > 0.5F ? 1.0F - attackProgress : attackProgress;
		swingHalf = swingHalf * 2;

		// Side 0 poses both arms, side 1 poses only field_78112_f, and side 3 poses both within a
		// time window. Any other side does nothing.
		if (side == 0) {


			// In a 50-tick cycle, ticks 46 to 49 set an absolute angle and ticks 0 to 14 change
			// only field_78808_h. Ticks 15 to 45 bend field_78112_f on all three axes.
			if (player.field_70173_aa % 50 > 45) {
				model.field_78112_f.field_78795_f = 0.5F - 1.0F * model.field_78120_m * 1.0F;

				model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F + 0.2F * model.field_78120_m) * 1.0F;

				// The field_78113_g values are derived from field_78112_f, so these lines have to
				// stay below the field_78112_f writes in each branch.
				model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f / 2 + 0.9F - 1.0F * model.field_78120_m * 1.0F;
				model.field_78113_g.field_78796_g = -(model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F;
				model.field_78113_g.field_78808_h = -(model.field_78112_f.field_78808_h * 0.5F - 0.5F * model.field_78120_m) * 1.0F;
				model.field_78113_g.field_78800_c -= 0.0F;
			} else if (player.field_70173_aa % 50 < 15) {

				model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F + 0.2F * model.field_78120_m) * 1.0F;

				model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f / 2 + 0.9F - 1.0F * model.field_78120_m * 1.0F;
				model.field_78113_g.field_78796_g = -(model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F;
				model.field_78113_g.field_78808_h = -(model.field_78112_f.field_78808_h * 0.5F - 0.5F * model.field_78120_m) * 1.0F;
				model.field_78113_g.field_78800_c -= 0.0F;
			} else {
				model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f + 0.1F - 1.0F * model.field_78120_m * 1.0F;

				model.field_78112_f.field_78796_g = (model.field_78112_f.field_78796_g * 0.5F - 0.5F * model.field_78120_m) * 1.2F;
				model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F + 1.5F * model.field_78120_m) * 1.0F;

				model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f / 2 + 0.9F - 1.0F * model.field_78120_m * 1.0F;
				model.field_78113_g.field_78796_g = -(model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F;
				model.field_78113_g.field_78808_h = -(model.field_78112_f.field_78808_h * 0.5F - 0.5F * model.field_78120_m) * 1.0F;
				model.field_78113_g.field_78800_c -= 0.0F;

			}
		} else if (side == 1) {

			// Side 1 uses the same tick windows as side 0, but it leaves field_78113_g as the
			// caller set it.
			if (player.field_70173_aa % 50 > 45) {
				model.field_78112_f.field_78795_f = 0.5F - 1.0F * model.field_78120_m * 1.0F;

				model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F + 0.2F * model.field_78120_m) * 1.0F;

			} else if (player.field_70173_aa % 50 < 15) {

				model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F + 0.2F * model.field_78120_m) * 1.0F;

			} else {
				model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f + 0.1F - 1.0F * model.field_78120_m * 1.0F;

				model.field_78112_f.field_78796_g = (model.field_78112_f.field_78796_g * 0.5F - 0.5F * model.field_78120_m) * 1.2F;
				model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F + 1.5F * model.field_78120_m) * 1.0F;

			}
		} else if (side == 3) {
			// Side 3 is active on ticks 0 to 24 and 76 to 99 of each 100-tick cycle, which is half
			// of the cycle, split around the wrap.
			if (player.field_70173_aa % 100 < 25 || player.field_70173_aa % 100 > 75) {
				if (player.field_70173_aa % 50 > 45) {
					model.field_78112_f.field_78795_f = 0.5F - 1.0F * model.field_78120_m * 1.0F;

					model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F + 0.2F * model.field_78120_m) * 1.0F;

					model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f / 2 + 0.9F - 1.0F * model.field_78120_m * 1.0F;
					model.field_78113_g.field_78796_g = -(model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F;
					model.field_78113_g.field_78808_h = -(model.field_78112_f.field_78808_h * 0.5F - 0.5F * model.field_78120_m) * 1.0F;
					model.field_78113_g.field_78800_c -= 0.0F;
				} else if (player.field_70173_aa % 50 < 15) {

					model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F + 0.2F * model.field_78120_m) * 1.0F;

					model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f / 2 + 0.9F - 1.0F * model.field_78120_m * 1.0F;
					model.field_78113_g.field_78796_g = -(model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F;
					model.field_78113_g.field_78808_h = -(model.field_78112_f.field_78808_h * 0.5F - 0.5F * model.field_78120_m) * 1.0F;
					model.field_78113_g.field_78800_c -= 0.0F;
				} else {
					model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f + 0.1F - 1.0F * model.field_78120_m * 1.0F;

					model.field_78112_f.field_78796_g = (model.field_78112_f.field_78796_g * 0.5F - 0.5F * model.field_78120_m) * 1.2F;
					model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F + 1.5F * model.field_78120_m) * 1.0F;

					model.field_78113_g.field_78795_f = model.field_78112_f.field_78795_f / 2 + 0.9F - 1.0F * model.field_78120_m * 1.0F;
					model.field_78113_g.field_78796_g = -(model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F;
					model.field_78113_g.field_78808_h = -(model.field_78112_f.field_78808_h * 0.5F - 0.5F * model.field_78120_m) * 1.0F;
					model.field_78113_g.field_78800_c -= 0.0F;

				}
			}
		}
	}


}
