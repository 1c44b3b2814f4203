/*
 * Handles a chat command whose first argument picks one of the actions analyze, scanarea,
 * searchfor, zoom, tracking or call. func_71519_b decides who may run it. func_71515_b dispatches
 * on args[0] and passes named resources such as sum:jarvisanalyze to world.func_72956_a. It
 * reports results through the static Jarvis helpers, which add the chat prefix. The class keeps no
 * state of its own, and changes go through PowersHandler and LegendsProperties, keyed by the
 * player. A missing or unknown action raises WrongUsageException with the same key that
 * func_71518_a returns.
 */
package com.ralnonia.superheroes.management.jarvis;

import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class CommandJarvis extends CommandBase {

	@Override
	public List func_71514_a() {
		// Both strings differ from the "jarvis" returned by func_71517_b only in letter case.
		return Arrays.asList(new String[] { "Jarvis", "JARVIS" });
	}

	@Override
	public String func_71517_b() {
		return "jarvis";
	}

	@Override
	public int func_82362_a() {
		return 0;
	}

	@Override
	public boolean func_71519_b(ICommandSender sender) {
		// Only a player may use it. It may use the command while wearing Iron Man armour, or
		// while an active legacy of the stark class is set.
		return sender instanceof EntityPlayer && (SuitCheckerHelper.isWearingIronMan((EntityPlayer) sender) || (LegacyHelper.isActive((EntityPlayer) sender) && LegacyHelper.getLegacyClass((EntityPlayer) sender) == LegacyRegistry.stark));
	}

	public String func_71518_a(ICommandSender sender) {
		return "commands.jarvis.usage";
	}

	/**
	 * args[1] and args[2] are optional, and only some actions read them. The sender is cast to
	 * EntityPlayer throughout, which depends on func_71519_b admitting only players.
	 */
	public void func_71515_b(ICommandSender sender, String[] args) {

		World world = sender.func_130014_f_();
		this.func_71518_a(sender);

		if (args.length > 0) {

			String action = args[0];
			String arg = "";

			if (args.length > 1) {
				arg = args[1];
			}

			// This player is the target of every chat reply and of the PowersHandler and
			// LegendsProperties calls below.
			EntityPlayerMP player = func_71521_c(sender);

			if (action.equals("analyze")) {

				// Math.random() lies in [0,1), so 1 + random * 10 truncates to a value from 1 to
				// 10. Values 5 to 10, six of the ten, pick an analyze name; values 1 to 4 pick an
				// understood name.
				int selectCycle = (int) (1 + (Math.random() * 10));

				if (selectCycle >= 5) {
					// 1 + random * 2 truncates to 1 or 2, which becomes the suffix of the name.
					// The else branch uses * 3, which gives 1 to 3.
					int selectTrack = (int) (1 + (Math.random() * 2));
					world.func_72956_a((EntityPlayer) sender, "sum:jarvisanalyze" + selectTrack, 14.0F, 1.0F);
				} else {
					int selectTrack = (int) (1 + (Math.random() * 3));
					world.func_72956_a((EntityPlayer) sender, "sum:jarvisunderstood" + selectTrack, 14.0F, 1.0F);
				}

				// The trace and the block report run only when field_72995_K is false. The name
				// above has already been passed in either case.
				if (!world.field_72995_K) {
					// Ray trace from the player's eyes along the look direction to find the block being looked at
					float partialTicks = 1.0F;

					// With partialTicks at 1.0, each prev + (cur - prev) * 1 equals the current
					// value, so these lines yield the current rotation and position.
					float pitch = ((EntityPlayer) sender).field_70127_C + (((EntityPlayer) sender).field_70125_A - ((EntityPlayer) sender).field_70127_C) * partialTicks;
					float yaw = ((EntityPlayer) sender).field_70126_B + (((EntityPlayer) sender).field_70177_z - ((EntityPlayer) sender).field_70126_B) * partialTicks;
					double eyeX = ((EntityPlayer) sender).field_70169_q + (((EntityPlayer) sender).field_70165_t - ((EntityPlayer) sender).field_70169_q) * partialTicks;
					// The trace starts 1.62 above the position, less field_70129_M.
					double eyeY = ((EntityPlayer) sender).field_70167_r + (((EntityPlayer) sender).field_70163_u - ((EntityPlayer) sender).field_70167_r) * partialTicks + 1.62D - ((EntityPlayer) sender).field_70129_M;
					double eyeZ = ((EntityPlayer) sender).field_70166_s + (((EntityPlayer) sender).field_70161_v - ((EntityPlayer) sender).field_70166_s) * partialTicks;
					Vec3 eyePos = Vec3.func_72443_a(eyeX, eyeY, eyeZ);
					// 0.017453292 is π/180, which turns degrees into radians. For yaw 0 and pitch
					// 0: yawCos = cos(-π) = -1, yawSin ≈ 0, pitchCos = -1 and pitchSin = 0. That
					// gives lookX = 0 and lookZ = 1, so the player looks along +Z.
					float yawCos = MathHelper.func_76134_b(-yaw * 0.017453292F - (float) Math.PI);
					float yawSin = MathHelper.func_76126_a(-yaw * 0.017453292F - (float) Math.PI);
					float pitchCos = -MathHelper.func_76134_b(-pitch * 0.017453292F);
					float pitchSin = MathHelper.func_76126_a(-pitch * 0.017453292F);
					float lookX = yawSin * pitchCos;
					float lookZ = yawCos * pitchCos;
					// The end point lies 5000 units along the look direction. In the yaw 0, pitch
					// 0 case it is eyePos + (0, 0, 5000).
					double reach = 5000.0D;
					Vec3 endPos = eyePos.func_72441_c((lookX * reach), (pitchSin * reach), (lookZ * reach));
					// If nothing is hit, the result is null and no block data is sent.
					MovingObjectPosition moveObjPos = world.func_72901_a(eyePos, endPos, false);

					if (moveObjPos != null) {

						int blockHitSide = moveObjPos.field_72310_e;
						// The block is read from the player's world at the hit coordinates.
						Block blockLookingAt = ((EntityPlayer) sender).field_70170_p.func_147439_a(moveObjPos.field_72311_b, moveObjPos.field_72312_c, moveObjPos.field_72309_d);

						Jarvis.sendMessage(player, "BLOCK DATA");
						Jarvis.sendContinuedMessage(player, "Name: " + blockLookingAt.func_149732_F());
						Jarvis.sendContinuedMessage(player, "ID: " + Block.func_149682_b(blockLookingAt));
						Jarvis.sendContinuedMessage(player, "Harvest Level: " + blockLookingAt.getHarvestLevel(0));
						Jarvis.sendContinuedMessage(player, "Hardness: " + blockLookingAt.func_149712_f(world, moveObjPos.field_72311_b, moveObjPos.field_72312_c, moveObjPos.field_72309_d));
						Jarvis.sendContinuedMessage(player, "Light Value: " + blockLookingAt.func_149750_m());
						Jarvis.sendContinuedMessage(player, "Slipperiness: " + blockLookingAt.field_149765_K);
						// The flammability queries pass ForgeDirection.UNKNOWN, while the redstone
						// line below passes the face that was hit.
						Jarvis.sendContinuedMessage(player, "Is Flammable: " + blockLookingAt.isFlammable(world, moveObjPos.field_72311_b, moveObjPos.field_72312_c, moveObjPos.field_72309_d, ForgeDirection.UNKNOWN));
						Jarvis.sendContinuedMessage(player, "Flammability: " + blockLookingAt.getFlammability(world, moveObjPos.field_72311_b, moveObjPos.field_72312_c, moveObjPos.field_72309_d, ForgeDirection.UNKNOWN));
						Jarvis.sendContinuedMessage(player, "Redstone Current: " + blockLookingAt.canConnectRedstone(world, moveObjPos.field_72311_b, moveObjPos.field_72312_c, moveObjPos.field_72309_d, moveObjPos.field_72310_e));

					}
				}
			} else if (action.equals("scanarea")) {
				// The same 50-unit radius goes to all three counts, and each result is appended to
				// its own chat line.
				double distance = 50.0D;
				world.func_72956_a((EntityPlayer) sender, "sum:jarvisscancomplete", 14.0F, 1.0F);
				Jarvis.sendMessage(player, "SCAN COMPLETE");
				Jarvis.sendContinuedMessage(player, "Players: " + LegendsHelper.areaScanPlayers(player, distance));
				Jarvis.sendContinuedMessage(player, "Hostiles: " + LegendsHelper.areaScanHostiles(player, distance));
				Jarvis.sendContinuedMessage(player, "Passives: " + LegendsHelper.areaScanPassives(player, distance));
			} else if (action.equals("searchfor")) {
				double distance = 50.0D;

				if (args.length > 1) {

					// args[1] is resolved to a player through func_82359_c before any scan.
					EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);

					// The scan is repeated: once here for the null check, then once more for each
					// of x, y and z. "%.0f" rounds to a whole number, so 12.6 prints as "13" and
					// -3.4 as "-3".
					if (LegendsHelper.areaScanForPlayer(player, distance, otherPlayer.getDisplayName()) != null) {
						world.func_72956_a((EntityPlayer) sender, "sum:jarvisscancomplete", 14.0F, 1.0F);
						Jarvis.sendMessage(player, "SCAN COMPLETE");
						Jarvis.sendContinuedMessage(player,
								"Location: " + (String.format("%.0f", LegendsHelper.areaScanForPlayer(player, distance, otherPlayer.getDisplayName()).field_72450_a) + ", " + (String.format("%.0f", LegendsHelper.areaScanForPlayer(player, distance, otherPlayer.getDisplayName()).field_72448_b)) + ", "
										+ (String.format("%.0f", LegendsHelper.areaScanForPlayer(player, distance, otherPlayer.getDisplayName()).field_72449_c))));
					}

					else {
						int selectTrack = (int) (1 + (Math.random() * 3));
						world.func_72956_a((EntityPlayer) sender, "sum:jarvisnoplayer" + selectTrack, 14.0F, 1.0F);
						// sendErrorMessage shows this text only on ticks divisible by 8. The name
						// is still passed to func_72956_a every time.
						Jarvis.sendErrorMessage(player, "Could not find player");
					}
				} else {
					// With no name given, the response is the same as for a player who cannot be
					// found.
					int selectTrack = (int) (1 + (Math.random() * 3));
					world.func_72956_a((EntityPlayer) sender, "sum:jarvisnoplayer" + selectTrack, 14.0F, 1.0F);
					Jarvis.sendErrorMessage(player, "Could not find player");
				}
			} else if (action.equals("zoom")) {
				world.func_72956_a(player, "sum:ironmanhelmetopen", 2.0F, 1.0F);
				// The flag passed is true when the stored value is 0 or below. So a value of 0
				// passes true and a value of 1 passes false.
				PowersHandler.telescopicVision(player, LegendsProperties.TELESCOPIC_VISION.get(player) <= 0);
			} else if (action.equals("tracking")) {
				if (args.length > 1) {
					String flag = args[1];

					// Only the exact lowercase words "true" and "false" do anything, and
					// Boolean.valueOf(flag) equals the word that matched. Any other text, or a
					// missing args[1], does nothing and sends no reply.
					if (flag.equals("true")) {
						world.func_72956_a(player, "sum:ironmanrecharge", 2.0F, 1.0F);
						PowersHandler.tracking(player, Boolean.valueOf(flag));

					} else if (flag.equals("false")) {
						world.func_72956_a(player, "sum:ironmanpowerdown", 2.0F, 1.0F);
						PowersHandler.tracking(player, Boolean.valueOf(flag));

					}
				}
			} else if (action.equals("call")) {

				// "call" alone ends in the usage exception. "call x" replies "Specify which mark".
				// With three or more arguments and args[1] not equal to "mark", nothing happens.
				if (args.length > 1) {

					if (args.length > 2) {
						if (args[1].equals("mark")) {

							String id = args[2];

							// A non-numeric id gives the usage message. Only marks 8 and up
							// can be called, and no upper bound is checked here.
							int markId;
							try {
								markId = Integer.parseInt(id);
							} catch (NumberFormatException e) {
								throw new WrongUsageException("commands.jarvis.usage", new Object[0]);
							}
							// For example, "call mark 5" gets the not-suited reply, "call mark 12"
							// goes on to the transmission check, and "call mark abc" has already
							// thrown in the catch above.
							if (markId >= 8) {
								if (PlayerHelper.isIronManArmorTransmitting(player, Integer.parseInt(id))) {

									// The called mark becomes the parsed id.
									LegendsProperties.MARK_CALLED.set(player, Integer.parseInt(id));

									Jarvis.sendMessage(player, "Mark " + args[2] + " inbound.");
									world.func_72956_a((EntityPlayer) sender, "sum:jarviscallarmor", 14.0F, 1.0F);
								} else {
									Jarvis.sendErrorMessage(player, "Armor offline.");
								}
							} else {
								Jarvis.sendMessage(player, "Mark " + id + " not suited for this functionality.");
								world.func_72956_a((EntityPlayer) sender, "sum:jarvisinvalid1", 14.0F, 1.0F);
							}
						}
					} else {
						world.func_72956_a((EntityPlayer) sender, "sum:jarvisinvalid1", 14.0F, 1.0F);
						Jarvis.sendErrorMessage(player, "Specify which mark you are calling.");
					}
				} else {
					int selectTrack = (int) (1 + (Math.random() * 2));
					world.func_72956_a((EntityPlayer) sender, "sum:jarvisinvalid" + selectTrack, 14.0F, 1.0F);
					throw new WrongUsageException("commands.jarvis.usage", new Object[0]);
				}

			} else {
				int selectTrack = (int) (1 + (Math.random() * 2));
				world.func_72956_a((EntityPlayer) sender, "sum:jarvisinvalid" + selectTrack, 14.0F, 1.0F);
				throw new WrongUsageException("commands.jarvis.usage", new Object[0]);
			}
		} else {
			int selectTrack = (int) (1 + (Math.random() * 2));
			world.func_72956_a((EntityPlayer) sender, "sum:jarvisinvalid" + selectTrack, 14.0F, 1.0F);
			throw new WrongUsageException("commands.jarvis.usage", new Object[0]);
		}

	}

	public List func_71516_a(ICommandSender sender, String[] args) {

		// The current args are matched against the array that func_71213_z returns from the
		// running server instance.
		return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
	}

	@Override
	public boolean func_82358_a(String[] args, int index) {
		// Only index 1 is flagged, the position that searchfor reads as a player name.
		return index == 1;
	}

}
