/*
 * Extends EntityRenderer. func_78480_b rewrites the client player's field_70129_M from its side,
 * size, pose, LegendsProperties counters, werewolf morph and mount, runs the superclass with that
 * value, then restores 1.62. func_78473_a traces blocks along the ray from field_71451_h, then
 * tests nearby entities against the same ray, with both ranges shifted by
 * ASMHooks.getModifiedEntityScale. It writes the winner into mc.field_71476_x and
 * mc.field_147125_j, and pointedEntity keeps the chosen entity between calls.
 */
package com.ralnonia.legends.management;

import com.ralnonia.legends.management.asm.ASMHooks;
import com.ralnonia.legends.management.interfaces.ICustomSize;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.superheroes.entities.mobs.EntityAnt;
import com.ralnonia.superheroes.entities.mobs.EntityAntony;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

public class LegendsEntityRenderer extends EntityRenderer
{
	private final Minecraft mc;
	private Entity pointedEntity;


	public LegendsEntityRenderer(Minecraft mc){

		super(mc,mc.func_110442_L());
		this.mc = mc;

	}


	@Override
	public void func_78480_b(float partialTick){

		EntityPlayer entity = this.mc.field_71439_g;

		// Adjusts only when a client player exists and func_70608_bn is false; otherwise the
		// superclass runs with field_70129_M untouched.
		if (mc.field_71439_g != null && !entity.func_70608_bn()) {

			int side = LegendsRenderHelper.getSideStandingOn(entity);
			float playerSize = PlayerHelper.getSize(entity);

			// Side 1 scales with size: playerSize 2 gives 1.62 - 1.62 = 0 and playerSize 0.5 gives
			// 1.62 + 0.81 = 2.43. Any other side ignores size and gives 1.62 + 1.47 = 3.09.
			if (side != 1) {
				float attributeXOffset = 1.62F - 0.15F;
				entity.field_70129_M = 1.62F + attributeXOffset;
			} else {
				entity.field_70129_M =  1.62F + (-((playerSize - 1) * 1.62F));
			}
			if (PlayerHelper.isSitting(entity) || PlayerHelper.isMeditating(entity)) {
				entity.field_70129_M += 0.6F;
			}
			if (PlayerHelper.isLying(entity) || PlayerHelper.isCrawling(entity) || LegendsProperties.SLIDING_SWEEP.get(entity) > 0) {
				entity.field_70129_M += 0.8F;
			}
			if (LegendsProperties.SWEEP_KICK.get(entity) > 0 || LegendsProperties.MAULER.get(entity) > 0) {
				entity.field_70129_M += 0.35F;
			}
			if (PlayerHelper.hasCustomSize(entity)) {
				ICustomSize character = (ICustomSize) LegendsHelper.getCharacter(entity);
				entity.field_70129_M -= character.getPlayerOffset(entity);
			}
			// Riding anything but EntityAnt or EntityAntony lowers the value by half the mount's
			// field_70131_O plus 0.3; both branches subtract the same, so a mount with 1.8 gives
			// 1.2.
			if ((SuitCheckerHelper.isWearingAntMan(entity) || SuitCheckerHelper.isWearingWasp(entity)) && entity.field_70154_o != null) {
				if (!(entity.field_70154_o instanceof EntityAnt || entity.field_70154_o instanceof EntityAntony)) {
					if (entity.field_70154_o instanceof EntityPlayer) {
						entity.field_70129_M -= (entity.field_70154_o.field_70131_O / 2) + 0.3F;
					} else {
						entity.field_70129_M -= (entity.field_70154_o.field_70131_O / 2) + 0.3F;
					}
				}
			}
			// These three werewolf blocks are independent, so a morphed werewolf without the
			// Wolfman suit that meets all three inner conditions gets 3 x 0.55 = 1.65.
			if (LegendsHelper.isWerewolf(entity) && MorphHelper.isMorphed(entity)) {
				if (entity.func_70051_ag() && !PlayerHelper.isInAnimation(entity)  && !SuitCheckerHelper.isWearingWolfman(entity)) {
					entity.field_70129_M += 0.55F;
				}
			}
			if (LegendsHelper.isWerewolf(entity) && MorphHelper.isMorphed(entity)) {
				if (PlayerHelper.isRamming(entity) && !SuitCheckerHelper.isWearingWolfman(entity)) {
					entity.field_70129_M += 0.55F;
				}
			}
			if (LegendsHelper.isWerewolf(entity) && MorphHelper.isMorphed(entity)) {
				if (LegendsProperties.ROADKILL.get(entity) > 0 && !SuitCheckerHelper.isWearingWolfman(entity)) {
					entity.field_70129_M += 0.55F;
				}
			}
			super.func_78480_b(partialTick);
			// Resetting right after the superclass call limits the change to that call, so each
			// frame starts again from 1.62 instead of adding to the last frame's value.
			entity.field_70129_M = 1.62F;
		}

		else {

			super.func_78480_b(partialTick);

		}

	}


	public void func_78473_a(float partialTicks){

		if (this.mc.field_71451_h != null && this.mc.field_71441_e != null) {

			this.mc.field_147125_j = null;
			double reach = (double)this.mc.field_71442_b.func_78757_d();
			// The block trace uses the func_78757_d value before the caps below;
			// LegendsPlayerControllerMP has already added scale - 1 to it.
			this.mc.field_71476_x = this.mc.field_71451_h.func_70614_a(reach, partialTicks);
			double blockDistance = reach;
			Vec3 vec3 = this.mc.field_71451_h.func_70666_h(partialTicks);

			// In the func_78749_i case the range becomes 6 + scale - 1; otherwise it is capped at
			// 3 + scale - 1, so scale 2 with a returned 5.5 gives 4 for both reach and
			// blockDistance.
			if (this.mc.field_71442_b.func_78749_i())
			{
				reach = 6.0D + ASMHooks.getModifiedEntityScale(this.mc.field_71439_g) - 1;
				blockDistance = reach;
			}
			else
			{
				if (reach > 3.0D + ASMHooks.getModifiedEntityScale(this.mc.field_71439_g) - 1) {
					blockDistance = 3.0D + ASMHooks.getModifiedEntityScale(this.mc.field_71439_g) - 1;
				}
				reach = blockDistance;
			}

			if (this.mc.field_71476_x != null)
			{
				// From here blockDistance is the distance to the block hit, so an entity must be closer than
				// that to win.
				blockDistance = this.mc.field_71476_x.field_72307_f.func_72438_d(vec3);
			}

			Vec3 vec31 = this.mc.field_71451_h.func_70676_i(partialTicks);
			Vec3 vec32 = vec3.func_72441_c(vec31.field_72450_a * reach, vec31.field_72448_b * reach, vec31.field_72449_c * reach);
			this.pointedEntity = null;
			Vec3 vec33 = null;
			float margin = 1.0F;
			List list = this.mc.field_71441_e.func_72839_b(this.mc.field_71451_h, this.mc.field_71451_h.field_70121_D.func_72321_a(vec31.field_72450_a * reach, vec31.field_72448_b * reach, vec31.field_72449_c * reach).func_72314_b((double)margin, (double)margin, (double)margin));
			// Starting at blockDistance means an entity must be nearer than the block hit, or than
			// the range when nothing was hit, to become the choice.
			double entityDistance = blockDistance;

			for (int i = 0; i < list.size(); ++i)
			{
				Entity entity = (Entity)list.get(i);

				if (entity.func_70067_L()){
					float borderSize = entity.func_70111_Y();
					AxisAlignedBB axisalignedbb = entity.field_70121_D.func_72314_b((double)borderSize, (double)borderSize, (double)borderSize);
					MovingObjectPosition movingobjectposition = axisalignedbb.func_72327_a(vec3, vec32);

					// A ray starting inside the box takes the entity at distance 0, with vec3 as
					// the hit point when no intercept exists; a later entity the ray crosses still
					// passes the == 0 clause of the distance test below and can replace it.
					if (axisalignedbb.func_72318_a(vec3))
					{
						if (0.0D < entityDistance || entityDistance == 0.0D)
						{
							this.pointedEntity = entity;
							vec33 = movingobjectposition == null ? vec3 : movingobjectposition.field_72307_f;
							entityDistance = 0.0D;
						}
					}
					else if (movingobjectposition != null)
					{
						double distance = vec3.func_72438_d(movingobjectposition.field_72307_f);

						if (distance < entityDistance || entityDistance == 0.0D)
						{
							// A ridden entity that refuses rider interaction is taken only while
							// entityDistance is 0, and it leaves entityDistance unchanged.
							if (entity == this.mc.field_71451_h.field_70154_o && !entity.canRiderInteract())
							{
								if (entityDistance == 0.0D)
								{
									this.pointedEntity = entity;
									vec33 = movingobjectposition.field_72307_f;
								}
							}
							else
							{
								this.pointedEntity = entity;
								vec33 = movingobjectposition.field_72307_f;
								entityDistance = distance;
							}
						}
					}
				}
			}

			// If no entity is nearer than the block hit, the block result from the first trace
			// stays in field_71476_x.
			if (this.pointedEntity != null && (entityDistance < blockDistance || this.mc.field_71476_x == null))
			{
				this.mc.field_71476_x = new MovingObjectPosition(this.pointedEntity, vec33);

				// Any winning entity becomes field_71476_x, but only EntityLivingBase and
				// EntityItemFrame instances also go into field_147125_j, which was cleared at the
				// start.
				if (this.pointedEntity instanceof EntityLivingBase || this.pointedEntity instanceof EntityItemFrame)
				{
					this.mc.field_147125_j = this.pointedEntity;
				}
			}
		}
	}
}
