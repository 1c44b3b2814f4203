/*
 * Builds the morph manager, hands it each morph instance, and subscribes event handler objects to
 * both the Forge and FML buses. mainRegistry must run before registerMorphs, because manager stays
 * null until it is assigned there.
 */
package com.ralnonia.legends.morph;

import cpw.mods.fml.common.FMLCommonHandler;

import net.minecraftforge.common.MinecraftForge;

public class MorphRegistry {

    public static MorphManager manager;

    /**
     * These instances are made when the class loads and are the same objects passed to the
     * manager. Code reading these fields therefore sees the registered morphs.
     */
    public static Morph bat = new MorphBat();
    public static Morph symbiote = new MorphSymbiote();
    public static Morph venom = new MorphVenom();
    public static Morph vampireBeast = new MorphVampireBeast();
    public static Morph wolf = new MorphWolf();
    public static Morph draculaTrueForm = new MorphDraculaTrueForm();
    public static Morph werewolf = new MorphWerewolf();
    public static Morph martianForm = new MorphMartianForm();
    public static Morph martianSnake = new MorphMartianSnake();
    public static Morph martianSnakeJL = new MorphMartianSnakeJL();

    public static void mainRegistry(){
        manager = new MorphManager();
        registerMorphs();
    }

    public static void registerMorphs(){
        manager.createMorph(bat);
        manager.createMorph(symbiote);
        manager.createMorph(venom);
        manager.createMorph(vampireBeast);
        manager.createMorph(wolf);
        manager.createMorph(draculaTrueForm);
        manager.createMorph(werewolf);
        manager.createMorph(martianForm);
        manager.createMorph(martianSnake);
        manager.createMorph(martianSnakeJL);
    }

    public static void registerEventHandler(Object obj) {
        // The object goes on both buses so that its handlers are reached for events posted on
        // either one.
        MinecraftForge.EVENT_BUS.register(obj);
        FMLCommonHandler.instance().bus().register(obj);
    }

}
