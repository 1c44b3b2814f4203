/*
 * Narrows the getShooter result from ILegendsProjectile to an EntityLivingBase.
 */
package com.ralnonia.legends.management.interfaces;

import net.minecraft.entity.EntityLivingBase;

public interface IMobProjectile extends ILegendsProjectile{
	@Override
	EntityLivingBase getShooter();
}
