/*
 * A hammer that can be thrown or used for flight, built on ItemAsguardHammer. Right-clicking
 * starts a use whose length is 72000. While it is held, the per-tick update plays a spin sound,
 * and on the client pressing space in mid-air arms a takeoff. On release, the held time becomes a
 * power from 0 to 1, which either lifts the player (with a shockwave for one suit) or throws the
 * hammer through PowersHandler. Neither happens while another move tracked in LegendsProperties is
 * active.
 */
package com.ralnonia.superheroes.items.weapons;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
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
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class ItemMjolnir extends ItemAsguardHammer implements IDualWieldItem{

	protected final float weaponDamage;

	public ItemMjolnir(Item.ToolMaterial mat, float damage){
		super(mat);
		weaponDamage = damage;
		this.func_77625_d(1);
		this.func_77656_e(-1);
		this.func_77637_a(SuperHeroesCreativeTabs.sumWeaponsTab);
	}

	@SideOnly(Side.CLIENT)
	@Override
    public void func_94581_a(IIconRegister reg){
		field_77791_bV = null;
	}
	@Override
	public Multimap func_111205_h(){
		Multimap multimap = HashMultimap.create();
		// The map holds a single entry with operation 0, so weaponDamage is added onto the
		// attribute, and the map is rebuilt on every call.
		multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", weaponDamage, 0));
		return multimap;
	}
	@Override
    public boolean func_77644_a(ItemStack itemStack, EntityLivingBase target, EntityLivingBase attacker){
        // Only when the attacker's func_70051_ag() is true is the target changed: field_70159_w
        // and field_70179_y are scaled by 8 and field_70181_x by 5, which matches the tooltip's
        // x8. Any other hit leaves the target alone, and the method always returns true.
        if(attacker.func_70051_ag()){
        	target.field_70159_w *= 8.0D;
        	target.field_70179_y *= 8.0D;
	        target.field_70181_x *= 5.0D;
        }
	    return true;
	  }
	@Override
	public boolean func_77662_d(){
		return true;
	}

    @Override
    public EnumAction func_77661_b(ItemStack itemStack){
        return EnumAction.none;
    }

    @Override
    public int func_77626_a(ItemStack itemStack){
        // The release handler reads this same value back to work out how long the hammer was held.
        return 72000;
    }

    @Override
    public int getEntityLifespan(ItemStack itemStack, World world){
        return 0;
    }

    @Override
    public void func_77663_a(ItemStack itemstack, World world, Entity entity, int el, boolean flag){
    	super.func_77663_a(itemstack, world, entity, el, flag);
        if(entity instanceof EntityPlayer){
        	EntityPlayer player = (EntityPlayer)entity;
        	// This fires every fourth tick while mjolnir is in hand. Because && binds tighter than
        	// ||, the isFlying, field_82175_bq, GOD_BLAST and GOD_OF_THUNDER checks guard only the
        	// MJOLNIR_FLIGHT alternative, while func_71039_bw() or an active ASGARDIAN_BUTCHER
        	// plays the sound on its own. Pitch is 1/(r*0.4+0.8) with r in [0,1), so it falls
        	// between about 0.83 and 1.25.
        	if(LegendsHelper.getTicks(player) % 4 == 0 && player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == RegisterItemsSuperHeroes.mjolnir && (player.func_71039_bw() || LegendsProperties.ASGARDIAN_BUTCHER.get(player) > 0 || LegendsProperties.MJOLNIR_FLIGHT.get(player) && !PlayerHelper.isFlying(player) && !player.field_82175_bq && LegendsProperties.GOD_BLAST.get(player) <= 0 && LegendsProperties.GOD_OF_THUNDER.get(player) <= 0)){
        		player.field_70170_p.func_72956_a(player, "sum:mjolnir_spin", 1.0F, 1.0F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
        	}
        	else if(LegendsHelper.getTicks(player) % 4 == 0 && player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == RegisterItemsSuperHeroes.mjolnir && LegendsProperties.GOD_OF_THUNDER.get(player) > 20){
        		player.field_70170_p.func_72956_a(player, "sum:mjolnir_spin", 1.0F, 1.0F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
        	}
	        // A takeoff can be armed only while airborne, able to move, not slowed or frozen,
	        // using the item, with field_75100_b false and no ASGARDIAN_BUTCHER running.
	        if(!PlayerHelper.isGrounded(player) && !PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player) && !(StatHelper.isAbilityActive(player, Stat.frozen)) && player.func_71045_bC() != null && player.func_71039_bw() && !player.field_71075_bZ.field_75100_b && LegendsProperties.ASGARDIAN_BUTCHER.get(player) <= 0){
	        	// 57 is the space key
	        	if(player.field_70170_p.field_72995_K && Keyboard.isKeyDown(Keyboard.KEY_SPACE) && LegendsHelper.isNotInMenu()){
	        		// Setting the value only when it is 0 means that holding space does not keep
	        		// pushing it back to 10.
	        		if(LegendsProperties.FLIGHT_TAKEOFF.get(player) == 0) LegendsProperties.FLIGHT_TAKEOFF.set(player, 10);
	        	}
	        }
        }
    }
    @Override
    public float getSwingProgress(EntityPlayer player, float partialTick){
        return 0.0F;
    }

	public void func_77615_a(ItemStack itemstack, World world, EntityPlayer player, int j){
		// ticks is 72000 minus j. For example, ticks 5 gives 0.1, then (0.01+0.2)/3 = 0.07, which
		// is enough to throw but not to fly. Ticks 8 gives about 0.115. From ticks 50 on, the
		// curve reaches 1 and the clamp holds it there.
		int ticks = this.func_77626_a(itemstack) - j;
		float power = ticks / 50.0F;
		power = (power * power + power * 2.0F) / 3.0F;
		if(power > 1.0F){
			power = 1.0F;
		}
		// Any active move, including the frozen stat, cancels the release outright. The chat
		// warning is sent only when field_72995_K is false.
		if(LegendsProperties.ASGARDIAN_BUTCHER.get(player) > 0 || LegendsProperties.STORM_STRIKER.get(player) > 0 || LegendsProperties.GOD_BLAST.get(player) > 0 || LegendsProperties.GOD_BLAST_COSMIC.get(player) > 0 || LegendsProperties.GOD_OF_THUNDER.get(player) > 0 || LegendsProperties.THUNDER_POUND.get(player) > 0 || StatHelper.isAbilityActive(player, Stat.frozen)){
			if(!player.field_70170_p.field_72995_K){
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
			}
    		return;
		}
		// Flight needs more power than a throw (0.1 against 0.05) and a positive takeoff value,
		// while the throw branch needs that value to be 0, so a single release never does both.
		if(power > 0.1 && !PlayerHelper.isGrounded(player) && PlayerHelper.getFlightTakeOff(player) > 0){
			if(SuitCheckerHelper.isWearingThor(player)){
				PowersHandler.mjolnirFlight(player, true);
			}
			player.field_70181_x += 1.0D;
			player.field_70122_E = false;
			if(SuitCheckerHelper.isWearingCaptainAmericaEndgame(player)){
				// This hits every living entity in the player's field_70121_D box grown by 2, 3
				// and 2. Players are spared if they are guildmates or allies, and non-players
				// always take the blunt damage.
				List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0D, 3.0D, 2.0D));
				for(int k = 0; k < list.size(); k++){
					Entity nearby = (Entity)list.get(k);
					if(nearby instanceof EntityLivingBase){
						EntityLivingBase living = (EntityLivingBase)nearby;
						if(living instanceof EntityPlayer){
							if(!GuildHelper.isInSameGuild(player, (EntityPlayer)living) && !GuildHelper.isAllied(player, (EntityPlayer)living)){
								DamageHelper.attack((EntityPlayer)living, player, LegendsDamageSource.causeBluntForceDamage(living, player, 5, false), 2.0F);
							}
						}
						else if(!(living instanceof EntityPlayer)){
							DamageHelper.attack(living, player, LegendsDamageSource.causeBluntForceDamage(living, player, 5, false), 2.0F);
						}
					}
				}
			}
			player.field_70170_p.func_72956_a(player, "sum:woosh", 2.0F, 1.0F);
		}
		else if(power > 0.05 && LegendsProperties.ASGARDIAN_BUTCHER.get(player) <= 0 && PlayerHelper.getFlightTakeOff(player) == 0 && !StatHelper.isAbilityActive(player, Stat.frozen) && PlayerHelper.canPerformAbility(player, -1)){
			PowersHandler.hammerThrow(player, "mjolnir", power, false);
		}
	}
	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player){
		// If canPerformAbility fails, no use starts, so the hold-and-release sequence never
		// begins.
		if(PlayerHelper.canPerformAbility(player, -1)) player.func_71008_a(itemstack, this.func_77626_a(itemstack));
		return itemstack;
	}
	@Override
	public ItemStack func_77654_b(ItemStack itemStack, World world, EntityPlayer player){
		return itemStack;
	}
    @Override
    public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean flag){
    	list.add(LegendsChatFormat.blue + "Hold right-click and release");
		list.add(LegendsChatFormat.blue + "to throw");
		list.add(LegendsChatFormat.red + "* Right-click + space to fly");
		list.add(LegendsChatFormat.red + "* x8 Knockback");
    }
	@Override
	public boolean onEntitySwingOffHand(EntityPlayer player, ItemStack itemStack){
		return false;
	}
	@Override
	public boolean onSwingEnd(EntityPlayer player, ItemStack itemStack, boolean mainHand){
		return false;
	}
}
