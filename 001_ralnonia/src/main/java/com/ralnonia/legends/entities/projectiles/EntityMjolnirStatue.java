/*
 * Defines an invulnerable, tameable hammer statue that either rests in place or flies back to its
 * owning player, tracked by an integer "called" state in data-watcher slot 22 (0 resting, 1
 * called). Each living update reads the owner's summon properties to switch into the called state.
 * While called, the AI update steers velocity toward the owner, and a collision with the owner
 * hands back the hammer item and removes the entity. Collisions with other living things outside
 * the owner's guild and alliances deal blunt damage and knockback. While resting it keeps its own
 * chunk force-loaded through a Forge ticket, and after 1200 ticks it removes itself whatever its
 * state.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.INonLiving;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeChunkManager;

public class EntityMjolnirStatue extends EntityTameable implements IEntityAdditionalSpawnData,INonLiving {
	//DataWatcher
	public final int CALLED_ID = 22;
	/**
	 * Only used as the initial value when slot 22 is registered, which fixes that slot's type as
	 * an Integer.
	 */
	public int called = 0;

	public String station_location = "";

	private float lastPos;
	/**
	 * Yaw in degrees chosen at placement; it is copied into every rotation field, saved to NBT and
	 * sent in spawn data.
	 */
	private float customRotation = 0;

	//ChunkLoad
	private ForgeChunkManager.Ticket chunkTicket;
	/**
	 * When true, each living update force-loads the current chunk; when false, it unforces it. The
	 * flag is saved to NBT.
	 */
	private boolean isUpdating = false;


	public EntityMjolnirStatue(World world) {
		super(world);
		this.func_70105_a(1f, 1f);
		this.field_70178_ae = true;
		this.func_70648_aU();
		this.func_70903_f(false);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);    //Movement Speed
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000D);    //Health
	}

	public boolean func_70650_aV() {
		return true;
	}

	@Override
	public boolean func_85032_ar() {
		return true;
	}

	@Override
	protected void func_70629_bd() {
		// Mirrors current health into slot 18 so the value registered there stays current.
		this.field_70180_af.func_75692_b(18, this.func_110143_aJ());
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// Slots 18 (health float), 19 (byte flag read by func_70922_bv) and 22 (called state) must
		// be registered here before any get or update call on them.
		this.field_70180_af.func_75682_a(18, new Float(this.func_110143_aJ()));
		this.field_70180_af.func_75682_a(19, new Byte((byte)0));
		this.field_70180_af.func_75682_a(CALLED_ID, this.called);
	}

	public int isCalled(){
		return this.field_70180_af.func_75679_c(CALLED_ID);
	}

	public void callWeapon(int id){
		this.field_70180_af.func_75692_b(CALLED_ID, Integer.valueOf(id));
	}

	public void setUpdating(boolean updating){
		this.isUpdating = updating;
	}

	public boolean isUpdating(){
		return this.isUpdating;
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// Only the rotation travels in spawn data; readSpawnData reapplies it at once so a newly
		// spawned client copy faces the same way as the server's.
		buffer.writeFloat(customRotation);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData) {
		customRotation = additionalData.readFloat();
		setCustomRotationStuff();
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt){
		super.func_70014_b(nbt);
		nbt.func_74776_a("customRotation", customRotation);
		// The called state and chunk-loading flag are saved too, so a reloaded statue resumes
		// flying or chunk loading.
		nbt.func_74768_a("CalledID", isCalled());
		nbt.func_74757_a("isUpdating", this.isUpdating());
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt){
		super.func_70037_a(nbt);
		customRotation = nbt.func_74760_g("customRotation");
		callWeapon(nbt.func_74762_e("CalledID"));
		setUpdating(nbt.func_74767_n("isUpdating"));
	}

	@Override
	protected Item func_146068_u(){
		return Item.func_150899_d(-1);
	}

	public void func_70636_d() {
		//Workaround fall damage
		super.func_70636_d();
		this.field_70143_R = 0.0F;

		// While called, the statue turns to face its owner, at most 10 degrees per tick on each
		// axis.
		if (this.func_70902_q() != null && this.isCalled() == 1){
			this.func_70625_a(this.func_70902_q(), 10.0F, 10.0F);
		}
		// Chunk loading follows the flag as it stands at the start of this tick, so a change made
		// further down takes effect on the next tick.
		if (!this.isUpdating()){
			this.unloadChunks();
		}else {
			this.loadChunks();
		}
		if (this.func_70902_q() != null && this.func_70902_q() instanceof EntityPlayer) {
			EntityPlayer owner = (EntityPlayer) this.func_70902_q();
			// Either summon property above zero switches the statue to called. Catching the hammer
			// resets both properties to 0, so the statue stays called until the owner catches it.
			if (LegendsProperties.SUMMON_MJOLNIR.get(owner) > 0 || LegendsProperties.SUMMON_ASGARDWEAPONS.get(owner) > 0) {
				this.callWeapon(1);
			}
			// Resting zeroes horizontal motion so the statue does not slide, and leaves vertical
			// motion to gravity. Otherwise field_70145_X is set so the flight can pass through
			// blocks.
			if (this.isCalled() == 0){
				this.setUpdating(true);
				this.field_70159_w = 0;
				this.field_70179_y = 0;
			}else {
				this.field_70145_X = true;
			}
		}
		// 1200 ticks is one minute at 20 ticks per second; removal happens whether resting or
		// called.
		if (this.field_70173_aa > 1200){
			this.func_70106_y();
		}
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
	}

	@Override
	protected void func_70619_bc() {
		super.func_70619_bc();
		if (this.func_70902_q() != null && this.func_70902_q() instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) this.func_70902_q();
			if (this.isCalled() == 1) {

				// func_70068_e returns the squared distance, so each delta is offset·2/distance².
				// Owner 4 blocks east on the same level: 16 squared, 4/8 = 0.5, times 10.95 gives
				// about 5.5 blocks per tick. At 10 blocks: 10/50 = 0.2, giving about 2.2. The pull
				// therefore grows as the statue closes in.
				double speed = 10.95D;
				double distance = this.func_70068_e(player);
				double deltaX = (player.field_70165_t - this.field_70165_t) / (distance / 2);
				// The vertical target is 40 % of the owner's height above the bottom of the
				// owner's bounding box.
				double deltaY = (player.field_70121_D.field_72338_b + (double) (player.field_70131_O * 0.4D) - this.field_70163_u) / (distance / 2);
				double deltaZ = (player.field_70161_v - this.field_70161_v) / (distance / 2);

				this.field_70159_w = deltaX * speed;
				this.field_70181_x = deltaY * speed;
				this.field_70179_y = deltaZ * speed;
			}
		}
	}

	@Override
	public boolean func_70097_a(DamageSource source, float damage) {
		return false;
	}

	public boolean func_70652_k(Entity entity)
	{ return false; }

	@Override
	public void func_70903_f(boolean orderObj) {
		super.func_70903_f(orderObj);
	}

	@Override
	public boolean func_70104_M() {
		return false;
	}

	@Override
	public boolean func_70085_c(EntityPlayer player) {
		// Only an empty hand on a tamed statue leads to a pickup attempt; every path still ends in
		// the parent interaction.
		ItemStack itemstack = player.field_71071_by.func_70448_g();
		if (this.func_70909_n() && itemstack == null ) {
			// Passes when the player is the owner or shares a guild with the owner.
			if (this.func_70902_q() != null && this.func_70902_q() instanceof EntityPlayer && player.equals(this.func_70902_q()) || GuildHelper.isInSameGuild(player, (EntityPlayer) this.func_70902_q())) {
				if (PlayerHelper.isWorthy(player)) {
					// The hammer is handed back only while this player's HAMMER_THROW property is
					// off.
					if (!LegendsProperties.HAMMER_THROW.get(player)) {
						this.callWeapon(0);
						if (LegendsProperties.DROPPED_MJOLNIR.get(player) != 0) {
							LegendsProperties.DROPPED_MJOLNIR.set(player,0);
						}
						// Adds a mjolnir only if the inventory holds none; otherwise func_146026_a
						// is called on the inventory with the mjolnir item.
						if (!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.mjolnir)){
							player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.mjolnir));
						}else {
							player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.mjolnir);
						}
						this.field_70170_p.func_72956_a(player,"sum:hammercatch", 1.0F, 1.0F);
						// The statue is removed right after the item is handled, so the statue and
						// the returned hammer never both exist.
						this.func_70106_y();
					}
				} else {
					// The message is sent only from the server side.
					if (!player.field_70170_p.field_72995_K) {
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.italic + "You are not worthy."));
					}
				}
			} else {
				if (!player.field_70170_p.field_72995_K) {
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.italic + "You are not worthy."));
				}
			}
		}
		return super.func_70085_c(player);
	}

	@Override
	protected void func_82167_n(Entity entity) {
		// Only living entities are handled, and only while the owner is a player.
		if (entity instanceof EntityLivingBase && this.func_70902_q() != null && this.func_70902_q() instanceof EntityPlayer) {
			if (entity instanceof EntityPlayer) {
				if (entity.equals(this.func_70902_q())) {
					EntityPlayer player = (EntityPlayer) entity;
					// The owner catches the hammer only while it is called and the owner is
					// worthy. All three properties are cleared so the next living update does not
					// call it again.
					if (PlayerHelper.isWorthy(player) && this.isCalled() == 1){
						if (LegendsProperties.SUMMON_MJOLNIR.get(player) != 0) {
							LegendsProperties.SUMMON_MJOLNIR.set((EntityPlayer) entity, 0);
						}
						if (LegendsProperties.SUMMON_ASGARDWEAPONS.get(player) != 0) {
							LegendsProperties.SUMMON_ASGARDWEAPONS.set((EntityPlayer) entity, 0);
						}
						if (LegendsProperties.DROPPED_MJOLNIR.get(player) != 0) {
							LegendsProperties.DROPPED_MJOLNIR.set(player,0);
						}
						this.callWeapon(0);
						if (!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.mjolnir)){
							player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.mjolnir));
						}else {
							player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.mjolnir);
						}
						this.field_70170_p.func_72956_a(player,"sum:hammercatch", 1.0F, 1.0F);
						this.func_70106_y();
					}
				} else if (!GuildHelper.isInSameGuild((EntityPlayer) this.func_70902_q(), (EntityPlayer) entity)) {
					if (!GuildHelper.isAllied((EntityPlayer) this.func_70902_q(), (EntityPlayer) entity)) {
						if (this.isCalled() == 1) {
							// Blunt damage with a base of 2 through getProperDamage, then
							// knockback of -0.5 relative to the owner.
							DamageHelper.attack(entity, this.func_70902_q(), LegendsDamageSource.causeBluntForceDamage(entity, (EntityPlayer) this.func_70902_q(), 10, true),
									DamageHelper.getProperDamage((EntityLivingBase) entity, (EntityPlayer) this.func_70902_q(), 2f, true, false));
							DamageHelper.knockback(entity, (EntityPlayer) this.func_70902_q(), -0.5D);
							// The hit sound plays on the server only, and is skipped for
							// invulnerable targets. The pitch varies randomly between about 0.92
							// and 1.375.
							if (!this.field_70170_p.field_72995_K && !entity.func_85032_ar()) {
								this.field_70170_p.func_72956_a(this, "sum:hammerhit", 2.0F, 1.1F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
							}
						}
					}
				}
			} else {
				// Non-player living entities get the same hit while called, with no guild or
				// alliance check.
				if (this.isCalled() == 1){
					DamageHelper.attack(entity, this.func_70902_q(), LegendsDamageSource.causeBluntForceDamage(entity, (EntityPlayer) this.func_70902_q(), 10, true),
							DamageHelper.getProperDamage((EntityLivingBase) entity, (EntityPlayer) this.func_70902_q(), 2f, true, false));
					DamageHelper.knockback(entity, (EntityPlayer) this.func_70902_q(), -0.5D);
					if (!this.field_70170_p.field_72995_K && !entity.func_85032_ar()) {
						this.field_70170_p.func_72956_a(this, "sum:hammerhit", 2.0F, 1.1F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
					}
				}
			}
		}
		super.func_82167_n(entity);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_70103_a(byte data){super.func_70103_a(data);}

	/**
	 * Uses bit value 2 of the byte in slot 16, which the parent class registers since func_70088_a
	 * here does not.
	 */
	public boolean isAngry()
	{
		return (this.field_70180_af.func_75683_a(16) & 2) != 0;
	}

	public void setAngry(boolean angry)
	{
		byte b0 = this.field_70180_af.func_75683_a(16);

		if (angry)
		{
			this.field_70180_af.func_75692_b(16, (byte)(b0 | 2));
		}
		else
		{
			// -3 is every bit set except value 2, so only the angry bit is cleared.
			this.field_70180_af.func_75692_b(16, (byte)(b0 & -3));
		}
	}

	/**
	 * Writes 1 or 0 into slot 19; func_70922_bv reads it back by comparing with 1.
	 */
	public void func_70918_i(boolean flag)
	{
		if (flag)
		{
			this.field_70180_af.func_75692_b(19, (byte)1);
		}
		else
		{
			this.field_70180_af.func_75692_b(19, (byte)0);
		}
	}

	public boolean func_70922_bv()
	{
		return this.field_70180_af.func_75683_a(19) == 1;
	}

	protected boolean func_70692_ba()
	{
		return false;
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable entity) {return null;}

	/**
	 * Top or bottom faces take yaw from the look vector; a side face uses a fixed yaw. Any other
	 * side value leaves 0.
	 */
	public void setPlacementRotation(Vec3 lookVector, int side) {
        /*
         * 0 down
         * 1 up
         * 2 north -Z
         * 3 south  Z
         * 4 west  -X
         * 5 east   X
         **/
		int r = 0;
		if (side == 0 || side == 1){
			// atan2(z, x) converted to degrees and truncated, then shifted by -90. Look (0, 1)
			// gives 90 - 90 = 0; look (1, 0) gives 0 - 90 = -90.
			r = (int) (Math.atan2(lookVector.field_72449_c, lookVector.field_72450_a) * 360 / (2 * Math.PI));
			r -= 90;
		}else if (side == 2){
			r = 180;
		}else if (side == 3){
			r = 0;
		}else if (side == 4){
			r = 90;
		}else if (side == 5){
			r = 270;
		}
		customRotation = r;
		setCustomRotationStuff();
	}

	/**
	 * Current and previous head, body and rotation yaws are all set to the same value, so nothing
	 * interpolates between ticks. field_70704_bt is zeroed.
	 */
	private void setCustomRotationStuff() {
		this.field_70759_as = customRotation;
		this.field_70758_at = customRotation;
		this.field_70177_z = customRotation;
		this.field_70126_B = customRotation;
		this.field_70712_bm = customRotation;
		this.field_70761_aq = customRotation;
		this.field_70760_ar = customRotation;

		this.field_70704_bt = 0.0f;
	}

	/**
	 * Server only. The ticket is requested once and reused; if none is free the method returns
	 * without forcing anything.
	 */
	public void loadChunks() {
		if(!this.field_70170_p.field_72995_K){
			if (chunkTicket == null){
				chunkTicket  = ForgeChunkManager.requestTicket(Main.modInstance, this.field_70170_p, ForgeChunkManager.Type.NORMAL);
			}
			if (chunkTicket == null){
				//No free chunk loading tickets left
				return;
			}
			chunkTicket.getModData().func_74768_a("type",0);
			chunkTicket.getModData().func_74768_a("blockX", field_70176_ah);
			chunkTicket.getModData().func_74768_a("blockY", field_70164_aj);
			chunkTicket.getModData().func_74768_a("blockZ", field_70164_aj);
			ForgeChunkManager.forceChunk(chunkTicket, new ChunkCoordIntPair(field_70176_ah, field_70164_aj));
		}
	}

	public void unloadChunks() {
		// Called every living update while isUpdating is false, using the chunk coordinates the
		// entity occupies at that moment.
		ForgeChunkManager.unforceChunk(chunkTicket, new ChunkCoordIntPair(this.field_70176_ah, this.field_70164_aj));
	}

	/**
	 * Adopts a handed-in ticket only when none is held, then forces the current chunk with that
	 * ticket.
	 */
	public void loadTicket(ForgeChunkManager.Ticket ticket)
	{
		if(chunkTicket==null)
		{
			this.chunkTicket=ticket;
		}
		ChunkCoordIntPair loadChunk = new ChunkCoordIntPair(this.field_70176_ah,this.field_70164_aj);
		ForgeChunkManager.forceChunk(ticket, loadChunk);
	}

}
