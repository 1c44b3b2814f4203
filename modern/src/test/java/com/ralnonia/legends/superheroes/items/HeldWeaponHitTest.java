package com.ralnonia.legends.superheroes.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.StartedProgram;
import com.ralnonia.legends.superheroes.entities.mobs.ViltrumiteInvaderEntity;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;

/** The player's hit at the console (key key.attack) with a weapon in hand: the weapon's damage, and what it does on a hit; the armour worn on either side. */
class HeldWeaponHitTest {

    @Test
    void theHitCarriesTheHeldWeaponsDamageAndTheWeaponActsOnIt() throws Exception {
        ServerPlayer player = StartedProgram.player();
        double bare = player.m_21133_(Attributes.f_22281_);
        // in red diamond armour (20 armour, 12 toughness), the player meets a Viltrumite
        float[] blow = new float[2];
        MinecraftForge.EVENT_BUS.addListener(EventPriority.LOWEST, (LivingHurtEvent event) -> blow[0] = event.getEntity() == player ? event.getAmount() : blow[0]);
        MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGHEST, (LivingDamageEvent event) -> blow[1] = event.getEntity() == player ? event.getAmount() : blow[1]);
        // it is spawned with its mind off (as with NoAI), so that neither a stroll nor its fighting back, both at random, takes it
        // off the player's look or him off his feet before his three hits are taken
        MinecraftForge.EVENT_BUS.addListener((EntityJoinLevelEvent event) -> {
            if (event.getEntity() instanceof ViltrumiteInvaderEntity joined && !event.getLevel().m_5776_()) {
                joined.m_21557_(true);
            }
        });
        StartedProgram.console("""
                /item replace entity @s armor.head with legendsmod:red_diamond_helmet
                /item replace entity @s armor.chest with legendsmod:red_diamond_chestplate
                /item replace entity @s armor.legs with legendsmod:red_diamond_leggings
                /item replace entity @s armor.feet with legendsmod:red_diamond_boots
                /give @s legends_superheroes:viltrumite_spawn_egg
                use 0 -61 2
                """);
        ViltrumiteInvaderEntity viltrumite = player.m_9236_().m_45976_(ViltrumiteInvaderEntity.class, player.m_20191_().m_82400_(8.0D)).get(0);
        // the pie adds nothing to the player's attack damage: its hit is the bare hand's (its blast finds the one hit hurt-resistant)
        float hand = hitLoss(viltrumite, "/give @s legends_superheroes:pie\n");
        assertTrue(viltrumite.m_21023_(MobEffects.f_19610_), "the pie blinds the one it hits");
        assertTrue(player.m_21205_().m_41619_(), "the pie is spent");

        // the Surfer's sword, carried outside his sword mode, is emptied on the next tick (its inventory tick)
        StartedProgram.console("tick 18\n/give @s legends_superheroes:surfer_sword\n");
        assertTrue(player.m_21205_().m_41619_(), "the Surfer's sword is gone");
        // the pickaxe's and the sword's modifiers go on the player's attack damage while each is in hand, and come off when the hand
        // changes (each hit 20 ticks after the last, when the one hit is no longer hurt-resistant)
        float pickaxe = hitLoss(viltrumite, "/give @s legendsmod:red_diamond_pickaxe\n");
        assertEquals(bare + 4.5D, player.m_21133_(Attributes.f_22281_));
        assertTrue(pickaxe > hand, "the pickaxe hits harder than the bare hand: " + pickaxe + ", " + hand);
        float sword = hitLoss(viltrumite, "tick 18\n/item replace entity @s weapon.mainhand with legendsmod:red_diamond_sword\n");
        assertEquals(bare + 5.5D, player.m_21133_(Attributes.f_22281_));
        // the Viltrumite's own armour (12, of its attributes) lessens the blow
        assertTrue(sword > hand && sword < bare + 5.5D, "the sword's hit: " + sword + ", the hand's " + hand);
        StartedProgram.console("/item replace entity @s weapon.mainhand with legends_superheroes:pie\n");
        assertEquals(bare, player.m_21133_(Attributes.f_22281_));
        viltrumite.m_21557_(false);

        // the Viltrumite's blow, now that it fights back (its mind on), is lessened by the suit, and each piece wears by a quarter of it
        for (int ticks = 0; blow[0] == 0.0F && ticks < 400; ticks++) {
            StartedProgram.console("tick\n");
        }
        assertTrue(blow[1] > 0.0F && blow[1] < blow[0], "the suit's wearer loses less than the blow a bare player takes: " + blow[1] + " of " + blow[0]);
        for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
            assertEquals((int) Math.max(1.0F, blow[0] / 4.0F), player.m_6844_(slot).m_41773_(), slot.name());
        }
    }

    /** What the player's hit at the console takes off the Viltrumite's health, after the given lines */
    private static float hitLoss(ViltrumiteInvaderEntity viltrumite, String before) throws Exception {
        StartedProgram.console(before);
        float health = viltrumite.m_21223_();
        StartedProgram.console("key key.attack\n");
        return health - viltrumite.m_21223_();
    }
}
