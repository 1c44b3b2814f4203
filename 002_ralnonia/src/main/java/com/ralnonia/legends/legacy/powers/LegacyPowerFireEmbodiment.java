/*
 * Toggles a lasting burning aura for the fire wielder legacy. keyPressed flips the
 * LegendsProperties.FIRE_EMBODIMENT flag through PowersHandler.fireEmbodiment, and execute does
 * work only while that flag reads true. While the aura is on, each execute call plays a fire sound
 * on even ticks, spawns two flame particles on the client side and applies func_70015_d(5) to
 * nearby living entities, skipping guild mates. Its getters take the player as a parameter, and
 * getCost returns an int, unlike the sibling powers.
 */
package com.ralnonia.legends.legacy.powers;

import com.ralnonia.legends.management.properties.LegendsProperties;
import com.google.common.collect.Lists;
import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerFireEmbodiment extends LegacyPower {

	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	public String getName() {
		return "fireEmbodiment";
	}
	public String getDisplayName(EntityPlayer player) {
		return "Fire Embodiment";
	}
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}
	public int getHierarchy(EntityPlayer player) {
		return 2;
	}
	public int getCost(EntityPlayer player) {
		return 15;
	}
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}
	public void keyPressed(EntityPlayer player) {

		// Passes the opposite of the current flag, so each press switches the aura on or off; no
		// cooldown is checked.
		PowersHandler.fireEmbodiment(player, !LegendsProperties.FIRE_EMBODIMENT.get(player));
	}
	public void execute(EntityPlayer player) {
		if (LegendsProperties.FIRE_EMBODIMENT.get(player)) {

			// The sound plays every other tick: tick 4 plays it, and tick 5 is silent.
			if(LegendsHelper.getTicks(player)%2 == 0) {
				player.field_70170_p.func_72956_a(player, "fire.fire", 2.0F,
						1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
			}

			for (int i = 0; i < 2; ++i)
			{
				float spread = 0.1F;
				// Each offset is drawn before the side check, so the random source is advanced on
				// both sides. For nextFloat in [0,1), X and Z run from -1 to 1 and Y from -1 to 2;
				// scaled by spread 0.1, Y ranges from -0.1 to 0.2.
				double motX = player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
				double motY = player.field_70170_p.field_73012_v.nextFloat() * 3.0F - 1.0F;
				double motZ = player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;

				Side side = FMLCommonHandler.instance().getSide();
				if(side.isClient()) {

					// Particles are created only when FMLCommonHandler reports the client side.
					// Their height adds getProperPlayerTranslation(player, 0.8F), plus 0.5 while
					// PlayerHelper.isFlying is true.
					LegendsParticles.spawnParticle(LegendsParticleType.FLAME,
							player.field_70165_t,
							player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.8F) + (PlayerHelper.isFlying(player) ? 0.5F : 0),
							player.field_70161_v,
							motX * spread, motY * spread, motZ * spread);
				}
			}

			// Gathers the entities that func_72839_b returns for the player and for
			// player.field_70121_D expanded by func_72314_b(1, 1, 1).
			List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(1, 1, 1));

			for (int index = 0; index < list.size(); ++index) {
				Entity entity = (Entity) list.get(index);

				// Burning is applied only when field_72995_K is false. Players in the user's guild
				// are skipped, other living entities get func_70015_d(5), and entities that are
				// not EntityLivingBase are left alone.
				if (!player.field_70170_p.field_72995_K) {
					if(entity instanceof EntityPlayer) {
						if(!GuildHelper.isInSameGuild(player, (EntityPlayer) entity)) {
							entity.func_70015_d(5);
						}
					} else if (entity instanceof EntityLivingBase) {
						entity.func_70015_d(5);
					}
				}
			}

		}
	}
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.fireWielder);
	}
	public List<LegendsLegacy> getLegacies() {return legacies;}
	public String getDescription(EntityPlayer player) {
		return "Become the embodiment of fire, burning anything that touches you.";
	}
}
