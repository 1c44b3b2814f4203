/*
 * Plain item whose own behaviour is only m_8105_ returning 40 and m_6164_ returning UseAnim.DRINK;
 * everything else is inherited from Item.
 */
package com.ralnonia.legends.superheroes.items;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;

public class CompoundVItem extends Item
{
	public CompoundVItem(Properties properties)
	{
		super(properties);
	}

	@Override
	public int m_8105_(ItemStack stack)
	{
		return 40;
	}

	@Override
	public UseAnim m_6164_(ItemStack stack)
	{
		return UseAnim.DRINK;
	}
}
