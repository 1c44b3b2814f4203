/*
 * Lets the owner of a locked door manage who may use it, acting on whatever block the sender is
 * looking at. A ray up to 5000 blocks long is cast from the sender's eye along the view direction.
 * If it hits a BlockDoorLocked, the command reads that block's TileEntityLockedDoor plus any
 * locked-door tile directly above or below it. Add and remove change the user lists of those tiles
 * together, and removing the owner clears ownership on all of them. A sender who is not the owner
 * can only list users.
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
	
	@Override
	public List func_71514_a(){
		return Arrays.asList("legendslock", "locks");
	}

	@Override
	public String func_71517_b() {
		return "lock";
	}

	@Override
	public int func_82362_a() {
		// Returns level 0, and func_71519_b below returns true for every sender, so the real gate
		// is the owner comparison made against the door's tile in func_71515_b.
		return 0;
	}

	@Override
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
		func_71518_a(sender);
		
		// With no arguments nothing happens at all: no ray is cast, and no message or exception is
		// produced.
		if (args.length > 0) {					
			String subcommand = args[0];
			String arg = "";
			if(args.length>1) {
				arg = args[1];
			}

			EntityPlayerMP player = func_71521_c(sender);
			// All door work sits behind this check on the world's field_72995_K flag; when the
			// flag is true the call returns silently.
			if (!world.field_72995_K) {
				// With partialTicks at 1.0, each prev + (cur - prev) * 1.0 reduces to the current
				// value, so the ray uses the sender's present position and rotation.
				float partialTicks = 1.0F;
				float pitch = ((EntityPlayer) sender).field_70127_C + (((EntityPlayer) sender).field_70125_A - ((EntityPlayer) sender).field_70127_C) * partialTicks;
				float yaw = ((EntityPlayer) sender).field_70126_B + (((EntityPlayer) sender).field_70177_z - ((EntityPlayer) sender).field_70126_B) * partialTicks;
				double x = ((EntityPlayer) sender).field_70169_q + (((EntityPlayer) sender).field_70165_t - ((EntityPlayer) sender).field_70169_q) * partialTicks;
				// The y start is shifted up by 1.62 minus field_70129_M before the ray is built.
				double y = ((EntityPlayer) sender).field_70167_r + (((EntityPlayer) sender).field_70163_u - ((EntityPlayer) sender).field_70167_r) * partialTicks + 1.62D - ((EntityPlayer) sender).field_70129_M;
				double z = ((EntityPlayer) sender).field_70166_s + (((EntityPlayer) sender).field_70161_v - ((EntityPlayer) sender).field_70166_s) * partialTicks;
				Vec3 start = Vec3.func_72443_a(x, y, z);
				// 0.01745329 is pi/180 and 3.141593 is pi, so yaw and pitch go from degrees to
				// radians. For yaw 0 and pitch 0: cosYaw = cos(-pi) = -1, sinYaw ≈ 0 and cosPitch
				// = -cos(0) = -1, which gives the direction (0, 0, 1). Pitch 90 gives sinPitch =
				// -1 and cosPitch ≈ 0, so the direction is (0, -1, 0).
				float cosYaw = MathHelper.func_76134_b(-yaw * 0.01745329F - 3.141593F);
				float sinYaw = MathHelper.func_76126_a(-yaw * 0.01745329F - 3.141593F);
				float cosPitch = -MathHelper.func_76134_b(-pitch * 0.01745329F);
				float sinPitch = MathHelper.func_76126_a(-pitch * 0.01745329F);
				float dirX = sinYaw * cosPitch;
				float dirY = sinPitch;
				float dirZ = cosYaw * cosPitch;
				// The direction has unit length, so the end point lies 5000 blocks out and any
				// door in the line of sight within that distance can be targeted.
				double reach = 5000.0D;
				Vec3 end = start.func_72441_c(dirX * reach, dirY * reach, dirZ * reach);
				MovingObjectPosition hit = world.func_72901_a(start, end, false);
				if (hit != null) {
					int blockHitSide = hit.field_72310_e;
					Block blockLookingAt = ((EntityPlayer)sender).field_70170_p.func_147439_a(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d);
					// Any other block, like a null hit, ends in the usage exception rather than a
					// chat message.
					if(blockLookingAt instanceof BlockDoorLocked) {
						BlockDoorLocked door = (BlockDoorLocked) blockLookingAt;
						TileEntityLockedDoor tile = (TileEntityLockedDoor) world.func_147438_o(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d);
						// The blocks directly above and below are read too, so their user lists
						// change together with the targeted one. Each is null when it holds no
						// locked door, which is why each is null-checked before use.
						TileEntityLockedDoor tileBelow = world.func_147438_o(hit.field_72311_b, hit.field_72312_c-1, hit.field_72309_d) instanceof TileEntityLockedDoor ? (TileEntityLockedDoor) world.func_147438_o(hit.field_72311_b, hit.field_72312_c-1, hit.field_72309_d) : null;
						TileEntityLockedDoor tileAbove = world.func_147438_o(hit.field_72311_b, hit.field_72312_c+1, hit.field_72309_d) instanceof TileEntityLockedDoor ? (TileEntityLockedDoor) world.func_147438_o(hit.field_72311_b, hit.field_72312_c+1, hit.field_72309_d) : null;
						// The stored owner string must equal the sender's func_110124_au() as
						// text. A match allows add, remove and listing; otherwise only listing is
						// allowed.
						if(tile.getOwner().equals(((EntityPlayer)sender).func_110124_au().toString())) {
							//Add User			
							if(subcommand.equals("add") || subcommand.equals("addPlayer") || subcommand.equals("addplayer")) {
								// Add and remove both need a player name in args[1]; without one
								// the usage exception is thrown.
								if(args.length < 2) {
									throw new WrongUsageException("commands.lock.usage", new Object[0]);
								}
								
								if (tile != null && tile instanceof TileEntityLockedDoor) {
									EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);
									
									//Check if user already has access
									if(!(tile.getUsers().contains(otherPlayer.getDisplayName()))) {
										// Membership is tested by display name and only against
										// the targeted tile's list. When the name is already
										// there, none of the three tiles changes.
										tile.addUser(otherPlayer);
										
										// The tiles above and below get the same user, so their
										// lists stay in step whichever half is targeted later.
										if(tileBelow != null && tileBelow instanceof TileEntityLockedDoor) {
											tileBelow.addUser(otherPlayer);
										}
										
										if(tileAbove != null && tileAbove instanceof TileEntityLockedDoor) {
											tileAbove.addUser(otherPlayer);
										}
										
										sender.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + "Added " + otherPlayer.getDisplayName() + " to lock."));
									} else {
										sender.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + otherPlayer.getDisplayName() + " already has access."));
									}
								}
							}							//Remove User
							else if(subcommand.equals("remove") || subcommand.equals("removePlayer") || subcommand.equals("removeplayer")) {							
								if(args.length < 2) {
									throw new WrongUsageException("commands.lock.usage", new Object[0]);
								}
								
								if (tile != null && tile instanceof TileEntityLockedDoor) {
									EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);
									// Removing the owner also clears the owner to "" and unlocks
									// the door, both halves, leaving it unclaimed. This includes
									// the owner naming themselves.
									if(tile.getOwner().equals(otherPlayer.func_110124_au().toString())) {
										tile.removeUser(otherPlayer);
										if(tileBelow != null && tileBelow instanceof TileEntityLockedDoor) {
											tileBelow.removeUser(otherPlayer);
										}
										
										if(tileAbove != null && tileAbove instanceof TileEntityLockedDoor) {
											tileAbove.removeUser(otherPlayer);
										}
										
										tile.setOwner("");
										tile.setLocked(false);
										if(tileBelow != null) {
											tileBelow.setOwner("");
											tileBelow.setLocked(false);
										}
										
										if(tileAbove != null) {
											tileAbove.setOwner("");
											tileAbove.setLocked(false);
										}
										sender.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + "Unclaimed door."));
									} else {
										// For anyone but the owner, removeUser runs on every
										// present tile, and "Removed" is sent whether or not the
										// name was in the list.
										tile.removeUser(otherPlayer);
										if(tileBelow != null && tileBelow instanceof TileEntityLockedDoor) {
											tileBelow.removeUser(otherPlayer);
										}
										
										if(tileAbove != null && tileAbove instanceof TileEntityLockedDoor) {
											tileAbove.removeUser(otherPlayer);
										}
										sender.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + "Removed " + otherPlayer.getDisplayName() + " from lock."));
									}									
								}					
							}
	
							//See Users
							else if(subcommand.equals("players") || subcommand.equals("users") || subcommand.equals("access")) {
								if (tile != null && tile instanceof TileEntityLockedDoor) {
									// Only the targeted tile's users are shown, on one line, as
									// the string form of what getUsers returns.
									sender.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + "USERS"));
									sender.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + tile.getUsers()));
								}
							}
							else {
								// Matching is case-sensitive, so an owner typing "Remove" lands
								// here.
								throw new WrongUsageException("commands.lock.usage", new Object[0]);
							}
						} else {
							//See Users
							if(subcommand.equals("players") || subcommand.equals("users") || subcommand.equals("access")) {
								if (tile != null && tile instanceof TileEntityLockedDoor) {
									sender.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + "USERS"));
									sender.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + tile.getUsers()));
								}
							}
							else {
								// A non-owner trying add, remove or any other word gets only this
								// message; no exception is thrown.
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
	
	/**
	 * Adds the strings available in this command to the given list of tab completion options.
	 */
	public List func_71516_a(ICommandSender sender, String[] args) {
		// Candidates are the array the running server returns from func_71213_z, passed with args
		// to the inherited func_71530_a.
		return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
	}

	/**
	 * Return whether the specified command parameter index is a username parameter.
	 */
	public boolean func_82358_a(String[] args, int index) {
		// Index 1 is args[1], where add and remove expect the other player's name.
		return index == 1;
	}

}
