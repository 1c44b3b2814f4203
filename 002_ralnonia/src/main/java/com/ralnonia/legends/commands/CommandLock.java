/*
 * Lets a player manage who may use a locked door by looking at it and typing a subcommand. It
 * casts a ray from the sender's eye point along its look direction and requires a BlockDoorLocked
 * at the hit. It then takes that door's TileEntityLockedDoor plus any such tile directly below and
 * above, and applies each change to all of them so the halves stay in step. Only the stored owner,
 * compared by UUID string, may add or remove users, though any viewer may list them. Any sender
 * passes the permission gate.
 */
package com.ralnonia.legends.commands;

import com.ralnonia.legends.blocks.BlockDoorLocked;
import com.ralnonia.legends.blocks.tileentities.TileEntityLockedDoor;
import com.ralnonia.legends.management.LegendsChatFormat;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class CommandLock extends CommandBase {

	public List func_71514_a() {
		return Arrays.asList("legendslock", "locks");
	}

	public String func_71517_b() {
		return "lock";
	}

	public int func_82362_a() {
		return 0;
	}

	public boolean func_71519_b(ICommandSender sender) {
		return true;
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.lock.usage";
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {
		World world = sender.func_130014_f_();
		String func_71518_a = this.func_71518_a(sender);

		// An empty argument list falls through every branch, and the command does nothing, without
		// a usage message.
		if (args.length > 0) {
			String func = args[0];
			String arg = "";
			if (args.length > 1) {
				arg = args[1];
			}

			EntityPlayerMP player = func_71521_c(sender);

			// Nothing runs when the world's field_72995_K is true, so the door tiles are only
			// changed where it is false.
			if (!world.field_72995_K) {

				// Ray-trace from the player's eyes to find the block being looked at
				float partialTicks = 1.0F;

				float rotationP = ((EntityPlayer) sender).field_70127_C + (((EntityPlayer) sender).field_70125_A - ((EntityPlayer) sender).field_70127_C) * partialTicks;
				float rotationY = ((EntityPlayer) sender).field_70126_B + (((EntityPlayer) sender).field_70177_z - ((EntityPlayer) sender).field_70126_B) * partialTicks;
				double posX = (((EntityPlayer) sender).field_70169_q + (((EntityPlayer) sender).field_70165_t - ((EntityPlayer) sender).field_70169_q) * partialTicks);
				double posY = (((EntityPlayer) sender).field_70167_r + (((EntityPlayer) sender).field_70163_u - ((EntityPlayer) sender).field_70167_r) * partialTicks) + 1.62 - ((EntityPlayer) sender).field_70129_M;
				double posZ = (((EntityPlayer) sender).field_70166_s + (((EntityPlayer) sender).field_70161_v - ((EntityPlayer) sender).field_70166_s) * partialTicks);
				Vec3 vec31 = Vec3.func_72443_a(posX, posY, posZ);

				// 0.017453292F is π/180, turning degrees into radians, and the extra -π on yaw
				// flips the direction. For yaw 0 and pitch 0, cosYaw is -1, sinYaw is 0 and
				// negCosPitch is -1, giving a look vector of (0, 0, 1). Pitch 90 gives sinPitch -1
				// and negCosPitch 0, which is straight down, (0, -1, 0).
				float cosYaw = MathHelper.func_76134_b(-rotationY * 0.017453292F - 3.1415927F); //cos
				float sinYaw = MathHelper.func_76126_a(-rotationY * 0.017453292F - 3.1415927F); //sin
				float negCosPitch = -MathHelper.func_76134_b(-rotationP * 0.017453292F); //-cos
				float sinPitch = MathHelper.func_76126_a(-rotationP * 0.017453292F); //sin
				float lookX = sinYaw * negCosPitch;
				float lookY = sinPitch;
				float lookZ = cosYaw * negCosPitch;

				// The look vector has length 1, since sin²yaw·cos²pitch + sin²pitch +
				// cos²yaw·cos²pitch = 1, so the end point lies exactly 5000 units from the origin
				// along the view.
				double reachDistance = 5000.0D;

				Vec3 vec32 = vec31.func_72441_c(lookX * reachDistance, lookY * reachDistance, lookZ * reachDistance);
				MovingObjectPosition mop = world.func_72901_a(vec31, vec32, false);

				// A ray that hits nothing, or a hit block that is not a BlockDoorLocked, ends with
				// the usage exception.
				if (mop != null) {

					int blockHitSide = mop.field_72310_e;

					Block blockLookingAt = ((EntityPlayer) sender).field_70170_p.func_147439_a(mop.field_72311_b, mop.field_72312_c, mop.field_72309_d);
					if (blockLookingAt instanceof BlockDoorLocked) {

						BlockDoorLocked door = (BlockDoorLocked) blockLookingAt;
						TileEntityLockedDoor tile = (TileEntityLockedDoor) world.func_147438_o(mop.field_72311_b, mop.field_72312_c, mop.field_72309_d);
						// The tiles one block below and one above are kept only when they are
						// TileEntityLockedDoor instances and are null otherwise, so later updates
						// skip absent neighbours.
						TileEntityLockedDoor tile2 = world.func_147438_o(mop.field_72311_b, mop.field_72312_c - 1, mop.field_72309_d) instanceof TileEntityLockedDoor ? (TileEntityLockedDoor) world.func_147438_o(mop.field_72311_b, mop.field_72312_c - 1, mop.field_72309_d) : null;
						TileEntityLockedDoor tile3 = world.func_147438_o(mop.field_72311_b, mop.field_72312_c + 1, mop.field_72309_d) instanceof TileEntityLockedDoor ? (TileEntityLockedDoor) world.func_147438_o(mop.field_72311_b, mop.field_72312_c + 1, mop.field_72309_d) : null;

						// Ownership is decided by comparing the stored owner string with the
						// sender's UUID as a string. Only on a match are add and remove available.
						if (tile.getOwner().equals(((EntityPlayer) sender).func_110124_au().toString())) {

							if (func.equals("add") || func.equals("addPlayer") || func.equals("addplayer")) {

								if (args.length >= 2) {
									if (tile != null && tile instanceof TileEntityLockedDoor) {

										EntityPlayerMP otherPlayer = this.func_82359_c(player, args[1]);
										// Access is checked against the users list by display
										// name. A name already present leaves every tile unchanged
										// and only reports that the player already has access.
										if (!tile.getUsers().contains(otherPlayer.getDisplayName())) {

											tile.addUser(otherPlayer);
											if (tile2 != null && tile2 instanceof TileEntityLockedDoor)
												tile2.addUser(otherPlayer);
											if (tile3 != null && tile3 instanceof TileEntityLockedDoor)
												tile3.addUser(otherPlayer);

											sender.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + "Added " + otherPlayer.getDisplayName() + " to lock."));

										} else {
											sender.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + otherPlayer.getDisplayName() + " already has access."));
										}
									}
								} else {
									throw new WrongUsageException("commands.lock.usage", new Object[0]);
								}

							} else if (func.equals("remove") || func.equals("removePlayer") || func.equals("removeplayer")) {

								if (args.length >= 2) {
									if (tile != null && tile instanceof TileEntityLockedDoor) {
										EntityPlayerMP otherPlayer = this.func_82359_c(player, args[1]);

										// Removing the owner unclaims the door. The owner is
										// cleared and the lock released on the hit block and
										// the neighbouring halves.
										if (tile.getOwner().equals(otherPlayer.func_110124_au().toString())) {

											tile.removeUser(otherPlayer);
											if (tile2 != null && tile2 instanceof TileEntityLockedDoor)
												tile2.removeUser(otherPlayer);
											if (tile3 != null && tile3 instanceof TileEntityLockedDoor)
												tile3.removeUser(otherPlayer);
											tile.setOwner("");
											tile.setLocked(false);
											if (tile2 != null) {
												tile2.setOwner("");
												tile2.setLocked(false);
											}
											if (tile3 != null) {
												tile3.setOwner("");
												tile3.setLocked(false);
											}
											sender.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + "Unclaimed door."));

										} else {

											// For a target who is not the owner, the user is taken
											// off the hit tile and each present neighbour, while
											// owner and lock state stay as they are.
											tile.removeUser(otherPlayer);
											if (tile2 != null && tile2 instanceof TileEntityLockedDoor)
												tile2.removeUser(otherPlayer);
											if (tile3 != null && tile3 instanceof TileEntityLockedDoor)
												tile3.removeUser(otherPlayer);
											sender.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + "Removed " + otherPlayer.getDisplayName() + " from lock."));

										}
									}
								} else {
									throw new WrongUsageException("commands.lock.usage", new Object[0]);
								}

							} else if (func.equals("players") || func.equals("users") || func.equals("access")) {

								if (tile != null && tile instanceof TileEntityLockedDoor) {
									sender.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + "USERS"));
									sender.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + tile.getUsers()));
								}

							} else {
								throw new WrongUsageException("commands.lock.usage", new Object[0]);
							}

						} else {

							// A sender who does not own the door can still list its users. Any
							// other subcommand only gets the "You don't own this door." reply, not
							// the usage exception.
							if (func.equals("players") || func.equals("users") || func.equals("access")) {

								if (tile != null && tile instanceof TileEntityLockedDoor) {
									sender.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + "USERS"));
									sender.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + tile.getUsers()));
								}

							} else {
								sender.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + "You don't own this door."));
							}
						}

					} else {
						throw new WrongUsageException("commands.lock.usage", new Object[0]);
					}

				} else {
					throw new WrongUsageException("commands.lock.usage", new Object[0]);
				}

			}

		}

	}

	@Override
	public List func_71516_a(ICommandSender sender, String[] args) {
		return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
	}

	@Override
	public boolean func_82358_a(String[] args, int index) {
		return index == 0;
	}

}
