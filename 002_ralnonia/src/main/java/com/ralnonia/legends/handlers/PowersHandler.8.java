package com.ralnonia.legends.handlers;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.common.Main;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.EntityForcefield;
import com.ralnonia.legends.entities.projectiles.EntityBullet;
import com.ralnonia.legends.entities.projectiles.EntityGrenade;
import com.ralnonia.legends.entities.projectiles.EntityJokerAcid;
import com.ralnonia.legends.entities.projectiles.EntityJokerCard;
import com.ralnonia.legends.entities.projectiles.EntityJokerGrenade;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsVectorHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.maps.LegendsZones;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;

/**
 * Static ability actions, each acting on the player passed in. World changes and entity spawns are
 * kept to the side where field_72995_K is false.
 */
public class PowersHandler {

	public static void breakGlass(EntityPlayer player){
		GameRules gameRules = player.field_70170_p.func_82736_K();
		// Blocks change only when field_72995_K is false, nonDestructiveMode is off and the player
		// is outside a Legends zone.
		if(!(player.field_70170_p.field_72995_K)&&(!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)) && !LegendsZones.isInLegendsZone(player)) {
			for(int i=0;i<4;i++) {
				// Loop i = 0..3 checks the column above the player and the four diagonals rising
				// from it, up to three blocks out. At i = 0 all five checks hit the same block.
				// Each of the four listed block types found there is replaced by
				// Blocks.field_150350_a with a glass sound.
				if(player.field_70170_p.func_147439_a((int)player.field_70165_t, (int)player.field_70163_u+i, (int)player.field_70161_v)==Blocks.field_150359_w||player.field_70170_p.func_147439_a((int)player.field_70165_t, (int)player.field_70163_u+i, (int)player.field_70161_v)==Blocks.field_150399_cn||player.field_70170_p.func_147439_a((int)player.field_70165_t, (int)player.field_70163_u+i, (int)player.field_70161_v)==Blocks.field_150410_aZ||player.field_70170_p.func_147439_a((int)player.field_70165_t, (int)player.field_70163_u+i, (int)player.field_70161_v)==Blocks.field_150397_co) {
					player.field_70170_p.func_72956_a(player, "dig.glass", 1.0f, 1.0f);
					player.field_70170_p.func_147449_b((int)player.field_70165_t, (int)player.field_70163_u+i, (int)player.field_70161_v, Blocks.field_150350_a);
				}
				if(player.field_70170_p.func_147439_a((int)player.field_70165_t+i, (int)player.field_70163_u+i, (int)player.field_70161_v)==Blocks.field_150359_w||player.field_70170_p.func_147439_a((int)player.field_70165_t+i, (int)player.field_70163_u+i, (int)player.field_70161_v)==Blocks.field_150399_cn||player.field_70170_p.func_147439_a((int)player.field_70165_t+i, (int)player.field_70163_u+i, (int)player.field_70161_v)==Blocks.field_150410_aZ||player.field_70170_p.func_147439_a((int)player.field_70165_t+i, (int)player.field_70163_u+i, (int)player.field_70161_v)==Blocks.field_150397_co) {
					player.field_70170_p.func_72956_a(player, "dig.glass", 1.0f, 1.0f);
					player.field_70170_p.func_147449_b((int)player.field_70165_t+i, (int)player.field_70163_u+i, (int)player.field_70161_v, Blocks.field_150350_a);
				}
				if(player.field_70170_p.func_147439_a((int)player.field_70165_t-i, (int)player.field_70163_u+i, (int)player.field_70161_v)==Blocks.field_150359_w||player.field_70170_p.func_147439_a((int)player.field_70165_t-i, (int)player.field_70163_u+i, (int)player.field_70161_v)==Blocks.field_150399_cn||player.field_70170_p.func_147439_a((int)player.field_70165_t-i, (int)player.field_70163_u+i, (int)player.field_70161_v)==Blocks.field_150410_aZ||player.field_70170_p.func_147439_a((int)player.field_70165_t-i, (int)player.field_70163_u+i, (int)player.field_70161_v)==Blocks.field_150397_co) {
					player.field_70170_p.func_72956_a(player, "dig.glass", 1.0f, 1.0f);
					player.field_70170_p.func_147449_b((int)player.field_70165_t-i, (int)player.field_70163_u+i, (int)player.field_70161_v, Blocks.field_150350_a);
				}
				if(player.field_70170_p.func_147439_a((int)player.field_70165_t, (int)player.field_70163_u+i, (int)player.field_70161_v+i)==Blocks.field_150359_w||player.field_70170_p.func_147439_a((int)player.field_70165_t, (int)player.field_70163_u+i, (int)player.field_70161_v+i)==Blocks.field_150399_cn||player.field_70170_p.func_147439_a((int)player.field_70165_t, (int)player.field_70163_u+i, (int)player.field_70161_v+i)==Blocks.field_150410_aZ||player.field_70170_p.func_147439_a((int)player.field_70165_t, (int)player.field_70163_u+i, (int)player.field_70161_v+i)==Blocks.field_150397_co) {
					player.field_70170_p.func_72956_a(player, "dig.glass", 1.0f, 1.0f);
					player.field_70170_p.func_147449_b((int)player.field_70165_t,(int) player.field_70163_u+i, (int)player.field_70161_v+i, Blocks.field_150350_a);
				}
				if(player.field_70170_p.func_147439_a((int)player.field_70165_t, (int)player.field_70163_u+i, (int)player.field_70161_v-i)==Blocks.field_150359_w||player.field_70170_p.func_147439_a((int)player.field_70165_t, (int)player.field_70163_u+i, (int)player.field_70161_v-i)==Blocks.field_150399_cn||player.field_70170_p.func_147439_a((int)player.field_70165_t, (int)player.field_70163_u+i, (int)player.field_70161_v-i)==Blocks.field_150410_aZ||player.field_70170_p.func_147439_a((int)player.field_70165_t, (int)player.field_70163_u+i, (int)player.field_70161_v-i)==Blocks.field_150397_co) {
					player.field_70170_p.func_72956_a(player, "dig.glass", 1.0f, 1.0f);
					player.field_70170_p.func_147449_b((int)player.field_70165_t, (int)player.field_70163_u+i, (int)player.field_70161_v-i, Blocks.field_150350_a);
				}
			}
		} 
	}
	
	public static void swinging(EntityPlayer player, int duration, int type) {
		AbilityHelper.addEffectAndSync(player, Ability.swinging, duration, type);
	}

	public static void gliding(EntityPlayer player, int duration) {
		// duration is scaled by 5 here; electricBird and shellDefense scale by 20, so duration 3
		// gives 15 and 60 ticks respectively.
		AbilityHelper.addEffectAndSync(player, Ability.gliding, duration*5, 0);
	}

	public static void utilityBeltNightwing(EntityPlayer player) {
		if(!player.field_70170_p.field_72995_K){
			// The GUI is opened only when field_72995_K is false; ids 79 and 80 choose the screen.
			player.openGui(Main.modInstance, 79, player.field_70170_p, 0, 0, 0);
		}
	}
	
	public static void utilityBeltRedHood(EntityPlayer player) {
		if(!player.field_70170_p.field_72995_K){
			
			player.openGui(Main.modInstance, 80, player.field_70170_p, 0, 0, 0);
		}
	}

	public static void electricBird(EntityPlayer player, int duration) {
		AbilityHelper.addEffectAndSync(player, Ability.electricBird, duration*20, 0);
	}

	public static void pistols(EntityPlayer player) {
		// The toggleGuns effect is the toggle state. When it is set, the pistols are removed and
		// the effect cleared. Otherwise pistols are given only if none are already held.
		if(AbilityHelper.isAbilityActive(player, Ability.toggleGuns)) {
			player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.pistols);
			player.field_70170_p.func_72956_a(player, "mob.horse.leather", 1.0F, 1.0F);
			AbilityHelper.removeEffectAndSync(player, Ability.toggleGuns);
		}
		else if(!player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsSuperHeroes.pistols, 1))) {
			player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.pistols, 1));
			player.field_70170_p.func_72956_a(player, "mob.horse.armor", 1.0F, 1.0F);
			// The 1000000 duration keeps the effect until the next call removes it.
			AbilityHelper.addEffectAndSync(player, Ability.toggleGuns, 1000000, 0);
		}
	}

	public static void pistolFireUnlimited(EntityPlayer player) {
		// The bullet is built on both sides but spawned only when field_72995_K is false.
		EntityBullet entity = new EntityBullet(player.field_70170_p, player, 10, true);
		if(!player.field_70170_p.field_72995_K) {
			player.field_70170_p.func_72838_d(entity);
			// Pitch is 1 / [0.8, 1.2), roughly 0.83 to 1.25.
			player.field_70170_p.func_72956_a(player, "sum:pistol", 2.0f, 1 / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
		}
	}

	public static void pistolFireUnlimited2(EntityPlayer player) {
		EntityBullet entity = new EntityBullet(player.field_70170_p, player, 15, true);
		if(!player.field_70170_p.field_72995_K) {			
			// The second bullet starts one block over on x and 1.5 up, so the two pistols do not
			// overlap.
			entity.func_70080_a(player.field_70165_t+1, player.field_70163_u+1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
			player.field_70170_p.func_72838_d(entity);
			player.field_70170_p.func_72956_a(player, "sum:pistol", 2.0f, 1 / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
		}
	}

	public static void knife(EntityPlayer player) {
		if(!player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsSuperHeroes.knife, 1))) {
			player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.knife, 1));
		}
		else {
			player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.knife);
		}
	}

	public static void grenade(EntityPlayer player) {
		PlayerHelper.swingFist(player);
		EntityGrenade entity = new EntityGrenade(player.field_70170_p, player);
		if(!player.field_70170_p.field_72995_K) {
			// 1.100000023841858 is 1.1f widened to double; the grenade starts that far above the
			// player's y.
			entity.func_70080_a(player.field_70165_t, player.field_70163_u+1.100000023841858D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
			player.field_70170_p.func_72838_d(entity);
			player.field_70170_p.func_72956_a(player, "random.bow", 2.0f, 1.6f / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
		}
	}

	public static void gunslinger(EntityPlayer player) {
		// Both pistols fire only on ticks divisible by 3, one volley every third tick.
		if(LegendsHelper.getTicks(player)%3==0) {
			PowersHandler.aimingBothArms(player, 2, 0);
			PowersHandler.pistolFireUnlimited(player);
			PowersHandler.pistolFireUnlimited2(player);
		}
	}

	public static void pickpocket(EntityPlayer player) {
		GameRules gameRules = player.field_70170_p.func_82736_K();
		PlayerHelper.swingFist(player);
		if(!(player.field_70170_p.field_72995_K)&&gameRules.func_82766_b(LegendsGameRules.pickPocketing)) {
			// The search box grows 1 block on x and z only, so only players level with the thief
			// are reached.
			List list2 = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(1.0D, 0.0D, 1.0D));
            for (int i1 = 0; i1 < list2.size(); ++i1)
            {
                Entity entity1 = (Entity)list2.get(i1);
                if(entity1 instanceof EntityPlayer) {
                	EntityPlayer target = (EntityPlayer) entity1;
    				if(!GuildHelper.isInSameGuild(player, target)) {
                    	InventoryPlayer inventory = target.field_71071_by;
                    	// Math.random() * N - 1 lies in [-1, N-1), and the int cast truncates
                    	// toward zero, so the index runs 0..N-2. For N = 9 that is 0..7, and slot
                    	// 0 takes both the [-1, 0) and [0, 1) ranges, so it comes up about twice
                    	// as often as any other slot.
                    	int i = (int) (0 + Math.random() * InventoryPlayer.func_70451_h() - 1);
                    	// The target keeps its items while field_75098_d is set, and an empty slot
                    	// or an item LegendsHelper.canItemBeStolen rejects ends the attempt. Each
                    	// nearby player outside the thief's guild gets one roll per call.
                    	if (!target.field_71075_bZ.field_75098_d && !(inventory.field_70462_a[i] == null) && inventory.field_70462_a[i] != null && LegendsHelper.canItemBeStolen(player, inventory.field_70462_a[i])) {
                    		target.field_70170_p.func_72956_a(target, "minecraft:step.cloth", 5, 1);
                    		// The stack is handed to the thief before the slot is cleared, so it
                    		// is never dropped in between.
                    		player.field_71071_by.func_70441_a(inventory.field_70462_a[i]);
                    		target.field_71071_by.func_70299_a(i, null);
                    	}
                    }
                }
            }
		}
	}

	public static void jokerGun(EntityPlayer player) {
		// The gun is given only when neither variant is held; otherwise both variants are removed,
		// so this toggles.
		if(!player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsSuperHeroes.jokerGun, 1)) && !player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsSuperHeroes.jokerGunFlag, 1))) {
			player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.jokerGun, 1));
		}
		else {
			player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.jokerGun);
			player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.jokerGunFlag);
		}
	}

	public static void jokerCard(EntityPlayer player) {
		PlayerHelper.swingFist(player);
		// The sound plays before the side check, so both sides play it. The card is spawned only
		// when field_72995_K is false.
		player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0f, 1.1f / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
		if(!player.field_70170_p.field_72995_K) {
			player.field_70170_p.func_72838_d(new EntityJokerCard(player.field_70170_p, player, 2.0F));
		}
	}

	public static void acidFlower(EntityPlayer player) {
		EntityJokerAcid entity = new EntityJokerAcid(player.field_70170_p, player);

		if(!player.field_70170_p.field_72995_K) {

			player.field_70170_p.func_72838_d(entity);
			player.field_70170_p.func_72956_a(player, "random.fizz", 2.0f, 1.6f / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
		}
	}

	public static void jokerFlag(EntityPlayer player, boolean flag) {
		if(flag==false) {
			// Only the stack in slot field_70461_c is swapped, and only when its string form
			// equals a fresh stack of the expected item. Flag false turns jokerGunFlag back into
			// jokerGun; true does the reverse.
			if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.jokerGunFlag)&& player.field_71071_by.func_70301_a(player.field_71071_by.field_70461_c)!=null) {
				String item = player.field_71071_by.func_70301_a(player.field_71071_by.field_70461_c).toString();
				String check = new ItemStack(RegisterItemsSuperHeroes.jokerGunFlag).toString();
				if(item.equals(check)) {
					player.field_70170_p.func_72956_a(player, "sum:pistol", 2.0f, 1 / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.jokerGunFlag);
					player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(RegisterItemsSuperHeroes.jokerGun, 1));
				}
			}
		}
		else {
			if(player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.jokerGun)&& player.field_71071_by.func_70301_a(player.field_71071_by.field_70461_c)!=null) {
				String item = player.field_71071_by.func_70301_a(player.field_71071_by.field_70461_c).toString();
				String check = new ItemStack(RegisterItemsSuperHeroes.jokerGun).toString();
				if(item.equals(check)) {
					player.field_70170_p.func_72956_a(player, "sum:pistol", 2.0f, 1 / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
					player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.jokerGun);
					player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(RegisterItemsSuperHeroes.jokerGunFlag, 1));
				}
			}
		}
	}

	public static void jokerGrenade(EntityPlayer player) {
		PlayerHelper.swingFist(player);
		EntityJokerGrenade entity = new EntityJokerGrenade(player.field_70170_p, player);
		if(!player.field_70170_p.field_72995_K) {
			entity.func_70080_a(player.field_70165_t, player.field_70163_u+1.100000023841858D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
			player.field_70170_p.func_72838_d(entity);
			player.field_70170_p.func_72956_a(player, "random.bow", 2.0f, 1.6f / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
		}
	}

	public static void kineticAbsorption(EntityPlayer player, int range) {
		GameRules gameRules = player.field_70170_p.func_82736_K();
		if(!(player.field_70170_p.field_72995_K)&&gameRules.func_82766_b(LegendsGameRules.slowmo)) {
			List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(range, range, range));
			for (int i1 = 0; i1 < list.size(); ++i1)
			{
				Entity entity = (Entity)list.get(i1);
				if(entity instanceof EntityPlayer) {
					EntityPlayer player1 = (EntityPlayer) entity;
					// Guild mates and players with kineticEnergyAbsorption active are spared.
					// Every other living entity in the cube grown by range on each axis is slowed.
					if(!GuildHelper.isInSameGuild(player, player1)&&!AbilityHelper.isAbilityActive(player1, Ability.kineticEnergyAbsorption)) {
						LegendsEffects.addSlowness(player1, 100, 3);
						PlayerHelper.setGrounded(player1, 5);
					}
				}
				else if(entity instanceof EntityLivingBase) {
					LegendsEffects.addSlowness((EntityLivingBase) entity, 100, 3);
				}
			}
		}
	}

	public static void kineticSwipe(EntityPlayer player, int timer) {
		PlayerHelper.swingFist(player);
		// A target up to 50.0 blocks away is taken. Guild mates escape the effects but still hear
		// the sound.
		EntityLivingBase target = LegendsHelper.getTarget(player, 50.0D);
		if(target!=null) {
			if(target instanceof EntityPlayer) {
				if(!GuildHelper.isInSameGuild(player, (EntityPlayer) target)) {
					LegendsEffects.addSlowness((EntityPlayer) target, 200, 3);
					PlayerHelper.setGrounded((EntityPlayer) target, 5);
					DamageHelper.damageArmor((EntityPlayer) target, 10, player, LegendsDamageSource.causeKineticDamage((EntityPlayer) target, player, 5, false));
				}
			}
			else if(!(target instanceof EntityPlayer)) {
				LegendsEffects.addSlowness(target, 200, 3);
			}
			target.field_70170_p.func_72956_a(target, "sum:kineticswipe", 0.5f, 1.0f);
		}
	}

	public static void shellDefense(EntityPlayer player, int duration) {
		AbilityHelper.addEffectAndSync(player, Ability.shellDefense, duration*20, 0);
	}

	public static void forcefield(EntityPlayer player, int duration) {
		// The forcefield appears only while the player is on the ground and not moving. Its
		// strength argument is 10.0F with isWearingTurtle and 5.0F otherwise.
		if(player.field_70122_E&&!LegendsHelper.isMoving(player)) {
			EntityForcefield entity = new EntityForcefield(player.field_70170_p, player, (SuitCheckerHelper.isWearingTurtle(player) ? 10.0F : 5.0F));
			if(!player.field_70170_p.field_72995_K) {
				entity.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
				player.field_70170_p.func_72838_d(entity);
			}
			// The sound is outside the side check, so it plays on both sides.
			player.field_70170_p.func_72956_a(player, "minecraft:portal.portal", 5, 1);
		}
	}
	public static void rocketBoost(EntityPlayer player) {
		if(LegendsHelper.getTicks(player)%2==0) {
			player.field_70170_p.func_72956_a(player, "minecraft:mob.ghast.fireball", 0.5f, 1.0f);
		}
		// 0.017453292 is pi / 180, turning yaw degrees into radians. The two lines below push the
		// player 0.2 along the facing direction each call.
		float f0 = player.field_70177_z * 0.017453292F;
		player.field_70159_w -= MathHelper.func_76126_a(f0) * 0.2D;
		player.field_70179_y += MathHelper.func_76134_b(f0) * 0.2D;

			// Particles are spawned only on the client; the motion push above runs on both sides.
			Side side = FMLCommonHandler.instance().getSide();
			if(side.isClient()) {
				double motionX = player.field_70165_t - player.field_70169_q;
				double motionZ = player.field_70161_v - player.field_70166_s;
				// Horizontal distance moved since the last tick, doubled and capped at 1.0: a move
				// of 0.3 gives 0.6, and a move of 0.7 gives 1.0.
				double motion = Math.min(Math.sqrt(motionX*motionX+motionZ*motionZ) * 2, 1.0D);
				// A zero field_70701_bs is read as 1 so the flame offset does not collapse to the
				// player's position.
				double d1 = motion * (player.field_70701_bs == 0 ? 1.0F : player.field_70701_bs);
				for (int i = 0; i < 4; i++)
				{
					// Four flame points are placed; i > 2 holds only for the last one, so only
					// that point gets the true flag.
					Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.20000000298023224D, i > 2, -1.0000000476837159D*d1, false);
					LegendsParticles.spawnParticle(LegendsParticleType.FLAME, coords.field_72450_a, player.field_70163_u+LegendsRenderHelper.getProperPlayerTranslation(player, 1.2F), coords.field_72449_c, 0.0D, 0.0D, 0.0D);
				}
			}
		
	}

}
