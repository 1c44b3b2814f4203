/*
 * Two Forge event handlers apply quantum realm rules, and each acts only when the entity's world
 * has the ID of RegisterSuperHeroesDimensions.quantumRealm. At the end of each player tick, a
 * player whose QUANTUM_ZONE property is 1, or who is at least default size with REGULATOR_MELTDOWN
 * at 0, is passed to PowersHandler.sendToQuantumRealm. On each living update, players without the
 * Ant-Man or Wasp suit, or wearing one with the mask off, take Float.MAX_VALUE suffocation damage
 * unless safeOuterSpace is on. Players also get damped vertical speed and a space-bar lift.
 */
package com.ralnonia.superheroes.dimensions.quantumrealm;

import com.ralnonia.legends.entities.EntityFurniture;
import com.ralnonia.legends.entities.mobs.EntityPunchingBag;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.dimensions.management.RegisterSuperHeroesDimensions;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.GameRules;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.lwjgl.input.Keyboard;

public class QuantumRealmEventHandler {
  @SubscribeEvent
  public void timers(TickEvent.PlayerTickEvent event) {

    EntityPlayer player;

    event.player.field_70170_p.func_82736_K();
    if (event.player instanceof EntityPlayer) {
      player = event.player;
      LegendsHelper.getCharacter(player);
      // Only the END phase counts, so the checks run once per tick rather than for both phases.
      if (event.phase == TickEvent.Phase.END)
        if (player.field_70170_p.field_73011_w.field_76574_g ==
            RegisterSuperHeroesDimensions.quantumRealm.getID()) {

          // When QUANTUM_ZONE is 1, the suit's size is reset first, then the player is passed on
          // with a red chat message.
          if ((LegendsProperties.QUANTUM_ZONE.get(player).intValue() == 1)) {

            if ((SuitCheckerHelper.isWearingAntMan(player))
                || (SuitCheckerHelper.isWearingWasp(player))) {
              // Checks for an item in armor slot 2 and for a CurrentSize tag before "Normal" is
              // written to it.
              if ((player.func_82169_q(2) != null)
                  && (player.func_82169_q(2).func_77978_p().func_74764_b("CurrentSize"))) {

                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentSize",
                    "Normal");
              }
            }
            PowersHandler.sendToQuantumRealm(player);
            // The message is sent only when the world's field_72995_K flag is false.
            if (!player.field_70170_p.field_72995_K) {
              player
                  .func_145747_a(new ChatComponentText(
                      LegendsChatFormat.red
                          + "A quantum tunnel has opened, pulling you from the Quantum " +
                      LegendsChatFormat.red +
                      "Realm."));
            }
          }

          // This check does not depend on the QUANTUM_ZONE one, so both can call
          // sendToQuantumRealm in the same tick. A size equal to the default also counts, for
          // example 1.0 >= 1.0.
          if ((PlayerHelper.getSize(player) >= (PlayerHelper.getDefaultSize(player)))
              && (LegendsProperties.REGULATOR_MELTDOWN.get(player).intValue() == 0))
            PowersHandler.sendToQuantumRealm(player);
        }
    }
  }

  @SubscribeEvent
  public void onQuantumRealmEvent(LivingEvent.LivingUpdateEvent event) {
    GameRules gameRules = event.entityLiving.field_70170_p.func_82736_K();

    if (event.entityLiving.field_70170_p.field_73011_w.field_76574_g ==
        RegisterSuperHeroesDimensions.quantumRealm.getID()) {

      // Entities for which func_85032_ar is true are exempt, as are punching bags and furniture.
      if ((!event.entityLiving.func_85032_ar())
          && (!(event.entityLiving instanceof EntityPunchingBag))
          && (!(event.entityLiving instanceof EntityFurniture))) {

        // Non-players fail both branches and take no damage here.
        if (((event.entityLiving instanceof EntityPlayer))
            && (!SuitCheckerHelper.isWearingAntMan(event.entityLiving))
            && (!SuitCheckerHelper.isWearingWasp(event.entityLiving))) {
          if (!gameRules
              .func_82766_b(LegendsGameRules.safeOuterSpace))
            event.entityLiving

                .func_70097_a(LegendsDamageSource.causeSuffocateDamage(
                    event.entityLiving, null, 0), Float.MAX_VALUE);
        } else if (((SuitCheckerHelper.isWearingAntMan(event.entityLiving)) ||
            (SuitCheckerHelper.isWearingWasp(event.entityLiving))) &&
            (event.entityLiving instanceof EntityPlayer) &&
            (PlayerHelper.isMaskOff((EntityPlayer) event.entityLiving)) &&
            (!gameRules.func_82766_b(LegendsGameRules.safeOuterSpace))) {
          // Suit wearers are hurt only when PlayerHelper.isMaskOff is true, with the same damage
          // and game rule check.
          event.entityLiving.func_70097_a(LegendsDamageSource
              .causeSuffocateDamage(event.entityLiving, null, 0),
              Float.MAX_VALUE);
        }
      }
      if ((event.entityLiving instanceof EntityPlayer)) {
        EntityPlayer player = (EntityPlayer) event.entityLiving;

        // Falling speed is divided by about 8.81 each update, so -0.8 becomes about -0.091. While
        // func_70093_af is true, any vertical speed, up or down, is divided by about 1.81 instead.
        if ((player.field_70181_x < 0.0D) && (!player.func_70093_af())) {
          player.field_70181_x /= 8.809999976158142D;
        } else if (player.func_70093_af()) {
          player.field_70181_x /= 1.8099999761581422D;
        }

        // On the client only, holding space outside menus while field_70122_E is false sets upward
        // speed to about 0.087, overriding the division above for this update.
        if ((player.field_70170_p.field_72995_K) && (Keyboard.isKeyDown(Keyboard.KEY_SPACE)) &&
            (LegendsHelper.isNotInMenu()) && (!player.field_70122_E)) {
          player.field_70181_x = 0.08699999910593033D;
        }
      }
    }
  }
}
