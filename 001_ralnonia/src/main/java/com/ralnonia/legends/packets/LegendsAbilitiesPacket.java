/*
 * Turns a numbered key press into a character, legacy, lightsaber, weapon or force action, then
 * relays that press to the players in the sender's dimension. A packet carries two ints, the
 * sender's entity id and a key tag, written and read in that order. On the server, receive takes
 * the player from the connection handler and dispatches on keyTag through the character-armor,
 * legacy, key-10 fallback, lightsaber, held-weapon and per-UUID branches. It ends by sending a
 * fresh copy of the packet to the sender's dimension. Clients run the same dispatch for other
 * players' echoes but drop the echo of their own player. Most values read and changed along the
 * way are per-player LegendsProperties entries such as MASK_TIMER, magazine counters and
 * cooldowns, and some branches read what earlier branches in the same call have just written.
 */
package com.ralnonia.legends.packets;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.armors.AbstractSingleArmor;
import com.ralnonia.legends.armors.ItemLegendsCharacterArmor;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.weapons.ItemSinglePistol;
import com.ralnonia.legends.legacy.ItemLegacySuitArmor;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.interfaces.IForceUser;
import com.ralnonia.legends.management.interfaces.INoSingleArmorAbility;
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IWeaponWheel;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.starwars.characters.Mando;
import com.ralnonia.starwars.items.weapons.ItemAmbanSniperRifle;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;
import com.ralnonia.starwars.items.weapons.ItemMandoBlaster;
import com.ralnonia.starwars.management.LightsaberHelper;
import com.ralnonia.superheroes.items.weapons.ItemColdGun;
import com.ralnonia.superheroes.items.weapons.ItemHeatGun;
import com.ralnonia.superheroes.items.weapons.ItemJokerGun;
import com.ralnonia.superheroes.items.weapons.ItemJokerGunFlag;
import com.ralnonia.superheroes.items.weapons.ItemPistols;
import com.ralnonia.superheroes.items.weapons.ItemRedHulkHandgun;

import io.netty.buffer.ByteBuf;

import java.text.DecimalFormat;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;

/**
 * Key tags handled: 0 to 7, 8 for cinematic animation, 9, 10, 11 to fire or throw, 12, 13, 14 to
 * release holds, 15, 16, 18 to 26 for weapon wheel slots 1 to 9, 27 and 28; tag 17 is not matched
 * anywhere.
 */
public class LegendsAbilitiesPacket extends AbstractLegendsPacket<LegendsAbilitiesPacket> {

    /**
     * Sender's entity id, taken from func_145782_y in the constructor and turned back into a
     * player with getSender on clients; the server ignores it and uses its connection's player.
     */
    private int id;
    /**
     * Compared against fixed tags in receive; several independent blocks can match the same tag,
     * so one packet may trigger more than one action, for example with tags 10 or 13.
     */
    private int keyTag;
    /**
     * Set only by the two-argument constructor and never serialized, so a packet decoded through
     * fromBytes leaves it null.
     */
    private DecimalFormat df;

    /**
     * Empty constructor for the networking layer, which then fills id and keyTag through
     * fromBytes.
     */
    public LegendsAbilitiesPacket() {}
    /**
     * Used to build an outgoing packet and again by receive to relay one; the id is read from the
     * given player, so that player must not be null.
     */
    public LegendsAbilitiesPacket(EntityPlayer player, int keyTag)
    {
    	df = new DecimalFormat();
        this.id = player.func_145782_y();
        this.keyTag = keyTag;
    }

    /**
     * Reads the two ints in the order toBytes writes them; swapping either side would make the key
     * tag be read as the player id.
     */
    @Override
    public void fromBytes(ByteBuf buf) {
        this.id = buf.readInt();
        this.keyTag = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        // Writes exactly eight bytes: the player id first, then the key tag.
        buf.writeInt(this.id);
        buf.writeInt(this.keyTag);
    }

    /**
     * Dispatches keyTag to the matching action for the resolved player, then, on the server only,
     * relays the press. Most checks are separate ifs run in source order, so a later block sees
     * values such as MASK_TIMER that an earlier block has just set.
     */
    @Override
    public void receive() throws MessageException {
        // The server takes the sender from its own connection handler and ignores id; a client
        // looks the player up from the id carried in the packet, and the null check below covers a
        // lookup that finds no one.
        EntityPlayer player = this.context.side.isServer() ? this.context.getServerHandler().field_147369_b : getSender(this.id);
        
        // A client ignores the echo of its own player's press and leaves receive at once; the
        // relay at the end is server-only anyway.
        if(this.context.side.isClient() && (Main.proxy.isClientPlayer(player))) return;
        
        // With no player nothing is dispatched and control falls through to the relay step.
        if(player != null)
        	if(player instanceof EntityPlayer){
                // Taken once before any ability runs and used only by the key-13 lightsaber block
                // further down; null skips that block.
                ItemStack lightsaber = LightsaberHelper.getCurrentLightsaber(player);
                LightsaberHelper.getEquippedLightsaber2(player);
                // Cinematic animation key
                if(this.keyTag == 8)
                {
                	// Key 8: the animation runs only with cinematic mode on and ANIMATION_COOLDOWN
                	// at or below zero; the else belongs to the mode check, so a cooldown that is
                	// still running does nothing and shows no message.
                	if(LegendsHelper.isCinematicMode())
                	{
                		if(LegendsProperties.ANIMATION_COOLDOWN.get(player) <= 0)
                		{
                            PlayerHelper.getAnimation(player);
                		}
                	}
			    	else if(!player.field_70170_p.field_72995_K)
			    	{
			    		// With cinematic mode off, the notice is sent only where the world is not
			    		// remote.
			    		player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Cinematic Mode disabled. Must be enabled in config."));
			    	}
                }
                // Everything from here through the key-14 release is skipped while
                // areAbilitiesVoid is true; keys 8, 11, 15, 16, 27 and 28 are handled outside this
                // block and are not affected.
                if(!PlayerHelper.areAbilitiesVoid(player)){
                	// Character branch: a character must be set and armor slot 2 must hold
                	// ItemLegendsCharacterArmor; only when this fails does the legacy branch below
                	// get a chance.
                	if((LegendsHelper.getCharacter(player) != null) && (player.func_82169_q(2) != null) && (player.func_82169_q(2).func_77973_b() instanceof ItemLegendsCharacterArmor))
                	{
                		// Each of these keys calls one method on the armor item, and each needs
                		// canUseKey and canPerformAbility for its own key number.
                		if(this.keyTag == 0 && LegendsHelper.canUseKey(player, 0) && PlayerHelper.canPerformAbility(player, 0)) ((ItemLegendsCharacterArmor) player.func_82169_q(2).func_77973_b()).suitAbility1(player);
                        if(this.keyTag == 1 && LegendsHelper.canUseKey(player, 1) && PlayerHelper.canPerformAbility(player, 1)) ((ItemLegendsCharacterArmor) player.func_82169_q(2).func_77973_b()).suitAbility2(player);
                        if(this.keyTag == 2 && LegendsHelper.canUseKey(player, 2) && PlayerHelper.canPerformAbility(player, 2)) ((ItemLegendsCharacterArmor) player.func_82169_q(2).func_77973_b()).suitAbility3(player);
                        // Key 3 equips weapons with canUseKey alone, without the canPerformAbility
                        // check the other keys here need.
                        if(this.keyTag == 3 && LegendsHelper.canUseKey(player, 3)) ((ItemLegendsCharacterArmor) player.func_82169_q(2).func_77973_b()).weaponsEquip(player);
                        if(this.keyTag == 4 && LegendsHelper.canUseKey(player, 4) && PlayerHelper.canPerformAbility(player, 4)) ((ItemLegendsCharacterArmor) player.func_82169_q(2).func_77973_b()).suitAbility4(player);
                        if(this.keyTag == 5 && LegendsHelper.canUseKey(player, 5) && PlayerHelper.canPerformAbility(player, 5)) ((ItemLegendsCharacterArmor) player.func_82169_q(2).func_77973_b()).suitAbility5(player);
                        if(this.keyTag == 6 && LegendsHelper.canUseKey(player, 6) && PlayerHelper.canPerformAbility(player, 6)) ((ItemLegendsCharacterArmor) player.func_82169_q(2).func_77973_b()).utilityAbility(player);
                        if(this.keyTag == 7 && LegendsHelper.canUseKey(player, 7) && PlayerHelper.canPerformAbility(player, 7)) ((ItemLegendsCharacterArmor) player.func_82169_q(2).func_77973_b()).specialAbility(player);
                        // Keys 10, 13 and 12 go to armorAbility, specializationAbility and
                        // classAbility; keys 10 and 13 are also picked up by the mask, legacy-suit
                        // and lightsaber blocks further down, so one press can reach both.
                        if(this.keyTag == 10 && LegendsHelper.canUseKey(player, 10) && PlayerHelper.canPerformAbility(player, 10)) ((ItemLegendsCharacterArmor) player.func_82169_q(2).func_77973_b()).armorAbility(player);
                        if(this.keyTag == 13 && LegendsHelper.canUseKey(player, 13) && PlayerHelper.canPerformAbility(player, 13)) ((ItemLegendsCharacterArmor) player.func_82169_q(2).func_77973_b()).specializationAbility(player);
                        if(this.keyTag == 12 && LegendsHelper.canUseKey(player, 12) && PlayerHelper.canPerformAbility(player, 12)) ((ItemLegendsCharacterArmor) player.func_82169_q(2).func_77973_b()).classAbility(player);
                    	// Character weapon wheel keys 18 to 26 are blocked while the
                    	// abilityCooldown stat is active.
                    	if(!StatHelper.isAbilityActive(player, Stat.abilityCooldown) )
                    	{
	                        // The key tag minus 17 gives the wheel slot, so tag 18 opens slot 1
	                        // and tag 26 opens slot 9; the else-if chain stops at the first match.
	                        if(this.keyTag == 18 && LegendsHelper.canUseKey(player, 18) && PlayerHelper.canPerformAbility(player, 18) && (LegendsHelper.getCharacter(player) != null) && (LegendsHelper.getCharacter(player) instanceof IWeaponWheel)) ((IWeaponWheel)LegendsHelper.getCharacter(player)).openWeaponWheel(player, 1);
	                        else if(this.keyTag == 19 && LegendsHelper.canUseKey(player, 19) && PlayerHelper.canPerformAbility(player, 19) && (LegendsHelper.getCharacter(player) != null) && (LegendsHelper.getCharacter(player) instanceof IWeaponWheel)) ((IWeaponWheel)LegendsHelper.getCharacter(player)).openWeaponWheel(player, 2);
	                        else if(this.keyTag == 20 && LegendsHelper.canUseKey(player, 20) && PlayerHelper.canPerformAbility(player, 20) && (LegendsHelper.getCharacter(player) != null) && (LegendsHelper.getCharacter(player) instanceof IWeaponWheel)) ((IWeaponWheel)LegendsHelper.getCharacter(player)).openWeaponWheel(player, 3);
	                        else if(this.keyTag == 21 && LegendsHelper.canUseKey(player, 21) && PlayerHelper.canPerformAbility(player, 21) && (LegendsHelper.getCharacter(player) != null) && (LegendsHelper.getCharacter(player) instanceof IWeaponWheel)) ((IWeaponWheel)LegendsHelper.getCharacter(player)).openWeaponWheel(player, 4);
	                        else if(this.keyTag == 22 && LegendsHelper.canUseKey(player, 22) && PlayerHelper.canPerformAbility(player, 22) && (LegendsHelper.getCharacter(player) != null) && (LegendsHelper.getCharacter(player) instanceof IWeaponWheel)) ((IWeaponWheel)LegendsHelper.getCharacter(player)).openWeaponWheel(player, 5);
	                        else if(this.keyTag == 23 && LegendsHelper.canUseKey(player, 23) && PlayerHelper.canPerformAbility(player, 23) && (LegendsHelper.getCharacter(player) != null) && (LegendsHelper.getCharacter(player) instanceof IWeaponWheel)) ((IWeaponWheel)LegendsHelper.getCharacter(player)).openWeaponWheel(player, 6);
	                        else if(this.keyTag == 24 && LegendsHelper.canUseKey(player, 24) && PlayerHelper.canPerformAbility(player, 24) && (LegendsHelper.getCharacter(player) != null) && (LegendsHelper.getCharacter(player) instanceof IWeaponWheel)) ((IWeaponWheel)LegendsHelper.getCharacter(player)).openWeaponWheel(player, 7);
	                        else if(this.keyTag == 25 && LegendsHelper.canUseKey(player, 25) && PlayerHelper.canPerformAbility(player, 25) && (LegendsHelper.getCharacter(player) != null) && (LegendsHelper.getCharacter(player) instanceof IWeaponWheel)) ((IWeaponWheel)LegendsHelper.getCharacter(player)).openWeaponWheel(player, 8);
	                        else if(this.keyTag == 26 && LegendsHelper.canUseKey(player, 26) && PlayerHelper.canPerformAbility(player, 26) && (LegendsHelper.getCharacter(player) != null) && (LegendsHelper.getCharacter(player) instanceof IWeaponWheel)) ((IWeaponWheel)LegendsHelper.getCharacter(player)).openWeaponWheel(player, 9);
                    	}
                	} else if(LegacyHelper.isActive(player) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
                    {
                    	// Legacy branch, reached only when the character branch did not apply, an
                    	// active legacy is set and its getWeaknesses returns false. With no
                    	// character and a single armor piece in slot 2 that is not
                    	// INoSingleArmorAbility, key 0 triggers that piece's ability instead of
                    	// legacy slot 1.
                    	if((LegendsHelper.getCharacter(player) == null) && (player.func_82169_q(2) != null) && (player.func_82169_q(2).func_77973_b() instanceof AbstractSingleArmor) && !(player.func_82169_q(2).func_77973_b() instanceof INoSingleArmorAbility))
                        {
                            // The single armor ability is refused while the player is intangible.
                            if(this.keyTag == 0 && LegendsHelper.canUseKey(player, 0) && !PlayerHelper.isIntangible(player)) ((AbstractSingleArmor) player.func_82169_q(2).func_77973_b()).ability(player);
                        }
                        else
                        {
    		                // Legacy slot pattern used for each key below: the slot must hold a
    		                // non-passive ability, no legacy ability may already be in use, and
    		                // while morphed as a bat or wolf only a slot holding the matching
    		                // morph ability may fire. Key 0 maps to slot 1, 1 to 2, 2 to 3, 3 to
    		                // 6, 4 to 4, 5 to 5, 6 to 7 and 7 to 8, and canPerformAbility is asked
    		                // about the slot number, not the key.
    		                if(this.keyTag == 0 && LegendsHelper.canUseKey(player, 0) && PlayerHelper.canPerformAbility(player, 1) && (LegacyHelper.getAbility(player, 1) != null) && (LegacyHelper.getAbility(player, 1).getType(player) != PowerType.passive) && !LegacyHelper.isUsingAbility(player) && (!MorphHelper.isBat(player) || (MorphHelper.isBat(player) && LegacyHelper.getAbility(player, 1) == LegacyRegistry.morphBat)) && (!MorphHelper.isWolf(player) || (MorphHelper.isWolf(player) && LegacyHelper.getAbility(player, 1) == LegacyRegistry.morphWolf)))
	                        {
	                        	// keyPressed runs only where the world is not remote, while
	                        	// keySidedPressed runs on every side that processes the packet,
	                        	// including clients handling another player's echo.
	                        	if (!player.field_70170_p.field_72995_K)
	                        		LegacyHelper.getAbility(player, 1).keyPressed(player);
	                        	LegacyHelper.getAbility(player, 1).keySidedPressed(player);
	                        }
                        }
                        // Key 1 checks canPerformAbility(2) and slot 2, following the key-to-slot
                        // mapping above.
                        if(this.keyTag == 1 && LegendsHelper.canUseKey(player, 1) && PlayerHelper.canPerformAbility(player, 2) && (LegacyHelper.getAbility(player, 2) != null) && (LegacyHelper.getAbility(player, 2).getType(player) != PowerType.passive) && !LegacyHelper.isUsingAbility(player) && (!MorphHelper.isBat(player) || (MorphHelper.isBat(player) && LegacyHelper.getAbility(player, 2) == LegacyRegistry.morphBat)) && (!MorphHelper.isWolf(player) || (MorphHelper.isWolf(player) && LegacyHelper.getAbility(player, 2) == LegacyRegistry.morphWolf)))
                        {
                        	if (!player.field_70170_p.field_72995_K)
                        		LegacyHelper.getAbility(player, 2).keyPressed(player);
                        	LegacyHelper.getAbility(player, 2).keySidedPressed(player);
                        }
                        if(this.keyTag == 2 && LegendsHelper.canUseKey(player, 2) && PlayerHelper.canPerformAbility(player, 3) && (LegacyHelper.getAbility(player, 3) != null) && (LegacyHelper.getAbility(player, 3).getType(player) != PowerType.passive) && !LegacyHelper.isUsingAbility(player) && (!MorphHelper.isBat(player) || (MorphHelper.isBat(player) && LegacyHelper.getAbility(player, 3) == LegacyRegistry.morphBat)) && (!MorphHelper.isWolf(player) || (MorphHelper.isWolf(player) && LegacyHelper.getAbility(player, 3) == LegacyRegistry.morphWolf)))
                        {
                        	if (!player.field_70170_p.field_72995_K)
                        		LegacyHelper.getAbility(player, 3).keyPressed(player);
                        	LegacyHelper.getAbility(player, 3).keySidedPressed(player);
                        }
                        // Key 3 reaches slot 6, while slots 4 and 5 stay on keys 4 and 5.
                        if(this.keyTag == 3 && LegendsHelper.canUseKey(player, 3) && PlayerHelper.canPerformAbility(player, 6) && (LegacyHelper.getAbility(player, 6) != null) && (LegacyHelper.getAbility(player, 6).getType(player) != PowerType.passive) && !LegacyHelper.isUsingAbility(player) && (!MorphHelper.isBat(player) || (MorphHelper.isBat(player) && LegacyHelper.getAbility(player, 6) == LegacyRegistry.morphBat)) && (!MorphHelper.isWolf(player) || (MorphHelper.isWolf(player) && LegacyHelper.getAbility(player, 6) == LegacyRegistry.morphWolf)))
                        {
                        	if (!player.field_70170_p.field_72995_K)
                        		LegacyHelper.getAbility(player, 6).keyPressed(player);
                        	LegacyHelper.getAbility(player, 6).keySidedPressed(player);
                        }
                        if(this.keyTag == 4 && LegendsHelper.canUseKey(player, 4) && PlayerHelper.canPerformAbility(player, 4) && (LegacyHelper.getAbility(player, 4) != null) && (LegacyHelper.getAbility(player, 4).getType(player) != PowerType.passive) && !LegacyHelper.isUsingAbility(player) && (!MorphHelper.isBat(player) || (MorphHelper.isBat(player) && LegacyHelper.getAbility(player, 4) == LegacyRegistry.morphBat)) && (!MorphHelper.isWolf(player) || (MorphHelper.isWolf(player) && LegacyHelper.getAbility(player, 4) == LegacyRegistry.morphWolf)))
                        {
                        	if (!player.field_70170_p.field_72995_K)
                        		LegacyHelper.getAbility(player, 4).keyPressed(player);
                        	LegacyHelper.getAbility(player, 4).keySidedPressed(player);
                        }
                        if(this.keyTag == 5 && LegendsHelper.canUseKey(player, 5) && PlayerHelper.canPerformAbility(player, 5) && (LegacyHelper.getAbility(player, 5) != null) && (LegacyHelper.getAbility(player, 5).getType(player) != PowerType.passive) && !LegacyHelper.isUsingAbility(player) && (!MorphHelper.isBat(player) || (MorphHelper.isBat(player) && LegacyHelper.getAbility(player, 5) == LegacyRegistry.morphBat)) && (!MorphHelper.isWolf(player) || (MorphHelper.isWolf(player) && LegacyHelper.getAbility(player, 5) == LegacyRegistry.morphWolf)))
                        {
                        	if (!player.field_70170_p.field_72995_K)
                        		LegacyHelper.getAbility(player, 5).keyPressed(player);
                        	LegacyHelper.getAbility(player, 5).keySidedPressed(player);
                        }
                        // Key 6 drives slot 7, the key that calls utilityAbility for characters.
                        if(this.keyTag == 6 && LegendsHelper.canUseKey(player, 6) && PlayerHelper.canPerformAbility(player, 7) && (LegacyHelper.getAbility(player, 7) != null) && (LegacyHelper.getAbility(player, 7).getType(player) != PowerType.passive) && !LegacyHelper.isUsingAbility(player) && (!MorphHelper.isBat(player) || (MorphHelper.isBat(player) && LegacyHelper.getAbility(player, 7) == LegacyRegistry.morphBat)) && (!MorphHelper.isWolf(player) || (MorphHelper.isWolf(player) && LegacyHelper.getAbility(player, 7) == LegacyRegistry.morphWolf)))
                        {
                        	if (!player.field_70170_p.field_72995_K)
                        		LegacyHelper.getAbility(player, 7).keyPressed(player);
                        	LegacyHelper.getAbility(player, 7).keySidedPressed(player);
                        }
                        // Key 7 drives slot 8; key 8 has no legacy slot here and is handled only
                        // as the cinematic key above.
                        if(this.keyTag == 7 && LegendsHelper.canUseKey(player, 7) && PlayerHelper.canPerformAbility(player, 8) && (LegacyHelper.getAbility(player, 8) != null) && (LegacyHelper.getAbility(player, 8).getType(player) != PowerType.passive) && !LegacyHelper.isUsingAbility(player)  && (!MorphHelper.isBat(player) || (MorphHelper.isBat(player) && LegacyHelper.getAbility(player, 8) == LegacyRegistry.morphBat)) && (!MorphHelper.isWolf(player) || (MorphHelper.isWolf(player) && LegacyHelper.getAbility(player, 8) == LegacyRegistry.morphWolf)))
                        {
                        	if (!player.field_70170_p.field_72995_K)
                        		LegacyHelper.getAbility(player, 8).keyPressed(player);
                        	LegacyHelper.getAbility(player, 8).keySidedPressed(player);
                        }
                        // Slots 9, 10 and 13 use the same number for key and slot and have no bat
                        // or wolf restriction, so they can fire while morphed.
                        if(this.keyTag == 9 && LegendsHelper.canUseKey(player, 9) && PlayerHelper.canPerformAbility(player, 9) && (LegacyHelper.getAbility(player, 9) != null) && (LegacyHelper.getAbility(player, 9).getType(player) != PowerType.passive) && !LegacyHelper.isUsingAbility(player))
                        {
                        	if (!player.field_70170_p.field_72995_K)
                        		LegacyHelper.getAbility(player, 9).keyPressed(player);
                        	LegacyHelper.getAbility(player, 9).keySidedPressed(player);
                        }
                        if(this.keyTag == 10 && LegendsHelper.canUseKey(player, 10) && PlayerHelper.canPerformAbility(player, 10) && (LegacyHelper.getAbility(player, 10) != null) && (LegacyHelper.getAbility(player, 10).getType(player) != PowerType.passive) && !LegacyHelper.isUsingAbility(player))
                        {
                        	if (!player.field_70170_p.field_72995_K)
                        		LegacyHelper.getAbility(player, 10).keyPressed(player);
                        	LegacyHelper.getAbility(player, 10).keySidedPressed(player);
                        	// MASK_TIMER is started at 40 only if it had run out; the key-10
                        	// fallback chain further down then sees a running timer and does not
                        	// press slot 10 a second time in the same packet.
                        	if(LegendsProperties.MASK_TIMER.get(player) <= 0) LegendsProperties.MASK_TIMER.set(player, 20 * 2);
                        }
                        // Key 12 only needs slot 12 to be non-null here; morph state picks the
                        // action before the ability's type is checked.
                        if(this.keyTag == 12 && LegendsHelper.canUseKey(player, 12) && PlayerHelper.canPerformAbility(player, 12) && (LegacyHelper.getAbility(player, 12) != null))
                        {
                        	// As a bat, key 12 starts the dodge timed ability with 10 and sets
                        	// DIVING_COOLDOWN to 50; while that cooldown is above zero nothing
                        	// happens.
                        	if(MorphHelper.isBat(player))
                        	{
                                if(LegendsProperties.DIVING_COOLDOWN.get(player) <= 0) 
                                {
                                	// The cooldown is set right after starting dodge, so further
                                	// presses are refused while DIVING_COOLDOWN stays above zero.
                                	TimedAbility.dodge.start(player, 10);
                                	LegendsProperties.DIVING_COOLDOWN.set(player, 50);
                                }
                        	} else if(MorphHelper.isWolf(player))
                        	{
                                // As a wolf, the same key starts pounce with 1 and uses
                                // POUNCE_COOLDOWN, also set to 50.
                                if(LegendsProperties.POUNCE_COOLDOWN.get(player) <= 0) 
                                {
                                	TimedAbility.pounce.start(player, 1);
                                	LegendsProperties.POUNCE_COOLDOWN.set(player, 50);
                                }
                            } else if((LegacyHelper.getAbility(player, 12).getType(player) != PowerType.passive) && !LegacyHelper.isUsingAbility(player))
                            {
                            	// Unlike the other legacy slots, this call is not limited to the
                            	// non-remote side and is not followed by keySidedPressed.
                            	LegacyHelper.getAbility(player, 12).keyPressed(player);
                            }
                        	
                        }
                        // Key 13 reaches slot 13; the lightsaber block further down also listens
                        // for key 13, so both can act on one press.
                        if(this.keyTag == 13 && LegendsHelper.canUseKey(player, 13) && PlayerHelper.canPerformAbility(player, 13) && (LegacyHelper.getAbility(player, 13) != null) && (LegacyHelper.getAbility(player, 13).getType(player) != PowerType.passive) && !LegacyHelper.isUsingAbility(player))
                        {
                        	if (!player.field_70170_p.field_72995_K)
                        		LegacyHelper.getAbility(player, 13).keyPressed(player);
                            LegacyHelper.getAbility(player, 13).keySidedPressed(player);
                        }
                        // Legacy weapon wheel: same tag-minus-17 mapping as the character wheel,
                        // but it asks the legacy class rather than the character for IWeaponWheel
                        // and has no abilityCooldown gate.
                        if(this.keyTag == 18 && LegendsHelper.canUseKey(player, 18) && PlayerHelper.canPerformAbility(player, 18) && LegacyHelper.getLegacyClass(player) instanceof IWeaponWheel) ((IWeaponWheel)LegacyHelper.getLegacyClass(player)).openWeaponWheel(player, 1);
                        else if(this.keyTag == 19 && LegendsHelper.canUseKey(player, 19) && PlayerHelper.canPerformAbility(player, 19) && LegacyHelper.getLegacyClass(player) instanceof IWeaponWheel) ((IWeaponWheel)LegacyHelper.getLegacyClass(player)).openWeaponWheel(player, 2);
                        else if(this.keyTag == 20 && LegendsHelper.canUseKey(player, 20) && PlayerHelper.canPerformAbility(player, 20) && LegacyHelper.getLegacyClass(player) instanceof IWeaponWheel) ((IWeaponWheel)LegacyHelper.getLegacyClass(player)).openWeaponWheel(player, 3);
                        else if(this.keyTag == 21 && LegendsHelper.canUseKey(player, 21) && PlayerHelper.canPerformAbility(player, 21) && LegacyHelper.getLegacyClass(player) instanceof IWeaponWheel) ((IWeaponWheel)LegacyHelper.getLegacyClass(player)).openWeaponWheel(player, 4);
                        else if(this.keyTag == 22 && LegendsHelper.canUseKey(player, 22) && PlayerHelper.canPerformAbility(player, 22) && LegacyHelper.getLegacyClass(player) instanceof IWeaponWheel) ((IWeaponWheel)LegacyHelper.getLegacyClass(player)).openWeaponWheel(player, 5);
                        else if(this.keyTag == 23 && LegendsHelper.canUseKey(player, 23) && PlayerHelper.canPerformAbility(player, 23) && LegacyHelper.getLegacyClass(player) instanceof IWeaponWheel) ((IWeaponWheel)LegacyHelper.getLegacyClass(player)).openWeaponWheel(player, 6);
                        else if(this.keyTag == 24 && LegendsHelper.canUseKey(player, 24) && PlayerHelper.canPerformAbility(player, 24) && LegacyHelper.getLegacyClass(player) instanceof IWeaponWheel) ((IWeaponWheel)LegacyHelper.getLegacyClass(player)).openWeaponWheel(player, 7);
                        else if(this.keyTag == 25 && LegendsHelper.canUseKey(player, 25) && PlayerHelper.canPerformAbility(player, 25) && LegacyHelper.getLegacyClass(player) instanceof IWeaponWheel) ((IWeaponWheel)LegacyHelper.getLegacyClass(player)).openWeaponWheel(player, 8);
                        else if(this.keyTag == 26 && LegendsHelper.canUseKey(player, 26) && PlayerHelper.canPerformAbility(player, 26) && LegacyHelper.getLegacyClass(player) instanceof IWeaponWheel) ((IWeaponWheel)LegacyHelper.getLegacyClass(player)).openWeaponWheel(player, 9);
                    }

                    // Key 10 fallbacks run after, and in addition to, the character or legacy
                    // branch, and only the first matching case is taken: a legacy suit in armor
                    // slot 3 wins over one in slot 2, both only when legacy slot 10 is empty; then
                    // a removable-mask character; then the legacy slot-10 ability.
                    if((player.func_82169_q(3) != null) && (player.func_82169_q(3).func_77973_b() instanceof ItemLegacySuitArmor) && LegacyHelper.getAbility(player, 10) == null)
                    {
                    	if(this.keyTag == 10 && LegendsHelper.canUseKey(player, 10))
		        		{
		        			((ItemLegacySuitArmor) player.func_82169_q(3).func_77973_b()).armorAbility(player);
		        		}
        			} else if((player.func_82169_q(2) != null) && (player.func_82169_q(2).func_77973_b() instanceof ItemLegacySuitArmor) && LegacyHelper.getAbility(player, 10) == null)
                    {
                    	if(this.keyTag == 10 && LegendsHelper.canUseKey(player, 10))
		        		{
		        			((ItemLegacySuitArmor) player.func_82169_q(2).func_77973_b()).armorAbility(player);
		        		}
        			} else if((player.func_82169_q(2) != null) && (LegendsHelper.getCharacter(player) != null) && (LegendsHelper.getCharacter(player) instanceof IRemovableMask))
        			{
		        		// The mask toggle needs MASK_TIMER at or below zero and then sets it to
		        		// 40, so key-10 presses are ignored while it stays above zero.
		        		if(this.keyTag == 10 && LegendsHelper.canUseKey(player, 10) && LegendsProperties.MASK_TIMER.get(player) <= 0)
		        		{
			                // Flips IS_MASK_OFF: true becomes false and false becomes true.
			                if(!PlayerHelper.isMaskOff(player)) LegendsProperties.IS_MASK_OFF.set(player, true);
			                else if(PlayerHelper.isMaskOff(player)) LegendsProperties.IS_MASK_OFF.set(player, false);
			                // Plays the horse leather sound from the player at volume 0.5 and
			                // pitch 1.0.
			                player.field_70170_p.func_72956_a(player, "mob.horse.leather", 0.5F, 1.0F);
			                LegendsProperties.MASK_TIMER.set(player, 20 * 2);
		        		}
        			} else if(this.keyTag == 10 && LegendsHelper.canUseKey(player, 10) && PlayerHelper.canPerformAbility(player, 10) && (LegacyHelper.getAbility(player, 10) != null) && LegendsProperties.MASK_TIMER.get(player) <= 0 && (LegacyHelper.getAbility(player, 10).getType(player) != PowerType.passive))
                    {
                    	
                    	// When a legacy ability is already in use the press is skipped, yet
                    	// MASK_TIMER is still set to 40 below.
                    	if(!LegacyHelper.isUsingAbility(player))
                    	{
                    		if (!player.field_70170_p.field_72995_K)
                    			LegacyHelper.getAbility(player, 10).keyPressed(player);
                    		LegacyHelper.getAbility(player, 10).keySidedPressed(player);
        	            }
                		LegendsProperties.MASK_TIMER.set(player, 20 * 2);
                    }
                    // Key 13 with a lightsaber found earlier; this sits outside the character and
                    // legacy branches, so it runs for either kind of player.
                    if((lightsaber != null) && (this.keyTag == 13))
                    {
                        // Dual-phase sabers: sneaking lengthens the blade by 15 through
                        // extendBladeLength instead of toggling it.
                        if(LightsaberHelper.isDualPhase(lightsaber))
                        {
                            if(player.func_70093_af()) 
                            {
                                LightsaberHelper.extendBladeLength(lightsaber, 15);
                            }
                            else
                            {
                            	if(!player.field_70170_p.field_72995_K)
                            	{
	                                // A player who cannot use weapons gets a refusal message
	                                // unless the character is an IForceUser.
	                                if(!PlayerHelper.canUseWeapon(player) && (LegendsHelper.getCharacter(player) == null || !(LegendsHelper.getCharacter(player) instanceof IForceUser)))
	                                {
	                                	player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't use weapon in current state. You must be a force user."));
	                                }
	                                else if(!LightsaberHelper.canEquip(lightsaber, player) && (LegendsHelper.getCharacter(player) == null || !(((LegendsHelper.getCharacter(player) instanceof IForceUser)))))
	                                {
	                                	// Failing canEquip without being an IForceUser: the
	                                	// electric damage source is applied with amount 0F, then
	                                	// slowness with 100 and 10 and a lightning aura with 100
	                                	// and 0.
	                                	player.func_70097_a(LegendsDamageSource.causeElectricDamage(player, player, 5, false), 0F);
	                                	LegendsEffects.addSlowness(player, 100, 10);
	                                    PlayerHelper.setLightningAura(player, 100, 0);
	                                }else
	                                {
		                                // ignite is passed the opposite of the saber's active
		                                // state, so each press toggles the blade on or off at its
		                                // current length.
		                                LightsaberHelper.ignite(player, !ItemLightsaberBase.isActive(lightsaber), LightsaberHelper.getCurrentBladeLength(lightsaber));
	                                }
	                            }
                            }
                        } else {
                            // Non-dual-phase sabers act only where the world is not remote.
                            if(!player.field_70170_p.field_72995_K)
                            {	
	                        	// Same refusal as above, with one more exception: wearing Mando
	                        	// Beskar V2 while hasDarksaber is true lets the player through.
	                        	if(!PlayerHelper.canUseWeapon(player) && (LegendsHelper.getCharacter(player) == null || !(LegendsHelper.getCharacter(player) instanceof IForceUser)) && (!(SuitCheckerHelper.isWearingMandoBeskarV2(player) && LightsaberHelper.hasDarksaber(player))))
	                        	{
	                        		player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't use weapon in current state. You must be a force user."));
	                        	}
                            	else if(!LightsaberHelper.canEquip(lightsaber, player) && (LegendsHelper.getCharacter(player) == null || !(LegendsHelper.getCharacter(player) instanceof IForceUser)) 
                            		&& (!(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof Mando && LightsaberHelper.hasDarksaber(player))))
                                {
                            		// Here a failed canEquip is also excused for a Mando character
                            		// who has the darksaber, as well as for IForceUser characters.
                            		player.func_70097_a(LegendsDamageSource.causeElectricDamage(player, player, 5, false), 0F);
	                                LegendsEffects.addSlowness(player, 100, 10);
	                                PlayerHelper.setLightningAura(player, 100, 0);
	                            }else
	                            {
	                            	LightsaberHelper.ignite(player, !ItemLightsaberBase.isActive(lightsaber), LightsaberHelper.getCurrentBladeLength(lightsaber));
	                            }
                            	
                            }
                        }
                    }
                    
                    // Single armor ability for a player with no legacy and no character; players
                    // with an active legacy get it through the legacy branch instead.
                    if(!LegacyHelper.hasLegacy(player) && LegendsHelper.getCharacter(player) == null && (player.func_82169_q(2) != null) && (player.func_82169_q(2).func_77973_b() instanceof AbstractSingleArmor) && this.keyTag == 0 && LegendsHelper.canUseKey(player, 0) && !PlayerHelper.isIntangible(player)) ((AbstractSingleArmor) player.func_82169_q(2).func_77973_b()).ability(player);
                    
                    // Release any held targets
                    if(this.keyTag == 14 && PlayerHelper.canPerformAbility(player, -1))
                	{
                        // Each power gets the stop call with false and null when either its target
                        // is set or its flag is on, so a flag left on without a target is still
                        // passed to the stop call.
                        if((PlayerHelper.getLiftTarget(player) != null) || LegendsProperties.FORCE_LIFT.get(player)) PowersHandler.forceLift(player, false, null);
                        if((PlayerHelper.getChokeTarget(player) != null) || LegendsProperties.FORCE_CHOKE.get(player)) PowersHandler.forceChoke(player, false, null);
                        if((PlayerHelper.getCrushTarget(player) != null) || LegendsProperties.FORCE_CRUSH.get(player)) PowersHandler.forceCrush(player, false, null);
                        if((PlayerHelper.getLightningLiftTarget(player) != null) || LegendsProperties.LIGHTNING_LIFT.get(player)) PowersHandler.lightningGrenadeLift(player, false, null);
                        if((PlayerHelper.getRevitalizeTarget(player) != null) || LegendsProperties.REVITALIZE.get(player)) PowersHandler.revitalize(player, false, null);
                        if((PlayerHelper.getBloodStrangleTarget(player) != null) || LegendsProperties.BLOOD_STRANGLE.get(player)) PowersHandler.bloodStrangle(player, false, null);
                        if((PlayerHelper.getBloodbendingTarget(player) != null) || LegendsProperties.BLOODBENDING.get(player)) PowersHandler.bloodbending(player, false, null);
                        // Resets FORCE_CHOKE_AOE to 0, writing only when it is not already 0.
                        if(LegendsProperties.FORCE_CHOKE_AOE.get(player) != 0) LegendsProperties.FORCE_CHOKE_AOE.set(player, 0);
                	}
                }
                
                // Fire the held weapon or throw the held target
                if(this.keyTag == 11 && PlayerHelper.canPerformAbility(player, -1))
                {
	                  // Key 11 runs even while areAbilitiesVoid is true, needs
	                  // canPerformAbility(-1), and the weapon blocks act only while the player is
	                  // using the held item; each weapon check is separate, and throws for held
	                  // force targets follow.
	                  if(((player.func_71045_bC() != null) && player.func_71039_bw()) && player.func_71045_bC().func_77973_b() instanceof ItemSinglePistol)
	                  {
	                      // Single pistol: PISTOL_MAGAZINE counts shots fired, not rounds left. At
	                      // 7 the shot fires and the count becomes 8, then the check below starts
	                      // the reload in the same packet: count back to 0 and PISTOL_RELOAD set
	                      // to 100.
	                      if((PlayerHelper.getPistolMagazine(player) < 8) && LegendsProperties.PISTOL_RELOAD.get(player) == 0)
	                      {
	                    	  // The count is raised before firing; the counter uses the
	                    	  // WithoutNotify setters while PISTOL_RELOAD uses set.
	                    	  LegendsProperties.PISTOL_MAGAZINE.incrWithoutNotify(player, 1);
	                          PowersHandler.pistolFireUnlimited(player, false);
	                      }
	                      // Uses >= 8, so a count above 8 left by the 16-shot weapons that share
	                      // this counter also starts a reload.
	                      if(PlayerHelper.getPistolMagazine(player) >= 8 && LegendsProperties.PISTOL_RELOAD.get(player) == 0)
	                      {
	                    	  player.field_70170_p.func_72956_a(player, "sum:pistol_reload", 2, 1);
	                    	  LegendsProperties.PISTOL_MAGAZINE.setWithoutNotify(player, 0);
	                          LegendsProperties.PISTOL_RELOAD.set(player, 100);
	                      }
	                  }
	                  // Dual pistols share PISTOL_MAGAZINE with the single pistol but allow 16
	                  // shots, each press firing both pistolFireUnlimited and
	                  // pistolFireUnlimited2.
	                  if(((player.func_71045_bC() != null) && player.func_71039_bw()) && player.func_71045_bC().func_77973_b() instanceof ItemPistols)
	                  {
	                      if((PlayerHelper.getPistolMagazine(player) < 16) && LegendsProperties.PISTOL_RELOAD.get(player) == 0)
	                      {
	                    	  LegendsProperties.PISTOL_MAGAZINE.incrWithoutNotify(player, 1);
	                          PowersHandler.pistolFireUnlimited(player, false);
	                          PowersHandler.pistolFireUnlimited2(player, false);
	                      }
	                      if(PlayerHelper.getPistolMagazine(player) == 16 && LegendsProperties.PISTOL_RELOAD.get(player) == 0)
	                      {
	                    	  player.field_70170_p.func_72956_a(player, "sum:pistol_reload", 2, 1);
	                    	  LegendsProperties.PISTOL_MAGAZINE.setWithoutNotify(player, 0);
	                          LegendsProperties.PISTOL_RELOAD.set(player, 100);
	                      }
	                  }
	                  // The cold gun fires its beam with 3 only when the cold gun cooldown reads
	                  // 0; the heat gun below is gated by that same cooldown.
	                  if(((player.func_71045_bC() != null) && player.func_71039_bw()) && player.func_71045_bC().func_77973_b() instanceof ItemColdGun)
	                  {
	                      if(PlayerHelper.getColdGunCooldown(player) == 0)
	                      {
	                          PowersHandler.coldGunBeam(player, 3);
	                      }
	                  }
	                  if(((player.func_71045_bC() != null) && player.func_71039_bw()) && player.func_71045_bC().func_77973_b() instanceof ItemHeatGun)
	                  {
	                      if(PlayerHelper.getColdGunCooldown(player) == 0)
	                      {
	                          PowersHandler.heatGunFlamethrower(player, 3);
	                      }
	                  }
	                  if(((player.func_71045_bC() != null) && player.func_71039_bw()) && player.func_71045_bC().func_77973_b() instanceof ItemJokerGun)
	                  {
	                      // Joker gun: JOKER_PISTOL_MAGAZINE counts up to 6. While sneaking, a
	                      // press calls jokerFlag with true and leaves the count unchanged;
	                      // otherwise it counts and fires a normal shot. Reaching exactly 6 starts
	                      // a reload of 100.
	                      if((PlayerHelper.getJokerPistolMagazine(player) < 6) && LegendsProperties.JOKER_PISTOL_RELOAD.get(player) == 0)
	                      {
	                    	  if(player.func_70093_af()){
	                    		  PowersHandler.jokerFlag(player, true);
	                    	  }else{
	                    		  LegendsProperties.JOKER_PISTOL_MAGAZINE.incrWithoutNotify(player, 1);
	                    		  PowersHandler.pistolFireUnlimited(player, false);
	                    	  }
	                      }
	                      if(PlayerHelper.getJokerPistolMagazine(player) == 6 && LegendsProperties.JOKER_PISTOL_RELOAD.get(player) == 0)
	                      {
	                    	  player.field_70170_p.func_72956_a(player, "sum:pistol_reload", 2, 1);
	                    	  LegendsProperties.JOKER_PISTOL_MAGAZINE.setWithoutNotify(player, 0);
	                          LegendsProperties.JOKER_PISTOL_RELOAD.set(player, 100);
	                      }
	                  }
	                  if(((player.func_71045_bC() != null) && player.func_71039_bw()) && player.func_71045_bC().func_77973_b() instanceof ItemJokerGunFlag)
	                  {
	                      // The flag variant fires only when JOKER_PISTOL_FLAG is at or below zero
	                      // and passes false to jokerFlag.
	                      if(LegendsProperties.JOKER_PISTOL_FLAG.get(player) <= 0)
	                      {
	                          PowersHandler.jokerFlag(player, false);
	                      }
	                  }
	                  // The Red Hulk handgun uses the shared PISTOL_MAGAZINE with the 16-shot
	                  // limit but fires one shot per press.
	                  if(((player.func_71045_bC() != null) && player.func_71039_bw()) && player.func_71045_bC().func_77973_b() instanceof ItemRedHulkHandgun)
	                  {
	                      if((PlayerHelper.getPistolMagazine(player) < 16) && LegendsProperties.PISTOL_RELOAD.get(player) == 0)
	                      {
	                    	  LegendsProperties.PISTOL_MAGAZINE.incrWithoutNotify(player, 1);
	                          PowersHandler.pistolFireUnlimited(player, false);
	                      }
	                      if(PlayerHelper.getPistolMagazine(player) == 16 && LegendsProperties.PISTOL_RELOAD.get(player) == 0)
	                      {
	                    	  player.field_70170_p.func_72956_a(player, "sum:pistol_reload", 2, 1);
	                    	  LegendsProperties.PISTOL_MAGAZINE.setWithoutNotify(player, 0);
	                          LegendsProperties.PISTOL_RELOAD.set(player, 100);
	                      }
	                  }
	                  if(((player.func_71045_bC() != null) && player.func_71039_bw()) && player.func_71045_bC().func_77973_b() instanceof ItemMandoBlaster)
	                  {
	                		  player.func_71045_bC();
	                          // Mando blaster: each red shot, laserBlast with 2 and 0, adds 4 to
	                          // BLASTER_COOLDOWN while it is below 100 and BLASTER_OVERHEAT is 0;
	                          // from 0 that allows 25 shots before the value reaches 100 and
	                          // firing stops.
	                          if(PlayerHelper.getBlasterCooldown(player) < 100 && PlayerHelper.getBlasterOverHeat(player) == 0)
	                          {
	                        	  LegendsProperties.BLASTER_COOLDOWN.incrWithoutNotify(player, 4);
		                          PowersHandler.laserBlast(player, "red", 2, 0);
	                          }
	                  }
	                  if(((player.func_71045_bC() != null) && player.func_71039_bw()) && player.func_71045_bC().func_77973_b() instanceof ItemAmbanSniperRifle)
	                  {
	                		  player.func_71045_bC();
	                          // Sniper: one orange shot with 20 and 10 sets both BLASTER_COOLDOWN
	                          // and BLASTER_OVERHEAT straight to 100, which blocks shots from
	                          // either blaster while overheat is not 0.
	                          if(PlayerHelper.getBlasterCooldown(player) < 100 && PlayerHelper.getBlasterOverHeat(player) == 0)
	                          {
            		        	  LegendsProperties.BLASTER_COOLDOWN.set(player, 100);
	                        	  LegendsProperties.BLASTER_OVERHEAT.set(player, 100);
		                          PowersHandler.laserBlast(player, "orange", 20, 10);
	                          }
	                  }
	                  // Throws for active holds: force lift, force crush, lightning lift and
	                  // bloodbending with 2, blood strangle and telekinetic lift with 1; each is
	                  // checked on its own, so several can fire on one press.
	                  if(LegendsProperties.FORCE_LIFT.get(player))
	                  {
	                      PowersHandler.forceThrow(player, 2);
	                  }
	                  if(LegendsProperties.FORCE_CRUSH.get(player))
	                  {
	                      PowersHandler.forceCrushTarget(player, 2);
	                  }
	                  if(LegendsProperties.LIGHTNING_LIFT.get(player))
	                  {
	                      PowersHandler.lightningThrow(player, 2);
	                  }
	                  if(LegendsProperties.BLOODBENDING.get(player))
	                  {
	                	  PowersHandler.bloodThrow(player, 2);
	                  }
	                  if(LegendsProperties.BLOOD_STRANGLE.get(player))
	                  {
	                	  PowersHandler.bloodCrushTarget(player, 1);
	                  }
	                  if(LegendsProperties.TELEKINETIC_LIFT.get(player) > 0)
	                  {
	                	  PowersHandler.telekineticThrow(player, 1);
	                  }
                }
                // Key 15, non-remote side only: for two fixed UUIDs with both LEGACY_VERIFY flags
                // set, plays the teleport sound and sets MAG_TELEPORT to 100, unless it is already
                // 100 or field_70154_o is not null.
                if(this.keyTag == 15 && !player.field_70170_p.field_72995_K)
                {
		        	if((player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000001")) || player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000002"))) && LegendsProperties.LEGACY_VERIFY.get(player) && LegendsProperties.LEGACY_VERIFY_2.get(player))
		        	{
		        		if(LegendsProperties.MAG_TELEPORT.get(player) != 100 && player.field_70154_o == null)
		        		{
		        			player.field_70170_p.func_72956_a(player, "legends:imortus_teleport", 1.0F, 1.0F);
			                LegendsProperties.MAG_TELEPORT.set(player, 100);
			                
		        		}
		        	}
                }
                if(this.keyTag == 16 && !player.field_70170_p.field_72995_K)
                {
		        	// Key 16 uses up the timer by setting MASK_TIMER to 40 whenever it is at or
		        	// below zero, before and whether or not either UUID case below matches.
		        	if((LegendsProperties.MASK_TIMER.get(player) <= 0) )
		        	{
		        		LegendsProperties.MASK_TIMER.set(player, 20 * 2);
		        		// Each listed UUID toggles its secret skin under a suit condition: the
		        		// first needs the default legacy suit, the second accepts that suit or the
		        		// Justice Lords Superman suit.
		        		if(player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000001")) && LegacyHelper.isPlayerWearingDefaultLegacySuit(player))
		        		{
        					PlayerHelper.setSecretSkin(player, !PlayerHelper.hasSecretSkin(player));
        				}
		        		else if(player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000002")) && (LegacyHelper.isPlayerWearingDefaultLegacySuit(player) || SuitCheckerHelper.isWearingSupermanJusticeLords(player)))
		        		{
		        			PlayerHelper.setSecretSkin(player, !PlayerHelper.hasSecretSkin(player));
		        		}
		        	}
                }else if(this.keyTag == 27 && !player.field_70170_p.field_72995_K)
                {
		        	if((LegendsProperties.MASK_TIMER.get(player) <= 0))
		        	{
		        		// Key 27: the third UUID, wearing Batman, alerts the player with the
		        		// second UUID when that player is found, has both verify flags and is
		        		// wearing Superman.
		        		if(player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000003")) && SuitCheckerHelper.isWearingBatman(player))
		        		{
		        			// The null check that follows skips the alert when this lookup returns
		        			// null.
		        			final EntityPlayer savior = LegendsHelper.getPlayerFromUUID("00000000-0000-4000-8000-000000000002");

		        			if(savior != null && LegendsProperties.LEGACY_VERIFY.get(savior) && LegendsProperties.LEGACY_VERIFY_2.get(savior)  && SuitCheckerHelper.isWearingSuperman(savior))
		        			{
		        				savior.func_145747_a(new ChatComponentText(LegendsChatFormat.red + player.getDisplayName() + " needs your help!"));
		        				// The alert message is sent on every such press, but BATMAN_HELP
		        				// is set to 100 and the caller's id is recorded as target only
		        				// when BATMAN_HELP reads 0.
		        				if(LegendsProperties.BATMAN_HELP.get(savior) == 0)
        		 				{
        		 					LegendsProperties.BATMAN_HELP.set(savior, 100);
        		 					if(LegendsProperties.BATMAN_HELP_TARGET.get(savior) != player.func_145782_y())
        		 					{
        		 						LegendsProperties.BATMAN_HELP_TARGET.set(savior, player.func_145782_y());
        		 					}
        		 				}
		        			}
		        		}else if(player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000001")))
		        		{
		        			// The first UUID switches its legacy class to drakyula with no suit
		        			// check.
		        			LegacyHelper.setClass(LegacyRegistry.drakyula, player);
		        		}else if(player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000002")) && SuitCheckerHelper.isWearingSuperman(player))
		        		{
		        			// The second UUID, wearing Superman, toggles BATMAN_HELP_ACCEPT.
		        			LegendsProperties.BATMAN_HELP_ACCEPT.set(player, !LegendsProperties.BATMAN_HELP_ACCEPT.get(player));
		        		}
        				// Set to 40 after every key-27 press made while the timer was at or below
        				// zero, whichever UUID pressed and even if no case matched.
        				LegendsProperties.MASK_TIMER.set(player, 20 * 2);
		        	}
                }else if(this.keyTag == 28 && !player.field_70170_p.field_72995_K)
                {
		        	// Key 28: the two verified UUIDs toggle HAS_ACTIVATED_ULT and get the new
		        	// value back in a chat message.
		        	if((!player.field_70170_p.field_72995_K) && (player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000001")) || player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000002"))) && LegendsProperties.LEGACY_VERIFY.get(player) && LegendsProperties.LEGACY_VERIFY_2.get(player))
		        	{
		        		if((LegendsProperties.MASK_TIMER.get(player) <= 0))
		        		{
		        			LegendsProperties.MASK_TIMER.set(player, 20 * 2);
		        			// The timer is set before the flip, so presses are ignored while
		        			// MASK_TIMER stays above zero.
		        			LegendsProperties.HAS_ACTIVATED_ULT.set(player, !LegendsProperties.HAS_ACTIVATED_ULT.get(player));
		        			if(!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Debug: " + LegendsProperties.HAS_ACTIVATED_ULT.get(player)));
		        		}
		        	}
		        }
                
        	}

        // Only the server relays, sending a new packet with the same key to the players in the
        // sender's dimension, sender included; the sender's own client then drops it at the
        // isClientPlayer check.
        if(this.context.side.isServer())
            PacketsHandler.NETWORK.sendToDimension(new LegendsAbilitiesPacket(player, this.keyTag), player.field_71093_bK);
    }
}
