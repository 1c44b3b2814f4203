/*
 * Server-side morph checks and movement changes for morphed players, all built on the state that
 * MorphHelper reads and writes. onChecker runs on each player tick while field_72995_K is false.
 * It only handles players whose character, or active legacy class, is an IMorph. For them it drops
 * the morph and puts SCALE back to the default size when the armor, the tag or the legacy morph
 * list no longer allow the morph. onAbilities changes the motion fields of bat and wolf morphs on
 * every living update, and onAttack makes wolf-morphed legacy players cause bleeding.
 */
package com.ralnonia.legends.morph;

import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IMorph;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

import org.lwjgl.input.Keyboard;

public class MorphEventHandler
{
    @SubscribeEvent
    public void onChecker(TickEvent.PlayerTickEvent event)
    {
        EntityPlayer player = event.player;
        player.field_70170_p.func_82736_K();
        if (player != null && !player.field_70170_p.field_72995_K) {
            if ((LegendsHelper.getCharacter(player) != null
                    && LegendsHelper.getCharacter(player) instanceof IMorph) || (LegacyHelper.isActive(player)
                    && LegacyHelper.getLegacyClass(player) instanceof IMorph)) {
                if (MorphHelper.isMorphed(player)) {
                    // This check only applies to a known morph that forbids armor. hasIllegalArmor
                    // is false for any player whose character is an IMorph, so for those players
                    // it never fires.
                    if (MorphHelper.getMorphClass(player) != null
                            && !MorphHelper.getMorphClass(player).canWearArmor()
                            && MorphHelper.hasIllegalArmor(player)) {
                        MorphHelper.setMorphed(player, false);
                        LegendsProperties.SCALE.set(player, PlayerHelper.getDefaultSize(player));
                    }

                    // A morphed flag with an empty tag leaves no morph to show, so the flag is
                    // cleared and the size is put back.
                    if (MorphHelper.getMorphTag(player) != null && MorphHelper.getMorphTag(player).equals("")) {
                        MorphHelper.setMorphed(player, false);
                        LegendsProperties.SCALE.set(player, PlayerHelper.getDefaultSize(player));
                    }

                    // The legacy class's morph list can be narrower than the stored tag. A tag
                    // that is not in legacy.morphs(player) clears the morph here, but SCALE is
                    // left unchanged.
                    if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IMorph) {
                        final IMorph legacy = (IMorph) LegacyHelper.getLegacyClass(player);
                        if (!legacy.morphs(player).contains(MorphHelper.getMorphTag(player))) {
                            MorphHelper.setMorphed(player, false);
                        }
                    }
                } else {
                    // While the player is not morphed, the size is forced back to the default on
                    // every tick, and setMorphed(false) clears any leftover tag. Each write is
                    // skipped when the value already matches.
                    if (PlayerHelper.getSize(player) != PlayerHelper.getDefaultSize(player)) {
                        LegendsProperties.SCALE.set(player, PlayerHelper.getDefaultSize(player));
                    }
                    MorphHelper.setMorphed(player, false);
                }
            }
        }
    }

    @SubscribeEvent
    public void onAbilities(LivingEvent.LivingUpdateEvent event) {
        if (event.entity instanceof EntityPlayer) {
            final EntityPlayer player = (EntityPlayer) event.entity;

            if (MorphHelper.isMorphed(player)) {
                if (MorphHelper.isBat(player) && !PlayerHelper.isGrounded(player)) {
                    // The key poll only runs where field_72995_K is true, since it reads the local
                    // LWJGL keyboard. Holding space adds 0.085 to field_70181_x when it is already
                    // positive and 0.117 otherwise.
                    if (player.field_70170_p.field_72995_K && Keyboard.isKeyDown(Keyboard.KEY_SPACE) && LegendsHelper.isNotInMenu()) {
                        if (player.field_70181_x > 0.0D) {
                            player.field_70181_x += 0.085F;
                        } else {
                            player.field_70181_x += 0.117F;
                        }
                    }
                    // Three divisions by 1.15 divide by about 1.52 in total, so -0.3 becomes about
                    // -0.197. This applies on each update unless func_70093_af is true.
                    if (player.field_70181_x < 0.0D && !player.func_70093_af()) {
                        player.field_70181_x /= 1.15F;
                        player.field_70181_x /= 1.15F;
                        player.field_70181_x /= 1.15F;
                    }
                    // Both fields grow by 7% per update while either of them is at most 2.0. For
                    // example, 0.5 becomes 0.535.
                    if ((player.field_70701_bs >= 0.01F) && !player.field_70122_E && (player.field_70159_w <= 2.0D
                            || player.field_70179_y <= 2.0D)) {
                        player.field_70159_w *= 1.07F;
                        player.field_70179_y *= 1.07F;
                    }
                }

                if (MorphHelper.isMorphed(player) && MorphHelper.getMorphClass(player) instanceof MorphWolf) {
                    StatusAbility.speed.run(player, 3, 3);
                    StatusAbility.jumpBoost.run(player, 1);

                    if (!PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player) && player
                            .func_70051_ag() && !player.func_70090_H()) {
                        // 0.017453292 is π/180, so field_70177_z is turned from degrees into
                        // radians. The func_76126_a and func_76134_b results are then scaled by
                        // 0.02 and applied to the two motion fields.
                        final float yawRadians = player.field_70177_z * 0.017453292F;

                        player.field_70159_w -= MathHelper.func_76126_a(yawRadians) * 0.02D;
                        player.field_70179_y += MathHelper.func_76134_b(yawRadians) * 0.02D;
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onAttack(AttackEntityEvent event) {
        if (event.entity instanceof EntityPlayer) {
            final EntityPlayer player = (EntityPlayer) event.entity;
            player.field_70170_p.func_82736_K();

            if (event.target instanceof EntityLivingBase) {
                final EntityLivingBase target = (EntityLivingBase) event.target;

                // Bleeding only applies to an active legacy player in wolf form, and only when
                // LegendsHelper.getTicks is even. It fires at 40 but not at 41.
                if (LegacyHelper.isActive(player) && MorphHelper.isMorphed(player) && (MorphHelper.getMorphClass(player) instanceof MorphWolf) && (LegendsHelper.getTicks(player) % 2 == 0)) {
                    LegendsEffects.addBleeding(target, 50, 1);
                    // The growl sound only plays where field_72995_K is false.
                    if (!target.field_70170_p.field_72995_K) {
                        target.field_70170_p.func_72956_a(player, "mob.wolf.growl", 1.0F, 1.0F);
                    }
                }
            }
        }
    }

}
