/*
 * Defines a hammer weapon item that applies extra velocity and occasional bleeding on a hit, is
 * thrown by holding and releasing right-click, and grants flight while held. Right-click in
 * func_77659_a starts a use of 72000 ticks. On release, func_77615_a turns the ticks held into a
 * throw power and passes it to PowersHandler.hammerThrow, unless another hammer ability is
 * running. Each call to func_77663_a grants flight when a player holds the registered stormbreaker
 * off the ground or with BIFROST active. Attack damage comes from the weaponDamage given to the
 * constructor.
 */
package com.ralnonia.superheroes.items.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.interfaces.IDualWieldItem;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemStormbreaker extends ItemAsguardHammer implements IDualWieldItem
{

	/**
	 * Additive damage amount reported by func_111205_h, fixed at construction.
	 */
	protected final float weaponDamage;


	public ItemStormbreaker(Item.ToolMaterial mat, float damage)
	{
		super(mat);

		this.weaponDamage = damage;
		this.func_77625_d(1);
		this.func_77656_e(-1);

		this.func_77637_a(SuperHeroesCreativeTabs.sumWeaponsTab);
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg)
	{

		// Nothing is loaded from reg, and field_77791_bV is left null.
		this.field_77791_bV = null;
	}

	public Multimap func_111205_h()
    {
		// A new map is built on each call and super is not consulted, so the weaponDamage modifier
		// with operation 0 (added to the base value) is the only attribute this item reports.
		Multimap multimap = HashMultimap.create();
		multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", this.weaponDamage, 0));
		return multimap;
    }

	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
	{
		// Velocities are multiplied after the hit: a target with field_70159_w of 0.4 ends up at
		// 3.2. The field_70181_x component is scaled by 5, not 8.
		if(attacker.func_70051_ag())
		{
			target.field_70159_w *= 8D;
			target.field_70179_y *= 8D;
			target.field_70181_x *= 5D;
		}

		// Math.random() lies in [0,1), so bleedingChance lies in [1,101). It is below 2 only when
		// the draw is under 0.01, which is about 1% of hits. A player with WARRIORS_MADNESS above
		// 0 never causes bleeding.
		double bleedingChance = 1 + Math.random() * (100);

		if(bleedingChance < 2 && attacker instanceof EntityPlayer && LegendsProperties.WARRIORS_MADNESS.get(attacker) <= 0)
		{
			LegendsEffects.addBleeding(target, 50, 1);
		}
		return true;
	}

	@Override
	public boolean func_77662_d() {
		return true;
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.none;
	}

	@Override
	public int func_77626_a(ItemStack stack) {
		// func_77659_a starts use with this same 72000, and func_77615_a subtracts from it to get
		// the ticks held, so all three must agree.
		return 72000;
	}
	
	@Override
	public int getEntityLifespan(ItemStack itemStack, World world)
	{
		// Reports a lifespan of 0 ticks for a dropped entity of this stack.
		return 0;
	}

	@Override
    public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected)
    {
		super.func_77663_a(itemstack, world, entity, slot, selected);

        if(entity instanceof EntityPlayer)
        {
        	EntityPlayer player = (EntityPlayer)entity;

        	// The test compares against the registered stormbreaker instance, so a different
        	// ItemStormbreaker object held by the player grants no flight.
        	if((!PlayerHelper.isGrounded(player) || LegendsProperties.BIFROST.get(player) > 0) && player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == RegisterItemsSuperHeroes.stormbreaker)
        	{
        		LegendsAbilities.flight2(player, 100, 8);
        	}
        }
    }

	@Override
	public void func_77615_a(ItemStack itemstack, World world, EntityPlayer player, int count)
	{
        // Subtracting count from the full 72000 gives the ticks the use lasted; for example, a
        // count of 71975 gives 25.
        int useDuration = this.func_77626_a(itemstack) - count;

        float power = (float)useDuration / 50.0F;
        // With p = ticks / 50, power becomes (p² + 2p) / 3. At 25 ticks p is 0.5 and power is
        // 0.4167; at 50 ticks power reaches 1, and longer holds are clamped to 1 below.
        power = (power * power + power * 2.0F) / 3.0F;

        if (power > 1.0F)
        {
            power = 1.0F;
        }

        // A throw needs power above 0.1, or above 0.2 when isWearingThorEndgame is true. At 10
        // ticks (power 0.1467) the throw happens only in the first case. The throw is also refused
        // while any listed property is above 0, while frozen, during flight take-off, or when
        // canPerformAbility fails.
        if(power > (SuitCheckerHelper.isWearingThorEndgame(player) ? 0.2D : 0.1D) && LegendsProperties.ASGARDIAN_BUTCHER.get(player) <= 0 && LegendsProperties.STORM_STRIKER.get(player) <= 0 && LegendsProperties.GOD_BLAST.get(player) <= 0 && LegendsProperties.GOD_BLAST_COSMIC.get(player) <= 0 && LegendsProperties.GOD_OF_THUNDER.get(player) <= 0 && LegendsProperties.THUNDER_POUND.get(player) <= 0 && !StatHelper.isAbilityActive(player, Stat.frozen) && PlayerHelper.getFlightTakeOff(player) == 0 && PlayerHelper.canPerformAbility(player, -1) && !StatHelper.isAbilityActive(player, Stat.frozen))
        {
        	PowersHandler.hammerThrow(player, "stormbreaker", power, false);
        }
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
	{
		if(PlayerHelper.canPerformAbility(player, -1))
		{
			// Use starts only when canPerformAbility allows it; otherwise the stack comes back
			// unchanged and no use begins.
			player.func_71008_a(itemstack, this.func_77626_a(itemstack));

			PlayerHelper.setAnimationTicks(player, 0.0F, 14F, 3F);
		}

		return itemstack;
	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {

		return stack;
	}

	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced)
	{
		// These tooltip lines are fixed and ignore the stack, the player and the advanced flag.
		list.add(LegendsChatFormat.blue + "Hold right-click and release");
		list.add(LegendsChatFormat.blue + "to throw");
		list.add(LegendsChatFormat.red + "* Right-click + space to fly");
		list.add(LegendsChatFormat.red + "* Bypasses damage reduction");
		list.add(LegendsChatFormat.red + "* x8 Knockback");
	}

	@Override
	public float getSwingProgress(EntityPlayer player, float partialTicks) {
		return 0F;
	}

	@Override
	public boolean onEntitySwingOffHand(EntityPlayer player, ItemStack stack) {
		return false;
	}

	@Override
	public boolean onSwingEnd(EntityPlayer player, ItemStack stack, boolean flag)
	{
		return false;
	}

}
